/*
 * Base for screens built on a presenter and model. onCreate builds both from the subclass's
 * generic type arguments, gives the presenter its context and then the model and view, and
 * registers a receiver for connectivity and Wi-Fi changes. Load results drive a MultiStateView
 * through showContent, showError and showEmpty, and error retries, reconnects, load-more and
 * cancelled orders all rerun the subclass's initData. onDestroy undoes the setup: it closes the
 * login timeout popup, disposes CommonHelper's task, detaches the presenter and unregisters the
 * receiver.
 */
package com.selvalor.online.base.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.receiver.NetworkConnectChangedReceiver;
import com.selvalor.online.utils.InstanceUtil;
import com.selvalor.online.utils.helper.CommonHelper;
import com.kennyc.view.MultiStateView;
import app.events.EventHelper;
import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpActivity<P extends BasePresenter, M extends IBaseModel> extends BaseActivity implements IBaseMvpView {

    public P mPresenter;
    public M mModel;
    private NetworkConnectChangedReceiver mNetworkConnectChangedReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定Presenter
        initMvp();

        //检测网络变化
        detectNetWork();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @SuppressWarnings("rawtypes,unchecked")
    private void initMvp() {
        // When the runtime class's direct superclass is not parameterized, both fields stay null
        // and every presenter call in this class is skipped.
        if(getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments().length > 0){
            //获得当前类型的实例
            mPresenter = (P) InstanceUtil.getInstance(this,0);
            mModel = (M) InstanceUtil.getInstance(this,1);
        }
        // setContext runs before setMV, so the presenter already has its context when the model
        // and view are attached.
        if (mPresenter != null) {
            //把model和view箅到p中
            mPresenter.setContext(this);
        }
        if (mPresenter != null) {
            mPresenter.setMV(mModel, this);
        }
    }

    @Override
    public void onErrorClick() {
        //点击错误布局重试
        initData();
    }

    public void onLoadMoreRequested() {
        // Load-more reruns the full initData rather than a separate paging request.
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
            // State 0 is content; showError and showEmpty use states 1 and 2 and reset their
            // labels from string resources each time.
            msv.setViewState(0);
        }
    }

    @Override
    public void showError() {
        MultiStateView msv = getMsv();
        if (msv != null) {
            msv.setViewState(1);
            // The label is looked up inside the error view and left alone if that layout has no
            // network_failed text.
            TextView networkFailed = msv.getView(1).findViewById(R.id.network_failed);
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
            TextView noDataant = msv.getView(2).findViewById(R.id.no_data);
            if (noDataant != null) {
                noDataant.setText(ResourceUtils.getString(R.string.no_data));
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
        // Every error is logged, but only code 403 goes on to onError403.
        io.reactivex.internal.observers.ValueFormatUtils.logD("网络错误:"+errorCode+", 错误信息:"+msg);
        if (errorCode==403) {
            onError403();
        }
    }

    @Override
    public void onHttpError(Throwable throwable) {
        if (throwable != null) {
            io.reactivex.internal.observers.ValueFormatUtils.logD("网络错误:"+throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after dismissal, so a later LoginTimeoutAction check sees no popup instead of
        // this closed one.
        if(dialogLoginTimeOut!=null){
            dialogLoginTimeOut.dismiss();
            dialogLoginTimeOut = null;
        }
        CommonHelper.INSTANCE.disposeTask();
        detachMvp();//解绑presenter
        // The null check plus reset keeps unregisterReceiver from running twice for the same
        // receiver.
        if(mNetworkConnectChangedReceiver!=null){
            unregisterReceiver(mNetworkConnectChangedReceiver);
            mNetworkConnectChangedReceiver = null;
        }
    }

    private void detachMvp() {
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    private void detectNetWork() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mNetworkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(mNetworkConnectChangedReceiver,intentFilter);
        // Type 3 makes ActivityCallback route each change to onNetworkStateChanged and from there
        // to handleNetworkState.
        mNetworkConnectChangedReceiver.listener =new ActivityCallback(this,3);
    }

    private void handleNetworkState(boolean isConnect){
        // The connection state is posted as an event for both values, but data is reloaded only
        // when the connection is back.
        EventHelper.post( new NamedValue("event_network_connect", isConnect));
        if(isConnect){
            //重新获取数据
            initData();
        }
    }

    // Entry point for the network listener created in detectNetWork()
    public static void onNetworkStateChanged(BaseMvpActivity activity, boolean isConnect) {
        activity.handleNetworkState(isConnect);
    }

    public void onCancelOrderSuccess(){
        initData();
    }

    public abstract void initData();

}
