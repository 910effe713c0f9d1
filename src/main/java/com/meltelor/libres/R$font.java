/*
 * Holds three integer font resource ids as non-final static fields, not instantiable.
 */
package com.meltelor.libres;

public final class R$font {
  public static int font_bold_700 = 2131296261;

  public static int font_medium_500 = 2131296264;

  public static int font_regular_400 = 2131296266;

  private R$font() {}
}
