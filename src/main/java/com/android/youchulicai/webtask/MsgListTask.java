/*
 * Loads the message list and turns it into model objects. getRequest names the endpoint, and
 * handleResult walks the data.list array of the response JSON, building one MessageCenterListModel
 * per entry in server order.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.MessageCenterListModel;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 *
 */
public class MsgListTask extends WebRequestTask {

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
	public MsgListTask(Context mContext, boolean showDialog, boolean cancelAble,
			String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest webRequest = new WebRequest("https://api.example/mobile/message/list", true);
		return webRequest;
	}
	private static final long serialVersionUID = 3147377076762412642L;

	@Override
	public Object handleResult(WebResponse webResponse) {
		
		// Requires the response JSON to hold a data object with a list array; an empty array gives
		// an empty list.
		JSONArray arr = webResponse.result.getJSONObject("data").getJSONArray("list");
		
		List<MessageCenterListModel> list = new ArrayList<MessageCenterListModel>();
		for (int i = 0; i < arr.size(); i++) {
			JSONObject obj = arr.getJSONObject(i);
			// The second constructor argument is always null here, and keys absent from an entry
			// come back from getString as null too.
			MessageCenterListModel mcl = new MessageCenterListModel(obj.getString("id"), null, obj.getString("createTime"),  obj.getString("messageContent"), obj.getString("messageType"));
			list.add(mcl);
		}
		// For example, a list array of two entries yields a list of two models in the same order.
		return list;
	}

	
}
