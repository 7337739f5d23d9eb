/*
 * Runs one fixed request through WebRequestTask: getRequest supplies it and handleResult returns
 * the WebResponse as the result.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

public class UserDjqTicketCountTask extends WebRequestTask{


    public UserDjqTicketCountTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/product/availableAndDjqCount", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Any values in the response stay inside the WebResponse; extracting them is left to
        // whoever receives the result.
        return webResponse;
    }

}
