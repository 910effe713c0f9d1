/*
 * Binds the views of the activity_community_center layout to typed fields, so callers reach each
 * view without repeating lookups. The inflate overloads inflate that layout, optionally add it to
 * a parent, and pass the result to bind. bind looks up each required child ID in a fixed order,
 * casts it to its widget type and passes the results to the constructor, which only stores them.
 * If any lookup finds nothing, bind throws a NullPointerException naming that ID instead of
 * returning a partial binding. getRoot returns the inflated FrameLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.selvalor.online.widget.FollowButton;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final reference per bound view. Every field is set once in the constructor and none is
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityCommunityCenterBinding implements ViewBinding {

    /**
     * Bound from layout ID llAnimaLive. Several field names here differ from the IDs they come
     * from, so check bind before renaming either side.
     */
    @NonNull
    public final LinearLayout animaLiveLayout;

    /**
     * Bound from ID animaLiveRound, which must hold a LottieAnimationView or the cast in bind
     * throws.
     */
    @NonNull
    public final LottieAnimationView animaLiveView;

    /**
     * Bound from the ID of the same name, appBarLayout; it is the second lookup in bind's chain.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Bound from ID flBack.
     */
    @NonNull
    public final FrameLayout backFrame;

    /**
     * Bound from ID ivAvatar as a plain ImageView.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Bound from ID ivBack. The cast is to ImageButton, so an ImageView under that ID would make
     * bind fail.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * Bound from ID flBlockReminder. Its text counterpart, blockReminderText, comes from
     * tvBlockReminder.
     */
    @NonNull
    public final FrameLayout blockReminderFrame;

    /**
     * Bound from ID tvBlockReminder.
     */
    @NonNull
    public final TextView blockReminderText;

    /**
     * Bound from ID ivBlocked. The separate toolBlockedImage comes from ivToolBlocked.
     */
    @NonNull
    public final ImageView blockedImage;

    /**
     * Bound from ID stvBlocked and cast to SuperTextView.
     */
    @NonNull
    public final SuperTextView blockedLabel;

    /**
     * Bound from ID ivComplaint.
     */
    @NonNull
    public final ImageView complaintImage;

    /**
     * Bound from ID flContainer.
     */
    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Bound from ID tflCountGroup as a TagFlowLayout.
     */
    @NonNull
    public final TagFlowLayout countGroupLayout;

    /**
     * Bound from ID tvDescriptionContent, a different view from descriptionText (tvDescription).
     */
    @NonNull
    public final TextView descriptionContentText;

    /**
     * Bound from ID ivDescription.
     */
    @NonNull
    public final ImageView descriptionImage;

    /**
     * Bound from ID tvDescription.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Bound from ID stvFollow. Despite the stv prefix it is cast to FollowButton, not
     * SuperTextView.
     */
    @NonNull
    public final FollowButton followButton;

    /**
     * Bound from ID ivIcon. It must be a RoundedImageView, not just an ImageView.
     */
    @NonNull
    public final RoundedImageView iconImage;

    /**
     * Bound from ID tvLive.
     */
    @NonNull
    public final TextView liveText;

    /**
     * Bound from ID ivMenu.
     */
    @NonNull
    public final ImageView menuImage;

    /**
     * Bound from ID tvName. It is typed AppCompatTextView, narrower than the TextView used for the
     * other tv* IDs.
     */
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Bound from ID stvPersonalProfile and cast to SuperTextView.
     */
    @NonNull
    public final SuperTextView personalProfileView;

    /**
     * Not found by ID: this is the view bind was given, cast to FrameLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Bound from ID spaceStatusBar. The type is the androidx.legacy Space, so the layout must
     * declare that class for the cast to pass.
     */
    @NonNull
    public final Space statusBarSpace;

    /**
     * Bound from ID tl, cast to TabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound from ID flTabLayout, a view distinct from tabLayout.
     */
    @NonNull
    public final FrameLayout tabLayoutFrame;

    /**
     * Bound from ID toolbarHide; the field name drops the suffix.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from ID clTool, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout toolLayout;

    /**
     * Bound from ID ivToolBack, an ImageButton separate from backButton.
     */
    @NonNull
    public final ImageButton toolBackButton;

    /**
     * Bound from ID ivToolBlocked.
     */
    @NonNull
    public final ImageView toolBlockedImage;

    /**
     * Bound from ID ivToolComplaint.
     */
    @NonNull
    public final ImageView toolComplaintImage;

    /**
     * Bound from ID ivToolMenu.
     */
    @NonNull
    public final ImageView toolMenuImage;

    /**
     * Bound from ID tvToolName, typed AppCompatTextView like nameText.
     */
    @NonNull
    public final AppCompatTextView toolNameText;

    /**
     * Bound from ID ivToolUid.
     */
    @NonNull
    public final ImageView toolUidImage;

    /**
     * Bound from ID tvToolUid.
     */
    @NonNull
    public final AppCompatTextView toolUidText;

    /**
     * Bound from ID stvToolFollow and cast to FollowButton, the same type as followButton.
     */
    @NonNull
    public final FollowButton toolFollowButton;

    /**
     * Bound from ID ivTopBg.
     */
    @NonNull
    public final ImageView topBgImage;

    /**
     * Bound from ID ivUid.
     */
    @NonNull
    public final ImageView uidImage;

    /**
     * Bound from ID tvUid, the last ID bind looks up.
     */
    @NonNull
    public final AppCompatTextView uidText;

    /**
     * Bound from ID ivVip as a RoundedImageView.
     */
    @NonNull
    public final RoundedImageView vipImage;

    /**
     * Bound from ID rivToolIcon as a RoundedImageView.
     */
    @NonNull
    public final RoundedImageView toolIconImage;

    public ActivityCommunityCenterBinding(@NonNull FrameLayout rootFrame, @NonNull LottieAnimationView animaLiveView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout toolLayout, @NonNull FrameLayout backFrame, @NonNull FrameLayout blockReminderFrame, @NonNull FrameLayout containerFrame, @NonNull FrameLayout tabLayoutFrame, @NonNull ImageView avatarImage, @NonNull ImageButton backButton, @NonNull ImageView blockedImage, @NonNull ImageView complaintImage, @NonNull ImageView descriptionImage, @NonNull RoundedImageView iconImage, @NonNull ImageView menuImage, @NonNull ImageButton toolBackButton, @NonNull ImageView toolBlockedImage, @NonNull ImageView toolComplaintImage, @NonNull ImageView toolMenuImage, @NonNull ImageView toolUidImage, @NonNull ImageView topBgImage, @NonNull ImageView uidImage, @NonNull RoundedImageView vipImage, @NonNull LinearLayout animaLiveLayout, @NonNull RoundedImageView toolIconImage, @NonNull Space statusBarSpace, @NonNull SuperTextView blockedLabel, @NonNull FollowButton followButton, @NonNull SuperTextView personalProfileView, @NonNull FollowButton toolFollowButton, @NonNull TagFlowLayout countGroupLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView blockReminderText, @NonNull TextView descriptionText, @NonNull TextView descriptionContentText, @NonNull TextView liveText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView toolNameText, @NonNull AppCompatTextView toolUidText, @NonNull AppCompatTextView uidText) {
        this.rootFrame = rootFrame;
        this.animaLiveView = animaLiveView;
        this.appBarLayout = appBarLayout;
        this.toolLayout = toolLayout;
        this.backFrame = backFrame;
        this.blockReminderFrame = blockReminderFrame;
        this.containerFrame = containerFrame;
        this.tabLayoutFrame = tabLayoutFrame;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.blockedImage = blockedImage;
        this.complaintImage = complaintImage;
        this.descriptionImage = descriptionImage;
        this.iconImage = iconImage;
        this.menuImage = menuImage;
        // The tool* fields are separate views from their plain counterparts, for example
        // ivToolBack versus ivBack. Each is looked up under its own ID, so changing one does not
        // affect the other.
        this.toolBackButton = toolBackButton;
        this.toolBlockedImage = toolBlockedImage;
        this.toolComplaintImage = toolComplaintImage;
        this.toolMenuImage = toolMenuImage;
        this.toolUidImage = toolUidImage;
        this.topBgImage = topBgImage;
        this.uidImage = uidImage;
        this.vipImage = vipImage;
        this.animaLiveLayout = animaLiveLayout;
        this.toolIconImage = toolIconImage;
        this.statusBarSpace = statusBarSpace;
        this.blockedLabel = blockedLabel;
        this.followButton = followButton;
        this.personalProfileView = personalProfileView;
        this.toolFollowButton = toolFollowButton;
        this.countGroupLayout = countGroupLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.blockReminderText = blockReminderText;
        this.descriptionText = descriptionText;
        this.descriptionContentText = descriptionContentText;
        this.liveText = liveText;
        this.nameText = nameText;
        this.toolNameText = toolNameText;
        this.toolUidText = toolUidText;
        this.uidText = uidText;
    }

    /**
     * Resolves every required child ID under rootView. The lookups are nested so each one runs
     * only after the previous one returned a view. The first null ends the chain, and id still
     * holds the ID that failed. On success, rootView itself is cast to FrameLayout, so a root of
     * another type throws ClassCastException even after every lookup has passed.
     */
    @NonNull
    public static ActivityCommunityCenterBinding bind(@NonNull View rootView) {
        // Declared up front but assigned only on the failure path after the nesting.
        String resourceName;
        // id is reused by every step and set just before each lookup, which is what lets the
        // failure path report the exact ID that came back null. Setting it after its lookup would
        // make an error name the previous ID instead.
        int id = R.id.animaLiveRound;
        // ViewBindings.findChildViewById searches below rootView, skipping rootView itself, and
        // returns null when nothing matches. The cast throws ClassCastException if the layout
        // gives this ID a view of another type.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimationView != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                // The view found here becomes the toolLayout field.
                id = R.id.clTool;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    // Both collapsing and coordinator must be present for bind to succeed. A
                    // missing one stops the chain at this point and is reported by its own ID.
                    id = R.id.collapsing;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (collapsingToolbarLayout != null) {
                        id = R.id.coordinator;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                        if (coordinatorLayout != null) {
                            id = R.id.flBack;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (frameLayout != null) {
                                id = R.id.flBlockReminder;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (frameLayout2 != null) {
                                    id = R.id.flContainer;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (frameLayout3 != null) {
                                        id = R.id.flTabLayout;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (frameLayout4 != null) {
                                            // The order of lookups from here on decides only which
                                            // missing ID is reported first, for example ivAvatar
                                            // before ivBack when both are absent.
                                            id = R.id.ivAvatar;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView != null) {
                                                id = R.id.ivBack;
                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (imageButton != null) {
                                                    id = R.id.ivBlocked;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView2 != null) {
                                                        id = R.id.ivComplaint;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView3 != null) {
                                                            id = R.id.ivDescription;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageView4 != null) {
                                                                // The cast requires a RoundedImageView or a subclass
                                                                // of it; a plain ImageView under ivIcon would throw.
                                                                id = R.id.ivIcon;
                                                                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (roundedImageView != null) {
                                                                    id = R.id.ivMenu;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageView5 != null) {
                                                                        id = R.id.ivToolBack;
                                                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageButton2 != null) {
                                                                            id = R.id.ivToolBlocked;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView6 != null) {
                                                                                id = R.id.ivToolComplaint;
                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageView7 != null) {
                                                                                    id = R.id.ivToolMenu;
                                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageView8 != null) {
                                                                                        id = R.id.ivToolUid;
                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imageView9 != null) {
                                                                                            id = R.id.ivToolVip;
                                                                                            RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (roundedImageView2 != null) {
                                                                                                id = R.id.ivTopBg;
                                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageView10 != null) {
                                                                                                    id = R.id.ivUid;
                                                                                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageView11 != null) {
                                                                                                        id = R.id.ivVip;
                                                                                                        RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (roundedImageView3 != null) {
                                                                                                            id = R.id.llAnimaLive;
                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (linearLayout != null) {
                                                                                                                // rivToolIcon becomes toolIconImage, while ivIcon
                                                                                                                // above becomes iconImage.
                                                                                                                id = R.id.rivToolIcon;
                                                                                                                RoundedImageView roundedImageView4 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (roundedImageView4 != null) {
                                                                                                                    // The Space class is from androidx.legacy, so an
                                                                                                                    // android.widget.Space declared in the layout would
                                                                                                                    // fail this cast.
                                                                                                                    id = R.id.spaceStatusBar;
                                                                                                                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (space != null) {
                                                                                                                        id = R.id.stvBlocked;
                                                                                                                        SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (superTextView != null) {
                                                                                                                            // The stv prefix does not decide the type: stvFollow
                                                                                                                            // and stvToolFollow are cast to FollowButton, while
                                                                                                                            // stvBlocked and stvPersonalProfile are cast to
                                                                                                                            // SuperTextView.
                                                                                                                            id = R.id.stvFollow;
                                                                                                                            FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (followButton != null) {
                                                                                                                                id = R.id.stvPersonalProfile;
                                                                                                                                SuperTextView superTextView2 = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (superTextView2 != null) {
                                                                                                                                    id = R.id.stvToolFollow;
                                                                                                                                    FollowButton followButton2 = (FollowButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (followButton2 != null) {
                                                                                                                                        id = R.id.tflCountGroup;
                                                                                                                                        TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tagFlowLayout != null) {
                                                                                                                                            // Becomes the tabLayout field.
                                                                                                                                            id = R.id.tl;
                                                                                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tabLayout != null) {
                                                                                                                                                // Becomes the toolbar field.
                                                                                                                                                id = R.id.toolbarHide;
                                                                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (toolbar != null) {
                                                                                                                                                    id = R.id.tvBlockReminder;
                                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (textView != null) {
                                                                                                                                                        id = R.id.tvDescription;
                                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                            id = R.id.tvDescriptionContent;
                                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (textView3 != null) {
                                                                                                                                                                id = R.id.tvLive;
                                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                    // The four remaining tv* lookups after this point
                                                                                                                                                                    // use AppCompatTextView, so the views under tvName,
                                                                                                                                                                    // tvToolName, tvToolUid and tvUid must be that class
                                                                                                                                                                    // or a subclass.
                                                                                                                                                                    id = R.id.tvName;
                                                                                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (appCompatTextView != null) {
                                                                                                                                                                        id = R.id.tvToolName;
                                                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                                                            id = R.id.tvToolUid;
                                                                                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                                                                                id = R.id.tvUid;
                                                                                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (appCompatTextView4 != null) {
                                                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                                                    // order, not lookup order. For example, the 23rd
                                                                                                                                                                                    // argument, roundedImageView3 found under ivVip,
                                                                                                                                                                                    // becomes vipImage, and the 24th, linearLayout from
                                                                                                                                                                                    // llAnimaLive, becomes animaLiveLayout.
                                                                                                                                                                                    return new ActivityCommunityCenterBinding((FrameLayout) rootView, lottieAnimationView, appBarLayout, constraintLayout, frameLayout, frameLayout2, frameLayout3, frameLayout4, imageView, imageButton, imageView2, imageView3, imageView4, roundedImageView, imageView5, imageButton2, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, roundedImageView3, linearLayout, roundedImageView4, space, superTextView, followButton, superTextView2, followButton2, tagFlowLayout, tabLayout, toolbar, textView, textView2, textView3, textView4, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // Reached only when some lookup returned null. getResourceName yields the full
        // "package:type/entry" form, for example "com.selvalor.online:id/tvUid", so the message
        // names the exact layout ID rather than its integer value.
        resourceName = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, and views already found are dropped; the lookups
        // only read the tree and do not change it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument form with no parent and no attaching. Because no parent is given,
     * the root gets no LayoutParams from one, and the caller must place it in a window or
     * container.
     */
    @NonNull
    public static ActivityCommunityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same rootFrame on each call: the view handed to bind, which for bindings made by
     * inflate is the freshly inflated layout root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootFrame;
    }

    /**
     * attachToParent set to true requires a non-null parent, because parent.addView is called
     * directly; with a null parent only false is usable.
     */
    @NonNull
    public static ActivityCommunityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater does not attach the view itself. With a non-null
        // parent it still builds LayoutParams from that parent, and addView below keeps them.
        View inflate = inflater.inflate(R.layout.activity_community_center, parent, false);
        // Adding happens before bind, so if bind then throws for a missing ID, the inflated view
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // The inflated root must be a FrameLayout, because bind casts it to one after all child
        // lookups succeed.
        return bind(inflate);
    }
}
