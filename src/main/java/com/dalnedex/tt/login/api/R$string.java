/*
 * Gives each string resource name the int ID that Android uses to look up that string's localized
 * text. Code hands one of these IDs to Context.getString or Resources.getString, and the platform
 * returns the text for the current locale and configuration. Every member is a static final int
 * with a literal value, so there is no shared state and no order in which anything must be called.
 * An ID only has meaning against the app's compiled resource table; the number on its own carries
 * no text.
 */
package com.dalnedex.tt.login.api;

/**
 * The class is final and its only constructor is private, so it holds constants and nothing else.
 * The dollar sign is a legal character in a Java identifier, so readers refer to a field as
 * R$string.app_name, as they would for any top-level class.
 */
public final class R$string {
  /**
   * Each initializer is a constant expression, so javac copies the literal into every class that
   * reads the field. If a value here changes but those readers are not recompiled, they keep the
   * old number and look up the wrong entry. For scale, 0x7f110001 is 2131820545 in decimal, which
   * is the form it takes when logged through Integer.toString.
   */
  public static final int abc_action_bar_home_description = 0x7f110001;

  /**
   * Values rise strictly from the top of the class to the bottom, in the same order as the names
   * sort. For example, abc_action_bar_home_description is 0x7f110001 and this field is 0x7f110002.
   * No two fields share a value, so each name resolves to exactly one entry.
   */
  public static final int abc_action_bar_up_description = 0x7f110002;

  public static final int abc_action_menu_overflow_description = 0x7f110003;

  public static final int abc_action_mode_done = 0x7f110004;

  public static final int abc_activity_chooser_view_see_all = 0x7f110005;

  public static final int abc_activitychooserview_choose_application = 0x7f110006;

  public static final int abc_capital_off = 0x7f110007;

  public static final int abc_capital_on = 0x7f110008;

  public static final int abc_menu_alt_shortcut_label = 0x7f110009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000c;

  public static final int abc_menu_function_shortcut_label = 0x7f11000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000f;

  public static final int abc_menu_space_shortcut_label = 0x7f110010;

  public static final int abc_menu_sym_shortcut_label = 0x7f110011;

  public static final int abc_prepend_shortcut_label = 0x7f110012;

  public static final int abc_search_hint = 0x7f110013;

  public static final int abc_searchview_description_clear = 0x7f110014;

  public static final int abc_searchview_description_query = 0x7f110015;

  public static final int abc_searchview_description_search = 0x7f110016;

  public static final int abc_searchview_description_submit = 0x7f110017;

  public static final int abc_searchview_description_voice = 0x7f110018;

  public static final int abc_shareactionprovider_share_with = 0x7f110019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;

  public static final int abc_toolbar_collapse_description = 0x7f11001b;

  /**
   * The values are not contiguous. This field follows abc_toolbar_collapse_description at
   * 0x7f11001b, and the difference is 0x45, or 69. Any arithmetic that steps from one ID to the
   * next can therefore land on numbers that match no field in this class.
   */
  public static final int age_format = 0x7f110060;

  public static final int androidx_startup = 0x7f110064;

  /**
   * These fields are constant variables, so they can serve as case labels in a switch over a
   * resource ID. The compiler rejects duplicate labels, and the distinct values here mean any set
   * of these fields can share one switch.
   */
  public static final int app_copy_success_tips = 0x7f110066;

  /**
   * This field (0x7f110067) and app_name_placeholder (0x7f110068) differ only by a suffix and are
   * both plain ints. Using the wrong one still compiles, so the mistake shows up only in the text
   * that is displayed.
   */
  public static final int app_name = 0x7f110067;

  public static final int app_name_placeholder = 0x7f110068;

  public static final int appbar_scrolling_view_behavior = 0x7f11006a;

  public static final int audio_call_need_permission = 0x7f11006c;

  public static final int audio_call_permission_reject_tips = 0x7f11006d;

  public static final int audio_press_to_start = 0x7f11006e;

  public static final int audio_record_invalid_duration = 0x7f110072;

  public static final int audio_record_play = 0x7f110073;

  public static final int audio_record_retry = 0x7f110074;

  public static final int audio_release_to_end = 0x7f110075;

  public static final int auth_dialog_title_avatar_auth = 0x7f110076;

  public static final int auth_dialog_title_id_auth = 0x7f110077;

  public static final int auth_dialog_title_phone_auth = 0x7f110078;

  public static final int avatar_un_auth_dialog_message = 0x7f110089;

  public static final int avatar_un_auth_dialog_positive_btn = 0x7f11008a;

  public static final int avatar_un_auth_dialog_title = 0x7f11008b;

  public static final int avatar_upload_fail = 0x7f11008c;

  public static final int balance_no_enough = 0x7f110093;

  public static final int blacklist_add = 0x7f1100cb;

  public static final int blacklist_add_success = 0x7f1100cc;

  public static final int blacklist_delete = 0x7f1100ce;

  public static final int blacklist_delete_dialog_confirm_btn = 0x7f1100cf;

  public static final int blacklist_delete_dialog_message = 0x7f1100d0;

  public static final int blacklist_delete_dialog_title = 0x7f1100d1;

  public static final int blacklist_delete_success = 0x7f1100d2;

