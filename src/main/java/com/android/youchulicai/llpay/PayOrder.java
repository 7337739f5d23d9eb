/*
 * Carries an order number and an amount from a recharge answer on to the payment step; both stay
 * strings, so the amount keeps the server's text exactly, e.g. "100.00".
 */
package com.android.youchulicai.llpay;

/**
 * 支付订单：充值应答 data.param 中的 JSON，由 fastjson 填入（no_order、money_order 等键也对应到这些字段），
 * 交给支付 SDK
 */
public class PayOrder {

	/** 订单号 */
	private String noOrder;
	/** 金额（元） */
	private String moneyOrder;

	public String getNoOrder() {
		return noOrder;
	}

	public void setNoOrder(String noOrder) {
		this.noOrder = noOrder;
	}

	public String getMoneyOrder() {
		return moneyOrder;
	}

	public void setMoneyOrder(String moneyOrder) {
		this.moneyOrder = moneyOrder;
	}
}
