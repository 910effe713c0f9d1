package app.listener;

import android.view.View;

import com.selvalor.online.utils.listener.MultiStateListener;

/**
 * Click listener for a MultiStateView state page (type 0: the empty page, type 1: the error
 * page); both hand the click to the state listener, which reloads.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final MultiStateListener listener;
    public final int type;

    public ViewClickListener(MultiStateListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        listener.onStateChanged();
    }
}
