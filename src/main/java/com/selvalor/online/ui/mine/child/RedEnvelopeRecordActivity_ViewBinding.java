package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the record screen's refresh layout and list by id. A missing or wrongly typed view fails
 * here, at bind time.
 */
public class RedEnvelopeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RedEnvelopeRecordActivity target;

    @UiThread
    public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSrlRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope_record, "field 'mSrlRedEnvelopeRecord'", SmartRefreshLayout.class);
        target.mRvRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope_record, "field 'mRvRedEnvelopeRecord'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedEnvelopeRecordActivity target = this.target;
        // Unbinding a second time throws. Fields are nulled before the base class releases its own
        // bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlRedEnvelopeRecord = null;
        target.mRvRedEnvelopeRecord = null;

        super.unbind();
    }
}
