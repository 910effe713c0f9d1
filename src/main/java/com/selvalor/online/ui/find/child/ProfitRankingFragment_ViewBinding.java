/*
 * Binds the ranking RecyclerView and the SmartRefreshLayout of a ProfitRankingFragment on top of
 * the base fragment's bindings, and clears them again on unbind.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.lib.turms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitRankingFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ProfitRankingFragment target;

    @UiThread
    public ProfitRankingFragment_ViewBinding(ProfitRankingFragment target, View source) {
        // The superclass binds the base fragment's views first; unbind mirrors this by clearing
        // this class's two fields before calling super.unbind().
        super(target, source);
        this.target = target;

        target.mRvRanking = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvRanking'", RecyclerView.class);
        target.mSrlRanking = Utils.findRequiredViewAsType(source, R.id.srl_ranking, "field 'mSrlRanking'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProfitRankingFragment target = this.target;
        // The first call nulls target, so a second unbind fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRanking = null;
        target.mSrlRanking = null;

        super.unbind();
    }
}
