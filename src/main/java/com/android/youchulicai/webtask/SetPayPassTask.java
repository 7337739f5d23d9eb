/*
 * Binds a single endpoint to WebRequestTask: constructor arguments go straight to the superclass,
 * getRequest builds the request, and handleResult hands back the response.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class SetPayPassTask  extends WebRequestTask{

    private static final long serialVersionUID = -4145510130931120274L;

    public SetPayPassTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/addPayPassword", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Pass-through result: the WebResponse object reaches the receiver without any field being
        // read or converted here.
        return webResponse;
    }

}
