/*
 * Collects the views of the activity_live_reserve layout into typed, final fields, so callers can
 * drive that screen without searching the view tree themselves. Either inflate method builds the
 * layout from its resource and passes the result to bind. bind finds each required child under the
 * root by ID, checks that it is present and casts it, and only then calls the constructor with the
 * full set. A missing child makes bind throw a NullPointerException naming that child's ID, so a
 * returned binding never holds null fields. An instance keeps plain view references and no other
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;
import com.selvalor.online.widget.FollowButton;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityLiveReserveBinding implements ViewBinding {

    /**
     * Each field's type must match the class declared in the layout, because bind casts every
     * lookup result to exactly these types. clChatroom and clReserveTitle, for instance, must be
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clChatroom;

    @NonNull
    public final ConstraintLayout clReserveTitle;

    @NonNull
    public final CountDownView2 countdown;

    @NonNull
    public final FrameLayout flReserveTitle;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivHistory and ivHistoryHorizontal are two distinct ImageViews with separate IDs, as are
     * ivShare and ivShareHorizontal. Setting a listener or visibility on one of a pair does not
     * reach the other.
     */
    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivHistoryHorizontal;

    @NonNull
    public final ImageView ivLiveReserve;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShareHorizontal;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llReserveNow;

    @NonNull
    public final NestedScrollView nsvLiveReserve;

    /**
     * The layout's root, cast to FrameLayout in bind and returned by getRoot. It is declared among
     * the child fields, but the constructor takes it as its first argument.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundedImageView rivAvatar;

    /**
     * stvChatroom and stvEnterLive are cast to SuperTextView from an external library. The layout
     * must declare them as that class, or bind fails with ClassCastException.
     */
    @NonNull
    public final SuperTextView stvChatroom;

    @NonNull
    public final SuperTextView stvEnterLive;

    /**
     * The same FollowButton widget type that the live player binding exposes as stvFollow; here it
     * is looked up under its own ID, stvLiveFollow.
     */
    @NonNull
    public final FollowButton stvLiveFollow;

    /**
     * Held as a plain TextView, unlike the two SuperTextView fields above it, so only TextView
     * methods are available through this field.
     */
    @NonNull
    public final TextView stvReserveNow;

    @NonNull
    public final TextView tvChatroom;

    @NonNull
    public final TextView tvChatroomCount;

    /**
     * tvCountdown is a separate TextView from the CountDownView2 held in countdown, and bind
     * requires both.
     */
    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvLiveContent;

    @NonNull
    public final TextView tvReserveContent;

    @NonNull
    public final TextView tvReserveCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Player view from the android-youtube-player library. This class does nothing with it beyond
     * storing the reference.
     */
    @NonNull
    public final YouTubePlayerView youtubeView;

    /**
     * Assigns each argument to its field without checking it. Parameters are positional and many
     * share a type: eight are TextViews and six are ImageViews. Swapping, say, tvReserveContent
     * and tvReserveCount would compile and silently wire the wrong views.
     */
    public ActivityLiveReserveBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clChatroom, @NonNull ConstraintLayout clReserveTitle, @NonNull CountDownView2 countdown, @NonNull FrameLayout flReserveTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHistory, @NonNull ImageView ivHistoryHorizontal, @NonNull ImageView ivLiveReserve, @NonNull ImageView ivShare, @NonNull ImageView ivShareHorizontal, @NonNull LinearLayout llMenu, @NonNull LinearLayout llReserveNow, @NonNull NestedScrollView nsvLiveReserve, @NonNull RoundedImageView rivAvatar, @NonNull SuperTextView stvChatroom, @NonNull SuperTextView stvEnterLive, @NonNull FollowButton stvLiveFollow, @NonNull TextView stvReserveNow, @NonNull TextView tvChatroom, @NonNull TextView tvChatroomCount, @NonNull TextView tvCountdown, @NonNull TextView tvLiveContent, @NonNull TextView tvReserveContent, @NonNull TextView tvReserveCount, @NonNull TextView tvTitle, @NonNull YouTubePlayerView youtubeView) {
        this.rootView = rootView;
        this.clChatroom = clChatroom;
        this.clReserveTitle = clReserveTitle;
        this.countdown = countdown;
        this.flReserveTitle = flReserveTitle;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.ivHistoryHorizontal = ivHistoryHorizontal;
        this.ivLiveReserve = ivLiveReserve;
        this.ivShare = ivShare;
        this.ivShareHorizontal = ivShareHorizontal;
        this.llMenu = llMenu;
        this.llReserveNow = llReserveNow;
        this.nsvLiveReserve = nsvLiveReserve;
        this.rivAvatar = rivAvatar;
        this.stvChatroom = stvChatroom;
        this.stvEnterLive = stvEnterLive;
        this.stvLiveFollow = stvLiveFollow;
        this.stvReserveNow = stvReserveNow;
        this.tvChatroom = tvChatroom;
        this.tvChatroomCount = tvChatroomCount;
        this.tvCountdown = tvCountdown;
        this.tvLiveContent = tvLiveContent;
        this.tvReserveContent = tvReserveContent;
        this.tvReserveCount = tvReserveCount;
        this.tvTitle = tvTitle;
        this.youtubeView = youtubeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout that bind was given, which holds the whole inflated tree.
        return this.rootView;
    }

    @NonNull
    public static ActivityLiveReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching. LayoutInflater then drops the root's layout_
        // attributes, since there is no parent to generate layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself. A non-null
        // parent still supplies the layout params for it.
        View root = inflater.inflate(R.layout.activity_live_reserve, parent, false);
        // Attaching happens manually so that bind still receives the layout root. attachToParent
        // true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required child in a fixed order, each lookup guarded by the null check of the
     * previous one, then casts the root and builds the binding. A new required view has to be
     * added both as a nested lookup here and as a constructor parameter. Its ID must be assigned
     * to id before the lookup so that a failure names it.
     */
    @NonNull
    public static ActivityLiveReserveBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the throw at the end reports whichever ID was
        // being searched when a check failed.
        int id = R.id.clChatroom;
        // findChildViewById returns null when no descendant of rootView has this ID. The if below
        // is what turns that null into the failure path.
        ConstraintLayout clChatroom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clChatroom != null) {
            id = R.id.clReserveTitle;
            ConstraintLayout clReserveTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clReserveTitle != null) {
                id = R.id.countdown;
                CountDownView2 countdown = (CountDownView2) ViewBindings.findChildViewById(rootView, id);
                if (countdown != null) {
                    id = R.id.flReserveTitle;
                    FrameLayout flReserveTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flReserveTitle != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            // ivChatroom is required, so bind fails without it. It is not passed
                            // on to the constructor, though, so the binding exposes no field for
                            // it.
                            id = R.id.ivChatroom;
                            ImageView ivChatroom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivChatroom != null) {
                                id = R.id.ivHistory;
                                ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivHistory != null) {
                                    id = R.id.ivHistoryHorizontal;
                                    ImageView ivHistoryHorizontal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivHistoryHorizontal != null) {
                                        id = R.id.ivLiveReserve;
                                        ImageView ivLiveReserve = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivLiveReserve != null) {
                                            id = R.id.ivShare;
                                            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivShare != null) {
                                                id = R.id.ivShareHorizontal;
                                                ImageView ivShareHorizontal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivShareHorizontal != null) {
                                                    id = R.id.llMenu;
                                                    LinearLayout llMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llMenu != null) {
                                                        id = R.id.llReserveNow;
                                                        LinearLayout llReserveNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llReserveNow != null) {
                                                            id = R.id.nsvLiveReserve;
                                                            NestedScrollView nsvLiveReserve = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                            if (nsvLiveReserve != null) {
                                                                id = R.id.rivAvatar;
                                                                RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (rivAvatar != null) {
                                                                    id = R.id.stvChatroom;
                                                                    SuperTextView stvChatroom = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (stvChatroom != null) {
                                                                        id = R.id.stvEnterLive;
                                                                        SuperTextView stvEnterLive = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (stvEnterLive != null) {
                                                                            id = R.id.stvLiveFollow;
                                                                            FollowButton stvLiveFollow = (FollowButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (stvLiveFollow != null) {
                                                                                id = R.id.stvReserveNow;
                                                                                TextView stvReserveNow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (stvReserveNow != null) {
                                                                                    id = R.id.tvChatroom;
                                                                                    TextView tvChatroom = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvChatroom != null) {
                                                                                        id = R.id.tvChatroomCount;
                                                                                        TextView tvChatroomCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvChatroomCount != null) {
                                                                                            id = R.id.tvCountdown;
                                                                                            TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCountdown != null) {
                                                                                                id = R.id.tvLiveContent;
                                                                                                TextView tvLiveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvLiveContent != null) {
                                                                                                    id = R.id.tvReserveContent;
                                                                                                    TextView tvReserveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvReserveContent != null) {
                                                                                                        id = R.id.tvReserveCount;
                                                                                                        TextView tvReserveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvReserveCount != null) {
                                                                                                            // tvReserveTitle is handled the same way as
                                                                                                            // ivChatroom: its presence is checked, and the
                                                                                                            // reference is dropped after the check.
                                                                                                            id = R.id.tvReserveTitle;
                                                                                                            TextView tvReserveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvReserveTitle != null) {
                                                                                                                id = R.id.tvTitle;
                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTitle != null) {
                                                                                                                    id = R.id.youtubeView;
                                                                                                                    // The last lookup; reaching the line below means
                                                                                                                    // every required view was found.
                                                                                                                    YouTubePlayerView youtubeView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (youtubeView != null) {
                                                                                                                        // The cast of rootView to FrameLayout happens only
                                                                                                                        // here, after every lookup. A root of another type
                                                                                                                        // therefore passes all the child checks and then
                                                                                                                        // throws ClassCastException instead of the
                                                                                                                        // NullPointerException below.
                                                                                                                        return new ActivityLiveReserveBinding((FrameLayout) rootView, clChatroom, clReserveTitle, countdown, flReserveTitle, ivBack, ivHistory, ivHistoryHorizontal, ivLiveReserve, ivShare, ivShareHorizontal, llMenu, llReserveNow, nsvLiveReserve, rivAvatar, stvChatroom, stvEnterLive, stvLiveFollow, stvReserveNow, tvChatroom, tvChatroomCount, tvCountdown, tvLiveContent, tvReserveContent, tvReserveCount, tvTitle, youtubeView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: suppose the layout lacked stvEnterLive. The lookups through stvChatroom
        // succeed, id is set to R.id.stvEnterLive, and its lookup returns null. Every enclosing if
        // then falls through to here, giving Missing required view with ID: plus that ID's
        // resource name in package:id/stvEnterLive form. getResourceName itself throws
        // Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
