/*
 * Requests the product info endpoint, which is distinct from the detailProduct URL used by
 * ProductDetailHTMLTask. handleResult returns the WebResponse untouched, so the product fields are
 * read by the caller.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class ProductDetailTask extends WebRequestTask {

	private static final long serialVersionUID = -5075501110208307146L;

	public ProductDetailTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {

		return new WebRequest("https://api.example/mobile/product/productInfo", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// Nothing is extracted; the whole response is the result.
		return webResponse;
	}

}
