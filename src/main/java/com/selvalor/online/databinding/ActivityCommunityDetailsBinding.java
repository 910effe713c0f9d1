/*
 * Wraps the views of the community details layout so callers get typed references instead of
 * repeated lookups. The inflate methods build the tree from R.layout.activity_community_details
 * and pass its root to bind. bind looks up each required child by id and throws with the missing
 * resource name if one is absent; otherwise it passes every view it found to the constructor. The
 * resulting object holds only final references assigned once, so it always reflects the tree it
 * was bound to, and getRoot returns the top SmartRefreshLayout for use as content.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.selvalor.online.widget.FollowButton;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/** @noinspection unused*/
public final class ActivityCommunityDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind fills it by casting the root view
   * itself rather than by a child lookup, so the root must be a SmartRefreshLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rootRefreshLayout;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ConstraintLayout symbolLayout;

  @NonNull
  public final ConstraintLayout toolLayout;

  @NonNull
  public final ConstraintLayout varietiesLayout;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout likeFrame;

  @NonNull
  public final FrameLayout rewardFrame;

  /**
   * Holds the view found under R.id.flTc; the field name and the id differ, so search the layout
   * by the id when tracing it.
   */
  @NonNull
  public final LinearLayout tcLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final RoundedImageView toolVipImage;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final RoundedImageView vipImage;

  @NonNull
  public final LinearLayout tradeButtons;

  @NonNull
  public final RoundedImageView toolIcon;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Set from the same cast root as rootRefreshLayout, so both fields refer to one object and a
   * change made through either is seen through the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView buyButton;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final SuperTextView likeButton;

  @NonNull
  public final SuperTextView readButton;

  @NonNull
  public final SuperTextView rewardButton;

  @NonNull
  public final SuperTextView sellButton;

  @NonNull
  public final FollowButton toolFollowButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagFlowLayout themeFlowLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView profitText;

  @NonNull
  public final AppCompatTextView profitLossText;

  @NonNull
  public final AppCompatTextView sendText;

  @NonNull
  public final AppCompatTextView symbolNameText;

  @NonNull
  public final AppCompatTextView symbolStateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView toolNameText;

  /**
   * Typed as plain View, like viewSplitTimeViewCount and viewTcHint, so only generic View methods
   * such as visibility or background are available without a cast.
   */
  @NonNull
  public final View viewHint;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSplitTimeViewCount;

  @NonNull
  public final View viewTcHint;

  /**
   * Stores each argument in the field of the same name, except that tcLayout receives the view
   * bound from flTc. It performs no lookup or null check itself and relies on bind for those.
   */
  public ActivityCommunityDetailsBinding(@NonNull SmartRefreshLayout rootRefreshLayout,
      @NonNull LottieAnimationView likeAnimation, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView contentCard, @NonNull ConstraintLayout symbolLayout,
      @NonNull ConstraintLayout toolLayout, @NonNull ConstraintLayout varietiesLayout,
      @NonNull EditText commentInput,
      @NonNull FrameLayout likeFrame, @NonNull FrameLayout rewardFrame,
      @NonNull LinearLayout tcLayout,
      @NonNull ImageButton backButton, @NonNull ImageView contentImage,
      @NonNull RoundedImageView iconImage, @NonNull ImageView menuImage,
      @NonNull RoundedImageView toolVipImage, @NonNull ImageView twitterImage,
      @NonNull RoundedImageView vipImage, @NonNull LinearLayout tradeButtons,
      @NonNull RoundedImageView toolIcon, @NonNull RecyclerView contentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView buyButton,
      @NonNull FollowButton followButton, @NonNull SuperTextView likeButton,
      @NonNull SuperTextView readButton, @NonNull SuperTextView rewardButton,
      @NonNull SuperTextView sellButton, @NonNull FollowButton toolFollowButton,
      @NonNull TabLayout tabLayout, @NonNull TagFlowLayout themeFlowLayout,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView profitText, @NonNull AppCompatTextView profitLossText,
      @NonNull AppCompatTextView sendText, @NonNull AppCompatTextView symbolNameText,
      @NonNull AppCompatTextView symbolStateText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView toolNameText,
      @NonNull View viewHint, @NonNull ViewPager viewPager,
      @NonNull View viewSplitTimeViewCount, @NonNull View viewTcHint) {
    this.rootRefreshLayout = rootRefreshLayout;
    this.likeAnimation = likeAnimation;
    this.appBarLayout = appBarLayout;
    this.contentCard = contentCard;
    this.symbolLayout = symbolLayout;
    this.toolLayout = toolLayout;
    this.varietiesLayout = varietiesLayout;
    this.commentInput = commentInput;
    this.likeFrame = likeFrame;
    this.rewardFrame = rewardFrame;
    this.tcLayout = tcLayout;
    this.backButton = backButton;
    this.contentImage = contentImage;
    this.iconImage = iconImage;
    this.menuImage = menuImage;
    this.toolVipImage = toolVipImage;
    this.twitterImage = twitterImage;
    this.vipImage = vipImage;
    this.tradeButtons = tradeButtons;
    this.toolIcon = toolIcon;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.buyButton = buyButton;
    this.followButton = followButton;
    this.likeButton = likeButton;
    this.readButton = readButton;
    this.rewardButton = rewardButton;
    this.sellButton = sellButton;
    this.toolFollowButton = toolFollowButton;
    this.tabLayout = tabLayout;
    this.themeFlowLayout = themeFlowLayout;
    this.contentText = contentText;
    this.hintText = hintText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.profitText = profitText;
    this.profitLossText = profitLossText;
    this.sendText = sendText;
    this.symbolNameText = symbolNameText;
    this.symbolStateText = symbolStateText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.toolNameText = toolNameText;
    this.viewHint = viewHint;
    this.viewPager = viewPager;
    this.viewSplitTimeViewCount = viewSplitTimeViewCount;
    this.viewTcHint = viewTcHint;
  }

  /**
   * Returns the outermost SmartRefreshLayout, the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootRefreshLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The returned view is therefore the layout's own root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_community_details, parent, false);
    // Attaching happens after inflation, so the view given to bind is always the inflated root and
    // not the parent, which the inflater would return if it had attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in a fixed order. The first null breaks out of the
   * labeled block with id still holding that view's id, and the code after the block turns it into
   * an exception. The binding is built and returned only when every lookup succeeds, so a returned
   * binding never has a null field.
   */
  @NonNull
  public static ActivityCommunityDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    missingId: {
      id = R.id.animaCommunityLike;
      // A view that is found under the id but has a different type fails with a ClassCastException
      // at this assignment, not through the missing-id path.
      LottieAnimationView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cdContent;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.clSymbol;
      ConstraintLayout symbolLayout = ViewBindings.findChildViewById(rootView, id);
      if (symbolLayout == null) {
        break missingId;
      }

      id = R.id.clTool;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // clTop must be present but is kept only in this local, as are coordinator and llBottomBar
      // further down. Removing any of these ids from the layout still makes bind throw.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clVarieties;
      ConstraintLayout varietiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (varietiesLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.flLike;
      FrameLayout likeFrame = ViewBindings.findChildViewById(rootView, id);
      if (likeFrame == null) {
        break missingId;
      }

      id = R.id.flReward;
      FrameLayout rewardFrame = ViewBindings.findChildViewById(rootView, id);
      if (rewardFrame == null) {
        break missingId;
      }

      // Looked up as flTc and passed on to the constructor as tcLayout.
      id = R.id.flTc;
      LinearLayout flTc = ViewBindings.findChildViewById(rootView, id);
      if (flTc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.ivToolVip;
      RoundedImageView toolVipImage = ViewBindings.findChildViewById(rootView, id);
      if (toolVipImage == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.ivVip;
      RoundedImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llTradeButtons;
      LinearLayout tradeButtons = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtons == null) {
        break missingId;
      }

      id = R.id.rivToolIcon;
      RoundedImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child lookup searches only inside the
      // root's descendants. A root of any other type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stvBuy;
      SuperTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.stvLike;
      SuperTextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.stvRead;
      SuperTextView readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.stvReward;
      SuperTextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.stvSell;
      SuperTextView sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.stvToolFollow;
      FollowButton toolFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (toolFollowButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tflTheme;
      TagFlowLayout themeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      AppCompatTextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.tvProfitLoss;
      AppCompatTextView profitLossText = ViewBindings.findChildViewById(rootView, id);
      if (profitLossText == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      AppCompatTextView symbolNameText = ViewBindings.findChildViewById(rootView, id);
      if (symbolNameText == null) {
        break missingId;
      }

      id = R.id.tvSymbolState;
      AppCompatTextView symbolStateText = ViewBindings.findChildViewById(rootView, id);
      if (symbolStateText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      AppCompatTextView toolNameText = ViewBindings.findChildViewById(rootView, id);
      if (toolNameText == null) {
        break missingId;
      }

      id = R.id.viewHint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSplitTimeViewCount;
      View viewSplitTimeViewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitTimeViewCount == null) {
        break missingId;
      }

      // This is the last check; getting past it means every required view was found.
      id = R.id.viewTcHint;
      View viewTcHint = ViewBindings.findChildViewById(rootView, id);
      if (viewTcHint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast root appears
      // both as the first argument and again through refreshLayout.
      return new ActivityCommunityDetailsBinding((SmartRefreshLayout) rootView, likeAnimation,
          appBarLayout, contentCard, symbolLayout, toolLayout, varietiesLayout,
          commentInput, likeFrame, rewardFrame, flTc, backButton, contentImage,
          iconImage, menuImage, toolVipImage, twitterImage, vipImage, tradeButtons, toolIcon,
          contentList, refreshLayout, buyButton, followButton, likeButton, readButton, rewardButton,
          sellButton, toolFollowButton, tabLayout, themeFlowLayout, contentText, hintText, nameText,
          priceText, profitText, profitLossText, sendText, symbolNameText, symbolStateText,
          timeText, titleText, toolNameText, viewHint, viewPager, viewSplitTimeViewCount,
          viewTcHint);
    }
    // Reached only after a break, with id set to the first view found missing, and getResourceName
    // turns that id into a readable name. Example: if the lookups from animaCommunityLike through
    // flTc succeed and ivBack returns null, id is R.id.ivBack and the message ends in
    // "<package>:id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a mismatch between layout and
    // binding surfaces at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
