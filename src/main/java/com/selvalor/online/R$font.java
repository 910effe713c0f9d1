/*
 * Holds the IDs of the app's font resources, 0x7f090000 to 0x7f09000b with gaps, which are
 * resolved to typefaces at runtime.
 */
package com.selvalor.online;

public final class R$font {
  public static int din_bold = 0x7f090000;

  public static int din_medium = 0x7f090001;

  public static int din_regular = 0x7f090002;

  public static int font_arrow = 0x7f090003;

  public static int font_bold = 0x7f090004;

  public static int font_heavy = 0x7f090006;

  public static int font_medium = 0x7f090007;

  public static int font_regular = 0x7f090009;

  public static int font_title = 0x7f09000b;

  private R$font() {
  }
}
