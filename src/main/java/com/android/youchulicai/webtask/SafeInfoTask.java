/*
 * Fetches the security template and returns its text. getRequest names the endpoint, and
 * handleResult walks from data to template and returns the content string.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SafeInfoTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public SafeInfoTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}
	
	@Override
	protected WebRequest getRequest() {

		return new WebRequest("https://api.example/mobile/template/securityTemplate", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// Requires the reply to carry a data object.
		JSONObject data = webResponse.result.getJSONObject("data");
		JSONObject obj = data.getJSONObject("template");
		// A reply without a template gives an empty string rather than null.
		if(obj == null) {
			return "";
		} 
		// This is null if the template object has no content key.
		return obj.getString("content");
	}

}
