/*
 * Maps drawable names to fixed int identifiers, so other code can name an image, shape, selector
 * or animation with a constant instead of a literal number. The class has no methods and no
 * mutable state. Every member is a public static final int set from a constant expression, so its
 * value is fixed when the class compiles and cannot change at run time. All values share the upper
 * half 0x7f08 and differ only in the lower 16 bits. The declarations form two runs, each in name
 * order, and the second run's values fill gaps in the first instead of continuing after it.
 */
package com.dalnedex.tt.message;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it only holds constants. Each field is a static final primitive with a constant
 * initialiser, so Java treats it as a compile-time constant and copies the number into the
 * bytecode of any class that reads it. A changed value therefore reaches a caller only once that
 * caller is compiled again. A caller compiled earlier keeps the old number even after this class
 * is replaced.
 */
public final class R$drawable {
 
	/**
	 * This is the lowest value in the class. As a worked number, 0x7f080039 is 0x7f000000
	 * (2130706432) plus 0x00080000 (524288) plus 0x39 (57), which gives 2131230777 in decimal. The
	 * leading byte 0x7f leaves the sign bit clear, so this value and every later one is a positive
	 * int, and none of them is zero. From here to the end of the first run each value is larger
	 * than the one above it, so no two fields in that run share a value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f080039;
	public static final int abc_action_bar_item_background_material=0x7f08003a;
	public static final int abc_btn_borderless_material=0x7f08003b;
	public static final int abc_btn_check_material=0x7f08003c;
	public static final int abc_btn_check_material_anim=0x7f08003d;
	/**
	 * The pair ending in _000 and _015 holds 0x7f08003e and 0x7f08003f, which are consecutive. The
	 * radio pair below is also consecutive at 0x44 and 0x45, and so is the switch pair at 0x46 and
	 * 0x47. That adjacency matches the name order. Code that reaches the second value of a pair by
	 * adding one to the first depends on both names staying next to each other in that order.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7f08003e;
	public static final int abc_btn_check_to_on_mtrl_015=0x7f08003f;
	public static final int abc_btn_colored_material=0x7f080040;
	public static final int abc_btn_default_mtrl_shape=0x7f080041;
	public static final int abc_btn_radio_material=0x7f080042;
	public static final int abc_btn_radio_material_anim=0x7f080043;
	public static final int abc_btn_radio_to_on_mtrl_000=0x7f080044;
	public static final int abc_btn_radio_to_on_mtrl_015=0x7f080045;
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080046;
	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080047;
	public static final int abc_cab_background_internal_bg=0x7f080048;
	public static final int abc_cab_background_top_material=0x7f080049;
	public static final int abc_cab_background_top_mtrl_alpha=0x7f08004a;
	public static final int abc_control_background_material=0x7f08004b;
	public static final int abc_dialog_material_background=0x7f08004c;
	public static final int abc_edit_text_material=0x7f08004d;
	public static final int abc_ic_ab_back_material=0x7f08004e;
	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08004f;
	public static final int abc_ic_clear_material=0x7f080050;
	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080051;
	public static final int abc_ic_go_search_api_material=0x7f080052;
	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080053;
	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080054;
	public static final int abc_ic_menu_overflow_material=0x7f080055;
	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080056;
	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080057;
	public static final int abc_ic_menu_share_mtrl_alpha=0x7f080058;
	public static final int abc_ic_search_api_material=0x7f080059;
	public static final int abc_ic_voice_search_api_material=0x7f08005a;
	public static final int abc_item_background_holo_dark=0x7f08005b;
	public static final int abc_item_background_holo_light=0x7f08005c;
	public static final int abc_list_divider_material=0x7f08005d;
	public static final int abc_list_divider_mtrl_alpha=0x7f08005e;
	public static final int abc_list_focused_holo=0x7f08005f;
	public static final int abc_list_longpressed_holo=0x7f080060;
	public static final int abc_list_pressed_holo_dark=0x7f080061;
	public static final int abc_list_pressed_holo_light=0x7f080062;
	public static final int abc_list_selector_background_transition_holo_dark=0x7f080063;
	public static final int abc_list_selector_background_transition_holo_light=0x7f080064;
	public static final int abc_list_selector_disabled_holo_dark=0x7f080065;
	public static final int abc_list_selector_disabled_holo_light=0x7f080066;
	public static final int abc_list_selector_holo_dark=0x7f080067;
	public static final int abc_list_selector_holo_light=0x7f080068;
	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080069;
	public static final int abc_popup_background_mtrl_mult=0x7f08006a;
	public static final int abc_ratingbar_indicator_material=0x7f08006b;
	public static final int abc_ratingbar_material=0x7f08006c;
	public static final int abc_ratingbar_small_material=0x7f08006d;
	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08006e;
	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08006f;
	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080070;
	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080071;
	public static final int abc_scrubber_track_mtrl_alpha=0x7f080072;
	public static final int abc_seekbar_thumb_material=0x7f080073;
	public static final int abc_seekbar_tick_mark_material=0x7f080074;
	public static final int abc_seekbar_track_material=0x7f080075;
	public static final int abc_spinner_mtrl_am_alpha=0x7f080076;
	public static final int abc_spinner_textfield_background_material=0x7f080077;
	public static final int abc_star_black_48dp=0x7f080078;
	public static final int abc_star_half_black_48dp=0x7f080079;
	public static final int abc_switch_thumb_material=0x7f08007a;
	public static final int abc_switch_track_mtrl_alpha=0x7f08007b;
	public static final int abc_tab_indicator_material=0x7f08007c;
	public static final int abc_tab_indicator_mtrl_alpha=0x7f08007d;
	public static final int abc_text_cursor_material=0x7f08007e;
	public static final int abc_text_select_handle_left_mtrl=0x7f08007f;
	public static final int abc_text_select_handle_middle_mtrl=0x7f080080;
	public static final int abc_text_select_handle_right_mtrl=0x7f080081;
	public static final int abc_textfield_activated_mtrl_alpha=0x7f080082;
	public static final int abc_textfield_default_mtrl_alpha=0x7f080083;
	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080084;
	public static final int abc_textfield_search_default_mtrl_alpha=0x7f080085;
	public static final int abc_textfield_search_material=0x7f080086;
	public static final int abc_vector_test=0x7f080087;
	/**
	 * The value jumps from 0x7f080087 on the line above to 0x7f080091, a step of 10. Of the nine
	 * values in between, only 0x7f08008f and 0x7f080090 belong to fields here:
	 * ani_message_audio_others and ani_message_audio_self, both declared in the second run. No
	 * field holds the other seven. A loop that walks identifiers by adding one will therefore
	 * reach numbers that no name in this class maps to.
	 */
	public static final int anti_fraud_button_bg=0x7f080091;
	public static final int anti_fraud_dialog_bg=0x7f080092;
	public static final int anti_fraud_dialog_top=0x7f080093;
	public static final int app_back_icon=0x7f080094;
	public static final int app_back_icon_white=0x7f080095;
	public static final int app_bar_menu=0x7f080096;
	public static final int app_common_refresh_icon=0x7f080097;
	/**
	 * The step from app_common_refresh_icon at 0x97 to this line at 0x9a skips 0x98 and 0x99.
	 * Those two belong to app_empty_icon and app_error_icon in the second run. The off and on pair
	 * sits at 0x9a and 0x9b, so on is off plus one. The same ordering appears in
	 * message_icon_switch_off and message_icon_switch_on at 0x24b and 0x24c.
	 */
	public static final int app_icon_switch_off=0x7f08009a;
	public static final int app_icon_switch_on=0x7f08009b;
	/**
	 * The _n and _s pair sits at 0x9c and 0x9d, so _s is _n plus one. The same relation holds for
	 * shape_layout_index_n and _s at 0x43c and 0x43d, and for shape_message_banner_index_n and _s
	 * at 0x444 and 0x445.
	 */
	public static final int app_layout_index_n=0x7f08009c;
	public static final int app_layout_index_s=0x7f08009d;
	/**
	 * audio_record_pause and audio_record_play are 0x9f and 0xa0, but audio_record_retry is 0xa2,
	 * not 0xa1. No field holds 0x9e or 0xa1. The three audio_record values therefore do not form a
	 * contiguous block, and none of them can be derived from another by a fixed offset of one.
	 */
	public static final int audio_record_pause=0x7f08009f;
	public static final int audio_record_play=0x7f0800a0;
	public static final int audio_record_retry=0x7f0800a2;
	/**
	 * From audio_record_retry at 0xa2 the run jumps to 0xb8. That leaves the 21 values 0x7f0800a3
	 * to 0x7f0800b7 held by no field of this class. The two password entries on these lines are
	 * consecutive at 0xb8 and 0xb9.
	 */
	public static final int avd_hide_password=0x7f0800b8;
	public static final int avd_show_password=0x7f0800b9;
	public static final int bg_confirm_dialog=0x7f0800bb;
	public static final int bg_control_oval_selector=0x7f0800bc;
	public static final int bg_control_square_selector=0x7f0800bd;
	public static final int bg_shape_oval_theme=0x7f0800be;
	public static final int bg_shape_rect_theme=0x7f0800bf;
	public static final int bg_toast_more=0x7f0800c0;
	public static final int bottom_share_dialog_icon_close=0x7f0800c1;
	public static final int brvah_sample_footer_loading=0x7f0800c2;
	public static final int brvah_sample_footer_loading_progress=0x7f0800c3;
	public static final int btn_checkbox_checked_mtrl=0x7f0800c4;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800c5;
	public static final int btn_checkbox_unchecked_mtrl=0x7f0800c6;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800c7;
	public static final int btn_radio_off_mtrl=0x7f0800c8;
	public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800c9;
	public static final int btn_radio_on_mtrl=0x7f0800ca;
	public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800cb;
	public static final int call_back_content_et_bg=0x7f0800cd;
	public static final int call_can_free_call=0x7f0800ce;
	public static final int call_can_half_money_call=0x7f0800cf;
	/**
	 * call_can_half_money_call is 0xcf and this line is 0xd3, so no field holds 0xd0 to 0xd2. The
	 * next step, to call_tag_discount at 0xe2, skips another fourteen values, 0xd4 to 0xe1.
	 * call_tag_discount and call_tag_normal are then consecutive at 0xe2 and 0xe3.
	 */
	public static final int call_discount_tips_bg=0x7f0800d3;
	public static final int call_tag_discount=0x7f0800e2;
	public static final int call_tag_normal=0x7f0800e3;
	public static final int chat_action_audio_call_icon=0x7f0800ea;
	public static final int chat_action_camera_icon=0x7f0800eb;
	public static final int chat_action_gift_icon=0x7f0800ec;
	public static final int chat_action_photo_icon=0x7f0800ed;
	public static final int chat_action_video_call_icon=0x7f0800ee;
	/**
	 * chat_action_video_call_icon ends at 0xee and this line is 0xf1. The two values between, 0xef
	 * and 0xf0, belong to chat_bg_voice_trans_oval and chat_bg_voice_trans_oval_white in the
	 * second run. The lines down to chat_wechat_card_bg interleave with the second run the same
	 * way: 0xf2, 0xf4, 0xf6 to 0xf8 and 0xfd are all declared further down, next to the other chat
	 * names.
	 */
	public static final int chat_call_feedback_dialog_bg=0x7f0800f1;
	public static final int chat_content_default_bg=0x7f0800f3;
	public static final int chat_icon_say_hi=0x7f0800f5;
	public static final int chat_user_info_icon_auth=0x7f0800f9;
	public static final int chat_user_info_icon_location=0x7f0800fa;
	public static final int chat_user_info_icon_photo=0x7f0800fb;
	public static final int chat_user_info_icon_profile=0x7f0800fc;
	public static final int chat_wechat_card_bg=0x7f0800fe;
	/**
	 * From chat_wechat_card_bg at 0xfe, this run moves on to 0x108, leaving nine values between.
	 * Of those, 0x102 and 0x103 are ck_selected and ck_un_selected in the second run. No field
	 * holds 0xff to 0x101 or 0x104 to 0x107.
	 */
	public static final int common_dialog_top_bg=0x7f080108;
	public static final int common_ic_close_white=0x7f080109;
	/**
	 * Between common_ic_close_white at 0x109 and this line at 0x10b lies 0x10a. That value is
	 * common_icon_back_black, declared in the second run. The white and black back icons therefore
	 * differ by exactly one, but only one of them sits in this run.
	 */
	public static final int common_icon_back_white=0x7f08010b;
	public static final int common_refresh_anim=0x7f08010c;
	public static final int common_status_dialog_icon_failed=0x7f08010d;
	public static final int common_toast_bg_shape=0x7f08010e;
	public static final int corner_video_window_text_bg=0x7f080110;
	public static final int corner_video_window_video_bg=0x7f080111;
	public static final int design_fab_background=0x7f080112;
	public static final int design_ic_visibility=0x7f080113;
	public static final int design_ic_visibility_off=0x7f080114;
	public static final int design_password_eye=0x7f080115;
	public static final int design_snackbar_background=0x7f080116;
	public static final int dialog_bt_cancel_bg=0x7f080117;
	public static final int dialog_bt_sure_bg=0x7f080118;
	public static final int dialog_common_icon_close=0x7f080119;
	public static final int dialog_common_icon_close_black=0x7f08011a;
	public static final int dialog_icon_close=0x7f08011b;
	public static final int fm_setting_item_icon_arrow=0x7f08012d;
	public static final int focus_failed=0x7f08012e;
	public static final int focus_focused=0x7f08012f;
	public static final int focus_focusing=0x7f080130;
	public static final int gleam_star=0x7f080133;
	/**
	 * home_bg_fragment_top at 0x16e is 0x3b (59) above gleam_star at 0x133. The 58 values in
	 * between are held by no field of this class. It is the widest gap in the first half of the
	 * run.
	 */
	public static final int home_bg_fragment_top=0x7f08016e;
	public static final int home_top_bg=0x7f080170;
	/**
	 * The six call icons fill 0x171 to 0x176 with no gap, and each plain name is followed by its
	 * _low form. answer is 0x171 and answer_low is 0x172, answer_video is 0x173 and its _low is
	 * 0x174, decline is 0x175 and decline_low is 0x176. In each pair the _low value is the plain
	 * value plus one.
	 */
	public static final int ic_call_answer=0x7f080171;
	public static final int ic_call_answer_low=0x7f080172;
	public static final int ic_call_answer_video=0x7f080173;
	public static final int ic_call_answer_video_low=0x7f080174;
	public static final int ic_call_decline=0x7f080175;
	public static final int ic_call_decline_low=0x7f080176;
	public static final int ic_clock_black_24dp=0x7f080178;
	public static final int ic_emoji=0x7f08017a;
	public static final int ic_emoji_inactive=0x7f08017b;
	public static final int ic_expand_less_black_12dp=0x7f08017c;
	public static final int ic_expand_more_black_12dp=0x7f08017d;
	public static final int ic_keyboard_black_24dp=0x7f08017e;
	public static final int ic_mtrl_checked_circle=0x7f080185;
	public static final int ic_mtrl_chip_checked_black=0x7f080186;
	public static final int ic_mtrl_chip_checked_circle=0x7f080187;
	public static final int ic_mtrl_chip_close_circle=0x7f080188;
	public static final int ic_right_arrow_blue=0x7f08018b;
	public static final int ic_star=0x7f08018c;
	public static final int ic_star_grey=0x7f08018d;
	/**
	 * The three ic_video entries step by two: 0x192, 0x194 and 0x196. No field holds 0x193 or
	 * 0x195. After 0x196 come 0x197 and 0x198, which are icon_audio_record_n and
	 * icon_audio_record_p from the second run, before icon_avatar_auth at 0x199.
	 */
	public static final int ic_video=0x7f080192;
	public static final int ic_video_show_reject_call=0x7f080194;
	public static final int ic_video_show_video_call_no_camera=0x7f080196;
	public static final int icon_avatar_auth=0x7f080199;
	/**
	 * From here to icon_body_waist_open_selector, every close_selector value is even and its
	 * open_selector partner is exactly one higher. For example, cheek_bones is 0x19c and 0x19d,
	 * and chin is 0x19e and 0x19f. Code that switches between the two states by adding or
	 * subtracting one depends on this pairing and on the two names staying adjacent in name order.
	 */
	public static final int icon_beauty_shape_angle_close_selector=0x7f08019a;
	public static final int icon_beauty_shape_angle_open_selector=0x7f08019b;
	public static final int icon_beauty_shape_cheek_bones_close_selector=0x7f08019c;
	public static final int icon_beauty_shape_cheek_bones_open_selector=0x7f08019d;
	public static final int icon_beauty_shape_chin_close_selector=0x7f08019e;
	public static final int icon_beauty_shape_chin_open_selector=0x7f08019f;
	public static final int icon_beauty_shape_distance_close_selector=0x7f0801a0;
	public static final int icon_beauty_shape_distance_open_selector=0x7f0801a1;
	public static final int icon_beauty_shape_enlarge_eye_close_selector=0x7f0801a2;
	public static final int icon_beauty_shape_enlarge_eye_open_selector=0x7f0801a3;
	public static final int icon_beauty_shape_face_cheekthin_close_selector=0x7f0801a4;
	public static final int icon_beauty_shape_face_cheekthin_open_selector=0x7f0801a5;
	public static final int icon_beauty_shape_face_little_close_selector=0x7f0801a6;
	public static final int icon_beauty_shape_face_little_open_selector=0x7f0801a7;
	public static final int icon_beauty_shape_face_narrow_close_selector=0x7f0801a8;
	public static final int icon_beauty_shape_face_narrow_open_selector=0x7f0801a9;
	public static final int icon_beauty_shape_face_short_close_selector=0x7f0801aa;
	public static final int icon_beauty_shape_face_short_open_selector=0x7f0801ab;
	public static final int icon_beauty_shape_face_v_close_selector=0x7f0801ac;
	public static final int icon_beauty_shape_face_v_open_selector=0x7f0801ad;
	public static final int icon_beauty_shape_forehead_close_selector=0x7f0801ae;
	public static final int icon_beauty_shape_forehead_open_selector=0x7f0801af;
	public static final int icon_beauty_shape_lower_jaw_close_selector=0x7f0801b0;
	public static final int icon_beauty_shape_lower_jaw_open_selector=0x7f0801b1;
	public static final int icon_beauty_shape_mouth_close_selector=0x7f0801b2;
	public static final int icon_beauty_shape_mouth_open_selector=0x7f0801b3;
	public static final int icon_beauty_shape_open_eyes_close_selector=0x7f0801b4;
	public static final int icon_beauty_shape_open_eyes_open_selector=0x7f0801b5;
	public static final int icon_beauty_shape_proboscis_close_selector=0x7f0801b6;
	public static final int icon_beauty_shape_proboscis_open_selector=0x7f0801b7;
	public static final int icon_beauty_shape_round_eye_close_selector=0x7f0801b8;
	public static final int icon_beauty_shape_round_eye_open_selector=0x7f0801b9;
	public static final int icon_beauty_shape_shrinking_close_selector=0x7f0801ba;
	public static final int icon_beauty_shape_shrinking_open_selector=0x7f0801bb;
	public static final int icon_beauty_shape_smile_close_selector=0x7f0801bc;
	public static final int icon_beauty_shape_smile_open_selector=0x7f0801bd;
	public static final int icon_beauty_shape_thin_nose_close_selector=0x7f0801be;
	public static final int icon_beauty_shape_thin_nose_open_selector=0x7f0801bf;
	/**
	 * The skin pairs continue the same block without a gap. The shape pairs end at 0x1bf, and the
	 * skin pairs begin at 0x1c0 and run to 0x1cf in eight close and open pairs. buffing is 0x1c0
	 * and 0x1c1, and wrinkle is 0x1ce and 0x1cf, keeping close even and open odd.
	 */
	public static final int icon_beauty_skin_buffing_close_selector=0x7f0801c0;
	public static final int icon_beauty_skin_buffing_open_selector=0x7f0801c1;
	public static final int icon_beauty_skin_color_close_selector=0x7f0801c2;
	public static final int icon_beauty_skin_color_open_selector=0x7f0801c3;
	public static final int icon_beauty_skin_dark_circles_close_selector=0x7f0801c4;
	public static final int icon_beauty_skin_dark_circles_open_selector=0x7f0801c5;
	public static final int icon_beauty_skin_eyes_bright_close_selector=0x7f0801c6;
	public static final int icon_beauty_skin_eyes_bright_open_selector=0x7f0801c7;
	public static final int icon_beauty_skin_red_close_selector=0x7f0801c8;
	public static final int icon_beauty_skin_red_open_selector=0x7f0801c9;
	public static final int icon_beauty_skin_sharpen_close_selector=0x7f0801ca;
	public static final int icon_beauty_skin_sharpen_open_selector=0x7f0801cb;
	public static final int icon_beauty_skin_teeth_close_selector=0x7f0801cc;
	public static final int icon_beauty_skin_teeth_open_selector=0x7f0801cd;
	public static final int icon_beauty_skin_wrinkle_close_selector=0x7f0801ce;
	public static final int icon_beauty_skin_wrinkle_open_selector=0x7f0801cf;
	/**
	 * The body pairs follow directly, starting at 0x1d0 and ending at 0x1dd. This closes a run of
	 * 68 consecutive values from 0x19a, all close and open selector pairs: 19 shape, 8 skin and 7
	 * body. After icon_body_waist_open_selector at 0x1dd, no field holds 0x1de, and icon_chat
	 * comes next at 0x1df.
	 */
	public static final int icon_body_hip_close_selector=0x7f0801d0;
	public static final int icon_body_hip_open_selector=0x7f0801d1;
	public static final int icon_body_little_head_close_selector=0x7f0801d2;
	public static final int icon_body_little_head_open_selector=0x7f0801d3;
	public static final int icon_body_shoulder_close_selector=0x7f0801d4;
	public static final int icon_body_shoulder_open_selector=0x7f0801d5;
	public static final int icon_body_slimming_close_selector=0x7f0801d6;
	public static final int icon_body_slimming_open_selector=0x7f0801d7;
	public static final int icon_body_stovepipe_close_selector=0x7f0801d8;
	public static final int icon_body_stovepipe_open_selector=0x7f0801d9;
	public static final int icon_body_thin_leg_close_selector=0x7f0801da;
	public static final int icon_body_thin_leg_open_selector=0x7f0801db;
	public static final int icon_body_waist_close_selector=0x7f0801dc;
	public static final int icon_body_waist_open_selector=0x7f0801dd;
	public static final int icon_chat=0x7f0801df;
	public static final int icon_common_check=0x7f0801e0;
	public static final int icon_common_check_major_color=0x7f0801e1;
	public static final int icon_common_uncheck=0x7f0801e2;
	public static final int icon_diamond_tiny=0x7f0801e3;
	public static final int icon_donwload=0x7f0801e4;
	public static final int icon_ntf=0x7f0801e5;
	public static final int icon_say_hi=0x7f0801e6;
	public static final int icon_search=0x7f0801e7;
	public static final int invite_share_dialog_icon_close=0x7f0801f3;
	public static final int layer_bg_sticker_button_normal=0x7f0801ff;
	public static final int layer_bg_sticker_button_pressed=0x7f080200;
	public static final int layerlist_upgrade_dialog_progress_drawable=0x7f080203;
	public static final int main_float_call_card=0x7f080207;
	public static final int main_float_msg_card=0x7f080208;
	public static final int material_cursor_drawable=0x7f080213;
	public static final int material_ic_calendar_black_24dp=0x7f080214;
	public static final int material_ic_clear_black_24dp=0x7f080215;
	public static final int material_ic_edit_black_24dp=0x7f080216;
	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080217;
	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080218;
	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080219;
	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08021a;
	public static final int material_ic_menu_arrow_down_black_24dp=0x7f08021b;
	public static final int material_ic_menu_arrow_up_black_24dp=0x7f08021c;
	/**
	 * From material_ic_menu_arrow_up_black_24dp at 0x21c, this run jumps to 0x234. That leaves the
	 * 23 values 0x21d to 0x233 held by no field of this class.
	 */
	public static final int message_bg_emoji_ck=0x7f080234;
	public static final int message_chat_bottom_bg_voice=0x7f080235;
	/**
	 * message_chat_bottom_bg_voice is 0x235 and this line is 0x23d. The seven values 0x236 to
	 * 0x23c all belong to the second run, from message_home_icon_setting to message_icon_emoji.
	 * The single value 0x23e between this line and the next is message_icon_history.
	 */
	public static final int message_icon_emoji_del=0x7f08023d;
	public static final int message_icon_intimacy_love_normal=0x7f08023f;
	public static final int message_icon_intimacy_user_list_love=0x7f080240;
	public static final int message_icon_keybord=0x7f080241;
	/**
	 * The audio frame sets are contiguous across both runs. others_audio_1 and _2 are 0x242 and
	 * 0x243 here, and others_audio_3 is 0x244 further down. self_audio_1 to _3 are 0x245 to 0x247
	 * in the same way. Taking the _1 value plus n minus 1 therefore yields frame n for n from 1 to
	 * 3 as the values stand. For example, self_audio_1 plus 2 is 0x247, which is self_audio_3.
	 */
	public static final int message_icon_others_audio_1=0x7f080242;
	public static final int message_icon_others_audio_2=0x7f080243;
	public static final int message_icon_self_audio_1=0x7f080245;
	public static final int message_icon_self_audio_2=0x7f080246;
	/**
	 * Between self_audio_2 at 0x246 and this line at 0x24a, the second run supplies 0x247 to
	 * 0x249: self_audio_3, send_error and send_read. Between this line and title_more_white at
	 * 0x24e it supplies 0x24b to 0x24d: switch_off, switch_on and title_more_black. All of 0x242
	 * to 0x24e is therefore named, split over both runs.
	 */
	public static final int message_icon_sort_dialog_top=0x7f08024a;
	public static final int message_icon_title_more_white=0x7f08024e;
	/**
	 * The value before this one in numeric order is 0x24f, message_icon_visit_me, from the second
	 * run. No field holds 0x250 to 0x258, so moment_home_post_button at 0x259 is nine values past
	 * the last message entry.
	 */
	public static final int moment_home_post_button=0x7f080259;
	public static final int mq_anim_voice_left_playing=0x7f080264;
	public static final int mq_anim_voice_right_playing=0x7f080265;
	public static final int mq_arrow_right=0x7f080266;
	public static final int mq_bg_card=0x7f080267;
	public static final int mq_bg_card_primary=0x7f080268;
	public static final int mq_bg_edit_view=0x7f080269;
	public static final int mq_bg_msg_left=0x7f08026a;
	public static final int mq_bg_msg_right=0x7f08026b;
	public static final int mq_bg_title=0x7f08026c;
	public static final int mq_checkbox_uncheck=0x7f08026d;
	public static final int mq_checkbox_unchecked=0x7f08026e;
	public static final int mq_conversation_edit_bg=0x7f08026f;
	/**
	 * The mq_emoji values follow the text order of the names, not the number in them. mq_emoji_1
	 * is 0x270, mq_emoji_10 is 0x271 and mq_emoji_2 is 0x27b, so mq_emoji_2 minus mq_emoji_1 is
	 * 11, not 1. Mapping an emoji number n to mq_emoji_1 plus n minus 1 would give mq_emoji_10
	 * when n is 2. A lookup has to go through the names or a table built from them. The 36 values
	 * fill 0x270 to 0x293 without a gap.
	 */
	public static final int mq_emoji_1=0x7f080270;
	public static final int mq_emoji_10=0x7f080271;
	public static final int mq_emoji_11=0x7f080272;
	public static final int mq_emoji_12=0x7f080273;
	public static final int mq_emoji_13=0x7f080274;
	public static final int mq_emoji_14=0x7f080275;
	public static final int mq_emoji_15=0x7f080276;
	public static final int mq_emoji_16=0x7f080277;
	public static final int mq_emoji_17=0x7f080278;
	public static final int mq_emoji_18=0x7f080279;
	public static final int mq_emoji_19=0x7f08027a;
	/**
	 * mq_emoji_2 sits at 0x27b, after mq_emoji_19 at 0x27a and before mq_emoji_20 at 0x27c. That
	 * is where the text 2 falls between 19 and 20. mq_emoji_3 is likewise at 0x286, right after
	 * mq_emoji_29 at 0x285.
	 */
	public static final int mq_emoji_2=0x7f08027b;
	public static final int mq_emoji_20=0x7f08027c;
	public static final int mq_emoji_21=0x7f08027d;
	public static final int mq_emoji_22=0x7f08027e;
	public static final int mq_emoji_23=0x7f08027f;
	public static final int mq_emoji_24=0x7f080280;
	public static final int mq_emoji_25=0x7f080281;
	public static final int mq_emoji_26=0x7f080282;
	public static final int mq_emoji_27=0x7f080283;
	public static final int mq_emoji_28=0x7f080284;
	public static final int mq_emoji_29=0x7f080285;
	public static final int mq_emoji_3=0x7f080286;
	public static final int mq_emoji_30=0x7f080287;
	public static final int mq_emoji_31=0x7f080288;
	public static final int mq_emoji_32=0x7f080289;
	public static final int mq_emoji_33=0x7f08028a;
	public static final int mq_emoji_34=0x7f08028b;
	public static final int mq_emoji_35=0x7f08028c;
	public static final int mq_emoji_36=0x7f08028d;
	public static final int mq_emoji_4=0x7f08028e;
	public static final int mq_emoji_5=0x7f08028f;
	public static final int mq_emoji_6=0x7f080290;
	public static final int mq_emoji_7=0x7f080291;
	public static final int mq_emoji_8=0x7f080292;
	public static final int mq_emoji_9=0x7f080293;
	/**
	 * This value directly follows the last emoji value. A range check from mq_emoji_1 up to
	 * mq_emoji_9 therefore covers exactly the 36 emoji fields and excludes this one. The numeric
	 * upper bound is mq_emoji_9 at 0x293, not mq_emoji_36 at 0x28d. A check ending at mq_emoji_36
	 * would leave out mq_emoji_4 to mq_emoji_9.
	 */
	public static final int mq_emoji_delete=0x7f080294;
	public static final int mq_evaluate_bad=0x7f080295;
	public static final int mq_evaluate_good=0x7f080296;
	public static final int mq_evaluate_medium=0x7f080297;
	public static final int mq_ic_add_img=0x7f080298;
	public static final int mq_ic_angry_face=0x7f080299;
	public static final int mq_ic_back=0x7f08029a;
	public static final int mq_ic_back_white=0x7f08029b;
	public static final int mq_ic_camera_active=0x7f08029c;
	public static final int mq_ic_camera_normal=0x7f08029d;
	public static final int mq_ic_cb_checked=0x7f08029e;
	public static final int mq_ic_cb_normal=0x7f08029f;
	public static final int mq_ic_delete_icon=0x7f0802a0;
	public static final int mq_ic_download=0x7f0802a1;
	public static final int mq_ic_download_gray=0x7f0802a2;
	public static final int mq_ic_emoji_active=0x7f0802a3;
	public static final int mq_ic_emoji_normal=0x7f0802a4;
	public static final int mq_ic_evaluate_active=0x7f0802a5;
	public static final int mq_ic_evaluate_normal=0x7f0802a6;
	public static final int mq_ic_evaluate_outline=0x7f0802a7;
	public static final int mq_ic_file=0x7f0802a8;
	public static final int mq_ic_gallery_arrow_down=0x7f0802a9;
	public static final int mq_ic_gallery_arrow_up=0x7f0802aa;
	public static final int mq_ic_gallery_camera=0x7f0802ab;
	public static final int mq_ic_holder_avatar=0x7f0802ac;
	public static final int mq_ic_holder_dark=0x7f0802ad;
	public static final int mq_ic_holder_light=0x7f0802ae;
	public static final int mq_ic_holder_white=0x7f0802af;
	public static final int mq_ic_image_active=0x7f0802b0;
	public static final int mq_ic_image_normal=0x7f0802b1;
	public static final int mq_ic_mic_active=0x7f0802b2;
	public static final int mq_ic_mic_normal=0x7f0802b3;
	public static final int mq_ic_msg_failed=0x7f0802b4;
	public static final int mq_ic_neutral_face=0x7f0802b5;
	public static final int mq_ic_send_icon_grey=0x7f0802b6;
	public static final int mq_ic_send_icon_white=0x7f0802b7;
	public static final int mq_ic_smiling_face=0x7f0802b8;
	public static final int mq_ic_video_active=0x7f0802b9;
	public static final int mq_ic_video_normal=0x7f0802ba;
	public static final int mq_ic_video_play=0x7f0802bb;
	public static final int mq_info_icon=0x7f0802bc;
	/**
	 * mq_loading is 0x2bd and its numbered frames _1 to _3 are 0x2be to 0x2c0. Frame n is
	 * therefore mq_loading plus n for n from 1 to 3. For example, mq_loading_2 is 0x2bd plus 2,
	 * which is 0x2bf.
	 */
	public static final int mq_loading=0x7f0802bd;
	public static final int mq_loading_1=0x7f0802be;
	public static final int mq_loading_2=0x7f0802bf;
	public static final int mq_loading_3=0x7f0802c0;
	public static final int mq_radio_btn_checked=0x7f0802c1;
	public static final int mq_radio_btn_uncheck=0x7f0802c2;
	public static final int mq_rectangle_primary_16dp=0x7f0802c3;
	/**
	 * The 32 mq_redirect_queue names are zero-padded, so their text order and number order agree.
	 * _00 is 0x2c4 and _31 is 0x2e3, and frame n for n from 0 to 31 equals mq_redirect_queue_00
	 * plus n. For example, _17 is 0x2c4 plus 17, which is 0x2d5, matching its declaration below.
	 */
	public static final int mq_redirect_queue_00=0x7f0802c4;
	public static final int mq_redirect_queue_01=0x7f0802c5;
	public static final int mq_redirect_queue_02=0x7f0802c6;
	public static final int mq_redirect_queue_03=0x7f0802c7;
	public static final int mq_redirect_queue_04=0x7f0802c8;
	public static final int mq_redirect_queue_05=0x7f0802c9;
	public static final int mq_redirect_queue_06=0x7f0802ca;
	public static final int mq_redirect_queue_07=0x7f0802cb;
	public static final int mq_redirect_queue_08=0x7f0802cc;
	public static final int mq_redirect_queue_09=0x7f0802cd;
	public static final int mq_redirect_queue_10=0x7f0802ce;
	public static final int mq_redirect_queue_11=0x7f0802cf;
	public static final int mq_redirect_queue_12=0x7f0802d0;
	public static final int mq_redirect_queue_13=0x7f0802d1;
	public static final int mq_redirect_queue_14=0x7f0802d2;
	public static final int mq_redirect_queue_15=0x7f0802d3;
	public static final int mq_redirect_queue_16=0x7f0802d4;
	public static final int mq_redirect_queue_17=0x7f0802d5;
	public static final int mq_redirect_queue_18=0x7f0802d6;
	public static final int mq_redirect_queue_19=0x7f0802d7;
	public static final int mq_redirect_queue_20=0x7f0802d8;
	public static final int mq_redirect_queue_21=0x7f0802d9;
	public static final int mq_redirect_queue_22=0x7f0802da;
	public static final int mq_redirect_queue_23=0x7f0802db;
	public static final int mq_redirect_queue_24=0x7f0802dc;
	public static final int mq_redirect_queue_25=0x7f0802dd;
	public static final int mq_redirect_queue_26=0x7f0802de;
	public static final int mq_redirect_queue_27=0x7f0802df;
	public static final int mq_redirect_queue_28=0x7f0802e0;
	public static final int mq_redirect_queue_29=0x7f0802e1;
	public static final int mq_redirect_queue_30=0x7f0802e2;
	public static final int mq_redirect_queue_31=0x7f0802e3;
	/**
	 * The value follows mq_redirect_queue_31 at 0x2e3 without a gap. A range check meant to match
	 * only the 32 queue frames must therefore stop at 0x2e3 and not include 0x2e4.
	 */
	public static final int mq_rotate_progress_bar=0x7f0802e4;
	public static final int mq_rotate_progress_bar_photopicker=0x7f0802e5;
	public static final int mq_selector_btn_photo_send=0x7f0802e6;
	public static final int mq_selector_checkbox=0x7f0802e7;
	public static final int mq_selector_emotion_indicator=0x7f0802e8;
	public static final int mq_selector_evaluate_et=0x7f0802e9;
	public static final int mq_selector_evaluate_rb=0x7f0802ea;
	public static final int mq_selector_ic_camera=0x7f0802eb;
	public static final int mq_selector_ic_evaluate=0x7f0802ec;
	public static final int mq_selector_ic_image=0x7f0802ed;
	public static final int mq_selector_ic_video=0x7f0802ee;
	public static final int mq_selector_input_bg=0x7f0802ef;
	public static final int mq_selector_item_bottom=0x7f0802f0;
	public static final int mq_selector_item_bottom_left=0x7f0802f1;
	public static final int mq_selector_item_bottom_right=0x7f0802f2;
	public static final int mq_selector_item_center=0x7f0802f3;
	public static final int mq_selector_item_folder=0x7f0802f4;
	public static final int mq_selector_item_top=0x7f0802f5;
	public static final int mq_selector_radio_btn=0x7f0802f6;
	public static final int mq_shape_agent_status_off_duty=0x7f0802f7;
	public static final int mq_shape_agent_status_offline=0x7f0802f8;
	public static final int mq_shape_agent_status_online=0x7f0802f9;
	public static final int mq_shape_bg_rich_text=0x7f0802fa;
	public static final int mq_shape_chat_unread_circle_bg=0x7f0802fb;
	public static final int mq_shape_circle_gray_outline=0x7f0802fc;
	public static final int mq_shape_cursor=0x7f0802fd;
	public static final int mq_shape_dialog_bg=0x7f0802fe;
	public static final int mq_shape_evaluate_angry=0x7f0802ff;
	public static final int mq_shape_evaluate_neutral=0x7f080300;
	public static final int mq_shape_evaluate_smiling=0x7f080301;
	public static final int mq_shape_gray_dot=0x7f080302;
	public static final int mq_shape_leave_tip_gradient_line=0x7f080303;
	public static final int mq_shape_photo_folder_pw_bg=0x7f080304;
	public static final int mq_shape_send_back_normal=0x7f080305;
	public static final int mq_shape_send_back_pressed=0x7f080306;
	public static final int mq_shape_send_button=0x7f080307;
	/**
	 * The left voice set is mq_voice_left_normal at 0x308 followed by its three playing levels at
	 * 0x309 to 0x30b. The playing level n on the left is therefore mq_voice_left_normal plus n for
	 * n from 1 to 3.
	 */
	public static final int mq_voice_left_normal=0x7f080308;
	public static final int mq_voice_left_playing_level1=0x7f080309;
	public static final int mq_voice_left_playing_level2=0x7f08030a;
	public static final int mq_voice_left_playing_level3=0x7f08030b;
	/**
	 * The unsided levels have single-digit suffixes, so here text order and number order agree.
	 * level1 to level9 fill 0x30c to 0x314, and level n equals mq_voice_level1 plus n minus 1. For
	 * example, level6 is 0x30c plus 5, which is 0x311.
	 */
	public static final int mq_voice_level1=0x7f08030c;
	public static final int mq_voice_level2=0x7f08030d;
	public static final int mq_voice_level3=0x7f08030e;
	public static final int mq_voice_level4=0x7f08030f;
	public static final int mq_voice_level5=0x7f080310;
	public static final int mq_voice_level6=0x7f080311;
	public static final int mq_voice_level7=0x7f080312;
	public static final int mq_voice_level8=0x7f080313;
	public static final int mq_voice_level9=0x7f080314;
	/**
	 * The right voice set mirrors the left one, 0xd (13) values higher. right_normal is 0x308 plus
	 * 13, which is 0x315. Each right_playing_levelN is its left counterpart plus 13, for example
	 * 0x309 plus 13 is 0x316. The nine unsided levels between the two sets cause this offset.
	 */
	public static final int mq_voice_right_normal=0x7f080315;
	public static final int mq_voice_right_playing_level1=0x7f080316;
	public static final int mq_voice_right_playing_level2=0x7f080317;
	public static final int mq_voice_right_playing_level3=0x7f080318;
	public static final int mq_voice_want_cancel=0x7f080319;
	public static final int mtrl_dialog_background=0x7f08031a;
	public static final int mtrl_dropdown_arrow=0x7f08031b;
	public static final int mtrl_ic_arrow_drop_down=0x7f08031c;
	public static final int mtrl_ic_arrow_drop_up=0x7f08031d;
	public static final int mtrl_ic_cancel=0x7f08031e;
	public static final int mtrl_ic_error=0x7f08031f;
	public static final int mtrl_navigation_bar_item_background=0x7f080320;
	public static final int mtrl_popupmenu_background=0x7f080321;
	public static final int mtrl_popupmenu_background_dark=0x7f080322;
	public static final int mtrl_tabs_default_indicator=0x7f080323;
	public static final int mute=0x7f080324;
	public static final int navigation_empty_icon=0x7f080325;
	public static final int ng_video_play_progress_seek=0x7f08032a;
	public static final int ngvd_wifi_btn_cancel=0x7f08032b;
	public static final int ngvd_wifi_btn_confirm=0x7f08032c;
	/**
	 * The notification entries fill 0x32d to 0x338 without a gap, twelve values in name order.
	 * This follows the three values 0x32a to 0x32c used by ng_video_play_progress_seek and the two
	 * ngvd_wifi buttons. No field holds 0x326 to 0x329 after navigation_empty_icon at 0x325.
	 */
	public static final int notification_action_background=0x7f08032d;
	public static final int notification_bg=0x7f08032e;
	public static final int notification_bg_low=0x7f08032f;
	public static final int notification_bg_low_normal=0x7f080330;
	public static final int notification_bg_low_pressed=0x7f080331;
	public static final int notification_bg_normal=0x7f080332;
	public static final int notification_bg_normal_pressed=0x7f080333;
	public static final int notification_icon_background=0x7f080334;
	public static final int notification_template_icon_bg=0x7f080335;
	public static final int notification_template_icon_low_bg=0x7f080336;
	public static final int notification_tile_bg=0x7f080337;
	public static final int notify_panel_notification_icon_bg=0x7f080338;
	/**
	 * notify_panel_notification_icon_bg is 0x338 and this line is 0x33e, so no field holds 0x339
	 * to 0x33d. The next step, to permission_top_bar_icon at 0x348, leaves 0x33f to 0x347 held by
	 * no field as well.
	 */
	public static final int pay_icon_diamond=0x7f08033e;
	public static final int permission_top_bar_icon=0x7f080348;
	public static final int picture_ic_camera=0x7f08034a;
	public static final int picture_ic_flash_auto=0x7f08034b;
	public static final int picture_ic_flash_off=0x7f08034c;
	public static final int picture_ic_flash_on=0x7f08034d;
	/**
	 * The ps_ entries form one unbroken block from 0x353 to 0x390, which is 62 values for the 62
	 * names down to ps_view_press. Inside the block, name order alone sets each value. The left
	 * and right button triples, for example, sit at 0x356 to 0x358 and 0x359 to 0x35b.
	 */
	public static final int ps_album_bg=0x7f080353;
	public static final int ps_anim_progress=0x7f080354;
	public static final int ps_audio_placeholder=0x7f080355;
	public static final int ps_btn_left_bottom_selector=0x7f080356;
	public static final int ps_btn_left_normal=0x7f080357;
	public static final int ps_btn_left_select=0x7f080358;
	public static final int ps_btn_right_bottom_selector=0x7f080359;
	public static final int ps_btn_right_normal=0x7f08035a;
	public static final int ps_btn_right_select=0x7f08035b;
	public static final int ps_btn_selector=0x7f08035c;
	public static final int ps_cancel_default_bg=0x7f08035d;
	public static final int ps_checkbox_selector=0x7f08035e;
	public static final int ps_default_num_oval_normal=0x7f08035f;
	public static final int ps_default_num_oval_selected=0x7f080360;
	public static final int ps_default_num_selector=0x7f080361;
	public static final int ps_dialog_loading_bg=0x7f080362;
	public static final int ps_dialog_shadow=0x7f080363;
	public static final int ps_gif_tag=0x7f080364;
	public static final int ps_ic_audio=0x7f080365;
	public static final int ps_ic_audio_placeholder=0x7f080366;
	public static final int ps_ic_audio_play=0x7f080367;
	public static final int ps_ic_audio_play_cover=0x7f080368;
	public static final int ps_ic_audio_stop=0x7f080369;
	public static final int ps_ic_back=0x7f08036a;
	public static final int ps_ic_black_back=0x7f08036b;
	public static final int ps_ic_camera=0x7f08036c;
	public static final int ps_ic_default_arrow=0x7f08036d;
	public static final int ps_ic_delete=0x7f08036e;
	public static final int ps_ic_editor=0x7f08036f;
	public static final int ps_ic_fast_play=0x7f080370;
	public static final int ps_ic_grey_arrow=0x7f080371;
	public static final int ps_ic_no_data=0x7f080372;
	public static final int ps_ic_normal=0x7f080373;
	public static final int ps_ic_normal_back=0x7f080374;
	public static final int ps_ic_placeholder=0x7f080375;
	public static final int ps_ic_preview_selected=0x7f080376;
	public static final int ps_ic_progress=0x7f080377;
	public static final int ps_ic_seek_bar_thumb=0x7f080378;
	public static final int ps_ic_selected=0x7f080379;
	public static final int ps_ic_shadow_bg=0x7f08037a;
	public static final int ps_ic_slow_audio=0x7f08037b;
	public static final int ps_ic_trans_1px=0x7f08037c;
	public static final int ps_ic_video=0x7f08037d;
	public static final int ps_ic_video_play=0x7f08037e;
	public static final int ps_image_placeholder=0x7f08037f;
	public static final int ps_item_select_bg=0x7f080380;
	public static final int ps_layer_progress=0x7f080381;
	public static final int ps_num_oval=0x7f080382;
	public static final int ps_orange_oval=0x7f080383;
	public static final int ps_original_checkbox=0x7f080384;
	public static final int ps_original_wechat_normal=0x7f080385;
	public static final int ps_original_wechat_selected=0x7f080386;
	public static final int ps_preview_checkbox_selector=0x7f080387;
	public static final int ps_preview_gallery_bg=0x7f080388;
	public static final int ps_preview_gallery_frame=0x7f080389;
	public static final int ps_seek_bar_thumb_normal=0x7f08038a;
	public static final int ps_seek_bar_thumb_pressed=0x7f08038b;
	public static final int ps_select_complete_bg=0x7f08038c;
	public static final int ps_select_complete_normal_bg=0x7f08038d;
	public static final int ps_transparent_space=0x7f08038e;
	public static final int ps_view_normal=0x7f08038f;
	public static final int ps_view_press=0x7f080390;
	public static final int real_person_select_icon_avatar=0x7f080392;
	public static final int real_person_select_icon_close=0x7f080393;
	/**
	 * The numbered correct tags are 0x394 to 0x396 and the wrong samples are 0x398 to 0x39b.
	 * Within each set, entry n is the _1 value plus n minus 1. real_person_select_icon_wrong at
	 * 0x397 separates the two sets, so the correct tags and wrong samples do not form one
	 * sequence.
	 */
	public static final int real_person_select_icon_correct_tag_1=0x7f080394;
	public static final int real_person_select_icon_correct_tag_2=0x7f080395;
	public static final int real_person_select_icon_correct_tag_3=0x7f080396;
	public static final int real_person_select_icon_wrong=0x7f080397;
	public static final int real_person_select_icon_wrong_sample_1=0x7f080398;
	public static final int real_person_select_icon_wrong_sample_2=0x7f080399;
	public static final int real_person_select_icon_wrong_sample_3=0x7f08039a;
	public static final int real_person_select_icon_wrong_sample_4=0x7f08039b;
	/**
	 * From real_person_select_icon_wrong_sample_4 at 0x39b, this run jumps to 0x3b0. That leaves
	 * the twenty values 0x39c to 0x3af held by no field of this class.
	 */
	public static final int reply_to_make_money_dialog_bg=0x7f0803b0;
	public static final int selector_common_button_bg_c26=0x7f0803b7;
	public static final int selector_common_button_bg_c38=0x7f0803b8;
	public static final int selector_common_button_bg_c50=0x7f0803b9;
	public static final int selector_common_check=0x7f0803ba;
	public static final int selector_common_check_major_color=0x7f0803bb;
	public static final int selector_common_dialog_button_bg_c50=0x7f0803bc;
	public static final int selector_common_item_bg=0x7f0803bd;
	public static final int selector_common_item_white_bg=0x7f0803be;
	public static final int selector_common_red_button_bg_22_cor=0x7f0803bf;
	public static final int selector_emoji_item=0x7f0803c1;
	public static final int selector_fm_setting_item_bg=0x7f0803c2;
	public static final int selector_icon_audio_record=0x7f0803c4;
	/**
	 * selector_icon_audio_record is 0x3c4 and this line is 0x3d5. Of the sixteen values between,
	 * only 0x3cb belongs to a field, selector_message_item_bg in the second run. No field holds
	 * 0x3c3 either.
	 */
	public static final int selector_pickerview_btn=0x7f0803d5;
	public static final int selector_status_layout_refresh_btn_bg=0x7f0803d7;
	public static final int selector_user_tag_edit_item_bg=0x7f0803da;
	public static final int selector_user_tag_item_bg=0x7f0803db;
	public static final int selector_view_pager_indicator=0x7f0803dc;
	public static final int shape_base_bottom_sheet_bg=0x7f0803df;
	public static final int shape_bg_chat_pop_menu=0x7f0803e0;
	public static final int shape_bg_video_duration=0x7f0803e1;
	public static final int shape_bottom_share_dialog_bg=0x7f0803e2;
	public static final int shape_bottom_share_dialog_tips_left_line=0x7f0803e3;
	public static final int shape_bottom_share_dialog_tips_right_line=0x7f0803e4;
	public static final int shape_btn_open_notice=0x7f0803e6;
	public static final int shape_call_tag_discount=0x7f0803ee;
	/**
	 * After shape_chat_input_bg at 0x3f1, values 0x3f2 and 0x3f3 are the female and male
	 * next_unread_user_button shapes from the second run. This run resumes at 0x3f4. After that,
	 * 0x3f5 to 0x3f8 are the two quick_breaking_word shapes and the receive and self bubbles, and
	 * then shape_chat_unread_tag comes at 0x3f9.
	 */
	public static final int shape_chat_input_bg=0x7f0803f1;
	public static final int shape_chat_official_time_bg=0x7f0803f4;
	public static final int shape_chat_unread_tag=0x7f0803f9;
	public static final int shape_check_in_success_dialog_bg=0x7f080402;
	public static final int shape_common_button_bg_c38_light=0x7f080408;
	public static final int shape_common_button_border_c50=0x7f080409;
	public static final int shape_common_button_white_border_c50=0x7f08040a;
	public static final int shape_common_button_white_c50=0x7f08040b;
	public static final int shape_common_corner_white=0x7f08040c;
	public static final int shape_common_dialog_bg=0x7f08040d;
	public static final int shape_common_dialog_negative_button_bg=0x7f08040e;
	public static final int shape_common_dialog_positive_button_bg=0x7f08040f;
	public static final int shape_common_input_bg=0x7f080410;
	public static final int shape_common_red_button_bg_26_cor=0x7f080411;
	public static final int shape_common_status_dialog_positive_button_bg=0x7f080412;
	public static final int shape_common_stroke_bg_22_cor=0x7f080413;
	public static final int shape_common_wheel_picker_dialog_bg=0x7f080414;
	public static final int shape_diamond_reward_dialog_bg=0x7f080417;
	public static final int shape_exit_beauty_setting_btn_bg=0x7f080418;
	/**
	 * shape_image_default_bg, in the second run, holds 0x428, directly below this value of 0x429.
	 * The plain and _black forms therefore differ by one. No field holds 0x419 to 0x427 after
	 * shape_exit_beauty_setting_btn_bg.
	 */
	public static final int shape_image_default_bg_black=0x7f080429;
	public static final int shape_image_load_error=0x7f08042a;
	public static final int shape_layout_index_n=0x7f08043c;
	public static final int shape_layout_index_s=0x7f08043d;
	public static final int shape_loading_bg=0x7f08043e;
	/**
	 * Around this value of 0x446, the second run supplies the banner index pair at 0x444 and 0x445
	 * just before it. It also supplies the tips_dark, tips_light and image_default shapes at 0x447
	 * to 0x449 just after it. From shape_loading_bg at 0x43e, no field holds 0x43f to 0x443.
	 */
	public static final int shape_message_chat_official_tag_bg=0x7f080446;
	public static final int shape_message_online_tag_bg=0x7f08044a;
	public static final int shape_message_recently_chat_tag_bg=0x7f08044b;
	public static final int shape_message_sort_dialog_bg=0x7f08044c;
	/**
	 * Between shape_message_sort_dialog_bg at 0x44c and this line at 0x44e lies 0x44d. That value
	 * is shape_message_top_bg, declared in the second run.
	 */
	public static final int shape_message_unread_bg=0x7f08044e;
	public static final int shape_message_user_photo_wall_bg=0x7f08044f;
	public static final int shape_message_user_photo_wall_more_bg=0x7f080450;
	public static final int shape_permission_dialog_bg=0x7f08045d;
	public static final int shape_picture_select_dialog_bg=0x7f08045e;
	public static final int shape_real_person_picture_select_dialog_bg=0x7f080464;
	public static final int shape_red_point_cor_8=0x7f08046e;
	public static final int shape_round_white_12=0x7f080471;
	public static final int shape_setting_item_red_point=0x7f080472;
	public static final int shape_tab_unread_bg=0x7f080474;
	public static final int shape_top_radius_dialog_bg=0x7f080476;
	public static final int shape_top_radius_dialog_bg_black=0x7f080477;
	public static final int shape_transparent=0x7f080478;
	public static final int shape_user_active_recently_bg=0x7f08047d;
	/**
	 * This line's value, 0x47f, and shape_user_active_recently_bg, 0x47d, surround
	 * shape_user_avatar_default_bg at 0x47e. That field is the last line of the second run and
	 * also its highest value.
	 */
	public static final int shape_user_avatar_default_bg_cor_6=0x7f08047f;
	public static final int shape_user_blacked_tag_bg=0x7f080480;
	public static final int shape_user_callable_bg=0x7f080481;
	public static final int shape_user_info_gender_bg_female=0x7f080488;
	public static final int shape_user_info_level_bg=0x7f08048c;
	public static final int shape_user_info_online_tag=0x7f08048e;
	public static final int shape_user_online_tag_bg=0x7f080495;
	public static final int shape_user_user_common_online_tag=0x7f080499;
	public static final int splash_bg=0x7f08049f;
	public static final int tab_item_unread_red_point=0x7f0804a1;
	public static final int test_custom_background=0x7f0804a2;
	public static final int test_level_drawable=0x7f0804a3;
	public static final int tooltip_frame_dark=0x7f0804a4;
	public static final int tooltip_frame_light=0x7f0804a5;
	/**
	 * The ucrop entries fill 0x4a6 to 0x4ba without a gap, 21 values for 21 names. Each
	 * _unselected form is one above its plain form: ucrop_ic_crop is 0x4aa and
	 * ucrop_ic_crop_unselected is 0x4ab.
	 */
	public static final int ucrop_crop=0x7f0804a6;
	public static final int ucrop_gallery_bg=0x7f0804a7;
	public static final int ucrop_gallery_current=0x7f0804a8;
	public static final int ucrop_ic_angle=0x7f0804a9;
	public static final int ucrop_ic_crop=0x7f0804aa;
	public static final int ucrop_ic_crop_unselected=0x7f0804ab;
	public static final int ucrop_ic_cross=0x7f0804ac;
	public static final int ucrop_ic_done=0x7f0804ad;
	public static final int ucrop_ic_next=0x7f0804ae;
	public static final int ucrop_ic_reset=0x7f0804af;
	public static final int ucrop_ic_rotate=0x7f0804b0;
	public static final int ucrop_ic_rotate_unselected=0x7f0804b1;
	public static final int ucrop_ic_scale=0x7f0804b2;
	public static final int ucrop_ic_scale_unselected=0x7f0804b3;
	public static final int ucrop_rotate=0x7f0804b4;
	public static final int ucrop_scale=0x7f0804b5;
	public static final int ucrop_shadow_upside=0x7f0804b6;
	public static final int ucrop_vector_ic_crop=0x7f0804b7;
	public static final int ucrop_vector_loader=0x7f0804b8;
	public static final int ucrop_vector_loader_animated=0x7f0804b9;
	public static final int ucrop_wrapper_controls_shape=0x7f0804ba;
	public static final int user_info_gender_bg_female=0x7f0804c1;
	public static final int user_info_gender_bg_male=0x7f0804c2;
	/**
	 * From user_info_gender_bg_male at 0x4c2, this run jumps to 0x4dc, leaving the 25 values 0x4c3
	 * to 0x4db held by no field. The next line then jumps to 0x506, leaving the 41 values 0x4dd to
	 * 0x505 held by no field.
	 */
	public static final int user_info_level_icon=0x7f0804dc;
	public static final int user_search_icon_search=0x7f080506;
	/**
	 * The uvv entries fill 0x509 to 0x515 in one block of 13, directly followed by the vector
	 * entries from 0x516. No field holds 0x507 or 0x508 after user_search_icon_search.
	 */
	public static final int uvv_back_btn=0x7f080509;
	public static final int uvv_common_ic_loading_icon=0x7f08050a;
	public static final int uvv_itv_player_play=0x7f08050b;
	public static final int uvv_on_error=0x7f08050c;
	public static final int uvv_play_vb_bg=0x7f08050d;
	public static final int uvv_play_vb_bg_progress=0x7f08050e;
	public static final int uvv_player_player_btn=0x7f08050f;
	public static final int uvv_player_scale_btn=0x7f080510;
	public static final int uvv_progress_rotate=0x7f080511;
	public static final int uvv_seek_dot=0x7f080512;
	public static final int uvv_star_zoom_in=0x7f080513;
	public static final int uvv_stop_btn=0x7f080514;
	public static final int uvv_volume_btn=0x7f080515;
	public static final int vector_close_round=0x7f080516;
	public static final int vector_download=0x7f080517;
	public static final int vector_icon_app_color_close=0x7f080518;
	public static final int vector_icon_message_failed_status=0x7f080519;
	public static final int vector_icon_right_arrow=0x7f08051a;
	/**
	 * vector_icon_right_arrow is 0x51a and this line is 0x51e, so no field holds 0x51b to 0x51d.
	 * The video entries after it run without a gap from 0x521 to 0x524.
	 */
	public static final int vector_message_reply=0x7f08051e;
	public static final int vector_message_transmit=0x7f08051f;
	public static final int vector_more_media=0x7f080520;
	public static final int vector_video_pause=0x7f080521;
	public static final int vector_video_pause_thumb=0x7f080522;
	public static final int vector_video_player=0x7f080523;
	public static final int vector_video_resume=0x7f080524;
	/**
	 * This is the highest value in the class. With abc_ab_share_pack_mtrl_alpha at 0x39 the
	 * lowest, every field lies in 0x7f080039 to 0x7f08052e. That span is 0x4f6, or 1270, values,
	 * of which 754 are held by a field here. The first run ends on this line, so the next
	 * declaration drops back to a much lower value.
	 */
	public static final int volume=0x7f08052e;
	/**
	 * A second run starts here. Its values drop back below those above: 0x7f08008f lies between
	 * abc_vector_test at 0x87 and anti_fraud_button_bg at 0x91. Inside this run the names are
	 * again in text order and the values again ascend, ending at 0x47e on its last line. Each of
	 * its 49 values lands in a gap of the first run, so all 754 values in the class are distinct.
	 * Reading the fields top to bottom gives neither name order nor value order.
	 */
	public static final int ani_message_audio_others=0x7f08008f;
	public static final int ani_message_audio_self=0x7f080090;
	/**
	 * These two fill 0x98 and 0x99, the gap between app_common_refresh_icon and
	 * app_icon_switch_off in the first run. app_empty_icon is therefore app_common_refresh_icon
	 * plus one, and app_error_icon is app_icon_switch_off minus one.
	 */
	public static final int app_empty_icon=0x7f080098;
	public static final int app_error_icon=0x7f080099;
	public static final int chat_bg_voice_trans_oval=0x7f0800ef;
	public static final int chat_bg_voice_trans_oval_white=0x7f0800f0;
	public static final int chat_common_card_bg=0x7f0800f2;
	public static final int chat_guide_card_bg=0x7f0800f4;
	public static final int chat_icon_voice=0x7f0800f6;
	public static final int chat_icon_voice_dark=0x7f0800f7;
	public static final int chat_text_edit_icon=0x7f0800f8;
	public static final int chat_voice_record_icon=0x7f0800fd;
	/**
	 * The selected and unselected pair sits at 0x102 and 0x103, so un_selected is selected plus
	 * one. Both lie inside the run of values from 0xff to 0x107 that the first run skips between
	 * chat_wechat_card_bg and common_dialog_top_bg.
	 */
	public static final int ck_selected=0x7f080102;
	public static final int ck_un_selected=0x7f080103;
	public static final int common_icon_back_black=0x7f08010a;
	/**
	 * The _n and _p pair at 0x197 and 0x198 fills the gap between
	 * ic_video_show_video_call_no_camera at 0x196 and icon_avatar_auth at 0x199. The values 0x196
	 * to 0x199 are therefore consecutive even though they are split over both runs.
	 */
	public static final int icon_audio_record_n=0x7f080197;
	public static final int icon_audio_record_p=0x7f080198;
	/**
	 * The setting icon and its _highlight form are 0x236 and 0x237, so _highlight is the plain
	 * value plus one. The four call icons after them take 0x238 to 0x23b in from_audio,
	 * from_video, to_audio, to_video order. For either direction, video is audio plus one.
	 */
	public static final int message_home_icon_setting=0x7f080236;
	public static final int message_home_icon_setting_highlight=0x7f080237;
	public static final int message_icon_chat_from_call_audio=0x7f080238;
	public static final int message_icon_chat_from_call_video=0x7f080239;
	public static final int message_icon_chat_to_call_audio=0x7f08023a;
	public static final int message_icon_chat_to_call_video=0x7f08023b;
	public static final int message_icon_emoji=0x7f08023c;
	public static final int message_icon_history=0x7f08023e;
	public static final int message_icon_others_audio_3=0x7f080244;
	public static final int message_icon_self_audio_3=0x7f080247;
	public static final int message_icon_send_error=0x7f080248;
	public static final int message_icon_send_read=0x7f080249;
	/**
	 * The off and on pair sits at 0x24b and 0x24c, the same off-then-on, plus-one layout as
	 * app_icon_switch_off and app_icon_switch_on at 0x9a and 0x9b.
	 */
	public static final int message_icon_switch_off=0x7f08024b;
	public static final int message_icon_switch_on=0x7f08024c;
	public static final int message_icon_title_more_black=0x7f08024d;
	public static final int message_icon_visit_me=0x7f08024f;
	/**
	 * This single value, 0x3cb, is the only field between selector_icon_audio_record at 0x3c4 and
	 * selector_pickerview_btn at 0x3d5 in the first run.
	 */
	public static final int selector_message_item_bg=0x7f0803cb;
	/**
	 * Each female and male pair is consecutive with male one above female: next_unread_user_button
	 * is 0x3f2 and 0x3f3, and quick_breaking_word is 0x3f5 and 0x3f6. shape_chat_official_time_bg
	 * at 0x3f4 in the first run separates the two pairs, so all four are not one block.
	 */
	public static final int shape_chat_next_unread_user_button_female_bg=0x7f0803f2;
	public static final int shape_chat_next_unread_user_button_male_bg=0x7f0803f3;
	public static final int shape_chat_quick_breaking_word_female_bg=0x7f0803f5;
	public static final int shape_chat_quick_breaking_word_male_bg=0x7f0803f6;
	/**
	 * The receive and self bubble shapes are 0x3f7 and 0x3f8. They end directly below
	 * shape_chat_unread_tag at 0x3f9 in the first run, which completes an unbroken stretch from
	 * 0x3f1 to 0x3f9 across both runs.
	 */
	public static final int shape_chat_receive_bubble_bg=0x7f0803f7;
	public static final int shape_chat_self_bubble_bg=0x7f0803f8;
	public static final int shape_image_default_bg=0x7f080428;
	public static final int shape_intimacy_list_avatar_default_bg=0x7f08042e;
	/**
	 * The banner index pair is 0x444 and 0x445, with _s one above _n. The three tip and image
	 * shapes after it take 0x447 to 0x449. Together they surround
	 * shape_message_chat_official_tag_bg at 0x446 in the first run.
	 */
	public static final int shape_message_banner_index_n=0x7f080444;
	public static final int shape_message_banner_index_s=0x7f080445;
	public static final int shape_message_chat_tips_dark_bg=0x7f080447;
	public static final int shape_message_chat_tips_light_bg=0x7f080448;
	public static final int shape_message_image_default_bg=0x7f080449;
	public static final int shape_message_top_bg=0x7f08044d;
	/**
	 * This is the last declaration of the second run and its highest value, 0x47e. It lies between
	 * shape_user_active_recently_bg at 0x47d and shape_user_avatar_default_bg_cor_6 at 0x47f in
	 * the first run, so those three user shapes are consecutive.
	 */
	public static final int shape_user_avatar_default_bg=0x7f08047e;

	/**
	 * This is the only constructor, and it is private, so no code outside the class can create an
	 * instance. Every constant is reached through the class name alone.
	 */
	private R$drawable() {}
}
