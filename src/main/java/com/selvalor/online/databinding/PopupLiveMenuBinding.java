/*
 * Gives typed access to the popup_live_menu layout: three LinearLayouts and three TextViews named
 * for history, pip and share, under a LinearLayout root. inflate creates the view tree and passes
 * its root to bind. bind looks up all six children and builds the binding, or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the constructor, and getRoot returns the same LinearLayout each time.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupLiveMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout pipLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final TextView pipText;

    @NonNull
    public final TextView shareText;

    public PopupLiveMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyLayout,
                                @NonNull LinearLayout pipLayout, @NonNull LinearLayout shareLayout,
                                @NonNull TextView historyText, @NonNull TextView pipText,
                                @NonNull TextView shareText) {
        this.rootView = rootView;
        this.historyLayout = historyLayout;
        this.pipLayout = pipLayout;
        this.shareLayout = shareLayout;
        this.historyText = historyText;
        this.pipText = pipText;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root gets no layout params
        // from a parent and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout itself is never attached by the inflater, so its own root, not the parent, is
        // what gets passed to bind; with attachment done by the inflater the returned view would
        // be the parent instead.
        View root = inflater.inflate(R.layout.popup_live_menu, parent, false);
        // A true flag with a null parent reaches addView on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block stands in for nested ifs. Each failed lookup breaks straight to the
        // code after the block, skipping the constructor, and id still holds the missing view's
        // id. With llHistory present and llPip absent, for instance, the exception names llPip and
        // the four later lookups never run.
        missingId: {
            id = R.id.llHistory;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.llPip;
            LinearLayout pipLayout = ViewBindings.findChildViewById(rootView, id);
            if (pipLayout == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id.tvPip;
            TextView pipText = ViewBindings.findChildViewById(rootView, id);
            if (pipText == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // Lookups run layouts first and texts second; that order only decides which id is
            // reported when more than one is missing.
            return new PopupLiveMenuBinding((LinearLayout) rootView, historyLayout, pipLayout, shareLayout,
                    historyText, pipText, shareText);
        }
        // getResourceName returns the full package:type/entry form, so the message pinpoints the
        // view even if several modules define similar entry names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
