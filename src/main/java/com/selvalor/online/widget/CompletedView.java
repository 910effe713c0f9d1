/*
 * Draws a filled circle, a full background ring just outside it, and a progress arc with a
 * percentage label on top. The constructor reads the sizes and colours from the TasksCompletedView
 * styleable and derives the ring radius once. initPaints then builds one paint per layer. onDraw
 * recentres on the current size every frame. setProgress stores the value and requests a redraw;
 * while progress is 0, only the circle and the background ring appear.
 */
package com.selvalor.online.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvalor.online.R;

public class CompletedView extends View {

    //  画实心圆的画笔
    private Paint circlePaint;
    // 进度条的画笔
    private Paint progressPaint;
    // 进度条背景的画笔
    private Paint ringBgPaint;
    // 画字体的画笔
    private Paint textPaint;
    // 圆心x坐标
    private int centerX;
    // 圆心y坐标
    private int centerY;
    // 半径
    private float radius;

    // 内环圆半径
    private float arcRadius;
    // 进度条弧线的宽度
    private float strokeWidth;
    // 最大进度
    private int maxProgress = 100;
    // 实心圆的颜色
    private int circleColor;

    // 进度条的颜色
    private int ringColor;
    // 进度条的背景色
    private int ringBgColor;

    // 文本颜色
    private int textColor;
    // 文本大小
    private float textSize;
    // 文本的宽度
    private float textWidth;
    // 文本的高度
    private float textHeight;

    // 当前进度
    private int progress;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView, 0, 0);
        // Dimensions default to 80 and 10 pixels, and all four colours default to opaque white.
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        textSize = typedArray.getDimension(R.styleable.TasksCompletedView_textSize, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_circleColor, 0xFFFFFFFF);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_ringColor, 0xFFFFFFFF);
        textColor = typedArray.getColor(R.styleable.TasksCompletedView_textColor, 0xFFFFFFFF);
        ringBgColor = typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, 0xFFFFFFFF);
        typedArray.recycle();

        // The ring's centre line sits half a stroke beyond the circle edge, so the stroke just
        // touches it; with radius 80 and stroke 10, arcRadius is 85 and the ring covers 80 to 90.
        arcRadius = radius + strokeWidth / 2;

        initPaints();
    }

    private void initPaints() {
        //实心圆
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        //进度条的背景
        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(strokeWidth);

        //进度条
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        //计算文本高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Rounded up to whole pixels; onDraw uses a quarter of this value to push the baseline
        // toward the vertical centre.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        //画实心圆
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        //画进度条背景
        RectF oval2 = new RectF();
        oval2.left = centerX - arcRadius;
        oval2.top = centerY - arcRadius;
        // This equals centerX + arcRadius, so the oval is a square of side 2*arcRadius around the
        // centre.
        oval2.right = arcRadius * 2 + (centerX - arcRadius);  // 右边
        oval2.bottom = arcRadius * 2 + (centerY - arcRadius);
        canvas.drawArc(oval2, 0, 360, false, ringBgPaint);

        //画进度条,进度为0时不画
        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = centerX - arcRadius;
            oval.top = centerY - arcRadius;
            oval.right = arcRadius * 2 + (centerX - arcRadius);  // 右边
            oval.bottom = arcRadius * 2 + (centerY - arcRadius);
            // The arc starts at 12 o'clock (-90 degrees) and sweeps a share of 360; for example,
            // progress 25 of 100 gives 90 degrees.
            canvas.drawArc(oval, -90, ((float) progress / maxProgress) * 360, false, progressPaint);  //根据进度画圆弧
            // 写字
            String text = progress + "%";  //当前进度字符串
            textWidth = textPaint.measureText(text, 0, text.length());
            // The text is centred horizontally by subtracting half of its measured width from
            // centerX.
            canvas.drawText(text,
                    centerX - textWidth / 2,
                    centerY + textHeight / 4, textPaint);
        }

    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate can be called off the UI thread, unlike invalidate.
        postInvalidate();  //子线程用的
    }
}
