/*
 * Holds one recharge record; amount is a boxed Float, so a record with no amount keeps null
 * instead of 0.
 */
package com.android.youchulicai.model;

/**
 * 充值记录
 */
public class RechargeItem {

	public String id;
	public String createTime;
	public Float amount;
	public String statusValue;

	public RechargeItem(String id, String createTime, Float amount, String statusValue) {
		this.id = id;
		this.createTime = createTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
