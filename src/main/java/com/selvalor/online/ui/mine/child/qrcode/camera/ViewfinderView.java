/*
 * Draws the overlay of a scanning screen: a translucent mask around a centered frame, a border,
 * L-shaped corner marks, a laser line and an optional label. onSizeChanged works out the frame
 * from the view size and the attributes; onDraw draws around it, moves the line one step down and
 * schedules its next draw, so the line sweeps top to bottom and starts again.
 */
package com.selvalor.online.ui.mine.child.qrcode.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selvalor.online.R;

/**
 * 扫码框: darkens the preview outside the scan frame and draws the frame, its corners, a laser line
 * moving down the frame and the label text.
 */
public class ViewfinderView extends View {

    /**
     * labelTextLocation equal to this puts the label above the frame; any other value puts it
     * below.
     */
    private static final int LABEL_TOP = 0;

    /**
     * One paint serves mask, border, corners and laser; onDraw sets its style and color before
     * each part.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays empty until the first onSizeChanged, and onDraw draws nothing while it is.
     */
    private final Rect frame = new Rect();

    private int maskColor;
    private int frameColor;
    private int cornerColor;
    private int laserColor;
    private String labelText;
    private int labelTextColor;
    private float labelTextSize;
    private float labelTextPadding;
    private int labelTextLocation;
    private int labelTextWidth;
    private int frameWidth;
    private int frameHeight;
    private float frameRatio;
    private float frameLineWidth;
    private float framePaddingLeft;
    private float framePaddingTop;
    private float framePaddingRight;
    private float framePaddingBottom;
    private int cornerRectWidth;
    private int cornerRectHeight;
    private int scannerLineHeight;
    private int scannerLineMoveDistance;
    private int scannerAnimationDelay;
    private int scannerStart;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // Each color reads the camelCase attribute first, then the snake_case one, then the
        // built-in default.
        maskColor = a.getColor(R.styleable.ViewfinderView_maskColor, a.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000));
        frameColor = a.getColor(R.styleable.ViewfinderView_frameColor, a.getColor(R.styleable.ViewfinderView_frame_color, 0x7FFFFFFF));
        cornerColor = a.getColor(R.styleable.ViewfinderView_cornerColor, a.getColor(R.styleable.ViewfinderView_corner_color, Color.WHITE));
        laserColor = a.getColor(R.styleable.ViewfinderView_laserColor, a.getColor(R.styleable.ViewfinderView_laser_color, Color.WHITE));
        // A label given under neither name stays null, and onDraw then draws no label.
        labelText = a.getString(R.styleable.ViewfinderView_labelText);
        if (labelText == null) {
            labelText = a.getString(R.styleable.ViewfinderView_label_text);
        }
        labelTextColor = a.getColor(R.styleable.ViewfinderView_labelTextColor, a.getColor(R.styleable.ViewfinderView_label_text_color, 0xFFC0C0C0));
        labelTextSize = a.getDimension(R.styleable.ViewfinderView_labelTextSize,
                a.getDimension(R.styleable.ViewfinderView_label_text_size, sp(14)));
        labelTextPadding = a.getDimension(R.styleable.ViewfinderView_labelTextPadding, dp(24));
        labelTextLocation = a.getInt(R.styleable.ViewfinderView_labelTextLocation, LABEL_TOP);
        labelTextWidth = a.getDimensionPixelSize(R.styleable.ViewfinderView_labelTextWidth, 0);
        // 0, or a size larger than the view, makes onSizeChanged use the ratio-based square size
        // instead.
        frameWidth = a.getDimensionPixelSize(R.styleable.ViewfinderView_frameWidth, 0);
        frameHeight = a.getDimensionPixelSize(R.styleable.ViewfinderView_frameHeight, 0);
        frameRatio = a.getFloat(R.styleable.ViewfinderView_frameRatio, 0.625f);
        frameLineWidth = a.getDimension(R.styleable.ViewfinderView_frameLineWidth, dp(1));
        framePaddingLeft = a.getDimension(R.styleable.ViewfinderView_framePaddingLeft, 0);
        framePaddingTop = a.getDimension(R.styleable.ViewfinderView_framePaddingTop, 0);
        framePaddingRight = a.getDimension(R.styleable.ViewfinderView_framePaddingRight, 0);
        framePaddingBottom = a.getDimension(R.styleable.ViewfinderView_framePaddingBottom, 0);
        cornerRectWidth = a.getDimensionPixelSize(R.styleable.ViewfinderView_cornerRectWidth, (int) dp(4));
        cornerRectHeight = a.getDimensionPixelSize(R.styleable.ViewfinderView_cornerRectHeight, (int) dp(16));
        scannerLineHeight = a.getDimensionPixelSize(R.styleable.ViewfinderView_scannerLineHeight, (int) dp(5));
        scannerLineMoveDistance = a.getDimensionPixelSize(R.styleable.ViewfinderView_scannerLineMoveDistance, (int) dp(2));
        scannerAnimationDelay = a.getInt(R.styleable.ViewfinderView_scannerAnimationDelay, 20);
        a.recycle();
        textPaint.setColor(labelTextColor);
        textPaint.setTextSize(labelTextSize);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080 by 1920 view and the default ratio, size is 675, so the frame is a 675-pixel
        // square.
        int size = (int) (Math.min(w, h) * frameRatio);
        int width = frameWidth > 0 && frameWidth <= w ? frameWidth : size;
        int height = frameHeight > 0 && frameHeight <= h ? frameHeight : size;
        // Centered, then shifted by the padding difference: with no padding (1080 - 675) / 2 =
        // 202.5 truncates to 202 and (1920 - 675) / 2 = 622.5 to 622, giving a frame from (202,
        // 622) to (877, 1297).
        int left = (int) ((w - width) / 2f + framePaddingLeft - framePaddingRight);
        int top = (int) ((h - height) / 2f + framePaddingTop - framePaddingBottom);
        frame.set(left, top, left + width, top + height);
        // A resize sends the laser line back to the top of the new frame.
        scannerStart = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // mask outside the frame
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four bands cover all outside the frame: full-width strips above and below, and strips
        // left and right of it at the frame's height.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        // frame border
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(frameLineWidth);
        paint.setColor(frameColor);
        // The stroke is centered on the frame edges, so half of it falls inside the frame.
        canvas.drawRect(frame, paint);
        // corners
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        int cw = cornerRectWidth;
        int ch = cornerRectHeight;
        // Each corner is two rectangles from the same corner point, one cw wide and ch tall and
        // one ch wide and cw tall, forming an L; the defaults are 4dp by 16dp.
        canvas.drawRect(frame.left, frame.top, frame.left + cw, frame.top + ch, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + ch, frame.top + cw, paint);
        canvas.drawRect(frame.right - cw, frame.top, frame.right, frame.top + ch, paint);
        canvas.drawRect(frame.right - ch, frame.top, frame.right, frame.top + cw, paint);
        canvas.drawRect(frame.left, frame.bottom - ch, frame.left + cw, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cw, frame.left + ch, frame.bottom, paint);
        canvas.drawRect(frame.right - cw, frame.bottom - ch, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - ch, frame.bottom - cw, frame.right, frame.bottom, paint);
        // laser line
        paint.setColor(laserColor);
        // The line spans the frame less a corner width at each side.
        canvas.drawRect(frame.left + cw, scannerStart, frame.right - cw, scannerStart + scannerLineHeight, paint);
        // label
        if (labelText != null && !labelText.isEmpty()) {
            int textWidth = labelTextWidth > 0 ? labelTextWidth : width - getPaddingLeft() - getPaddingRight();
            // max(1, ...) keeps the layout width positive when the padding is as wide as the view;
            // the layout is rebuilt on every draw.
            StaticLayout layout = StaticLayout.Builder.obtain(labelText, 0, labelText.length(), textPaint, Math.max(1, textWidth))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            // Above, the label's bottom sits labelTextPadding over the frame top; below, its top
            // sits that far under the frame bottom.
            float y = labelTextLocation == LABEL_TOP
                    ? frame.top - labelTextPadding - layout.getHeight()
                    : frame.bottom + labelTextPadding;
            canvas.translate((width - textWidth) / 2f, y);
            layout.draw(canvas);
            canvas.restore();
        }
        // At density 3 the defaults give a 15-pixel line moving 6 pixels per draw; with the frame
        // above it restarts at 622 once it reaches 1282, so it is never drawn past the frame
        // bottom.
        scannerStart += scannerLineMoveDistance;
        if (scannerStart >= frame.bottom - scannerLineHeight) {
            scannerStart = frame.top;
        }
        // Only the frame area is invalidated, after scannerAnimationDelay ms, and that draw
        // schedules the next, so the loop runs as long as the view keeps drawing.
        postInvalidateDelayed(scannerAnimationDelay, frame.left, frame.top, frame.right, frame.bottom);
    }
}
