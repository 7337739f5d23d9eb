/*
 * Web task for the checkPayPass endpoint; unlike the other tasks here, its handleResult yields
 * null instead of the response object.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class CheckPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -3029058361799386696L;

	public CheckPayPassTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/checkPayPass", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns null for every response, so nothing from the reply body is passed on through
		// this method.
		return null;
	}
}
