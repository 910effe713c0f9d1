/*
 * Serves as a callback object for two unrelated jobs, picked by its constructor. Built from a
 * fragment and a tick, accept() loads a received tick list into the fragment's adapter, tells the
 * adapter's observers, posts a refresh event and, on the first load, ends the loading state. Built
 * from a ConfigCacheClient, then() hands the stored client, flag and container to
 * ConfigCacheClient.afterWrite when a task succeeds. The four final fields are shared by both
 * paths, and their meaning depends on which constructor filled them.
 */
package com.selvalor.online.ui.home.child;

import android.database.DataSetObservable;
import android.view.View;

import app.events.EventBus;
import app.analytics.NamedValue;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.databinding.FragmentDealChartProBinding;
import com.selvalor.online.pro.chart.ProDealChartFragment;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.lib.socket.bean.TickBean;

import floatwindow.FloatWindowBuilder;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

// accept(): kind 0 refreshes DealChartFragment, other kinds ProDealChartFragment; then() serves ConfigCacheClient
public final class DealChartConsumer implements Consumer, SuccessContinuation {
    /**
     * Picks the branch in accept(): 0 treats owner as a DealChartFragment, any other value as a
     * ProDealChartFragment.
     */
    public final int kind;
    /**
     * Either the TickBean posted with the refresh event (may be null) or the ConfigContainer
     * passed to afterWrite.
     */
    public final Object data;
    /**
     * In accept(), true marks a load that must also dismiss the loading view and switch on live
     * updates; in then() it is passed through to afterWrite unchanged.
     */
    public final boolean flag;
    /**
     * The fragment whose adapter is refreshed, or the ConfigCacheClient used by then(); it is cast
     * to the type that kind implies.
     */
    public final Object owner;

    /**
     * Fixes kind to 1 and stores the arguments that then() passes on to ConfigCacheClient.afterWrite.
     */
    public DealChartConsumer(ConfigCacheClient configCacheClient, boolean z, ConfigContainer configContainer) {
        this.kind = 1;
        this.owner = configCacheClient;
        this.flag = z;
        this.data = configContainer;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // The two branches run the same refresh steps; only the fragment type and the flag field
        // they set differ.
        switch (this.kind) {
            case 0:
                DealChartFragment chartFragment = (DealChartFragment) this.owner;
                TickBean tickBean2 = (TickBean) this.data;
                List<TickBean> sockets = (List) obj;
                // Items are set before observers are notified, so listeners read the new list.
                chartFragment.adapter.setItems(sockets);
                FloatWindowBuilder floatWindowBuilder = chartFragment.adapter;
                DataSetObservable dataSetObservable = (DataSetObservable) floatWindowBuilder.observable;
                ArrayList arrayList = (ArrayList) floatWindowBuilder.items;
                // A non-empty list reports a data change; an empty one invalidates the data set
                // instead.
                if (arrayList.size() > 0) {
                    dataSetObservable.notifyChanged();
                } else {
                    dataSetObservable.notifyInvalidated();
                }
                TickBean tickBean3 = tickBean2;
                // The refresh event is only posted when a tick was given; a null tick still
                // updates the list.
                if (tickBean3 != null) {
                    EventBus.post(new NamedValue("event_socket_deal_chart_refresh", tickBean3));
                }
                // Only the flagged call ends loading and turns on live updates; later calls built
                // with false just refresh the list.
                if (this.flag) {
                    chartFragment.dismissLoading();
                    chartFragment.liveUpdateEnabled = true;
                    break;
                }
                break;
            default:
                ProDealChartFragment proChartFragment = (ProDealChartFragment) this.owner;
                TickBean tickBean4 = (TickBean) this.data;
                List<TickBean> sockets2 = (List) obj;
                // Same steps as kind 0, plus hiding the empty placeholder below.
                proChartFragment.adapter.setItems(sockets2);
                FloatWindowBuilder floatWindowBuilder2 = proChartFragment.adapter;
                DataSetObservable dataSetObservable2 = (DataSetObservable) floatWindowBuilder2.observable;
                ArrayList arrayList2 = (ArrayList) floatWindowBuilder2.items;
                if (arrayList2.size() > 0) {
                    dataSetObservable2.notifyChanged();
                } else {
                    dataSetObservable2.notifyInvalidated();
                }
                TickBean tickBean5 = tickBean4;
                if (tickBean5 != null) {
                    EventBus.post(new NamedValue("event_socket_deal_chart_refresh", tickBean5));
                }
                FragmentDealChartProBinding binding = proChartFragment.getBinding();
                // The empty placeholder is hidden whenever a list arrives, even an empty one.
                if (binding != null && binding.viewEmpty.getVisibility() == View.VISIBLE) {
                    binding.viewEmpty.setVisibility(View.GONE);
                }
                // As in kind 0, the flagged call ends loading, but here it sets dealTimeActive.
                if (this.flag) {
                    proChartFragment.dismissLoading();
                    proChartFragment.dealTimeActive = true;
                    break;
                }
                break;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The success value of the task is passed on as the Void argument.
        return ConfigCacheClient.afterWrite((ConfigCacheClient) this.owner, this.flag, (ConfigContainer) this.data, (Void) obj);
    }

    /**
     * Takes kind explicitly, so one class serves both chart fragments: 0 for DealChartFragment,
     * other values for ProDealChartFragment.
     */
    public DealChartConsumer(BaseMvpFragment baseMvpFragment, TickBean tickBean, boolean z, int i) {
        this.kind = i;
        this.owner = baseMvpFragment;
        this.data = tickBean;
        this.flag = z;
    }
}
