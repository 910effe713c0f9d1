/*
 * Mirrors a settings switch into the static ConfigCacheHolder.primaryToggle: switching on stores
 * true and switching off stores false.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.MineItemView;

import app.util.ConfigCacheHolder;
import app.util.TaggedHolder;

public final class PrimaryToggleListener implements MineItemView.onSwitchClickListener {
    @Override
    public final void onSwitchOn() {
        ConfigCacheHolder holder = ConfigCacheHolder.instance;
        // The field is static, so the value belongs to the class rather than to this listener or
        // the holder instance.
        ConfigCacheHolder.primaryToggle.set(true);
    }

    @Override
    public final void onSwitchOff() {
        ConfigCacheHolder holder = ConfigCacheHolder.instance;
        ConfigCacheHolder.primaryToggle.set(false);
    }
}
