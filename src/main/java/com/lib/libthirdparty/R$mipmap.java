/*
 * Generated resource ID for the notification icon, stored in a static field.
 */
package com.lib.libthirdparty;

public final class R$mipmap {
  public static int icon_notification = 2131755166;

  private R$mipmap() {}
}
