/*
 * Passes an activity result to the callback manager held by FacebookAuthUtil, then removes the
 * listener from the activity, so each registration handles one result.
 */
package com.lib.libthirdparty.facebook;

import android.content.Intent;
import android.preference.PreferenceManager;

public final class FacebookActivityResultListener implements PreferenceManager.OnActivityResultListener {
  public final FacebookAuthUtil authUtil;

  public FacebookActivityResultListener(FacebookAuthUtil authUtil) {
    this.authUtil = authUtil;
  }

  @Override
  public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // The returned flag is the callback manager's answer on whether it consumed the result. The
    // listener is cleared either way.
    boolean result =
        this.authUtil.getCallbackManager().onActivityResult(requestCode, resultCode, data);

    // clear listener after processing result
    this.authUtil.getActivity().clearOnActivityResultListener();
    return result;
  }
}
