/*
 * Click listener shared by several views, where type decides both how the stored object is cast
 * and what the click does. The actions are finishing a BaseActivity, dismissing a bottom or drawer
 * popup only when its PopupInfo allows dismissal on outside touch, dismissing a bottom list popup,
 * showing the fragment-stack help toast, or opening the fragment-stack hierarchy view. The casts
 * are unchecked, so the object passed to the constructor must match its type's case.
 */
package com.selvalor.online.base.activity;

import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import me.yokeyword.fragmentation.debug.DebugStackDelegate;

import com.lxj.xpopup.core.PopupInfo;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object activity;
    public final int type;

    public ViewClickDispatcher(Object obj, int i) {
        this.type = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((BaseActivity) activity).finishAfterTransition();
                return;
            case 1:
                BottomPopupView bottomPopupView = (BottomPopupView) activity;
                PopupInfo popupConfig = bottomPopupView.popupInfo;
                // Boolean.TRUE.equals treats a null isDismissOnTouchOutside as false, which leaves
                // the bottom popup open.
                if (popupConfig != null && Boolean.TRUE.equals(popupConfig.isDismissOnTouchOutside)) {
                    bottomPopupView.dismiss();
                    return;
                }
                return;
            case 2:
                DrawerPopupView drawerPopupView = (DrawerPopupView) activity;
                PopupInfo popupConfig2 = drawerPopupView.popupInfo;
                // The drawer closes only when popupInfo exists and its flag is set; otherwise the
                // click is ignored.
                if (popupConfig2 != null && popupConfig2.isDismissOnTouchOutside) {
                    drawerPopupView.dismiss();
                    return;
                }
                return;
            // Type 3 read ShareButtonBase's shrunk field c and its dialog's e, through crash.CrashShield,
            // names the served Facebook library and the tree do not hold; type 5 handled a
            // com.meltelor.library_base.widget.slide.SwipeLayout, a class the tree does not hold: dropped.
            case 4:
                ((BottomListPopupView) activity).dismiss();
                return;
            case 6:
                Toast.makeText(((DebugHierarchyViewContainer) activity).getContext(), R.string.fragmentation_stack_help, Toast.LENGTH_LONG).show();
                return;
            // Any type other than 0, 1, 2, 4 and 6 lands here, so the object must be a
            // DebugStackDelegate.
            default:
                ((DebugStackDelegate) activity).showFragmentStackHierarchyView();
                return;
        }
    }
}
