/*
 * Intercepts touches on the trade screen's tabs. For tab positions 1 and 2, when
 * CheeseHubUtil.token is null or empty, the touch is consumed and a throttled action carrying the
 * tab position runs instead. In every other case the touch passes through to the tab unchanged.
 */
package com.selvalor.online.ui.mine.child.coin;

import android.view.MotionEvent;
import android.view.View;

import com.selvalor.online.utils.cheesehub.CheeseHubUtil;
import com.google.android.material.tabs.TabLayout;

import app.util.view.ViewExtensions;

public final class TradTabTouchListener implements View.OnTouchListener {
    public final TradActivity activity;
    public final TabLayout.Tab tab;

    public TradTabTouchListener(TradActivity tradActivity, TabLayout.Tab tab) {
        this.activity = tradActivity;
        this.tab = tab;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TradActivity tradActivity = this.activity;
        Integer positionValue = Integer.valueOf(this.tab.getPosition());
        int position = positionValue.intValue();
        // Both branches make the same token check; position 0 and positions above 2 return false
        // at once without reading the token.
        if (position != 1) {
            if (position != 2) {
                return false;
            }
            String str = CheeseHubUtil.token;
            if (str != null && str.length() != 0) {
                return false;
            }
        } else {
            String str2 = CheeseHubUtil.token;
            if (str2 != null && str2.length() != 0) {
                return false;
            }
        }
        // The boxed position from above is handed to the inner handler, so the action knows which
        // tab was touched.
        ViewExtensions.throttleClick(1, 0L, new CoinActionHandler(2, tradActivity, new CoinsMixedActionHandler(2, tradActivity, positionValue)), 6);
        // Returning true consumes the event, so the tab itself does not react to this touch.
        return true;
    }
}
