/*
 * Ties WebRequestTask to one fixed endpoint: the superclass receives the constructor arguments
 * unchanged, getRequest supplies the request, and handleResult passes the WebResponse on as is.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SendRegCodeTask extends WebRequestTask{

    private static final long serialVersionUID = -6762049135620309733L;

    public SendRegCodeTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/registerCode", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the raw response object; whoever receives it must read and interpret its
        // content.
        return webResponse;
    }

}
