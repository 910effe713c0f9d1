/*
 * Sends like and unlike requests for the article shown in a MessageContentActivity when its
 * ThumbView reports a tap, then posts a refresh event. Both callbacks parse the activity's
 * messageId as an int, so a non-numeric id throws NumberFormatException before any request is
 * sent.
 */
package app.callbacks;

import android.util.Log;

import com.selvalor.online.bean.request.ArticleContentRequestBean;
import com.selvalor.online.ui.mine.child.message.MessageContentActivity;
import com.selvalor.online.ui.mine.child.message.widget.like.ThumbView;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;

public final class ThumbUpListener implements ThumbView.ThumbUpClickListener {

    public final MessageContentActivity activity;

    public ThumbUpListener(MessageContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThumbUp() {
        Log.d("ThumbUp", "点赞成功");

        ArticleContentRequestBean bean = new ArticleContentRequestBean();
        MessageContentActivity safeActivity = this.activity;

        bean.setId(Integer.parseInt(safeActivity.messageId));

        UserBean userBean = UserHelper.getCurrentUser();
        // A logged-in user needs a current user bean for the request to go out; when not logged
        // in, the request is sent without that check.
        if (UserHelper.isLoggedIn()) {
            if (userBean != null) {
                safeActivity.mPresenter.getArticleLike(bean);
            }
        } else {

            safeActivity.mPresenter.getArticleLike(bean);

        }
        // The add-like event is posted whether or not the request was sent.
        com.google.common.base.SharedHelpers.postEvent("EVENT_FRESH_ADD_LIKE");
    }

    @Override
    public final void onThumbUpCanceled() {
        Log.d("ThumbUp", "取消点赞成功");

        ArticleContentRequestBean bean = new ArticleContentRequestBean();
        MessageContentActivity safeActivity = this.activity;

        bean.setId(Integer.parseInt(safeActivity.messageId));

        UserBean userBean = UserHelper.getCurrentUser();
        if (UserHelper.isLoggedIn()) {
            if (userBean != null) {
                safeActivity.mPresenter.getArticleCancelLike(bean);
            }
        } else {

            safeActivity.mPresenter.getArticleCancelLike(bean);

        }
        // Posted after every cancel, as in onThumbUp.
        com.google.common.base.SharedHelpers.postEvent("EVENT_FRESH_REMOVE_LIKE");
    }
}
