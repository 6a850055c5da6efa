/*
 * Defines one int constant for each drawable resource in the application package, keyed by
 * resource name, so other code can refer to a drawable by a Java identifier instead of a literal
 * number. The class has no state and no methods, so there is nothing to set up and no order of
 * calls to follow. Because every field is a static final int with a constant initializer, Java
 * treats each one as a compile-time constant and copies its value into any class that reads it.
 * The names appear in ascending string order, and their values rise by one from each name to the
 * next.
 */
package com.dalnedex.tt;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; the fields are read through the class name. Because the values are compile-time
 * constants, a class compiled against one set of values keeps those values until that class is
 * itself recompiled.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, 0x7f080039. The last field, at the end of the class,
   * holds 0x7f08052f. The difference is 0x4f6, which is 1270, so the range holds 1271 values, and
   * there are exactly 1271 fields. Since the values rise strictly, no two names share a value, and
   * a value maps back to only one name here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080039;
  
  public static final int abc_action_bar_item_background_material = 0x7f08003a;
  
  public static final int abc_btn_borderless_material = 0x7f08003b;
  
  public static final int abc_btn_check_material = 0x7f08003c;
  
  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material (0x7f08003c) is
   * followed directly by abc_btn_check_material_anim (0x7f08003d).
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
  
  /**
   * The underscore sorts before any lowercase letter. So abc_text_cursor_material (0x7f08007e) and
   * the three abc_text_select_handle_* names (0x7f08007f to 0x7f080081) come before
   * abc_textfield_activated_mtrl_alpha at 0x7f080082.
   */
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
  
  public static final int adapter_welfare_task_edge_vh_bg = 0x7f080088;
  
  public static final int adapter_welfare_task_type_title_desc_vh_bg = 0x7f080089;
  
  public static final int adapter_welfare_task_type_title_vh_bg = 0x7f08008a;
  
  public static final int adapter_welfare_task_vh_bg = 0x7f08008b;
  
  public static final int adapter_welfare_task_vh_btn_bg_finish = 0x7f08008c;
  
  public static final int adapter_welfare_task_vh_btn_bg_un_finish = 0x7f08008d;
  
  public static final int adapter_welfare_task_vh_icon_bg = 0x7f08008e;
  
  public static final int ani_message_audio_others = 0x7f08008f;
  
  public static final int ani_message_audio_self = 0x7f080090;
  
  public static final int anti_fraud_button_bg = 0x7f080091;
  
  public static final int anti_fraud_dialog_bg = 0x7f080092;
  
  public static final int anti_fraud_dialog_top = 0x7f080093;
  
  public static final int app_back_icon = 0x7f080094;
  
  public static final int app_back_icon_white = 0x7f080095;
  
  public static final int app_bar_menu = 0x7f080096;
  
  public static final int app_common_refresh_icon = 0x7f080097;
  
  public static final int app_empty_icon = 0x7f080098;
  
  public static final int app_error_icon = 0x7f080099;
  
  public static final int app_icon_switch_off = 0x7f08009a;
  
  public static final int app_icon_switch_on = 0x7f08009b;
  
  public static final int app_layout_index_n = 0x7f08009c;
  
  public static final int app_layout_index_s = 0x7f08009d;
  
  public static final int audio_record_done = 0x7f08009e;
  
  public static final int audio_record_pause = 0x7f08009f;
  
  public static final int audio_record_play = 0x7f0800a0;
  
  public static final int audio_record_quit = 0x7f0800a1;
  
  public static final int audio_record_retry = 0x7f0800a2;
  
  public static final int auth_center_icon_bank_card_auth = 0x7f0800a3;
  
  public static final int auth_center_icon_id_auth = 0x7f0800a4;
  
  public static final int auth_center_icon_phone_auth = 0x7f0800a5;
  
  public static final int auth_center_icon_real_people_auth = 0x7f0800a6;
  
  public static final int auth_center_top_bg = 0x7f0800a7;
  
  public static final int auth_center_top_round = 0x7f0800a8;
  
  public static final int auth_icon_avatar_authentication = 0x7f0800a9;
  
  public static final int authsdk_bg_loading_dialog = 0x7f0800aa;
  
  public static final int authsdk_checkbox_checked_bg = 0x7f0800ab;
  
  public static final int authsdk_checkbox_uncheck_bg = 0x7f0800ac;
  
  public static final int authsdk_dialog_login_btn_bg = 0x7f0800ad;
  
  public static final int authsdk_dialog_shape_corner = 0x7f0800ae;
  
  public static final int authsdk_load_dot_white = 0x7f0800af;
  
  public static final int authsdk_privacy_btn = 0x7f0800b0;
  
  public static final int authsdk_privacy_btn_normal = 0x7f0800b1;
  
  public static final int authsdk_privacy_btn_press = 0x7f0800b2;
  
  public static final int authsdk_privacyclose_bg = 0x7f0800b3;
  
  public static final int authsdk_return_bg = 0x7f0800b4;
  
  public static final int authsdk_waiting_icon = 0x7f0800b5;
  
  public static final int avatar_auth_icon = 0x7f0800b6;
  
  public static final int avatar_auth_icon_real_people = 0x7f0800b7;
  
  public static final int avd_hide_password = 0x7f0800b8;
  
  public static final int avd_show_password = 0x7f0800b9;
  
  public static final int batch_greet_dialog_tag = 0x7f0800ba;
  
  public static final int bg_confirm_dialog = 0x7f0800bb;
  
  public static final int bg_control_oval_selector = 0x7f0800bc;
  
  public static final int bg_control_square_selector = 0x7f0800bd;
  
  public static final int bg_shape_oval_theme = 0x7f0800be;
  
  public static final int bg_shape_rect_theme = 0x7f0800bf;
  
  public static final int bg_toast_more = 0x7f0800c0;
  
  public static final int bottom_share_dialog_icon_close = 0x7f0800c1;
  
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
  
  public static final int call_audio_invite_male_icon_reject = 0x7f0800cc;
  
  public static final int call_back_content_et_bg = 0x7f0800cd;
  
  public static final int call_can_free_call = 0x7f0800ce;
  
  public static final int call_can_half_money_call = 0x7f0800cf;
  
  public static final int call_connect_remote_avatar_bg = 0x7f0800d0;
  
  public static final int call_connect_self_avatar_bg = 0x7f0800d1;
  
  public static final int call_connecting_icon_intimacy_love = 0x7f0800d2;
  
  public static final int call_discount_tips_bg = 0x7f0800d3;
  
  public static final int call_icon_audio_mic_enable = 0x7f0800d4;
  
  public static final int call_icon_audio_speaker_off_status = 0x7f0800d5;
  
  public static final int call_icon_audio_speaker_on_status = 0x7f0800d6;
  
  public static final int call_icon_beauty_setting = 0x7f0800d7;
  
  public static final int call_icon_camera_disable = 0x7f0800d8;
  
  public static final int call_icon_camera_disable_status = 0x7f0800d9;
  
  public static final int call_icon_camera_enable = 0x7f0800da;
  
  public static final int call_icon_camera_switch = 0x7f0800db;
  
  public static final int call_icon_gift = 0x7f0800dc;
  
  public static final int call_icon_video_mic_disable = 0x7f0800dd;
  
  public static final int call_icon_video_mic_enable = 0x7f0800de;
  
  public static final int call_invite_male_icon_accept = 0x7f0800df;
  
  public static final int call_put_away_audio = 0x7f0800e0;
  
  public static final int call_put_away_video = 0x7f0800e1;
  
  public static final int call_tag_discount = 0x7f0800e2;
  
  public static final int call_tag_normal = 0x7f0800e3;
  
  public static final int call_video_invite_male_icon_accept_without_picture = 0x7f0800e4;
  
  public static final int call_video_invite_male_icon_reject = 0x7f0800e5;
  
  public static final int call_video_show_bottom_operator_bg = 0x7f0800e6;
  
  public static final int calling_icon_recharge_label_right_arrow = 0x7f0800e7;
  
  public static final int card_remind_dialog_bg = 0x7f0800e8;
  
  public static final int card_remind_dialog_top_title = 0x7f0800e9;
  
  public static final int chat_action_audio_call_icon = 0x7f0800ea;
  
  public static final int chat_action_camera_icon = 0x7f0800eb;
  
  public static final int chat_action_gift_icon = 0x7f0800ec;
  
  public static final int chat_action_photo_icon = 0x7f0800ed;
  
  public static final int chat_action_video_call_icon = 0x7f0800ee;
  
  public static final int chat_bg_voice_trans_oval = 0x7f0800ef;
  
  public static final int chat_bg_voice_trans_oval_white = 0x7f0800f0;
  
  public static final int chat_call_feedback_dialog_bg = 0x7f0800f1;
  
  public static final int chat_common_card_bg = 0x7f0800f2;
  
  public static final int chat_content_default_bg = 0x7f0800f3;
  
  public static final int chat_guide_card_bg = 0x7f0800f4;
  
  public static final int chat_icon_say_hi = 0x7f0800f5;
  
  public static final int chat_icon_voice = 0x7f0800f6;
  
  public static final int chat_icon_voice_dark = 0x7f0800f7;
  
  public static final int chat_text_edit_icon = 0x7f0800f8;
  
  public static final int chat_user_info_icon_auth = 0x7f0800f9;
  
  public static final int chat_user_info_icon_location = 0x7f0800fa;
  
  public static final int chat_user_info_icon_photo = 0x7f0800fb;
  
  public static final int chat_user_info_icon_profile = 0x7f0800fc;
  
  public static final int chat_voice_record_icon = 0x7f0800fd;
  
  public static final int chat_wechat_card_bg = 0x7f0800fe;
  
  public static final int check_in_history_dialog_bottom_bg = 0x7f0800ff;
  
  public static final int check_in_history_dialog_top_bg = 0x7f080100;
  
  public static final int check_in_history_icon_checked = 0x7f080101;
  
  public static final int ck_selected = 0x7f080102;
  
  public static final int ck_un_selected = 0x7f080103;
  
  public static final int coin_icon_current_coin = 0x7f080104;
  
  public static final int coin_pay_purchase_top_bg = 0x7f080105;
  
  public static final int coin_purchase_icon_custom_service = 0x7f080106;
  
  public static final int coin_purchase_top_bg = 0x7f080107;
  
  public static final int common_dialog_top_bg = 0x7f080108;
  
  public static final int common_ic_close_white = 0x7f080109;
  
  public static final int common_icon_back_black = 0x7f08010a;
  
  public static final int common_icon_back_white = 0x7f08010b;
  
  public static final int common_refresh_anim = 0x7f08010c;
  
  public static final int common_status_dialog_icon_failed = 0x7f08010d;
  
  public static final int common_toast_bg_shape = 0x7f08010e;
  
  public static final int con_purchase_content_bg = 0x7f08010f;
  
  public static final int corner_video_window_text_bg = 0x7f080110;
  
  public static final int corner_video_window_video_bg = 0x7f080111;
  
  public static final int design_fab_background = 0x7f080112;
  
  public static final int design_ic_visibility = 0x7f080113;
  
  public static final int design_ic_visibility_off = 0x7f080114;
  
  public static final int design_password_eye = 0x7f080115;
  
  public static final int design_snackbar_background = 0x7f080116;
  
  public static final int dialog_bt_cancel_bg = 0x7f080117;
  
  public static final int dialog_bt_sure_bg = 0x7f080118;
  
  public static final int dialog_common_icon_close = 0x7f080119;
  
  public static final int dialog_common_icon_close_black = 0x7f08011a;
  
  public static final int dialog_icon_close = 0x7f08011b;
  
  public static final int edit_profile_btn_bg = 0x7f08011c;
  
  public static final int fast_call_pair_bg = 0x7f08011d;
  
  public static final int fast_call_pair_icon_back = 0x7f08011e;
  
  public static final int fast_call_pair_icon_music_off = 0x7f08011f;
  
  public static final int fast_call_pair_icon_music_on = 0x7f080120;
  
  public static final int fast_call_pair_icon_setting = 0x7f080121;
  
  public static final int fast_call_pair_icon_up_arrow = 0x7f080122;
  
  public static final int fast_call_pair_instructions_dialog_bg = 0x7f080123;
  
  public static final int fast_call_pair_instructions_dialog_icon = 0x7f080124;
  
  /**
   * These six names differ only in a single trailing digit, so string order matches numeric order.
   * fast_pair_radar_avatar_1 + 5 gives 0x7f08012a, which is fast_pair_radar_avatar_6.
   */
  public static final int fast_pair_radar_avatar_1 = 0x7f080125;
  
  public static final int fast_pair_radar_avatar_2 = 0x7f080126;
  
  public static final int fast_pair_radar_avatar_3 = 0x7f080127;
  
  public static final int fast_pair_radar_avatar_4 = 0x7f080128;
  
  public static final int fast_pair_radar_avatar_5 = 0x7f080129;
  
  public static final int fast_pair_radar_avatar_6 = 0x7f08012a;
  
  public static final int float_call_phone = 0x7f08012b;
  
  public static final int float_call_phone_hang_up = 0x7f08012c;
  
  public static final int fm_setting_item_icon_arrow = 0x7f08012d;
  
  public static final int focus_failed = 0x7f08012e;
  
  public static final int focus_focused = 0x7f08012f;
  
  public static final int focus_focusing = 0x7f080130;
  
  public static final int gift_dialog_icon_coin = 0x7f080131;
  
  public static final int gift_dialog_icon_intimacy = 0x7f080132;
  
  public static final int gleam_star = 0x7f080133;
  
  public static final int greeting_setting_icon_arrow = 0x7f080134;
  
  public static final int greeting_setting_icon_picture = 0x7f080135;
  
  public static final int greeting_setting_icon_picture_add = 0x7f080136;
  
  public static final int greeting_setting_icon_picture_del = 0x7f080137;
  
  public static final int greeting_setting_icon_text = 0x7f080138;
  
  public static final int greeting_setting_icon_voice = 0x7f080139;
  
  public static final int greeting_setting_icon_voice_icon = 0x7f08013a;
  
  public static final int greeting_setting_icon_voice_icon_2 = 0x7f08013b;
  
  /**
   * This run of guo_ constants covers 50 values, 0x7f08013c through 0x7f08016d. It is ordered by
   * the full string, not by the trailing number, so guo_aneqnt19 takes 0x7f08013c and guo_aqldee4
   * follows at 0x7f08013d.
   */
  public static final int guo_aneqnt19 = 0x7f08013c;
  
  public static final int guo_aqldee4 = 0x7f08013d;
  
  public static final int guo_axxdseb30 = 0x7f08013e;
  
  public static final int guo_cenojx23 = 0x7f08013f;
  
  public static final int guo_ciofnvb47 = 0x7f080140;
  
  public static final int guo_csevhc2 = 0x7f080141;
  
  public static final int guo_ctyfrf5 = 0x7f080142;
  
  public static final int guo_drefmab26 = 0x7f080143;
  
  public static final int guo_druxgi8 = 0x7f080144;
  
  public static final int guo_dsabpcb28 = 0x7f080145;
  
  public static final int guo_dzidibb27 = 0x7f080146;
  
  public static final int guo_etvhgjb35 = 0x7f080147;
  
  public static final int guo_fbcurj9 = 0x7f080148;
  
  public static final int guo_fbeojlb37 = 0x7f080149;
  
  public static final int guo_fcmyjdb29 = 0x7f08014a;
  
  public static final int guo_fgdedw22 = 0x7f08014b;
  
  public static final int guo_fjmpaa0 = 0x7f08014c;
  
  public static final int guo_fjwtjg6 = 0x7f08014d;
  
  public static final int guo_flsvcq16 = 0x7f08014e;
  
  public static final int guo_gnwmemb38 = 0x7f08014f;
  
  public static final int guo_hhcoyo14 = 0x7f080150;
  
  public static final int guo_htbjgrb43 = 0x7f080151;
  
  public static final int guo_jgobns18 = 0x7f080152;
  
  public static final int guo_jhxlwz25 = 0x7f080153;
  
  public static final int guo_kaujlb1 = 0x7f080154;
  
  public static final int guo_kixuum12 = 0x7f080155;
  
  public static final int guo_kwvvtwb48 = 0x7f080156;
  
  public static final int guo_lkrowv21 = 0x7f080157;
  
  public static final int guo_mfhlnkb36 = 0x7f080158;
  
  public static final int guo_mohdrgb32 = 0x7f080159;
  
  public static final int guo_nfxyknb39 = 0x7f08015a;
  
  public static final int guo_pwgqqub46 = 0x7f08015b;
  
  public static final int guo_pznyyr17 = 0x7f08015c;
  
  public static final int guo_qfpwnh7 = 0x7f08015d;
  
  public static final int guo_qgubvn13 = 0x7f08015e;
  
  public static final int guo_rjdlpk10 = 0x7f08015f;
  
  public static final int guo_sfubuy24 = 0x7f080160;
  
  public static final int guo_sxkpzfb31 = 0x7f080161;
  
  public static final int guo_ugbicsb44 = 0x7f080162;
  
  public static final int guo_ugddud3 = 0x7f080163;
  
  public static final int guo_uiucbob40 = 0x7f080164;
  
  public static final int guo_uvmzvu20 = 0x7f080165;
  
  public static final int guo_xhyduxb49 = 0x7f080166;
  
  public static final int guo_xlrxipb41 = 0x7f080167;
  
  public static final int guo_xxrsql11 = 0x7f080168;
  
  public static final int guo_ygbvftb45 = 0x7f080169;
  
  public static final int guo_ymxujhb33 = 0x7f08016a;
  
  public static final int guo_zanniib34 = 0x7f08016b;
  
  public static final int guo_zeieip15 = 0x7f08016c;
  
  public static final int guo_zumjmqb42 = 0x7f08016d;
  
  public static final int home_bg_fragment_top = 0x7f08016e;
  
  public static final int home_icon_check_in = 0x7f08016f;
  
  public static final int home_top_bg = 0x7f080170;
  
  public static final int ic_call_answer = 0x7f080171;
  
  public static final int ic_call_answer_low = 0x7f080172;
  
  public static final int ic_call_answer_video = 0x7f080173;
  
  public static final int ic_call_answer_video_low = 0x7f080174;
  
  public static final int ic_call_decline = 0x7f080175;
  
  public static final int ic_call_decline_low = 0x7f080176;
  
  public static final int ic_cheat_pay = 0x7f080177;
  
  public static final int ic_clock_black_24dp = 0x7f080178;
  
  public static final int ic_close = 0x7f080179;
  
  public static final int ic_emoji = 0x7f08017a;
  
  public static final int ic_emoji_inactive = 0x7f08017b;
  
  public static final int ic_expand_less_black_12dp = 0x7f08017c;
  
  public static final int ic_expand_more_black_12dp = 0x7f08017d;
  
  public static final int ic_keyboard_black_24dp = 0x7f08017e;
  
  public static final int ic_launcher_background = 0x7f08017f;
  
  public static final int ic_launcher_foreground = 0x7f080180;
  
  public static final int ic_location_permission = 0x7f080181;
  
  public static final int ic_login_pwd_invisible = 0x7f080182;
  
  public static final int ic_login_pwd_visible = 0x7f080183;
  
  public static final int ic_money_not_arrive = 0x7f080184;
  
  public static final int ic_mtrl_checked_circle = 0x7f080185;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080186;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080187;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080188;
  
  public static final int ic_other_problem = 0x7f080189;
  
  public static final int ic_pwd = 0x7f08018a;
  
  public static final int ic_right_arrow_blue = 0x7f08018b;
  
  public static final int ic_star = 0x7f08018c;
  
  public static final int ic_star_grey = 0x7f08018d;
  
  public static final int ic_un_person_pay = 0x7f08018e;
  
  public static final int ic_unexpected_deduction = 0x7f08018f;
  
  public static final int ic_unsatisfied_service = 0x7f080190;
  
  public static final int ic_verified_code = 0x7f080191;
  
  public static final int ic_video = 0x7f080192;
  
  public static final int ic_video_show_audio_call = 0x7f080193;
  
  public static final int ic_video_show_reject_call = 0x7f080194;
  
  public static final int ic_video_show_video_call = 0x7f080195;
  
  public static final int ic_video_show_video_call_no_camera = 0x7f080196;
  
  public static final int icon_audio_record_n = 0x7f080197;
  
  public static final int icon_audio_record_p = 0x7f080198;
  
  public static final int icon_avatar_auth = 0x7f080199;
  
  public static final int icon_beauty_shape_angle_close_selector = 0x7f08019a;
  
  public static final int icon_beauty_shape_angle_open_selector = 0x7f08019b;
  
  public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f08019c;
  
  public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f08019d;
  
  public static final int icon_beauty_shape_chin_close_selector = 0x7f08019e;
  
  public static final int icon_beauty_shape_chin_open_selector = 0x7f08019f;
  
  public static final int icon_beauty_shape_distance_close_selector = 0x7f0801a0;
  
  public static final int icon_beauty_shape_distance_open_selector = 0x7f0801a1;
  
  public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f0801a2;
  
  public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f0801a3;
  
  public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f0801a4;
  
  public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f0801a5;
  
  public static final int icon_beauty_shape_face_little_close_selector = 0x7f0801a6;
  
  public static final int icon_beauty_shape_face_little_open_selector = 0x7f0801a7;
  
  public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f0801a8;
  
  public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f0801a9;
  
  public static final int icon_beauty_shape_face_short_close_selector = 0x7f0801aa;
  
  public static final int icon_beauty_shape_face_short_open_selector = 0x7f0801ab;
  
  public static final int icon_beauty_shape_face_v_close_selector = 0x7f0801ac;
  
  public static final int icon_beauty_shape_face_v_open_selector = 0x7f0801ad;
  
  public static final int icon_beauty_shape_forehead_close_selector = 0x7f0801ae;
  
  public static final int icon_beauty_shape_forehead_open_selector = 0x7f0801af;
  
  public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f0801b0;
  
  public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f0801b1;
  
  public static final int icon_beauty_shape_mouth_close_selector = 0x7f0801b2;
  
  public static final int icon_beauty_shape_mouth_open_selector = 0x7f0801b3;
  
  public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f0801b4;
  
  public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f0801b5;
  
  public static final int icon_beauty_shape_proboscis_close_selector = 0x7f0801b6;
  
  public static final int icon_beauty_shape_proboscis_open_selector = 0x7f0801b7;
  
  public static final int icon_beauty_shape_round_eye_close_selector = 0x7f0801b8;
  
  public static final int icon_beauty_shape_round_eye_open_selector = 0x7f0801b9;
  
  public static final int icon_beauty_shape_shrinking_close_selector = 0x7f0801ba;
  
  public static final int icon_beauty_shape_shrinking_open_selector = 0x7f0801bb;
  
  public static final int icon_beauty_shape_smile_close_selector = 0x7f0801bc;
  
  public static final int icon_beauty_shape_smile_open_selector = 0x7f0801bd;
  
  public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f0801be;
  
  public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f0801bf;
  
  public static final int icon_beauty_skin_buffing_close_selector = 0x7f0801c0;
  
  public static final int icon_beauty_skin_buffing_open_selector = 0x7f0801c1;
  
  public static final int icon_beauty_skin_color_close_selector = 0x7f0801c2;
  
  public static final int icon_beauty_skin_color_open_selector = 0x7f0801c3;
  
  public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f0801c4;
  
  public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f0801c5;
  
  public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f0801c6;
  
  public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f0801c7;
  
  public static final int icon_beauty_skin_red_close_selector = 0x7f0801c8;
  
  public static final int icon_beauty_skin_red_open_selector = 0x7f0801c9;
  
  public static final int icon_beauty_skin_sharpen_close_selector = 0x7f0801ca;
  
  public static final int icon_beauty_skin_sharpen_open_selector = 0x7f0801cb;
  
  public static final int icon_beauty_skin_teeth_close_selector = 0x7f0801cc;
  
  public static final int icon_beauty_skin_teeth_open_selector = 0x7f0801cd;
  
  public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f0801ce;
  
  public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f0801cf;
  
  public static final int icon_body_hip_close_selector = 0x7f0801d0;
  
  public static final int icon_body_hip_open_selector = 0x7f0801d1;
  
  public static final int icon_body_little_head_close_selector = 0x7f0801d2;
  
  public static final int icon_body_little_head_open_selector = 0x7f0801d3;
  
  public static final int icon_body_shoulder_close_selector = 0x7f0801d4;
  
  public static final int icon_body_shoulder_open_selector = 0x7f0801d5;
  
  public static final int icon_body_slimming_close_selector = 0x7f0801d6;
  
  public static final int icon_body_slimming_open_selector = 0x7f0801d7;
  
  public static final int icon_body_stovepipe_close_selector = 0x7f0801d8;
  
  public static final int icon_body_stovepipe_open_selector = 0x7f0801d9;
  
  public static final int icon_body_thin_leg_close_selector = 0x7f0801da;
  
  public static final int icon_body_thin_leg_open_selector = 0x7f0801db;
  
  public static final int icon_body_waist_close_selector = 0x7f0801dc;
  
  public static final int icon_body_waist_open_selector = 0x7f0801dd;
  
  public static final int icon_call_hang_up = 0x7f0801de;
  
  public static final int icon_chat = 0x7f0801df;
  
  public static final int icon_common_check = 0x7f0801e0;
  
  public static final int icon_common_check_major_color = 0x7f0801e1;
  
  public static final int icon_common_uncheck = 0x7f0801e2;
  
  public static final int icon_diamond_tiny = 0x7f0801e3;
  
  public static final int icon_donwload = 0x7f0801e4;
  
  public static final int icon_ntf = 0x7f0801e5;
  
  public static final int icon_say_hi = 0x7f0801e6;
  
  public static final int icon_search = 0x7f0801e7;
  
  public static final int icon_user_info_warn = 0x7f0801e8;
  
  public static final int invite_btn_bg = 0x7f0801e9;
  
  public static final int invite_call_audio_card_bg = 0x7f0801ea;
  
  public static final int invite_call_video_card_bg = 0x7f0801eb;
  
  public static final int invite_info_activity_recharge_bg = 0x7f0801ec;
  
  public static final int invite_info_activity_title = 0x7f0801ed;
  
  public static final int invite_info_btn_share_img = 0x7f0801ee;
  
  public static final int invite_info_btn_share_web = 0x7f0801ef;
  
  public static final int invite_info_icon_right_arrow = 0x7f0801f0;
  
  public static final int invite_info_icon_top = 0x7f0801f1;
  
  public static final int invite_info_sign = 0x7f0801f2;
  
  public static final int invite_share_dialog_icon_close = 0x7f0801f3;
  
  public static final int invite_share_icon_left = 0x7f0801f4;
  
  public static final int invite_share_icon_link = 0x7f0801f5;
  
  public static final int invite_share_icon_right = 0x7f0801f6;
  
  public static final int invite_share_icon_save = 0x7f0801f7;
  
  public static final int invite_share_icon_wechat_session = 0x7f0801f8;
  
  public static final int invite_share_icon_wechat_timeline = 0x7f0801f9;
  
  public static final int invite_share_poster_invite_code_bg = 0x7f0801fa;
  
  public static final int invite_user_icon_menu_off = 0x7f0801fb;
  
  public static final int invite_user_icon_menu_on = 0x7f0801fc;
  
  public static final int kt_shape_user_info_relationship_followed_bg = 0x7f0801fd;
  
  public static final int launch_bg = 0x7f0801fe;
  
  public static final int layer_bg_sticker_button_normal = 0x7f0801ff;
  
  public static final int layer_bg_sticker_button_pressed = 0x7f080200;
  
  public static final int layer_list_level_progress_bg = 0x7f080201;
  
  public static final int layerlist_initimacy_dialog_progress_drawable = 0x7f080202;
  
  public static final int layerlist_upgrade_dialog_progress_drawable = 0x7f080203;
  
  public static final int login_icon_wechat = 0x7f080204;
  
  public static final int login_icon_wechat2 = 0x7f080205;
  
  public static final int login_wx_login_btn_icon_wechat = 0x7f080206;
  
  public static final int main_float_call_card = 0x7f080207;
  
  public static final int main_float_msg_card = 0x7f080208;
  
  /**
   * main_tab_icon_me_n (0x7f080209) and main_tab_icon_me_s (0x7f08020a) sort ahead of
   * main_tab_icon_message_n (0x7f08020b), because after "me" the underscore ranks below the letter
   * s.
   */
  public static final int main_tab_icon_me_n = 0x7f080209;
  
  public static final int main_tab_icon_me_s = 0x7f08020a;
  
  public static final int main_tab_icon_message_n = 0x7f08020b;
  
  public static final int main_tab_icon_message_s = 0x7f08020c;
  
  public static final int main_tab_icon_moment_n = 0x7f08020d;
  
  public static final int main_tab_icon_moment_s = 0x7f08020e;
  
  public static final int main_tab_icon_recommend_n = 0x7f08020f;
  
  public static final int main_tab_icon_recommend_s = 0x7f080210;
  
  public static final int main_tab_icon_video_n = 0x7f080211;
  
  public static final int main_tab_icon_video_s = 0x7f080212;
  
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
  
  public static final int me_anti_fraud_warn = 0x7f08021d;
  
  public static final int me_diamond_entrance_bg = 0x7f08021e;
  
  public static final int me_edit_icon_right_arrow = 0x7f08021f;
  
  public static final int me_home_top_bg = 0x7f080220;
  
  public static final int me_icon_active_data = 0x7f080221;
  
  public static final int me_icon_avatar_authentication_tag = 0x7f080222;
  
  public static final int me_icon_bag = 0x7f080223;
  
  public static final int me_icon_beauty = 0x7f080224;
  
  public static final int me_icon_check_in = 0x7f080225;
  
  public static final int me_icon_customer_service = 0x7f080226;
  
  public static final int me_icon_feedback = 0x7f080227;
  
  public static final int me_icon_greeting_setting = 0x7f080228;
  
  public static final int me_icon_help_center = 0x7f080229;
  
  public static final int me_icon_invite_code = 0x7f08022a;
  
  public static final int me_icon_invite_info = 0x7f08022b;
  
  public static final int me_icon_my_points = 0x7f08022c;
  
  public static final int me_icon_recharge_detail = 0x7f08022d;
  
  public static final int me_icon_right_arrow = 0x7f08022e;
  
  public static final int me_icon_setting = 0x7f08022f;
  
  public static final int me_icon_user_level = 0x7f080230;
  
  public static final int me_info_level_bg = 0x7f080231;
  
  public static final int me_level_title_bar_bg = 0x7f080232;
  
  public static final int me_points_entrance_bg = 0x7f080233;
  
  public static final int message_bg_emoji_ck = 0x7f080234;
  
  public static final int message_chat_bottom_bg_voice = 0x7f080235;
  
  public static final int message_home_icon_setting = 0x7f080236;
  
  public static final int message_home_icon_setting_highlight = 0x7f080237;
  
  public static final int message_icon_chat_from_call_audio = 0x7f080238;
  
  public static final int message_icon_chat_from_call_video = 0x7f080239;
  
  public static final int message_icon_chat_to_call_audio = 0x7f08023a;
  
  public static final int message_icon_chat_to_call_video = 0x7f08023b;
  
  public static final int message_icon_emoji = 0x7f08023c;
  
  public static final int message_icon_emoji_del = 0x7f08023d;
  
  public static final int message_icon_history = 0x7f08023e;
  
  public static final int message_icon_intimacy_love_normal = 0x7f08023f;
  
  public static final int message_icon_intimacy_user_list_love = 0x7f080240;
  
  public static final int message_icon_keybord = 0x7f080241;
  
  /**
   * The three others_audio names and the three self_audio names each sit in one consecutive block.
   * message_icon_others_audio_1 + 2 gives 0x7f080244, which is message_icon_others_audio_3.
   */
  public static final int message_icon_others_audio_1 = 0x7f080242;
  
  public static final int message_icon_others_audio_2 = 0x7f080243;
  
  public static final int message_icon_others_audio_3 = 0x7f080244;
  
  public static final int message_icon_self_audio_1 = 0x7f080245;
  
  public static final int message_icon_self_audio_2 = 0x7f080246;
  
  public static final int message_icon_self_audio_3 = 0x7f080247;
  
  public static final int message_icon_send_error = 0x7f080248;
  
  public static final int message_icon_send_read = 0x7f080249;
  
  public static final int message_icon_sort_dialog_top = 0x7f08024a;
  
  public static final int message_icon_switch_off = 0x7f08024b;
  
  public static final int message_icon_switch_on = 0x7f08024c;
  
  public static final int message_icon_title_more_black = 0x7f08024d;
  
  public static final int message_icon_title_more_white = 0x7f08024e;
  
  public static final int message_icon_visit_me = 0x7f08024f;
  
  public static final int mine_bag_call_card_num_bg = 0x7f080250;
  
  public static final int mine_bag_gift_card_num_bg = 0x7f080251;
  
  public static final int mine_bag_item_call_card = 0x7f080252;
  
  public static final int mine_bag_item_msg_card = 0x7f080253;
  
  public static final int mine_bag_msg_card_num_bg = 0x7f080254;
  
  public static final int mine_bag_tab_icon_call = 0x7f080255;
  
  public static final int mine_bag_tab_icon_gift = 0x7f080256;
  
  public static final int mine_bag_tab_icon_msg = 0x7f080257;
  
  public static final int moment_detail_icon_emoji = 0x7f080258;
  
  public static final int moment_home_post_button = 0x7f080259;
  
  public static final int moment_icon_comment = 0x7f08025a;
  
  public static final int moment_icon_like_c = 0x7f08025b;
  
  public static final int moment_icon_like_n = 0x7f08025c;
  
  public static final int moment_icon_more = 0x7f08025d;
  
  public static final int moment_icon_notification = 0x7f08025e;
  
  public static final int moment_post_failed_icon_close = 0x7f08025f;
  
  public static final int moment_post_failed_icon_warn = 0x7f080260;
  
  public static final int moment_post_icon_photo_can_move_tips = 0x7f080261;
  
  public static final int moment_post_icon_picture_add = 0x7f080262;
  
  public static final int moment_post_icon_picture_del = 0x7f080263;
  
  public static final int mq_anim_voice_left_playing = 0x7f080264;
  
  public static final int mq_anim_voice_right_playing = 0x7f080265;
  
  public static final int mq_arrow_right = 0x7f080266;
  
  public static final int mq_bg_card = 0x7f080267;
  
  public static final int mq_bg_card_primary = 0x7f080268;
  
  public static final int mq_bg_edit_view = 0x7f080269;
  
  public static final int mq_bg_msg_left = 0x7f08026a;
  
  public static final int mq_bg_msg_right = 0x7f08026b;
  
  public static final int mq_bg_title = 0x7f08026c;
  
  public static final int mq_checkbox_uncheck = 0x7f08026d;
  
  public static final int mq_checkbox_unchecked = 0x7f08026e;
  
  public static final int mq_conversation_edit_bg = 0x7f08026f;
  
  /**
   * Ordering is by string, not by number. mq_emoji_1 (0x7f080270) is followed by mq_emoji_10
   * through mq_emoji_19, so mq_emoji_2 only arrives at 0x7f08027b. Adding 1 to mq_emoji_1 gives
   * mq_emoji_10, not mq_emoji_2. Adding an offset to mq_emoji_1 therefore does not find emoji
   * number n; reference each constant by name.
   */
  public static final int mq_emoji_1 = 0x7f080270;
  
  public static final int mq_emoji_10 = 0x7f080271;
  
  public static final int mq_emoji_11 = 0x7f080272;
  
  public static final int mq_emoji_12 = 0x7f080273;
  
  public static final int mq_emoji_13 = 0x7f080274;
  
  public static final int mq_emoji_14 = 0x7f080275;
  
  public static final int mq_emoji_15 = 0x7f080276;
  
  public static final int mq_emoji_16 = 0x7f080277;
  
  public static final int mq_emoji_17 = 0x7f080278;
  
  public static final int mq_emoji_18 = 0x7f080279;
  
  public static final int mq_emoji_19 = 0x7f08027a;
  
  public static final int mq_emoji_2 = 0x7f08027b;
  
  public static final int mq_emoji_20 = 0x7f08027c;
  
  public static final int mq_emoji_21 = 0x7f08027d;
  
  public static final int mq_emoji_22 = 0x7f08027e;
  
  public static final int mq_emoji_23 = 0x7f08027f;
  
  public static final int mq_emoji_24 = 0x7f080280;
  
  public static final int mq_emoji_25 = 0x7f080281;
  
  public static final int mq_emoji_26 = 0x7f080282;
  
  public static final int mq_emoji_27 = 0x7f080283;
  
  public static final int mq_emoji_28 = 0x7f080284;
  
  public static final int mq_emoji_29 = 0x7f080285;
  
  public static final int mq_emoji_3 = 0x7f080286;
  
  public static final int mq_emoji_30 = 0x7f080287;
  
  public static final int mq_emoji_31 = 0x7f080288;
  
  public static final int mq_emoji_32 = 0x7f080289;
  
  public static final int mq_emoji_33 = 0x7f08028a;
  
  public static final int mq_emoji_34 = 0x7f08028b;
  
  public static final int mq_emoji_35 = 0x7f08028c;
  
  public static final int mq_emoji_36 = 0x7f08028d;
  
  public static final int mq_emoji_4 = 0x7f08028e;
  
  public static final int mq_emoji_5 = 0x7f08028f;
  
  public static final int mq_emoji_6 = 0x7f080290;
  
  public static final int mq_emoji_7 = 0x7f080291;
  
  public static final int mq_emoji_8 = 0x7f080292;
  
  public static final int mq_emoji_9 = 0x7f080293;
  
  public static final int mq_emoji_delete = 0x7f080294;
  
  public static final int mq_evaluate_bad = 0x7f080295;
  
  public static final int mq_evaluate_good = 0x7f080296;
  
  public static final int mq_evaluate_medium = 0x7f080297;
  
  public static final int mq_ic_add_img = 0x7f080298;
  
  public static final int mq_ic_angry_face = 0x7f080299;
  
  public static final int mq_ic_back = 0x7f08029a;
  
  public static final int mq_ic_back_white = 0x7f08029b;
  
  public static final int mq_ic_camera_active = 0x7f08029c;
  
  public static final int mq_ic_camera_normal = 0x7f08029d;
  
  public static final int mq_ic_cb_checked = 0x7f08029e;
  
  public static final int mq_ic_cb_normal = 0x7f08029f;
  
  public static final int mq_ic_delete_icon = 0x7f0802a0;
  
  public static final int mq_ic_download = 0x7f0802a1;
  
  public static final int mq_ic_download_gray = 0x7f0802a2;
  
  public static final int mq_ic_emoji_active = 0x7f0802a3;
  
  public static final int mq_ic_emoji_normal = 0x7f0802a4;
  
  public static final int mq_ic_evaluate_active = 0x7f0802a5;
  
  public static final int mq_ic_evaluate_normal = 0x7f0802a6;
  
  public static final int mq_ic_evaluate_outline = 0x7f0802a7;
  
  public static final int mq_ic_file = 0x7f0802a8;
  
  public static final int mq_ic_gallery_arrow_down = 0x7f0802a9;
  
  public static final int mq_ic_gallery_arrow_up = 0x7f0802aa;
  
  public static final int mq_ic_gallery_camera = 0x7f0802ab;
  
  public static final int mq_ic_holder_avatar = 0x7f0802ac;
  
  public static final int mq_ic_holder_dark = 0x7f0802ad;
  
  public static final int mq_ic_holder_light = 0x7f0802ae;
  
  public static final int mq_ic_holder_white = 0x7f0802af;
  
  public static final int mq_ic_image_active = 0x7f0802b0;
  
  public static final int mq_ic_image_normal = 0x7f0802b1;
  
  public static final int mq_ic_mic_active = 0x7f0802b2;
  
  public static final int mq_ic_mic_normal = 0x7f0802b3;
  
  public static final int mq_ic_msg_failed = 0x7f0802b4;
  
  public static final int mq_ic_neutral_face = 0x7f0802b5;
  
  public static final int mq_ic_send_icon_grey = 0x7f0802b6;
  
  public static final int mq_ic_send_icon_white = 0x7f0802b7;
  
  public static final int mq_ic_smiling_face = 0x7f0802b8;
  
  public static final int mq_ic_video_active = 0x7f0802b9;
  
  public static final int mq_ic_video_normal = 0x7f0802ba;
  
  public static final int mq_ic_video_play = 0x7f0802bb;
  
  public static final int mq_info_icon = 0x7f0802bc;
  
  /**
   * The name without a suffix sorts ahead of its numbered forms. mq_loading is 0x7f0802bd, and
   * mq_loading_1 to mq_loading_3 follow at 0x7f0802be to 0x7f0802c0.
   */
  public static final int mq_loading = 0x7f0802bd;
  
  public static final int mq_loading_1 = 0x7f0802be;
  
  public static final int mq_loading_2 = 0x7f0802bf;
  
  public static final int mq_loading_3 = 0x7f0802c0;
  
  public static final int mq_radio_btn_checked = 0x7f0802c1;
  
  public static final int mq_radio_btn_uncheck = 0x7f0802c2;
  
  public static final int mq_rectangle_primary_16dp = 0x7f0802c3;
  
  /**
   * Two-digit zero padding makes string order equal numeric order for this run.
   * mq_redirect_queue_00 + n equals mq_redirect_queue_n for n from 0 to 31; for example,
   * 0x7f0802c4 + 31 is 0x7f0802e3, which is mq_redirect_queue_31.
   */
  public static final int mq_redirect_queue_00 = 0x7f0802c4;
  
  public static final int mq_redirect_queue_01 = 0x7f0802c5;
  
  public static final int mq_redirect_queue_02 = 0x7f0802c6;
  
  public static final int mq_redirect_queue_03 = 0x7f0802c7;
  
  public static final int mq_redirect_queue_04 = 0x7f0802c8;
  
  public static final int mq_redirect_queue_05 = 0x7f0802c9;
  
  public static final int mq_redirect_queue_06 = 0x7f0802ca;
  
  public static final int mq_redirect_queue_07 = 0x7f0802cb;
  
  public static final int mq_redirect_queue_08 = 0x7f0802cc;
  
  public static final int mq_redirect_queue_09 = 0x7f0802cd;
  
  public static final int mq_redirect_queue_10 = 0x7f0802ce;
  
  public static final int mq_redirect_queue_11 = 0x7f0802cf;
  
  public static final int mq_redirect_queue_12 = 0x7f0802d0;
  
  public static final int mq_redirect_queue_13 = 0x7f0802d1;
  
  public static final int mq_redirect_queue_14 = 0x7f0802d2;
  
  public static final int mq_redirect_queue_15 = 0x7f0802d3;
  
  public static final int mq_redirect_queue_16 = 0x7f0802d4;
  
  public static final int mq_redirect_queue_17 = 0x7f0802d5;
  
  public static final int mq_redirect_queue_18 = 0x7f0802d6;
  
  public static final int mq_redirect_queue_19 = 0x7f0802d7;
  
  public static final int mq_redirect_queue_20 = 0x7f0802d8;
  
  public static final int mq_redirect_queue_21 = 0x7f0802d9;
  
  public static final int mq_redirect_queue_22 = 0x7f0802da;
  
  public static final int mq_redirect_queue_23 = 0x7f0802db;
  
  public static final int mq_redirect_queue_24 = 0x7f0802dc;
  
  public static final int mq_redirect_queue_25 = 0x7f0802dd;
  
  public static final int mq_redirect_queue_26 = 0x7f0802de;
  
  public static final int mq_redirect_queue_27 = 0x7f0802df;
  
  public static final int mq_redirect_queue_28 = 0x7f0802e0;
  
  public static final int mq_redirect_queue_29 = 0x7f0802e1;
  
  public static final int mq_redirect_queue_30 = 0x7f0802e2;
  
  public static final int mq_redirect_queue_31 = 0x7f0802e3;
  
  public static final int mq_rotate_progress_bar = 0x7f0802e4;
  
  public static final int mq_rotate_progress_bar_photopicker = 0x7f0802e5;
  
  public static final int mq_selector_btn_photo_send = 0x7f0802e6;
  
  public static final int mq_selector_checkbox = 0x7f0802e7;
  
  public static final int mq_selector_emotion_indicator = 0x7f0802e8;
  
  public static final int mq_selector_evaluate_et = 0x7f0802e9;
  
  public static final int mq_selector_evaluate_rb = 0x7f0802ea;
  
  public static final int mq_selector_ic_camera = 0x7f0802eb;
  
  public static final int mq_selector_ic_evaluate = 0x7f0802ec;
  
  public static final int mq_selector_ic_image = 0x7f0802ed;
  
  public static final int mq_selector_ic_video = 0x7f0802ee;
  
  public static final int mq_selector_input_bg = 0x7f0802ef;
  
  public static final int mq_selector_item_bottom = 0x7f0802f0;
  
  public static final int mq_selector_item_bottom_left = 0x7f0802f1;
  
  public static final int mq_selector_item_bottom_right = 0x7f0802f2;
  
  public static final int mq_selector_item_center = 0x7f0802f3;
  
  public static final int mq_selector_item_folder = 0x7f0802f4;
  
  public static final int mq_selector_item_top = 0x7f0802f5;
  
  public static final int mq_selector_radio_btn = 0x7f0802f6;
  
  public static final int mq_shape_agent_status_off_duty = 0x7f0802f7;
  
  public static final int mq_shape_agent_status_offline = 0x7f0802f8;
  
  public static final int mq_shape_agent_status_online = 0x7f0802f9;
  
  public static final int mq_shape_bg_rich_text = 0x7f0802fa;
  
  public static final int mq_shape_chat_unread_circle_bg = 0x7f0802fb;
  
  public static final int mq_shape_circle_gray_outline = 0x7f0802fc;
  
  public static final int mq_shape_cursor = 0x7f0802fd;
  
  public static final int mq_shape_dialog_bg = 0x7f0802fe;
  
  public static final int mq_shape_evaluate_angry = 0x7f0802ff;
  
  public static final int mq_shape_evaluate_neutral = 0x7f080300;
  
  public static final int mq_shape_evaluate_smiling = 0x7f080301;
  
  public static final int mq_shape_gray_dot = 0x7f080302;
  
  public static final int mq_shape_leave_tip_gradient_line = 0x7f080303;
  
  public static final int mq_shape_photo_folder_pw_bg = 0x7f080304;
  
  public static final int mq_shape_send_back_normal = 0x7f080305;
  
  public static final int mq_shape_send_back_pressed = 0x7f080306;
  
  public static final int mq_shape_send_button = 0x7f080307;
  
  /**
   * mq_voice_left_* sorts before mq_voice_level*, because at the first difference f ranks below v.
   * This puts the left_playing names at 0x7f080309 to 0x7f08030b, ahead of mq_voice_level1 at
   * 0x7f08030c.
   */
  public static final int mq_voice_left_normal = 0x7f080308;
  
  public static final int mq_voice_left_playing_level1 = 0x7f080309;
  
  public static final int mq_voice_left_playing_level2 = 0x7f08030a;
  
  public static final int mq_voice_left_playing_level3 = 0x7f08030b;
  
  /**
   * The nine level names use single digits, so they run in numeric order. mq_voice_level1 + 8
   * gives 0x7f080314, which is mq_voice_level9.
   */
  public static final int mq_voice_level1 = 0x7f08030c;
  
  public static final int mq_voice_level2 = 0x7f08030d;
  
  public static final int mq_voice_level3 = 0x7f08030e;
  
  public static final int mq_voice_level4 = 0x7f08030f;
  
  public static final int mq_voice_level5 = 0x7f080310;
  
  public static final int mq_voice_level6 = 0x7f080311;
  
  public static final int mq_voice_level7 = 0x7f080312;
  
  public static final int mq_voice_level8 = 0x7f080313;
  
  public static final int mq_voice_level9 = 0x7f080314;
  
  public static final int mq_voice_right_normal = 0x7f080315;
  
  public static final int mq_voice_right_playing_level1 = 0x7f080316;
  
  public static final int mq_voice_right_playing_level2 = 0x7f080317;
  
  public static final int mq_voice_right_playing_level3 = 0x7f080318;
  
  public static final int mq_voice_want_cancel = 0x7f080319;
  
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
  
  public static final int mute = 0x7f080324;
  
  public static final int navigation_empty_icon = 0x7f080325;
  
  public static final int new_comer_gift_dialog_bg = 0x7f080326;
  
  public static final int new_comer_gift_dialog_content_bg = 0x7f080327;
  
  public static final int new_comer_gift_item_bg = 0x7f080328;
  
  public static final int new_comer_gift_pack = 0x7f080329;
  
  public static final int ng_video_play_progress_seek = 0x7f08032a;
  
  public static final int ngvd_wifi_btn_cancel = 0x7f08032b;
  
  public static final int ngvd_wifi_btn_confirm = 0x7f08032c;
  
  public static final int notification_action_background = 0x7f08032d;
  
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
  
  public static final int pay_channel_icon_bank_card = 0x7f080339;
  
  public static final int pay_channel_icon_wx = 0x7f08033a;
  
  public static final int pay_channel_icon_zfb = 0x7f08033b;
  
  public static final int pay_diamond_purchase_dialog_top_bg = 0x7f08033c;
  
  public static final int pay_icon_dialog_top_gift = 0x7f08033d;
  
  public static final int pay_icon_diamond = 0x7f08033e;
  
  public static final int pay_icon_pay_agreement_c = 0x7f08033f;
  
  public static final int pay_icon_pay_agreement_n = 0x7f080340;
  
  public static final int pay_recharge_give_bg = 0x7f080341;
  
  public static final int pay_recharge_give_call_icon = 0x7f080342;
  
  public static final int pay_recharge_give_coin_icon = 0x7f080343;
  
  public static final int pay_recharge_give_gift_icon = 0x7f080344;
  
  public static final int pay_recharge_give_msg_icon = 0x7f080345;
  
  public static final int pay_user_icon_menu_off = 0x7f080346;
  
  public static final int pay_user_icon_menu_on = 0x7f080347;
  
  public static final int permission_top_bar_icon = 0x7f080348;
  
  public static final int phone_login_bg = 0x7f080349;
  
  public static final int picture_ic_camera = 0x7f08034a;
  
  public static final int picture_ic_flash_auto = 0x7f08034b;
  
  public static final int picture_ic_flash_off = 0x7f08034c;
  
  public static final int picture_ic_flash_on = 0x7f08034d;
  
  public static final int points_exchange_top_bg = 0x7f08034e;
  
  /**
   * A digit appended without an underscore still sorts after the bare name, so
   * points_exchange_top_bg2 (0x7f08034f) directly follows points_exchange_top_bg (0x7f08034e).
   */
  public static final int points_exchange_top_bg2 = 0x7f08034f;
  
  public static final int points_exchange_top_gift_icon = 0x7f080350;
  
  public static final int problem_icon_picture_add = 0x7f080351;
  
  public static final int problem_icon_picture_del = 0x7f080352;
  
  public static final int ps_album_bg = 0x7f080353;
  
  public static final int ps_anim_progress = 0x7f080354;
  
  public static final int ps_audio_placeholder = 0x7f080355;
  
  public static final int ps_btn_left_bottom_selector = 0x7f080356;
  
  public static final int ps_btn_left_normal = 0x7f080357;
  
  public static final int ps_btn_left_select = 0x7f080358;
  
  public static final int ps_btn_right_bottom_selector = 0x7f080359;
  
  public static final int ps_btn_right_normal = 0x7f08035a;
  
  public static final int ps_btn_right_select = 0x7f08035b;
  
  public static final int ps_btn_selector = 0x7f08035c;
  
  public static final int ps_cancel_default_bg = 0x7f08035d;
  
  public static final int ps_checkbox_selector = 0x7f08035e;
  
  public static final int ps_default_num_oval_normal = 0x7f08035f;
  
  public static final int ps_default_num_oval_selected = 0x7f080360;
  
  public static final int ps_default_num_selector = 0x7f080361;
  
  public static final int ps_dialog_loading_bg = 0x7f080362;
  
  public static final int ps_dialog_shadow = 0x7f080363;
  
  public static final int ps_gif_tag = 0x7f080364;
  
  public static final int ps_ic_audio = 0x7f080365;
  
  public static final int ps_ic_audio_placeholder = 0x7f080366;
  
  public static final int ps_ic_audio_play = 0x7f080367;
  
  public static final int ps_ic_audio_play_cover = 0x7f080368;
  
  public static final int ps_ic_audio_stop = 0x7f080369;
  
  public static final int ps_ic_back = 0x7f08036a;
  
  public static final int ps_ic_black_back = 0x7f08036b;
  
  public static final int ps_ic_camera = 0x7f08036c;
  
  public static final int ps_ic_default_arrow = 0x7f08036d;
  
  public static final int ps_ic_delete = 0x7f08036e;
  
  public static final int ps_ic_editor = 0x7f08036f;
  
  public static final int ps_ic_fast_play = 0x7f080370;
  
  public static final int ps_ic_grey_arrow = 0x7f080371;
  
  public static final int ps_ic_no_data = 0x7f080372;
  
  public static final int ps_ic_normal = 0x7f080373;
  
  public static final int ps_ic_normal_back = 0x7f080374;
  
  public static final int ps_ic_placeholder = 0x7f080375;
  
  public static final int ps_ic_preview_selected = 0x7f080376;
  
  public static final int ps_ic_progress = 0x7f080377;
  
  public static final int ps_ic_seek_bar_thumb = 0x7f080378;
  
  public static final int ps_ic_selected = 0x7f080379;
  
  public static final int ps_ic_shadow_bg = 0x7f08037a;
  
  public static final int ps_ic_slow_audio = 0x7f08037b;
  
  public static final int ps_ic_trans_1px = 0x7f08037c;
  
  public static final int ps_ic_video = 0x7f08037d;
  
  public static final int ps_ic_video_play = 0x7f08037e;
  
  public static final int ps_image_placeholder = 0x7f08037f;
  
  public static final int ps_item_select_bg = 0x7f080380;
  
  public static final int ps_layer_progress = 0x7f080381;
  
  public static final int ps_num_oval = 0x7f080382;
  
  public static final int ps_orange_oval = 0x7f080383;
  
  public static final int ps_original_checkbox = 0x7f080384;
  
  public static final int ps_original_wechat_normal = 0x7f080385;
  
  public static final int ps_original_wechat_selected = 0x7f080386;
  
  public static final int ps_preview_checkbox_selector = 0x7f080387;
  
  public static final int ps_preview_gallery_bg = 0x7f080388;
  
  public static final int ps_preview_gallery_frame = 0x7f080389;
  
  public static final int ps_seek_bar_thumb_normal = 0x7f08038a;
  
  public static final int ps_seek_bar_thumb_pressed = 0x7f08038b;
  
  public static final int ps_select_complete_bg = 0x7f08038c;
  
  public static final int ps_select_complete_normal_bg = 0x7f08038d;
  
  public static final int ps_transparent_space = 0x7f08038e;
  
  public static final int ps_view_normal = 0x7f08038f;
  
  public static final int ps_view_press = 0x7f080390;
  
  public static final int quick_login_bg = 0x7f080391;
  
  public static final int real_person_select_icon_avatar = 0x7f080392;
  
  public static final int real_person_select_icon_close = 0x7f080393;
  
  /**
   * Both numbered runs here are in numeric order. correct_tag_1 to correct_tag_3 take 0x7f080394
   * to 0x7f080396, and wrong_sample_1 to wrong_sample_4 take 0x7f080398 to 0x7f08039b. The plain
   * real_person_select_icon_wrong sits between them at 0x7f080397, because it is a prefix of the
   * wrong_sample names.
   */
  public static final int real_person_select_icon_correct_tag_1 = 0x7f080394;
  
  public static final int real_person_select_icon_correct_tag_2 = 0x7f080395;
  
  public static final int real_person_select_icon_correct_tag_3 = 0x7f080396;
  
  public static final int real_person_select_icon_wrong = 0x7f080397;
  
  public static final int real_person_select_icon_wrong_sample_1 = 0x7f080398;
  
  public static final int real_person_select_icon_wrong_sample_2 = 0x7f080399;
  
  public static final int real_person_select_icon_wrong_sample_3 = 0x7f08039a;
  
  public static final int real_person_select_icon_wrong_sample_4 = 0x7f08039b;
  
  public static final int receive_call_dialog_bottom_text_bg = 0x7f08039c;
  
  public static final int receive_call_dialog_btn_bg = 0x7f08039d;
  
  public static final int receive_call_dialog_invite_text_bg = 0x7f08039e;
  
  public static final int receive_call_dialog_reject_bg = 0x7f08039f;
  
  public static final int receive_call_dialog_view_bg = 0x7f0803a0;
  
  public static final int recommend_beauty_icon_chat = 0x7f0803a1;
  
  public static final int recommend_beauty_icon_say_hi = 0x7f0803a2;
  
  public static final int recommend_fast_pair_radar_avatar_1 = 0x7f0803a3;
  
  public static final int recommend_fast_pair_radar_avatar_2 = 0x7f0803a4;
  
  public static final int recommend_fast_pair_radar_avatar_3 = 0x7f0803a5;
  
  public static final int recommend_icon_batch_greet_female = 0x7f0803a6;
  
  public static final int recommend_icon_batch_greet_male = 0x7f0803a7;
  
  public static final int recommend_icon_chat = 0x7f0803a8;
  
  public static final int recommend_icon_fast_call_pair = 0x7f0803a9;
  
  public static final int recommend_icon_filter = 0x7f0803aa;
  
  public static final int recommend_icon_welfare_center = 0x7f0803ab;
  
  public static final int recommend_list_item_bg = 0x7f0803ac;
  
  public static final int register_bg = 0x7f0803ad;
  
  public static final int remind_card_call_num_bg = 0x7f0803ae;
  
  public static final int remind_card_msg_num_bg = 0x7f0803af;
  
  public static final int reply_to_make_money_dialog_bg = 0x7f0803b0;
  
  public static final int report_icon_photo_add = 0x7f0803b1;
  
  public static final int report_icon_photo_del = 0x7f0803b2;
  
  public static final int rv_welfare_list_bg = 0x7f0803b3;
  
  public static final int sand_bg_tp = 0x7f0803b4;
  
  public static final int sand_icon_back = 0x7f0803b5;
  
  public static final int selector_coin_purchase_pay_channel_item_bg = 0x7f0803b6;
  
  public static final int selector_common_button_bg_c26 = 0x7f0803b7;
  
  public static final int selector_common_button_bg_c38 = 0x7f0803b8;
  
  public static final int selector_common_button_bg_c50 = 0x7f0803b9;
  
  public static final int selector_common_check = 0x7f0803ba;
  
  public static final int selector_common_check_major_color = 0x7f0803bb;
  
  public static final int selector_common_dialog_button_bg_c50 = 0x7f0803bc;
  
  public static final int selector_common_item_bg = 0x7f0803bd;
  
  public static final int selector_common_item_white_bg = 0x7f0803be;
  
  public static final int selector_common_red_button_bg_22_cor = 0x7f0803bf;
  
  public static final int selector_diamond_history_item_bg = 0x7f0803c0;
  
  public static final int selector_emoji_item = 0x7f0803c1;
  
  public static final int selector_fm_setting_item_bg = 0x7f0803c2;
  
  public static final int selector_gift_dialog_item_bg = 0x7f0803c3;
  
  public static final int selector_icon_audio_record = 0x7f0803c4;
  
  public static final int selector_invite_user_download = 0x7f0803c5;
  
  public static final int selector_main_tab_icon_me = 0x7f0803c6;
  
  public static final int selector_main_tab_icon_message = 0x7f0803c7;
  
  public static final int selector_main_tab_icon_moment = 0x7f0803c8;
  
  public static final int selector_main_tab_icon_recommend = 0x7f0803c9;
  
  public static final int selector_main_tab_icon_video = 0x7f0803ca;
  
  public static final int selector_message_item_bg = 0x7f0803cb;
  
  public static final int selector_mine_bag_tab = 0x7f0803cc;
  
  public static final int selector_moment_post_btn_bg = 0x7f0803cd;
  
  public static final int selector_moment_repost_btn_bg = 0x7f0803ce;
  
  public static final int selector_occupation_item_bg = 0x7f0803cf;
  
  public static final int selector_pay_goods_item_bg = 0x7f0803d0;
  
  public static final int selector_pay_goods_item_give_bg = 0x7f0803d1;
  
  public static final int selector_pay_icon_agreement_check = 0x7f0803d2;
  
  public static final int selector_pay_points_info_tab_bg = 0x7f0803d3;
  
  public static final int selector_pay_user_tab_menu = 0x7f0803d4;
  
  public static final int selector_pickerview_btn = 0x7f0803d5;
  
  public static final int selector_points_withdraw_type_bg = 0x7f0803d6;
  
  public static final int selector_status_layout_refresh_btn_bg = 0x7f0803d7;
  
  public static final int selector_user_register_female = 0x7f0803d8;
  
  public static final int selector_user_register_male = 0x7f0803d9;
  
  public static final int selector_user_tag_edit_item_bg = 0x7f0803da;
  
  public static final int selector_user_tag_item_bg = 0x7f0803db;
  
  public static final int selector_view_pager_indicator = 0x7f0803dc;
  
  public static final int shape_avatar_auth_guide_bg = 0x7f0803dd;
  
  public static final int shape_avatar_auth_real_people_bg = 0x7f0803de;
  
  public static final int shape_base_bottom_sheet_bg = 0x7f0803df;
  
  public static final int shape_bg_chat_pop_menu = 0x7f0803e0;
  
  public static final int shape_bg_video_duration = 0x7f0803e1;
  
  public static final int shape_bottom_share_dialog_bg = 0x7f0803e2;
  
  public static final int shape_bottom_share_dialog_tips_left_line = 0x7f0803e3;
  
  public static final int shape_bottom_share_dialog_tips_right_line = 0x7f0803e4;
  
  public static final int shape_btn_open_location = 0x7f0803e5;
  
  public static final int shape_btn_open_notice = 0x7f0803e6;
  
  public static final int shape_call_collapse_bg = 0x7f0803e7;
  
  public static final int shape_call_connecting_bottom_bg = 0x7f0803e8;
  
  public static final int shape_call_connecting_expense_bg = 0x7f0803e9;
  
  public static final int shape_call_monitor_toast_bg = 0x7f0803ea;
  
  public static final int shape_call_receive_call_invite_expense_bg = 0x7f0803eb;
  
  public static final int shape_call_recharge_bg = 0x7f0803ec;
  
  public static final int shape_call_recharge_btn_bg = 0x7f0803ed;
  
  public static final int shape_call_tag_discount = 0x7f0803ee;
  
  public static final int shape_call_video_show_default_bg = 0x7f0803ef;
  
  public static final int shape_cash_log_type_menu_divider = 0x7f0803f0;
  
  public static final int shape_chat_input_bg = 0x7f0803f1;
  
  public static final int shape_chat_next_unread_user_button_female_bg = 0x7f0803f2;
  
  public static final int shape_chat_next_unread_user_button_male_bg = 0x7f0803f3;
  
  public static final int shape_chat_official_time_bg = 0x7f0803f4;
  
  public static final int shape_chat_quick_breaking_word_female_bg = 0x7f0803f5;
  
  public static final int shape_chat_quick_breaking_word_male_bg = 0x7f0803f6;
  
  public static final int shape_chat_receive_bubble_bg = 0x7f0803f7;
  
  public static final int shape_chat_self_bubble_bg = 0x7f0803f8;
  
  public static final int shape_chat_unread_tag = 0x7f0803f9;
  
  public static final int shape_check_in_history_item_bg = 0x7f0803fa;
  
  /**
   * shape_check_in_history_item_bg (0x7f0803fa) is a prefix of the next three names, so it comes
   * first. The suffixes _c, _mixed and _msg_card then follow in letter order at 0x7f0803fb to
   * 0x7f0803fd.
   */
  public static final int shape_check_in_history_item_bg_c = 0x7f0803fb;
  
  public static final int shape_check_in_history_item_bg_mixed = 0x7f0803fc;
  
  public static final int shape_check_in_history_item_bg_msg_card = 0x7f0803fd;
  
  public static final int shape_check_in_result_dialog_content_bg = 0x7f0803fe;
  
  public static final int shape_check_in_result_item_call_bg = 0x7f0803ff;
  
  public static final int shape_check_in_result_item_coin_bg = 0x7f080400;
  
  public static final int shape_check_in_result_item_msg_bg = 0x7f080401;
  
  public static final int shape_check_in_success_dialog_bg = 0x7f080402;
  
  public static final int shape_coin_purchase_confirm_button_bg = 0x7f080403;
  
  public static final int shape_coin_purchase_give_away = 0x7f080404;
  
  public static final int shape_coin_purchase_goods_list_top_bg = 0x7f080405;
  
  public static final int shape_coin_purchase_log_button_bg = 0x7f080406;
  
  public static final int shape_coin_recharge_give_item_bg = 0x7f080407;
  
  public static final int shape_common_button_bg_c38_light = 0x7f080408;
  
  public static final int shape_common_button_border_c50 = 0x7f080409;
  
  public static final int shape_common_button_white_border_c50 = 0x7f08040a;
  
  public static final int shape_common_button_white_c50 = 0x7f08040b;
  
  public static final int shape_common_corner_white = 0x7f08040c;
  
  public static final int shape_common_dialog_bg = 0x7f08040d;
  
  public static final int shape_common_dialog_negative_button_bg = 0x7f08040e;
  
  public static final int shape_common_dialog_positive_button_bg = 0x7f08040f;
  
  public static final int shape_common_input_bg = 0x7f080410;
  
  public static final int shape_common_red_button_bg_26_cor = 0x7f080411;
  
  public static final int shape_common_status_dialog_positive_button_bg = 0x7f080412;
  
  public static final int shape_common_stroke_bg_22_cor = 0x7f080413;
  
  public static final int shape_common_wheel_picker_dialog_bg = 0x7f080414;
  
  public static final int shape_consult_can_submit_bg = 0x7f080415;
  
  public static final int shape_consult_can_t_submit_bg = 0x7f080416;
  
  public static final int shape_diamond_reward_dialog_bg = 0x7f080417;
  
  public static final int shape_exit_beauty_setting_btn_bg = 0x7f080418;
  
  public static final int shape_fast_call_pair_dialog_bg = 0x7f080419;
  
  public static final int shape_feedback_input_bg = 0x7f08041a;
  
  public static final int shape_float_call_bg = 0x7f08041b;
  
  public static final int shape_gender_modify_tips_bg = 0x7f08041c;
  
  public static final int shape_gift_dialog_give_button_bg = 0x7f08041d;
  
  public static final int shape_gift_dialog_item_bg_n = 0x7f08041e;
  
  public static final int shape_gift_dialog_item_bg_s = 0x7f08041f;
  
  public static final int shape_gift_limit_bg = 0x7f080420;
  
  public static final int shape_gift_list_index_n = 0x7f080421;
  
  public static final int shape_gift_list_index_s = 0x7f080422;
  
  public static final int shape_gift_quick_send_layout_bg = 0x7f080423;
  
  public static final int shape_gift_recharge_bg = 0x7f080424;
  
  public static final int shape_greeting_item_text_bg = 0x7f080425;
  
  public static final int shape_greeting_item_voice_bg = 0x7f080426;
  
  public static final int shape_greeting_picture_examine_status_bg = 0x7f080427;
  
  public static final int shape_image_default_bg = 0x7f080428;
  
  public static final int shape_image_default_bg_black = 0x7f080429;
  
  public static final int shape_image_load_error = 0x7f08042a;
  
  public static final int shape_intimacy_cur_bg = 0x7f08042b;
  
  public static final int shape_intimacy_item_cur_bg = 0x7f08042c;
  
  public static final int shape_intimacy_lcok_bg = 0x7f08042d;
  
  public static final int shape_intimacy_list_avatar_default_bg = 0x7f08042e;
  
  public static final int shape_intimacy_unlcok_bg = 0x7f08042f;
  
  public static final int shape_invite_activity_info_item = 0x7f080430;
  
  public static final int shape_invite_call_small_avatar_negative_btn_bg = 0x7f080431;
  
  public static final int shape_invite_call_small_avatar_positive_btn_bg = 0x7f080432;
  
  public static final int shape_invite_info_bg = 0x7f080433;
  
  public static final int shape_invite_info_card_bg = 0x7f080434;
  
  public static final int shape_invite_info_card_bg_2 = 0x7f080435;
  
  public static final int shape_invite_info_code_bg = 0x7f080436;
  
  public static final int shape_invite_info_copy_bg = 0x7f080437;
  
  public static final int shape_invite_info_item_bg = 0x7f080438;
  
  public static final int shape_invite_info_second_tab_bg = 0x7f080439;
  
  public static final int shape_invite_info_second_tab_item_selected = 0x7f08043a;
  
  public static final int shape_invite_share_bg = 0x7f08043b;
  
  public static final int shape_layout_index_n = 0x7f08043c;
  
  public static final int shape_layout_index_s = 0x7f08043d;
  
  public static final int shape_loading_bg = 0x7f08043e;
  
  public static final int shape_login_button_translucent_bg = 0x7f08043f;
  
  public static final int shape_me_avatar_authentication_tag_bg = 0x7f080440;
  
  public static final int shape_me_diamond_recharge_btn_bg = 0x7f080441;
  
  public static final int shape_me_points_exchange_btn_bg = 0x7f080442;
  
  public static final int shape_me_setting_list_bg = 0x7f080443;
  
  public static final int shape_message_banner_index_n = 0x7f080444;
  
  public static final int shape_message_banner_index_s = 0x7f080445;
  
  public static final int shape_message_chat_official_tag_bg = 0x7f080446;
  
  public static final int shape_message_chat_tips_dark_bg = 0x7f080447;
  
  public static final int shape_message_chat_tips_light_bg = 0x7f080448;
  
  public static final int shape_message_image_default_bg = 0x7f080449;
  
  public static final int shape_message_online_tag_bg = 0x7f08044a;
  
  public static final int shape_message_recently_chat_tag_bg = 0x7f08044b;
  
  public static final int shape_message_sort_dialog_bg = 0x7f08044c;
  
  public static final int shape_message_top_bg = 0x7f08044d;
  
  public static final int shape_message_unread_bg = 0x7f08044e;
  
  public static final int shape_message_user_photo_wall_bg = 0x7f08044f;
  
  public static final int shape_message_user_photo_wall_more_bg = 0x7f080450;
  
  public static final int shape_moment_notification_origin_content_bg = 0x7f080451;
  
  public static final int shape_moment_posting_bg = 0x7f080452;
  
  public static final int shape_multi_greet_list_dialog_bg = 0x7f080453;
  
  public static final int shape_my_bag_recharge = 0x7f080454;
  
  public static final int shape_order_detail_bg = 0x7f080455;
  
  public static final int shape_order_detail_problem_bg = 0x7f080456;
  
  public static final int shape_pay_channel_activity_info_bg = 0x7f080457;
  
  public static final int shape_pay_give_item_bg = 0x7f080458;
  
  public static final int shape_pay_goods_item_give_bg_n = 0x7f080459;
  
  public static final int shape_pay_goods_item_give_bg_s = 0x7f08045a;
  
  public static final int shape_pay_points_info_bg = 0x7f08045b;
  
  public static final int shape_pay_purchase_button_bg = 0x7f08045c;
  
  public static final int shape_permission_dialog_bg = 0x7f08045d;
  
  public static final int shape_picture_select_dialog_bg = 0x7f08045e;
  
  public static final int shape_points_withdraw_goods_item_bg = 0x7f08045f;
  
  public static final int shape_points_withdraw_goods_item_button_bg = 0x7f080460;
  
  public static final int shape_points_withdraw_goods_item_ql_button_bg = 0x7f080461;
  
  public static final int shape_points_withdraw_rv_top_header = 0x7f080462;
  
  public static final int shape_purchase_current_bg = 0x7f080463;
  
  public static final int shape_real_person_picture_select_dialog_bg = 0x7f080464;
  
  public static final int shape_recharge_item_bg = 0x7f080465;
  
  public static final int shape_recommend_banner_index_n = 0x7f080466;
  
  public static final int shape_recommend_banner_index_s = 0x7f080467;
  
  public static final int shape_recommend_grid_item_bg = 0x7f080468;
  
  public static final int shape_recommend_grid_item_inner_bg = 0x7f080469;
  
  public static final int shape_recommend_list_avatar_default_bg = 0x7f08046a;
  
  public static final int shape_recommend_list_loginer_male_shadow = 0x7f08046b;
  
  public static final int shape_recommend_list_online_bg = 0x7f08046c;
  
  public static final int shape_recommend_list_online_green_dot = 0x7f08046d;
  
  public static final int shape_red_point_cor_8 = 0x7f08046e;
  
  public static final int shape_relationship_followed_btn = 0x7f08046f;
  
  public static final int shape_relationship_go_follow_btn = 0x7f080470;
  
  public static final int shape_round_white_12 = 0x7f080471;
  
  public static final int shape_setting_item_red_point = 0x7f080472;
  
  public static final int shape_setting_phone_sms_code_bg = 0x7f080473;
  
  public static final int shape_tab_unread_bg = 0x7f080474;
  
  public static final int shape_text_greeting_input_bg = 0x7f080475;
  
  public static final int shape_top_radius_dialog_bg = 0x7f080476;
  
  public static final int shape_top_radius_dialog_bg_black = 0x7f080477;
  
  public static final int shape_transparent = 0x7f080478;
  
  public static final int shape_update_avatar_auth_result_bg = 0x7f080479;
  
  public static final int shape_update_avatar_bg = 0x7f08047a;
  
  public static final int shape_update_avatar_user_register_bg = 0x7f08047b;
  
  public static final int shape_user_active_info_item_bg = 0x7f08047c;
  
  public static final int shape_user_active_recently_bg = 0x7f08047d;
  
  public static final int shape_user_avatar_default_bg = 0x7f08047e;
  
  public static final int shape_user_avatar_default_bg_cor_6 = 0x7f08047f;
  
  public static final int shape_user_blacked_tag_bg = 0x7f080480;
  
  public static final int shape_user_callable_bg = 0x7f080481;
  
  public static final int shape_user_info_bg = 0x7f080482;
  
  public static final int shape_user_info_declaration_bg = 0x7f080483;
  
  public static final int shape_user_info_edit_avatar_modify_hint_bg = 0x7f080484;
  
  public static final int shape_user_info_edit_block_bg = 0x7f080485;
  
  public static final int shape_user_info_edit_item_drawable = 0x7f080486;
  
  public static final int shape_user_info_edit_photo_status_warn_bg = 0x7f080487;
  
  public static final int shape_user_info_gender_bg_female = 0x7f080488;
  
  public static final int shape_user_info_intimacy_btn = 0x7f080489;
  
  public static final int shape_user_info_item_bg = 0x7f08048a;
  
  public static final int shape_user_info_item_drawable = 0x7f08048b;
  
  public static final int shape_user_info_level_bg = 0x7f08048c;
  
  public static final int shape_user_info_modify_info_button_bg = 0x7f08048d;
  
  public static final int shape_user_info_online_tag = 0x7f08048e;
  
  public static final int shape_user_info_others_sincere_bg = 0x7f08048f;
  
  public static final int shape_user_info_photo_preview_bg = 0x7f080490;
  
  public static final int shape_user_info_video_call_bg = 0x7f080491;
  
  public static final int shape_user_info_wechat_bg = 0x7f080492;
  
  public static final int shape_user_intimacy_dialog_close_bg = 0x7f080493;
  
  public static final int shape_user_list_shadow_with_corner = 0x7f080494;
  
  public static final int shape_user_online_tag_bg = 0x7f080495;
  
  public static final int shape_user_photo_wall_select_bg = 0x7f080496;
  
  public static final int shape_user_register_input_bg = 0x7f080497;
  
  public static final int shape_user_tag_selected_item = 0x7f080498;
  
  public static final int shape_user_user_common_online_tag = 0x7f080499;
  
  public static final int shape_verification_code_input_bg = 0x7f08049a;
  
  public static final int shape_video_call_duration_bg = 0x7f08049b;
  
  public static final int shape_video_wrapper_big_text_bg = 0x7f08049c;
  
  public static final int shape_video_wrapper_smart_text_bg = 0x7f08049d;
  
  public static final int share_facebook = 0x7f08049e;
  
  public static final int splash_bg = 0x7f08049f;
  
  public static final int splash_icon_bottom = 0x7f0804a0;
  
  public static final int tab_item_unread_red_point = 0x7f0804a1;
  
  public static final int test_custom_background = 0x7f0804a2;
  
  public static final int test_level_drawable = 0x7f0804a3;
  
  public static final int tooltip_frame_dark = 0x7f0804a4;
  
  public static final int tooltip_frame_light = 0x7f0804a5;
  
  public static final int ucrop_crop = 0x7f0804a6;
  
  public static final int ucrop_gallery_bg = 0x7f0804a7;
  
  public static final int ucrop_gallery_current = 0x7f0804a8;
  
  public static final int ucrop_ic_angle = 0x7f0804a9;
  
  public static final int ucrop_ic_crop = 0x7f0804aa;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0804ab;
  
  public static final int ucrop_ic_cross = 0x7f0804ac;
  
  public static final int ucrop_ic_done = 0x7f0804ad;
  
  public static final int ucrop_ic_next = 0x7f0804ae;
  
  public static final int ucrop_ic_reset = 0x7f0804af;
  
  public static final int ucrop_ic_rotate = 0x7f0804b0;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0804b1;
  
  public static final int ucrop_ic_scale = 0x7f0804b2;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0804b3;
  
  public static final int ucrop_rotate = 0x7f0804b4;
  
  public static final int ucrop_scale = 0x7f0804b5;
  
  public static final int ucrop_shadow_upside = 0x7f0804b6;
  
  public static final int ucrop_vector_ic_crop = 0x7f0804b7;
  
  public static final int ucrop_vector_loader = 0x7f0804b8;
  
  public static final int ucrop_vector_loader_animated = 0x7f0804b9;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0804ba;
  
  public static final int user_edit_icon_photo_add = 0x7f0804bb;
  
  public static final int user_edit_icon_photo_del = 0x7f0804bc;
  
  public static final int user_free_call_card = 0x7f0804bd;
  
  public static final int user_free_msg_card = 0x7f0804be;
  
  public static final int user_icon_right_arrow = 0x7f0804bf;
  
  public static final int user_info_avatar_round = 0x7f0804c0;
  
  public static final int user_info_gender_bg_female = 0x7f0804c1;
  
  public static final int user_info_gender_bg_male = 0x7f0804c2;
  
  public static final int user_info_icon_add_photo = 0x7f0804c3;
  
  public static final int user_info_icon_add_sincere = 0x7f0804c4;
  
  public static final int user_info_icon_audio_volume = 0x7f0804c5;
  
  public static final int user_info_icon_avatar_auth_n = 0x7f0804c6;
  
  public static final int user_info_icon_avatar_auth_s = 0x7f0804c7;
  
  public static final int user_info_icon_back = 0x7f0804c8;
  
  public static final int user_info_icon_chat = 0x7f0804c9;
  
  public static final int user_info_icon_declaration_edit = 0x7f0804ca;
  
  public static final int user_info_icon_follow_n = 0x7f0804cb;
  
  public static final int user_info_icon_follow_s = 0x7f0804cc;
  
  public static final int user_info_icon_id_auth_n = 0x7f0804cd;
  
  public static final int user_info_icon_id_auth_s = 0x7f0804ce;
  
  public static final int user_info_icon_menu = 0x7f0804cf;
  
  public static final int user_info_icon_menu_black = 0x7f0804d0;
  
  public static final int user_info_icon_phone_auth_s = 0x7f0804d1;
  
  public static final int user_info_icon_play_audio = 0x7f0804d2;
  
  public static final int user_info_icon_right_arrow_white = 0x7f0804d3;
  
  public static final int user_info_icon_say_hi = 0x7f0804d4;
  
  public static final int user_info_icon_sincere = 0x7f0804d5;
  
  public static final int user_info_icon_video_call = 0x7f0804d6;
  
  public static final int user_info_intimacy_bg = 0x7f0804d7;
  
  public static final int user_info_intimacy_dialog_bg = 0x7f0804d8;
  
  public static final int user_info_intimacy_dialog_sign = 0x7f0804d9;
  
  public static final int user_info_intimacy_text_content_bg = 0x7f0804da;
  
  public static final int user_info_invite_to_set_wechat_icon = 0x7f0804db;
  
  public static final int user_info_level_icon = 0x7f0804dc;
  
  public static final int user_info_no_wechat_icon = 0x7f0804dd;
  
  public static final int user_info_relationship_icon_followed = 0x7f0804de;
  
  public static final int user_info_wechat_icon = 0x7f0804df;
  
  public static final int user_info_wetchat_love_icon = 0x7f0804e0;
  
  public static final int user_intimacy_avatar_sign = 0x7f0804e1;
  
  public static final int user_intimacy_center_sign = 0x7f0804e2;
  
  public static final int user_intimacy_dialog_bg = 0x7f0804e3;
  
  public static final int user_intimacy_dialog_close_icon = 0x7f0804e4;
  
  public static final int user_intimacy_dialog_content_bg = 0x7f0804e5;
  
  public static final int user_intimacy_dialog_item_current_sign_bg = 0x7f0804e6;
  
  public static final int user_intimacy_dialog_item_next_sign_bg = 0x7f0804e7;
  
  public static final int user_intimacy_dialog_sign = 0x7f0804e8;
  
  public static final int user_intimacy_item_current = 0x7f0804e9;
  
  public static final int user_intimacy_item_current_icon = 0x7f0804ea;
  
  public static final int user_intimacy_item_lock = 0x7f0804eb;
  
  public static final int user_intimacy_item_lock_icon = 0x7f0804ec;
  
  public static final int user_intimacy_item_next = 0x7f0804ed;
  
  public static final int user_intimacy_item_next_icon = 0x7f0804ee;
  
  public static final int user_intimacy_item_unlock = 0x7f0804ef;
  
  public static final int user_intimacy_item_unlock_icon = 0x7f0804f0;
  
  /**
   * The prefix rule puts user_intimacy_item_unlock_icon (0x7f0804f0) ahead of
   * user_intimacy_item_unlock_icon_2 (0x7f0804f1). user_intimacy_item_unlock_sign follows at
   * 0x7f0804f2, because i ranks below s.
   */
  public static final int user_intimacy_item_unlock_icon_2 = 0x7f0804f1;
  
  public static final int user_intimacy_item_unlock_sign = 0x7f0804f2;
  
  public static final int user_intimacy_unlock_wechat_icon = 0x7f0804f3;
  
  public static final int user_intimacy_wechat_icon = 0x7f0804f4;
  
  public static final int user_level_icon_bg = 0x7f0804f5;
  
  public static final int user_level_left_wing = 0x7f0804f6;
  
  public static final int user_level_prvilege_diamond = 0x7f0804f7;
  
  public static final int user_level_right_wing = 0x7f0804f8;
  
  public static final int user_level_rv_desc_bg = 0x7f0804f9;
  
  public static final int user_list_discount_tips_icon = 0x7f0804fa;
  
  public static final int user_photo_preview_icon_delete = 0x7f0804fb;
  
  public static final int user_privilege_level_five = 0x7f0804fc;
  
  public static final int user_register_bg_avata_border = 0x7f0804fd;
  
  public static final int user_register_icon_avata_carmer = 0x7f0804fe;
  
  public static final int user_register_icon_default_avatar = 0x7f0804ff;
  
  public static final int user_register_icon_female_n = 0x7f080500;
  
  public static final int user_register_icon_female_s = 0x7f080501;
  
  public static final int user_register_icon_male_n = 0x7f080502;
  
  public static final int user_register_icon_male_s = 0x7f080503;
  
  public static final int user_register_icon_random_name = 0x7f080504;
  
  public static final int user_register_right_arrow = 0x7f080505;
  
  public static final int user_search_icon_search = 0x7f080506;
  
  public static final int user_tag_icon_delete = 0x7f080507;
  
  public static final int user_tag_icon_refresh = 0x7f080508;
  
  public static final int uvv_back_btn = 0x7f080509;
  
  public static final int uvv_common_ic_loading_icon = 0x7f08050a;
  
  public static final int uvv_itv_player_play = 0x7f08050b;
  
  public static final int uvv_on_error = 0x7f08050c;
  
  public static final int uvv_play_vb_bg = 0x7f08050d;
  
  public static final int uvv_play_vb_bg_progress = 0x7f08050e;
  
  public static final int uvv_player_player_btn = 0x7f08050f;
  
  public static final int uvv_player_scale_btn = 0x7f080510;
  
  public static final int uvv_progress_rotate = 0x7f080511;
  
  public static final int uvv_seek_dot = 0x7f080512;
  
  public static final int uvv_star_zoom_in = 0x7f080513;
  
  public static final int uvv_stop_btn = 0x7f080514;
  
  public static final int uvv_volume_btn = 0x7f080515;
  
  public static final int vector_close_round = 0x7f080516;
  
  public static final int vector_download = 0x7f080517;
  
  public static final int vector_icon_app_color_close = 0x7f080518;
  
  public static final int vector_icon_message_failed_status = 0x7f080519;
  
  public static final int vector_icon_right_arrow = 0x7f08051a;
  
  public static final int vector_message_copy = 0x7f08051b;
  
  public static final int vector_message_delete = 0x7f08051c;
  
  public static final int vector_message_recall = 0x7f08051d;
  
  public static final int vector_message_reply = 0x7f08051e;
  
  public static final int vector_message_transmit = 0x7f08051f;
  
  public static final int vector_more_media = 0x7f080520;
  
  public static final int vector_video_pause = 0x7f080521;
  
  public static final int vector_video_pause_thumb = 0x7f080522;
  
  public static final int vector_video_player = 0x7f080523;
  
  public static final int vector_video_resume = 0x7f080524;
  
  public static final int video_show_accost = 0x7f080525;
  
  public static final int video_show_action_gift_icon = 0x7f080526;
  
  public static final int video_show_call_video_icon_white = 0x7f080527;
  
  public static final int video_show_give_thumb_n = 0x7f080528;
  
  public static final int video_show_operator_avatar_bg = 0x7f080529;
  
  public static final int video_show_operator_call_video_bg = 0x7f08052a;
  
  public static final int video_show_operator_follow_n_bg = 0x7f08052b;
  
  public static final int video_show_operator_follow_s_bg = 0x7f08052c;
  
  public static final int video_show_operator_nickname_bg = 0x7f08052d;
  
  public static final int volume = 0x7f08052e;
  
  /**
   * This is the highest value in the class, 0x7f08052f. Any int above it, or below 0x7f080039,
   * matches no name here.
   */
  public static final int welfare_list_rv_header = 0x7f08052f;
  
  /**
   * The private, empty constructor stops code outside the class from creating instances. No
   * instance is needed, since all members are static.
   */
  private R$drawable() {}
}
