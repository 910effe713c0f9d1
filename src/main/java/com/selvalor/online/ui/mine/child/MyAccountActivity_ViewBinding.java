/*
 * Binds the three account rows as MineItemView fields on MyAccountActivity and routes taps on each
 * to the same onViewClicked(View). Each row is found, cast, remembered in a holder field here and
 * given a debouncing listener. unbind nulls the activity fields, detaches the listeners through
 * the holders, then calls the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.MineItemView;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAccountActivity target;

  /**
   * Holders exist because unbind nulls the activity's fields before it detaches listeners.
   */
  private View mMivAvatarView;
  private View mMivNicknameView;
  private View mMivUserNameView;

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView checks only that the id exists, and castView then checks the type, which
    // lets one lookup serve both the field and the listener.
    view = Utils.findRequiredView(source, R.id.miv_avatar, "field 'mMivAvatar' and method 'onViewClicked'");
    target.mMivAvatar = Utils.castView(view, R.id.miv_avatar, "field 'mMivAvatar'", MineItemView.class);
    mMivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows call the same method, so the view passed in is what tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_nickname, "field 'mMivNickname' and method 'onViewClicked'");
    target.mMivNickname = Utils.castView(view, R.id.miv_nickname, "field 'mMivNickname'", MineItemView.class);
    mMivNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_user_name, "field 'mMivUserName' and method 'onViewClicked'");
    target.mMivUserName = Utils.castView(view, R.id.miv_user_name, "field 'mMivUserName'", MineItemView.class);
    mMivUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMivAvatar = null;
    target.mMivNickname = null;
    target.mMivUserName = null;

    // Detaching drops each listener's reference to the activity.
    mMivAvatarView.setOnClickListener(null);
    mMivAvatarView = null;
    mMivNicknameView.setOnClickListener(null);
    mMivNicknameView = null;
    mMivUserNameView.setOnClickListener(null);
    mMivUserNameView = null;

    // Called last, after this subclass's views are released.
    super.unbind();
  }
}
