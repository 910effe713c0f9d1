/*
 * Routes a row click to the owning popup, fragment or activity: kind picks a branch, target is
 * cast to the adapter that branch expects, and position is the row index captured when the
 * listener was built. The two volume branches share the static BusinessFragment.selectedVolumes
 * set, which VolumesAdapter reads to highlight rows. The chart branch either opens a period popup
 * or switches the chart period and saves the choice. The tab branches update an indicator helper
 * and then show the page for the chosen index.
 */
package com.selvalor.online.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.databinding.ActivityDealChartBinding;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.home.child.DealChartActivity;
import com.selvalor.online.ui.home.child.DealChartIndicatorAdapter;
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity;
import com.selvalor.online.ui.mine.child.TabIndicatorAdapter;
import com.selvalor.online.widget.popup.BusinessPopup;
import com.selvalor.online.widget.popup.ChangeDealItemClickListener;
import com.selvalor.online.widget.popup.ChangeDealPopup;
import com.selvalor.online.widget.popup.ChartSelectPopup;
import com.selvalor.online.widget.popup.pro.ProBusinessPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.youth.banner.adapter.BannerAdapter;

import popup.PopupConfig;
import com.selvalor.online.utils.ResourceUtils;
/**
 * One click class serves several lists, and kind fixes the type of target. 0 needs
 * DialogChangeDealSlAdapter, 1 DialogChangeDealTpAdapter, 2 ProVolumesAdapter, 3 VolumesAdapter
 * and 4 DealChartIndicatorAdapter. 5 and any unlisted kind need TabIndicatorAdapter. A mismatch throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Row index fixed when the listener was made; onClick uses it as is and never re-reads it from
     * a holder, so a new listener is needed whenever rows shift.
     */
    public final int position;

    public DispatchClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DialogChangeDealSlAdapter adapter = (DialogChangeDealSlAdapter) target;
                // The adapter's itemClickListener holds both the popup and its option list, and
                // the static handler receives both together with the clicked index.
                ChangeDealItemClickListener listener0 = adapter.itemClickListener;
                // 调用popup的onSlOptionSelected方法
                ChangeDealPopup.onSlOptionSelected(listener0.changeDealPopup, listener0.items, position);
                break;
            case 1:
                // 调用popup的onTpOptionSelected方法
                ChangeDealItemClickListener listener1 = ((DialogChangeDealTpAdapter) target).itemClickListener;
                ChangeDealPopup.onTpOptionSelected(listener1.changeDealPopup, listener1.items, position);
                break;
            case 2:
                ProVolumesAdapter adapter2 = (ProVolumesAdapter) target;
                BusinessFragment fragment = adapter2.fragment;
                // Clicking the row that is already selected skips re-selection but still reaches
                // updateCommission below.
                if (fragment.selectedPosition != position) {
                    fragment.selectedPosition = position;
                    // 如果该手数未被勾选，就清空之前的所有选择
                    if (!BusinessFragment.selectedVolumes.contains(position)) {
                        BusinessFragment.selectedVolumes.clear();
                    }
                    // selectVolume runs after the shared set may have been emptied; e.g. with row
                    // 1 selected and row 3 not in the set, the set is cleared and then
                    // selectVolume(3) runs.
                    fragment.selectVolume(position);
                }
                // The volume string must parse as a double or NumberFormatException is thrown;
                // this runs on every click, repeats of the current row included.
                fragment.updateCommission(Double.parseDouble(adapter2.fragment.volumes.get(position)));
                break;
            case 3:
                VolumesAdapter adapter3 = (VolumesAdapter) target;
                BusinessPopup popup = adapter3.popup;
                // Same flow as case 2, but the selected index lives on the popup while the set
                // that may be cleared is still BusinessFragment's static one.
                if (popup.selectedPosition != position) {
                    popup.selectedPosition = position;
                    // 如果该手数未被勾选，就清空之前的所有选择
                    if (!BusinessFragment.selectedVolumes.contains(position)) {
                        BusinessFragment.selectedVolumes.clear();
                    }
                    popup.selectVolume(position);
                }
                // Each volumeList entry is cast to String and parsed, so it must hold a numeric
                // string.
                popup.updateCommission(Double.parseDouble((String) popup.volumeList.get(position)));
                break;
            case 4:
                DealChartIndicatorAdapter adapter4 = (DealChartIndicatorAdapter) target;
                DealChartActivity activity4 = adapter4.activity;
                // The last period entry is the "more" tab; e.g. with five periods, position 4
                // opens the popup and positions 0 to 3 switch the period directly.
                if (position == activity4.getPeriods().size() - 1) {
                    // 点击「更多」tab
                    ActivityDealChartBinding activityBinding = activity4.getViewBinding();
                    // With no view binding this click does nothing.
                    if (activityBinding != null) {
                        // The popup is anchored below accountIndicator, has no shadow or
                        // animation, and closes on back press or an outside touch.
                        PopupConfig config = new PopupConfig();
                        config.isDismissOnBackPressed = Boolean.TRUE;
                        config.isDismissOnTouchOutside = Boolean.TRUE;
                        config.autoOpenSoftInput = Boolean.FALSE;
                        config.isMoveUpToKeyboard = Boolean.TRUE;
                        config.navigationBarColor = Integer.MIN_VALUE;
                        config.isCenterHorizontal = false;
                        config.isRequestFocus = true;
                        config.isDarkTheme = false;
                        config.enableShowWhenAppBackground = false;
                        config.isThreeDrag = false;
                        config.atView = activityBinding.accountIndicator;
                        config.hasShadowBg = Boolean.FALSE;
                        config.popupPosition = PopupPosition.Bottom;
                        config.popupAnimation = PopupAnimation.NoAnimation;
                        // 创建周期选择弹窗
                        ChartSelectPopup popup4 = new ChartSelectPopup(activity4, new androidx.media3.common.SelectionCallback(adapter4, position, 4));
                        popup4.popupInfo = config;
                        activity4.setChartSelectPopup(popup4);
                        // 显示弹窗
                        popup4.show();
                    }
                } else {
                    // 点击「非更多」tab：更新周期、指示器、标题和K线
                    AppCacheKeys.chartSelectPosition.put(position);
                    // The tab position is saved first, and the period is then read from the same
                    // index of getPeriods().
                    activity4.tabHelper.handlePageSelected(position, false);
                    // The period entry is unboxed to int, so getPeriods() must hold an integer at
                    // this index.
                    int period = (int) activity4.getPeriods().get(position);
                    activity4.periodSetting = period;
                    activity4.switchPeriod(period);
                    // 保存选中周期
                    AppCacheKeys.chartSelectPeriod.put(activity4.periodSetting);
                    // After a direct tab pick, the title goes back to the "more" string and the
                    // icon to ic_chart_tab_down.
                    activity4.tvTitle.setText(ResourceUtils.getString(R.string.more));
                    activity4.ivChartIcon.setImageResource(R.drawable.ic_chart_tab_down);
                    // The panel is hidden for any period other than -1; e.g. a period of 15 hides
                    // it, and -1 shows it.
                    activity4.setPanelHidden(activity4.periodSetting != -1);
                }
                break;
            case 5:
                TabIndicatorAdapter adapter5 = (TabIndicatorAdapter) target;
                // host must be a RedEnvelopeActivity; pages 0, 1 and 2 map to usableFragment,
                // usedFragment and expiredFragment.
                RedEnvelopeActivity activity5 = (RedEnvelopeActivity) adapter5.host;
                final int position5 = position;
                activity5.fragmentHelper.handlePageSelected(position5, false);
                FragmentTransaction transaction = activity5.getSupportFragmentManager().beginTransaction();
                Fragment f = activity5.usableFragment;
                // A fragment is shown only when its index matches, and it is touched only if it
                // has been added; e.g. position 1 hides usable and expired and shows used, while
                // position 3 or more hides all three.
                boolean isShow = position5 == 0;
                if (f.isAdded()) {
                    if (isShow) {
                        transaction.show(f);
                    } else {
                        transaction.hide(f);
                    }
                }
                f = activity5.usedFragment;
                isShow = position5 == 1;
                if (f.isAdded()) {
                    if (isShow) {
                        transaction.show(f);
                    } else {
                        transaction.hide(f);
                    }
                }
                f = activity5.expiredFragment;
                isShow = position5 == 2;
                if (f.isAdded()) {
                    if (isShow) {
                        transaction.show(f);
                    } else {
                        transaction.hide(f);
                    }
                }
                // commitAllowingStateLoss lets the commit run even after the activity's state has
                // been saved, where commit() would throw.
                transaction.commitAllowingStateLoss();
                break;
            default:
                // Any kind outside 0 to 5 reaches this branch, and host must then be a
                // ProBusinessPopup.
                ProBusinessPopup popup6 = (ProBusinessPopup) ((TabIndicatorAdapter) target).host;
                final int position6 = position;
                // The indicator helper is updated before the popup switches to the tab.
                popup6.containerHelper.handlePageSelected(position6, false);
                popup6.selectTab(position6);
        }
    }
}
