package androidx.camera.camera2.interop;

import com.selvalor.online.bean.DemoContentBean;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.widget.popup.DemoDealPopup;
import com.selvalor.online.widget.popup.BusinessPopup;
import com.selvalor.online.widget.popup.OpenOrderPopup;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.base.bean.ErrorWithdrawBean;
import com.selvalor.online.ui.mine.child.WithdrawFragment;
import com.selvalor.online.widget.popup.WithdrawPopup;
import android.os.Bundle;
import android.view.View;
import com.meltelor.library_base.helper.UserHelper;
import com.selvalor.online.ui.community.activity.CommunityFollowFansActivity;
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.widget.TextView;
import com.selvalor.online.R;
import com.selvalor.online.bean.BankCardBean;
import com.selvalor.online.ui.mine.child.UpdateCertificationActivity;
import com.selvalor.online.widget.popup.BankListPopup;

/**
 * The app's callback of several popups and a tag list, holding a kind {@link #kind} and two
 * targets {@link #first} and {@link #second}.
 * Kind 15: closing the demo deal popup on the position list hands its content to
 * AllPositionFragment.handleDemoContent.
 * Kind 28: confirming the withdrawal error popup opens the error's link (WithdrawFragment.openErrorUrl).
 * Kind 20: a tap on the follow or follower counter of one's own community center opens the
 * follow/fans list on that page (CommunityFollowFansActivity, "page" 0 or 1); other counters and
 * other users' centers do nothing, as that screen lists the current user only.
 * Kind 29: completing the open-order confirmation of BusinessPopup checks and sends the order
 * for that user (BusinessPopup.checkAndOpen).
 * Kind 26: a bank picked from the certification's bank list (the bank card's list, then
 * UpdateCertificationActivity) is the deposit bank: its id is the group the submission sends as
 * "bankId", and its name shows in the row.
 */
public final class PopupCallbackAdapter implements DemoDealPopup.CallBack, WithdrawPopup.CallBack, TagFlowLayout.OnTagClickListener, OpenOrderPopup.CallBack, BankListPopup.CallBack {
    public final int kind;
    public final Object first;
    public final Object second;

    public PopupCallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClose() {
        if (kind == 15) {
            AllPositionFragment.handleDemoContent((AllPositionFragment) first, (DemoContentBean) second);
        }
    }

    @Override
    public void onConfirm() {
        if (kind == 28) {
            WithdrawFragment.openErrorUrl((WithdrawFragment) first, (ErrorWithdrawBean) second);
        }
    }

    @Override
    public void onComplete() {
        if (kind == 29) {
            ((BusinessPopup) first).checkAndOpen((UserBean) second);
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (kind == 20) {
            CommunityCenterActivity activity = (CommunityCenterActivity) first;
            if (position <= 1 && UserHelper.isSelf(activity.getSid())) {
                Bundle bundle = new Bundle();
                bundle.putInt("page", position);
                activity.startActivity(CommunityFollowFansActivity.class, bundle);
            }
        }
        return true;
    }

    @Override
    public void onBankSelected(int position) {
        if (kind == 26) {
            UpdateCertificationActivity activity = (UpdateCertificationActivity) second;
            BankCardBean.BankListBean bank = ((BankCardBean) first).getBankList().get(position);
            activity.groupId = bank.getId();
            ((TextView) activity.findViewById(R.id.deposit_bank_select)).setText(bank.getName());
        }
    }
}
