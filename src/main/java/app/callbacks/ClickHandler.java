/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with an integer kind, and onClick switches on kind, casts target to the matching
 * activity, fragment or adapter, and runs that screen's action. Most branches pass the view to the
 * target's own click method, start or finish an activity, or flip the screen orientation. A few
 * branches carry their own logic: date range checks for the day picker, sort toggles for symbol
 * lists and a guarded language switch. The handler keeps no state of its own and reads or writes
 * fields on the target.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvalor.online.R;
import com.selvalor.online.adapter.CommunityPublishImageAdapter;
import com.selvalor.online.adapter.GridImageAdapter;
import com.selvalor.online.databinding.ActivityCountryBinding;
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.home.child.CountryForbiddenActivity;
import com.selvalor.online.ui.home.child.DealChartActivity;
import com.selvalor.online.ui.home.child.PriceActivity;
import com.selvalor.online.ui.home.child.SymbolMoreFragment;
import com.selvalor.online.ui.home.child.SymbolRecommendFragment;
import com.selvalor.online.ui.home.child.SymbolSearchActivity;
import com.selvalor.online.ui.home.child.SymbolUpDownFragment;
import com.selvalor.online.ui.home.child.YoutubeVideoActivity;
import com.selvalor.online.ui.live.LiveHistoryActivity;
import com.selvalor.online.ui.live.LiveReserveActivity;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.ui.mine.child.AccountBindingActivity;
import com.selvalor.online.ui.mine.child.CertificationActivity;
import com.selvalor.online.ui.mine.child.ChangeBindingActivity;
import com.selvalor.online.ui.mine.child.ChangeBindingSafeActivity;
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity;
import com.selvalor.online.ui.mine.child.ChangeNameActivity;
import com.selvalor.online.ui.mine.child.CountryActivity;
import com.selvalor.online.ui.mine.child.LanguageSelectActivity;
import com.selvalor.online.ui.mine.child.MonitoringActivity;
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity;
import com.selvalor.online.ui.mine.child.RechargeInformationActivity;
import com.selvalor.online.ui.mine.child.RedEnvelopeDetailActivity;
import com.selvalor.online.ui.mine.child.message.MessageContentActivity;
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity;
import com.selvalor.online.ui.position.PositionFragment;
import com.selvalor.online.ui.position.child.AccountDetailsActivity;
import com.selvalor.online.ui.position.child.AccountDetailsFragment;
import com.selvalor.online.ui.position.child.DatePickerDayFragment;
import com.selvalor.online.ui.position.child.DatePickerMonthFragment;
import com.selvalor.online.ui.position.child.HistoryOrderFragment;
import com.selvalor.online.ui.position.child.OrderDetailActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.DealSuccessLanguagePopup;
import com.meltelor.library_base.bean.LanguageSelectBean;
import com.meltelor.library_base.file.MediaPickerManager;
import com.meltelor.library_base.language.LanguageUtils;
import com.meltelor.library_base.language.MMKVLanguageUtil;
import com.meltelor.library_base.utils.DateUtils;

