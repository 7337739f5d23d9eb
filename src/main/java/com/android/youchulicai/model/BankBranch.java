/*
 * Holds one branch as its code and display name, both set once in the constructor and never
 * checked.
 */
package com.android.youchulicai.model;

/**
 * 银行支行
 */
public class BankBranch {

	/** 支行行号 */
	public String prcptcd;
	public String branchName;

	public BankBranch(String prcptcd, String branchName) {
		this.prcptcd = prcptcd;
		this.branchName = branchName;
	}
}
