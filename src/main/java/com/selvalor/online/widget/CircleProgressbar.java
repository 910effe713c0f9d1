/*
 * A TextView drawn as a circular countdown badge. It shows a state-dependent filled inner circle,
 * an outer ring, its own text centred, and a progress arc from 0 to 100. The progress moves by one
 * each step of tickTask, upward for COUNT and downward for COUNT_BACK. Each step is delayed by
 * timeMillis / 100, so the default 3000 ms gives 30 ms per step. After each step that stays in
 * range, the optional listener gets a callback and the view redraws. onMeasure makes the view
 * square, with extra room for the ring and the arc.
 */
package com.selvalor.online.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.selvalor.online.R;

@SuppressLint("AppCompatCustomView")
public class CircleProgressbar extends TextView {

	/** progress type */
	public enum ProgressType {
		COUNT,
		COUNT_BACK;
	}
	/**
	 * 回调接口,需要实现
	 */
	public interface OnCountdownProgressListener {
		void onProgress(int what, int progress);
	}

	/**
	 * Receives each in-range step from tickTask with elapsedTime and the new progress.
	 */
	private OnCountdownProgressListener listener;

	public CircleProgressbar(Context context) {
		this(context, null);
	}

	public CircleProgressbar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	/* 外圈布局颜色 */
	private int outLineColor = 0xFF000000;

	/* 外圈布局宽度 */
	private int outLineWidth = 2;

	/* 内圈背景色 */
	private ColorStateList inCircleColors = ColorStateList.valueOf(0);
	/**
	 * Holds the colour resolved for the last drawable state, so updateColorState only invalidates
	 * when that colour actually changes.
	 */
	private int currentInCircleColor;

	/* 圆圈进度条颜色 */
	private int progressColor = 0xFF0000FF;
	/* 进度条宽度 */
	private int progressLineWidth = 8;
	/* 画笔 */
	private Paint paint = new Paint();
	/* 画进度条矩形边框 */
	private RectF progressRect = new RectF();
	/* 默认是反向进度(即模拟时钟,进度越来越小) */
	private int progress = 100;
	private ProgressType progressType = ProgressType.COUNT_BACK;
	/* 进度条总时长 */
	private long timeMillis = 3000;

	private void initAttributes(Context context, AttributeSet attrs) {
		paint.setAntiAlias(true);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
		inCircleColors = a.hasValue(R.styleable.CircleProgressbar_in_circle_color) ?
				a.getColorStateList(R.styleable.CircleProgressbar_in_circle_color) :
				ColorStateList.valueOf(0);
		// Taking the colour for the current drawable state lets a state-list colour (pressed,
		// selected, and so on) apply from the start.
		currentInCircleColor = inCircleColors.getColorForState(getDrawableState(), 0);
		a.recycle();
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		updateColorState();
	}

	/**
	 * 根据当前状态更新内圈背景色
	 */
	private void updateColorState() {
		// A missing state falls back to 0, which is transparent.
		int colorForState = inCircleColors.getColorForState(getDrawableState(), 0);
		if (currentInCircleColor != colorForState) {
			currentInCircleColor = colorForState;
			invalidate();
		}
	}

	public int getProgress() {
		return progress;
	}

	public ProgressType getProgressType() {
		return progressType;
	}

	public long getTimeMillis() {
		return timeMillis;
	}

	final Rect bounds = new Rect();

	@Override
	protected void onDraw(Canvas canvas) {
		getDrawingRect(bounds);
		float bPadding = outLineWidth;
		int width = bounds.width();
		int height = bounds.height();
		// The radius is half of the shorter side, so the circles fit a non-square bounds; for
		// example, 120×100 gives a radius of 50.
		float radius = height > width ? width : height;
		radius /= 2;

		int progressSpace = outLineWidth + progressLineWidth;

		/* 画背景并填充背景色 */
		int inCircleColor = inCircleColors.getColorForState(getDrawableState(), 0);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(inCircleColor);
		// The fill is inset by the full outline width, so it ends where the outline's inner edge
		// begins.
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - bPadding, paint);

