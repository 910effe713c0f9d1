/*
 * Binds the activity_account_safe layout. inflate builds the tree and passes it to bind, which
 * fetches eight required children by id. Those children and the LinearLayout root become the
 * public fields of a new instance. Lookup halts at the first absent id and throws a
 * NullPointerException naming it, and the binding keeps no state beyond the view references.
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
import com.selvalor.online.widget.MineItemView;
import com.suke.widget.SwitchButton;

public final class ActivityAccountSafeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MineItemView mivChangePsd;

    @NonNull
    public final MineItemView mivSecurityPassword;

    /**
     * Typed as the library SwitchButton, so the layout must declare that class or a subclass under
     * this id, or bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final SwitchButton sbVerificationOpen;

    @NonNull
    public final SwitchButton sbVerificationWithdraw;

    @NonNull
    public final TextView tvVerificationMethod;

    @NonNull
    public final TextView tvVerificationOpen;

    @NonNull
    public final TextView tvVerificationOpenContent;

    @NonNull
    public final TextView tvVerificationWithdraw;

    /**
     * Takes the views without checking them; only bind guarantees they are non-null and come from
     * one tree.
     */
    public ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull MineItemView mivChangePsd,
            @NonNull MineItemView mivSecurityPassword, @NonNull SwitchButton sbVerificationOpen,
            @NonNull SwitchButton sbVerificationWithdraw, @NonNull TextView tvVerificationMethod,
            @NonNull TextView tvVerificationOpen, @NonNull TextView tvVerificationOpenContent,
            @NonNull TextView tvVerificationWithdraw) {
        this.rootLayout = rootView;
        this.mivChangePsd = mivChangePsd;
        this.mivSecurityPassword = mivSecurityPassword;
        this.sbVerificationOpen = sbVerificationOpen;
        this.sbVerificationWithdraw = sbVerificationWithdraw;
        this.tvVerificationMethod = tvVerificationMethod;
        this.tvVerificationOpen = tvVerificationOpen;
        this.tvVerificationOpenContent = tvVerificationOpenContent;
        this.tvVerificationWithdraw = tvVerificationWithdraw;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with false keeps the returned view equal to the layout root; the manual
        // addView afterwards gives the same placement in parent while bind still starts from the
        // root.
        View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
        if (attachToRoot) {
            // attachToRoot true with a null parent makes this line throw NullPointerException, so
            // callers must pass both or neither.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout because of the cast at construction; a tree from inflate or
     * from other code is accepted.
     */
    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Order decides the error text: with mivChangePsd and tvVerificationWithdraw both
            // missing, only mivChangePsd is named.
            id = R.id.mivChangePsd;
            MineItemView mivChangePsd = ViewBindings.findChildViewById(rootView, id);
            if (mivChangePsd == null) {
                break missingId;
            }

            id = R.id.mivSecurityPassword;
            MineItemView mivSecurityPassword = ViewBindings.findChildViewById(rootView, id);
            if (mivSecurityPassword == null) {
                break missingId;
            }

            id = R.id.sbVerificationOpen;
            SwitchButton sbVerificationOpen = ViewBindings.findChildViewById(rootView, id);
            if (sbVerificationOpen == null) {
                break missingId;
            }

            id = R.id.sbVerificationWithdraw;
            SwitchButton sbVerificationWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (sbVerificationWithdraw == null) {
                break missingId;
            }

            id = R.id.tvVerificationMethod;
            TextView tvVerificationMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationMethod == null) {
                break missingId;
            }

            id = R.id.tvVerificationOpen;
            TextView tvVerificationOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationOpen == null) {
                break missingId;
            }

            id = R.id.tvVerificationOpenContent;
            TextView tvVerificationOpenContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationOpenContent == null) {
                break missingId;
            }

            id = R.id.tvVerificationWithdraw;
            TextView tvVerificationWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationWithdraw == null) {
                break missingId;
            }

            // Only reached when all eight lookups succeeded.
            return new ActivityAccountSafeBinding((LinearLayout) rootView, mivChangePsd,
                    mivSecurityPassword, sbVerificationOpen, sbVerificationWithdraw,
                    tvVerificationMethod, tvVerificationOpen, tvVerificationOpenContent,
                    tvVerificationWithdraw);
        }
        // id is the id of the failed lookup, and the message carries its resource name rather than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
