/*
 * Holds the integer IDs of the app's custom attribute resources, one public static int per
 * attribute, each sharing the upper bits 0x7f04. Views read these IDs when they look up values set
 * in layouts or styles. Several names look alike but carry different IDs, so each spelling is a
 * separate attribute and must be used exactly as declared.
 */
package com.selvalor.online;

public final class R$attr {
  /**
   * These fields are static but not final, so each use reads the current field value at runtime. A
   * field that is not a constant expression cannot serve as a switch case label, so comparisons
   * against these IDs need if/else chains.
   */
  public static int backgroundDefault = 0x7f040059;

  public static int backgroundError = 0x7f04005a;

  public static int backgroundSuccess = 0x7f040062;

  /**
   * The bg, color and size groups each have separate Day, Hour, Minute and Second fields with
   * their own IDs, for example bgDay 0x7f0400a7 and bgSecond 0x7f0400aa. Code that handles all
   * four has to read each field.
   */
  public static int bgDay = 0x7f0400a7;

  public static int bgHour = 0x7f0400a8;

  public static int bgMinute = 0x7f0400a9;

  public static int bgSecond = 0x7f0400aa;

  public static int blockScroll = 0x7f0400ac;

  public static int circleColor = 0x7f040139;

  public static int colorDay = 0x7f040166;

  public static int colorHour = 0x7f040169;

  public static int colorMinute = 0x7f04016a;

  public static int colorSecond = 0x7f04018b;

  public static int colorSplit = 0x7f040191;

  public static int colorSplitDay = 0x7f040192;

  /**
   * cornerColor (0x7f0401dd) and corner_color (0x7f0401eb) are two different attributes. A value
   * set through one is not returned when the other is looked up.
   */
  public static int cornerColor = 0x7f0401dd;

  public static int cornerRectHeight = 0x7f0401e4;

  public static int cornerRectWidth = 0x7f0401e5;

  public static int corner_color = 0x7f0401eb;

  public static int cv_count = 0x7f040203;

  public static int cv_text_color = 0x7f040204;

  public static int cv_text_size = 0x7f040205;

  public static int default_on = 0x7f040212;

  public static int editHint = 0x7f040244;

  public static int editInputType = 0x7f040245;

  public static int frameColor = 0x7f0402d2;

  public static int frameGravity = 0x7f0402d3;

  public static int frameHeight = 0x7f0402d4;

  public static int frameLineWidth = 0x7f0402d5;

  public static int framePaddingBottom = 0x7f0402d6;

  public static int framePaddingLeft = 0x7f0402d7;

  public static int framePaddingRight = 0x7f0402d8;

  public static int framePaddingTop = 0x7f0402d9;

  public static int frameRatio = 0x7f0402db;

  public static int frameWidth = 0x7f0402dc;

  /**
   * frame_color is 0x7f0402dd and frameColor is 0x7f0402d2, so they are separate attributes with
   * the same distinction as the corner pair.
   */
  public static int frame_color = 0x7f0402dd;

  public static int gridColumn = 0x7f0402e3;

  public static int gridHeight = 0x7f0402e4;

  public static int heightAll = 0x7f0402f6;

  public static int icon_height = 0x7f040315;

  public static int icon_width = 0x7f040316;

  public static int labelText = 0x7f04038e;

  public static int labelTextColor = 0x7f04038f;

  public static int labelTextLocation = 0x7f040390;

  public static int labelTextPadding = 0x7f040391;

  public static int labelTextSize = 0x7f040392;

  public static int labelTextWidth = 0x7f040393;

  /**
   * label_text (0x7f040395) is separate from labelText (0x7f04038e). The label_text_color and
   * label_text_size pair likewise has camel-case twins with their own IDs.
   */
  public static int label_text = 0x7f040395;

  public static int label_text_color = 0x7f040396;

  public static int label_text_size = 0x7f040397;

  public static int laserColor = 0x7f040399;

