/*
 * Requests one fixed endpoint through WebRequestTask: the constructor only forwards context,
 * dialog options and callback, getRequest builds the request, and handleResult returns the
 * response.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SendBackPassCodeTask extends WebRequestTask{

    private static final long serialVersionUID = 163318524007887541L;

    public SendBackPassCodeTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/resetLoginPasswordCode", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The WebResponse itself is the task's result, unparsed, so reading its fields is left to
        // whoever receives it.
        return webResponse;
    }

}
