/*
 * Holds one listed product: display strings already formatted from raw numbers (rate, cycle, sale
 * progress) next to the raw amounts themselves. The constructor sets only the common fields;
 * productChannelId, the four channel-two amounts and the two interest values are left for the
 * caller to assign. Until they are assigned, the boxed ones stay null and the primitives stay 0.
 */
package com.android.youchulicai.model;

/**
 * 理财产品列表项
 */
public class ProductItem {

	public String id;
	public String productName;
	/** 年化收益率文字，如 "8.50%+1.00%" */
	public String productRateString;
	/** 期限文字 */
	public String productCycleString;
	/** 募集总额 */
	public Integer saleAmount;
	/** 起购金额 */
	public Float minPurchaseMoney;
	/** 销售进度（百分比）文字 */
	public String saleRatioString;
	/** 剩余可售金额 */
	public long remainSaleMoney;
	/** 是否在售 */
	public boolean onSale;
	/** 角标类型 */
	public String cornerType;

	public int productChannelId;
	/** 以下四项只有渠道 2 的产品才有 */
	public Integer totalCopies;
	public Float baseAmount;
	public Integer minAmount;
	public Integer maxAmount;
	/** 基础收益与奖励收益（百分比），没有时为 0 */
	public double normalInterest;
	public double awardInterest;

	public ProductItem(String id, String productName, String productRateString, String productCycleString,
			Integer saleAmount, Float minPurchaseMoney, String saleRatioString, long remainSaleMoney, boolean onSale,
			String cornerType) {
		this.id = id;
		this.productName = productName;
		this.productRateString = productRateString;
		this.productCycleString = productCycleString;
		this.saleAmount = saleAmount;
		this.minPurchaseMoney = minPurchaseMoney;
		this.saleRatioString = saleRatioString;
		this.remainSaleMoney = remainSaleMoney;
		this.onSale = onSale;
		this.cornerType = cornerType;
	}
}
