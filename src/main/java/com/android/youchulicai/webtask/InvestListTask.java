/*
 * Loads the user's product accounts and copies each entry of data.productAccountList into an
 * AssetsListItem with its ids, product name, principal and earnings. The result is a list in
 * server order and is empty when the array is absent.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.AssetsListItem;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资列表
 *
 */
public class InvestListTask extends WebRequestTask {

	/**
	 * The serialization version identifier for this task class.
	 */
	private static final long serialVersionUID = 3006601845617680534L;

	public InvestListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/account/productAccountList", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Creating the list first means a reply without productAccountList returns an empty list,
		// not null.
		List<AssetsListItem> list = new ArrayList<>();
		// result and its data object must be present; only the array key may be missing.
		JSONArray jaList = webResponse.result.getJSONObject("data").getJSONArray("productAccountList");
		if (jaList != null)
			for (int i = 0; i < jaList.size(); i++) {
				// Each element must be a JSON object, or the cast fails.
				JSONObject jo = (JSONObject) jaList.get(i);
				AssetsListItem assetsListItem = new AssetsListItem();
				// The account id is kept apart from productId below; both are read as strings.
				assetsListItem.productAccountId = jo.getString("id");
				assetsListItem.proName = jo.getString("productName");
				// Amounts stay as strings exactly as sent. For example, totalBuyAmount 1000.00 and
				// totalEarnings 12.50 become principal "1000.00" and earn "12.50", with no numeric
				// conversion.
				assetsListItem.principal = jo.getString("totalBuyAmount");
				assetsListItem.earn = jo.getString("totalEarnings");
				assetsListItem.productId = jo.getString("productId");
				list.add(assetsListItem);
			}
		return list;
	}
}
