/*
 * Requests the order-resolve endpoint. getRequest supplies the fixed URL, and handleResult passes
 * the WebResponse back untouched, so any reading of its fields happens wherever the task's result
 * is consumed.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class OrderResolveTask extends WebRequestTask {

	private static final long serialVersionUID = -7181744514929878213L;

	public OrderResolveTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/orderResolve", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// No fields are extracted here; the whole response object is the result.
		return webResponse;
	}

}
