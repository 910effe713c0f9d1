/*
 * Supplier whose invoke result is chosen by the integer fixed at construction, so one class serves
 * many lazy values and callbacks; EventLiveDataHolder, for instance, uses cases 9 and 10. Cases
 * that allocate build a new object on every call, so an instance is shared only if the caller
 * caches the result, as Kotlin lazy does. Cases that return Unit act as no-op callbacks. Any
 * number outside 0 to 28 falls to the default and gets a fresh ConcurrentHashMap.
 */
package app.invite.callbacks;

import com.selvalor.online.R;
import com.selvalor.online.bean.request.InvitePageRequestBean;
import com.selvalor.online.ui.mine.invite.adapter.InviteOrderListAdapter;
import com.meltelor.core.livedata.event.EventLiveData;
import com.meltelor.library_base.utils.DensityUtils;
import com.meltelor.module_settings.api.SettingApiService;
import com.fasterxml.jackson.annotation.AppRes;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import appcontext.AppContextHolder;
import ssl.ApiClient;

public final class InviteScreenFactory implements Function0 {
    public final int i;

    public InviteScreenFactory(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.i) {
            case 0:
                // The labels are read from string resources on each call, giving a new mutable
                // list of four labels in this order.
                return CollectionsKt.arrayListOf(new String[]{AppRes.getStringById(R.string.invite_filter_popup_un_real_name),
                        AppRes.getStringById(R.string.invite_filter_popup_no_deposit),
                        AppRes.getStringById(R.string.invite_filter_popup_un_real),
                        AppRes.getStringById(R.string.invite_filter_popup_completed)});
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return new EventLiveData<>();
            case 10:
                return new EventLiveData<>();
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return new InviteOrderListAdapter();
            case 17:
                // Built with 1 and 30 followed by five nulls. Each call gets its own instance.
                return new InvitePageRequestBean(1, 30, null, null, null, null, null);
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return new ArrayList<>();
            case 21:
                // Reads the density from the context held by AppContextHolder at the time of the
                // call.
                return DensityUtils.getDensity(AppContextHolder.getContext());
            case 22:
                return new ArrayList<>();
            case 23:
                // Leaves creation of the SettingApiService to ApiClient, so whether the instance
                // is shared depends on ApiClient.
                return ApiClient.INSTANCE.getService(SettingApiService.class);
            case 24:
                return unit;
            case 25:
                Calendar calendar = Calendar.getInstance();
                // Month is zero-based, so this is 1 January 2000 at 00:00:00 local time. The
                // millisecond field is cleared to zero.
                calendar.set(2000, 0, 1, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Returned as a boxed Long of epoch milliseconds. The value depends on the
                // device's default time zone, because Calendar.getInstance uses it.
                return Long.valueOf(calendar.getTimeInMillis());
            case 26:
                // A 24-hour date-time pattern with zero-padded fields, written in SimpleDateFormat
                // letters.
                return "yyyy-MM-dd HH:mm:ss";
            case 27:
                return "--";
            case 28:
                // Splits the resource string on commas, case-sensitively and with no limit. For
                // example "a,b" gives [a, b], and empty pieces are kept.
                return StringsKt.split(AppRes.getStringById(R.string.distribution_time_list), new String[]{","}, false, 0);
            default:
                return new ConcurrentHashMap<>();
        }
    }
}