  public static final int blacklist_dialog_confirm_btn = 0x7f1100d3;

  public static final int blacklist_dialog_message = 0x7f1100d4;

  public static final int blacklist_dialog_title = 0x7f1100d5;

  /**
   * An ID is not checked against the kind of resource it names. Passing this or any string ID to a
   * drawable or color lookup compiles, but the lookup fails at runtime with
   * Resources.NotFoundException.
   */
  public static final int bottom_sheet_behavior = 0x7f1100d6;

  public static final int bottomsheet_action_expand_halfway = 0x7f1100d7;

  public static final int brvah_app_name = 0x7f1100d8;

  public static final int brvah_load_end = 0x7f1100d9;

  public static final int brvah_load_failed = 0x7f1100da;

  public static final int brvah_loading = 0x7f1100db;

  public static final int call_camera_error_tips = 0x7f1100e0;

  public static final int call_notification_answer_action = 0x7f1100ee;

  public static final int call_notification_answer_video_action = 0x7f1100ef;

  public static final int call_notification_decline_action = 0x7f1100f0;

  public static final int call_notification_hang_up_action = 0x7f1100f1;

  public static final int call_notification_incoming_text = 0x7f1100f2;

  public static final int call_notification_ongoing_text = 0x7f1100f3;

  public static final int call_notification_screening_text = 0x7f1100f4;

  public static final int camera_permission_rationale = 0x7f110108;

  public static final int character_counter_content_description = 0x7f110113;

  public static final int character_counter_overflowed_content_description = 0x7f110114;

  public static final int character_counter_pattern = 0x7f110115;

  public static final int chat_file_format_not_support_tips = 0x7f11011d;

  public static final int chat_message_send = 0x7f11012e;

  public static final int chat_message_video_error = 0x7f110132;

  public static final int chat_message_video_fail_try_again = 0x7f110133;

  public static final int chat_message_video_save = 0x7f110134;

  public static final int chat_message_video_save_fail = 0x7f110135;

  public static final int chat_message_video_time = 0x7f110136;

  public static final int chat_revoke_msg_others = 0x7f11013f;

  public static final int chat_revoke_msg_self = 0x7f110140;

  public static final int chip_text = 0x7f110149;

  public static final int clear_text_end_icon_content_description = 0x7f11014a;

  /**
   * None of the values in this class is 0, which Android reserves as Resources.ID_NULL. Code that
   * uses 0 to mean "no message" can therefore tell that case apart from every constant here.
   */
  public static final int common_cancel = 0x7f11014b;

  public static final int common_confirm = 0x7f11014c;

  public static final int common_delete = 0x7f11014d;

  public static final int common_failed_to_load_data = 0x7f11014e;

  public static final int common_had_copy = 0x7f11014f;

  public static final int common_network_error = 0x7f110150;

  public static final int common_param_error = 0x7f110151;

  public static final int common_retry = 0x7f110152;

  public static final int common_sure = 0x7f110153;

  public static final int common_user_auth_error_tips = 0x7f110154;

  public static final int common_wheel_picker_btn_ok = 0x7f110155;

  public static final int copy = 0x7f110157;

  public static final int copy_right_name = 0x7f110158;

  /**
   * The field holds only the ID, and the text for this entry and the other db_ entries is read
   * from the resource table at runtime. Changing that text needs no edit here. Renaming a field,
   * however, breaks every reader at compile time, because they refer to it by name.
   */
  public static final int db_app_config_call_ring_status = 0x7f11015a;

  public static final int db_app_config_message_sound_status = 0x7f11015b;

  public static final int db_app_config_vibrate_status = 0x7f11015c;

  public static final int db_bugly_advance_enable = 0x7f11015e;

  public static final int db_check_update_latest_version_code = 0x7f110160;

  public static final int db_close_network_encrypt = 0x7f110163;

  public static final int db_crash_last_launch = 0x7f110164;

  public static final int db_dev_ad_disable = 0x7f110165;

  public static final int db_dev_country = 0x7f110166;

  public static final int db_dev_custom_domain = 0x7f110167;

  public static final int db_dev_domain_type = 0x7f110168;

  public static final int db_device_id = 0x7f110169;

  public static final int db_first_launch_time = 0x7f11016b;

  public static final int db_fm_account = 0x7f11016c;

  public static final int db_gift_last_select_id = 0x7f11016d;

  public static final int db_had_activation_app = 0x7f11016e;

  public static final int db_had_agree_privacy_dialog = 0x7f110170;

  public static final int db_has_show_location_setting = 0x7f110173;

  public static final int db_hide_busy_call_status = 0x7f110174;

  public static final int db_home_check_in_dialog_info = 0x7f110175;

  public static final int db_im_login_info = 0x7f110176;

  public static final int db_imei_id = 0x7f110177;

  public static final int db_last_crash_info = 0x7f11017b;

  public static final int db_last_get_ip_info_time = 0x7f11017c;

  public static final int db_last_show_reply_to_make_money_dialog_time = 0x7f110181;

  public static final int db_last_visit_me_suer = 0x7f110182;

  public static final int db_launch_count = 0x7f110183;

  public static final int db_memory_info = 0x7f110186;

  public static final int db_message_home_tab_info = 0x7f110187;

