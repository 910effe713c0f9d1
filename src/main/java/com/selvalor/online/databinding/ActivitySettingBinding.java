/*
 * Binds the views of the activity_setting layout to typed final fields under a NestedScrollView
 * root. Inflate creates the view tree, optionally adds it to a parent, and passes it to bind. Bind
 * finds each required child by id in a fixed order and builds the binding only if none is missing.
 * When a lookup returns null, bind stops at once and throws a NullPointerException carrying that
 * view's resource name. The binding stores only view references, assigned once in the constructor
 * and never changed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.MineItemView;
import com.coorchice.library.SuperTextView;
import com.lib.views.component.SettingItemView;
import com.suke.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. Bind casts its argument to NestedScrollView, so passing a view
   * of any other class throws ClassCastException before a binding exists.
   */
  public final NestedScrollView rootView;

  public final FrameLayout flSwitch;

  public final FrameLayout flUpdate;

  public final MineItemView mivAboutUs;

  public final MineItemView mivAntiMoneyLaundering;

  public final MineItemView mivChat;

  public final MineItemView mivDisplaySetup;

  public final MineItemView mivFeedback;

  public final MineItemView mivLanguage;

  public final MineItemView mivLocalCurrency;

  public final MineItemView mivLog;

  public final MineItemView mivNetworkDetection;

  public final MineItemView mivPrivacyPolicy;

  public final SettingItemView mivProjectTools;

  public final MineItemView mivSecurityPasswordEvocationTime;

  public final SwitchButton sbNetwork;

  public final SuperTextView stvExitLogin;

  public final SuperTextView stvVersion;

  public final TextView tvNetwork;

  public final TextView tvNetworkContent;

  public final TextView tvSwitch;

  public final TextView tvUpdate;

  public final TextView tvVersion;

  /**
   * Assigns each argument to its field with no checks. Only bind verifies that every view was
   * found, so direct construction can leave fields null.
   */
  public ActivitySettingBinding(NestedScrollView rootView,
      FrameLayout flSwitch, FrameLayout flUpdate,
      MineItemView mivAboutUs, MineItemView mivAntiMoneyLaundering,
      MineItemView mivChat, MineItemView mivDisplaySetup,
      MineItemView mivFeedback, MineItemView mivLanguage,
      MineItemView mivLocalCurrency, MineItemView mivLog,
      MineItemView mivNetworkDetection, MineItemView mivPrivacyPolicy,
      SettingItemView mivProjectTools,
      MineItemView mivSecurityPasswordEvocationTime, SwitchButton sbNetwork,
      SuperTextView stvExitLogin, SuperTextView stvVersion,
      TextView tvNetwork, TextView tvNetworkContent, TextView tvSwitch,
      TextView tvUpdate, TextView tvVersion) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.flUpdate = flUpdate;
    this.mivAboutUs = mivAboutUs;
    this.mivAntiMoneyLaundering = mivAntiMoneyLaundering;
    this.mivChat = mivChat;
    this.mivDisplaySetup = mivDisplaySetup;
    this.mivFeedback = mivFeedback;
    this.mivLanguage = mivLanguage;
    this.mivLocalCurrency = mivLocalCurrency;
    this.mivLog = mivLog;
    this.mivNetworkDetection = mivNetworkDetection;
    this.mivPrivacyPolicy = mivPrivacyPolicy;
    this.mivProjectTools = mivProjectTools;
    this.mivSecurityPasswordEvocationTime = mivSecurityPasswordEvocationTime;
    this.sbNetwork = sbNetwork;
    this.stvExitLogin = stvExitLogin;
    this.stvVersion = stvVersion;
    this.tvNetwork = tvNetwork;
    this.tvNetworkContent = tvNetworkContent;
    this.tvSwitch = tvSwitch;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Hands back the rootView field itself. The same object comes back on each call.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment. Without a parent,
   * the inflater cannot create layout params, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call fails.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, not the
    // parent. The parent, when given, is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adding the view manually keeps root as the layout's top view, which is what bind expects to
    // search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens only after any attachment, so a failing bind leaves the inflated tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView for each required child, writing the id into id just before each search, so
   * id always holds the id of the most recent lookup. For example, if flSwitch is found but
   * flUpdate is not, the second check breaks with id equal to R.id.flUpdate, and that name appears
   * in the exception.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported
    int id;
    // Any break out of this labelled block skips the return and lands on the exception code after
    // it. Success leaves only through the return statement.
    missingId: {
      // Lookups run in this order, and the first absent view decides the reported id. Reordering
      // them changes which view is named when several are missing.
      id = R.id.flSwitch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.flUpdate;
      FrameLayout flUpdate = ViewBindings.findChildViewById(rootView, id);
      if (flUpdate == null) {
        break missingId;
      }

      // Layout ids here mix snake_case and camelCase, while the fields are all camelCase. Renaming
      // an id in the layout means changing the R.id reference, not the field name.
      id = R.id.miv_about_us;
      MineItemView mivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mivAboutUs == null) {
        break missingId;
      }

      id = R.id.mivAntiMoneyLaundering;
      MineItemView mivAntiMoneyLaundering = ViewBindings.findChildViewById(rootView, id);
      if (mivAntiMoneyLaundering == null) {
        break missingId;
      }

      id = R.id.mivChat;
      MineItemView mivChat = ViewBindings.findChildViewById(rootView, id);
      if (mivChat == null) {
        break missingId;
      }

      id = R.id.miv_display_setup;
      MineItemView mivDisplaySetup = ViewBindings.findChildViewById(rootView, id);
      if (mivDisplaySetup == null) {
        break missingId;
      }

      id = R.id.mivFeedback;
      MineItemView mivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mivFeedback == null) {
        break missingId;
      }

      id = R.id.miv_language;
      MineItemView mivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mivLanguage == null) {
        break missingId;
      }

      id = R.id.mivLocalCurrency;
      MineItemView mivLocalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mivLocalCurrency == null) {
        break missingId;
      }

      id = R.id.miv_log;
      MineItemView mivLog = ViewBindings.findChildViewById(rootView, id);
      if (mivLog == null) {
        break missingId;
      }

      id = R.id.miv_network_detection;
      MineItemView mivNetworkDetection = ViewBindings.findChildViewById(rootView, id);
      if (mivNetworkDetection == null) {
        break missingId;
      }

      id = R.id.miv_privacy_policy;
      MineItemView mivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mivPrivacyPolicy == null) {
        break missingId;
      }

      // Unlike the other miv-prefixed fields, this one is a SettingItemView. findChildViewById
      // takes its return type from the assignment, so if the layout declares a different class for
      // miv_project_tools, the lookup fails with ClassCastException, not a null.
      id = R.id.miv_project_tools;
      SettingItemView mivProjectTools = ViewBindings.findChildViewById(rootView, id);
      if (mivProjectTools == null) {
        break missingId;
      }

      id = R.id.mivSecurityPasswordEvocationTime;
      MineItemView mivSecurityPasswordEvocationTime = ViewBindings.findChildViewById(rootView, id);
      if (mivSecurityPasswordEvocationTime == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Declared as SwitchButton, so the view with id sbNetwork in the layout must be of that
      // class or a subclass for this assignment to succeed.
      id = R.id.sbNetwork;
      SwitchButton sbNetwork = ViewBindings.findChildViewById(rootView, id);
      if (sbNetwork == null) {
        break missingId;
      }

      // The id stv_exit_login is snake_case, but the field is stvExitLogin, which follows the same
      // id-to-field naming described above.
      id = R.id.stv_exit_login;
      SuperTextView stvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvExitLogin == null) {
        break missingId;
      }

      id = R.id.stvVersion;
      SuperTextView stvVersion = ViewBindings.findChildViewById(rootView, id);
      if (stvVersion == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvNetworkContent;
      TextView tvNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkContent == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup in the block succeeded, so all constructor arguments are
      // non-null here.
      return new ActivitySettingBinding((NestedScrollView) rootView, flSwitch, flUpdate,
          mivAboutUs, mivAntiMoneyLaundering, mivChat, mivDisplaySetup, mivFeedback, mivLanguage,
          mivLocalCurrency, mivLog, mivNetworkDetection, mivPrivacyPolicy, mivProjectTools,
          mivSecurityPasswordEvocationTime, sbNetwork, stvExitLogin, stvVersion, tvNetwork,
          tvNetworkContent, tvSwitch, tvUpdate, tvVersion);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the error
    // shows an identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
