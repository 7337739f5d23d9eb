/*
 * Asks the purchase-eligibility endpoint whether a product can be bought. getRequest supplies the
 * URL, and handleResult returns the WebResponse unchanged, so the answer is read from the raw
 * response by the caller.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class ProductCanBuyTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public ProductCanBuyTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {

		return new WebRequest("https://api.example/mobile/product/isCanBuy", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// No field is interpreted here; the full response object is the result.
		return webResponse;
	}

}
