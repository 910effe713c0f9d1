/*
 * Builds parts of the publish activity, chosen by kind: 0 returns the activity's view binding, 1
 * builds an empty image-picker adapter, and any other kind creates a phone-binding check helper
 * given the activity and its lifecycle.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;

import com.selvalor.online.adapter.CommunityPublishImageAdapter;
import com.selvalor.online.utils.helper.PhoneBindCheckHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CommunityPublishProvider implements Function0 {
    public final int kind;
    public final CommunityPublishActivity activity;

    public CommunityPublishProvider(CommunityPublishActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CommunityPublishActivity activity = this.activity;
        switch (kind) {
            case 0:
                return CommunityPublishActivity.bindView(activity);
            case 1:
                {
                    PublishImageCallback callback = new PublishImageCallback(activity);
                    // The adapter starts with an empty mutable list, sets selectMax to 3, inflates
                    // with the activity's LayoutInflater, and sends add-picture taps to a
                    // PublishImageCallback that holds the same activity.
                    CommunityPublishImageAdapter adapter = new CommunityPublishImageAdapter();
                    adapter.list = new ArrayList<>();
                    adapter.selectMax = 3;
                    adapter.inflater = LayoutInflater.from(activity);
                    adapter.onAddPicClickListener = callback;
                    return adapter;
                }
            default:
                {
                    Lifecycle lifecycle = activity.getLifecycle();
                    return new PhoneBindCheckHelper(activity, lifecycle);
                }
        }
    }
}
