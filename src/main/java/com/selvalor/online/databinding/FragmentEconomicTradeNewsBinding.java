/*
 * Binds the fragment_economic_trade_news layout, whose root is a NestedScrollView. inflate builds
 * the tree and calls bind, which looks up each child by ID in order and throws on the first one
 * missing. The root fills two fields, root and scrollView, and the remaining fields hold a
 * LinearLayout, two SuperTextViews, a TextView and a WebView.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentEconomicTradeNewsBinding implements ViewBinding {
    public final LinearLayout flShare;
    public final NestedScrollView root;
    /**
     * Points to the same NestedScrollView as root, because bind passes the root view for both
     * fields.
     */
    public final NestedScrollView scrollView;
    public final SuperTextView stvTime;
    public final SuperTextView stvWarn;
    public final TextView tvShare;
    public final WebView wvTradeNews;

    public FragmentEconomicTradeNewsBinding(NestedScrollView nestedScrollView, LinearLayout linearLayout, NestedScrollView nestedScrollView2, SuperTextView superTextView, SuperTextView superTextView2, TextView textView, WebView webView) {
        this.root = nestedScrollView;
        this.flShare = linearLayout;
        this.scrollView = nestedScrollView2;
        this.stvTime = superTextView;
        this.stvWarn = superTextView2;
        this.tvShare = textView;
        this.wvTradeNews = webView;
    }

    @NonNull
    public static FragmentEconomicTradeNewsBinding bind(@NonNull View view) {
        // The first lookup; if flShare is missing, id still holds R.id.flShare when the throw
        // runs.
        int id = R.id.flShare;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The root is cast right after flShare is found and before the other lookups. A root
            // of the wrong type throws ClassCastException even if later children are also missing.
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            id = R.id.stvTime;
            SuperTextView superTextView = (SuperTextView) ViewBindings.findChildViewById(view, id);
            if (superTextView != null) {
                id = R.id.stvWarn;
                SuperTextView superTextView2 = (SuperTextView) ViewBindings.findChildViewById(view, id);
                if (superTextView2 != null) {
                    id = R.id.tvShare;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.wvTradeNews;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                        if (webView != null) {
                            // nestedScrollView is passed twice so that root and scrollView refer
                            // to one object; the constructor expects this order: root, flShare,
                            // scrollView, stvTime, stvWarn, tvShare, wvTradeNews.
                            return new FragmentEconomicTradeNewsBinding(nestedScrollView, linearLayout, nestedScrollView, superTextView, superTextView2, textView, webView);
                        }
                    }
                }
            }
        }
        // The message names the first ID whose lookup returned null; for example, a missing
        // wvTradeNews reports that resource after the four earlier lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEconomicTradeNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with no attach leaves placing the returned root to the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentEconomicTradeNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root itself rather than
        // the parent, and bind receives the view it expects.
        View inflate = layoutInflater.inflate(R.layout.fragment_economic_trade_news, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
