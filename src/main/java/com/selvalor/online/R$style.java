/*
 * Holds the integer IDs of the app's style and theme resources, one public static int per style,
 * for any Android call that takes a style resource ID, such as setTheme. Every ID here starts with
 * 0x7f14. The numbers mostly rise with the alphabetical order of the names, but not always, and
 * they have gaps. The fields are not final, so each use reads the field at runtime, and none can
 * be a switch case label.
 */
package com.selvalor.online;

public final class R$style {
  /**
   * All resource IDs are plain ints, so passing a style ID where another resource type is expected
   * still compiles. Only the shared 0x7f14 upper bits distinguish the IDs in this class.
   */
  public static int AppTheme = 0x7f14000e;

  public static int BottomDialog = 0x7f140125;

  public static int CaptureTheme = 0x7f14012d;

  public static int CustomCheckboxTheme = 0x7f140131;

  public static int FindTabLayout = 0x7f140155;

  public static int ImageBar = 0x7f14015a;

  public static int LinkTheme = 0x7f14015b;

  public static int MascotEnter_CheckBox_Popup = 0x7f14015c;

  public static int ModeChange = 0x7f14017f;

  public static int ModeChangeTheme = 0x7f140180;

  public static int Msk = 0x7f140181;

  public static int MultiStateView = 0x7f140182;

  public static int MyHome = 0x7f140183;

  public static int MyScrollPage = 0x7f140184;

  public static int PrileVexTabLayout = 0x7f140196;

  public static int SimpleDialog = 0x7f1401e9;

  public static int Splash = 0x7f1401eb;

  public static int SplashTheme = 0x7f1401ec;

  public static int SymbolTabLayout = 0x7f1401ed;

  public static int TaskCenterTabLayout = 0x7f1401ee;

  /**
   * ToolBar_Title and Toolbar_SubTitle differ in the case of Bar. Java names are case sensitive,
   * so each spelling must be kept exactly as declared.
   */
  public static int ToolBar_Title = 0x7f140364;

  public static int ToolbarStyle = 0x7f140366;

  /**
   * Toolbar_SubTitle is declared after ToolbarStyle but has the smaller ID, 0x7f140365 against
   * 0x7f140366. Declaration order is therefore no guide to ID order.
   */
  public static int Toolbar_SubTitle = 0x7f140365;

  public static int TransTheme = 0x7f140367;

  public static int TranslucentTheme = 0x7f140368;

  public static int ViewBigPicTheme = 0x7f14036a;

  /**
   * The jump from ViewBigPicTheme at 0x7f14036a to WithdrawCheckboxTheme at 0x7f1404f6 shows gaps
   * in the numbering, so no style ID can be reached by adding an offset to another.
   */
  public static int WithdrawCheckboxTheme = 0x7f1404f6;

  public static int ZendeskHelperCenter = 0x7f1404fa;

  public static int ZuiTextAppearance_Widget_Event_Toolbar_Title = 0x7f1404fb;

  public static int app_lock_button = 0x7f1404fd;

  public static int certification_left_style = 0x7f140502;

  public static int customTabLayout = 0x7f140513;

  /**
   * customTabLayout, customTabLayout48 and customTabLayoutNoIndicator are three separate styles,
   * 0x7f140513 to 0x7f140515. Choosing a variant means using a different field, not changing a
   * value.
   */
  public static int customTabLayout48 = 0x7f140514;

  public static int customTabLayoutNoIndicator = 0x7f140515;

  public static int default_animation_down = 0x7f140517;

  public static int dialog_close = 0x7f140518;

  public static int split_line = 0x7f14051b;

  /**
   * split_line_0_5 (0x7f14051c) is separate from split_line (0x7f14051b). Its suffix carries no
   * number that code can read.
   */
  public static int split_line_0_5 = 0x7f14051c;

  public static int tabLayoutCalculatorStyle = 0x7f14051d;

  public static int toolbar_text_10 = 0x7f14051e;

  public static int toolbar_text_11 = 0x7f14051f;

  public static int toolbar_text_12 = 0x7f140520;

  public static int toolbar_text_13 = 0x7f140521;

  public static int toolbar_text_14 = 0x7f140522;

  /**
   * toolbar_text_14_1 (0x7f140523) is a separate style next to toolbar_text_14 (0x7f140522). The
   * _1 suffix does not make it depend on the first.
   */
  public static int toolbar_text_14_1 = 0x7f140523;

