/*
 * ButterKnife binder for PositionRankingFragment. The constructor finds the RecyclerView and the
 * SmartRefreshLayout in the inflated view and writes them into the fragment's fields. unbind nulls
 * those fields and its own target before the base class unbinds. findRequiredViewAsType fails if
 * either id is missing or has another type.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class PositionRankingFragment_ViewBinding extends BaseFragment_ViewBinding {

    private PositionRankingFragment target;

    @UiThread
    public PositionRankingFragment_ViewBinding(PositionRankingFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mRvRanking = Utils.findRequiredViewAsType(source, com.lib.turms.R.id.rv, "field 'mRvRanking'", RecyclerView.class);
        target.mSrlRanking = Utils.findRequiredViewAsType(source, R.id.srl_ranking, "field 'mSrlRanking'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PositionRankingFragment target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvRanking = null;
        target.mSrlRanking = null;
        super.unbind();
    }
}
