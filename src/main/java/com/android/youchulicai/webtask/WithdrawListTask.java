/*
 * Requests a fixed endpoint through WebRequestTask and converts the response: handleResult reads
 * the list array under data in the result JSON and builds one WithdrawItem per entry, in array
 * order.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.WithdrawItem;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListTask extends WebRequestTask{

    private static final long serialVersionUID = 3006601845617680534L;

    public WithdrawListTask(Context mContext, boolean showDialog,
            boolean cancelAble, String dialogLoadingStr,
            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/listWithdrawalRecord", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<WithdrawItem> list =new ArrayList<WithdrawItem>();
		JSONObject result=webResponse.result;
        // Needs result and its data object to be present; only a missing list is tolerated, and
        // then the returned list is empty.
        JSONArray array= result.getJSONObject("data").getJSONArray("list");
        if(array!=null){
        	for(int i=0;i<array.size();i++){
        		 // Each entry must be a JSON object; its id, applyTime and statusValue are taken
        		 // as strings and amount as a float.
        		 JSONObject o= (JSONObject) array.get(i);
        		 list.add(new WithdrawItem(o.getString("id"),o.getString("applyTime"),o.getFloat("amount"),o.getString("statusValue")));
        	}
        }
        return list;
	}

}