import app.events.EventBusUtils;
import events.MessageEvent;
import skeleton.LoadCallback;
import popup.PopupConfig;
import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.ResourceUtils;
import app.util.view.ViewExtensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The object the branch for kind acts on; it must be of the class that branch casts to, or the
     * click throws ClassCastException.
     */
    public final Object target;
    /**
     * Picks the switch branch in onClick and never changes after construction.
     */
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MessageContentActivity activity =  (MessageContentActivity) this.target;
                // Opens the activity's private message URL as a deep link, passing an empty string
                // as the last argument.
                InternalJumpHelper.openDeepLink(activity, Uri.parse( activity.privateMsgUrl),"");
                return;
            }
            case 1:  {
                PositionFragment fragment =  (PositionFragment) this.target;
                // Passes the clicked view on, so the fragment's own handler decides what to do
                // with it.
                fragment.onViewClicked(v);
                return;
            }
            case 2:  {
                AccountDetailsFragment fragment =  (AccountDetailsFragment) this.target;
                fragment.onViewClick(v);
                return;
            }
            case 3:  {
                DatePickerDayFragment fragment =  (DatePickerDayFragment) this.target;
                int id = v.getId();
                // Cancel returns RESULT_OK with date_type 2. The caller tells cancel, day
                // range (1) and month (0) apart only by date_type, not by the result code.
                if (id == R.id.tv_cancel) {
                    // Without an attached activity the cancel click does nothing, since there is
                    // no activity to set a result on.
                    if (fragment.getActivity() != null) {
                        Intent intent = new Intent();
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                        intent.putExtra("date_type", 2);
                        fragment.getActivity().finish();
                    }
                } else if (id == R.id.stv_confirm && fragment.getActivity() != null) {
                    // Start and end are trimmed to whole days by the default zone's raw offset
                    long start = fragment.startTime;
                    // With a raw offset of 28,800,000 ms and start 100,000,000, (28,800,000 +
                    // 100,000,000) % 86,400,000 = 42,400,000, so startDay is 57,600,000, the local
                    // midnight at or before start.
                    long startDay = start - (TimeZone.getDefault().getRawOffset() + start) % 86400000L;
                    long end = fragment.endTime;
                    // The end is moved to the last millisecond of its day (its midnight plus
                    // 86,399,999). Start and end on the same day therefore pass, and only a start
                    // day later than the end day shows the toast.
                    if (startDay >= end - (TimeZone.getDefault().getRawOffset() + end) % 86400000L + 86399999L) {
                        fragment.showToast(ResourceUtils.getString(R.string.start_not_end));
                    } else {
                        long startTime = fragment.startTime;
                        long now = DateUtils.getCurrentTime();
                        // Both times are cut to year-month text and parsed back, which leaves each
                        // calendar at the first of its month, so only year and month count in the
                        // difference below.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                        String startMonth = android.support.v4.media.TextHelper.formatDate(startTime, format);
                        String currentMonth = android.support.v4.media.TextHelper.formatDate(now, format);
                        Calendar startCalendar = Calendar.getInstance();
                        Calendar currentCalendar = Calendar.getInstance();
                        try {
                            startCalendar.setTime(format.parse(startMonth));
                            currentCalendar.setTime(format.parse(currentMonth));
                        } catch (ParseException e) {
                            // If a parse fails, any calendar not yet set keeps the current time
                            // from getInstance.
                            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:" + e);
                        }
                        // The start may lie at most six months before the current month
                        int monthDiff = currentCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
                        // A start in month 10 of one year with now in month 4 of the next gives 12
                        // + (4 - 10) = 6, which passes. A start one month earlier gives 7 and
                        // shows the toast. A start in a later month than now gives a negative
                        // value and passes.
                        if ((currentCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 + monthDiff > 6) {
                            fragment.showToast(ResourceUtils.getString(R.string.maximum_time));
                        } else {
                            Intent intent = new Intent();
                            long rangeStart = fragment.startTime;
                            // The extras repeat the same day trimming, so the caller gets the
                            // first millisecond of the start day and the last millisecond of the
                            // end day, not the raw picker times.
                            intent.putExtra("date_start",
                                    rangeStart - (TimeZone.getDefault().getRawOffset() + rangeStart) % 86400000L);
                            long rangeEnd = fragment.endTime;
                            intent.putExtra("date_end",
                                    rangeEnd - (TimeZone.getDefault().getRawOffset() + rangeEnd) % 86400000L + 86399999L);
                            // date_type 1 tells the caller this result is a day range.
                            intent.putExtra("date_type", 1);
                            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                            fragment.getActivity().finish();
                        }
                    }
                }
                return;
            }
            case 4:  {
                DatePickerMonthFragment fragment =  (DatePickerMonthFragment) this.target;
                int id = v.getId();
                if (id == R.id.tv_cancel) {
                    if (fragment.getActivity() != null) {
                        Intent intent = new Intent();
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                        intent.putExtra("date_type", 2);
                        fragment.getActivity().finish();
                    }
                } else if (id == R.id.stv_confirm && fragment.getActivity() != null) {
                    Intent intent = new Intent();
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    // The month picker sends back its selected date with date_type 0, and no range
                    // check is done here.
                    intent.putExtra("date", fragment.date);
                    intent.putExtra("date_type", 0);
                    fragment.getActivity().finish();
                }
                return;
            }
            case 5:  {
                HistoryOrderFragment fragment =  (HistoryOrderFragment) this.target;
                // Opens the account details screen from the order history list.
                fragment.startActivity(AccountDetailsActivity.class);
                return;
            }
            case 6:  {
                OrderDetailActivity activity =  (OrderDetailActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
            case 7:  {
                CommunityPublishImageAdapter adapter =  (CommunityPublishImageAdapter) this.target;
                // Reaches the publish activity through the adapter's host, and starts the image
                // picker only when that activity already holds a MediaPickerManager.
                CommunityPublishActivity activity = adapter.host.activity;
                MediaPickerManager fileHelper = activity.fileHelper;
                if (fileHelper != null) {
                    fileHelper.pickImage(activity);
                }
                return;
            }
            case 8:  {
                GridImageAdapter adapter =  (GridImageAdapter) this.target;
                // The adapter's inflater must come from a CertificationActivity context, since
                // that context is cast to this class.
                CertificationActivity activity = (CertificationActivity) adapter.inflater.getContext();
                MediaPickerManager fileChooser = activity.fileChooser;
                if (fileChooser != null) {
                    fileChooser.pickImage(activity);
                }
                return;
            }
            case 9:  {
                BusinessFragment fragment =  (BusinessFragment) this.target;
                // Only the buy area submits an order; clicks from any other view are ignored.
                if (v.getId() == R.id.cl_buy_right) {
                    fragment.submitOrder();
                }
                return;
            }
            case 10:  {
                CountryForbiddenActivity activity =  (CountryForbiddenActivity) this.target;
                // Opens chat through ChatHelper with the tag forbidden and an empty final
                // argument.
                ChatHelper.start(activity, "forbidden", "");
                return;
            }
            case 11:  {
                DealChartActivity activity =  (DealChartActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
            case 12:  {
                PriceActivity activity =  (PriceActivity) this.target;
                // Posts the chart close event, then finishes the price screen.
                EventBusUtils.post(new MessageEvent("event_chatroom_symbol_chart_close"));
                activity.finish();
                return;
            }
            case 13:  {
                SymbolMoreFragment fragment =  (SymbolMoreFragment) this.target;
                int id = v.getId();
                if (id == R.id.tv_symbol_more) {
                    // The more link opens the login home screen and the add button opens symbol
                    // search; other ids do nothing.
                    fragment.startActivity(LoginHomeActivity.class);
                } else if (id == R.id.stvAddOptional) {
                    fragment.startActivity(SymbolSearchActivity.class);
                }
                return;
            }
            case 14:  {
                SymbolRecommendFragment fragment =  (SymbolRecommendFragment) this.target;
                int id = v.getId();
                if (id == R.id.sell || id == R.id.iv_sell) {
                    // Cycles the sort state: none -> 1, 1 -> 2, 2 -> 1
                    int sortState = fragment.mSortType;
                    // Values other than 0, 1 and 2 are left unchanged.
                    if (sortState != 0) {
                        if (sortState == 1) {
                            fragment.mSortType = 2;
                        } else if (sortState == 2) {
                            fragment.mSortType = 1;
                        }
                    } else {
                        fragment.mSortType = 1;
                    }
                    // The new sort state is kept even when the list or adapter is missing, so the
                    // next click continues the cycle. The icon update, sorting and refresh run
                    // only when both exist, and sortList runs before setNewData so the adapter
                    // receives the sorted list.
                    if (fragment.recommendList != null && fragment.adapter != null) {
                        fragment.updateChangeIcon();
                        fragment.sortList();
                        fragment.adapter.setNewData(fragment.recommendList);
                    }
                }
                return;
            }
            case 15:  {
                SymbolSearchActivity activity =  (SymbolSearchActivity) this.target;
                activity.finish();
                return;
            }
            case 16:  {
                SymbolUpDownFragment fragment =  (SymbolUpDownFragment) this.target;
                int id = v.getId();
                if (id == R.id.sell || id == R.id.iv_sell) {
                    try {
                        // XOR with true flips the direction. The arrow icons are refreshed before
                        // the list check, so they follow the flag even when there is nothing to
                        // sort.
                        fragment.ascending ^= true;
                        fragment.refreshArrowIcons();
                        List symbolList = fragment.symbols;
                        if (symbolList != null && fragment.adapter != null) {
                            if (fragment.ascending) {
                                // Comparator kind 12 is used for ascending order and 13 for
                                // descending.
                                Collections.sort(symbolList, new androidx.compose.ui.node.SortOrderComparator(12));
                            } else {
                                Collections.sort(symbolList, new androidx.compose.ui.node.SortOrderComparator(13));
                            }
                            fragment.adapter.setNewData(fragment.symbols);
                            LoadCallback loadCallback = fragment.skeletonScreen;
                            if (loadCallback != null) {
                                // The skeleton screen is told that loading has finished only after
                                // the new data reaches the adapter.
                                loadCallback.onLoaded();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the toggle is logged and not rethrown, and the
                        // direction flag stays flipped.
                        com.google.common.base.SharedHelpers.logError("Exception:", e);
                    }
                }
                return;
            }
            case 17:  {
                YoutubeVideoActivity activity =  (YoutubeVideoActivity) this.target;
                int portrait = 0;
                Resources resources = activity.getResources();
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; missing resources or a
                    // missing configuration count as not portrait.
                    if (configuration != null && configuration.orientation == 1) {
                        portrait = 1;
                    }
                }
                // Portrait switches to landscape, anything else to portrait
                activity.setRequestedOrientation(portrait ^ 1);
                return;
            }
            case 18:  {
                LiveHistoryActivity activity =  (LiveHistoryActivity) this.target;
                // When isPortrait is true this requests 0 (landscape), and when false it requests
                // 1 (portrait), so each click flips the screen.
                activity.setRequestedOrientation(!activity.isPortrait() ? 1 : 0);
                return;
            }
            case 19:  {
                LiveReserveActivity activity =  (LiveReserveActivity) this.target;
                // Uses the same orientation flip as the live history screen.
                activity.setRequestedOrientation(!activity.isPortrait() ? 1 : 0);
                return;
            }
            case 20:  {
                AccountBindingActivity activity =  (AccountBindingActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
            case 21:  {
                ChangeBindingActivity activity =  (ChangeBindingActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
            case 22:  {
                ChangeBindingSafeActivity activity =  (ChangeBindingSafeActivity) this.target;
                Bundle bundle = new Bundle();
                // Passes the activity's register type to the verify screen under the key
                // register_type.
                bundle.putInt("register_type", activity.registerType);
                activity.startActivity(ChangeBindingVerifyActivity.class, bundle);
                // Finishing right after starting the verify screen removes this screen from the
                // back stack, so pressing back from verify skips it.
                activity.finish();
                return;
            }
            case 23:  {
                ChangeNameActivity activity =  (ChangeNameActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
            case 24:  {
                CountryActivity activity =  (CountryActivity) this.target;
                ActivityCountryBinding binding = activity.getCountryBinding();
                if (binding != null) {
                    AppCompatEditText etSearch = binding.etCountry;
                    // Filters with the trimmed search text; with no binding or no text the country
                    // list is left as it is.
                    if (etSearch.getText() != null) {
                        activity.filterCountries(etSearch.getText().toString().trim());
                    }
                }
                return;
            }
            case 25:  {
                LanguageSelectActivity activity =  (LanguageSelectActivity) this.target;
                long now = DateUtils.getCurrentTime();
                // Ignores clicks within three seconds of the last one
                if (now - activity.lastClickTime > 3000L) {
                    // The time is stored before the checks below, so a click that only finishes
                    // the screen still starts the three second window.
                    activity.lastClickTime = now;
                    // With nothing selected, an empty or missing list, or no presenter, control
                    // falls through to finish and the language is not changed.
                    if (activity.selectedIndex != -1) {
                        List languageList = activity.languages;
                        if (languageList != null && !languageList.isEmpty() && activity.mPresenter != null) {
                            LanguageSelectBean.LanguageBean bean =
                                    (LanguageSelectBean.LanguageBean) activity.languages.get(activity.selectedIndex);
                            // The old name is read before the new language is saved, so the
                            // analytics event can record both the old and the new name.
                            String previousName = (String) SpUtil.get(LanguageUtils.matchSupportedLanguage(), "language_name", false);
                            // Sets the language in MMKVLanguageUtil, then stores the code and name
                            // under language and language_name.
                            MMKVLanguageUtil.INSTANCE.setCurrentLanguage(bean.getLanguage());
                            SpUtil.put(bean.getLanguage(), "language", false);
                            SpUtil.put(bean.getName(), "language_name", false);
                            String loadingText = ResourceUtils.getString(R.string.loading);
                            DealSuccessLanguagePopup popup = new DealSuccessLanguagePopup(activity, 0);
                            popup.loadingText = loadingText;
                            activity.popup = popup;
                            PopupConfig config = new PopupConfig();
                            config.autoDismiss = Boolean.TRUE;
                            config.atView = null;
                            config.popupAnimation = null;
                            config.hasBlurBg = Boolean.FALSE;
                            config.hasShadowBg = Boolean.TRUE;
                            config.customAnimator = null;
                            config.maxHeight = Integer.MIN_VALUE;
                            config.isDarkTheme = false;
                            config.isRequestFocus = true;
                            config.isLightStatusBar = false;
                            config.isLightNavigationBar = false;
                            config.isDestroyOnDismiss = false;
                            // Back presses and outside taps cannot close the loading popup, so it
                            // stays up while the presenter request runs.
                            config.isDismissOnBackPressed = Boolean.FALSE;
                            config.isDismissOnTouchOutside = Boolean.FALSE;
                            popup.popupInfo = config;
                            popup.show();
                            // Requests the complete URL for the chosen language's path, code and
                            // name.
                            activity.mPresenter.getCompleteUrl(bean.getPath(), bean.getLanguage(), bean.getName());
                            String name = bean.getName();
                            Bundle bundle = AnalyticsEvents.newBundle();
                            // The event text reads as the old name, then " switch to ", then the
                            // new name, for example "A switch to B".
                            bundle.putString("language",
                                    previousName
                                    + " switch to " + name);
                            AnalyticsEvents.logEvent(bundle, "language_switch");
                            DataReportHelper.report(bean.getName(), 1, "Language Change Action");
                            // Returning here keeps the activity open after a switch; only the
                            // other paths reach finish.
                            return;
                        }
                    }
                    activity.finish();
                }
                return;
            }
            case 26:  {
                MonitoringActivity activity =  (MonitoringActivity) this.target;
                // Copies the report text shown in the binding's tvReportContent to the clipboard.
                clipboard.ClipboardUtils.copy(ViewExtensions.getText(activity.getBinding().tvReportContent));
                return;
            }
            case 27:  {
                NetworkDetectionActivity activity =  (NetworkDetectionActivity) this.target;
                activity.startActivity(NetworkTestActivity.class);
                return;
            }
            case 28:  {
                RechargeInformationActivity activity =  (RechargeInformationActivity) this.target;
                // Logs the leave event first, then finishes with the activity's exit transition.
                AnalyticsEvents.logEvent(AnalyticsEvents.newBundle(), "recharge_information_out");
                activity.finishAfterTransition();
                return;
            }
            default: {
                // Any kind without its own case, including values above 28 or below 0, treats
                // target as a red envelope detail screen.
                RedEnvelopeDetailActivity activity =  (RedEnvelopeDetailActivity) this.target;
                activity.onViewClicked(v);
                return;
            }
        }
    }
}
