/*
 * Holds the integer IDs of the app's dimension resources, each sharing the upper bits 0x7f07.
 * These IDs identify the dimensions but do not contain the sizes. Code gets the actual size
 * through the Android Resources API at runtime, such as getDimension or getDimensionPixelSize.
 */
package com.selvalor.online;

public final class R$dimen {
  /**
   * A name such as dp_0_5 gives no number that code can parse. The size must be looked up from the
   * resource table, and changing the resource value leaves this ID unchanged.
   */
  public static int dp_0_5 = 0x7f0700cb;

  public static int dp_12 = 0x7f0700cd;

  public static int dp_14 = 0x7f0700ce;

  public static int dp_15 = 0x7f0700cf;

  public static int dp_30 = 0x7f0700d0;

  public static int dp_5 = 0x7f0700d3;

  public static int dp_8 = 0x7f0700d5;

  public static int radius_size = 0x7f07039e;

  public static int sp_10 = 0x7f0703a0;

  public static int sp_11 = 0x7f0703a1;

  public static int sp_15 = 0x7f0703a4;

  public static int textSize10 = 0x7f0703b6;

  public static int textSize11 = 0x7f0703b7;

  public static int textSize12 = 0x7f0703b8;

  public static int textSize13 = 0x7f0703b9;

  public static int textSize14 = 0x7f0703ba;

  public static int textSize15 = 0x7f0703bb;

  public static int textSize16 = 0x7f0703bc;

  public static int textSize17 = 0x7f0703bd;

  public static int textSize18 = 0x7f0703be;

  public static int textSize19 = 0x7f0703bf;

  public static int textSize20 = 0x7f0703c0;

  public static int textSize24 = 0x7f0703c1;

  public static int textSize8 = 0x7f0703c2;

  public static int textSize9 = 0x7f0703c3;

  public static int toast_size = 0x7f0703cf;

  public static int zxl_flashlightMarginTop = 0x7f070447;

  /**
   * The private constructor prevents instances.
   */
  private R$dimen() {
  }
}
