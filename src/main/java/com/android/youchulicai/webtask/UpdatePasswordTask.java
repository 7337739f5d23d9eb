/*
 * Requests a fixed endpoint through WebRequestTask and yields the WebResponse itself as the
 * result, with the constructor only forwarding context, dialog options and callback.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class UpdatePasswordTask extends WebRequestTask{


    public UpdatePasswordTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/updatePassword", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // No fields are read; the receiver gets the response unchanged.
        return webResponse;
    }

}
