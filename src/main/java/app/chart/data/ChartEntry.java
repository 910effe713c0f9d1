/*
 * Base chart point holding a y value, an optional attached data object and an optional icon, each
 * with a plain getter and setter. Fields that are never set stay null or 0. The constructor taking
 * a value and data chains through the value-only constructor and then sets the data.
 */
package app.chart.data;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {
    private Object mData = null;
    private Drawable mIcon = null;
    private float value = 0.0f;

    public ChartEntry() {
    }

    public Object getData() {
        return this.mData;
    }

    public Drawable getIcon() {
        return this.mIcon;
    }

    public float getY() {
        return this.value;
    }

    public void setData(Object obj) {
        this.mData = obj;
    }

    public void setIcon(Drawable drawable) {
        this.mIcon = drawable;
    }

    public void setY(float f10) {
        this.value = f10;
    }

    public ChartEntry(float f10) {
        this.value = f10;
    }

    public ChartEntry(float f10, Object obj) {
        this(f10);
        this.mData = obj;
    }
}
