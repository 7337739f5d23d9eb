/*
 * Loads the province list and converts each entry of data.list into a Province built from its id,
 * name and code, keeping server order. handleResult returns that List instead of the raw response.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.Province;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public ProvinceListTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/province/list", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		List<Province> provinceItemList = new ArrayList<Province>();
		
		// Requires the reply to contain a data object.
		JSONObject data = webResponse.result.getJSONObject("data");
		JSONArray array = data.getJSONArray("list");
		// A missing list array yields an empty list, not null.
		if(array != null) {
			for(int i=0; i<array.size(); i++) {
				JSONObject o = (JSONObject) array.get(i);
				// Values are read by key with no defaults, so an absent name or code arrives as
				// null.
				provinceItemList.add(new Province(o.getInteger("id"), o.getString("name"), o.getString("code")));
			}
		}
		
		return provinceItemList;
	}

}
