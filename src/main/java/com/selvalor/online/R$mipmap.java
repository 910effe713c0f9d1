/*
 * Holds the IDs of four mipmap image resources, which are resolved to drawables at runtime.
 */
package com.selvalor.online;

public final class R$mipmap {
  public static int cheesehub_flashlight_off = 0x7f10008c;

  public static int cheesehub_flashlight_on = 0x7f10008d;

  public static int ic_launcher = 0x7f100091;

  public static int icon_notification = 0x7f10009e;

  private R$mipmap() {
  }
}
