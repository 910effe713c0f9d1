/*
 * Runs the two Google account binding steps of BindingTripartiteActivity through the RxHelper
 * First and Second callbacks. onFirst signs out of the activity's Google client and revokes its
 * access. onSecond binds an account that Google Sign-In has already cached, or starts the sign-in
 * screen when there is none.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.RxHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class BindingTripartiteGoogleCallback implements RxHelper.First, RxHelper.Second {

    public final BindingTripartiteActivity activity;

    public BindingTripartiteGoogleCallback(BindingTripartiteActivity bindingTripartiteActivity) {
        this.activity = bindingTripartiteActivity;
    }

    @Override // com.selvalor.online.utils.helper.RxHelper$First
    public void onFirst() {
        BindingTripartiteActivity bindingTripartiteActivity = this.activity;
        // The client may not have been created yet, and with no client there is no session to sign
        // out or revoke.
        if (bindingTripartiteActivity.googleSignInClient != null) {
            bindingTripartiteActivity.googleSignInClient.signOut();
            bindingTripartiteActivity.googleSignInClient.revokeAccess();
        }
    }

    @Override // com.selvalor.online.utils.helper.RxHelper$Second
    public void onSecond() {
        BindingTripartiteActivity bindingTripartiteActivity = this.activity;
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(bindingTripartiteActivity);
        if (lastSignedInAccount != null) {
            bindingTripartiteActivity.bindGoogleAccount(lastSignedInAccount);
        } else {
            // With no cached account, the sign-in intent starts with request code 101, so the
            // activity's result callback receives the outcome under that code.
            bindingTripartiteActivity.startActivityForResult(bindingTripartiteActivity.googleSignInClient.getSignInIntent(), 101);
        }
    }
}