  public static final int db_need_network_stat = 0x7f110189;

  public static final int db_need_show_reply_to_make_money_dialog = 0x7f11018b;

  public static final int db_oaid_id = 0x7f11018e;

  public static final int db_recommend_personalized_status = 0x7f11018f;

  public static final int db_report_pkg_list = 0x7f110190;

  public static final int db_show_city_location_status = 0x7f110195;

  public static final int db_support_http_proxy = 0x7f110196;

  public static final int db_support_one_key_login_in_debug = 0x7f110197;

  public static final int db_teen_mode_pwd = 0x7f110198;

  public static final int db_upgrade_last_show_info = 0x7f110199;

  public static final int db_user_account_cache = 0x7f11019a;

  public static final int db_user_sincere_cache_duration = 0x7f11019d;

  public static final int db_user_sincere_cache_path = 0x7f11019e;

  public static final int db_visit_me_unread_num = 0x7f11019f;

  public static final int default_say_hi = 0x7f1101a0;

  public static final int error_icon_content_description = 0x7f1101a3;

  public static final int exposed_dropdown_menu_content_description = 0x7f1101a4;

  public static final int fab_transformation_scrim_behavior = 0x7f1101a5;

  public static final int fab_transformation_sheet_behavior = 0x7f1101a6;

  public static final int fast_pair_cancel_dialog_cancel = 0x7f1101aa;

  public static final int fast_pair_cancel_dialog_confirm = 0x7f1101ab;

  public static final int fast_pair_cancel_pairing_dialog_title = 0x7f1101ac;

  public static final int fast_pair_cancel_waiting_dialog_title = 0x7f1101ae;

  public static final int follow = 0x7f1101bd;

  public static final int follow_success = 0x7f1101be;

  public static final int follow_success_tips = 0x7f1101bf;

  public static final int gallery_camera_permission_rationale = 0x7f1101c3;

  public static final int gift_offline = 0x7f1101c7;

  public static final int got_it = 0x7f1101c9;

  public static final int goto_auth = 0x7f1101ca;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110249;

  public static final int hms_apk_not_installed_hints = 0x7f11024a;

  public static final int hms_bindfaildlg_message = 0x7f11024b;

  public static final int hms_bindfaildlg_title = 0x7f11024c;

  public static final int hms_confirm = 0x7f11024d;

  public static final int hms_is_spoof = 0x7f11024e;

  public static final int hms_push_channel = 0x7f11024f;

  public static final int hms_spoof_hints = 0x7f110250;

  public static final int home_tab_me = 0x7f110255;

  public static final int home_tab_message = 0x7f110256;

  public static final int home_tab_recommend = 0x7f110257;

  public static final int home_tab_video_show = 0x7f110258;

  public static final int icon_content_description = 0x7f110259;

  public static final int ignore = 0x7f11025d;

  public static final int in_calling_tips = 0x7f11025e;

  public static final int in_review = 0x7f11025f;

  public static final int invalid_phone_number = 0x7f110262;

  public static final int invite_share_dialog_default_title = 0x7f110280;

  public static final int item_view_role_description = 0x7f11028a;

  public static final int login_plz_check_agreement_and_privacy = 0x7f11029d;

  public static final int login_privacy_policy = 0x7f11029e;

  public static final int login_user_agreement = 0x7f1102a4;

  public static final int main_tab_moment = 0x7f1102ab;

  public static final int material_clock_display_divider = 0x7f1102b0;

  public static final int material_clock_toggle_content_description = 0x7f1102b1;

  public static final int material_hour_selection = 0x7f1102b2;

  public static final int material_hour_suffix = 0x7f1102b3;

  public static final int material_minute_selection = 0x7f1102b4;

  public static final int material_minute_suffix = 0x7f1102b5;

  public static final int material_motion_easing_accelerated = 0x7f1102b6;

  public static final int material_motion_easing_decelerated = 0x7f1102b7;

  public static final int material_motion_easing_emphasized = 0x7f1102b8;

  public static final int material_motion_easing_linear = 0x7f1102b9;

  public static final int material_motion_easing_standard = 0x7f1102ba;

  public static final int material_slider_range_end = 0x7f1102bb;

  public static final int material_slider_range_start = 0x7f1102bc;

  public static final int material_timepicker_am = 0x7f1102bd;

  public static final int material_timepicker_clock_mode_description = 0x7f1102be;

  public static final int material_timepicker_hour = 0x7f1102bf;

  public static final int material_timepicker_minute = 0x7f1102c0;

  public static final int material_timepicker_pm = 0x7f1102c1;

  public static final int material_timepicker_select_time = 0x7f1102c2;

  public static final int material_timepicker_text_input_mode_description = 0x7f1102c3;

  public static final int message_call_connect_failed = 0x7f1102ec;

  public static final int message_call_invite_timeout = 0x7f1102ed;

  public static final int message_call_remote_busy = 0x7f1102ee;

  public static final int message_call_remote_cancel = 0x7f1102ef;

  public static final int message_call_remote_reject = 0x7f1102f0;

  public static final int message_call_self_busy = 0x7f1102f1;

  public static final int message_call_self_cancel = 0x7f1102f2;

  public static final int message_call_self_reject = 0x7f1102f3;

