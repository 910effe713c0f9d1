/*
 * Maps each PlayerState ordinal to a switch case number: ENDED maps to 1 and every other state
 * stays 0.
 */
package com.selvalor.online.ui.live;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public /* synthetic */ abstract class PlayerStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerConstants.PlayerState.values().length];
        try {
            mapping[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
