/*
 * Sends a registration request to the registerForAndroid endpoint. handleResult returns the
 * WebResponse unchanged, so whether registration succeeded is read from the raw response by the
 * caller.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class RegisterTask extends WebRequestTask {

	private static final long serialVersionUID = 6643762906728501094L;

	public RegisterTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/registerForAndroid", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// No fields are extracted; the whole response is returned.
		return webResponse;
	}

}
