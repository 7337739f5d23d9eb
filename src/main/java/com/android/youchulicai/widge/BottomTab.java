/*
 * A four-item bottom tab bar. init inflates the layout, looks up each item by a generated id name,
 * sets its title and makes this view its click listener. The selected tab lives in currectTab;
 * each change resets every item to the normal icon and gray text with setNormal, highlights the
 * current one with setSelect, then calls the OnTabClick listener if one is set. A click on the
 * already selected tab does nothing, while setSelect(TabEnum) always redraws and notifies.
 */
package com.android.youchulicai.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.youchulicai.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTab extends LinearLayout implements View.OnClickListener {
    public enum TabEnum {
        TAB1, TAB2, TAB3, TAB4
    };

    private static final int TAB_SIZE = 4;
    /**
     * Starts at TAB1, so the first tab shows as selected after init and a first click on it fires
     * no callback.
     */
    private TabEnum currectTab = TabEnum.TAB1;

    /**
     * Indexed by tab ordinal, like pressImgId and tabTitles; each must keep TAB_SIZE entries in
     * TabEnum order.
     */
    private int[] normalImgID = { R.drawable.tab1_normal, R.drawable.tab2_normal,
            R.drawable.tab3_normal, R.drawable.tab4_normal };

    private int[] pressImgId = { R.drawable.tab1_select, R.drawable.tab2_select,
            R.drawable.tab3_select, R.drawable.tab4_select };

    private static int selectColor = Color.parseColor("#f08200");
    private static int normalColor = Color.parseColor("#aaaaaa");

    private List<ViewGroup> tabItemViews = new ArrayList<ViewGroup>();

    private String[] tabTitles = { "精品推荐", "理财产品", "我的账户", "更多" };

    public BottomTab(Context context) {
        super(context);
        init(context);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.bottom_tab_layout, this);
        for (int i = 1; i <= TAB_SIZE; i++) {
            // Resolves tab_item_layout1 to tab_item_layout4 at run time in the named package;
            // items are added in that order, so a list index equals the tab's ordinal.
            int viewId = context.getResources().getIdentifier("tab_item_layout" + i, "id",
                    "com.android.youchulicai");
            ViewGroup viewGroup = (ViewGroup) view.findViewById(viewId);
            tabItemViews.add(viewGroup);
            ((TextView) viewGroup.findViewById(R.id.tab_title)).setText(tabTitles[i - 1]);
            viewGroup.setOnClickListener(this);
        }
        setNormal();
        setSelect();
    }

    private void setNormal() {
        for (int i = 0; i < TAB_SIZE; i++) {
            // Each item needs its ImageView at child 0 and its title TextView at child 1, since
            // setNormal and setSelect reach them by index.
            tabItemViews.get(i).setBackgroundColor(Color.WHITE);
            ((ImageView) tabItemViews.get(i).getChildAt(0)).setImageResource(normalImgID[i]);
            ((TextView) tabItemViews.get(i).getChildAt(1)).setTextColor(normalColor);
        }
    }

    private void setSelect() {
        int position = currectTab.ordinal();
        ((ImageView) tabItemViews.get(position).getChildAt(0)).setImageResource(pressImgId[position]);
        ((TextView) tabItemViews.get(position).getChildAt(1)).setTextColor(selectColor);
    }

    @Override
    public void onClick(View v) {
        TabEnum selectTab = null;
        switch (v.getId()) {
        case R.id.tab_item_layout1:
            selectTab = TabEnum.TAB1;
            break;
        case R.id.tab_item_layout2:
            selectTab = TabEnum.TAB2;
            break;
        case R.id.tab_item_layout3:
            selectTab = TabEnum.TAB3;
            break;
        case R.id.tab_item_layout4:
            selectTab = TabEnum.TAB4;
            break;
        default:
            break;
        }
        // Clicking the current tab again is ignored: no redraw and no callback.
        if (currectTab != selectTab) {
            currectTab = selectTab;
            setNormal();
            setSelect();
            if (onTabClick != null) {
                onTabClick.tabClick(currectTab);
            }
        }
    }

    private OnTabClick onTabClick;

    public static interface OnTabClick {
        public void tabClick(TabEnum tabEnum);
    }

    public void setOnTabClick(OnTabClick onTabClick) {
        this.onTabClick = onTabClick;
    }

    public TabEnum getCurrectTab() {
        return currectTab;
    }

    /**
     * tabEnum must not be null, since setSelect() reads its ordinal.
     */
    public void setSelect(TabEnum tabEnum) {
        currectTab = tabEnum;
        setNormal();
        setSelect();
        if (onTabClick != null) {
            onTabClick.tabClick(currectTab);
        }
    }

}