  public static int toolbar_text_15 = 0x7f140524;

  public static int toolbar_text_16 = 0x7f140525;

  public static int toolbar_text_17 = 0x7f140526;

  public static int toolbar_text_18 = 0x7f140527;

  public static int toolbar_text_20 = 0x7f140528;

  public static int toolbar_text_22 = 0x7f140529;

  public static int toolbar_text_23 = 0x7f14052a;

  public static int toolbar_text_30 = 0x7f14052b;

  /**
   * toolbar_text_bold_12 (0x7f14052c) and toolbar_text_12 (0x7f140520) are unrelated IDs, so
   * switching between bold and plain means switching fields.
   */
  public static int toolbar_text_bold_12 = 0x7f14052c;

  public static int toolbar_text_bold_13 = 0x7f14052d;

  public static int toolbar_text_bold_14 = 0x7f14052e;

  public static int toolbar_text_bold_15 = 0x7f14052f;

  public static int toolbar_text_bold_16 = 0x7f140530;

  public static int toolbar_text_bold_17 = 0x7f140531;

  public static int toolbar_text_bold_18 = 0x7f140532;

  public static int toolbar_text_bold_20 = 0x7f140533;

  public static int toolbar_text_bold_22 = 0x7f140534;

  public static int toolbar_text_bold_23 = 0x7f140535;

  public static int toolbar_text_bold_25 = 0x7f140536;

  public static int tv_active_gray = 0x7f140538;

  public static int tv_coin_blue = 0x7f140539;

  public static int tv_coin_blue_10 = 0x7f14053a;

  public static int tv_coin_blue_11 = 0x7f14053b;

  public static int tv_coin_blue_12 = 0x7f14053c;

  public static int tv_coin_blue_13 = 0x7f14053d;

  public static int tv_coin_blue_15 = 0x7f14053e;

  public static int tv_coin_blue_16 = 0x7f14053f;

  public static int tv_coin_blue_18 = 0x7f140540;

  public static int tv_coin_blue_bold = 0x7f140541;

  public static int tv_coin_blue_bold_15 = 0x7f140542;

  public static int tv_coin_blue_bold_16 = 0x7f140543;

  public static int tv_color_circle_gray = 0x7f140544;

  public static int tv_color_circle_gray_11 = 0x7f140545;

  public static int tv_email_limit = 0x7f140546;

  public static int tv_email_limit_12 = 0x7f140547;

  public static int tv_email_limit_13 = 0x7f140548;

  public static int tv_gray = 0x7f140549;

  public static int tv_gray_10 = 0x7f14054a;

  public static int tv_gray_10_1 = 0x7f14054b;

  public static int tv_gray_10_2 = 0x7f14054c;

  public static int tv_gray_11 = 0x7f14054d;

  public static int tv_gray_11_1 = 0x7f14054e;

  public static int tv_gray_12 = 0x7f14054f;

  public static int tv_gray_13 = 0x7f140550;

  public static int tv_gray_14 = 0x7f140551;

  public static int tv_gray_15 = 0x7f140552;

  public static int tv_gray_16 = 0x7f140553;

  public static int tv_gray_7 = 0x7f140554;

  public static int tv_gray_bold = 0x7f140555;

  public static int tv_gray_bold_13 = 0x7f140556;

  public static int tv_gray_bold_15 = 0x7f140557;

  public static int tv_gray_bold_17 = 0x7f140558;

  public static int tv_gray_bold_28 = 0x7f140559;

  public static int tv_light_gray_12 = 0x7f14055a;

  public static int tv_light_gray_22 = 0x7f14055b;

  public static int tv_light_gray_bold_20 = 0x7f14055c;

  public static int tv_light_gray_bold_23 = 0x7f14055d;

  public static int tv_like = 0x7f14055e;

  public static int tv_menu_toolbar_title = 0x7f14055f;

  public static int tv_msg_center = 0x7f140560;

  public static int tv_msg_center_16 = 0x7f140561;

  public static int tv_msg_center_time = 0x7f140562;

  public static int tv_orange_11 = 0x7f140563;

  public static int tv_orange_15 = 0x7f140564;

  public static int tv_orange_20 = 0x7f140565;

  public static int tv_recharge_popup_limit = 0x7f140566;

  public static int tv_red_detail_money = 0x7f140567;

  public static int tv_red_detail_money_12 = 0x7f140568;

