/*
 * Fills a lookup table once, when the class loads, giving ENDED, PAUSED and PLAYING the case
 * numbers 1 to 3 for a switch over the player state. Any other state keeps 0 and takes the default
 * branch.
 */
package app.player.util;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

// Maps PlayerState ordinals to the case numbers of a switch over the state.
public abstract class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerConstants.PlayerState.values().length];
        // Each store is guarded, so a constant that is missing from the loaded enum leaves its
        // slot at 0 instead of breaking class initialization.
        try {
            mapping[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerConstants.PlayerState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
