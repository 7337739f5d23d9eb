/*
 * Web task for the product buyWithTicket endpoint: the constructor forwards dialog and callback
 * settings to WebRequestTask, getRequest names the endpoint and handleResult returns the response
 * as is.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

/**
 * 投资
 *
 */
public class BuyTask extends WebRequestTask {

	private static final long serialVersionUID = 279034220519252962L;

	public BuyTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new request is built on every call, so no request object is shared between runs of
		// this task.
		return new WebRequest("https://api.example/mobile/product/buyWithTicket", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}
}
