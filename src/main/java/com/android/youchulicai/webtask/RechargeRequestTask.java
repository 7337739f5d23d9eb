/*
 * Starts a recharge and turns the reply into a PayOrder. The param field of the data object holds
 * a JSON string, which fastjson parses into the order returned as the task's result.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.llpay.PayOrder;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class RechargeRequestTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeRequestTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/rechargeRequest", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		JSONObject data = webResponse.result.getJSONObject("data");
		// The result stays null unless parsing succeeds.
		PayOrder order = null; 
		// Any exception raised during parsing is printed and swallowed, so callers receive null
		// instead of an exception.
		try{
			// param is itself a JSON text inside the reply, which is why it is parsed a second
			// time into a PayOrder.
			order = JSON.parseObject(data.getString("param"), PayOrder.class);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return order;
	}
	
}
