/*
 * Kotlin no-argument callback bound to a FeedbackActivity. Index 0 closes the activity; any other
 * index shows an error whose text comes from a localized string resource. Both paths return
 * Unit.INSTANCE.
 */
package com.meltelor.module_settings.ui;

import com.meltelor.library_base.language.LanguageUtils;
import com.meltelor.module_settings.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackActionFunction implements Function0<Unit> {

    // Selects which of the activity's callbacks this function runs.
    public final int index;
    public final FeedbackActivity activity;

    public FeedbackActionFunction(FeedbackActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        FeedbackActivity activity = this.activity;
        switch (i) {
            case 0: {
                int sourceId = FeedbackActivity.DEFAULT_SOURCE_ID;
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                // The message is resolved through LanguageUtils for this activity rather than read
                // straight from resources, and any non-zero index, negative ones included, lands
                // here.
                activity.showError(LanguageUtils.getLocalizedStringForActivity(activity, R.string.kyc_upload_id_uploading));
                return Unit.INSTANCE;
            }
        }
    }
}
