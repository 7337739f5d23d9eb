/*
 * Sets up the order detail request and returns nothing from the reply. The constructor forwards
 * the context, dialog settings and callback to WebRequestTask, and getRequest builds the
 * WebRequest.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class OrderDetailTask extends WebRequestTask {

	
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
	public OrderDetailTask(Context mContext, boolean showDialog, boolean cancelAble,
			String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest webRequest = new WebRequest("https://api.example/mobile/orderDetail", true);
		return webRequest;
	}
	private static final long serialVersionUID = 6233063960610819265L;

	@Override
	public Object handleResult(WebResponse webResponse) {

	// Always null, whatever the response holds.
	return null;
	}

	
}
