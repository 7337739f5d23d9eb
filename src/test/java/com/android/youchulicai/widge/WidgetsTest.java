/*
 * Robolectric tests that build the app's custom widgets inside a resumed MainActivity and check
 * what they display and what they report: a bottom tab bar, a key/value spinner, a labelled
 * progress bar, a circular percent view and a popup numeric keyboard. Each test records listener
 * callbacks as strings in the told list and then asserts on views, shadow state or that list.
 * Separate KeyboardManager instances observe the same keyboard, which the After method relies on.
 */
package com.android.youchulicai.widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.youchulicai.MainActivity;
import com.android.youchulicai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	private Activity activity;
	/**
	 * JUnit creates a new test instance for each method, so this list starts empty in every test
	 * and keeps callbacks in arrival order.
	 */
	private final List<String> told = new ArrayList<>();

	@Before
	public void setUp() {
		// setupActivity runs create, start and resume, so the content root exists before
		// showKeyboard anchors the popup to it.
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/** The keyboard is static: none stays showing into the next test's environment. */
	@After
	public void hideKeyboard() {
		new KeyboardManager().hideKeyboard();
	}

	@Test
	public void bottomTabClickHighlightsThatTabAndTellsTheListenerOnce() {
		BottomTab bottomTab = new BottomTab(activity);
		bottomTab.setOnTabClick(tab -> told.add(tab.name()));
		bottomTab.findViewById(R.id.tab_item_layout3).performClick();
		assertEquals(BottomTab.TabEnum.TAB3, bottomTab.getCurrectTab());
		// Expected icon for each tab index; only index 2, which is TAB3, uses the selected image,
		// and only its label uses the orange colour.
		int[] images = { R.drawable.tab1_normal, R.drawable.tab2_normal, R.drawable.tab3_select, R.drawable.tab4_normal };
		for (int i = 0; i < 4; i++) {
			ViewGroup tab = (ViewGroup) bottomTab.getChildAt(i);
			// Child 0 of each tab is the icon and child 1 is the label; getCreatedFromResId shows
			// which resource produced the drawable.
			assertEquals(images[i], shadowOf(((ImageView) tab.getChildAt(0)).getDrawable()).getCreatedFromResId());
			assertEquals(Color.parseColor(i == 2 ? "#f08200" : "#aaaaaa"),
					((TextView) tab.getChildAt(1)).getCurrentTextColor());
		}
		// the current tab again: nothing changes, nobody is told
		bottomTab.findViewById(R.id.tab_item_layout3).performClick();
		assertEquals(List.of("TAB3"), told);
	}

	@Test
	public void mySpinnerTellsItsIdKeyTextAndPosition() {
		MySpinner spinner = new MySpinner(activity);
		spinner.setId(7);
		activity.setContentView(spinner);
		// Each selection is recorded as "id key text position", so one string checks all four
		// values at once.
		spinner.setOnSelectchange((id, key, text, position) -> told.add(id + " " + key + " " + text + " " + position));
		spinner.setAdapter(new MySpinner.KeyValueModel[] { new MySpinner.KeyValueModel("请选择"),
				new MySpinner.KeyValueModel("ICBC", "工商银行") });
		// The spinner's first selection callback is posted to the main looper and only arrives
		// after idling; the one-argument placeholder reports key -1.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("7 -1 请选择 0"), told);
		spinner.getmSpinner().setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("7 ICBC 工商银行 1", told.get(told.size() - 1));
		// getSelectItem returns the key of the chosen model, not its display text.
		assertEquals("ICBC", spinner.getSelectItem());
	}

	@Test
	public void myProgressBarShowsThePercentAndMovesTheBar() {
		MyProgressBar progressBar = new MyProgressBar(activity);
		View notice = progressBar.findViewById(R.id.notice);
		progressBar.setProgress(50);
		assertEquals("50%", ((TextView) progressBar.findViewById(R.id.notice_text)).getText().toString());
		assertEquals(50, ((ProgressBar) progressBar.findViewById(R.id.progressbar)).getProgress());
		// The view is never attached or laid out, so the 98 percent case is checked as an offset
		// from this baseline rather than as an absolute position.
		float x = notice.getX();
		// above 96 the label is pulled back (98-90)*2 = 16 px from the right end
		progressBar.setProgress(98);
		assertEquals(98, ((ProgressBar) progressBar.findViewById(R.id.progressbar)).getProgress());
		assertEquals(x - 16, notice.getX(), 0.01);
		// the layout is inflated once, not again on each call
		assertEquals(1, progressBar.getChildCount());
	}

	@Test
	public void circleViewRedSweepFollowsPersent() {
		CircleView circleView = new CircleView(activity);
		// Without bounds the view has no size to draw its arcs into.
		circleView.layout(0, 0, 100, 100);
		// With 0.25, the red arc sweeps 0.25 * 360 = 90 degrees from 270, and the grey arc starts
		// at 270 + 90 = 360 and covers the remaining 270.
		circleView.setPersent(0.25f);
		Canvas canvas = new Canvas();
		circleView.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		assertEquals(2, shadow.getArcPaintHistoryCount());
		assertEquals(270, shadow.getDrawnArc(0).startAngle, 0);
		assertEquals(90, shadow.getDrawnArc(0).sweepAngle, 0);
		assertEquals(Color.RED, shadow.getDrawnArc(0).paint.getColor());
		assertEquals(360, shadow.getDrawnArc(1).startAngle, 0);
		assertEquals(270, shadow.getDrawnArc(1).sweepAngle, 0);
		assertEquals(Color.DKGRAY, shadow.getDrawnArc(1).paint.getColor());
	}

	/**
	 * Shows the keyboard for a fresh EditText on the content root, and records each pressed key
	 * label in told.
	 */
	private EditText showKeyboard(int digit, boolean isPointUsable, boolean isPassword) {
		EditText editText = new EditText(activity);
		new KeyboardManager().showKeyboard(activity, activity.findViewById(android.R.id.content), editText, 400, digit,
				isPointUsable, key -> told.add(key), isPassword);
		return editText;
	}

	private void press(String... keys) {
		// Clicks the first view in the latest popup whose text matches each label, so every label
		// must appear once on the keyboard.
		View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (String key : keys) {
			ArrayList<View> found = new ArrayList<>();
			keyboard.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
		}
	}

	@Test
	public void keyboardKeepsTheDigitLimitAndThePointRule() {
		KeyboardManager keyboardManager = new KeyboardManager();
		EditText editText = showKeyboard(3, false, false);
		assertTrue(keyboardManager.isKeyboardShowing());
		// "." is ignored when the point is disabled, and "4" is past the three-digit limit; the
		// listener still receives all five keys.
		press("1", ".", "2", "3", "4");
		assertEquals("123", editText.getText().toString());
		assertEquals(List.of("1", ".", "2", "3", "4"), told);
		press(KeyboardView.KEY_DELETE);
		assertEquals("12", keyboardManager.getInputText());
	}

	@Test
	public void keyboardPasswordModeMasksTheFieldAndKeepsTheValue() {
		KeyboardManager keyboardManager = new KeyboardManager();
		EditText editText = showKeyboard(2, true, true);
		// The field keeps 8.5: the second point and the 6 are both refused.
		press("8", ".", ".", "5", "6");
		// The field shows one asterisk per accepted character, including the point, while
		// getInputText keeps the real value.
		assertEquals("***", editText.getText().toString());
		assertEquals("8.5", keyboardManager.getInputText());
		press(KeyboardView.KEY_DELETE);
		assertEquals("**", editText.getText().toString());
		assertEquals("8.", keyboardManager.getInputText());
		keyboardManager.cleanInputText();
		assertEquals("", keyboardManager.getInputText());
		assertEquals("", editText.getText().toString());
		keyboardManager.hideKeyboard();
		assertFalse(keyboardManager.isKeyboardShowing());
	}

	@Test
	public void keyboardShownAgainReplacesTheFirstAndLetsBackThroughOnceHidden() {
		KeyboardManager keyboardManager = new KeyboardManager();
		showKeyboard(3, true, false);
		// Captured before the second show so its dismissal can be checked.
		PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		showKeyboard(3, true, false);
		assertFalse(first.isShowing());
		assertTrue(keyboardManager.isKeyboardShowing());

		View root = activity.findViewById(android.R.id.content);
		// The root must be able to take focus before it can receive the dispatched back key.
		root.setFocusableInTouchMode(true);
		assertTrue(root.requestFocus());
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// While the keyboard is showing, back is consumed and hides it.
		assertTrue(root.dispatchKeyEvent(back));
		assertFalse(keyboardManager.isKeyboardShowing());
		// Once the keyboard is hidden, back is no longer consumed and passes through.
		assertFalse(root.dispatchKeyEvent(back));
	}
}
