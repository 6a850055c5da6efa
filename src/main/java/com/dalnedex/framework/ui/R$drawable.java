/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, for code
 * that passes a drawable reference around as a plain int. Nearly every field is set with a
 * literal, so it is a compile-time constant that the Java compiler copies into each class that
 * reads it. The one exception is common_icon_back_black, which is declared blank and assigned in
 * the static initializer at the bottom. Every value begins with 0x7f08, and the values rise
 * strictly as the names go in sorted order, though not always by one.
 */
package com.dalnedex.framework.ui;

/**
 * Because the values rise strictly down the list, no two fields share a value, so any value here
 * maps back to exactly one name in this class.
 */
public final class R$drawable {
  /**
   * This literal-initialized field is a compile-time constant, so javac inlines 0x7f080039 into
   * every class that reads it. A changed value therefore takes effect in a caller only after that
   * caller is recompiled. The same holds for every field here except common_icon_back_black.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080039;

  public static final int abc_action_bar_item_background_material = 0x7f08003a;

  public static final int abc_btn_borderless_material = 0x7f08003b;

  public static final int abc_btn_check_material = 0x7f08003c;

  /**
   * A name that extends another sorts directly after it and gets the next value. Here
   * abc_btn_check_material is 0x7f08003c and this _anim variant is 0x7f08003d.
   */
  public static final int abc_btn_check_material_anim = 0x7f08003d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003f;

  public static final int abc_btn_colored_material = 0x7f080040;

  public static final int abc_btn_default_mtrl_shape = 0x7f080041;

  public static final int abc_btn_radio_material = 0x7f080042;

  public static final int abc_btn_radio_material_anim = 0x7f080043;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080044;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080045;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080046;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080047;

  public static final int abc_cab_background_internal_bg = 0x7f080048;

  public static final int abc_cab_background_top_material = 0x7f080049;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004a;

  public static final int abc_control_background_material = 0x7f08004b;

  public static final int abc_dialog_material_background = 0x7f08004c;

  public static final int abc_edit_text_material = 0x7f08004d;

  public static final int abc_ic_ab_back_material = 0x7f08004e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004f;

  public static final int abc_ic_clear_material = 0x7f080050;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_go_search_api_material = 0x7f080052;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080053;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080054;

  public static final int abc_ic_menu_overflow_material = 0x7f080055;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080056;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080057;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080058;

  public static final int abc_ic_search_api_material = 0x7f080059;

  public static final int abc_ic_voice_search_api_material = 0x7f08005a;

  public static final int abc_item_background_holo_dark = 0x7f08005b;

  public static final int abc_item_background_holo_light = 0x7f08005c;

  public static final int abc_list_divider_material = 0x7f08005d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005e;

  public static final int abc_list_focused_holo = 0x7f08005f;

  public static final int abc_list_longpressed_holo = 0x7f080060;

  public static final int abc_list_pressed_holo_dark = 0x7f080061;

  public static final int abc_list_pressed_holo_light = 0x7f080062;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080063;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080064;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080065;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080066;

  public static final int abc_list_selector_holo_dark = 0x7f080067;

  public static final int abc_list_selector_holo_light = 0x7f080068;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080069;

  public static final int abc_popup_background_mtrl_mult = 0x7f08006a;

  public static final int abc_ratingbar_indicator_material = 0x7f08006b;

  public static final int abc_ratingbar_material = 0x7f08006c;

  public static final int abc_ratingbar_small_material = 0x7f08006d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080070;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080071;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080072;

  public static final int abc_seekbar_thumb_material = 0x7f080073;

  public static final int abc_seekbar_tick_mark_material = 0x7f080074;

  public static final int abc_seekbar_track_material = 0x7f080075;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080076;

  public static final int abc_spinner_textfield_background_material = 0x7f080077;

  public static final int abc_star_black_48dp = 0x7f080078;

  public static final int abc_star_half_black_48dp = 0x7f080079;

  public static final int abc_switch_thumb_material = 0x7f08007a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08007b;

  public static final int abc_tab_indicator_material = 0x7f08007c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007d;

  public static final int abc_text_cursor_material = 0x7f08007e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08007f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080080;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080081;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080083;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080084;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080085;

  public static final int abc_textfield_search_material = 0x7f080086;

  public static final int abc_vector_test = 0x7f080087;

  /**
   * Values are not contiguous. abc_vector_test is 0x7f080087 and this field is 0x7f0800b8, a jump
   * of 49. So no identifier can be worked out from a neighbour by adding a fixed offset; each must
   * be read from its own field.
   */
  public static final int avd_hide_password = 0x7f0800b8;

  public static final int avd_show_password = 0x7f0800b9;

  public static final int brvah_sample_footer_loading = 0x7f0800c2;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800c3;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800c4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c7;

  public static final int btn_radio_off_mtrl = 0x7f0800c8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c9;

  public static final int btn_radio_on_mtrl = 0x7f0800ca;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cb;

  /**
   * This blank final has no initializer and gets its only value in the static block below, which
   * Java allows because a static final must be assigned exactly once during class initialization.
   * It is therefore not a compile-time constant. It cannot be used as a switch case label, and
   * readers fetch it at run time, which first triggers initialization of this class.
   */
  public static final int common_icon_back_black;