  public static final int message_content_audio = 0x7f1102f9;

  public static final int message_content_gift = 0x7f1102fa;

  public static final int message_content_video = 0x7f1102fb;

  /**
   * If an entry's text contains format specifiers, Context.getString(id, args) fills them in. The
   * one-argument overload returns the specifiers unfilled. Callers of this entry and the other
   * message_time_format_ entries must use the overload that matches the text.
   */
  public static final int message_time_format_h_m = 0x7f110312;

  public static final int message_time_format_m_d = 0x7f110313;

  public static final int message_time_format_m_d_h_m = 0x7f110314;

  public static final int message_time_format_y_m_d = 0x7f110315;

  public static final int message_visit_me_entrance_format = 0x7f110316;

  public static final int moment_delete_success = 0x7f11031d;

  public static final int moment_notification_content_picture = 0x7f11032c;

  public static final int moment_post_moment_fail_server = 0x7f110335;

  /**
   * The mq_ entries run without gaps from 0x7f110340 here to 0x7f1103b4 at mq_weibo. That span is
   * 0x74 + 1, or 117 IDs, which matches the 117 fields in the run.
   */
  public static final int mq_address = 0x7f110340;

  public static final int mq_age = 0x7f110341;

  public static final int mq_all_image = 0x7f110342;

  public static final int mq_allocate_agent = 0x7f110343;

  public static final int mq_allocate_agent_tip = 0x7f110344;

  public static final int mq_allocate_queue_tip = 0x7f110345;

  public static final int mq_allocate_queue_title = 0x7f110346;

  public static final int mq_already_feedback = 0x7f110347;

  public static final int mq_audio_status_normal = 0x7f110348;

  public static final int mq_audio_status_recording = 0x7f110349;

  public static final int mq_audio_status_want_cancel = 0x7f11034a;

  public static final int mq_auth_code = 0x7f11034b;

  public static final int mq_back = 0x7f11034c;

  public static final int mq_blacklist_tips = 0x7f11034d;

  public static final int mq_camera_no_permission = 0x7f11034e;

  public static final int mq_camera_or_storage_no_permission = 0x7f11034f;

  public static final int mq_cancel = 0x7f110350;

  public static final int mq_choose = 0x7f110351;

  public static final int mq_choose_ticket_category = 0x7f110352;

  public static final int mq_comment = 0x7f110353;

  public static final int mq_confirm = 0x7f110354;

  public static final int mq_contact = 0x7f110355;

  public static final int mq_contains_sensitive_words = 0x7f110356;

  public static final int mq_content_request_camera_and_storage_permission = 0x7f110357;

  public static final int mq_content_request_camera_permission = 0x7f110358;

  public static final int mq_content_request_record_permission = 0x7f110359;

  public static final int mq_content_request_storage_permission = 0x7f11035a;

  public static final int mq_content_send_photo = 0x7f11035b;

  public static final int mq_copy_success = 0x7f11035c;

  public static final int mq_data_is_loading = 0x7f11035d;

  public static final int mq_dialog_select_camera_video = 0x7f11035e;

  public static final int mq_dialog_select_gallery = 0x7f11035f;

  public static final int mq_dialog_select_video_title = 0x7f110360;

  public static final int mq_direct_content = 0x7f110361;

  public static final int mq_download_audio_failure = 0x7f110362;

  public static final int mq_download_complete = 0x7f110363;

  public static final int mq_download_error = 0x7f110364;

  public static final int mq_downloading = 0x7f110365;

  public static final int mq_email = 0x7f110366;

  public static final int mq_error_auth_code_wrong = 0x7f110367;

  public static final int mq_error_submit_form = 0x7f110368;

  public static final int mq_error_video_size = 0x7f110369;

  public static final int mq_evaluate_bad = 0x7f11036a;

  public static final int mq_evaluate_failure = 0x7f11036b;

  public static final int mq_evaluate_good = 0x7f11036c;

  public static final int mq_evaluate_hint = 0x7f11036d;

  public static final int mq_evaluate_medium = 0x7f11036e;

  public static final int mq_evaluate_title = 0x7f11036f;

  public static final int mq_expire_after = 0x7f110370;

  public static final int mq_expired = 0x7f110371;

  public static final int mq_expired_top_tip = 0x7f110372;

  public static final int mq_faq = 0x7f110373;

  public static final int mq_gender = 0x7f110374;

  public static final int mq_hint_input = 0x7f110375;

  public static final int mq_inquire_gender_choice = 0x7f110376;

  public static final int mq_invalid_content = 0x7f110377;

  public static final int mq_item_clue_card_input = 0x7f110378;

  public static final int mq_item_clue_card_select = 0x7f110379;

  public static final int mq_leave_msg = 0x7f11037a;

  public static final int mq_leave_msg_hint = 0x7f11037b;

  public static final int mq_leave_msg_tips = 0x7f11037c;

  public static final int mq_leave_us_msg = 0x7f11037d;

  public static final int mq_manual_redirect_tip = 0x7f11037e;

  public static final int mq_name = 0x7f11037f;

  public static final int mq_net_status_not_available = 0x7f110380;

  public static final int mq_net_status_not_work_title = 0x7f110381;

