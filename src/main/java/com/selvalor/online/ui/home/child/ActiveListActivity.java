/*
 * Shows a vertical list of activity entries and opens the tapped entry's Android link. initData
 * asks the presenter to load the list, and showActiveList stores the result and hands it to the
 * adapter. Taps then index that same stored list by position. The view binding is created from the
 * content view inside initView.
 */
package com.selvalor.online.ui.home.child;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ActivityListAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.ActiveListBean;
import com.selvalor.online.databinding.ActivityListBinding;
import com.selvalor.online.mvp.contract.ActiveListContract;
import com.selvalor.online.mvp.model.ActiveListModel;
import com.selvalor.online.mvp.presenter.ActiveListPresenter;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.selvalor.online.utils.ResourceUtils;
import java.util.List;

public class ActiveListActivity
        extends BaseMvpActivity<ActiveListPresenter, ActiveListModel>
        implements ActiveListContract.View, BaseQuickAdapter.OnItemClickListener {

    public ActivityListBinding binding;
    public ActivityListAdapter adapter;
    /**
     * This is the same list object handed to the adapter, so adapter positions index it directly.
     * It stays null until showActiveList runs.
     */
    public List<ActiveListBean.ListBean> list;

    @Override
    public int setLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {
        mPresenter.loadActiveList();
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.history_active));

        // Without a content view, this method sets up no binding, layout manager or adapter.
        if (binding == null) {
            if (getContentView() != null) {
                binding = ActivityListBinding.bind(getContentView());
            }
        }
        if (binding != null) {
            RecyclerView recyclerView = binding.activityList;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ActivityListAdapter(R.layout.item_activity_list);
            adapter.activity = this;
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void showActiveList(ActiveListBean data) {
        // Each result replaces the previous list, for both the adapter and the tap handler.
        list = data.getList();
        adapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String android = list.get(position).getAndroidUrl();
        if (!TextUtils.isEmpty(android)) {
            // A link opens only when it is non-empty and the entry's status is nonzero. Entries
            // with status 0 ignore taps.
            if (list.get(position).getStatus() != 0) {
                InternalJumpHelper.openDeepLink(this, Uri.parse(android), "");
            }
        }
    }
}
