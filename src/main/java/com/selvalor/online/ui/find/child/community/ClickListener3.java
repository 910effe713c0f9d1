/*
 * Handles clicks for two screens, picked by the integer given at construction. Type 0 closes the
 * community search screen. Any other value submits the complaint form of the complaint screen: it
 * reads the screen's selected position, article id, comment id, user sid and typed text, and
 * passes a request to that screen's presenter.
 */
package com.selvalor.online.ui.find.child.community;

import android.text.Editable;
import android.view.View;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.request.ComplaintUserRequestBean;
import com.selvalor.online.bean.request.CreateComplaintRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;

import kotlin.text.StringsKt;

public final class ClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so the activity passed in must match it. Type 0 needs a
     * CommunitySearchActivity and every other value needs a ComplaintActivity, or the cast in
     * onClick throws ClassCastException.
     */
    public final int type;
    public final BaseMvpActivity activity;

    public ClickListener3(BaseMvpActivity baseMvpActivity, int i) {
        this.type = i;
        this.activity = baseMvpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseMvpActivity baseMvpActivity = this.activity;
        switch (i) {
            case 0: {
                BaseActivity searchActivity = (CommunitySearchActivity) baseMvpActivity;
                searchActivity.finish();
                return;
            }
            default: {
                ComplaintActivity complaintActivity = (ComplaintActivity) baseMvpActivity;
                // 将选中的位置转换为投诉类型
                switch (complaintActivity.selectedPosition) {
                    // Positions map to shifted type strings: 0 gives "1", 1 gives "2", 2 gives "3"
                    // and 3 gives "0". Any other position keeps whatever complaintType the screen
                    // already held.
                    case 0:
                        complaintActivity.complaintType = "1";
                        break;
                    case 1:
                        complaintActivity.complaintType = "2";
                        break;
                    case 2:
                        complaintActivity.complaintType = "3";
                        break;
                    case 3:
                        complaintActivity.complaintType = "0";
                        break;
                    default:
                        break;
                }
                // If the field returns null text, the click sends nothing.
                Editable text = complaintActivity.getBinding().etContent.getText();
                if (text != null) {
                    // Kotlin's trim drops surrounding whitespace. An all-blank entry still goes
                    // out as empty content.
                    String content = StringsKt.trim(text.toString()).toString();
                    Integer articleId = complaintActivity.articleId;
                    // A nonzero article id takes precedence and files an article or comment
                    // complaint. Only when the id is null or 0 does the code fall back to a user
                    // complaint keyed by userSid.
                    if (articleId != null && articleId.intValue() != 0) {
                        CommunityPresenter presenter = complaintActivity.mPresenter;
                        // Without a presenter the click is silently ignored.
                        if (presenter != null) {
                            presenter.createComplaint(new CreateComplaintRequestBean(
                                    io.reactivex.internal.observers.g_2.y(complaintActivity.articleId),
                                    complaintActivity.complaintType,
                                    io.reactivex.internal.observers.g_2.y(complaintActivity.commentId),
                                    content));
                        }
                    } else {
                        String userSid = complaintActivity.userSid;
                        // When neither a nonzero article id nor a non-empty user sid is set, the
                        // click does nothing.
                        if (userSid != null && userSid.length() != 0) {
                            CommunityPresenter presenter = complaintActivity.mPresenter;
                            if (presenter != null) {
                                presenter.complaintUser(new ComplaintUserRequestBean(complaintActivity.userSid,
                                        complaintActivity.complaintType, content));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
