/*
 * Starts MainActivity under Robolectric and checks the bottom bar: four tabs in order, all shown,
 * the first selected, and only its title in the highlight colour.
 */
package com.android.youchulicai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.youchulicai.widge.BottomTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithFourTabsAndTheFirstHighlighted() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The bar is found by position, as the first child of the inflated layout root, so
		// reordering the layout breaks this lookup.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		BottomTab bottomTab = (BottomTab) root.getChildAt(0);
		assertEquals(BottomTab.TabEnum.TAB1, bottomTab.getCurrectTab());
		String[] titles = { "精品推荐", "理财产品", "我的账户", "更多" };
		assertEquals(4, bottomTab.getChildCount());
		for (int i = 0; i < 4; i++) {
			ViewGroup tab = (ViewGroup) bottomTab.getChildAt(i);
			// Each tab is a view group whose second child is its title text.
			TextView title = (TextView) tab.getChildAt(1);
			assertTrue(tab.isShown());
			assertEquals(titles[i], title.getText().toString());
			// Only index 0 expects the highlight colour; the other three expect the second colour.
			assertEquals(Color.parseColor(i == 0 ? "#f08200" : "#aaaaaa"), title.getCurrentTextColor());
		}
	}
}
