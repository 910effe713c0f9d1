package com.lib.socket;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130772016;

    private anim() {}
  }

  public static final class attr {
    public static int alpha = 2130968629;

    public static int font = 2130969280;

    public static int fontProviderAuthority = 2130969282;

    public static int fontProviderCerts = 2130969283;

    public static int fontProviderFetchStrategy = 2130969285;

    public static int fontProviderFetchTimeout = 2130969286;

    public static int fontProviderPackage = 2130969287;

    public static int fontProviderQuery = 2130969288;

    public static int fontProviderSystemFontFamily = 2130969289;

    public static int fontStyle = 2130969291;

    public static int fontVariationSettings = 2130969292;

    public static int fontWeight = 2130969293;

    public static int lStar = 2130969483;

    public static int nestedScrollViewStyle = 2130969826;

    public static int queryPatterns = 2130969932;

    public static int shortcutMatchRequired = 2130970070;

    public static int ttcIndex = 2130970521;

    private attr() {}
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099682;

    public static int androidx_core_secondary_text_default_material_light = 2131099683;

    public static int notification_action_color_filter = 2131101431;

    public static int notification_icon_bg_color = 2131101432;

    public static int ripple_material_light = 2131101475;

    public static int secondary_text_default_material_light = 2131101477;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165327;

    public static int compat_button_inset_vertical_material = 2131165328;

    public static int compat_button_padding_horizontal_material = 2131165329;

    public static int compat_button_padding_vertical_material = 2131165330;

    public static int compat_control_corner_material = 2131165331;

    public static int compat_notification_large_icon_max_height = 2131165332;

    public static int compat_notification_large_icon_max_width = 2131165333;

    public static int notification_action_icon_size = 2131166077;

    public static int notification_action_text_size = 2131166078;

    public static int notification_big_circle_margin = 2131166079;

    public static int notification_content_margin_start = 2131166080;

    public static int notification_large_icon_height = 2131166081;

    public static int notification_large_icon_width = 2131166082;

    public static int notification_main_column_padding_top = 2131166083;

    public static int notification_media_narrow_margin = 2131166084;

    public static int notification_right_icon_size = 2131166085;

    public static int notification_right_side_padding_top = 2131166086;

    public static int notification_small_icon_background_padding = 2131166087;

    public static int notification_small_icon_size_as_large = 2131166088;

    public static int notification_subtext_size = 2131166089;

    public static int notification_top_pad = 2131166090;

    public static int notification_top_pad_large_text = 2131166091;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131232288;

    public static int notification_bg = 2131232289;

    public static int notification_bg_low = 2131232290;

    public static int notification_bg_low_normal = 2131232291;

    public static int notification_bg_low_pressed = 2131232292;

    public static int notification_bg_normal = 2131232293;

    public static int notification_bg_normal_pressed = 2131232294;

    public static int notification_icon_background = 2131232295;

    public static int notification_template_icon_bg = 2131232297;

    public static int notification_template_icon_low_bg = 2131232298;

    public static int notification_tile_bg = 2131232299;

    public static int notify_panel_notification_icon_bg = 2131232300;

    private drawable() {}
  }

  public static final class Id {
    public static int accessibility_action_clickable_span = 2131361821;

    public static int accessibility_custom_action_0 = 2131361822;

    public static int accessibility_custom_action_1 = 2131361823;

    public static int accessibility_custom_action_10 = 2131361824;

    public static int accessibility_custom_action_11 = 2131361825;

    public static int accessibility_custom_action_12 = 2131361826;

    public static int accessibility_custom_action_13 = 2131361827;

    public static int accessibility_custom_action_14 = 2131361828;

    public static int accessibility_custom_action_15 = 2131361829;

    public static int accessibility_custom_action_16 = 2131361830;

    public static int accessibility_custom_action_17 = 2131361831;

    public static int accessibility_custom_action_18 = 2131361832;

    public static int accessibility_custom_action_19 = 2131361833;

    public static int accessibility_custom_action_2 = 2131361834;

    public static int accessibility_custom_action_20 = 2131361835;

    public static int accessibility_custom_action_21 = 2131361836;

    public static int accessibility_custom_action_22 = 2131361837;

    public static int accessibility_custom_action_23 = 2131361838;

    public static int accessibility_custom_action_24 = 2131361839;

    public static int accessibility_custom_action_25 = 2131361840;

    public static int accessibility_custom_action_26 = 2131361841;

    public static int accessibility_custom_action_27 = 2131361842;

    public static int accessibility_custom_action_28 = 2131361843;

    public static int accessibility_custom_action_29 = 2131361844;

    public static int accessibility_custom_action_3 = 2131361845;

    public static int accessibility_custom_action_30 = 2131361846;

    public static int accessibility_custom_action_31 = 2131361847;

    public static int accessibility_custom_action_4 = 2131361848;

    public static int accessibility_custom_action_5 = 2131361849;

    public static int accessibility_custom_action_6 = 2131361850;

    public static int accessibility_custom_action_7 = 2131361851;

    public static int accessibility_custom_action_8 = 2131361852;

    public static int accessibility_custom_action_9 = 2131361853;

    public static int action_container = 2131361873;

    public static int action_divider = 2131361875;

    public static int action_image = 2131361876;

    public static int action_text = 2131361882;

    public static int actions = 2131361883;

    public static int async = 2131361919;

    public static int blocking = 2131361950;

    public static int chronometer = 2131362033;

    public static int dialog_button = 2131362292;

    public static int forever = 2131362634;

    public static int fragment_container_view_tag = 2131362635;

    public static int icon = 2131362679;

    public static int icon_group = 2131362680;

    public static int info = 2131362759;

    public static int italic = 2131362773;

    public static int line1 = 2131363332;

    public static int line3 = 2131363333;

    public static int normal = 2131363752;

    public static int notification_background = 2131363756;

    public static int notification_main_column = 2131363757;

    public static int notification_main_column_container = 2131363758;

    public static int right_icon = 2131363925;

    public static int right_side = 2131363926;

    public static int tag_accessibility_actions = 2131364536;

    public static int tag_accessibility_clickable_spans = 2131364537;

    public static int tag_accessibility_heading = 2131364538;

    public static int tag_accessibility_pane_title = 2131364539;

    public static int tag_on_apply_window_listener = 2131364541;

    public static int tag_on_receive_content_listener = 2131364542;

    public static int tag_on_receive_content_mime_types = 2131364543;

    public static int tag_screen_reader_focusable = 2131364545;

    public static int tag_state_description = 2131364546;

    public static int tag_transition_group = 2131364547;

    public static int tag_unhandled_key_event_manager = 2131364550;

    public static int tag_unhandled_key_listeners = 2131364551;

    public static int tag_window_insets_animation_callback = 2131364552;

    public static int text = 2131364554;

    public static int text2 = 2131364555;

    public static int time = 2131364584;

    public static int title = 2131364586;

    public static int view_tree_lifecycle_owner = 2131366364;

    public static int visible_removing_fragment_view_tag = 2131366374;

    private Id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427400;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 2131558673;

    public static int notification_action = 2131559089;

    public static int notification_action_tombstone = 2131559090;

    public static int notification_template_custom_big = 2131559097;

    public static int notification_template_icon_group = 2131559098;

    public static int notification_template_part_chronometer = 2131559102;

    public static int notification_template_part_time = 2131559103;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131954070;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017695;

    public static int TextAppearance_Compat_Notification_Info = 2132017696;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017698;

    public static int TextAppearance_Compat_Notification_Time = 2132017701;

    public static int TextAppearance_Compat_Notification_Title = 2132017703;

    public static int Widget_Compat_NotificationActionContainer = 2132018100;

    public static int Widget_Compat_NotificationActionText = 2132018101;

    private style() {}
  }

  public static final class styleable {
    public static int[] Capability = new int[] {2130969932, 2130970070};

    public static int[] ColorStateListItem = new int[] {16843173, 16843551, 16844359, 2130968629, 2130969483};

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = new int[] {2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289};

    public static int[] FontFamilyFont = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969280, 2130969291, 2130969292, 2130969293, 2130970521};

    public static int[] Fragment = new int[] {16842755, 16842960, 16842961};

    public static int[] FragmentContainerView = new int[] {16842755, 16842961};

    public static int[] GradientColor = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = new int[] {16843173, 16844052};

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    private styleable() {}
  }
}
