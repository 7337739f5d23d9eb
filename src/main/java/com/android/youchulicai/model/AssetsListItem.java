/*
 * Holds one product account row; every value stays the server's string, with no conversion.
 */
package com.android.youchulicai.model;

/**
 * 我的投资（产品账户）列表项
 */
public class AssetsListItem {

	public String productAccountId;
	public String proName;
	/** 本金 */
	public String principal;
	/** 收益 */
	public String earn;
	public String productId;
}