  public static final int mq_net_status_reconnect = 0x7f110382;

  public static final int mq_net_status_reconnect_title = 0x7f110383;

  public static final int mq_next_page = 0x7f110384;

  public static final int mq_no_agent_leave_msg_tip = 0x7f110385;

  public static final int mq_no_app_open_file = 0x7f110386;

  public static final int mq_no_sdcard = 0x7f110387;

  public static final int mq_not_wait_and_choose = 0x7f110388;

  public static final int mq_number_waiting = 0x7f110389;

  public static final int mq_param_not_allow_empty = 0x7f11038a;

  public static final int mq_phone = 0x7f11038b;

  public static final int mq_photo_not_support = 0x7f11038c;

  public static final int mq_pre_page = 0x7f11038d;

  public static final int mq_qq = 0x7f11038e;

  public static final int mq_recall_msg = 0x7f11038f;

  public static final int mq_record_record_time_is_short = 0x7f110390;

  public static final int mq_recorder_no_permission = 0x7f110391;

  public static final int mq_recorder_remaining_time = 0x7f110392;

  public static final int mq_redirect_human = 0x7f110393;

  public static final int mq_request_permission = 0x7f110394;

  public static final int mq_sale_count = 0x7f110395;

  public static final int mq_save_img_failure = 0x7f110396;

  public static final int mq_save_img_success_folder = 0x7f110397;

  public static final int mq_sdcard_no_permission = 0x7f110398;

  public static final int mq_send = 0x7f110399;

  public static final int mq_send_msg = 0x7f11039a;

  public static final int mq_send_robot_msg_time_limit_tip = 0x7f11039b;

  public static final int mq_submit = 0x7f11039c;

  public static final int mq_submit_leave_msg_success = 0x7f11039d;

  public static final int mq_submit_success = 0x7f11039e;

  public static final int mq_take_picture = 0x7f11039f;

  public static final int mq_timeline_today = 0x7f1103a0;

  public static final int mq_timeline_yesterday = 0x7f1103a1;

  public static final int mq_tip_required_before_submit = 0x7f1103a2;

  public static final int mq_title_default = 0x7f1103a3;

  public static final int mq_title_inputting = 0x7f1103a4;

  public static final int mq_title_leave_msg = 0x7f1103a5;

  public static final int mq_title_net_not_work = 0x7f1103a6;

  public static final int mq_title_send_photo = 0x7f1103a7;

  public static final int mq_title_service_support = 0x7f1103a8;

  public static final int mq_title_submit_btn = 0x7f1103a9;

  public static final int mq_title_unknown_error = 0x7f1103aa;

  public static final int mq_title_webview_rich_text = 0x7f1103ab;

  public static final int mq_toast_photo_picker_max = 0x7f1103ac;

  public static final int mq_unknown_msg_tip = 0x7f1103ad;

  public static final int mq_useful = 0x7f1103ae;

  public static final int mq_useless = 0x7f1103af;

  public static final int mq_useless_redirect_tip = 0x7f1103b0;

  public static final int mq_view_details = 0x7f1103b1;

  public static final int mq_view_photo = 0x7f1103b2;

  public static final int mq_wechat = 0x7f1103b3;

  public static final int mq_weibo = 0x7f1103b4;

  /**
   * The mtrl_ run is also contiguous, from 0x7f1103b5 to 0x7f1103d7 at
   * mtrl_picker_toggle_to_year_selection. That span is 0x22 + 1, or 35 IDs, one for each field in
   * the run.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1103b5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1103b6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1103b7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1103b8;

  public static final int mtrl_picker_a11y_next_month = 0x7f1103b9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1103ba;

  public static final int mtrl_picker_announce_current_selection = 0x7f1103bb;

  public static final int mtrl_picker_cancel = 0x7f1103bc;

  public static final int mtrl_picker_confirm = 0x7f1103bd;

  public static final int mtrl_picker_date_header_selected = 0x7f1103be;

  public static final int mtrl_picker_date_header_title = 0x7f1103bf;

  public static final int mtrl_picker_date_header_unselected = 0x7f1103c0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1103c1;

  public static final int mtrl_picker_invalid_format = 0x7f1103c2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1103c3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1103c4;

  public static final int mtrl_picker_invalid_range = 0x7f1103c5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1103c6;

  public static final int mtrl_picker_out_of_range = 0x7f1103c7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1103c8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1103c9;

  public static final int mtrl_picker_range_header_selected = 0x7f1103ca;

  public static final int mtrl_picker_range_header_title = 0x7f1103cb;

  public static final int mtrl_picker_range_header_unselected = 0x7f1103cc;

  public static final int mtrl_picker_save = 0x7f1103cd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1103ce;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1103cf;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1103d0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1103d1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1103d2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1103d3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1103d4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1103d5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1103d6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1103d7;

  public static final int not_available_while_calling = 0x7f1103e6;

  public static final int online = 0x7f1103e8;

  public static final int operate_failed_tips = 0x7f1103e9;

  public static final int oss_util_no_file_operate = 0x7f110408;

  public static final int page_status_empty = 0x7f110409;

  public static final int page_status_error = 0x7f11040a;

  public static final int page_status_retry = 0x7f11040b;

  public static final int password_toggle_content_description = 0x7f11040c;

  public static final int path_password_eye = 0x7f11040d;

  public static final int path_password_eye_mask_strike_through = 0x7f11040e;

  public static final int path_password_eye_mask_visible = 0x7f11040f;

  public static final int path_password_strike_through = 0x7f110410;

  /**
   * The permission_ entries are contiguous from 0x7f110437 to 0x7f11045c at
   * permission_granted_success, which is 38 IDs. The next field,
   * permission_location_dialog_message, jumps to 0x7f110474, a step of 0x18, or 24.
   */
  public static final int permission_app_install_dialog_message = 0x7f110437;

