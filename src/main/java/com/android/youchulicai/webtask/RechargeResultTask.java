/*
 * Queries the recharge result endpoint. getRequest supplies the fixed URL, and handleResult passes
 * the WebResponse through unchanged, so the outcome is read from the raw response by whoever
 * consumes the result.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class RechargeResultTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeResultTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/rechargeResult", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// No status is extracted here; the whole response is the result.
		return webResponse;
	}

}
