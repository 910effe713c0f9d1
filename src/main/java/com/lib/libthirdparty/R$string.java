/*
 * Generated integer resource IDs for authentication error messages and for the Facebook and Google
 * sign-in configuration strings. Pass them to resource lookups rather than using them as text.
 */
package com.lib.libthirdparty;

public final class R$string {
  public static int authCancel = 2131951768;

  public static int authNetworkFail = 2131951769;

  public static int authOpenIdError = 2131951770;

  public static int facebookAuthError = 2131952571;

  public static int facebook_app_id = 2131952572;

  public static int fb_login_protocol_scheme = 2131952576;

  public static int googleAuthError = 2131952693;

  public static int google_auth_api = 2131952696;

  private R$string() {}
}