  public static final int permission_app_install_dialog_positive_button = 0x7f110438;

  public static final int permission_audio_call = 0x7f110439;

  public static final int permission_audio_call_dialog_message = 0x7f11043a;

  public static final int permission_audio_call_dialog_title = 0x7f11043b;

  public static final int permission_audio_call_message = 0x7f11043c;

  public static final int permission_audio_call_title = 0x7f11043d;

  public static final int permission_audio_record = 0x7f11043e;

  public static final int permission_audio_record_dialog_message = 0x7f11043f;

  public static final int permission_audio_record_dialog_title = 0x7f110440;

  public static final int permission_audio_record_message = 0x7f110441;

  public static final int permission_audio_record_title = 0x7f110442;

  public static final int permission_beauty_message = 0x7f110443;

  public static final int permission_beauty_setting = 0x7f110444;

  public static final int permission_beauty_title = 0x7f110445;

  public static final int permission_blue_teeth_message = 0x7f110446;

  public static final int permission_blue_teeth_title = 0x7f110447;

  public static final int permission_call_backstage_dialog = 0x7f110448;

  public static final int permission_call_backstage_dialog_content = 0x7f110449;

  public static final int permission_call_backstage_dialog_message = 0x7f11044a;

  public static final int permission_call_backstage_dialog_title = 0x7f11044b;

  public static final int permission_call_float_window_dialog = 0x7f11044c;

  public static final int permission_call_float_window_dialog_close = 0x7f11044d;

  public static final int permission_call_float_window_dialog_confirm = 0x7f11044e;

  public static final int permission_call_float_window_dialog_content = 0x7f11044f;

  public static final int permission_camera_message = 0x7f110450;

  public static final int permission_camera_title = 0x7f110451;

  public static final int permission_default_dialog_message = 0x7f110452;

  public static final int permission_default_dialog_title = 0x7f110453;

  public static final int permission_fast_video_call_message = 0x7f110454;

  public static final int permission_float_window_message = 0x7f110455;

  public static final int permission_float_window_title = 0x7f110456;

  public static final int permission_gallery_and_camera_message = 0x7f110457;

  public static final int permission_gallery_and_camera_title = 0x7f110458;

  public static final int permission_gallery_message = 0x7f110459;

  public static final int permission_gallery_title = 0x7f11045a;

  public static final int permission_go = 0x7f11045b;

  public static final int permission_granted_success = 0x7f11045c;

  public static final int permission_location_dialog_message = 0x7f110474;

  public static final int permission_location_dialog_positive_button = 0x7f110475;

  public static final int permission_location_dialog_title = 0x7f110476;

  public static final int permission_negative_button = 0x7f110477;

  public static final int permission_phone = 0x7f110478;

  public static final int permission_positive_button = 0x7f110479;

  public static final int permission_video_call = 0x7f11047a;

  public static final int permission_video_call_dialog_message = 0x7f11047b;

  public static final int permission_video_call_dialog_title = 0x7f11047c;

  public static final int permission_video_call_message = 0x7f11047d;

  public static final int permission_video_call_title = 0x7f11047e;

  public static final int photo_permission_rationale = 0x7f11048b;

  public static final int pickerview_cancel = 0x7f11048c;

  public static final int pickerview_day = 0x7f11048d;

  public static final int pickerview_hours = 0x7f11048e;

  public static final int pickerview_minutes = 0x7f11048f;

  public static final int pickerview_month = 0x7f110490;

  public static final int pickerview_seconds = 0x7f110491;

  public static final int pickerview_submit = 0x7f110492;

  public static final int pickerview_year = 0x7f110493;

  public static final int picture_photo_camera = 0x7f110494;

  public static final int picture_photo_pictures = 0x7f110495;

  public static final int picture_photo_recording = 0x7f110496;

  public static final int picture_recording_time_is_short = 0x7f110497;

  public static final int picture_select_from_gallery = 0x7f110498;

  public static final int picture_select_take_photo = 0x7f110499;

  public static final int privacy_dialog_button_agree = 0x7f1104ae;

  public static final int privacy_dialog_button_disagree = 0x7f1104af;

  public static final int privacy_dialog_button_disagree_and_exit = 0x7f1104b0;

  public static final int privacy_dialog_message = 0x7f1104b1;

  public static final int privacy_dialog_privacy_policy = 0x7f1104b2;

  public static final int privacy_dialog_title = 0x7f1104b3;

  public static final int privacy_dialog_user_agreement = 0x7f1104b4;

  /**
   * The ps_ run is contiguous from 0x7f1104b5 to 0x7f110500 at ps_webp_tag. That span is 0x4b + 1,
   * or 76 IDs, one for each field in the run.
   */
  public static final int ps_all_audio = 0x7f1104b5;

