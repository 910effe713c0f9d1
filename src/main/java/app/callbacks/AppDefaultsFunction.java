package app.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.meltelor.library_base.event.vm.EventViewModel;
import com.meltelor.library_base.event.vm.SocketViewModel;
import com.selvalor.libframework.BaseApplication;
import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.tencent.mmkv.MMKV;

import app.analytics.NamedValue;
import app.events.EventBus;
import app.scope.SharedViewModels;
import app.util.CacheStringValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's argument-free defaults and callbacks, selected by id: the lazy singletons (view-model
 * factory, shared view models, MMKV), the lazily made cached texts, and callbacks that only post
 * an event or do nothing.
 */
public final class AppDefaultsFunction implements Function0 {
    public final int id;

    public AppDefaultsFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 3:
                // The app-wide view-model factory.
                return ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.instance);
            case 4:
                return ((ViewModelProvider.Factory) SharedViewModels.factoryLazy.getValue()).create(EventViewModel.class);
            case 5:
                return ((ViewModelProvider.Factory) SharedViewModels.factoryLazy.getValue()).create(SocketViewModel.class);
            case 10:
                return MMKV.defaultMMKV();
            case 12:
                // A coupon's countdown ran out: the coupon list reloads.
                EventBus.post(new NamedValue("event_refresh_coupon"));
                return Unit.INSTANCE;
            case 14:
                return new CacheStringValue("maintenance_title", ResourceUtils.getString(R.string.maintenance_dialog_title));
            case 15:
                return new CacheStringValue("maintenance_start_title", ResourceUtils.getString(R.string.maintenance_start_dialog_title));
            case 16:
                return new CacheStringValue("string_customer_service", ResourceUtils.getString(R.string.customer_service));
            case 17:
                return new CacheStringValue("maintenance_subtitle", ResourceUtils.getString(R.string.maintenance_start_dialog_subtitle));
            case 23:
                // The text shown where an amount is not known yet.
                return ResourceUtils.getString(R.string.placeholder);
            case 28:
                // A user was shielded: the community lists reload without their posts.
                EventBus.post(new NamedValue("event_refresh_community"));
                return Unit.INSTANCE;
            default:
                // 13, 24, 26: the coloured part of a text that is not clickable; 25: closing the
                // MT5 activation needs nothing more.
                return Unit.INSTANCE;
        }
    }
}
