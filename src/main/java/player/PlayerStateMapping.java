/*
 * Maps each player state of the YouTube player library to a fixed branch number from 1 to 7,
 * indexed by the state's ordinal, so that a switch on the state can use plain int cases.
 */
package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

/**
 * 播放器状态到分支序号的映射
 */
public abstract class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum's length at runtime, and any slot that no try below fills
        // stays 0.
        int[] mapping = new int[PlayerConstants.PlayerState.values().length];
        // Each state gets its own try, so a NoSuchFieldError for one missing state leaves only
        // that slot at 0 while the others are still set.
        try {
            mapping[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.UNSTARTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.VIDEO_CUED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PlayerConstants.PlayerState.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
