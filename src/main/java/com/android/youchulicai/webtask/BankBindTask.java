/*
 * Adds a bank card through the addWithoutPrcptcd endpoint and returns the response object
 * unchanged.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class BankBindTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = 3006601845617680534L;

	public BankBindTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/bankCard/addWithoutPrcptcd", true);
	}

	/**
	 * Nothing is parsed; callers inspect the returned WebResponse for success and data.
	 */
	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}
}
