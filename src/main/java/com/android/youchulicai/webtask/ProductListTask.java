/*
 * Fetches the product list and maps each entry of data.list to a ProductItem, in server order.
 * ProductUtil derives the rate text and the sale progress from each raw entry, and the other
 * values are read directly by key. Missing interest values default to 0, and channel 2 entries
 * also receive copy and amount bounds. The result is a List, which is empty when the list array is
 * absent.
 */
package com.android.youchulicai.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.youchulicai.model.ProductItem;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;
import com.android.youchulicai.widge.ProductUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public ProductListTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);

	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://api.example/mobile/product/list", true);  
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {

		List<ProductItem> productItemList = new ArrayList<ProductItem>();
		
		JSONObject obj = webResponse.result;
		JSONObject data = obj.getJSONObject("data");
		JSONArray array = data.getJSONArray("list");
		// An absent list array leaves the result empty instead of failing.
		if(array != null) {
			for(int i=0; i<array.size(); i++) {
				JSONObject o = (JSONObject) array.get(i);
				// The rate text is derived from the whole entry by ProductUtil, not from a single
				// field.
				String productRateString = ProductUtil.getProductInterestString(o);
				String productCycleString = o.getString("maturityDuration");
			
				// saleAmount and minAmount stay boxed, so an absent key reaches ProductItem as
				// null.
				Integer saleAmount = o.getInteger("saleAmount");
				Float minPurchaseMoney = o.getFloat("minAmount");
				// Concatenating with an empty string converts whatever getSaleProcess returns into
				// its string form.
				String salteRatioString = ""+ ProductUtil.getSaleProcess(o);
				// a missing or empty remaining amount counts as zero
				Long remainingAmount = o.getLong("remainingAmount");
				long remainSaleMoney = remainingAmount != null ? remainingAmount : 0;
				String cornerType = o.getString("cornerType");
				// The ninth constructor argument is always true for items built here.
				ProductItem pi = new ProductItem(o.getString("id"), 
						o.getString("productName"), 
						productRateString, 
						productCycleString, 
						saleAmount, 
						minPurchaseMoney, 
						salteRatioString, 
						remainSaleMoney,
						true,
						cornerType);

				// This is unboxed to int, so every entry must carry a productChannelId.
				int productChannelId = o.getInteger("productChannelId");
				pi.productChannelId = productChannelId;
				
				// Only channel 2 entries set totalCopies, baseAmount, minAmount and maxAmount;
				// items from other channels keep whatever values ProductItem starts with.
				if (productChannelId == 2) {
					pi.totalCopies = o.getInteger("totalCopies");
					pi.baseAmount = o.getFloat("baseAmount");
					// minAmount is read again here as an Integer, while minPurchaseMoney above
					// holds the same key as a Float.
					pi.minAmount = o.getInteger("minAmount");
					pi.maxAmount = o.getInteger("maxAmount");
				}
				
				Float normail = o.getFloat("normalInterest");
				Float award = o.getFloat("awardInterest");

				// Absent interest values become 0. For example, an entry with normalInterest 8.5
				// and no awardInterest gives normalInterest 8.5 and awardInterest 0.
				pi.normalInterest = normail != null ? normail : 0;
				pi.awardInterest = award != null ? award : 0;
				
				productItemList.add(pi);
				
			}
		}

		return productItemList;
	}

}
