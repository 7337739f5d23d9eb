/*
 * Requests the recommendation endpoint. getRequest supplies the URL, and handleResult returns the
 * WebResponse unchanged, so the recommended product fields are read by the caller from the raw
 * response.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class RecommendedProductTask extends WebRequestTask {

	private static final long serialVersionUID = -8666705748246450458L;

	public RecommendedProductTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {

		return new WebRequest("https://api.example/mobile/recommend", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// The response is handed on without parsing.
		return webResponse;
	}

}
