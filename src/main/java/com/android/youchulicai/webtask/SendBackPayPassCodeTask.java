/*
 * Sends a request to a single fixed endpoint using WebRequestTask; this class adds no state, only
 * the request in getRequest and a pass-through handleResult.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SendBackPayPassCodeTask extends WebRequestTask{

    private static final long serialVersionUID = -1692416039159488900L;

    public SendBackPayPassCodeTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/resetPayPasswordCode", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // No parsing here: the result object is the same WebResponse, so any check of its content
        // happens where the result is used.
        return webResponse;
    }

}
