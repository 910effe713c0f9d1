/*
 * Binds the dialog_invite_rule layout to typed fields: a close button, a title, three column
 * subtitles with their contents, and the texts of five numbered rules, some split into title,
 * subtitle, content and warning. Callers either inflate, which creates the tree and passes it to
 * bind, or call bind on a tree they already have. bind looks up seventeen ids in a fixed order,
 * beginning with ibClose and ending with tvTitle. At the first id it cannot find it stops and
 * throws with that id's resource name; otherwise it passes every view to the constructor. An
 * instance holds only these references.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogInviteRuleBinding implements ViewBinding {
  /**
   * The layout's top view; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView centerContent;

  /**
   * The three subtitle fields are SuperTextView, and bind looks each one up as that type, while
   * their content fields are plain TextView.
   */
  @NonNull
  public final SuperTextView centerSubTitle;

  @NonNull
  public final TextView leftContent;

  @NonNull
  public final SuperTextView leftSubTitle;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final SuperTextView rightSubTitle;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2Content;

  @NonNull
  public final TextView rule2Title;

  @NonNull
  public final TextView rule3Content;

  @NonNull
  public final TextView rule3Subtitle;

  @NonNull
  public final TextView rule3Title;

  /**
   * Filled from the view whose id is tvRule3Warring.
   */
  @NonNull
  public final TextView rule3Warning;

  @NonNull
  public final TextView rule4;

  @NonNull
  public final TextView rule5;

  @NonNull
  public final TextView title;

  /**
   * Takes the root and then the seventeen children in the same order bind finds them, and stores
   * them unchecked; bind is what ensures none is missing.
   */
  public DialogInviteRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView centerContent,
      @NonNull SuperTextView centerSubTitle, @NonNull TextView leftContent,
      @NonNull SuperTextView leftSubTitle, @NonNull TextView rightContent,
      @NonNull SuperTextView rightSubTitle, @NonNull TextView rule1, @NonNull TextView rule2Content,
      @NonNull TextView rule2Title, @NonNull TextView rule3Content, @NonNull TextView rule3Subtitle,
      @NonNull TextView rule3Title, @NonNull TextView rule3Warning, @NonNull TextView rule4,
      @NonNull TextView rule5, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.centerContent = centerContent;
    this.centerSubTitle = centerSubTitle;
    this.leftContent = leftContent;
    this.leftSubTitle = leftSubTitle;
    this.rightContent = rightContent;
    this.rightSubTitle = rightSubTitle;
    this.rule1 = rule1;
    this.rule2Content = rule2Content;
    this.rule2Title = rule2Title;
    this.rule3Content = rule3Content;
    this.rule3Subtitle = rule3Subtitle;
    this.rule3Title = rule3Title;
    this.rule3Warning = rule3Warning;
    this.rule4 = rule4;
    this.rule5 = rule5;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout's own root, which bind needs, while
    // the parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_invite_rule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every lookup that returns null leaves this labeled block early with id still naming the view
    // that was not found; falling through to the return means all seventeen were present.
    missingId: {
      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvCenterContent;
      TextView centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.tvCenterSubTitle;
      SuperTextView centerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftContent;
      TextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.tvLeftSubTitle;
      SuperTextView leftSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tvRightSubTitle;
      SuperTextView rightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.tvRule2Content;
      TextView rule2Content = ViewBindings.findChildViewById(rootView, id);
      if (rule2Content == null) {
        break missingId;
      }

      id = R.id.tvRule2Title;
      TextView rule2Title = ViewBindings.findChildViewById(rootView, id);
      if (rule2Title == null) {
        break missingId;
      }

      id = R.id.tvRule3Content;
      TextView rule3Content = ViewBindings.findChildViewById(rootView, id);
      if (rule3Content == null) {
        break missingId;
      }

      id = R.id.tvRule3Subtitle;
      TextView rule3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (rule3Subtitle == null) {
        break missingId;
      }

      id = R.id.tvRule3Title;
      TextView rule3Title = ViewBindings.findChildViewById(rootView, id);
      if (rule3Title == null) {
        break missingId;
      }

      // The lookup id tvRule3Warring feeds the variable and field named rule3Warning.
      id = R.id.tvRule3Warring;
      TextView rule3Warning = ViewBindings.findChildViewById(rootView, id);
      if (rule3Warning == null) {
        break missingId;
      }

      id = R.id.tvRule4;
      TextView rule4 = ViewBindings.findChildViewById(rootView, id);
      if (rule4 == null) {
        break missingId;
      }

      id = R.id.tvRule5;
      TextView rule5 = ViewBindings.findChildViewById(rootView, id);
      if (rule5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new DialogInviteRuleBinding((LinearLayout) rootView, closeButton, centerContent,
          centerSubTitle, leftContent, leftSubTitle, rightContent, rightSubTitle, rule1,
          rule2Content, rule2Title, rule3Content, rule3Subtitle, rule3Title, rule3Warning, rule4,
          rule5, title);
    }
    // If tvRule4 is absent, the fourteen lookups before it pass and the message names tvRule4 as
    // package:id/tvRule4; tvRule5 and tvTitle are never checked, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
