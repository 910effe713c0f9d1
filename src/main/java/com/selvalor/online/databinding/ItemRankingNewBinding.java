/*
 * Binds the item_ranking_new layout, a ConstraintLayout root holding a CardView, three ImageViews,
 * five TextViews and three plain Views. bind checks these twelve children in a fixed order and
 * throws a NullPointerException naming the first one absent. The binding keeps the root plus
 * viewSplitLine, viewTop3Left and viewVerticalSplitLine as fields, while the CardView, images and
 * texts are only verified. Callers get the root from getRoot() and the three Views directly from
 * the fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemRankingNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three View fields are non-null whenever bind returns, because bind throws before
     * construction if any of them is missing.
     */
    @NonNull
    public final View viewSplitLine;

    @NonNull
    public final View viewTop3Left;

    @NonNull
    public final View viewVerticalSplitLine;

    /**
     * Stores the root and the three Views found by bind without checking them, so a direct caller
     * must pass the right children.
     */
    public ItemRankingNewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewSplitLine, @NonNull View viewTop3Left, @NonNull View viewVerticalSplitLine) {
        this.rootView = rootView;
        this.viewSplitLine = viewSplitLine;
        this.viewTop3Left = viewTop3Left;
        this.viewVerticalSplitLine = viewVerticalSplitLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent resolves the root's layout params; attaching is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ranking_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingNewBinding bind(@NonNull View rootView) {
        // The root is cast before the twelve lookups, so a root that is not a ConstraintLayout
        // fails with ClassCastException before any child is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is reassigned ahead of each lookup; when, for example, ivVip is missing, the chain
        // stops there and id still holds R.id.ivVip, which the exception below names, even if
        // later views are also absent.
        int id = R.id.cvIcon;
        if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ivBorder;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.ivIcon;
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.ivVip;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tvAmount;
                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.tvName;
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.tvNumber;
                                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.tvPrice;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.tvProfit;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.viewSplitLine;
                                            // From here the results are stored rather than only
                                            // null-checked, since the constructor receives these
                                            // three Views, and they are not cast, so any View
                                            // subclass satisfies them.
                                            View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
                                            if (viewSplitLine != null) {
                                                id = R.id.viewTop3Left;
                                                View viewTop3Left = ViewBindings.findChildViewById(rootView, id);
                                                if (viewTop3Left != null) {
                                                    id = R.id.viewVerticalSplitLine;
                                                    View viewVerticalSplitLine = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewVerticalSplitLine != null) {
                                                        // Reached only when all twelve children are present.
                                                        return new ItemRankingNewBinding(root, viewSplitLine, viewTop3Left, viewVerticalSplitLine);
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
        // getResourceName converts the failing id into its resource name, which is appended to the
        // fixed prefix of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
