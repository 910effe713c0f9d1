/*
 * Extends the base activity binding with the views of the message-content screen. The constructor
 * first lets the superclass bind from the same source view, then assigns nine views to
 * MessageContentActivity's fields by resource id. None of these views gets a click listener, so
 * unbind only has to null the nine fields before passing control to the superclass.
 */
package com.selvalor.online.ui.mine.child.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.like.ThumbUpView;
import com.coorchice.library.SuperTextView;

public class MessageContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A copy of the target typed as the subclass, so this binding can reach MessageContentActivity's
   * own fields.
   */
  private MessageContentActivity target;

  @UiThread
  public MessageContentActivity_ViewBinding(MessageContentActivity target, View source) {
    // The superclass binds its views first, so by this point they are already in place on the same
    // activity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or the
    // view has another type.
    target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvMsgTitle'", TextView.class);
    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    target.wvMsgContent = Utils.findRequiredViewAsType(source, R.id.wv_msg_content, "field 'wvMsgContent'", WebView.class);
    target.mTvToolbarContent = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_content, "field 'mTvToolbarContent'", TextView.class);
    target.mToolBarContent = Utils.findRequiredViewAsType(source, R.id.tool_bar_content, "field 'mToolBarContent'", Toolbar.class);
    target.mNewThumbUpView = Utils.findRequiredViewAsType(source, R.id.new_thumb_up_view, "field 'mNewThumbUpView'", ThumbUpView.class);
    target.flThumbUp = Utils.findRequiredViewAsType(source, R.id.fl_thumb_up, "field 'flThumbUp'", FrameLayout.class);
    target.mTvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tv_message_from, "field 'mTvMessageFrom'", TextView.class);
    target.mStvCheck = Utils.findRequiredViewAsType(source, R.id.stv_check, "field 'mStvCheck'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    MessageContentActivity target = this.target;
    // Guards this class's fields against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsgTitle = null;
    target.mTvMsgTime = null;
    target.wvMsgContent = null;
    target.mTvToolbarContent = null;
    target.mToolBarContent = null;
    target.mNewThumbUpView = null;
    target.flThumbUp = null;
    target.mTvMessageFrom = null;
    target.mStvCheck = null;

    // The superclass clears its bindings last, after this subclass has released its own fields.
    super.unbind();
  }
}
