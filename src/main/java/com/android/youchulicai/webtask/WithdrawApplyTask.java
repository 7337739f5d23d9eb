/*
 * Sends one fixed request through WebRequestTask, with the constructor forwarding its arguments
 * and getRequest providing the request.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class WithdrawApplyTask extends WebRequestTask{

    private static final long serialVersionUID = 3006601845617680534L;

    public WithdrawApplyTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/withdrawApply", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The WebResponse is returned as is, so this task reports no parsed data, only the raw
        // response for the receiver to inspect.
        return webResponse;
    }

}
