/*
 * Maps each drawable name to an int identifier in a public static field, listed in name order with
 * values rising along the list and all sharing the 0x7f08 prefix. The fields are not final, so
 * they are not compile-time constants, cannot appear as switch case labels, and can be reassigned
 * by any code that reaches them. The private constructor keeps the class a static table only.
 */
package com.scwang.smart.refresh.header.two.level;

/**
 * Being final, the class cannot be extended, so each name resolves only through R$drawable itself.
 */
public final class R$drawable {
  /**
   * The abc_ group is one unbroken run of 79 values, 0x7f080037 to 0x7f080085, so a field's place
   * in the run equals its offset from the start: abc_ab_share_pack_mtrl_alpha is offset 0 and
   * abc_vector_test is offset 78.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080037;
  public static int abc_action_bar_item_background_material = 0x7f080038;
  public static int abc_btn_borderless_material = 0x7f080039;
  public static int abc_btn_check_material = 0x7f08003a;
  public static int abc_btn_check_material_anim = 0x7f08003b;
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;
  public static int abc_btn_colored_material = 0x7f08003e;
  public static int abc_btn_default_mtrl_shape = 0x7f08003f;
  public static int abc_btn_radio_material = 0x7f080040;
  public static int abc_btn_radio_material_anim = 0x7f080041;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;
  public static int abc_cab_background_internal_bg = 0x7f080046;
  public static int abc_cab_background_top_material = 0x7f080047;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080048;
  public static int abc_control_background_material = 0x7f080049;
  public static int abc_dialog_material_background = 0x7f08004a;
  public static int abc_edit_text_material = 0x7f08004b;
  public static int abc_ic_ab_back_material = 0x7f08004c;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08004d;
  public static int abc_ic_clear_material = 0x7f08004e;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004f;
  public static int abc_ic_go_search_api_material = 0x7f080050;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080051;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080052;
  public static int abc_ic_menu_overflow_material = 0x7f080053;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080054;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080055;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080056;
  public static int abc_ic_search_api_material = 0x7f080057;
  public static int abc_ic_voice_search_api_material = 0x7f080058;
  public static int abc_item_background_holo_dark = 0x7f080059;
  public static int abc_item_background_holo_light = 0x7f08005a;
  public static int abc_list_divider_material = 0x7f08005b;
  public static int abc_list_divider_mtrl_alpha = 0x7f08005c;
  public static int abc_list_focused_holo = 0x7f08005d;
  public static int abc_list_longpressed_holo = 0x7f08005e;
  public static int abc_list_pressed_holo_dark = 0x7f08005f;
  public static int abc_list_pressed_holo_light = 0x7f080060;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080061;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080062;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080063;
  public static int abc_list_selector_disabled_holo_light = 0x7f080064;
  public static int abc_list_selector_holo_dark = 0x7f080065;
  public static int abc_list_selector_holo_light = 0x7f080066;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080067;
  public static int abc_popup_background_mtrl_mult = 0x7f080068;
  public static int abc_ratingbar_indicator_material = 0x7f080069;
  public static int abc_ratingbar_material = 0x7f08006a;
  public static int abc_ratingbar_small_material = 0x7f08006b;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08006f;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080070;
  public static int abc_seekbar_thumb_material = 0x7f080071;
  public static int abc_seekbar_tick_mark_material = 0x7f080072;
  public static int abc_seekbar_track_material = 0x7f080073;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080074;
  public static int abc_spinner_textfield_background_material = 0x7f080075;
  public static int abc_star_black_48dp = 0x7f080076;
  public static int abc_star_half_black_48dp = 0x7f080077;
  public static int abc_switch_thumb_material = 0x7f080078;
  public static int abc_switch_track_mtrl_alpha = 0x7f080079;
  public static int abc_tab_indicator_material = 0x7f08007a;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08007b;
  public static int abc_text_cursor_material = 0x7f08007c;
  public static int abc_text_select_handle_left_mtrl = 0x7f08007d;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08007e;
  public static int abc_text_select_handle_right_mtrl = 0x7f08007f;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080080;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080081;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080082;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080083;
  public static int abc_textfield_search_material = 0x7f080084;
  public static int abc_vector_test = 0x7f080085;
  /**
   * Seven numbers, 0x7f080086 to 0x7f08008c, are held by no field here before avd_hide_password.
   */
  public static int avd_hide_password = 0x7f08008d;
  public static int avd_show_password = 0x7f08008e;
  /**
   * Within btn_, 0x7f0800c6 and 0x7f0800c7 are skipped between
   * btn_checkbox_checked_to_unchecked_mtrl_animation and btn_checkbox_unchecked_mtrl, so the group
   * is not contiguous even though its names sit next to each other.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800c4;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;
  public static int btn_checkbox_unchecked_mtrl = 0x7f0800c8;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c9;
  public static int btn_radio_off_mtrl = 0x7f0800ca;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800cb;
  public static int btn_radio_on_mtrl = 0x7f0800cc;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800cd;
  /**
   * The design_ entries form a short unbroken run from 0x7f080142 to 0x7f080146.
   */
  public static int design_fab_background = 0x7f080142;
  public static int design_ic_visibility = 0x7f080143;
  public static int design_ic_visibility_off = 0x7f080144;
  public static int design_password_eye = 0x7f080145;
  public static int design_snackbar_background = 0x7f080146;
  /**
   * The ic_ entries are widely spaced, for example 0x7f0802a8 then 0x7f080318, so no code may
   * treat one ic_ identifier as a fixed step from another.
   */
  public static int ic_arrow_back_black_24 = 0x7f0802a8;
  public static int ic_clear_black_24 = 0x7f080318;
  public static int ic_clock_black_24dp = 0x7f08031a;
  public static int ic_keyboard_black_24dp = 0x7f0803de;
  public static int ic_m3_chip_check = 0x7f08042f;
  public static int ic_m3_chip_checked_circle = 0x7f080430;
  public static int ic_m3_chip_close = 0x7f080431;
  public static int ic_mtrl_checked_circle = 0x7f080456;
  public static int ic_mtrl_chip_checked_black = 0x7f080457;
  public static int ic_mtrl_chip_checked_circle = 0x7f080458;
  public static int ic_mtrl_chip_close_circle = 0x7f080459;
  public static int ic_search_black_24 = 0x7f080519;
  /**
   * The m3_ run (0x7f0805da to 0x7f0805e4) and the material_ run (0x7f0805e5 to 0x7f0805ee)
   * together make 21 consecutive values.
   */
  public static int m3_avd_hide_password = 0x7f0805da;
  public static int m3_avd_show_password = 0x7f0805db;
  public static int m3_bottom_sheet_drag_handle = 0x7f0805dc;
  public static int m3_password_eye = 0x7f0805dd;
  public static int m3_popupmenu_background_overlay = 0x7f0805de;
  public static int m3_radiobutton_ripple = 0x7f0805df;
  public static int m3_selection_control_ripple = 0x7f0805e0;
  public static int m3_tabs_background = 0x7f0805e1;
  public static int m3_tabs_line_indicator = 0x7f0805e2;
  public static int m3_tabs_rounded_line_indicator = 0x7f0805e3;
  public static int m3_tabs_transparent_background = 0x7f0805e4;
  public static int material_cursor_drawable = 0x7f0805e5;
  public static int material_ic_calendar_black_24dp = 0x7f0805e6;
  public static int material_ic_clear_black_24dp = 0x7f0805e7;
  public static int material_ic_edit_black_24dp = 0x7f0805e8;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805e9;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805ea;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805eb;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805ec;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0805ed;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0805ee;
  /**
   * Nine numbers, 0x7f0805ef to 0x7f0805f7, go unassigned before the mtrl_ run, which then covers
   * 37 consecutive values up to 0x7f08061c and carries straight on into navigation_empty_icon at
   * 0x7f08061d.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f0805f8;
  public static int mtrl_checkbox_button = 0x7f0805f9;
  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0805fa;
  public static int mtrl_checkbox_button_icon = 0x7f0805fb;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0805fc;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0805fd;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0805fe;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0805ff;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080600;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080601;
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080602;
  public static int mtrl_dialog_background = 0x7f080603;
  public static int mtrl_dropdown_arrow = 0x7f080604;
  public static int mtrl_ic_arrow_drop_down = 0x7f080605;
  public static int mtrl_ic_arrow_drop_up = 0x7f080606;
  public static int mtrl_ic_cancel = 0x7f080607;
  public static int mtrl_ic_check_mark = 0x7f080608;
  public static int mtrl_ic_checkbox_checked = 0x7f080609;
  public static int mtrl_ic_checkbox_unchecked = 0x7f08060a;
  public static int mtrl_ic_error = 0x7f08060b;
  public static int mtrl_ic_indeterminate = 0x7f08060c;
  public static int mtrl_navigation_bar_item_background = 0x7f08060d;
  public static int mtrl_popupmenu_background = 0x7f08060e;
  public static int mtrl_popupmenu_background_overlay = 0x7f08060f;
  public static int mtrl_switch_thumb = 0x7f080610;
  public static int mtrl_switch_thumb_checked = 0x7f080611;
  public static int mtrl_switch_thumb_checked_pressed = 0x7f080612;
  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080613;
  public static int mtrl_switch_thumb_pressed = 0x7f080614;
  public static int mtrl_switch_thumb_pressed_checked = 0x7f080615;
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080616;
  public static int mtrl_switch_thumb_unchecked = 0x7f080617;
  public static int mtrl_switch_thumb_unchecked_checked = 0x7f080618;
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080619;
  public static int mtrl_switch_track = 0x7f08061a;
  public static int mtrl_switch_track_decoration = 0x7f08061b;
  public static int mtrl_tabs_default_indicator = 0x7f08061c;
  public static int navigation_empty_icon = 0x7f08061d;
  /**
   * The notification_ group skips 0x7f08061e and 0x7f08061f before it starts, and skips 0x7f080628
   * between notification_icon_background and notification_template_icon_bg.
   */
  public static int notification_action_background = 0x7f080620;
  public static int notification_bg = 0x7f080621;
  public static int notification_bg_low = 0x7f080622;
  public static int notification_bg_low_normal = 0x7f080623;
  public static int notification_bg_low_pressed = 0x7f080624;
  public static int notification_bg_normal = 0x7f080625;
  public static int notification_bg_normal_pressed = 0x7f080626;
  public static int notification_icon_background = 0x7f080627;
  public static int notification_template_icon_bg = 0x7f080629;
  public static int notification_template_icon_low_bg = 0x7f08062a;
  public static int notification_tile_bg = 0x7f08062b;
  public static int notify_panel_notification_icon_bg = 0x7f08062c;
  /**
   * The last three values jump to 0x7f0807f9 and skip 0x7f0807fa before tooltip_frame_dark, so the
   * highest identifier here is tooltip_frame_light at 0x7f0807fc.
   */
  public static int test_level_drawable = 0x7f0807f9;
  public static int tooltip_frame_dark = 0x7f0807fb;
  public static int tooltip_frame_light = 0x7f0807fc;

  /**
   * Private so that no instance of this static table can be created outside the class.
   */
  private R$drawable() {}
}
