package com.selvalor.online.base.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meltelor.library_base.widget.slide.SwipeLayout;
import com.facebook.share.widget.ShareButtonBase;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import me.yokeyword.fragmentation.debug.DebugStackDelegate;

import crashshield.CrashShield;
import com.lxj.xpopup.core.PopupInfo;

/**
 * One listener for unrelated owners. The type decides how the stored object is cast, so the
 * constructor's object and type must match or the click throws ClassCastException.
 */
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
                if (popupConfig != null && popupConfig.isDismissOnTouchOutside != null) {
                    bottomPopupView.dismiss();
                    return;
                }
                return;
            case 2:
                DrawerPopupView drawerPopupView = (DrawerPopupView) activity;
                PopupInfo popupConfig2 = drawerPopupView.popupInfo;
                if (popupConfig2 != null && popupConfig2.isDismissOnTouchOutside) {
                    drawerPopupView.dismiss();
                    return;
                }
                return;
            case 3:
                ShareButtonBase shareButtonBase = (ShareButtonBase) activity;
                // If CrashShield flags this dispatcher, the click is ignored. A throw from the
                // external listener goes to CrashShield for the button, and the share dialog call
                // below still runs.
                if (!CrashShield.isCrashing(this)) {
                    try {
                        // Forward the click to the externally set listener first
                        if (!CrashShield.isCrashing(shareButtonBase)) {
                            try {
                                View.OnClickListener externalListener = shareButtonBase.c;
                                if (externalListener != null) {
                                    externalListener.onClick(view);
                                }
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(shareButtonBase, th);
                            }
                        }
                        shareButtonBase.getDialog().e(shareButtonBase.getShareContent());
                        return;
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(this, th);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ((BottomListPopupView) activity).dismiss();
                return;
            case 5:
                SwipeLayout swipeLayout = (SwipeLayout) activity;
                // Only a closed swipe row forwards the tap as an item click. An open row swallows
                // it.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                    ViewParent parent = swipeLayout.getParent();
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int positionForView = adapterView.getPositionForView(swipeLayout);
                        // -1 means the row is not found in the adapter view. The child index is
                        // relative to the first visible row, e.g. position 12 with first visible
                        // 10 gives child 2.
                        if (positionForView != -1) {
                            adapterView.performItemClick(adapterView.getChildAt(positionForView - adapterView.getFirstVisiblePosition()), positionForView, adapterView.getAdapter().getItemId(positionForView));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(((DebugHierarchyViewContainer) activity).getContext(), R.string.fragmentation_stack_help, 1).show();
                return;
            // Every type above 6 lands here.
            default:
                ((DebugStackDelegate) activity).showFragmentStackHierarchyView();
                return;
        }
    }
}
