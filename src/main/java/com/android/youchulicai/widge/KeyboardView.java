/*
 * Builds a numeric pad in code as four rows of three buttons. Each press passes the button's label
 * to KeyboardManager.input and then to the optional listener, so the labels in KEYS are also the
 * key values handed on.
 */
package com.android.youchulicai.widge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 数字键盘：1-9、"."、0 和删除，按键编辑 KeyboardManager 绑定的输入框，然后通知 OnClickKeyBoard
 */
public class KeyboardView extends LinearLayout implements View.OnClickListener {

	/** 删除键 */
	public static final String KEY_DELETE = "删除";

	private static final String[] KEYS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", KEY_DELETE };

	private OnClickKeyBoard onClickKeyBoard;

	public KeyboardView(Context context, int height) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.LTGRAY);
		// KEYS.length / 3 gives 4 rows. Every row and button gets size 0 with weight 1, so space
		// is shared evenly: a 400 px keyboard with no padding gets 100 px rows.
		for (int row = 0; row < KEYS.length / 3; row++) {
			LinearLayout line = new LinearLayout(context);
			for (int i = row * 3; i < row * 3 + 3; i++) {
				Button key = new Button(context);
				key.setText(KEYS[i]);
				key.setOnClickListener(this);
				line.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			}
			addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		setKeyBoardHight(height);
	}

	public void setKeyBoardHight(int hight) {
		// Replaces the view's layout params outright, so any earlier width or margins are lost;
		// the width is always match_parent.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hight));
	}

	public void setOnClickKeyBoard(OnClickKeyBoard onClickKeyBoard) {
		this.onClickKeyBoard = onClickKeyBoard;
	}

	@Override
	public void onClick(View v) {
		// The key is read back from the button text, so the delete button's label must stay equal
		// to KEY_DELETE for listeners that compare against it.
		String key = ((Button) v).getText().toString();
		KeyboardManager.input(key);
		if (onClickKeyBoard != null) {
			onClickKeyBoard.onClickKey(key);
		}
	}

	public interface OnClickKeyBoard {
		/**
		 * @param key
		 *            按下的键："0"-"9"、"." 或 KEY_DELETE
		 */
		public void onClickKey(String key);
	}
}
