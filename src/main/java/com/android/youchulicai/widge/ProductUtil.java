/*
 * Formats raw product JSON into list text; fastjson's value getters read missing keys as 0.
 */
package com.android.youchulicai.widge;

import com.alibaba.fastjson.JSONObject;

/**
 * 产品列表项的显示文字
 */
public class ProductUtil {

	/**
	 * 年化收益率：normalInterest，awardInterest 大于 0 时加上它，如 "8.50%" 或 "8.50%+1.00%"
	 */
	public static String getProductInterestString(JSONObject item) {
		String rate = String.format("%.2f%%", item.getDoubleValue("normalInterest"));
		double award = item.getDoubleValue("awardInterest");
		// Example: 8.5 and 1 give "8.50%+1.00%"; 6 and 0 give "6.00%".
		return award > 0 ? rate + String.format("+%.2f%%", award) : rate;
	}

	/**
	 * 销售进度：已售出的整数百分比，没有 remainingAmount 时按 0 计，没有 saleAmount 或为 0 时为 0
	 */
	public static int getSaleProcess(JSONObject item) {
		long saleAmount = item.getLongValue("saleAmount");
		if (saleAmount == 0) {
			return 0;
		}
		// Integer division truncates: 10000 total with 2500 left gives 7500 * 100 / 10000 = 75.
		// The product is taken in long.
		return (int) ((saleAmount - item.getLongValue("remainingAmount")) * 100 / saleAmount);
	}
}
