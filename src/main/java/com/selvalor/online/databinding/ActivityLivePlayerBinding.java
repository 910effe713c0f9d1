/*
 * Wraps the views of the activity_live_player layout in one object, so a screen can reach each
 * child through a typed field instead of repeated findViewById calls. The inflate methods build
 * the view tree from the layout resource and hand it to bind. bind looks up every required child
 * by ID under the root, casts each one to its declared type, and passes them all to the
 * constructor. If any required child is absent, bind throws rather than returning a partly filled
 * binding, so every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.live.player.view.LiveActivityBottomView;
import com.selvalor.online.ui.live.player.view.LiveActivityPermanentView;
import com.selvalor.online.ui.live.player.view.LiveActivityTopView;
import com.selvalor.online.ui.live.player.view.LiveInputView;
import com.selvalor.online.ui.live.player.view.LiveReserveView;
import com.selvalor.online.ui.live.player.view.LiveYoutubeView;
import com.selvalor.online.widget.FollowButton;
import com.lib.turms.ui.view.DivergeView;
import com.lib.turms.ui.view.keyboard.InputPanelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLivePlayerBinding implements ViewBinding {

    /**
     * The layout's root view, returned by getRoot. bind casts the view it is given to
     * InputPanelLayout, so the layout's root element must be of that type.
     */
    @NonNull
    public final InputPanelLayout root;

    @NonNull
    public final ConstraintLayout clDanmakuContainer;

    @NonNull
    public final LinearLayout clTop;

    @NonNull
    public final DivergeView divergeViewLike;

    @NonNull
    public final FrameLayout flLiveJoin;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the same object as root, because bind assigns the cast root view to both. Changes
     * made through either field affect one view.
     */
    @NonNull
    public final InputPanelLayout inputPanelLayout;

    @NonNull
    public final LiveActivityBottomView liveActivityBottomView;

    @NonNull
    public final LiveActivityPermanentView liveActivityPermanentView;

    @NonNull
    public final LiveActivityTopView liveActivityTopView;

    @NonNull
    public final LiveInputView liveInputView;

    @NonNull
    public final LiveReserveView liveReserveView;

    @NonNull
    public final LiveYoutubeView liveYoutubeView;

    @NonNull
    public final LinearLayout llNewMessages;

    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RecyclerView rvLiveDanmaku;

    @NonNull
    public final FollowButton stvFollow;

    @NonNull
    public final TextView tvNewMessages;

    @NonNull
    public final TextView tvNumberPeople;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLiveDanmakuTop;

    /**
     * Stores each reference as given, with no null or type checks; those happen in bind. Arguments
     * are matched by position, and several share a type: tvNewMessages, tvNumberPeople and tvTitle
     * are all TextViews. A swapped pair would still compile but would bind the wrong views.
     */
    public ActivityLivePlayerBinding(@NonNull InputPanelLayout root, @NonNull ConstraintLayout clDanmakuContainer, @NonNull LinearLayout clTop, @NonNull DivergeView divergeViewLike, @NonNull FrameLayout flLiveJoin, @NonNull ImageView ivBack, @NonNull InputPanelLayout inputPanelLayout, @NonNull LiveActivityBottomView liveActivityBottomView, @NonNull LiveActivityPermanentView liveActivityPermanentView, @NonNull LiveActivityTopView liveActivityTopView, @NonNull LiveInputView liveInputView, @NonNull LiveReserveView liveReserveView, @NonNull LiveYoutubeView liveYoutubeView, @NonNull LinearLayout llNewMessages, @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvLiveDanmaku, @NonNull FollowButton stvFollow, @NonNull TextView tvNewMessages, @NonNull TextView tvNumberPeople, @NonNull TextView tvTitle, @NonNull View viewLiveDanmakuTop) {
        this.root = root;
        this.clDanmakuContainer = clDanmakuContainer;
        this.clTop = clTop;
        this.divergeViewLike = divergeViewLike;
        this.flLiveJoin = flLiveJoin;
        this.ivBack = ivBack;
        this.inputPanelLayout = inputPanelLayout;
        this.liveActivityBottomView = liveActivityBottomView;
        this.liveActivityPermanentView = liveActivityPermanentView;
        this.liveActivityTopView = liveActivityTopView;
        this.liveInputView = liveInputView;
        this.liveReserveView = liveReserveView;
        this.liveYoutubeView = liveYoutubeView;
        this.llNewMessages = llNewMessages;
        this.rivAvatar = rivAvatar;
        this.rvLiveDanmaku = rvLiveDanmaku;
        this.stvFollow = stvFollow;
        this.tvNewMessages = tvNewMessages;
        this.tvNumberPeople = tvNumberPeople;
        this.tvTitle = tvTitle;
        this.viewLiveDanmakuTop = viewLiveDanmakuTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the InputPanelLayout that bind received, which is the whole inflated tree.
        return this.root;
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. LayoutInflater then ignores the root
        // element's layout_ attributes, since there is no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the returned view is
        // the layout root itself rather than parent. A given parent still supplies the layout
        // params for the root.
        View root = inflater.inflate(R.layout.activity_live_player, parent, false);
        // Attaching is done by hand after inflation. A null parent with attachToParent true fails
        // here with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order, each nested inside the null check of the
     * one before, and returns a binding only when all are found. A view not inflated from
     * activity_live_player usually ends in the exception at the bottom, which names the first
     * absent ID.
     */
    @NonNull
    public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a check fails and control falls
        // through to the throw, the message therefore names exactly that view.
        int id = R.id.clDanmakuContainer;
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches; that null is what each nested if tests.
        ConstraintLayout clDanmakuContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDanmakuContainer != null) {
            id = R.id.clTop;
            LinearLayout clTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop != null) {
                id = R.id.divergeViewLike;
                DivergeView divergeViewLike = (DivergeView) ViewBindings.findChildViewById(rootView, id);
                if (divergeViewLike != null) {
                    id = R.id.flLiveJoin;
                    FrameLayout flLiveJoin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flLiveJoin != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            // The root itself is cast here, part way through the chain. A root of
                            // another type throws ClassCastException at this point: after
                            // clDanmakuContainer through ivBack were found, but before the
                            // remaining lookups run.
                            InputPanelLayout inputPanelLayout = (InputPanelLayout) rootView;
                            id = R.id.liveActivityBottomView;
                            LiveActivityBottomView liveActivityBottomView = (LiveActivityBottomView) ViewBindings.findChildViewById(rootView, id);
                            if (liveActivityBottomView != null) {
                                id = R.id.liveActivityPermanentView;
                                LiveActivityPermanentView liveActivityPermanentView = (LiveActivityPermanentView) ViewBindings.findChildViewById(rootView, id);
                                if (liveActivityPermanentView != null) {
                                    id = R.id.liveActivityTopView;
                                    LiveActivityTopView liveActivityTopView = (LiveActivityTopView) ViewBindings.findChildViewById(rootView, id);
                                    if (liveActivityTopView != null) {
                                        id = R.id.liveInputView;
                                        LiveInputView liveInputView = (LiveInputView) ViewBindings.findChildViewById(rootView, id);
                                        if (liveInputView != null) {
                                            id = R.id.liveReserveView;
                                            LiveReserveView liveReserveView = (LiveReserveView) ViewBindings.findChildViewById(rootView, id);
                                            if (liveReserveView != null) {
                                                id = R.id.liveYoutubeView;
                                                LiveYoutubeView liveYoutubeView = (LiveYoutubeView) ViewBindings.findChildViewById(rootView, id);
                                                if (liveYoutubeView != null) {
                                                    // llLiveDanmaku must exist for bind to succeed. It
                                                    // is not passed to the constructor, though, so no
                                                    // field of the binding holds it.
                                                    id = R.id.llLiveDanmaku;
                                                    LinearLayout llLiveDanmaku = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llLiveDanmaku != null) {
                                                        id = R.id.llNewMessages;
                                                        LinearLayout llNewMessages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llNewMessages != null) {
                                                            id = R.id.rivAvatar;
                                                            RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rivAvatar != null) {
                                                                id = R.id.rvLiveDanmaku;
                                                                RecyclerView rvLiveDanmaku = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (rvLiveDanmaku != null) {
                                                                    id = R.id.stvFollow;
                                                                    FollowButton stvFollow = (FollowButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (stvFollow != null) {
                                                                        id = R.id.tvNewMessages;
                                                                        TextView tvNewMessages = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNewMessages != null) {
                                                                            id = R.id.tvNumberPeople;
                                                                            TextView tvNumberPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvNumberPeople != null) {
                                                                                id = R.id.tvTitle;
                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTitle != null) {
                                                                                    id = R.id.viewLiveDanmakuTop;
                                                                                    // No cast here: this child is kept as a plain View,
                                                                                    // so any view type carrying this ID satisfies the
                                                                                    // check.
                                                                                    View viewLiveDanmakuTop = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewLiveDanmakuTop != null) {
                                                                                        // rootView is passed twice, once as root and once,
                                                                                        // through the earlier cast, as inputPanelLayout. The
                                                                                        // other arguments follow the constructor's parameter
                                                                                        // order.
                                                                                        return new ActivityLivePlayerBinding((InputPanelLayout) rootView, clDanmakuContainer, clTop, divergeViewLike, flLiveJoin, ivBack, inputPanelLayout, liveActivityBottomView, liveActivityPermanentView, liveActivityTopView, liveInputView, liveReserveView, liveYoutubeView, llNewMessages, rivAvatar, rvLiveDanmaku, stvFollow, tvNewMessages, tvNumberPeople, tvTitle, viewLiveDanmakuTop);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the layout had no tvTitle,
        // every check up to tvNumberPeople passes and id is R.id.tvTitle. The message then reads
        // Missing required view with ID: followed by that ID's full resource name, in
        // package:id/tvTitle form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
