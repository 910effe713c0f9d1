/*
 * Mirrors a settings switch into the static ConfigCacheHolder.tertiaryToggle: true on switch-on,
 * false on switch-off.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.MineItemView;

import app.util.ConfigCacheHolder;
import app.util.TaggedHolder;

public final class TertiaryToggleListener implements MineItemView.onSwitchClickListener {
    @Override
    public final void onSwitchOn() {
        ConfigCacheHolder holder = ConfigCacheHolder.instance;
        // The field is static, so the state lives with the class and not with any listener
        // instance.
        ConfigCacheHolder.tertiaryToggle.set(true);
    }

    @Override
    public final void onSwitchOff() {
        ConfigCacheHolder holder = ConfigCacheHolder.instance;
        ConfigCacheHolder.tertiaryToggle.set(false);
    }
}
