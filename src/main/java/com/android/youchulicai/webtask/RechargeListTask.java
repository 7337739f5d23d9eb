/*
 * Fetches the account's recharge records and turns each entry of data.list into a RechargeItem,
 * keeping server order. getRequest fixes the endpoint, and handleResult returns the List rather
 * than the raw response. The list is empty when no array is present.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.RechargeItem;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class RechargeListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeListTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/listRechargeRecord", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		List<RechargeItem> rechargeList = new ArrayList<RechargeItem>();
		
		// Requires a data object in the reply.
		JSONObject data = webResponse.result.getJSONObject("data");
		JSONArray array = data.getJSONArray("list");
		// An absent list array leaves the result empty instead of failing.
		if(array != null) {
			for(int i=0; i<array.size(); i++) {
				JSONObject o = (JSONObject) array.get(i);
				// id, createTime and statusValue are taken as strings and amount as a Float, with
				// no defaults, so any missing key arrives as null.
				rechargeList.add(new RechargeItem(o.getString("id"), o.getString("createTime")
						, o.getFloat("amount")
						, o.getString("statusValue")));
			}
		}
		
		return rechargeList;
	}

}
