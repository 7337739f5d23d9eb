/*
 * A progress bar whose percentage label follows the fill point. init inflates the layout once and
 * on each call moves the notice frame to the x of the current progress; setProgress updates the
 * bar and text and then repositions, and loadFinish repositions with a fixed 20px shift.
 */
package com.android.youchulicai.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.youchulicai.R;
import com.android.youchulicai.util.MyUtil;

public class MyProgressBar extends LinearLayout{
	
	private FrameLayout notice;

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,0);
	}

	public MyProgressBar(Context context) {
		super(context);
		init(context,0);
	}

	private TextView noticeText;
	private ProgressBar mProgressBar;
	
	/**
	 * offset is an extra leftward shift in pixels. For example, with width 400, max 100, progress 50,
	 * a notice 40 wide and 10dp = 20px, x = 200 - 20 + 20 - 0 = 200.
	 */
	private void init(Context context,float offset){
		// The layout is inflated once; later calls only place the label again.
		View view = mProgressBar == null ? View.inflate(context, R.layout.my_progress_bar, this) : this;
		mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		notice = (FrameLayout) view.findViewById(R.id.notice);
		noticeText = (TextView) view.findViewById(R.id.notice_text);
		
		// Width is 0 until the bar is laid out, so the constructors place the label by the 10dp
		// and offset terms alone.
		float progressWidth=mProgressBar.getWidth();
		float max=mProgressBar.getMax();
		
		float progress=mProgressBar.getProgress();
		
		float noticeX=progress/max*progressWidth-notice.getWidth()/2+MyUtil.dip2px(getContext(), 10)-offset;
		
		notice.setX(noticeX);
		
	}
	
	public void loadFinish(Context context){
		init(context,20);
	}

	public void setProgress(float progress) {
		// The fraction is truncated for both bar and label: 42.7 shows 42%.
		mProgressBar.setProgress((int) progress);
		noticeText.setText((int)progress+"%");
		
		float offset=0f;
		
		// Above 96 the label moves further left by (progress - 90) * 2: 97 gives 14px and 100
		// gives 20px, the same shift loadFinish uses.
		if(progress>96){
			offset=(progress-90)*2;
		}
		
		
		init(getContext(),offset);
	}
	
	

}
