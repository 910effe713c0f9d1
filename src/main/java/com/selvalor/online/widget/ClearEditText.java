/*
 * An edit field whose end compound drawable serves as a clear button. The field listens to its own
 * focus and text changes, and both paths call setClearIconVisible. That method swaps the end
 * drawable in or out while keeping the other three. onTouchEvent treats a release over that
 * drawable as a clear tap.
 */
package com.selvalor.online.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.selvalor.online.R;

/**
 * 带清除按钮的输入框: the clear icon shows at the end while the field has focus and text; tapping it
 * empties the field and tells the close listener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public interface OnClickListener {
        void onCloseClick();
    }

    private Drawable clearDrawable;
    private boolean hasFocus;
    private OnClickListener onCloseClickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // An end drawable set in the layout becomes the icon, otherwise the default resource does.
        // Bounds are set here because setCompoundDrawablesRelative draws with the bounds a
        // drawable already has.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear_content1);
        }
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        this.onCloseClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot is non-null only while the icon shows, so taps where a hidden icon would be
        // fall through.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int iconWidth = getCompoundDrawablesRelative()[2].getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit zone is the icon's width inside the end padding, mirrored for RTL; for
            // example, width 600, right padding 20 and a 40 px icon clear on x > 540.
            boolean onIcon = rtl
                    ? x < getPaddingLeft() + iconWidth
                    : x > getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                setText("");
                if (onCloseClickListener != null) {
                    onCloseClickListener.onCloseClick();
                }
                // The release is consumed, so it does not also reach the EditText's own touch
                // handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        // Text changes while unfocused leave the icon as it is; setText("") from a clear tap lands
        // here with length 0 and hides the icon.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
