/*
 * A Function0 whose kind chooses what invoke produces: new collections or builders, list adapters
 * for points, trading, tasks, live rooms, languages, currencies and recharge records, a configured
 * OkHttpClient, the shared live socket helper, or an auth model. Several kinds just return Unit,
 * and kind 5 also updates the BDC guide cache before returning Unit. Apart from kind 15 and the
 * Unit results, each call creates a new object, so a caller that needs one instance must keep the
 * result.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.Parcelable;

import com.selvalor.online.R;
import com.selvalor.online.adapter.LiveRewardCountAdapter;
import com.selvalor.online.adapter.LiveRewardDurationAdapter;
import com.selvalor.online.adapter.MockTradingAdapter;
import com.selvalor.online.adapter.PersonalInformationAdapter;
import com.selvalor.online.adapter.PointsDetailsAdapter;
import com.selvalor.online.adapter.PointsMallAdapter;
import com.selvalor.online.adapter.RechargeInformationAdapter;
import com.selvalor.online.adapter.ShareOrderAdapter;
import com.selvalor.online.adapter.TaskCenterAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.bean.BDCGuideCacheBean;
import com.selvalor.online.bean.GiftListBean;
import com.selvalor.online.ui.live.adapter.GuessLikeLiveAdapter;
import com.selvalor.online.ui.live.adapter.HistoryLiveAdapter;
import com.selvalor.online.ui.live.adapter.RecommendLiveAdapter;
import com.selvalor.online.ui.live.player.adapter.LiveDanmakuAdapter;
import com.selvalor.online.ui.live.player.socket.LiveWebSocketHelper;
import com.selvalor.online.ui.login.adapter.LanguageListAdapter;
import com.selvalor.online.ui.login.mvp.model.ThirdAuthModel;
import com.selvalor.online.ui.mine.child.LocalCurrencyAdapter;
import com.selvalor.online.ui.mine.child.RechargeInformationActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvalor.online.utils.mmkv.MmkvObjectValue;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class LazyFactory implements Function0 {
    /**
     * Values 0 through 28 each have a branch; any other value falls to the default and returns
     * Unit.
     */
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new ShareOrderAdapter();
            case 2:
                return new PersonalInformationAdapter();
            case 3:
                return new PointsDetailsAdapter();
            case 4:
                {
                    // Items with type 1 use the main points-mall row layout and items with type 2
                    // use the alternate one; no other type is registered here.
                    BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder> adapter = new PointsMallAdapter(new java.util.ArrayList<>());
                    adapter.addItemType(1, R.layout.item_points_mall);
                    adapter.addItemType(2, R.layout.item_points_mall_other);
                    return adapter;
                }
            case 5:
                {
                    // Marks the BDC guide as already shown
                    MmkvObjectValue cache = AppCacheKeys.showBdcGuideBean;
                    Parcelable parcelable = cache.get();
                    BDCGuideCacheBean bean = new BDCGuideCacheBean();
                    // When no bean is cached, a new one is used, so the flag is written whether or
                    // not a value was stored before.
                    BDCGuideCacheBean guideCache = (BDCGuideCacheBean) (parcelable == null ? bean : parcelable);
                    guideCache.setShow(false);
                    cache.put(guideCache);
                    return Unit.INSTANCE;
                }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new MockTradingAdapter();
            case 8:
                return new TaskCenterAdapter();
            case 9:
                return new GuessLikeLiveAdapter();
            case 10:
                return new LiveRewardCountAdapter();
            case 11:
                return new LiveRewardDurationAdapter();
            case 12:
                return new RecommendLiveAdapter();
            case 13:
                return new HistoryLiveAdapter();
            case 14:
                return new LiveDanmakuAdapter();
            case 15:
                // The shared live-room socket helper, built once (double-checked in getOrCreate).
                return LiveWebSocketHelper.Companion.getOrCreate();
            case 16:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The connect timeout is 10 seconds, and read, write and ping intervals are 30
                    // seconds each; the ping interval makes web sockets on this client send a ping
                    // every 30 seconds.
                    return builder.pingInterval(30L, unit).connectTimeout(10L, unit).readTimeout(30L, unit)
                            .writeTimeout(30L, unit).build();
                }
            case 17:
                return new LanguageListAdapter();
            case 18:
                return new ThirdAuthModel();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // The adapter is built with the security-interval item layout.
                return new LocalCurrencyAdapter(R.layout.item_security_interval);
            case 24:
                // Each call returns a new empty StringBuilder, so callers do not share text.
                return new StringBuilder();
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return new RechargeInformationAdapter();
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets kind to 28, so invoke returns a new RechargeInformationAdapter;
     * the activity argument is not stored.
     */
    public LazyFactory(RechargeInformationActivity activity) {
        kind = 28;
    }
}
