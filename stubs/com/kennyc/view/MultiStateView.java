// Stand-in for MultiStateView (com.kennyc.view, not served by any registry): a frame that shows one of
// its state views (content, error, empty, loading) at a time. A state view is a child tagged
// "content", "error", "empty" or "loading" in the layout (an untagged first child is the content),
// or a layout named by the res-auto attributes msv_errorView, msv_emptyView or msv_loadingView, or a
// view given to setViewForState. msv_viewState (0-3) picks the first state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final String[] TAGS = {"content", "error", "empty", "loading"};

    private final SparseArray<View> views = new SparseArray<>();
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            inflateState(attrs.getAttributeResourceValue(RES_AUTO, "msv_errorView", 0), VIEW_STATE_ERROR);
            inflateState(attrs.getAttributeResourceValue(RES_AUTO, "msv_emptyView", 0), VIEW_STATE_EMPTY);
            inflateState(attrs.getAttributeResourceValue(RES_AUTO, "msv_loadingView", 0), VIEW_STATE_LOADING);
            viewState = attrs.getAttributeIntValue(RES_AUTO, "msv_viewState", VIEW_STATE_CONTENT);
        }
    }

    private void inflateState(int layoutId, int state) {
        if (layoutId != 0) {
            setViewForState(LayoutInflater.from(getContext()).inflate(layoutId, this, false), state);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (views.indexOfValue(child) >= 0) {
            return;
        }
        Object tag = child.getTag();
        int state = -1;
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                state = i;
            }
        }
        if (state < 0 && views.get(VIEW_STATE_CONTENT) == null) {
            state = VIEW_STATE_CONTENT;
        }
        if (state >= 0 && views.get(state) == null) {
            views.put(state, child);
        }
        showState();
    }

    /** Makes the view the one shown for the state, adding it to this frame if needed. */
    public void setViewForState(View view, int state) {
        View old = views.get(state);
        if (old != null && old != view) {
            removeView(old);
        }
        views.put(state, view);
        if (view.getParent() == null) {
            addView(view);
        }
        showState();
    }

    /** The view shown for the state, or null if it has none. */
    public View getView(int state) {
        return views.get(state);
    }

    public void setViewState(int state) {
        if (state != viewState) {
            viewState = state;
            showState();
        }
    }

    private void showState() {
        View shown = views.get(viewState);
        if (shown == null) {
            // Without a view for the state, the content stays visible.
            shown = views.get(VIEW_STATE_CONTENT);
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.valueAt(i);
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
    }
}