  public static final int ps_audio = 0x7f1104b6;

  public static final int ps_audio_empty = 0x7f1104b7;

  public static final int ps_audio_error = 0x7f1104b8;

  public static final int ps_camera = 0x7f1104b9;

  public static final int ps_camera_roll = 0x7f1104ba;

  public static final int ps_camera_roll_num = 0x7f1104bb;

  public static final int ps_cancel = 0x7f1104bc;

  public static final int ps_choose_limit_seconds = 0x7f1104bd;

  public static final int ps_choose_max_seconds = 0x7f1104be;

  public static final int ps_choose_min_seconds = 0x7f1104bf;

  public static final int ps_completed = 0x7f1104c0;

  public static final int ps_confirm = 0x7f1104c1;

  public static final int ps_current_month = 0x7f1104c2;

  public static final int ps_current_week = 0x7f1104c3;

  public static final int ps_data_exception = 0x7f1104c4;

  public static final int ps_data_null = 0x7f1104c5;

  public static final int ps_default_original_image = 0x7f1104c6;

  public static final int ps_done = 0x7f1104c7;

  public static final int ps_done_front_num = 0x7f1104c8;

  public static final int ps_editor = 0x7f1104c9;

  public static final int ps_empty = 0x7f1104ca;

  public static final int ps_empty_audio_title = 0x7f1104cb;

  public static final int ps_empty_title = 0x7f1104cc;

  public static final int ps_error = 0x7f1104cd;

  public static final int ps_gif_tag = 0x7f1104ce;

  public static final int ps_go_setting = 0x7f1104cf;

  public static final int ps_jurisdiction = 0x7f1104d0;

  public static final int ps_know = 0x7f1104d1;

  public static final int ps_long_chart = 0x7f1104d2;

  public static final int ps_message_audio_max_num = 0x7f1104d3;

  public static final int ps_message_max_num = 0x7f1104d4;

  public static final int ps_message_video_max_num = 0x7f1104d5;

  public static final int ps_min_audio_num = 0x7f1104d6;

  public static final int ps_min_img_num = 0x7f1104d7;

  public static final int ps_min_video_num = 0x7f1104d8;

  public static final int ps_not_crop_data = 0x7f1104d9;

  public static final int ps_original_image = 0x7f1104da;

  public static final int ps_pause_audio = 0x7f1104db;

  public static final int ps_photograph = 0x7f1104dc;

  public static final int ps_play_audio = 0x7f1104dd;

  public static final int ps_please = 0x7f1104de;

  public static final int ps_please_select = 0x7f1104df;

  public static final int ps_preview = 0x7f1104e0;

  public static final int ps_preview_image_num = 0x7f1104e1;

  public static final int ps_preview_num = 0x7f1104e2;

  public static final int ps_prompt = 0x7f1104e3;

  public static final int ps_prompt_audio_content = 0x7f1104e4;

  public static final int ps_prompt_image_content = 0x7f1104e5;

  public static final int ps_prompt_video_content = 0x7f1104e6;

  public static final int ps_quit_audio = 0x7f1104e7;

  public static final int ps_record_video = 0x7f1104e8;

  public static final int ps_rule = 0x7f1104e9;

  public static final int ps_save_audio_error = 0x7f1104ea;

  public static final int ps_save_image_error = 0x7f1104eb;

  public static final int ps_save_success = 0x7f1104ec;

  public static final int ps_save_video_error = 0x7f1104ed;

  public static final int ps_select = 0x7f1104ee;

  public static final int ps_select_audio_max_second = 0x7f1104ef;

  public static final int ps_select_audio_min_second = 0x7f1104f0;

  public static final int ps_select_max_size = 0x7f1104f1;

  public static final int ps_select_min_size = 0x7f1104f2;

  public static final int ps_select_no_support = 0x7f1104f3;

  public static final int ps_select_video_max_second = 0x7f1104f4;

  public static final int ps_select_video_min_second = 0x7f1104f5;

  public static final int ps_send = 0x7f1104f6;

  public static final int ps_send_num = 0x7f1104f7;

  public static final int ps_stop_audio = 0x7f1104f8;

  public static final int ps_take_picture = 0x7f1104f9;

  public static final int ps_tape = 0x7f1104fa;

  public static final int ps_use_camera = 0x7f1104fb;

  public static final int ps_use_sound = 0x7f1104fc;

  public static final int ps_video_error = 0x7f1104fd;

  public static final int ps_video_toast = 0x7f1104fe;

  public static final int ps_warning = 0x7f1104ff;

  public static final int ps_webp_tag = 0x7f110500;

  public static final int purchase_go = 0x7f110501;

  public static final int push_cat_body = 0x7f110502;

  public static final int push_cat_head = 0x7f110503;

  public static final int rationale_ask = 0x7f110504;

  public static final int rationale_ask_again = 0x7f110505;

  public static final int relationship_followed = 0x7f11051f;

  public static final int relationship_go_follow = 0x7f110521;

  public static final int relationship_mutual_follow = 0x7f110522;

  public static final int reply = 0x7f110525;

  public static final int report = 0x7f110526;

