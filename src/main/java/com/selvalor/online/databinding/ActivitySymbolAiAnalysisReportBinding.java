/*
 * Holds direct references to the views of the AI analysis report layout, whose root is a
 * FrameLayout, so screen code can reach 22 child views without repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and hand its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each id in a fixed order. It either
 * returns a binding with every field set or throws, naming the first view it could not find. All
 * fields are final, so the binding keeps pointing at the views that were present when bind ran.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through
 * getRoot(), and every field below is non-null once bind succeeds.
 */
public final class ActivitySymbolAiAnalysisReportBinding implements ViewBinding {
  /**
   * Top of the view tree and the value getRoot returns. It is typed FrameLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animaSymbolAILike;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivInsights;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOverviewThinking;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final LinearLayout llOverviewThinking;

  @NonNull
  public final AVLoadingIndicatorView loadOverviewThinking;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SuperTextView stvViewFullReport;

  @NonNull
  public final TextView tvAIInsights;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvOverviewContent;

  @NonNull
  public final TextView tvOverviewThinking;

  @NonNull
  public final TextView tvOverviewThinkingContent;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvSymbolName;

  /**
   * Stores each view as given, without checks. bind is the path that proves none is missing, so
   * calling this directly means passing 22 views found some other way plus their FrameLayout root.
   */
  public ActivitySymbolAiAnalysisReportBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animaSymbolAILike, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull RoundedImageView ivIcon, @NonNull ImageView ivInsights,
      @NonNull ImageView ivLike, @NonNull ImageView ivOverviewThinking,
      @NonNull ImageView ivUnLike, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llOverview, @NonNull LinearLayout llOverviewThinking,
      @NonNull AVLoadingIndicatorView loadOverviewThinking, @NonNull RecyclerView rvDetails,
      @NonNull SuperTextView stvViewFullReport, @NonNull TextView tvAIInsights,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvOverview,
      @NonNull TextView tvOverviewContent, @NonNull TextView tvOverviewThinking,
      @NonNull TextView tvOverviewThinkingContent, @NonNull TextView tvOverviewTitle,
      @NonNull TextView tvSymbolName) {
    this.rootView = rootView;
    this.animaSymbolAILike = animaSymbolAILike;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.ivInsights = ivInsights;
    this.ivLike = ivLike;
    this.ivOverviewThinking = ivOverviewThinking;
    this.ivUnLike = ivUnLike;
    this.llDisclaimer = llDisclaimer;
    this.llOverview = llOverview;
    this.llOverviewThinking = llOverviewThinking;
    this.loadOverviewThinking = loadOverviewThinking;
    this.rvDetails = rvDetails;
    this.stvViewFullReport = stvViewFullReport;
    this.tvAIInsights = tvAIInsights;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOverview = tvOverview;
    this.tvOverviewContent = tvOverviewContent;
    this.tvOverviewThinking = tvOverviewThinking;
    this.tvOverviewThinkingContent = tvOverviewThinkingContent;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvSymbolName = tvSymbolName;
  }

  /**
   * Returns the same FrameLayout passed at construction, not a fresh lookup.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolAiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the root itself rather than parent. Attaching is then done by hand, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_symbol_ai_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the new root whether or not it was attached, so a layout lacking any required id
    // fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolAiAnalysisReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block works as a forward jump: it can only be left through a break, so the code
    // after it runs only on failure. Lookup order decides which id is reported when several are
    // missing. For example, with both ivBack and tvSymbolName absent, the message names ivBack.
    missingId: {
      id = R.id.animaSymbolAILike;
      // findChildViewById searches the views under rootView and gives null when no view has this
      // id. Its generic result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
      LottieAnimationView animaSymbolAILike = ViewBindings.findChildViewById(rootView, id);
      if (animaSymbolAILike == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The view under ivIcon must be a RoundedImageView or a subclass, not just any ImageView,
      // because of the assignment cast.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInsights;
      ImageView ivInsights = ViewBindings.findChildViewById(rootView, id);
      if (ivInsights == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivOverviewThinking;
      ImageView ivOverviewThinking = ViewBindings.findChildViewById(rootView, id);
      if (ivOverviewThinking == null) {
        break missingId;
      }

      id = R.id.ivUnLike;
      ImageView ivUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLike == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llOverview;
      LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.llOverviewThinking;
      LinearLayout llOverviewThinking = ViewBindings.findChildViewById(rootView, id);
      if (llOverviewThinking == null) {
        break missingId;
      }

      id = R.id.loadOverviewThinking;
      AVLoadingIndicatorView loadOverviewThinking = ViewBindings.findChildViewById(rootView, id);
      if (loadOverviewThinking == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      // The binding only locates the RecyclerView; nothing here sets its adapter or layout
      // manager.
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.stvViewFullReport;
      SuperTextView stvViewFullReport = ViewBindings.findChildViewById(rootView, id);
      if (stvViewFullReport == null) {
        break missingId;
      }

      id = R.id.tvAIInsights;
      TextView tvAIInsights = ViewBindings.findChildViewById(rootView, id);
      if (tvAIInsights == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvOverviewContent;
      TextView tvOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewContent == null) {
        break missingId;
      }

      id = R.id.tvOverviewThinking;
      TextView tvOverviewThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewThinking == null) {
        break missingId;
      }

      id = R.id.tvOverviewThinkingContent;
      TextView tvOverviewThinkingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewThinkingContent == null) {
        break missingId;
      }

      id = R.id.tvOverviewTitle;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, so any other root throws
      // ClassCastException here even after all 22 children were found. Arguments must follow the
      // constructor's parameter order exactly, because many share the ImageView or TextView type
      // and a swap would still compile.
      return new ActivitySymbolAiAnalysisReportBinding((FrameLayout) rootView, animaSymbolAILike,
          ivBack, ivCopy, ivIcon, ivInsights, ivLike, ivOverviewThinking, ivUnLike, llDisclaimer,
          llOverview, llOverviewThinking, loadOverviewThinking, rvDetails, stvViewFullReport,
          tvAIInsights, tvDisclaimer, tvOverview, tvOverviewContent, tvOverviewThinking,
          tvOverviewThinkingContent, tvOverviewTitle, tvSymbolName);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.selvalor.online:id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never null. The local String
    // named missingId does not clash with the block label of the same name, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
