/*
 * Applies the reason picked in the logout type popup to LogoutActivity. It stores the picked index
 * in count, shows the reason's title, records the reason's type as selectedId and turns the
 * question text black.
 */
package com.selvalor.online.ui.mine.child;

import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.DelAccountReasonBeanItem;
import com.selvalor.online.widget.popup.LogoutTypePopup;

import java.util.List;

import com.selvalor.online.utils.ResourceUtils;
public final class LogoutTypeSelectListener implements LogoutTypePopup.CallBack {

    public final LogoutActivity activity;
    public final List reasons;

    public LogoutTypeSelectListener(LogoutActivity logoutActivity, List list) {
        this.activity = logoutActivity;
        this.reasons = list;
    }

    @Override // com.selvalor.online.widget.popup.LogoutTypePopup.CallBack
    public final void onSelected(int i) {
        LogoutActivity logoutActivity = this.activity;
        logoutActivity.count = i;
        TextView textView = logoutActivity.getBinding().questionText;
        List list = this.reasons;
        DelAccountReasonBeanItem delAccountReasonBeanItem = (DelAccountReasonBeanItem) list.get(i);
        // A null entry clears the text, and likewise selectedId below, rather than failing. An
        // index outside the list throws from list.get.
        textView.setText(delAccountReasonBeanItem != null ? delAccountReasonBeanItem.getTitle() : null);
        DelAccountReasonBeanItem delAccountReasonBeanItem2 = (DelAccountReasonBeanItem) list.get(i);
        logoutActivity.selectedId = delAccountReasonBeanItem2 != null ? delAccountReasonBeanItem2.getType() : null;
        // The text turns black after every selection, including a null entry.
        logoutActivity.getBinding().questionText.setTextColor(ResourceUtils.getColor(R.color.colorBlack, logoutActivity));
    }
}
