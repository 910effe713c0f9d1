/*
 * Connects RedEnvelopeRecordActivity's refresh layout and list fields to their views in a given
 * layout root, and clears them again on unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeRecordActivity_ViewBinding implements Unbinder {
    private RedEnvelopeRecordActivity target;

    @UiThread
    public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // type; the quoted text names the field in that error message.
        target.mSrlRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope_record, "field 'mSrlRedEnvelopeRecord'", SmartRefreshLayout.class);
        target.mRvRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope_record, "field 'mRvRedEnvelopeRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RedEnvelopeRecordActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references once it is unbound.
        target.mSrlRedEnvelopeRecord = null;
        target.mRvRedEnvelopeRecord = null;

    }
}
