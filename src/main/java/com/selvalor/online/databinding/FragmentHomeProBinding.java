/*
 * Holds typed references to the views of the fragment_home_pro layout, so callers reach each
 * widget through a field instead of repeated id lookups. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order,
 * then either constructs the binding or throws, naming the first child it could not find. The root
 * must be a SmartRefreshLayout, and it is stored twice, as rootView and as refreshLayout. Once
 * built, the binding only holds these references, and getRoot returns the root.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.ui.home.child.invitation.view.HomeFriendInvitationView;
import com.selvalor.online.ui.home.child.invitation.view.SendPositionPopupView;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lib.views.gravitySnapRecyclerView.GravitySnapRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentHomeProBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the root to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout clExpressEvent;

  @NonNull
  public final FrameLayout flCenterBanner;

  @NonNull
  public final FrameLayout flCommunity;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout flLive;

  /**
   * Typed as CardView rather than FrameLayout; bind looks it up with that type, so the view with
   * this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView flPlane;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final HomeFriendInvitationView homeFriendInvitationView;

  @NonNull
  public final RoundedImageView ivCenterBanner;

  @NonNull
  public final ImageView ivCenterBannerClose;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivCommunityTag;

  @NonNull
  public final ImageView ivHomePopup;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoTag;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageMenu;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivPlaneClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareTag;

  @NonNull
  public final LinearLayout llSymbolSearch;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final PageIndicatorView pivHomeRecommend;

  @NonNull
  public final RoundedImageView rivHomeHeadBg;

  @NonNull
  public final RecyclerView rvHomeJump;

  @NonNull
  public final GravitySnapRecyclerView rvHomeRecommend;

  @NonNull
  public final SendPositionPopupView sendPositionPopupView;

  /**
   * Same object as rootView: bind fills this by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stvHomeHead;

  @NonNull
  public final SuperTextView stvMessageRed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommunityContent;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSymbolSearch;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenterSplitLineHorizontal;

  @NonNull
  public final ViewPager vp;

  public FragmentHomeProBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull LinearLayout clExpressEvent, @NonNull FrameLayout flCenterBanner,
      @NonNull FrameLayout flCommunity, @NonNull FrameLayout flInfo, @NonNull FrameLayout flLive,
      @NonNull CardView flPlane, @NonNull FrameLayout flShare,
      @NonNull HomeFriendInvitationView homeFriendInvitationView,
      @NonNull RoundedImageView ivCenterBanner, @NonNull ImageView ivCenterBannerClose,
      @NonNull ImageView ivCommunity, @NonNull ImageView ivCommunityTag,
      @NonNull ImageView ivHomePopup, @NonNull ImageView ivInfo, @NonNull ImageView ivInfoTag,
      @NonNull ImageView ivLive, @NonNull ImageView ivLiveTag, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMessageMenu, @NonNull ImageView ivPlane, @NonNull ImageView ivPlaneClose,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareTag, @NonNull LinearLayout llSymbolSearch,
      @NonNull MarqueeView marquee, @NonNull PageIndicatorView pivHomeRecommend,
      @NonNull RoundedImageView rivHomeHeadBg, @NonNull RecyclerView rvHomeJump,
      @NonNull GravitySnapRecyclerView rvHomeRecommend,
      @NonNull SendPositionPopupView sendPositionPopupView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView stvHomeHead,
      @NonNull SuperTextView stvMessageRed, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCommunityContent, @NonNull TextView tvCommunityTitle,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvLiveContent, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareTitle,
      @NonNull TextView tvSymbolSearch, @NonNull View viewCenterSplitLineHorizontal,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clExpressEvent = clExpressEvent;
    this.flCenterBanner = flCenterBanner;
    this.flCommunity = flCommunity;
    this.flInfo = flInfo;
    this.flLive = flLive;
    this.flPlane = flPlane;
    this.flShare = flShare;
    this.homeFriendInvitationView = homeFriendInvitationView;
    this.ivCenterBanner = ivCenterBanner;
    this.ivCenterBannerClose = ivCenterBannerClose;
    this.ivCommunity = ivCommunity;
    this.ivCommunityTag = ivCommunityTag;
    this.ivHomePopup = ivHomePopup;
    this.ivInfo = ivInfo;
    this.ivInfoTag = ivInfoTag;
    this.ivLive = ivLive;
    this.ivLiveTag = ivLiveTag;
    this.ivMessage = ivMessage;
    this.ivMessageMenu = ivMessageMenu;
    this.ivPlane = ivPlane;
    this.ivPlaneClose = ivPlaneClose;
    this.ivShare = ivShare;
    this.ivShareTag = ivShareTag;
    this.llSymbolSearch = llSymbolSearch;
    this.marquee = marquee;
    this.pivHomeRecommend = pivHomeRecommend;
    this.rivHomeHeadBg = rivHomeHeadBg;
    this.rvHomeJump = rvHomeJump;
    this.rvHomeRecommend = rvHomeRecommend;
    this.sendPositionPopupView = sendPositionPopupView;
    this.refreshLayout = refreshLayout;
    this.stvHomeHead = stvHomeHead;
    this.stvMessageRed = stvMessageRed;
    this.tabLayout = tabLayout;
    this.tvCommunityContent = tvCommunityContent;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
    this.tvSymbolSearch = tvSymbolSearch;
    this.viewCenterSplitLineHorizontal = viewCenterSplitLineHorizontal;
    this.vp = vp;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the tree without knowing this class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent, the root's layout_
   * attributes have no parent LayoutParams to resolve into.
   */
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every call inflates a fresh view tree and returns a fresh binding; nothing is cached between
   * calls.
   */
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; a non-null parent still
    // supplies the LayoutParams for the root, and the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home_pro, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws before bind ever
      // runs.
      parent.addView(root);
    }
    // The view is attached before the lookups run, so a layout missing a required child throws
    // here while the tree may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches fragment_home_pro, whether it was just inflated or already
   * exists; the result depends only on that tree.
   */
  @NonNull
  public static FragmentHomeProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // Labelled block: each failed lookup breaks out past the return to the code after the block,
    // so reaching the end of the block means every required child was found. For example, if
    // appBarLayout exists but banner does not, id still holds R.id.banner at the break, and the
    // thrown message names banner.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and is generic, so its result is cast on
      // assignment; a view with this id but of another type throws ClassCastException instead of
      // taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clExpressEvent;
      LinearLayout clExpressEvent = ViewBindings.findChildViewById(rootView, id);
      if (clExpressEvent == null) {
        break missingId;
      }

      id = R.id.flCenterBanner;
      FrameLayout flCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (flCenterBanner == null) {
        break missingId;
      }

      id = R.id.flCommunity;
      FrameLayout flCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flCommunity == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.flPlane;
      CardView flPlane = ViewBindings.findChildViewById(rootView, id);
      if (flPlane == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.homeFriendInvitationView;
      HomeFriendInvitationView homeFriendInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (homeFriendInvitationView == null) {
        break missingId;
      }

      id = R.id.ivCenterBanner;
      RoundedImageView ivCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBanner == null) {
        break missingId;
      }

      id = R.id.ivCenterBannerClose;
      ImageView ivCenterBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBannerClose == null) {
        break missingId;
      }

      id = R.id.ivCommunity;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.ivCommunityTag;
      ImageView ivCommunityTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityTag == null) {
        break missingId;
      }

      id = R.id.ivHomePopup;
      ImageView ivHomePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePopup == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoTag;
      ImageView ivInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTag == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageMenu;
      ImageView ivMessageMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageMenu == null) {
        break missingId;
      }

      id = R.id.ivPlane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.ivPlaneClose;
      ImageView ivPlaneClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareTag;
      ImageView ivShareTag = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTag == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llSymbolSearch;
      LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolSearch == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.pivHomeRecommend;
      PageIndicatorView pivHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (pivHomeRecommend == null) {
        break missingId;
      }

      id = R.id.rivHomeHeadBg;
      RoundedImageView rivHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (rivHomeHeadBg == null) {
        break missingId;
      }

      id = R.id.rvHomeJump;
      RecyclerView rvHomeJump = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeJump == null) {
        break missingId;
      }

      id = R.id.rvHomeRecommend;
      GravitySnapRecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      id = R.id.sendPositionPopupView;
      SendPositionPopupView sendPositionPopupView = ViewBindings.findChildViewById(rootView, id);
      if (sendPositionPopupView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh layout, and this cast is the only check, so
      // a root of another type fails with ClassCastException rather than with the missing-id
      // message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stvHomeHead;
      SuperTextView stvHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeHead == null) {
        break missingId;
      }

      id = R.id.stvMessageRed;
      SuperTextView stvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageRed == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCommunityContent;
      TextView tvCommunityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityContent == null) {
        break missingId;
      }

      id = R.id.tvCommunityTitle;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveContent;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvShareContent;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbolSearch;
      TextView tvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.viewCenterSplitLineHorizontal;
      View viewCenterSplitLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterSplitLineHorizontal == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup; once it passes, control falls through to the constructor call.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type, so
      // a swap would still compile. rootView is passed once as the root and again as
      // refreshLayout.
      return new FragmentHomeProBinding((SmartRefreshLayout) rootView, appBarLayout, banner,
          clExpressEvent, flCenterBanner, flCommunity, flInfo, flLive, flPlane, flShare,
          homeFriendInvitationView, ivCenterBanner, ivCenterBannerClose, ivCommunity,
          ivCommunityTag, ivHomePopup, ivInfo, ivInfoTag, ivLive, ivLiveTag, ivMessage,
          ivMessageMenu, ivPlane, ivPlaneClose, ivShare, ivShareTag, llSymbolSearch, marquee,
          pivHomeRecommend, rivHomeHeadBg, rvHomeJump, rvHomeRecommend, sendPositionPopupView,
          refreshLayout, stvHomeHead, stvMessageRed, tabLayout, tvCommunityContent, tvCommunityTitle,
          tvInfoContent, tvInfoTitle, tvLiveContent, tvLiveTitle, tvShareContent, tvShareTitle,
          tvSymbolSearch, viewCenterSplitLineHorizontal, vp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
