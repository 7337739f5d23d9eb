package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.City;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取城市列表
 *
 */
public class CityListTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = 3006601845617680534L;

	public CityListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/city/list", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// It starts empty, so a missing list key yields an empty list instead of null.
		List<City> list = new ArrayList<>();
		// result and its data object must exist; only the list array is allowed to be absent.
		JSONArray jaList = webResponse.result.getJSONObject("data").getJSONArray("list");
		if (jaList != null) {
			for (int i = 0; i < jaList.size(); i++) {
				// Elements are cast to JSONObject, so each array entry must be an object.
				JSONObject jo = (JSONObject) jaList.get(i);
				// The id and provinceId values are read as Integer and the name and code as
				// String; a missing key gives null for that argument.
				City city = new City(jo.getInteger("id"), jo.getString("name"), jo.getString("code"), jo.getInteger("provinceId"));
				list.add(city);
			}
		}
		return list;
	}
}
