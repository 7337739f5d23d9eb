/*
 * Loads the user's bank cards by channel, judged by its endpoint, and maps them to ChoiceBankModel
 * objects. getRequest builds the request; handleResult reads the data.list array of the response
 * and produces one model per card in server order.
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

public class MyBankCardListTask extends WebRequestTask {

	
	/**
	 * 构造方法
	 * @param mContext
	 * 指定Activity
	 * @param showDialog
	 * 是否显示等待框
	 * @param cancelAble
	 * 等待框是否可以取消
	 * @param dialogLoadingStr
	 * 等待框显示内容
	 * @param mCallbackInfc
	 * CallBack接口
	 */
	public MyBankCardListTask(Context mContext, boolean showDialog, boolean cancelAble,
			String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest webRequest = new WebRequest("https://api.example/mobile/userBankCard/listByChannelId", true);
		return webRequest;
	}
	private static final long serialVersionUID = -6011895232483436679L;

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<ChoiceBankModel> list = new ArrayList<ChoiceBankModel>();
		// The response must contain data.list; an empty array yields an empty list.
		JSONArray arr = webResponse.result.getJSONObject("data").getJSONArray("list");
		for (int i = 0; i < arr.size(); i++) {
			// Each element must be a JSON object, or the cast fails.
			JSONObject obj = (JSONObject) arr.get(i);
			// The fifth and ninth arguments are always empty strings, and keys missing from a card
			// arrive as null through getString.
			ChoiceBankModel cbm = new ChoiceBankModel(obj.getString("bankCode"), obj.getString("id"), obj.getString("bankName"), obj.getString("bankPicPath"), "", obj.getString("bankTimeLimit"), obj.getString("bankDayLimit"), obj.getString("bankCardNumber"), "");
			list.add(cbm);
		}
		
		return list;
	}

	
}
