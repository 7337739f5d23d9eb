/*
 * Sends a request to the registerForadAndroid endpoint, which differs from the registerForAndroid
 * URL used by RegisterTask. handleResult returns the WebResponse unchanged for the caller.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class RegAndroidTask extends WebRequestTask {

	private static final long serialVersionUID = 3892303930749019954L;

	public RegAndroidTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/registerForadAndroid", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// Nothing is parsed; the full response is the result.
		return webResponse;
	}

}
