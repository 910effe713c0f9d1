/*
 * Binds the activity_trading_wallet layout to typed view references. inflate builds the tree and
 * passes its root to bind, which looks up each required view by resource id and calls the
 * constructor only when every one is found; the constructor then fills the public final fields.
 * Lookups run in one fixed order inside nested null checks, and the first absent view ends the
 * chain. The shared id variable carries that view's id to a single NullPointerException at the
 * end. Five of the views searched for must exist but are kept in no field, and the root must be a
 * FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.widget.SwitchImageView;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance holds one inflated activity_trading_wallet tree. Every field is final and set once
 * in the constructor, so a freshly inflated tree needs a new binding rather than updated fields.
 */
public final class ActivityTradingWalletBinding implements ViewBinding {
    /**
     * Bound to R.id.flCertification, which bind requires to be a ConstraintLayout; a view of
     * another type under that id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout certificationLayout;
    /**
     * Bound to R.id.flConfirm and typed as a LinearLayout.
     */
    @NonNull
    public final LinearLayout confirmLayout;
    /**
     * Comes from R.id.stvConfirm. Like every SuperTextView field, its lookup result must be of
     * that class or the assignment in bind throws.
     */
    @NonNull
    public final SuperTextView confirmButton;
    /**
     * Comes from R.id.stvWalletDeposit, found just after the confirm button in the lookup chain.
     */
    @NonNull
    public final SuperTextView depositButton;
    /**
     * Comes from R.id.clEquity. It is the second lookup in bind and the first view the binding
     * keeps, right after the AppBarLayout presence check.
     */
    @NonNull
    public final ConstraintLayout equityLayout;
    /**
     * Comes from R.id.ivDetail, the first image stored; the iv_arrow image checked just before it
     * is not kept.
     */
    @NonNull
    public final ImageView detailImage;
    /**
     * Comes from R.id.ivEquityKey. The equity, free margin and margin key images are found in that
     * order, with the iv_id_card presence check between the last two.
     */
    @NonNull
    public final ImageView equityKeyImage;
    /**
     * Comes from R.id.ivFreeMarginKey.
     */
    @NonNull
    public final ImageView freeMarginKeyImage;
    /**
     * Comes from R.id.ivMarginKey, looked up only after iv_id_card has been found.
     */
    @NonNull
    public final ImageView marginKeyImage;
    /**
     * Comes from R.id.ivRefresh, a plain ImageView, kept apart from refreshLayout.
     */
    @NonNull
    public final ImageView refreshImage;
    /**
     * Comes from R.id.llBonus; the bonus layouts are looked up before any of the text views they
     * may contain.
     */
    @NonNull
    public final LinearLayout bonusLayout;
    /**
     * Comes from R.id.llBonusBottom.
     */
    @NonNull
    public final LinearLayout bonusBottomLayout;
    /**
     * Comes from R.id.llCountDown; note the capital D, unlike countdownTitleLayout and the
     * countdown text fields.
     */
    @NonNull
    public final LinearLayout countDownLayout;
    /**
     * Comes from R.id.llCountdownTitle.
     */
    @NonNull
    public final LinearLayout countdownTitleLayout;
    /**
     * Comes from R.id.llWalletBalanceGroup; its field name drops the ll prefix that the other
     * LinearLayout ids share.
     */
    @NonNull
    public final LinearLayout walletBalanceGroup;
    /**
     * Comes from R.id.tvMarginValue and is paired with marginKeyText; it is declared here but
     * passed near the end of the constructor arguments.
     */
    @NonNull
    public final TextView marginValueText;
    /**
     * Comes from R.id.refreshLayout, the one id that matches its field name exactly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Comes from R.id.siv and must be an instance of the project's SwitchImageView class.
     */
    @NonNull
    public final SwitchImageView switchImage;
    /**
     * Comes from R.id.tl.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Both fields share one declaration and its annotation; they come from R.id.tvCountdown and
     * R.id.tvCountdownNext and are passed as two separate constructor arguments.
     */
    @NonNull
    public final TextView countdownText, countdownNextText;
    /**
     * Comes from R.id.tvSecond, the last of the four SuperTextView fields for day, hour, minute
     * and second.
     */
    @NonNull
    public final SuperTextView secondText;
    /**
     * Comes from R.id.tvBalanceValue.
     */
    @NonNull
    public final TextView balanceValueText;
    /**
     * Comes from R.id.tvBonusContent.
     */
    @NonNull
    public final TextView bonusContentText;
    /**
     * Comes from R.id.tvBonusNext.
     */
    @NonNull
    public final TextView bonusNextText;
    /**
     * Comes from R.id.tvBonusTitle.
     */
    @NonNull
    public final TextView bonusTitleText;
    /**
     * Comes from R.id.tvCertification; it is distinct from certificationLayout, which bind finds
     * much earlier.
     */
    @NonNull
    public final TextView certificationText;
    /**
     * Comes from R.id.tvDay and is typed SuperTextView, while the daySplitText next to it is a
     * plain TextView.
     */
    @NonNull
    public final SuperTextView dayText;
    /**
     * Comes from R.id.tvDaySplit. Inside bind the local holding it is named dayCountdownText, and
     * that local is what is passed into this parameter.
     */
    @NonNull
    public final TextView daySplitText;
    /**
     * Comes from R.id.tvEquityKey.
     */
    @NonNull
    public final SuperTextView equityKeyText;
    /**
     * Comes from R.id.tvEquityValue.
     */
    @NonNull
    public final TextView equityValueText;
    /**
     * Comes from R.id.tvFreeMarginKey.
     */
    @NonNull
    public final SuperTextView freeMarginKeyText;
    /**
     * Comes from R.id.tvFreeMarginValue.
     */
    @NonNull
    public final TextView freeMarginValueText;
    /**
     * Comes from R.id.tvHour.
     */
    @NonNull
    public final SuperTextView hourText;
    /**
     * Comes from R.id.tvListSubtitle; it is separate from subTitleText, which is bound to
     * tvSubTitle.
     */
    @NonNull
    public final TextView listSubtitleText;
    /**
     * Comes from R.id.tvAllBalanceLocalCurrency, the first TextView looked up, right after the
     * TabLayout.
     */
    @NonNull
    public final TextView allBalanceLocalCurrencyText;
    /**
     * Comes from R.id.tvMarginKey.
     */
    @NonNull
    public final SuperTextView marginKeyText;
    /**
     * Comes from R.id.tvMinute.
     */
    @NonNull
    public final SuperTextView minuteText;
    /**
     * Comes from R.id.viewLeftClickZone and is typed only as View, so any view class under that id
     * is accepted.
     */
    @NonNull
    public final View leftClickZone;
    /**
     * Comes from R.id.stvWalletTransfer.
     */
    @NonNull
    public final SuperTextView transferButton;
    /**
     * Comes from R.id.stvWalletTransferOut.
     */
    @NonNull
    public final SuperTextView transferOutButton;
    /**
     * The inflated or supplied top view itself rather than a child found by id. bind casts it to
     * FrameLayout, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout root;
    /**
     * Comes from R.id.viewRightClickZone and is typed only as View, like leftClickZone.
     */
    @NonNull
    public final View rightClickZone;
    /**
     * Comes from R.id.tvProfitKey.
     */
    @NonNull
    public final TextView profitKeyText;
    /**
     * Comes from R.id.tvProfitValue.
     */
    @NonNull
    public final TextView profitValueText;
    /**
     * Comes from R.id.tvSubTitle.
     */
    @NonNull
    public final TextView subTitleText;
    /**
     * Comes from R.id.vp, the final lookup in bind; its success is what leads to the constructor
     * call.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each argument unchecked. Fields are non-null only when the instance is built through
     * bind, and the parameter order here differs from the field declaration order.
     */
    public ActivityTradingWalletBinding(@NonNull FrameLayout rootView,
                                          @NonNull ConstraintLayout equityLayout,
                                          @NonNull ConstraintLayout certificationLayout,
                                          @NonNull LinearLayout confirmLayout,
                                          @NonNull ImageView detailImage,
                                          @NonNull ImageView equityKeyImage,
                                          @NonNull ImageView freeMarginKeyImage,
                                          @NonNull ImageView marginKeyImage,
                                          @NonNull ImageView refreshImage,
                                          @NonNull LinearLayout bonusLayout,
                                          @NonNull LinearLayout bonusBottomLayout,
                                          @NonNull LinearLayout countDownLayout,
                                          @NonNull LinearLayout countdownTitleLayout,
                                          @NonNull LinearLayout walletBalanceGroup,
                                          @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull SwitchImageView switchImage,
                                          @NonNull SuperTextView confirmButton,
                                          @NonNull SuperTextView depositButton,
                                          @NonNull SuperTextView transferButton,
                                          @NonNull SuperTextView transferOutButton,
                                          @NonNull TabLayout tabLayout,
                                          @NonNull TextView allBalanceLocalCurrencyText,
                                          @NonNull TextView balanceValueText,
                                          @NonNull TextView bonusContentText,
                                          @NonNull TextView bonusNextText,
                                          @NonNull TextView bonusTitleText,
                                          @NonNull TextView certificationText,
                                          @NonNull TextView countdownText,
                                          @NonNull TextView countdownNextText,
                                          @NonNull SuperTextView dayText,
                                          @NonNull TextView daySplitText,
                                          @NonNull SuperTextView equityKeyText,
                                          @NonNull TextView equityValueText,
                                          @NonNull SuperTextView freeMarginKeyText,
                                          @NonNull TextView freeMarginValueText,
                                          @NonNull SuperTextView hourText,
                                          @NonNull TextView listSubtitleText,
                                          @NonNull SuperTextView marginKeyText,
                                          @NonNull TextView marginValueText,
                                          @NonNull SuperTextView minuteText,
                                          @NonNull TextView profitKeyText,
                                          @NonNull TextView profitValueText,
                                          @NonNull SuperTextView secondText,
                                          @NonNull TextView subTitleText,
                                          @NonNull View leftClickZone,
                                          @NonNull View rightClickZone,
                                          @NonNull ViewPager viewPager) {
        // root receives the FrameLayout rootView; every other argument is stored under the field
        // of the same name.
        this.root = rootView;
        this.equityLayout = equityLayout;
        this.certificationLayout = certificationLayout;
        this.confirmLayout = confirmLayout;
        this.detailImage = detailImage;
        this.equityKeyImage = equityKeyImage;
        this.freeMarginKeyImage = freeMarginKeyImage;
        this.marginKeyImage = marginKeyImage;
        this.refreshImage = refreshImage;
        this.bonusLayout = bonusLayout;
        this.bonusBottomLayout = bonusBottomLayout;
        this.countDownLayout = countDownLayout;
        this.countdownTitleLayout = countdownTitleLayout;
        this.walletBalanceGroup = walletBalanceGroup;
        this.refreshLayout = refreshLayout;
        this.switchImage = switchImage;
        this.confirmButton = confirmButton;
        this.depositButton = depositButton;
        this.transferButton = transferButton;
        this.transferOutButton = transferOutButton;
        this.tabLayout = tabLayout;
        this.allBalanceLocalCurrencyText = allBalanceLocalCurrencyText;
        this.balanceValueText = balanceValueText;
        this.bonusContentText = bonusContentText;
        this.bonusNextText = bonusNextText;
        this.bonusTitleText = bonusTitleText;
        this.certificationText = certificationText;
        this.countdownText = countdownText;
        this.countdownNextText = countdownNextText;
        this.dayText = dayText;
        // The daySplitText parameter is fed by bind's local dayCountdownText, which was looked up
        // from R.id.tvDaySplit.
        this.daySplitText = daySplitText;
        this.equityKeyText = equityKeyText;
        this.equityValueText = equityValueText;
        this.freeMarginKeyText = freeMarginKeyText;
        this.freeMarginValueText = freeMarginValueText;
        this.hourText = hourText;
        this.listSubtitleText = listSubtitleText;
        this.marginKeyText = marginKeyText;
        this.marginValueText = marginValueText;
        this.minuteText = minuteText;
        this.profitKeyText = profitKeyText;
        this.profitValueText = profitValueText;
        this.secondText = secondText;
        this.subTitleText = subTitleText;
        this.leftClickZone = leftClickZone;
        this.rightClickZone = rightClickZone;
        this.viewPager = viewPager;
    }

