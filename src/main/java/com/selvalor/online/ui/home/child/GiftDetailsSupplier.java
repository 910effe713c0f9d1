/*
 * Supplies values to GiftDetailsActivity on demand: with kind 0 it binds the activity's content
 * view to ActivityGiftDetailsBinding, and with any other kind it reads the record passed in the
 * launch intent.
 */
package com.selvalor.online.ui.home.child;

import android.content.Intent;

import com.selvalor.online.bean.ItemIntegralRecordBean;
import com.selvalor.online.databinding.ActivityGiftDetailsBinding;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class GiftDetailsSupplier implements Function0 {
    public final int kind;
    public final GiftDetailsActivity activity;

    public GiftDetailsSupplier(GiftDetailsActivity giftDetailsActivity, int i) {
        this.kind = i;
        this.activity = giftDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityGiftDetailsBinding.bind(this.activity.getContentView());
            default:
                GiftDetailsActivity giftActivity = this.activity;
                Intent intent = giftActivity.getIntent();
                // A missing intent gives a null extra and so a null result.
                Serializable serializableExtra = intent != null ? intent.getSerializableExtra("default_data") : null;
                // Returns null when the "default_data" extra is absent or is not an
                // ItemIntegralRecordBean, so callers must handle null.
                if (serializableExtra instanceof ItemIntegralRecordBean) {
                    return (ItemIntegralRecordBean) serializableExtra;
                }
                return null;
        }
    }
}
