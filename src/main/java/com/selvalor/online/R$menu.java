/*
 * Holds the IDs of ten menu resources numbered 0x7f0f0000 through 0x7f0f0009 without gaps, each of
 * which is inflated into a menu at runtime.
 */
package com.selvalor.online;

public final class R$menu {
  public static int bottom_navigation_menu = 0x7f0f0000;

  public static int bottom_navigation_menu_pro = 0x7f0f0001;

  public static int menu_customer_service = 0x7f0f0002;

  public static int menu_empty = 0x7f0f0003;

  public static int menu_float_symbol_setting = 0x7f0f0004;

  public static int menu_forget_psd = 0x7f0f0005;

  public static int menu_network_detection = 0x7f0f0006;

  public static int menu_save = 0x7f0f0007;

  public static int menu_share = 0x7f0f0008;

  public static int menu_subscribe = 0x7f0f0009;

  private R$menu() {
  }
}
