/*
 * Stores a MineItemView toggle's state in MMKV under the key is_dns. It writes true when the
 * switch turns on and false when it turns off.
 */
package com.selvalor.online.ui.mine.child;

import app.prefs.AppUtils;

import com.selvalor.online.widget.MineItemView;

public final class MineSwitchClickListener implements MineItemView.onSwitchClickListener {
    @Override // com.selvalor.online.widget.MineItemView.onSwitchClickListener
    public final void onSwitchOn() {
        AppUtils.INSTANCE.saveToMmkv(Boolean.TRUE, "is_dns");
    }

    @Override // com.selvalor.online.widget.MineItemView.onSwitchClickListener
    public final void onSwitchOff() {
        AppUtils.INSTANCE.saveToMmkv(Boolean.FALSE, "is_dns");
    }
}
