/*
 * Offers dip2px under a second class name; it only delegates to MyUtil.dip2px, so both always give
 * the same pixels.
 */
package com.android.youchulicai.util;

import android.content.Context;

public class BitmapUtil {

	/**
	 * dp 转 px，同 MyUtil.dip2px
	 */
	public static int dip2px(Context context, float dpValue) {
		return MyUtil.dip2px(context, dpValue);
	}
}