    /**
     * Returns the FrameLayout given to the constructor; through bind or inflate this is the same
     * object passed to bind as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Convenience form for callers with no parent: it inflates a detached tree.
     */
    @NonNull
    public static ActivityTradingWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so the caller must
        // supply them when adding the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_trading_wallet, optionally adds it to parent, and binds it. Any missing or
     * mistyped view throws from bind after inflation has already happened.
     */
    @NonNull
    public static ActivityTradingWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the new root rather than
        // parent. parent is still passed so the root gets layout params built from it.
        View root = inflater.inflate(R.layout.activity_trading_wallet, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand. parent must be non-null whenever attachToParent is
            // true, or this call throws NullPointerException.
            parent.addView(root);
        }
        // bind receives the new root itself, not parent, whether or not it was attached.
        return bind(root);
    }

    /**
     * Walks a fixed list of ids. It returns only when all are found with the expected types, and
     * otherwise throws with the first missing id.
     */
    @NonNull
    public static ActivityTradingWalletBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null the nesting unwinds with
        // id still naming that view. Because the order is fixed, only the first absent view is
        // reported: with both tvHour and tvMinute missing, the message names tvHour.
        int id = R.id.appBarLayout;
        // The AppBarLayout must exist for bind to succeed, but no field keeps it.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        // The empty branch falls through to the throw with id still equal to R.id.appBarLayout.
        if (appBarLayout == null) {
            // Missing view
        } else {
            id = R.id.clEquity;
            // The generic result is cast on assignment, so a view of another class under this id
            // throws ClassCastException instead of the missing-view exception; the same holds for
            // each typed lookup below.
            ConstraintLayout equityLayout = ViewBindings.findChildViewById(rootView, id);
            if (equityLayout != null) {
                id = R.id.coordinator;
                // The CoordinatorLayout is checked for presence only and is not passed on.
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
                if (coordinatorLayout == null) {
                    // Missing view
                } else {
                    id = R.id.flCertification;
                    ConstraintLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
                    if (certificationLayout != null) {
                        id = R.id.flConfirm;
                        LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
                        if (confirmLayout != null) {
                            // The root cast happens only after four lookups have passed. A root
                            // that is not a FrameLayout then throws ClassCastException even though
                            // all views so far were found.
                            FrameLayout frameLayout = (FrameLayout) rootView;
                            id = R.id.ibTitleQuestion;
                            // R.id.ibTitleQuestion must exist as an ImageButton, but the binding
                            // keeps no reference to it.
                            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
                            if (imageButton == null) {
                                // Missing view
                            } else {
                                id = R.id.iv_arrow;
                                // R.id.iv_arrow is checked for presence only, and its local goes
                                // out of scope unused by the constructor.
                                ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                                if (arrowImage == null) {
                                    // Missing view
                                } else {
                                    id = R.id.ivDetail;
                                    ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
                                    if (detailImage != null) {
                                        id = R.id.ivEquityKey;
                                        ImageView equityKeyImage = ViewBindings.findChildViewById(rootView, id);
                                        if (equityKeyImage != null) {
                                            id = R.id.ivFreeMarginKey;
                                            ImageView freeMarginKeyImage = ViewBindings.findChildViewById(rootView, id);
                                            if (freeMarginKeyImage != null) {
                                                id = R.id.iv_id_card;
                                                // R.id.iv_id_card is required here, so a layout
                                                // without it fails before the margin key image is
                                                // even searched.
                                                ImageView idCardImage = ViewBindings.findChildViewById(rootView, id);
                                                if (idCardImage == null) {
                                                    // Missing view
                                                } else {
                                                    id = R.id.ivMarginKey;
                                                    ImageView marginKeyImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (marginKeyImage != null) {
                                                        id = R.id.ivRefresh;
                                                        ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (refreshImage != null) {
                                                            id = R.id.llBonus;
                                                            LinearLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (bonusLayout != null) {
                                                                id = R.id.llBonusBottom;
                                                                LinearLayout bonusBottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (bonusBottomLayout != null) {
                                                                    id = R.id.llCountDown;
                                                                    LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (countDownLayout != null) {
                                                                        id = R.id.llCountdownTitle;
                                                                        LinearLayout countdownTitleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (countdownTitleLayout != null) {
                                                                            id = R.id.llWalletBalanceGroup;
                                                                            LinearLayout walletBalanceGroup = ViewBindings.findChildViewById(rootView, id);
                                                                            if (walletBalanceGroup != null) {
                                                                                id = R.id.refreshLayout;
                                                                                // A SmartRefreshLayout subclass or the class itself
                                                                                // is accepted; anything else under this id throws on
                                                                                // assignment.
                                                                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (refreshLayout != null) {
                                                                                    id = R.id.siv;
                                                                                    // The lookup must yield the project's
                                                                                    // SwitchImageView type.
                                                                                    SwitchImageView switchImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (switchImage != null) {
                                                                                        id = R.id.stvConfirm;
                                                                                        SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (confirmButton != null) {
                                                                                            id = R.id.stvWalletDeposit;
                                                                                            SuperTextView depositButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (depositButton != null) {
                                                                                                id = R.id.stvWalletTransfer;
                                                                                                SuperTextView transferButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                // From here on the nested checks share one
                                                                                                // indentation level, but each one still guards every
                                                                                                // lookup after it.
                                                                                                if (transferButton != null) {
                                                                                                id = R.id.stvWalletTransferOut;
                                                                                                SuperTextView transferOutButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (transferOutButton != null) {
                                                                                                id = R.id.tl;
                                                                                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tabLayout != null) {
                                                                                                id = R.id.tvAllBalanceLocalCurrency;
                                                                                                TextView allBalanceLocalCurrencyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (allBalanceLocalCurrencyText != null) {
                                                                                                id = R.id.tvBalanceValue;
                                                                                                TextView balanceValueText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (balanceValueText != null) {
                                                                                                id = R.id.tvBonusContent;
                                                                                                TextView bonusContentText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bonusContentText != null) {
                                                                                                id = R.id.tvBonusNext;
                                                                                                TextView bonusNextText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bonusNextText != null) {
                                                                                                id = R.id.tvBonusTitle;
                                                                                                TextView bonusTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bonusTitleText != null) {
                                                                                                id = R.id.tvCertification;
                                                                                                TextView certificationText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (certificationText != null) {
                                                                                                id = R.id.tvCountdown;
                                                                                                TextView countdownText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (countdownText != null) {
                                                                                                id = R.id.tvCountdownNext;
                                                                                                TextView countdownNextText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (countdownNextText != null) {
                                                                                                id = R.id.tvDay;
                                                                                                SuperTextView dayText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dayText != null) {
                                                                                                id = R.id.tvDaySplit;
                                                                                                // The local is named dayCountdownText although it
                                                                                                // holds R.id.tvDaySplit; it becomes the daySplitText
                                                                                                // field.
                                                                                                TextView dayCountdownText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dayCountdownText != null) {
                                                                                                id = R.id.tvEquityKey;
                                                                                                SuperTextView equityKeyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (equityKeyText != null) {
                                                                                                id = R.id.tvEquityValue;
                                                                                                TextView equityValueText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (equityValueText != null) {
                                                                                                id = R.id.tvFreeMarginKey;
                                                                                                SuperTextView freeMarginKeyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (freeMarginKeyText != null) {
                                                                                                id = R.id.tvFreeMarginValue;
                                                                                                TextView freeMarginValueText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (freeMarginValueText != null) {
                                                                                                id = R.id.tvHour;
                                                                                                SuperTextView hourText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (hourText != null) {
                                                                                                id = R.id.tvListSubtitle;
                                                                                                TextView listSubtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (listSubtitleText != null) {
                                                                                                id = R.id.tvMarginKey;
                                                                                                SuperTextView marginKeyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (marginKeyText != null) {
                                                                                                id = R.id.tvMarginValue;
                                                                                                TextView marginValueText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (marginValueText != null) {
                                                                                                id = R.id.tvMinute;
                                                                                                SuperTextView minuteText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (minuteText != null) {
                                                                                                id = R.id.tvProfitKey;
                                                                                                TextView profitKeyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (profitKeyText != null) {
                                                                                                id = R.id.tvProfitValue;
                                                                                                TextView profitValueText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (profitValueText != null) {
                                                                                                id = R.id.tvSecond;
                                                                                                SuperTextView secondText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (secondText != null) {
                                                                                                id = R.id.tvSubTitle;
                                                                                                TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subTitleText != null) {
                                                                                                id = R.id.viewLeftClickZone;
                                                                                                View leftClickZone = ViewBindings.findChildViewById(rootView, id);
                                                                                                // A null here takes the empty branch and reports
                                                                                                // R.id.viewLeftClickZone.
                                                                                                if (leftClickZone == null) {
                                                                                                    // Missing view
                                                                                                } else {
                                                                                                    id = R.id.viewRightClickZone;
                                                                                                    View rightClickZone = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rightClickZone != null) {
                                                                                                    id = R.id.vp;
                                                                                                    // R.id.vp is the last required view; when it is
                                                                                                    // found, every earlier lookup has succeeded.
                                                                                                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewPager != null) {
                                                                                                    // Arguments must follow the constructor's parameter
                                                                                                    // order, not the field order. Many share the
                                                                                                    // TextView or SuperTextView type, so swapping two of
                                                                                                    // them still compiles but binds the wrong views.
                                                                                                    return new ActivityTradingWalletBinding(frameLayout,
                                                                                                            equityLayout,
                                                                                                            certificationLayout,
                                                                                                            confirmLayout,
                                                                                                            detailImage,
                                                                                                            equityKeyImage,
                                                                                                            freeMarginKeyImage,
                                                                                                            marginKeyImage,
                                                                                                            refreshImage,
                                                                                                            bonusLayout,
                                                                                                            bonusBottomLayout,
                                                                                                            countDownLayout,
                                                                                                            countdownTitleLayout,
                                                                                                            walletBalanceGroup,
                                                                                                            refreshLayout,
                                                                                                            switchImage,
                                                                                                            confirmButton,
                                                                                                            depositButton,
                                                                                                            transferButton,
                                                                                                            transferOutButton,
                                                                                                            tabLayout,
                                                                                                            allBalanceLocalCurrencyText,
                                                                                                            balanceValueText,
                                                                                                            bonusContentText,
                                                                                                            bonusNextText,
                                                                                                            bonusTitleText,
                                                                                                            certificationText,
                                                                                                            countdownText,
                                                                                                            countdownNextText,
                                                                                                            dayText,
                                                                                                            dayCountdownText,
                                                                                                            equityKeyText, equityValueText, freeMarginKeyText, freeMarginValueText,
                                                                                                            hourText, listSubtitleText, marginKeyText, marginValueText,
                                                                                                            minuteText, profitKeyText, profitValueText,
                                                                                                            secondText, subTitleText, leftClickZone, rightClickZone,
                                                                                                            viewPager);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, since the full success path returns from
        // the innermost block. getResourceName yields the package:type/entry form, so a missing
        // tvBonusNext gives a name ending in id/tvBonusNext.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name, not as an
        // exception type specific to binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
