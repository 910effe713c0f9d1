/*
 * Handles the wheel-of-symbols settings screen's switch, and child clicks and long clicks on its
 * symbol list, acting through the activity it holds. Turning the switch on shows the floating
 * window at once when overlay drawing is allowed, and otherwise requests that permission. A child
 * click on the pin icon moves that symbol's name to the front of the cached list, then reloads the
 * screen and asks the popup to refresh. A long click opens a delete popup anchored on the row's
 * symbol view.
 */
package app.garvalor.listener;

import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity;
import com.selvalor.online.ui.mine.garvaLor.popup.GarvaLorDeletePopup;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.VarietiesBean;
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import app.util.TaggedHolder;
import app.data.filter.CollectionUtils;
import app.events.EventBus;
import event.MessageEvent;
import app.floatwindow.GarvaLorWindow;
import popup.PopupConfig;
import settings.SettingsStore;
import utils.ViewUtils;
public final class GarvaLorListener implements SwitchButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener {
    public final GarvaLorSettingActivity activity;

    public GarvaLorListener(GarvaLorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        if (isChecked) {
            GarvaLorSettingActivity activity = this.activity;
            // With permission already granted, only the show event is posted and nothing is
            // stored.
            if (ViewUtils.canDrawOverlays(activity)) {
                com.google.common.base.SharedHelpers.postEvent("event_float_symbol_show");
                return;
            }
            // Ask for the permission first; the callback continues afterwards.
            ViewUtils.requestOverlayPermission(activity, new com.fasterxml.jackson.core.io.LoginChartCallback(activity, 12));
            return;
        }
        // Turning off hides the window, stores false under GarvaLor and logs the close event.
        GarvaLorWindow.instance.setEnabled(false);
        SettingsStore.putBoolean("GarvaLor", false);
        AnalyticsEvents.logEvent(AnalyticsEvents.getInstance(), "float_symbol_close");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        List data = adapter.getData();
        Object item = CollectionUtils.getOrNull(i, data);
        VarietiesBean.SymbolListBean bean;
        // A null result or an item of another type leaves bean null, so the click is ignored.
        if (item instanceof VarietiesBean.SymbolListBean) {
            bean = (VarietiesBean.SymbolListBean) item;
        } else {
            bean = null;
        }
        if (bean != null && view != null && view.getId() == R.id.ivStickyTop) {
            // Move the symbol to the top of the stored list.
            TaggedHolder cache = AppCacheKeys.garvaLorList;
            ArrayList list = cache.getList();
            // Removing before inserting keeps the name from appearing twice: with [A, B, C] and C
            // pinned the list becomes [C, A, B], and a name not yet present is simply added at the
            // front.
            list.remove(bean.getSymbolName());
            list.add(0, bean.getSymbolName());
            // The screen is reloaded and the refresh event sent only after the new order has been
            // written.
            cache.clearStored();
            cache.putList(list);
            activity.loadSymbols();
            EventBus.post(new MessageEvent("event_float_symbol_popup_refresh"));
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        List data = adapter.getData();
        Object item = CollectionUtils.getOrNull(i, data);
        VarietiesBean.SymbolListBean bean;
        if (item instanceof VarietiesBean.SymbolListBean) {
            bean = (VarietiesBean.SymbolListBean) item;
        } else {
            bean = null;
        }
        // Returning false leaves the long click unconsumed when there is no bean or view.
        if (bean == null || view == null) {
            return false;
        }
        // The first block sets defaults and the second overrides some of them, so atView ends as
        // the row's viewSymbol, centring and view mode end true, animation ends as NoAnimation and
        // the shadow ends off, while back press and outside touch still dismiss.
        PopupConfig config = new PopupConfig();
        Boolean yes = Boolean.TRUE;
        config.isDismissOnBackPressed = yes;
        config.isDismissOnTouchOutside = yes;
        config.hasShadowBg = yes;
        Boolean no = Boolean.FALSE;
        config.atView = null;
        config.popupAnimation = null;
        config.autoOpenSoftInput = no;
        config.isMoveUpToKeyboard = yes;
        config.popupPosition = null;
        config.shadowBgColor = Integer.MIN_VALUE;
        config.hasStatusBarShadow = false;
        config.hasStatusBar = true;
        config.isCenterHorizontal = false;
        config.isViewMode = false;
        config.hasNavigationBar = true;
        config.atView = view.findViewById(R.id.viewSymbol);
        config.isCenterHorizontal = true;
        config.isViewMode = true;
        config.popupAnimation = PopupAnimation.NoAnimation;
        config.hasShadowBg = no;
        GarvaLorSettingActivity activity = this.activity;
        // The delete action receives the bean and the activity, and the popup takes its settings
        // from config before show.
        CaseSwitchFunction onDelete = new CaseSwitchFunction(3, bean, activity);
        BasePopupView popup = new GarvaLorDeletePopup(activity, onDelete);
        popup.popupInfo = config;
        popup.show();
        return true;
    }
}
