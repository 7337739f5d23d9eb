/*
 * Shows a KeyboardView in a PopupWindow at the bottom of the screen and routes its keys into one
 * EditText. The target field, popup and input limits are static, so every instance and the static
 * input method share the settings of the latest showKeyboard call. input applies the digit and
 * decimal-point limits; in password mode the real value lives in the field's contentDescription
 * while the field shows asterisks, and getInputText reads it back.
 */
package com.android.youchulicai.widge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.youchulicai.util.MyUtil;

public class KeyboardManager {

	/**
	 * Null until showKeyboard runs; until then input ignores keys and getInputText returns null.
	 */
	private static EditText mEditText;

	private static PopupWindow pop;

	/**
	 * Counts digits only, not the point; Integer.MAX_VALUE means no practical limit.
	 */
	private static int allowDigit = Integer.MAX_VALUE;

	private static boolean isPointUsable = true;

	private static boolean isPassword = false;

	/**
	 * 显示键盘
	 * 
	 * @param context
	 * @param rootView
	 *            键盘依附的视图
	 * @param et
	 *            输入框
	 * @param hight
	 *            键盘高度
	 * @param digit
	 *            允许输入的数字个数
	 * @param isPointUsable
	 *            小数点是否可用
	 * @param listener
	 *            按键点击回调
	 * @param isPassword
	 *            是否为密码输入
	 */
	public void showKeyboard(Activity context, View rootView, EditText et,
			int hight, int digit, boolean isPointUsable, KeyboardView.OnClickKeyBoard listener,
			boolean isPassword) {
		// Dismisses any popup from an earlier call before the shared fields are replaced.
		hideKeyboard();
		mEditText = et;
		allowDigit = digit;
		KeyboardManager.isPointUsable = isPointUsable;
		KeyboardManager.isPassword = isPassword;
		KeyboardView keyboardView = new KeyboardView(context, hight);
		keyboardView.setFocusable(true);
		keyboardView.setKeyBoardHight(hight);
		keyboardView.setOnClickKeyBoard(listener);

		pop = new PopupWindow(keyboardView, MyUtil.getScreenWidth(context), hight);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		pop.setBackgroundDrawable(dw);
		pop.setContentView(keyboardView);
		pop.setOutsideTouchable(true);

		int[] location = new int[2];
		keyboardView.getLocationOnScreen(location);
		pop.showAtLocation(rootView, Gravity.BOTTOM, location[0], location[1]);
		pop.setOutsideTouchable(true);
		// Outside touches are swallowed, so they do not dismiss the popup; it closes through
		// hideKeyboard, which the back key also calls.
		pop.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});

		// While the keyboard shows, back is consumed to close it instead of going back. The listener
		// stays on rootView after the keyboard is hidden, and lets back through then.
		rootView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && isKeyboardShowing()) {
					hideKeyboard();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Reuses the digit limit and point setting of the previous call, or the defaults (no limit,
	 * point allowed), and always turns password mode off.
	 */
	public void showKeyboard(Activity context, View rootView, EditText et,
			int hight, KeyboardView.OnClickKeyBoard listener) {
		showKeyboard(context, rootView, et, hight, allowDigit, isPointUsable,
				listener, false);
	}

	public boolean isKeyboardShowing() {
		if (pop != null) {
			return pop.isShowing();

		}
		return false;
	}

	public void hideKeyboard() {
		if (pop != null && pop.isShowing()) {
			pop.dismiss();
		}
	}


	/**
	 * The masked text would be all asterisks, so password mode reads contentDescription; if that
	 * is empty, the visible text is returned.
	 */
	public String getInputText() {
		if (mEditText == null) {
			return null;
		}
		if (isPassword && !TextUtils.isEmpty(mEditText.getContentDescription())) {
			return mEditText.getContentDescription().toString();
		}
		String text = mEditText.getText().toString();
		return text;
	}

	public void cleanInputText() {
		if (mEditText != null) {
			mEditText.setContentDescription("");
			mEditText.setText("");
		}
	}


	/**
	 * KeyboardView 的按键：编辑绑定的输入框。数字最多 allowDigit 个，"." 仅在 isPointUsable 时可用，且只有一个；
	 * 密码输入时输入值存于 contentDescription，输入框每位显示一个 "*"
	 */
	static void input(String key) {
		if (mEditText == null) {
			return;
		}
		CharSequence current = isPassword ? mEditText.getContentDescription() : mEditText.getText();
		String value = current == null ? "" : current.toString();
		if (KeyboardView.KEY_DELETE.equals(key)) {
			if (value.length() == 0) {
				return;
			}
			value = value.substring(0, value.length() - 1);
		} else if (".".equals(key) ? !isPointUsable || value.contains(".")
				: value.replace(".", "").length() >= allowDigit) {
			// Rejected: a point when points are off or one is already present, or any other key
			// once the digits reach allowDigit. With allowDigit 4, "12.3" accepts "4" and becomes
			// "12.34", then drops "5".
			return;
		} else {
			value += key;
		}
		if (isPassword) {
			mEditText.setContentDescription(value);
			// replaceAll takes a regex in which "." matches any character, so each stored
			// character shows as one "*": "12.5" becomes "****".
			value = value.replaceAll(".", "*");
		}
		mEditText.setText(value);
		mEditText.setSelection(value.length());
	}


	public interface OnkeyboardDismissListener {
		public void onDismiss();
	}


}