  public static int laserStyle = 0x7f04039a;

  /**
   * laser_color (0x7f04039b) and laserColor (0x7f040399) are separate, and the same holds for
   * mask_color (0x7f040437) and maskColor (0x7f040435).
   */
  public static int laser_color = 0x7f04039b;

  public static int left_icon = 0x7f0403f4;

  public static int left_text = 0x7f0403f5;

  public static int letterColor = 0x7f0403f6;

  public static int letterSize = 0x7f0403f7;

  public static int maskColor = 0x7f040435;

  public static int mask_color = 0x7f040437;

  public static int off_src = 0x7f0404e7;

  public static int on_src = 0x7f0404f0;

  public static int radius = 0x7f040555;

  public static int result_color = 0x7f04056c;

  public static int result_point_color = 0x7f04056d;

  public static int right_certified = 0x7f040572;

  public static int right_component = 0x7f040573;

  public static int right_edit_text = 0x7f040574;

  public static int right_img_icon = 0x7f040575;

  public static int right_img_sex = 0x7f040576;

  public static int right_text = 0x7f040577;

  /**
   * right_text1 is its own attribute at 0x7f040578, one above right_text at 0x7f040577, not an
   * indexed form of it.
   */
  public static int right_text1 = 0x7f040578;

  public static int right_text_color = 0x7f040579;

  public static int right_text_single = 0x7f04057a;

  public static int ringBgColor = 0x7f04057b;

  public static int ringColor = 0x7f04057c;

  public static int riv_right_component = 0x7f040587;

  public static int scaleChildDirection = 0x7f0405a1;

  public static int scannerAnimationDelay = 0x7f0405a4;

  public static int scannerLineHeight = 0x7f0405a5;

  public static int scannerLineMoveDistance = 0x7f0405a6;

  public static int selectColor = 0x7f0405b9;

  public static int show_bottom_line = 0x7f0405e5;

  public static int show_left_icon = 0x7f0405e8;

  public static int show_right_arrow = 0x7f0405ed;

  public static int show_right_edit_text = 0x7f0405ee;

  public static int show_right_img_icon = 0x7f0405ef;

  public static int show_right_sex = 0x7f0405f0;

  public static int show_riv_right_component = 0x7f0405f1;

  public static int show_stv_right = 0x7f0405f3;

  public static int show_stv_state = 0x7f0405f4;

  public static int show_switch_button = 0x7f0405f6;

  public static int sizeDay = 0x7f040611;

  public static int sizeHour = 0x7f040612;

  public static int sizeMinute = 0x7f040613;

  public static int sizeSecond = 0x7f040616;

  public static int sizeSplit = 0x7f040617;

  public static int sizeSplitDay = 0x7f040618;

  public static int strokeWidth = 0x7f040697;

  public static int stv_right = 0x7f0406a1;

  public static int stv_state = 0x7f0406a9;

  public static int textColor = 0x7f040728;

  public static int textSize = 0x7f04073b;

  public static int tuv_count = 0x7f04079a;

  public static int tuv_drawable_padding = 0x7f04079b;

  public static int tuv_isThumbUp = 0x7f04079c;

  public static int tuv_text_color = 0x7f04079d;

  public static int tuv_text_size = 0x7f04079e;

  /**
   * tv_isThumbUp (0x7f04079f) differs from tuv_isThumbUp (0x7f04079c) by one letter in the name
   * but is a different attribute, so a typo between them still compiles and reads the wrong value.
   */
  public static int tv_isThumbUp = 0x7f04079f;

  public static int widthSplit = 0x7f0407cb;

  public static int widthSplitDay = 0x7f0407cc;

  public static int widthSplitDayEnd = 0x7f0407cd;

  public static int widthSplitDayStart = 0x7f0407ce;

  public static int widthTime = 0x7f0407cf;

  /**
   * The private constructor prevents instances, so the class is used only through its static
   * fields.
   */
  private R$attr() {
  }
}
