/*
 * Shows R.layout.activity_main as the launcher screen; nothing else runs on creation, so the
 * layout alone builds the bottom tab bar.
 */
package com.android.youchulicai;

import android.app.Activity;
import android.os.Bundle;

/**
 * 应用入口：显示底部导航栏
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
