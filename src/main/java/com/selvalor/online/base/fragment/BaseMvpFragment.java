/*
 * Gives a fragment a presenter and model before its view is built, sends all loading through
 * initData, and maps the error, empty and content states onto the layout's MultiStateView.
 * onCreateView builds and binds the presenter, and onViewCreated then starts the first load. Error
 * retry and load-more call the same initData. Server errors with code 403 go to onError403, and
 * onDestroy detaches the presenter after the base class has run.
 */
package com.selvalor.online.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennyc.view.MultiStateView;
import com.selvalor.online.R;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.utils.InstanceUtil;
import com.selvalor.online.utils.ResourceUtils;

import java.lang.reflect.ParameterizedType;

/**
 * Base for fragments with a presenter and model, the fragment side of BaseMvpActivity. P and M
 * come from this class's generic arguments, in that order (index 0 and 1); they are created and
 * bound before the views, so initView can already use the presenter.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends IBaseModel> extends BaseFragment implements IBaseMvpView {

    /**
     * Stays null when this class's direct superclass is not written with type arguments, so any
     * code that uses it must allow for that.
     */
    public P mPresenter;
    public M mModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before super, so the presenter already exists when the base fragment builds the
        // layout.
        initMvp();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private void initMvp() {
        // onCreateView runs again each time the fragment's view is rebuilt, for example on return
        // from the back stack. So an existing presenter and model are kept rather than created
        // again.
        if (mPresenter != null) {
            return;
        }
        if (getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
            mPresenter = (P) InstanceUtil.getInstance(this, 0);
            mModel = (M) InstanceUtil.getInstance(this, 1);
        }
        if (mPresenter != null) {
            // The context goes in before setMV, so the presenter already has it when it receives
            // its model and view.
            mPresenter.setContext(getContext());
            initPresenter();
        }
    }

    /**
     * Hands the model and this view to the presenter.
     */
    @SuppressWarnings("unchecked")
    public void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only after the view hierarchy is in place, so initData may touch
        // views.
        initData();
    }

    /**
     * Shared load entry, called once the view exists and again on error retry and load-more.
     */
    public abstract void initData();

    @Override
    public void onErrorClick() {
        //点击错误布局重试
        initData();
    }

    public void onLoadMoreRequested() {
        initData();
    }

    public void startRefresh() {
    }

    @Override
    public void stopRefresh() {
    }

    public void showContent() {
        MultiStateView msv = getMsv();
        if (msv != null) {
            msv.setViewState(0);
        }
    }

    @Override
    public void showError() {
        MultiStateView msv = getMsv();
        if (msv != null) {
            // The error layout is fetched with the same state index that was just set, and its
            // network_failed text is refreshed from resources. A layout without that view is left
            // as it is.
            msv.setViewState(1);
            View error = msv.getView(1);
            TextView networkFailed = error == null ? null : error.findViewById(R.id.network_failed);
            if (networkFailed != null) {
                networkFailed.setText(ResourceUtils.getString(R.string.network_failed));
            }
        }
    }

    @Override
    public void showEmpty() {
        MultiStateView msv = getMsv();
        if (msv != null) {
            msv.setViewState(2);
            View empty = msv.getView(2);
            TextView noData = empty == null ? null : empty.findViewById(R.id.no_data);
            if (noData != null) {
                noData.setText(ResourceUtils.getString(R.string.no_data));
            }
        }
    }

    @Override
    public void showLoadMoreError() {
    }

    @Override
    public void showLoadNoMore() {
    }

    @Override
    public void onError(int errorCode, String msg) {
        io.reactivex.internal.observers.ValueFormatUtils.logD("网络错误:" + errorCode + ", 错误信息:" + msg);
        // Every code is logged, and only 403 gets extra handling through onError403. Other codes
        // are left to subclasses that override this method.
        if (errorCode == 403) {
            onError403();
        }
    }

    @Override
    public void onHttpError(Throwable throwable) {
        if (throwable != null) {
            io.reactivex.internal.observers.ValueFormatUtils.logD("网络错误:" + throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching comes after super.onDestroy and is skipped when no presenter was built.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
