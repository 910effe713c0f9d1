/*
 * Routes item clicks and a confirm callback for several dialogs through one class. The stored
 * listener is cast to a different dialog type depending on the path taken. Mode 0 treats it as a
 * ListSelectIconBottomDialog, mode 1 or any other value as a MarketSubscribeDialog, and onConfirm
 * as a SecurityPasswordDialog. If the listener is not of the type a path expects, that path throws
 * ClassCastException.
 */
package com.selvalor.online.widget.dialog;

import android.view.View;

import com.selvalor.online.bean.SubscribeDetailItemBean;
import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function1;

public final class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener, SinglePopupListener.CallBack {
    /**
     * Only 0 selects the list-select branch; every other value takes the subscribe branch.
     */
    public final int mode;
    public final View.OnCreateContextMenuListener listener;

    public DialogItemClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mode) {
            case 0:
                ListSelectIconBottomDialog dialog = (ListSelectIconBottomDialog) this.listener;
                BaseDialogListAdapter dialogListAdapter = (BaseDialogListAdapter) dialog.adapter.getValue();
                Object obj = null;

                // If the position is out of range, or any other exception occurs, obj stays null
                // and the dialog stays open.
                try {
                    obj = dialogListAdapter.getData().get(position);
                } catch (Exception e) {
                }

                // A non-null item that is not a SelectBean fails this cast.
                SelectBean selectBean = (SelectBean) obj;
                if (selectBean != null) {
                    dialog.onItemSelected.invoke(selectBean, position);
                    dialog.dismiss();
                }
                break;
            case 1:
                // Case 1 and default share one body.
                default:
                    MarketSubscribeDialog dialog1 = (MarketSubscribeDialog) this.listener;
                    Function1 it = ((MarketSubscribeDialog) this.listener).onSubscribeChanged;
                    if (it != null) {
                        Object item = adapter.getItem(position);
                        // A null item, or one that is not a SubscribeDetailItemBean, is passed to
                        // the callback as null.
                        it.invoke(item instanceof SubscribeDetailItemBean ? (SubscribeDetailItemBean) item : null);
                    }

                    // The dialog is dismissed even when no callback is set.
                    dialog1.dismiss();
                    break;
        }
    }

    @Override
    public void onConfirm() {
        SecurityPasswordDialog dialog = (SecurityPasswordDialog) this.listener;

        // The activity is finished first, but the tab switch and the login start still receive it.
        dialog.activity.finish();
        NavigationHelper.INSTANCE.switchTabWithExtras(dialog.activity, TabEnum.HOME, 0, 0, 0, 28);
        dialog.activity.startActivity(LoginHomeActivity.class);
    }
}
