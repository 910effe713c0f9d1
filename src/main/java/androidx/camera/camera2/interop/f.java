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
 * The app's own small callback holder: a kind {@link #a} and two targets {@link #b}, {@link #c}.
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
public final class f implements DemoDealPopup.CallBack, WithdrawPopup.CallBack, TagFlowLayout.OnTagClickListener, OpenOrderPopup.CallBack, BankListPopup.CallBack {
    public final int a;
    public final Object b;
    public final Object c;

    public f(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void onClose() {
        if (a == 15) {
            AllPositionFragment.handleDemoContent((AllPositionFragment) b, (DemoContentBean) c);
        }
    }

    @Override
    public void onConfirm() {
        if (a == 28) {
            WithdrawFragment.openErrorUrl((WithdrawFragment) b, (ErrorWithdrawBean) c);
        }
    }

    @Override
    public void onComplete() {
        if (a == 29) {
            ((BusinessPopup) b).checkAndOpen((UserBean) c);
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (a == 20) {
            CommunityCenterActivity activity = (CommunityCenterActivity) b;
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
        if (a == 26) {
            UpdateCertificationActivity activity = (UpdateCertificationActivity) c;
            BankCardBean.BankListBean bank = ((BankCardBean) b).getBankList().get(position);
            activity.groupId = bank.getId();
            ((TextView) activity.findViewById(R.id.deposit_bank_select)).setText(bank.getName());
        }
    }
}
