/*
 * Maps TabEnum ordinals to switch case numbers: POSITION to 1, FIND to 2 and MINE to 3, while
 * other constants such as HOME stay 0. Each entry has its own try, so a constant missing at run
 * time skips only that entry.
 */
package app.main;

import com.selvalor.online.bean.enums.TabEnum;

public abstract class TabEnumMapping {
    public static final int[] $SwitchMap$com$selvalor$online$bean$enums$TabEnum = new int[TabEnum.values().length];

    static {
        try {
            $SwitchMap$com$selvalor$online$bean$enums$TabEnum[TabEnum.POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$selvalor$online$bean$enums$TabEnum[TabEnum.FIND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$selvalor$online$bean$enums$TabEnum[TabEnum.MINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
