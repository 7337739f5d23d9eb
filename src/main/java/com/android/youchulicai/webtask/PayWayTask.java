/*
 * Requests the recharge route endpoint. getRequest supplies the fixed URL, and handleResult
 * returns the WebResponse unchanged, so callers read the routes from the raw response themselves.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class PayWayTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public PayWayTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/pay/rechargeRounte", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// Nothing is parsed; the full response is handed on as the result.
		return webResponse;
	}

}
