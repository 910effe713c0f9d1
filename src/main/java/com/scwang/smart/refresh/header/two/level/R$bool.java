/*
 * Maps three boolean resource names to int identifiers starting 0x7f05; 0x7f050002 to 0x7f050004
 * have no field here.
 */
package com.scwang.smart.refresh.header.two.level;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

  private R$bool() {}
}
