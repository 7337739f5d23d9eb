/*
 * Places an order through the addOrder endpoint; only the request is defined here, because
 * handleResult extracts nothing.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

/**
 * 下单
 *
 */
public class AddOrderTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = -5728016403595721811L;

	public AddOrderTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/addOrder", true);
	}

	/**
	 * This always returns null, so any order data in the reply is not passed on from this method.
	 */
	@Override
	public Object handleResult(WebResponse webResponse) {
		return null;
	}
}
