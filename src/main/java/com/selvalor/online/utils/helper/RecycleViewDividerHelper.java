/*
 * A RecyclerView decoration that reserves dividerSize pixels after each item and paints a strip in
 * that gap. getItemOffsets adds the space below each child, or to its right in horizontal mode.
 * onDraw fills the same rectangle, first with the theme's listDivider drawable when there is one,
 * then with the solid colour paint over it. The constructor fixes orientation to vertical, so the
 * horizontal branches run only if that assignment changes.
 */
package com.selvalor.online.utils.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDividerHelper extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public final int orientation;
    public final Drawable divider;
    public final Paint paint;
    public int dividerSize = 2;//分割线大小

    /**
     * 默认的构造函数
     * 从系统属性中获取分割线drawable对象
     *
     * @param context 上下文
     */
    public RecycleViewDividerHelper(Context context, int dividerSize, int colorId) {
        // Always vertical, because no constructor argument sets the orientation.
        this.orientation = LinearLayoutManager.VERTICAL;
        // Reads the theme's android:listDivider; the drawable is null when the theme defines none,
        // and onDraw checks for that.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        // A TypedArray must be recycled once its values have been read.
        a.recycle();
        // Replaces the field's default of 2 with the caller's value, in pixels.
        this.dividerSize = dividerSize;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // colorId must be a colour resource id, or getColor throws Resources.NotFoundException.
        this.paint.setColor(context.getResources().getColor(colorId));
        this.paint.setStyle(Paint.Style.FILL);
    }

    /* 由RecyclerView调用，设置Item偏移值
     * @param outRect 在onDraw()函数中为每一个Item设置内边距 单位为Px，不可用dp
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom edge is offset, so the first item has no divider above it and the
            // last item still gets one below.
            outRect.set(0, 0, 0, this.dividerSize);//设置item底部占用高度
        } else {
            outRect.set(0, 0, this.dividerSize, 0);//设置item右边占用宽度
        }
    }

    /**
     * 通过Canvas来绘制Item边框 RecyclerView会调用
     */
    @Override
    public final void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        // ItemDecoration.onDraw paints beneath the item views, so the strips show only in the
        // reserved gaps.
        super.onDraw(canvas, parent, state);
        int dividerSize = this.dividerSize;
        int left;
        int right;
        int top;
        int bottom;
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            // Strips span the parent's width inside its padding; e.g. width 1080 with 16 padding
            // on each side gives left 16 and right 1064.
            left = parent.getPaddingLeft();
            right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The strip starts at the child's bottom plus its bottom margin; e.g. bottom 200,
                // margin 0 and size 2 give top 200 and bottom 202.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
                if (this.divider != null) {
                    this.divider.setBounds(left, top, right, bottom); //设置矩形轮廓，并未绘制
                    this.divider.draw(canvas);//执行绘制动作
                }
                if (this.paint != null) {
                    // Drawn after the drawable on the same rectangle, so the chosen colour covers
                    // it.
                    canvas.drawRect(left, top, right, bottom, this.paint);
                }
            }
        } else {
            // Horizontal mode mirrors the vertical one: strips run down the padded height,
            // starting at each child's right edge plus its right margin.
            top = parent.getPaddingTop();
            bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                left = child.getRight() + params.rightMargin;
                right = left + dividerSize;
                if (this.divider != null) {
                    this.divider.setBounds(left, top, right, bottom); //设置矩形轮廓，并未绘制
                    this.divider.draw(canvas);//执行绘制动作
                }
                if (this.paint != null) {
                    canvas.drawRect(left, top, right, bottom, this.paint);
                }
            }
        }
    }
}
