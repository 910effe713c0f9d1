/*
 * Connects EmailIsBindActivity's view fields to the inflated layout and routes taps on its four
 * buttons to onViewClicked, with ButterKnife's Utils throwing at bind time when a view id is
 * missing or has the wrong type. Each clickable view is kept in a field of its own, so unbind can
 * still detach its listener after clearing the activity's fields.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public class EmailIsBindActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private EmailIsBindActivity target;

    /**
     * References kept only so unbind can remove the click listeners later.
     */
    private View viewIsBindEmailNot;
    private View viewIsBindEmailBind;
    private View viewIsBindPsdCheck;
    private View viewIsBindEmailCheck;

    @UiThread
    public EmailIsBindActivity_ViewBinding(final EmailIsBindActivity target, View source) {

        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity field, then
        // given a listener.
        View view;
        target.mTvIsBindEmail = Utils.findRequiredViewAsType(source, R.id.tv_is_bind_email, "field 'mTvIsBindEmail'", TextView.class);
        target.mLlIsBind = Utils.findRequiredViewAsType(source, R.id.ll_is_bind, "field 'mLlIsBind'", LinearLayout.class);
        target.mLlIsBindFacebookCheck = Utils.findRequiredViewAsType(source, R.id.ll_is_bind_facebook_check, "field 'mLlIsBindFacebookCheck'", LinearLayout.class);
        target.mIsBindEmail = Utils.findRequiredViewAsType(source, R.id.is_bind_email, "field 'mIsBindEmail'", TextView.class);
        // The description string appears in the exception message when the view is missing, naming
        // both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tv_is_bind_email_not, "field 'mTvIsBindEmailNot' and method 'onViewClicked'");
        target.mTvIsBindEmailNot = Utils.castView(view, R.id.tv_is_bind_email_not, "field 'mTvIsBindEmailNot'", TextView.class);
        viewIsBindEmailNot = view;
        // The debouncing listener ignores rapid repeat taps; every listener forwards the tapped
        // view, and onViewClicked picks the branch by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_bind_email_bind, "field 'mTvIsBindEmailBind' and method 'onViewClicked'");
        target.mTvIsBindEmailBind = Utils.castView(view, R.id.tv_is_bind_email_bind, "field 'mTvIsBindEmailBind'", SuperTextView.class);
        viewIsBindEmailBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_bind_psd_check, "field 'mTvIsBindPsdCheck' and method 'onViewClicked'");
        target.mTvIsBindPsdCheck = Utils.castView(view, R.id.tv_is_bind_psd_check, "field 'mTvIsBindPsdCheck'", TextView.class);
        viewIsBindPsdCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_bind_email_check, "field 'mTvIsBindEmailCheck' and method 'onViewClicked'");
        target.mTvIsBindEmailCheck = Utils.castView(view, R.id.tv_is_bind_email_check, "field 'mTvIsBindEmailCheck'", SuperTextView.class);
        viewIsBindEmailCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmailIsBindActivity target = this.target;
        // Unbinding is one-shot: a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIsBindEmail = null;
        target.mLlIsBind = null;
        target.mLlIsBindFacebookCheck = null;
        target.mIsBindEmail = null;
        target.mTvIsBindEmailNot = null;
        target.mTvIsBindEmailBind = null;
        target.mTvIsBindPsdCheck = null;
        target.mTvIsBindEmailCheck = null;

        // Each anonymous listener captures the activity, so detaching them drops the views'
        // references to it.
        viewIsBindEmailNot.setOnClickListener(null);
        viewIsBindEmailNot = null;
        viewIsBindEmailBind.setOnClickListener(null);
        viewIsBindEmailBind = null;
        viewIsBindPsdCheck.setOnClickListener(null);
        viewIsBindPsdCheck = null;
        viewIsBindEmailCheck.setOnClickListener(null);
        viewIsBindEmailCheck = null;
    }
}