		/* 画外圈 */
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(outLineWidth);
		paint.setColor(outLineColor);
		// A stroke is centred on its path, so insetting by half the width keeps the whole outline
		// inside the radius.
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - bPadding / 2, paint);

		TextPaint tp = getPaint();
		tp.setColor(getCurrentTextColor());
		tp.setAntiAlias(true);
		tp.setTextAlign(Paint.Align.CENTER);

		int x = bounds.centerX();
		/* 文字垂直居中的偏移量 */
		float dy = -( tp.descent() + tp.ascent() ) / 2;
		// ascent is negative, so -(descent+ascent)/2 moves the baseline down until the glyphs sit
		// centred on centerY.
		float y = bounds.centerY() +dy;


		canvas.drawText(getText().toString(),x,y,tp);

		/* 画进度 */
		paint.setColor(progressColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(progressLineWidth);
		paint.setStrokeCap(Paint.Cap.ROUND);
		int pbsHalf = progressSpace / 2;
		// The arc rectangle is inset by half of the outline width plus the arc width; with the
		// defaults (2+8)/2 = 5 px on each side.
		progressRect.set(bounds.left + pbsHalf, bounds.top + pbsHalf, bounds.right - pbsHalf, bounds.bottom - pbsHalf);
		// The arc starts at 3 o'clock, and integer math gives the sweep; for example, progress 50
		// gives 50*360/100 = 180 degrees.
		canvas.drawArc(progressRect, 0, progress * 360 / 100, false, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The extra space is four times the outline width plus the arc width; with the defaults
		// (2+8)*4 = 40 px.
		int progressSpace = (outLineWidth + progressLineWidth) * 4;
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		// The larger of the measured width and height is used, and the same value is set for both,
		// so the view is always square.
		if (measuredWidth <= measuredHeight) {
			measuredWidth = measuredHeight;
		}
		measuredWidth += progressSpace;
		setMeasuredDimension(measuredWidth, measuredWidth);
	}

	/**
	 * 设置内圈背景色
	 *
	 * @param color
	 */
	public void setInCircleColor(@ColorInt int color) {
		inCircleColors = ColorStateList.valueOf(color);
		invalidate();
	}

	/**
	 * 外圈背景颜色,即时生效
	 *
	 * @param outLineColor
	 */
	public void setOutLineColor(@ColorInt int outLineColor) {
		this.outLineColor = outLineColor;
		invalidate();
	}

	/**
	 * 外圈背景宽度,即时生效
	 *
	 * @param outLineWidth
	 */
	public void setOutLineWidth(@ColorInt int outLineWidth) {
		this.outLineWidth = outLineWidth;
		invalidate();
	}

	/**
	 * 设置进度值
	 *
	 * @param progress
	 */
	public void setProgress(int progress) {
		// Values are clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
		this.progress = clampProgress(progress);
		invalidate();
	}

	/**
	 * 进度条颜色
	 *
	 * @param progressColor
	 */
	public void setProgressColor(@ColorInt int progressColor) {
		this.progressColor = progressColor;
		invalidate();
	}

	/**
	 * 进度条宽度
	 *
	 * @param progressLineWidth
	 */
	public void setProgressLineWidth(int progressLineWidth) {
		this.progressLineWidth = progressLineWidth;
		invalidate();
	}

	/**
	 * 进度条进度类型
	 *
	 * @param progressType
	 */
	public void setProgressType(ProgressType progressType) {
		this.progressType = progressType;
		resetProgressForType();
		invalidate();
	}

	/**
	 * 根据类型设置进度值
	 */
	private void resetProgressForType() {
		// COUNT starts from an empty arc (0) and COUNT_BACK from a full arc (100).
		int p = 0;
		switch (progressType) {
			case COUNT:
				break;
			case COUNT_BACK:
				p = 100;
				break;
			default:
				return;
		}

		progress = p;
	}

	/**
	 * 进度条总时长 1000=1s
	 *
	 * @param timeMillis
	 */
	public void setTimeMillis(long timeMillis) {
		this.timeMillis = timeMillis;
		invalidate();
	}

	private int clampProgress(int progress) {
		if (progress > 100) {
			progress = 100;
		} else if (progress < 0) {
			progress = 0;
		}
		return progress;
	}

	private int elapsedTime = 0;

	final private Runnable tickTask = new Runnable() {
		@Override
		public void run() {
			// Removing any pending copy of this task first keeps only one tick queued at a time.
			removeCallbacks(this);

			switch (progressType) {
				case COUNT:
					++progress;
					break;
				case COUNT_BACK:
					--progress;
					break;
				default:
			}

			// Stepping past either end clamps the value and skips rescheduling, so the ticking
			// stops. For example, COUNT_BACK at 0 becomes -1, is clamped back to 0 and ends
			// without a redraw or a callback.
			if (progress < 0 || progress > 100) {
				progress = clampProgress(progress);
			} else {
				if(listener!=null){
					listener.onProgress(elapsedTime, progress);
				}
				invalidate();
				postDelayed(tickTask, timeMillis / 100);
			}
		}
	};

}
