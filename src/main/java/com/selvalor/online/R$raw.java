/*
 * Holds the IDs of five raw resources, 0x7f120000 to 0x7f120004, which are read as unprocessed
 * files at runtime.
 */
package com.selvalor.online;

public final class R$raw {
  public static int anim_community_like = 0x7f120000;

  public static int anim_community_like_guide = 0x7f120001;

  public static int anim_financial_progress = 0x7f120002;

  public static int anim_living = 0x7f120003;

  public static int anim_living_round = 0x7f120004;

  private R$raw() {
  }
}
