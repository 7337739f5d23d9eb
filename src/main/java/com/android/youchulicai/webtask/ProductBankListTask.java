/*
 * Loads the banks offered for a product channel and turns each entry of data.list into a
 * ChoiceBankModel, keeping server order. getRequest fixes the endpoint, and handleResult returns a
 * List of models rather than the raw response.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.ChoiceBankModel;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductBankListTask extends WebRequestTask {

	private static final long serialVersionUID = -7219743716403597644L;

	public ProductBankListTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/bank/listByProductChannel", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		// A fresh list is built on each call and filled in the same order as the JSON array.
		List<ChoiceBankModel> choiceBankList = new ArrayList<ChoiceBankModel>();
		
		JSONObject data = webResponse.result.getJSONObject("data");
		// Requires a list array in data, because there is no fallback for an absent one.
		JSONArray array = data.getJSONArray("list");
		// For example, a two-entry array gives a two-element list whose models appear in the same
		// order.
		for(int i=0; i<array.size(); i++) {
			JSONObject obj = (JSONObject) array.get(i);
			// Only bankCode, id, bankName, bankPicPath, bankTimeLimit and bankDayLimit come from
			// the JSON. The fifth and ninth arguments are fixed empty strings and the eighth is
			// null.
			ChoiceBankModel cbm = new ChoiceBankModel(obj.getString("bankCode"), obj.getString("id")
					, obj.getString("bankName"), obj.getString("bankPicPath"), ""
					, obj.getString("bankTimeLimit"), obj.getString("bankDayLimit")
					, null, "");
			choiceBankList.add(cbm);
		}
		return choiceBankList;
	}

}