  public static int tv_red_detail_money_16 = 0x7f140569;

  public static int tv_red_detail_money_55 = 0x7f14056a;

  public static int tv_red_envelope_green_12 = 0x7f14056b;

  public static int tv_red_envelope_rule = 0x7f14056c;

  public static int tv_red_envelope_use_text = 0x7f14056d;

  public static int tv_tab = 0x7f14056e;

  public static int tv_title_green = 0x7f14056f;

  public static int tv_title_green_12 = 0x7f140570;

  public static int tv_title_green_14 = 0x7f140571;

  public static int tv_title_green_bold_14 = 0x7f140572;

  public static int tv_title_green_bold_16 = 0x7f140573;

  public static int tv_title_red = 0x7f140574;

  public static int tv_title_red_10 = 0x7f140575;

  public static int tv_title_red_11 = 0x7f140576;

  public static int tv_title_red_12 = 0x7f140577;

  public static int tv_title_red_13 = 0x7f140578;

  public static int tv_title_red_14 = 0x7f140579;

  public static int tv_title_red_15 = 0x7f14057a;

  public static int tv_title_red_16 = 0x7f14057b;

  public static int tv_title_red_17 = 0x7f14057c;

  public static int tv_title_red_18 = 0x7f14057d;

  public static int tv_title_red_19 = 0x7f14057e;

  public static int tv_title_red_23 = 0x7f14057f;

  public static int tv_title_red_bold_14 = 0x7f140580;

  public static int tv_title_red_bold_16 = 0x7f140581;

  public static int tv_toolbar_text = 0x7f140582;

  public static int tv_toolbar_title = 0x7f140583;

  public static int tv_trading_top = 0x7f140584;

  public static int tv_white = 0x7f140585;

  public static int tv_white_10 = 0x7f140586;

  public static int tv_white_11 = 0x7f140587;

  public static int tv_white_12 = 0x7f140588;

  /**
   * In the tv_white family, bold appears both after the number, as in tv_white_12_bold, and before
   * it, as in tv_white_bold_22 further down. Searches for a bold variant need to check both forms.
   */
  public static int tv_white_12_bold = 0x7f140589;

  public static int tv_white_13 = 0x7f14058a;

  public static int tv_white_13_bold = 0x7f14058b;

  public static int tv_white_14 = 0x7f14058c;

  public static int tv_white_14_bold = 0x7f14058d;

  public static int tv_white_15 = 0x7f14058e;

  /**
   * tv_white_15_70 is its own style at 0x7f14058f, one above tv_white_15 at 0x7f14058e.
   */
  public static int tv_white_15_70 = 0x7f14058f;

  public static int tv_white_15_bold = 0x7f140590;

  public static int tv_white_16 = 0x7f140591;

  public static int tv_white_16_bold = 0x7f140592;

  public static int tv_white_17 = 0x7f140593;

  public static int tv_white_17_bold = 0x7f140594;

  public static int tv_white_18 = 0x7f140595;

  public static int tv_white_18_bold = 0x7f140596;

  public static int tv_white_19 = 0x7f140597;

  public static int tv_white_20 = 0x7f140598;

  public static int tv_white_20_bold = 0x7f140599;

  public static int tv_white_22 = 0x7f14059a;

  public static int tv_white_23_bold = 0x7f14059b;

  public static int tv_white_8 = 0x7f14059c;

  public static int tv_white_bold_22 = 0x7f14059d;

  public static int tv_white_bold_25 = 0x7f14059e;

  /**
   * wallet_balance_Key keeps a capital K, unlike its neighbours wallet_balance_question and
   * wallet_balance_value. References must match that case.
   */
  public static int wallet_balance_Key = 0x7f14059f;

  public static int wallet_balance_question = 0x7f1405a0;

  public static int wallet_balance_value = 0x7f1405a1;

  public static int wallet_btn = 0x7f1405a2;

  public static int wallet_mt5_copy = 0x7f1405a3;

  public static int wallet_mt5_key = 0x7f1405a4;

  public static int wallet_mt5_next = 0x7f1405a5;

  public static int wallet_mt5_subtitle = 0x7f1405a6;

  public static int wallet_mt5_value = 0x7f1405a7;

  public static int wallet_transfer_selection_list = 0x7f1405a8;

  /**
   * The private constructor prevents instances, so the class is used only through its static
   * fields.
   */
  private R$style() {
  }
}
