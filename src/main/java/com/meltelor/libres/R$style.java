/*
 * Holds four integer style resource ids as non-final static fields, not instantiable.
 */
package com.meltelor.libres;

public final class R$style {
  public static int Base_Theme_BD = 2132017245;

  public static int FullScreenTheme = 2132017496;

  public static int Theme_Default_BD = 2132017801;

  public static int Theme_NewYear = 2132017885;

  private R$style() {}
}
