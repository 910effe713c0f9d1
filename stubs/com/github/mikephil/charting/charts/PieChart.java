// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// PieChart: one slice per entry, sized by its share of the total, starting at the rotation angle;
// values (as percent when asked) and entry labels inside the slice or on a value line outside it.
// A tap selects a slice (moved out by the selection shift) and is reported to the listener; a drag
// turns the pie when rotation is enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one slice per entry, with a sweep equal to its share of the y sum times 360 degrees,
 * starting at rotationAngle. It then draws the hole and its see-through ring, then the value and
 * label texts, placed inside the slice or at the end of a two-part value line. The circle rect set
 * in drawChart is shared with touch handling: angleOf and indexAt read it to turn a drag into
 * rotation and a tap into a selected index. A tap on the selected slice, or off the pie, clears
 * the selection.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private Typeface centerTextTypeface;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);
    private boolean drawEntryLabels = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int selectedIndex = -1;
    private float lastTouchAngle;
    private float downX;
    private float downY;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /**
     * This stub only stores the flag and draws no center text. MPAndroidChart draws its center
     * text inside the hole when the flag is on.
     */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected java.util.List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getColor(i), set.getEntryForIndex(i).getLabel()});
        }
        return entries;
    }

    private float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - circle.centerY(), x - circle.centerX()));
        return (float) ((angle + 360d) % 360d);
    }

    /** Index of the slice under a point, or -1. */
    private int indexAt(float x, float y) {
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float r = circle.width() / 2f;
        if (dx * dx + dy * dy > r * r) {
            return -1;
        }
        if (drawHole && dx * dx + dy * dy < (r * holeRadiusPercent / 100f) * (r * holeRadiusPercent / 100f)) {
            return -1;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0f ? 0f : set.getEntryForIndex(i).getY() / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchAngle = angleOf(downX, downY);
                return true;
            // Rotation here follows the finger only. MPAndroidChart keeps the pie turning after a
            // fling and slows it by the drag deceleration friction coefficient, which this stub
            // only stores.
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    float angle = angleOf(event.getX(), event.getY());
                    setRotationAngle(rotationAngle + angle - lastTouchAngle);
                    lastTouchAngle = angle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float slop = Utils.convertDpToPixel(8f);
                if (highlightPerTapEnabled && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    int index = indexAt(event.getX(), event.getY());
                    selectedIndex = index == selectedIndex ? -1 : index;
                    if (selectionListener != null) {
                        if (selectedIndex >= 0) {
                            PieEntry e = data.getDataSet().getEntryForIndex(selectedIndex);
                            selectionListener.onValueSelected(e, new Highlight(selectedIndex, e.getY(), 0));
                        } else {
                            selectionListener.onNothingSelected();
                        }
                    }
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF area = baseContentRect();
        PieDataSet set = data.getDataSet();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(area.width(), area.height()) / 2f - set.getSelectionShift();
        if (outside) {
            radius /= 1f + set.getValueLinePart1Length() * 0.5f;
        }
        if (radius <= 0f) {
            return;
        }
        circle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        float sum = data.getYValueSum();
        int count = set.getEntryCount();
        float start = rotationAngle;
        float[] mids = new float[count];
        float[] sweeps = new float[count];
        for (int i = 0; i < count; i++) {
            sweeps[i] = sum == 0f ? 0f : set.getEntryForIndex(i).getY() / sum * 360f;
            mids[i] = start + sweeps[i] / 2f;
            float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() / radius);
            boolean gap = set.getSliceSpace() > 0f && count > 1
                    && !(set.isAutomaticallyDisableSliceSpacingEnabled() && sweeps[i] <= gapDegrees * 2f);
            float from = gap ? start + gapDegrees / 2f : start;
            float sweep = gap ? sweeps[i] - gapDegrees : sweeps[i];
            RectF oval = new RectF(circle);
            if (i == selectedIndex) {
                double rad = Math.toRadians(mids[i]);
                oval.offset((float) (Math.cos(rad) * set.getSelectionShift()), (float) (Math.sin(rad) * set.getSelectionShift()));
            }
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(set.getColor(i));
            Path slice = new Path();
            slice.moveTo(oval.centerX(), oval.centerY());
            slice.arcTo(oval, from, Math.max(0f, sweep));
            slice.close();
            canvas.drawPath(slice, shapePaint);
            start += sweeps[i];
        }
        if (drawHole) {
            float hole = radius * holeRadiusPercent / 100f;
            float ring = radius * transparentCircleRadiusPercent / 100f;
            if (ring > hole) {
                shapePaint.setColor(Color.argb(105, 255, 255, 255));
                canvas.drawCircle(circle.centerX(), circle.centerY(), ring, shapePaint);
            }
            shapePaint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), hole, shapePaint);
        }
        drawTexts(canvas, set, sum, mids, radius);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float sum, float[] mids, float radius) {
        applyValueStyle(set);
        float labelRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.65f;
        for (int i = 0; i < mids.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler) : null;
            String label = drawEntryLabels ? e.getLabel() : null;
            double rad = Math.toRadians(mids[i]);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            if ((valueOutside && valueText != null) || (labelOutside && label != null)) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x1 = circle.centerX() + cos * r1;
                float y1 = circle.centerY() + sin * r1;
                float x2 = circle.centerX() + cos * r2;
                float y2 = circle.centerY() + sin * r2;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                shapePaint.setStyle(Paint.Style.STROKE);
                shapePaint.setStrokeWidth(set.getValueLineWidth());
                shapePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, shapePaint);
                canvas.drawLine(x2, y2, x3, y2, shapePaint);
                valuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x3 + (cos >= 0 ? 1 : -1) * valuePaint.getTextSize() / 4f;
                String outsideText = join(labelOutside ? label : null, valueOutside ? valueText : null);
                if (outsideText != null) {
                    valuePaint.setColor(set.getValueTextColor(i));
                    drawLines(canvas, outsideText, tx, y2, valuePaint);
                }
                valuePaint.setTextAlign(Paint.Align.CENTER);
            }
            String insideText = join(labelOutside ? null : label, valueOutside ? null : valueText);
            if (insideText != null) {
                float x = circle.centerX() + cos * labelRadius;
                float y = circle.centerY() + sin * labelRadius;
                if (!labelOutside && label != null) {
                    textPaint.setTextSize(entryLabelTextSize);
                    textPaint.setColor(Color.WHITE);
                    // Entry labels drawn inside a slice take the center text typeface here. In
                    // MPAndroidChart that typeface styles only the center text, and entry labels
                    // have a typeface setter of their own.
                    textPaint.setTypeface(centerTextTypeface);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    drawLines(canvas, insideText, x, y, valueOutside ? textPaint : valuePaint);
                } else {
                    valuePaint.setColor(set.getValueTextColor(i));
                    drawLines(canvas, insideText, x, y, valuePaint);
                }
            }
        }
    }

    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null ? first : first + "\n" + second;
    }

    /** Draws text that may hold line breaks, centered on y. */
    private static void drawLines(Canvas canvas, String text, float x, float y, Paint paint) {
        String[] lines = text.split("\n");
        float height = paint.getTextSize();
        float top = y - height * (lines.length - 1) / 2f + height / 3f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * height, paint);
        }
    }
}
