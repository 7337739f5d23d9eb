/*
 * Calls one fixed endpoint via WebRequestTask; getRequest supplies the request, and the
 * constructor just passes the dialog settings and callback to the superclass.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SetNewPayPassTask extends WebRequestTask{

    private static final long serialVersionUID = -5609122290832712098L;

    public SetNewPayPassTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/resetPayPassword", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The result is the WebResponse itself, and nothing is taken out of it here.
        return webResponse;
    }

}
