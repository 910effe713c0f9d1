/*
 * Kotlin no-argument callback that closes its LanguageSettingActivity and returns Unit.INSTANCE.
 * Both branches of the switch call finish, so the index passed at construction never changes the
 * outcome.
 */
package com.meltelor.module_settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageSettingFinishFunction implements Function0<Unit> {

    // Selects which of the activity's callbacks this function runs.
    public final int index;
    public final LanguageSettingActivity activity;

    /**
     * Stores the activity and the index; any int is accepted, because every value reaches finish.
     */
    public LanguageSettingFinishFunction(LanguageSettingActivity languageSettingActivity, int i) {
        this.index = i;
        this.activity = languageSettingActivity;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        LanguageSettingActivity languageSettingActivity = this.activity;
        switch (i) {
            case 0: {
                int position = LanguageSettingActivity.DEFAULT_POSITION;
                languageSettingActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                languageSettingActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
