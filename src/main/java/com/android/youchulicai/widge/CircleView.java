/*
 * Draws a ring split into two arcs: onSizeChanged sets the bounds, and onDraw sweeps a red arc
 * clockwise from the top by persent of a full turn, then a dark gray arc over the rest.
 */
package com.android.youchulicai.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.youchulicai.util.BitmapUtil;

public class CircleView extends View{

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public CircleView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		// One dp in pixels, the unit for the stroke width (3 units) and the inset (2 units).
		lightW = BitmapUtil.dip2px(getContext(), 1);
		persentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		persentPaint.setColor(Color.RED);
		persentPaint.setStyle(Paint.Style.STROKE);
		persentPaint.setStrokeWidth(lightW*3);
		
		notpersentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		notpersentPaint.setColor(Color.DKGRAY);
		notpersentPaint.setStyle(Paint.Style.STROKE);
		notpersentPaint.setStrokeWidth(lightW*3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: persent 0.25 gives 90 degrees, so red runs from 270 to 360 and gray covers the
		// remaining 270.
		canvas.drawArc(mBounds, 270, getAngle(), false, persentPaint);
		canvas.drawArc(mBounds, 270 + getAngle(), Math.abs(360-getAngle()), false,
				notpersentPaint);
		super.onDraw(canvas);
	}

	private int lightW;
	private Paint persentPaint, notpersentPaint;
	private float persent = 0.5f;
	private RectF mBounds;

	public float getAngle() {
		return persent * 360;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// With the stroke centred on these bounds, a 3-unit line reaches 1.5 units outward and
		// stays 0.5 unit inside the view.
		mBounds = new RectF(lightW * 2, lightW * 2, w - lightW * 2, h
				- lightW * 2);
		invalidate();
	}
	
	public void setPersent(float persent){
		this.persent=persent;
		invalidate();
	}
}
