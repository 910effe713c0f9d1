/*
 * Single-line pager title that marks selection by switching both text color and font. It also
 * reports the extent of its drawn text so an indicator can size itself to the text rather than to
 * the whole view. Colors and font resource ids are plain public fields, read again at each
 * selection change. Transition progress is ignored.
 */
package com.lib.views.magicLayout.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class FontPagerTitleView extends TextView implements IMeasurablePagerTitleView {
    /**
     * The font fields hold font resource ids passed to getFont; the color fields are color ints
     * applied as they are.
     */
    public int selectedFont, normalFont, selectedColor, normalColor;

    public FontPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // Resources.getFont exists only from API 26, so on older devices only the color changes
        // and the current typeface stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setTypeface(getResources().getFont(selectedFont));
        }
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setTypeface(getResources().getFont(normalFont));
        }
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text = "";
        // For multi-line text, the line with the most characters is measured, which may not be the
        // widest in pixels. The width is then centered on the view's midpoint: left 100, width 200
        // and text 80 px wide give 100 + 100 - 40 = 160.
        if (getText().toString().contains("\n")) {
            for (String s : getText().toString().split("\\n")) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // The height spans the font's top-to-bottom metrics, whatever the text is, and is centered
        // on the view's own height without adding getTop(), unlike the horizontal bounds, which
        // add getLeft().
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text = "";
        if (getText().toString().contains("\n")) {
            for (String s : getText().toString().split("\\n")) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft: with the same numbers this returns 100 + 100 + 40 = 240.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedFont() {
        return selectedFont;
    }

    public void setSelectedFont(int selectedFont) {
        this.selectedFont = selectedFont;
    }

    public int getNormalFont() {
        return normalFont;
    }

    public void setNormalFont(int normalFont) {
        this.normalFont = normalFont;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
