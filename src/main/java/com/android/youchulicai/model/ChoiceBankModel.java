/*
 * Holds one bank, or one bound bank card, for a choice list; every value stays text as received,
 * the limits included. The same type serves both uses, and the two are told apart only by whether
 * bankCardNumber is set.
 */
package com.android.youchulicai.model;

/**
 * 可选银行（银行卡）
 */
public class ChoiceBankModel {

	public String bankCode;
	public String id;
	public String bankName;
	public String bankPicPath;
	/** 银行备注 */
	public String bankRemark;
	/** 单笔限额 */
	public String bankTimeLimit;
	/** 单日限额 */
	public String bankDayLimit;
	/** 银行卡号，列出银行时为 null */
	public String bankCardNumber;
	/** 银行卡备注 */
	public String cardRemark;

	public ChoiceBankModel(String bankCode, String id, String bankName, String bankPicPath, String bankRemark,
			String bankTimeLimit, String bankDayLimit, String bankCardNumber, String cardRemark) {
		this.bankCode = bankCode;
		this.id = id;
		this.bankName = bankName;
		this.bankPicPath = bankPicPath;
		this.bankRemark = bankRemark;
		this.bankTimeLimit = bankTimeLimit;
		this.bankDayLimit = bankDayLimit;
		this.bankCardNumber = bankCardNumber;
		this.cardRemark = cardRemark;
	}
}
