/*
 * Requests the product account endpoint. getRequest supplies the fixed URL, and handleResult
 * passes the WebResponse through unchanged, so the account fields are read by whoever consumes the
 * task's result.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class ProductAccountInfoTask extends WebRequestTask {

	private static final long serialVersionUID = 3167961843193186207L;

	public ProductAccountInfoTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/productAccount", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// The raw response is returned as is, with no field extraction.
		return webResponse;
	}

}
