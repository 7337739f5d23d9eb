/*
 * Sends a real-name identity verification request and returns the raw WebResponse so the
 * verification outcome can be read from it.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

/**
 * 实名认证
 *
 */
public class AuthRealNameTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = -4010985830893680865L;

	public AuthRealNameTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/identityVerification", true);
	}

	/**
	 * No field is extracted; the response, including hasError and errMsg, is the returned object.
	 */
	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}
}
