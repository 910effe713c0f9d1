/*
 * Reads the snap settings from XML into a GravitySnapHelper and, unless snapping is switched off,
 * attaches the helper to this list while the list is being built. The helper and its settings then
 * drive all snapping through its attachment.
 */
package com.lib.views.gravitySnapRecyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.views.R;

/**
 * A RecyclerView whose items snap to the gravity set in the layout (snapGravity: 0 center, 1 top,
 * 2 start, 3 end, 4 bottom; start by default), with snapping switched off by snapEnabled="false".
 */
public class GravitySnapRecyclerView extends OrientationAwareRecyclerView {

    private final GravitySnapHelper snapHelper;

    public GravitySnapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GravitySnapRecyclerView, defStyleAttr, 0);
        int gravity;
        // Value 2, unknown values and a missing attribute all give START, which is why there is no
        // case 2.
        switch (array.getInt(R.styleable.GravitySnapRecyclerView_snapGravity, 2)) {
            case 0:
                gravity = Gravity.CENTER;
                break;
            case 1:
                gravity = Gravity.TOP;
                break;
            case 3:
                gravity = Gravity.END;
                break;
            case 4:
                gravity = Gravity.BOTTOM;
                break;
            default:
                gravity = Gravity.START;
                break;
        }
        snapHelper = new GravitySnapHelper(gravity);
        // These defaults are the same as the field defaults in GravitySnapHelper.
        snapHelper.snapToPadding = array.getBoolean(R.styleable.GravitySnapRecyclerView_snapToPadding, false);
        snapHelper.snapLastItem = array.getBoolean(R.styleable.GravitySnapRecyclerView_snapLastItem, false);
        snapHelper.maxFlingSizeFraction = array.getFloat(R.styleable.GravitySnapRecyclerView_snapMaxFlingSizeFraction, -1f);
        snapHelper.scrollMsPerInch = array.getFloat(R.styleable.GravitySnapRecyclerView_snapScrollMsPerInch, 100f);
        boolean enabled = array.getBoolean(R.styleable.GravitySnapRecyclerView_snapEnabled, true);
        array.recycle();
        // With snapping off, the helper is still built from the attributes but never attached, so
        // the list scrolls without snapping.
        if (enabled) {
            snapHelper.attachToRecyclerView(this);
        }
    }
}
