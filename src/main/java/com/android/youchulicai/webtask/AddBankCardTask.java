/*
 * Sends a bank card binding request to the addBankCard endpoint; the reply's content is not
 * returned as a value.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

/**
 * 绑定银行卡
 *
 */
public class AddBankCardTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = 3167961843193186207L;

	public AddBankCardTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/addBankCard", true);
	}

	/**
	 * This always returns null, whatever the server sent, so nothing from the reply is handed back
	 * through this method.
	 */
	@Override
	public Object handleResult(WebResponse webResponse) {
		return null;
	}
}
