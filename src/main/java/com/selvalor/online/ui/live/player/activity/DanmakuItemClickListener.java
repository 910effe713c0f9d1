/*
 * Turns a tap on a row of the danmaku list into a context-menu popup for that message. The
 * adapter's data is read at the tapped position, and anything that is not a LiveDanmakuBean is
 * ignored. For a bean, its text is passed to LiveDanmakuMenuPopup with an action built from the
 * activity and the bean. That action is wrapped in DelegatingFunction mode 0, which forwards to
 * it.
 */
package com.selvalor.online.ui.live.player.activity;

import android.view.View;

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean;
import com.selvalor.online.ui.live.player.helper.DelegatingFunction;
import com.selvalor.online.ui.live.player.popup.LiveDanmakuMenuPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import app.data.filter.CollectionUtils;
import kotlin.reflect.KProperty;
import app.chatroom.ui.SwitchFunction0;

public final class DanmakuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LivePlayerActivity activity;

    public DanmakuItemClickListener(LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i10) {
        KProperty[] kPropertyArr = LivePlayerActivity.properties;
        List data = baseQuickAdapter.getData();
        // If the lookup gives null or a value of another type, liveDanmakuBean stays null and no
        // popup is shown.
        Object item = CollectionUtils.getOrNullSafe(i10, data);
        LiveDanmakuBean liveDanmakuBean;
        if (item instanceof LiveDanmakuBean) {
            liveDanmakuBean = (LiveDanmakuBean) item;
        } else {
            liveDanmakuBean = null;
        }
        if (liveDanmakuBean != null) {
            String content = liveDanmakuBean.getContent();
            LivePlayerActivity livePlayerActivity = this.activity;
            SwitchFunction0 menuAction = new SwitchFunction0(20, livePlayerActivity, liveDanmakuBean);
            // Popup settings for the danmaku menu
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            // Back press, a touch outside and auto dismiss all close the menu, and the background
            // is shaded but not blurred.
            Boolean enabled = Boolean.TRUE;
            popupInfo.isDismissOnBackPressed = enabled;
            popupInfo.isDismissOnTouchOutside = enabled;
            popupInfo.autoDismiss = enabled;
            Boolean disabled = Boolean.FALSE;
            popupInfo.atView = null;
            popupInfo.popupAnimation = null;
            popupInfo.hasBlurBg = disabled;
            popupInfo.hasShadowBg = enabled;
            popupInfo.popupPosition = null;
            popupInfo.navigationBarColor = Integer.MIN_VALUE;
            popupInfo.isCenterHorizontal = false;
            popupInfo.isRequestFocus = true;
            popupInfo.isDestroyOnDismiss = false;
            popupInfo.isDarkTheme = false;
            popupInfo.isViewMode = false;
            BasePopupView liveDanmakuMenuPopup = new LiveDanmakuMenuPopup(livePlayerActivity, content,
                    new DelegatingFunction(menuAction, 0));
            // The settings are attached before show() is called, so this popup opens with them.
            liveDanmakuMenuPopup.popupInfo = popupInfo;
            liveDanmakuMenuPopup.show();
        }
    }
}
