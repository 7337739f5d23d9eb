/*
 * Fetches a payment agreement and reduces the reply to its text. getRequest names the endpoint,
 * and handleResult walks from data to agreement and returns the agreementContent string.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class PayAgreementTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public PayAgreementTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {

		return new WebRequest("https://api.example/mobile/agreement/sequestrateAgreement", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// Requires the reply to carry a data object, because the agreement is looked up inside it.
		JSONObject data = webResponse.result.getJSONObject("data");
		JSONObject obj = data.getJSONObject("agreement");
		// A reply without an agreement yields an empty string, so the result is still a String.
		if(obj == null) {
			return "";
		} 
		// This can still be null when the agreement object has no agreementContent key.
		return obj.getString("agreementContent");
	}

}