  public static final int request_failed_and_retry = 0x7f110535;

  public static final int reward_dialog_title_get_coin = 0x7f110536;

  public static final int same_sex_unsupport_tips = 0x7f110537;

  public static final int say_hi = 0x7f110538;

  public static final int search = 0x7f11053a;

  public static final int search_content_cannot_empty = 0x7f11053b;

  public static final int search_menu_title = 0x7f11053d;

  public static final int setting_call_invite = 0x7f110541;

  public static final int setting_no_disturb_call_pair = 0x7f11054e;

  public static final int setting_stranger_message = 0x7f110558;

  public static final int setting_system_say_hi = 0x7f110559;

  public static final int settings_link_share_download = 0x7f11055f;

  public static final int settings_share_title = 0x7f110560;

  public static final int share_success_tips = 0x7f110564;

  public static final int srl_component_falsify = 0x7f11056d;

  public static final int srl_content_empty = 0x7f11056e;

  public static final int status_bar_notification_info_overflow = 0x7f11056f;

  public static final int str_error_network_invalid = 0x7f110570;

  public static final int str_error_parser_biz_data = 0x7f110571;

  public static final int str_error_parser_data = 0x7f110572;

  public static final int str_error_service = 0x7f110573;

  public static final int str_error_unknown = 0x7f110574;

  public static final int system_default_channel = 0x7f110576;

  public static final int system_tips = 0x7f110577;

  public static final int title_settings_dialog = 0x7f110580;

  public static final int toast_no_app_shop = 0x7f110581;

  /**
   * The ucrop_ entries occupy 0x7f110582 through 0x7f11058b, which is ten consecutive IDs for ten
   * fields. unfollow continues the sequence at 0x7f11058c.
   */
  public static final int ucrop_crop = 0x7f110582;

  public static final int ucrop_error_input_data_is_absent = 0x7f110583;

  public static final int ucrop_gif_tag = 0x7f110584;

  public static final int ucrop_label_edit_photo = 0x7f110585;

  public static final int ucrop_label_original = 0x7f110586;

  public static final int ucrop_menu_crop = 0x7f110587;

  public static final int ucrop_mutate_exception_hint = 0x7f110588;

  public static final int ucrop_not_crop = 0x7f110589;

  public static final int ucrop_rotate = 0x7f11058a;

  public static final int ucrop_scale = 0x7f11058b;

  public static final int unfollow = 0x7f11058c;

  public static final int unfollow_dialog_title = 0x7f11058d;

  public static final int unfollow_success = 0x7f11058e;

  public static final int unfollow_success_tips = 0x7f11058f;

  public static final int unsupport_view_user_info = 0x7f110590;

  public static final int upgrade_cancel = 0x7f110591;

  public static final int upgrade_dialog_title = 0x7f110592;

  public static final int upgrade_exit = 0x7f110593;

  public static final int upgrade_start_download = 0x7f110594;

  public static final int upgrade_update_now = 0x7f110595;

  public static final int user_active_info_title = 0x7f110596;

  public static final int user_active_recently = 0x7f110597;

  public static final int user_banned = 0x7f110599;

  public static final int user_blacked_tag = 0x7f11059a;

  public static final int user_callable = 0x7f11059b;

  public static final int user_info_edit_height = 0x7f1105b9;

  public static final int user_info_edit_height_short = 0x7f1105ba;

  public static final int user_info_edit_height_tall = 0x7f1105bb;

  public static final int user_info_edit_weight = 0x7f1105c5;

  public static final int user_info_edit_weight_light = 0x7f1105c6;

  public static final int user_info_edit_weight_weight = 0x7f1105c7;

  public static final int user_info_female = 0x7f1105c8;

  public static final int user_info_male = 0x7f1105ca;

  public static final int user_info_menu_remarks = 0x7f1105cb;

  public static final int user_info_remarks_hint = 0x7f1105d5;

  public static final int user_logout = 0x7f1105e4;

  public static final int user_pwd_setting_no_equal = 0x7f1105e6;

  public static final int user_pwd_setting_no_request = 0x7f1105e7;

  public static final int user_pwd_setting_old_pwd_request = 0x7f1105e8;

  public static final int user_pwd_setting_phone_request = 0x7f1105e9;

  public static final int user_pwd_setting_sms_request = 0x7f1105ea;

  public static final int user_pwd_setting_success = 0x7f1105eb;

  public static final int video_call_need_permission = 0x7f1105ff;

  public static final int video_call_permission_reject_tips = 0x7f110600;

  public static final int video_duration_shall_not_exceed = 0x7f110601;

  public static final int video_format_only_can_mp4 = 0x7f110602;

  public static final int wifi_tip = 0x7f11060f;

  public static final int wx_app_id = 0x7f110610;

  public static final int wx_launch_fail = 0x7f110611;

  /**
   * This is the largest value in the class, 0x7f110612. It is still below Integer.MAX_VALUE
   * (0x7fffffff), so every ID here is a positive int and no comparison or sort on these values is
   * affected by sign.
   */
  public static final int wx_uninstall_tips = 0x7f110612;

  /**
   * Nothing in the class calls this constructor, so no instance can exist and every access to the
   * fields is static.
   */
  private R$string() {}
}
