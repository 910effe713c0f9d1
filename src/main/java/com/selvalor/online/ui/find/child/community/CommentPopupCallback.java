/*
 * Handles the four actions of the popup for one comment in the community comment list: reply,
 * report, copy and delete. Every action reads the reply and user data of the comment held here.
 * Reply stores target fields in the fragment for its later send. Report opens the complaint screen
 * with extras, copy puts the reply text on the clipboard, and delete asks the fragment's presenter
 * to remove the reply.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.Bundle;

import com.selvalor.online.bean.Comment;
import com.selvalor.online.bean.Reply;
import com.selvalor.online.bean.UserDetaiX;
import com.selvalor.online.bean.UserDetails;
import com.selvalor.online.bean.request.DeleteCommentRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;
import com.selvalor.online.widget.popup.CommunityReplyPopup;

import clipboard.ClipboardUtils;

public final class CommentPopupCallback implements CommunityReplyPopup.CallBack {
    public final Comment comment;
    public final CommunityCommentFragment fragment;

    public CommentPopupCallback(Comment comment, CommunityCommentFragment communityCommentFragment) {
        this.comment = comment;
        this.fragment = communityCommentFragment;
    }

    @Override
    public final void onReply() {
        CommunityCommentFragment fragment = this.fragment;
        // Setting replyMode to 2 and the fields below makes the fragment's next message answer
        // this reply. The focus event is posted before those fields are filled.
        fragment.replyMode = 2;
        com.google.common.base.SharedHelpers.postEvent("event_community_focusable");
        Reply replyNew = comment.getReplyNew();
        // Each target field falls back to null when the comment lacks reply or user details. This
        // means no value from an earlier reply survives.
        fragment.replyCommentId = replyNew != null ? replyNew.getComment_id() : null;
        fragment.replyId = replyNew != null ? replyNew.getId() : null;
        UserDetails userDetaiNew = comment.getUserDetaiNew();
        fragment.replyUserSid = userDetaiNew != null ? userDetaiNew.getSid() : null;
        fragment.replyUserId = userDetaiNew != null ? userDetaiNew.getUid() : null;
        fragment.replyUserName = userDetaiNew != null ? userDetaiNew.getName() : null;
    }

    @Override
    public final void onComplaint() {
        // 创建带有 sign_type 的 Bundle
        Bundle bundle = android.support.v4.media.TextHelper.intBundle(3, "sign_type");
        Reply replyNew = comment.getReplyNew();
        // The id of the reply, not of an article, goes under the key "article_id".
        bundle.putInt("article_id", io.reactivex.internal.observers.ValueFormatUtils.toInt(replyNew != null ? replyNew.getId() : null));
        UserDetaiX userDetai = comment.getUserDetai();
        // The name comes from getUserDetai, which is a different object from the getUserDetaiNew
        // used by onReply.
        bundle.putString("name", userDetai != null ? userDetai.getName() : null);
        fragment.startActivity(ComplaintActivity.class, bundle);
    }

    @Override
    public final void copy() {
        Reply replyNew = comment.getReplyNew();
        // Copy does nothing when there is no reply or the reply has no content.
        if (replyNew != null) {
            String content = replyNew.getContent();
            if (content != null) {
                ClipboardUtils.copy(content);
            }
        }
    }

    @Override
    public final void delete() {
        CommunityPresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            Reply replyNew = comment.getReplyNew();
            // The article id is taken from the fragment's arguments, or 0 when it has none. The
            // comment id and reply id come from the reply and are null when it is absent.
            mPresenter.deleteComment(new DeleteCommentRequestBean("2",
                    Integer.valueOf(fragment.getArguments() != null ? fragment.getArguments().getInt("article_id") : 0),
                    replyNew != null ? replyNew.getComment_id() : null,
                    replyNew != null ? replyNew.getId() : null));
        }
    }
}
