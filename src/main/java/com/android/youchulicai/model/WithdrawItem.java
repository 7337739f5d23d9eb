/*
 * Holds one withdrawal record, shaped like RechargeItem except that its time is the apply time;
 * amount may be null.
 */
package com.android.youchulicai.model;

/**
 * 提现记录
 */
public class WithdrawItem {

	public String id;
	public String applyTime;
	public Float amount;
	public String statusValue;

	public WithdrawItem(String id, String applyTime, Float amount, String statusValue) {
		this.id = id;
		this.applyTime = applyTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
