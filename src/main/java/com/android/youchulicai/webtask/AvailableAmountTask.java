/*
 * Asks the account endpoint for the available balance and reduces the reply to one Float taken
 * from data.available.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

/**
 * 获取可用余额
 *
 */
public class AvailableAmountTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = 3006601845617680534L;

	public AvailableAmountTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/available", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Requires result to contain a data object, otherwise the chained call throws. If data has
		// no available key, getFloat yields null, and that null is returned.
		Float amount = webResponse.result.getJSONObject("data").getFloat("available");
		return amount;
	}
}