  /**
   * 0x7f08010b sits one above the 0x7f08010a that the static block gives common_icon_back_black.
   * This keeps the strictly rising order even though that value is not written at its declaration.
   */
  public static final int common_icon_back_white = 0x7f08010b;

  public static final int common_toast_bg_shape = 0x7f08010e;

  public static final int design_fab_background = 0x7f080112;

  public static final int design_ic_visibility = 0x7f080113;

  public static final int design_ic_visibility_off = 0x7f080114;

  public static final int design_password_eye = 0x7f080115;

  public static final int design_snackbar_background = 0x7f080116;

  public static final int dialog_common_icon_close = 0x7f080119;

  public static final int dialog_common_icon_close_black = 0x7f08011a;

  public static final int fm_setting_item_icon_arrow = 0x7f08012d;

  /**
   * The six ic_call_ names take the consecutive values 0x7f080171 through 0x7f080176, one per name
   * in sorted order.
   */
  public static final int ic_call_answer = 0x7f080171;

  public static final int ic_call_answer_low = 0x7f080172;

  public static final int ic_call_answer_video = 0x7f080173;

  public static final int ic_call_answer_video_low = 0x7f080174;

  public static final int ic_call_decline = 0x7f080175;

  public static final int ic_call_decline_low = 0x7f080176;

  public static final int ic_clock_black_24dp = 0x7f080178;

  public static final int ic_keyboard_black_24dp = 0x7f08017e;

  public static final int ic_mtrl_checked_circle = 0x7f080185;

  public static final int ic_mtrl_chip_checked_black = 0x7f080186;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080187;

  public static final int ic_mtrl_chip_close_circle = 0x7f080188;

  public static final int ic_star = 0x7f08018c;

  public static final int ic_star_grey = 0x7f08018d;

  public static final int main_float_call_card = 0x7f080207;

  public static final int main_float_msg_card = 0x7f080208;

  public static final int material_cursor_drawable = 0x7f080213;

  public static final int material_ic_calendar_black_24dp = 0x7f080214;

  public static final int material_ic_clear_black_24dp = 0x7f080215;

  public static final int material_ic_edit_black_24dp = 0x7f080216;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080217;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080218;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080219;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08021a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08021b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08021c;

  public static final int mtrl_dialog_background = 0x7f08031a;

  public static final int mtrl_dropdown_arrow = 0x7f08031b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08031c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08031d;

  public static final int mtrl_ic_cancel = 0x7f08031e;

  public static final int mtrl_ic_error = 0x7f08031f;

  public static final int mtrl_navigation_bar_item_background = 0x7f080320;

  public static final int mtrl_popupmenu_background = 0x7f080321;

  public static final int mtrl_popupmenu_background_dark = 0x7f080322;

  public static final int mtrl_tabs_default_indicator = 0x7f080323;

  public static final int navigation_empty_icon = 0x7f080325;

  public static final int notification_action_background = 0x7f08032d;

  /**
   * The six notification_bg names run without gaps from 0x7f08032e to 0x7f080333, in sorted order,
   * from plain bg through bg_normal_pressed.
   */
  public static final int notification_bg = 0x7f08032e;

  public static final int notification_bg_low = 0x7f08032f;

  public static final int notification_bg_low_normal = 0x7f080330;

  public static final int notification_bg_low_pressed = 0x7f080331;

  public static final int notification_bg_normal = 0x7f080332;

  public static final int notification_bg_normal_pressed = 0x7f080333;

  public static final int notification_icon_background = 0x7f080334;

  public static final int notification_template_icon_bg = 0x7f080335;

  public static final int notification_template_icon_low_bg = 0x7f080336;

  public static final int notification_tile_bg = 0x7f080337;

  public static final int notify_panel_notification_icon_bg = 0x7f080338;

  public static final int selector_fm_setting_item_bg = 0x7f0803c2;

  public static final int selector_status_layout_refresh_btn_bg = 0x7f0803d7;

  public static final int shape_base_bottom_sheet_bg = 0x7f0803df;

  public static final int shape_loading_bg = 0x7f08043e;

  public static final int shape_setting_item_red_point = 0x7f080472;

  public static final int shape_tab_unread_bg = 0x7f080474;

  public static final int tab_item_unread_red_point = 0x7f0804a1;

  public static final int test_custom_background = 0x7f0804a2;

  public static final int tooltip_frame_dark = 0x7f0804a4;

  /**
   * This is the largest value in the class, 0x7f0804a5, matching its place as the last name in
   * sorted order.
   */
  public static final int tooltip_frame_light = 0x7f0804a5;

  static {
    // Runs once when the class is initialized, so the assignment completes before any read of
    // common_icon_back_black returns. It is the only assignment to that blank final; without it
    // the compiler would reject the class for leaving the field unassigned.
    common_icon_back_black = 0x7f08010a;
  }

  /**
   * Together with the final class modifier, this private empty constructor means the class can be
   * neither instantiated nor extended, so callers reach the identifiers only through the static
   * fields.
   */
  private R$drawable() {}
}
