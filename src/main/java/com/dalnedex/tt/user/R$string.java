/*
 * Defines 743 named int constants and nothing else. No method reads or changes them, and the class
 * can be neither instantiated nor subclassed. Each field is a static final int set from a literal,
 * so each is a compile-time constant that other code reads by name. The values rise in declaration
 * order from 2131820544 to 2131822098 with no repeats, so each name maps to its own number. No
 * mutable state is shared and no call order applies; other code depends only on these numbers.
 */
package com.dalnedex.tt.user;

/**
 * Being final, with only a private constructor, the type works purely as a holder for static
 * fields. It is a top-level class whose simple name contains a dollar sign, so Java source refers
 * to its members as R$string.app_name, with the dollar sign written out, and not with a dot.
 */
public final class R$string {
  /**
   * The first and smallest value in the class. A primitive constant set from a literal is copied
   * into each class that reads it when that class is compiled. Changing the number here therefore
   * leaves callers compiled earlier holding the old number until they are compiled again against
   * this class.
   */
  public static final int Playback_failed = 2131820544;

  /**
   * This value is exactly 1 above Playback_failed, and the values keep rising by 1 up to
   * abc_toolbar_collapse_description at 2131820571. That makes a run of 28 fields on 28
   * consecutive numbers, the first of several such runs in the class.
   */
  public static final int abc_action_bar_home_description = 2131820545;

  public static final int abc_action_bar_up_description = 2131820546;

  public static final int abc_action_menu_overflow_description = 2131820547;

  public static final int abc_action_mode_done = 2131820548;

  public static final int abc_activity_chooser_view_see_all = 2131820549;

  public static final int abc_activitychooserview_choose_application = 2131820550;

  public static final int abc_capital_off = 2131820551;

  public static final int abc_capital_on = 2131820552;

  public static final int abc_menu_alt_shortcut_label = 2131820553;

  public static final int abc_menu_ctrl_shortcut_label = 2131820554;

  public static final int abc_menu_delete_shortcut_label = 2131820555;

  public static final int abc_menu_enter_shortcut_label = 2131820556;

  public static final int abc_menu_function_shortcut_label = 2131820557;

  public static final int abc_menu_meta_shortcut_label = 2131820558;

  public static final int abc_menu_shift_shortcut_label = 2131820559;

  public static final int abc_menu_space_shortcut_label = 2131820560;

  public static final int abc_menu_sym_shortcut_label = 2131820561;

  public static final int abc_prepend_shortcut_label = 2131820562;

  public static final int abc_search_hint = 2131820563;

  public static final int abc_searchview_description_clear = 2131820564;

  public static final int abc_searchview_description_query = 2131820565;

  public static final int abc_searchview_description_search = 2131820566;

  public static final int abc_searchview_description_submit = 2131820567;

  public static final int abc_searchview_description_voice = 2131820568;

  public static final int abc_shareactionprovider_share_with = 2131820569;

  public static final int abc_shareactionprovider_share_with_application = 2131820570;

  public static final int abc_toolbar_collapse_description = 2131820571;

  /**
   * The sequence jumps here: abc_toolbar_collapse_description is 2131820571 and age_format is
   * 2131820640, a step of 69. age_format is the 29th field, yet its value is 96 above the first. A
   * field's place in this list therefore cannot be turned into its value, or back, by counting.
   */
  public static final int age_format = 2131820640;

  /**
   * The steps around this point are 4, 2 and 1 (2131820640, 2131820644, 2131820646, 2131820647).
   * The spacing between neighbours changes from place to place in the class, while the rising
   * order holds throughout.
   */
  public static final int androidx_startup = 2131820644;

  public static final int app_copy_success_tips = 2131820646;

  /**
   * Because this is a constant expression, it can be used as a case label in a switch on an int.
   * Two labels taken from this class never clash in one switch, since no two fields share a value.
   * A new field reusing an existing number would make such a switch fail to compile with a
   * duplicate label.
   */
  public static final int app_name = 2131820647;

  public static final int app_name_placeholder = 2131820648;

  public static final int appbar_scrolling_view_behavior = 2131820650;

  /**
   * After a step of 2 from appbar_scrolling_view_behavior at 2131820650, the values rise by 1
   * across 13 fields, from this one at 2131820652 to auth_dialog_title_phone_auth at 2131820664.
   */
  public static final int audio_call_need_permission = 2131820652;

  public static final int audio_call_permission_reject_tips = 2131820653;

  public static final int audio_press_to_start = 2131820654;

  public static final int audio_record = 2131820655;

  public static final int audio_record_desc = 2131820656;

  public static final int audio_record_done = 2131820657;

  public static final int audio_record_invalid_duration = 2131820658;

  public static final int audio_record_play = 2131820659;

  public static final int audio_record_retry = 2131820660;

  public static final int audio_release_to_end = 2131820661;

  public static final int auth_dialog_title_avatar_auth = 2131820662;

  public static final int auth_dialog_title_id_auth = 2131820663;

  public static final int auth_dialog_title_phone_auth = 2131820664;

  /**
   * This follows auth_dialog_title_phone_auth with a step of 17, from 2131820664 to 2131820681.
   * The numbers 2131820665 through 2131820680 match no field in this class, so a lookup for any of
   * them finds no name here.
   */
  public static final int avatar_un_auth_dialog_message = 2131820681;

  public static final int avatar_un_auth_dialog_positive_btn = 2131820682;

  public static final int avatar_un_auth_dialog_title = 2131820683;

  public static final int avatar_upload_fail = 2131820684;

  public static final int balance_no_enough = 2131820691;

  /**
   * The step from balance_no_enough (2131820691) to this field (2131820701) is 10. Any code that
   * walks neighbouring ids by adding 1 would land on numbers that no field here holds.
   */
  public static final int banner_adapter_null_error = 2131820701;

  /**
   * This follows banner_adapter_null_error with a step of 45, from 2131820701 to 2131820746. From
   * here to brvah_loading the values climb by 1 across 18 fields, ending at 2131820763.
   */
  public static final int blacklist = 2131820746;

  public static final int blacklist_add = 2131820747;

  public static final int blacklist_add_success = 2131820748;

  public static final int blacklist_cancel_black = 2131820749;

  public static final int blacklist_delete = 2131820750;

  public static final int blacklist_delete_dialog_confirm_btn = 2131820751;

  public static final int blacklist_delete_dialog_message = 2131820752;

  public static final int blacklist_delete_dialog_title = 2131820753;

  public static final int blacklist_delete_success = 2131820754;

  public static final int blacklist_dialog_confirm_btn = 2131820755;

  public static final int blacklist_dialog_message = 2131820756;

  public static final int blacklist_dialog_title = 2131820757;

  public static final int bottom_sheet_behavior = 2131820758;

  public static final int bottomsheet_action_expand_halfway = 2131820759;

  public static final int brvah_app_name = 2131820760;

  public static final int brvah_load_end = 2131820761;

  public static final int brvah_load_failed = 2131820762;

  public static final int brvah_loading = 2131820763;

  public static final int call_camera_error_tips = 2131820768;

  /**
   * Between call_camera_error_tips (2131820768) and this field (2131820782) the step is 14. From
   * here on, 7 fields run consecutively up to call_notification_screening_text at 2131820788.
   */
  public static final int call_notification_answer_action = 2131820782;

  public static final int call_notification_answer_video_action = 2131820783;

  public static final int call_notification_decline_action = 2131820784;

  public static final int call_notification_hang_up_action = 2131820785;

  public static final int call_notification_incoming_text = 2131820786;

  public static final int call_notification_ongoing_text = 2131820787;

  public static final int call_notification_screening_text = 2131820788;

  public static final int calling_no_audio = 2131820803;

  public static final int camera_permission_rationale = 2131820808;

  public static final int character_counter_content_description = 2131820819;

  public static final int character_counter_overflowed_content_description = 2131820820;

  public static final int character_counter_pattern = 2131820821;

  public static final int chat_file_format_not_support_tips = 2131820829;

  public static final int chat_message_report = 2131820844;

  public static final int chat_message_send = 2131820846;

  public static final int chat_message_video_error = 2131820850;

  public static final int chat_message_video_fail_try_again = 2131820851;

  public static final int chat_message_video_save = 2131820852;

  public static final int chat_message_video_save_fail = 2131820853;

  public static final int chat_message_video_time = 2131820854;

  public static final int chat_revoke_msg_others = 2131820863;

  public static final int chat_revoke_msg_self = 2131820864;

  /**
   * This starts a consecutive run of 16 fields, from 2131820870 here to common_wheel_picker_btn_ok
   * at 2131820885. The next field, copy, is at 2131820887, so 2131820886 matches no field.
   */
  public static final int check_in_history_day_index_format = 2131820870;

  public static final int check_in_success = 2131820871;

  public static final int check_in_today_had_checked = 2131820872;

  public static final int chip_text = 2131820873;

  public static final int clear_text_end_icon_content_description = 2131820874;

  public static final int common_cancel = 2131820875;

  public static final int common_confirm = 2131820876;

  public static final int common_delete = 2131820877;

  public static final int common_failed_to_load_data = 2131820878;

  public static final int common_had_copy = 2131820879;

  public static final int common_network_error = 2131820880;

  public static final int common_param_error = 2131820881;

  public static final int common_retry = 2131820882;

  public static final int common_sure = 2131820883;

  public static final int common_user_auth_error_tips = 2131820884;

  public static final int common_wheel_picker_btn_ok = 2131820885;

  public static final int copy = 2131820887;

  public static final int copy_right_name = 2131820888;

  /**
   * From copy (2131820887) to db_visit_me_unread_num (2131820959), neighbouring fields differ by
   * steps of 1 to 5. That is 36 fields spread over 73 numbers, so this stretch is noticeably
   * sparser than the runs around it.
   */
  public static final int db_app_config_call_ring_status = 2131820890;

  public static final int db_app_config_message_sound_status = 2131820891;

  public static final int db_app_config_vibrate_status = 2131820892;

  public static final int db_bugly_advance_enable = 2131820894;

  public static final int db_check_update_latest_version_code = 2131820896;

  /**
   * The first of 7 consecutive values, 2131820899 to 2131820905, ending at db_device_id. The step
   * into this run from db_check_update_latest_version_code at 2131820896 is 3.
   */
  public static final int db_close_network_encrypt = 2131820899;

  public static final int db_crash_last_launch = 2131820900;

  public static final int db_dev_ad_disable = 2131820901;

  public static final int db_dev_country = 2131820902;

  public static final int db_dev_custom_domain = 2131820903;

  public static final int db_dev_domain_type = 2131820904;

  public static final int db_device_id = 2131820905;

  public static final int db_first_launch_time = 2131820907;

  public static final int db_fm_account = 2131820908;

  public static final int db_gift_last_select_id = 2131820909;

  public static final int db_had_activation_app = 2131820910;

  public static final int db_had_agree_privacy_dialog = 2131820912;

  public static final int db_has_show_location_setting = 2131820915;

  public static final int db_hide_busy_call_status = 2131820916;

  public static final int db_home_check_in_dialog_info = 2131820917;

  public static final int db_im_login_info = 2131820918;

  public static final int db_imei_id = 2131820919;

  public static final int db_last_crash_info = 2131820923;

  public static final int db_last_get_ip_info_time = 2131820924;

  /**
   * The step here from db_last_get_ip_info_time (2131820924) is 5, the widest in the stretch from
   * copy to db_visit_me_unread_num. Values 2131820925 through 2131820928 belong to no field of
   * this class.
   */
  public static final int db_last_show_reply_to_make_money_dialog_time = 2131820929;

  public static final int db_last_visit_me_suer = 2131820930;

  public static final int db_launch_count = 2131820931;

  public static final int db_memory_info = 2131820934;

  public static final int db_message_home_tab_info = 2131820935;

  public static final int db_need_network_stat = 2131820937;

  public static final int db_need_show_reply_to_make_money_dialog = 2131820939;

  public static final int db_oaid_id = 2131820942;

  public static final int db_recommend_personalized_status = 2131820943;

  public static final int db_report_pkg_list = 2131820944;

  /**
   * The step from db_report_pkg_list (2131820944) is 5. From here 7 fields run consecutively to
   * db_user_account_cache at 2131820955.
   */
  public static final int db_show_city_location_status = 2131820949;

  public static final int db_support_http_proxy = 2131820950;

  public static final int db_support_one_key_login_in_debug = 2131820951;

  public static final int db_teen_mode_pwd = 2131820952;

  public static final int db_upgrade_last_show_info = 2131820953;

  public static final int db_user_account_cache = 2131820954;

  public static final int db_user_info_warn_dialog_showed = 2131820955;

  public static final int db_user_sincere_cache_duration = 2131820957;

  public static final int db_user_sincere_cache_path = 2131820958;

  public static final int db_visit_me_unread_num = 2131820959;

  public static final int default_say_hi = 2131820960;

  public static final int error_icon_content_description = 2131820963;

  public static final int exposed_dropdown_menu_content_description = 2131820964;

  public static final int fab_transformation_scrim_behavior = 2131820965;

  public static final int fab_transformation_sheet_behavior = 2131820966;

  public static final int fast_pair_cancel_dialog_cancel = 2131820970;

  public static final int fast_pair_cancel_dialog_confirm = 2131820971;

  public static final int fast_pair_cancel_pairing_dialog_title = 2131820972;

  public static final int fast_pair_cancel_waiting_dialog_title = 2131820974;

  /**
   * This follows fast_pair_cancel_waiting_dialog_title with a step of 15, from 2131820974 to
   * 2131820989. The next 5 fields then rise by 1, ending at free_msg_card_num at 2131820993.
   */
  public static final int follow = 2131820989;

  public static final int follow_success = 2131820990;

  public static final int follow_success_tips = 2131820991;

  public static final int free_call_card_num = 2131820992;

  public static final int free_msg_card_num = 2131820993;

  public static final int gallery_camera_permission_rationale = 2131820995;

  public static final int gift_offline = 2131820999;

  public static final int got_it = 2131821001;

  public static final int goto_auth = 2131821002;

  /**
   * This is the widest step in the class. goto_auth is 2131821002 and this field is 2131821129, a
   * jump of 127, so the 126 numbers in between match no field here. From this point 8 fields rise
   * by 1 to 2131821136.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131821129;

  public static final int hms_apk_not_installed_hints = 2131821130;

  public static final int hms_bindfaildlg_message = 2131821131;

  public static final int hms_bindfaildlg_title = 2131821132;

  public static final int hms_confirm = 2131821133;

  public static final int hms_is_spoof = 2131821134;

  public static final int hms_push_channel = 2131821135;

  public static final int hms_spoof_hints = 2131821136;

  public static final int home_tab_me = 2131821141;

  public static final int home_tab_message = 2131821142;

  public static final int home_tab_recommend = 2131821143;

  public static final int home_tab_video_show = 2131821144;

  public static final int icon_content_description = 2131821145;

  public static final int ignore = 2131821149;

  public static final int in_calling_tips = 2131821150;

  public static final int in_review = 2131821151;

  public static final int indicator_color_error = 2131821152;

  /**
   * The step from indicator_color_error (2131821152) is 2. The field after this one,
   * invite_share_dialog_default_title at 2131821184, lies 30 further on.
   */
  public static final int invalid_phone_number = 2131821154;

  public static final int invite_share_dialog_default_title = 2131821184;

  public static final int item_view_role_description = 2131821194;

  public static final int login_plz_check_agreement_and_privacy = 2131821213;

  public static final int login_privacy_policy = 2131821214;

  public static final int login_user_agreement = 2131821220;

  public static final int main_tab_moment = 2131821227;

  /**
   * The first of 20 consecutive values, running to material_timepicker_text_input_mode_description
   * at 2131821251. The step into this run from main_tab_moment at 2131821227 is 5.
   */
  public static final int material_clock_display_divider = 2131821232;

  public static final int material_clock_toggle_content_description = 2131821233;

  public static final int material_hour_selection = 2131821234;

  public static final int material_hour_suffix = 2131821235;

  public static final int material_minute_selection = 2131821236;

  public static final int material_minute_suffix = 2131821237;

  public static final int material_motion_easing_accelerated = 2131821238;

  public static final int material_motion_easing_decelerated = 2131821239;

  public static final int material_motion_easing_emphasized = 2131821240;

  public static final int material_motion_easing_linear = 2131821241;

  public static final int material_motion_easing_standard = 2131821242;

  public static final int material_slider_range_end = 2131821243;

  public static final int material_slider_range_start = 2131821244;

  public static final int material_timepicker_am = 2131821245;

  public static final int material_timepicker_clock_mode_description = 2131821246;

  public static final int material_timepicker_hour = 2131821247;

  public static final int material_timepicker_minute = 2131821248;

  public static final int material_timepicker_pm = 2131821249;

  public static final int material_timepicker_select_time = 2131821250;

  public static final int material_timepicker_text_input_mode_description = 2131821251;

  /**
   * This follows material_timepicker_text_input_mode_description with a step of 41, from
   * 2131821251 to 2131821292. A run of 8 fields on consecutive values then follows, ending at
   * 2131821299.
   */
  public static final int message_call_connect_failed = 2131821292;

  public static final int message_call_invite_timeout = 2131821293;

  public static final int message_call_remote_busy = 2131821294;

  public static final int message_call_remote_cancel = 2131821295;

  public static final int message_call_remote_reject = 2131821296;

  public static final int message_call_self_busy = 2131821297;

  public static final int message_call_self_cancel = 2131821298;

  public static final int message_call_self_reject = 2131821299;

  public static final int message_content_audio = 2131821305;

  public static final int message_content_gift = 2131821306;

  public static final int message_content_video = 2131821307;

  public static final int message_history_message = 2131821311;

  public static final int message_history_title = 2131821312;

  /**
   * The step into this field from message_history_title (2131821312) is 18. Five fields then run
   * consecutively to message_visit_me_entrance_format at 2131821334.
   */
  public static final int message_time_format_h_m = 2131821330;

  public static final int message_time_format_m_d = 2131821331;

  public static final int message_time_format_m_d_h_m = 2131821332;

  public static final int message_time_format_y_m_d = 2131821333;

  public static final int message_visit_me_entrance_format = 2131821334;

  public static final int moment_collapse_content = 2131821336;

  public static final int moment_comment = 2131821337;

  public static final int moment_comment_delete_confirm_dialog_message = 2131821338;

  public static final int moment_delete_confirm_dialog_message = 2131821339;

  public static final int moment_delete_confirm_dialog_positive_btn = 2131821340;

  public static final int moment_delete_success = 2131821341;

  public static final int moment_expand_content = 2131821348;

  public static final int moment_like = 2131821353;

  public static final int moment_media_file_press_error = 2131821354;

  public static final int moment_notification_content_picture = 2131821356;

  public static final int moment_pic_upload_progress = 2131821359;

  public static final int moment_post = 2131821360;

  public static final int moment_post_input_hint = 2131821362;

  public static final int moment_post_loading = 2131821363;

  public static final int moment_post_moment_fail_server = 2131821365;

  public static final int moment_post_title = 2131821368;

  public static final int moment_tab_follow = 2131821371;

  public static final int moment_upload_fail = 2131821373;

  /**
   * This starts the longest run of consecutive values in the class. From 2131821375 here to
   * mtrl_picker_toggle_to_year_selection at 2131821527, every step is 1, so 153 fields occupy 153
   * consecutive numbers. The step into the run from moment_upload_fail (2131821373) is 2.
   */
  public static final int moment_video_upload_progress = 2131821375;

  /**
   * Within the long run, each field's value is the previous one plus 1. mq_weibo, 116 fields after
   * this one, is 2131821376 + 116 = 2131821492, and the next field is exactly 2131821493.
   */
  public static final int mq_address = 2131821376;

  public static final int mq_age = 2131821377;

  public static final int mq_all_image = 2131821378;

  public static final int mq_allocate_agent = 2131821379;

  public static final int mq_allocate_agent_tip = 2131821380;

  public static final int mq_allocate_queue_tip = 2131821381;

  public static final int mq_allocate_queue_title = 2131821382;

  public static final int mq_already_feedback = 2131821383;

  public static final int mq_audio_status_normal = 2131821384;

  public static final int mq_audio_status_recording = 2131821385;

  public static final int mq_audio_status_want_cancel = 2131821386;

  public static final int mq_auth_code = 2131821387;

  public static final int mq_back = 2131821388;

  public static final int mq_blacklist_tips = 2131821389;

  public static final int mq_camera_no_permission = 2131821390;

  public static final int mq_camera_or_storage_no_permission = 2131821391;

  public static final int mq_cancel = 2131821392;

  public static final int mq_choose = 2131821393;

  public static final int mq_choose_ticket_category = 2131821394;

  public static final int mq_comment = 2131821395;

  public static final int mq_confirm = 2131821396;

  public static final int mq_contact = 2131821397;

  public static final int mq_contains_sensitive_words = 2131821398;

  public static final int mq_content_request_camera_and_storage_permission = 2131821399;

  public static final int mq_content_request_camera_permission = 2131821400;

  public static final int mq_content_request_record_permission = 2131821401;

  public static final int mq_content_request_storage_permission = 2131821402;

  public static final int mq_content_send_photo = 2131821403;

  public static final int mq_copy_success = 2131821404;

  public static final int mq_data_is_loading = 2131821405;

  public static final int mq_dialog_select_camera_video = 2131821406;

  public static final int mq_dialog_select_gallery = 2131821407;

  public static final int mq_dialog_select_video_title = 2131821408;

  public static final int mq_direct_content = 2131821409;

  public static final int mq_download_audio_failure = 2131821410;

  public static final int mq_download_complete = 2131821411;

  public static final int mq_download_error = 2131821412;

  public static final int mq_downloading = 2131821413;

  public static final int mq_email = 2131821414;

  public static final int mq_error_auth_code_wrong = 2131821415;

  public static final int mq_error_submit_form = 2131821416;

  public static final int mq_error_video_size = 2131821417;

  public static final int mq_evaluate_bad = 2131821418;

  public static final int mq_evaluate_failure = 2131821419;

  public static final int mq_evaluate_good = 2131821420;

  public static final int mq_evaluate_hint = 2131821421;

  public static final int mq_evaluate_medium = 2131821422;

  public static final int mq_evaluate_title = 2131821423;

  public static final int mq_expire_after = 2131821424;

  public static final int mq_expired = 2131821425;

  public static final int mq_expired_top_tip = 2131821426;

  public static final int mq_faq = 2131821427;

  public static final int mq_gender = 2131821428;

  public static final int mq_hint_input = 2131821429;

  public static final int mq_inquire_gender_choice = 2131821430;

  public static final int mq_invalid_content = 2131821431;

  public static final int mq_item_clue_card_input = 2131821432;

  public static final int mq_item_clue_card_select = 2131821433;

  public static final int mq_leave_msg = 2131821434;

  public static final int mq_leave_msg_hint = 2131821435;

  public static final int mq_leave_msg_tips = 2131821436;

  public static final int mq_leave_us_msg = 2131821437;

  public static final int mq_manual_redirect_tip = 2131821438;

  public static final int mq_name = 2131821439;

  public static final int mq_net_status_not_available = 2131821440;

  public static final int mq_net_status_not_work_title = 2131821441;

  public static final int mq_net_status_reconnect = 2131821442;

  public static final int mq_net_status_reconnect_title = 2131821443;

  public static final int mq_next_page = 2131821444;

  public static final int mq_no_agent_leave_msg_tip = 2131821445;

  public static final int mq_no_app_open_file = 2131821446;

  public static final int mq_no_sdcard = 2131821447;

  public static final int mq_not_wait_and_choose = 2131821448;

  public static final int mq_number_waiting = 2131821449;

  public static final int mq_param_not_allow_empty = 2131821450;

  public static final int mq_phone = 2131821451;

  public static final int mq_photo_not_support = 2131821452;

  public static final int mq_pre_page = 2131821453;

  public static final int mq_qq = 2131821454;

  public static final int mq_recall_msg = 2131821455;

  public static final int mq_record_record_time_is_short = 2131821456;

  public static final int mq_recorder_no_permission = 2131821457;

  public static final int mq_recorder_remaining_time = 2131821458;

  public static final int mq_redirect_human = 2131821459;

  public static final int mq_request_permission = 2131821460;

  public static final int mq_sale_count = 2131821461;

  public static final int mq_save_img_failure = 2131821462;

  public static final int mq_save_img_success_folder = 2131821463;

  public static final int mq_sdcard_no_permission = 2131821464;

  public static final int mq_send = 2131821465;

  public static final int mq_send_msg = 2131821466;

  public static final int mq_send_robot_msg_time_limit_tip = 2131821467;

  public static final int mq_submit = 2131821468;

  public static final int mq_submit_leave_msg_success = 2131821469;

  public static final int mq_submit_success = 2131821470;

  public static final int mq_take_picture = 2131821471;

  public static final int mq_timeline_today = 2131821472;

  public static final int mq_timeline_yesterday = 2131821473;

  public static final int mq_tip_required_before_submit = 2131821474;

  public static final int mq_title_default = 2131821475;

  public static final int mq_title_inputting = 2131821476;

  public static final int mq_title_leave_msg = 2131821477;

  public static final int mq_title_net_not_work = 2131821478;

  public static final int mq_title_send_photo = 2131821479;

  public static final int mq_title_service_support = 2131821480;

  public static final int mq_title_submit_btn = 2131821481;

  public static final int mq_title_unknown_error = 2131821482;

  public static final int mq_title_webview_rich_text = 2131821483;

  public static final int mq_toast_photo_picker_max = 2131821484;

  public static final int mq_unknown_msg_tip = 2131821485;

  public static final int mq_useful = 2131821486;

  public static final int mq_useless = 2131821487;

  public static final int mq_useless_redirect_tip = 2131821488;

  public static final int mq_view_details = 2131821489;

  public static final int mq_view_photo = 2131821490;

  public static final int mq_wechat = 2131821491;

  public static final int mq_weibo = 2131821492;

  public static final int mtrl_badge_numberless_content_description = 2131821493;

  public static final int mtrl_chip_close_icon_content_description = 2131821494;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131821495;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131821496;

  public static final int mtrl_picker_a11y_next_month = 2131821497;

  public static final int mtrl_picker_a11y_prev_month = 2131821498;

  public static final int mtrl_picker_announce_current_selection = 2131821499;

  public static final int mtrl_picker_cancel = 2131821500;

  public static final int mtrl_picker_confirm = 2131821501;

  public static final int mtrl_picker_date_header_selected = 2131821502;

  public static final int mtrl_picker_date_header_title = 2131821503;

  public static final int mtrl_picker_date_header_unselected = 2131821504;

  public static final int mtrl_picker_day_of_week_column_header = 2131821505;

  public static final int mtrl_picker_invalid_format = 2131821506;

  public static final int mtrl_picker_invalid_format_example = 2131821507;

  public static final int mtrl_picker_invalid_format_use = 2131821508;

  public static final int mtrl_picker_invalid_range = 2131821509;

  public static final int mtrl_picker_navigate_to_year_description = 2131821510;

  public static final int mtrl_picker_out_of_range = 2131821511;

  public static final int mtrl_picker_range_header_only_end_selected = 2131821512;

  public static final int mtrl_picker_range_header_only_start_selected = 2131821513;

  public static final int mtrl_picker_range_header_selected = 2131821514;

  public static final int mtrl_picker_range_header_title = 2131821515;

  public static final int mtrl_picker_range_header_unselected = 2131821516;

  public static final int mtrl_picker_save = 2131821517;

  public static final int mtrl_picker_text_input_date_hint = 2131821518;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821519;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821520;

  public static final int mtrl_picker_text_input_day_abbr = 2131821521;

  public static final int mtrl_picker_text_input_month_abbr = 2131821522;

  public static final int mtrl_picker_text_input_year_abbr = 2131821523;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821524;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821525;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821526;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821527;

  /**
   * This ends the long run with a step of 11, from 2131821527 to 2131821538. Values 2131821528
   * through 2131821537 match no field of this class.
   */
  public static final int new_gift_blessing_language = 2131821538;

  public static final int new_gift_go_improve = 2131821539;

  public static final int new_gift_go_to_welfare = 2131821540;

  public static final int not_available_while_calling = 2131821542;

  public static final int online = 2131821544;

  public static final int operate_failed_tips = 2131821545;

  /**
   * This follows operate_failed_tips (2131821545) with a step of 31. Nine fields then rise by 1 up
   * to path_password_strike_through at 2131821584.
   */
  public static final int oss_util_no_file_operate = 2131821576;

  public static final int page_status_empty = 2131821577;

  public static final int page_status_error = 2131821578;

  public static final int page_status_retry = 2131821579;

  public static final int password_toggle_content_description = 2131821580;

  public static final int path_password_eye = 2131821581;

  public static final int path_password_eye_mask_strike_through = 2131821582;

  public static final int path_password_eye_mask_visible = 2131821583;

  public static final int path_password_strike_through = 2131821584;

  /**
   * This follows path_password_strike_through (2131821584) with a step of 39. It opens a run of 38
   * fields on consecutive numbers that ends at permission_granted_success, 2131821623 + 37 =
   * 2131821660.
   */
  public static final int permission_app_install_dialog_message = 2131821623;

  public static final int permission_app_install_dialog_positive_button = 2131821624;

  public static final int permission_audio_call = 2131821625;

  public static final int permission_audio_call_dialog_message = 2131821626;

  public static final int permission_audio_call_dialog_title = 2131821627;

  public static final int permission_audio_call_message = 2131821628;

  public static final int permission_audio_call_title = 2131821629;

  public static final int permission_audio_record = 2131821630;

  public static final int permission_audio_record_dialog_message = 2131821631;

  public static final int permission_audio_record_dialog_title = 2131821632;

  public static final int permission_audio_record_message = 2131821633;

  public static final int permission_audio_record_title = 2131821634;

  public static final int permission_beauty_message = 2131821635;

  public static final int permission_beauty_setting = 2131821636;

  public static final int permission_beauty_title = 2131821637;

  public static final int permission_blue_teeth_message = 2131821638;

  public static final int permission_blue_teeth_title = 2131821639;

  public static final int permission_call_backstage_dialog = 2131821640;

  public static final int permission_call_backstage_dialog_content = 2131821641;

  public static final int permission_call_backstage_dialog_message = 2131821642;

  public static final int permission_call_backstage_dialog_title = 2131821643;

  public static final int permission_call_float_window_dialog = 2131821644;

  public static final int permission_call_float_window_dialog_close = 2131821645;

  public static final int permission_call_float_window_dialog_confirm = 2131821646;

  public static final int permission_call_float_window_dialog_content = 2131821647;

  public static final int permission_camera_message = 2131821648;

  public static final int permission_camera_title = 2131821649;

  public static final int permission_default_dialog_message = 2131821650;

  public static final int permission_default_dialog_title = 2131821651;

  public static final int permission_fast_video_call_message = 2131821652;

  public static final int permission_float_window_message = 2131821653;

  public static final int permission_float_window_title = 2131821654;

  public static final int permission_gallery_and_camera_message = 2131821655;

  public static final int permission_gallery_and_camera_title = 2131821656;

  public static final int permission_gallery_message = 2131821657;

  public static final int permission_gallery_title = 2131821658;

  public static final int permission_go = 2131821659;

  public static final int permission_granted_success = 2131821660;

  /**
   * After permission_granted_success at 2131821660 the values jump by 24 to 2131821684 here.
   * Eleven consecutive fields follow, ending at permission_video_call_title at 2131821694.
   */
  public static final int permission_location_dialog_message = 2131821684;

  public static final int permission_location_dialog_positive_button = 2131821685;

  public static final int permission_location_dialog_title = 2131821686;

  public static final int permission_negative_button = 2131821687;

  public static final int permission_phone = 2131821688;

  public static final int permission_positive_button = 2131821689;

  public static final int permission_video_call = 2131821690;

  public static final int permission_video_call_dialog_message = 2131821691;

  public static final int permission_video_call_dialog_title = 2131821692;

  public static final int permission_video_call_message = 2131821693;

  public static final int permission_video_call_title = 2131821694;

  /**
   * This follows permission_video_call_title (2131821694) with a step of 13. From here 15 fields
   * rise by 1, to picture_select_take_photo at 2131821721.
   */
  public static final int photo_permission_rationale = 2131821707;

  public static final int pickerview_cancel = 2131821708;

  public static final int pickerview_day = 2131821709;

  public static final int pickerview_hours = 2131821710;

  public static final int pickerview_minutes = 2131821711;

  public static final int pickerview_month = 2131821712;

  public static final int pickerview_seconds = 2131821713;

  public static final int pickerview_submit = 2131821714;

  public static final int pickerview_year = 2131821715;

  public static final int picture_photo_camera = 2131821716;

  public static final int picture_photo_pictures = 2131821717;

  public static final int picture_photo_recording = 2131821718;

  public static final int picture_recording_time_is_short = 2131821719;

  public static final int picture_select_from_gallery = 2131821720;

  public static final int picture_select_take_photo = 2131821721;

  /**
   * This opens a run of 88 consecutive values, from 2131821742 here to rationale_ask_again at
   * 2131821829 (2131821742 + 87). The step into it from picture_select_take_photo is 21.
   */
  public static final int privacy_dialog_button_agree = 2131821742;

  public static final int privacy_dialog_button_disagree = 2131821743;

  public static final int privacy_dialog_button_disagree_and_exit = 2131821744;

  public static final int privacy_dialog_message = 2131821745;

  public static final int privacy_dialog_privacy_policy = 2131821746;

  public static final int privacy_dialog_title = 2131821747;

  public static final int privacy_dialog_user_agreement = 2131821748;

  public static final int ps_all_audio = 2131821749;

  public static final int ps_audio = 2131821750;

  public static final int ps_audio_empty = 2131821751;

  public static final int ps_audio_error = 2131821752;

  public static final int ps_camera = 2131821753;

  public static final int ps_camera_roll = 2131821754;

  public static final int ps_camera_roll_num = 2131821755;

  public static final int ps_cancel = 2131821756;

  public static final int ps_choose_limit_seconds = 2131821757;

  public static final int ps_choose_max_seconds = 2131821758;

  public static final int ps_choose_min_seconds = 2131821759;

  public static final int ps_completed = 2131821760;

  public static final int ps_confirm = 2131821761;

  public static final int ps_current_month = 2131821762;

  public static final int ps_current_week = 2131821763;

  public static final int ps_data_exception = 2131821764;

  public static final int ps_data_null = 2131821765;

  public static final int ps_default_original_image = 2131821766;

  public static final int ps_done = 2131821767;

  public static final int ps_done_front_num = 2131821768;

  public static final int ps_editor = 2131821769;

  public static final int ps_empty = 2131821770;

  public static final int ps_empty_audio_title = 2131821771;

  public static final int ps_empty_title = 2131821772;

  public static final int ps_error = 2131821773;

  public static final int ps_gif_tag = 2131821774;

  public static final int ps_go_setting = 2131821775;

  public static final int ps_jurisdiction = 2131821776;

  public static final int ps_know = 2131821777;

  public static final int ps_long_chart = 2131821778;

  public static final int ps_message_audio_max_num = 2131821779;

  public static final int ps_message_max_num = 2131821780;

  public static final int ps_message_video_max_num = 2131821781;

  public static final int ps_min_audio_num = 2131821782;

  public static final int ps_min_img_num = 2131821783;

  public static final int ps_min_video_num = 2131821784;

  public static final int ps_not_crop_data = 2131821785;

  public static final int ps_original_image = 2131821786;

  public static final int ps_pause_audio = 2131821787;

  public static final int ps_photograph = 2131821788;

  public static final int ps_play_audio = 2131821789;

  public static final int ps_please = 2131821790;

  public static final int ps_please_select = 2131821791;

  public static final int ps_preview = 2131821792;

  public static final int ps_preview_image_num = 2131821793;

  public static final int ps_preview_num = 2131821794;

  public static final int ps_prompt = 2131821795;

  public static final int ps_prompt_audio_content = 2131821796;

  public static final int ps_prompt_image_content = 2131821797;

  public static final int ps_prompt_video_content = 2131821798;

  public static final int ps_quit_audio = 2131821799;

  public static final int ps_record_video = 2131821800;

  public static final int ps_rule = 2131821801;

  public static final int ps_save_audio_error = 2131821802;

  public static final int ps_save_image_error = 2131821803;

  public static final int ps_save_success = 2131821804;

  public static final int ps_save_video_error = 2131821805;

  public static final int ps_select = 2131821806;

  public static final int ps_select_audio_max_second = 2131821807;

  public static final int ps_select_audio_min_second = 2131821808;

  public static final int ps_select_max_size = 2131821809;

  public static final int ps_select_min_size = 2131821810;

  public static final int ps_select_no_support = 2131821811;

  public static final int ps_select_video_max_second = 2131821812;

  public static final int ps_select_video_min_second = 2131821813;

  public static final int ps_send = 2131821814;

  public static final int ps_send_num = 2131821815;

  public static final int ps_stop_audio = 2131821816;

  public static final int ps_take_picture = 2131821817;

  public static final int ps_tape = 2131821818;

  public static final int ps_use_camera = 2131821819;

  public static final int ps_use_sound = 2131821820;

  public static final int ps_video_error = 2131821821;

  public static final int ps_video_toast = 2131821822;

  public static final int ps_warning = 2131821823;

  public static final int ps_webp_tag = 2131821824;

  public static final int purchase_go = 2131821825;

  public static final int push_cat_body = 2131821826;

  public static final int push_cat_head = 2131821827;

  public static final int rationale_ask = 2131821828;

  public static final int rationale_ask_again = 2131821829;

  /**
   * This follows rationale_ask_again with a step of 26, from 2131821829 to 2131821855. Eight
   * fields then run consecutively up to report at 2131821862.
   */
  public static final int relationship_followed = 2131821855;

  public static final int relationship_free_chat_tips = 2131821856;

  public static final int relationship_go_follow = 2131821857;

  public static final int relationship_mutual_follow = 2131821858;

  public static final int relationship_tab_title_fans = 2131821859;

  public static final int relationship_tab_title_followers = 2131821860;

  public static final int reply = 2131821861;

  public static final int report = 2131821862;

  public static final int request_failed_and_retry = 2131821877;

  public static final int reward_dialog_title_get_coin = 2131821878;

  public static final int same_sex_unsupport_tips = 2131821879;

  public static final int say_hi = 2131821880;

  public static final int search = 2131821882;

  public static final int search_content_cannot_empty = 2131821883;

  public static final int search_menu_title = 2131821885;

  /**
   * From search_menu_title (2131821885) onward the steps run 4, 13, 10 and 1. The stretch from
   * here to share_success_tips (2131821924) holds 7 fields spread over 36 numbers.
   */
  public static final int setting_call_invite = 2131821889;

  public static final int setting_no_disturb_call_pair = 2131821902;

  public static final int setting_stranger_message = 2131821912;

  public static final int setting_system_say_hi = 2131821913;

  public static final int setting_user_remark_success = 2131821916;

  public static final int settings_link_share_download = 2131821919;

  public static final int settings_share_title = 2131821920;

  public static final int share_success_tips = 2131821924;

  /**
   * The first of 11 consecutive values, ending at system_tips (2131821943). The step into it from
   * share_success_tips at 2131821924 is 9.
   */
  public static final int srl_component_falsify = 2131821933;

  public static final int srl_content_empty = 2131821934;

  public static final int status_bar_notification_info_overflow = 2131821935;

  public static final int str_error_network_invalid = 2131821936;

  public static final int str_error_parser_biz_data = 2131821937;

  public static final int str_error_parser_data = 2131821938;

  public static final int str_error_service = 2131821939;

  public static final int str_error_unknown = 2131821940;

  public static final int string_count = 2131821941;

  public static final int system_default_channel = 2131821942;

  public static final int system_tips = 2131821943;

  /**
   * This opens the second-longest run of consecutive values, 99 fields from 2131821952 here to
   * user_intimacy_dialog_current at 2131822050 (2131821952 + 98). The step into it from
   * system_tips is 9.
   */
  public static final int title_settings_dialog = 2131821952;

  public static final int toast_no_app_shop = 2131821953;

  public static final int ucrop_crop = 2131821954;

  public static final int ucrop_error_input_data_is_absent = 2131821955;

  public static final int ucrop_gif_tag = 2131821956;

  public static final int ucrop_label_edit_photo = 2131821957;

  public static final int ucrop_label_original = 2131821958;

  public static final int ucrop_menu_crop = 2131821959;

  public static final int ucrop_mutate_exception_hint = 2131821960;

  public static final int ucrop_not_crop = 2131821961;

  public static final int ucrop_rotate = 2131821962;

  public static final int ucrop_scale = 2131821963;

  public static final int unfollow = 2131821964;

  public static final int unfollow_dialog_title = 2131821965;

  public static final int unfollow_success = 2131821966;

  public static final int unfollow_success_tips = 2131821967;

  public static final int unsupport_view_user_info = 2131821968;

  public static final int upgrade_cancel = 2131821969;

  public static final int upgrade_dialog_title = 2131821970;

  public static final int upgrade_exit = 2131821971;

  public static final int upgrade_start_download = 2131821972;

  public static final int upgrade_update_now = 2131821973;

  public static final int user_active_info_title = 2131821974;

  public static final int user_active_recently = 2131821975;

  public static final int user_animal_signs = 2131821976;

  public static final int user_banned = 2131821977;

  public static final int user_blacked_tag = 2131821978;

  public static final int user_callable = 2131821979;

  public static final int user_can_use_call_card = 2131821980;

  public static final int user_check_in_is_ok = 2131821981;

  public static final int user_city = 2131821982;

  public static final int user_constellation = 2131821983;

  public static final int user_delete_photo = 2131821984;

  public static final int user_emotion_state = 2131821985;

  public static final int user_get_info_fail = 2131821986;

  public static final int user_height = 2131821987;

  public static final int user_hometown = 2131821988;

  public static final int user_income = 2131821989;

  public static final int user_info_auth_avatar = 2131821990;

  public static final int user_info_auth_avatar_done = 2131821991;

  public static final int user_info_auth_id = 2131821992;

  public static final int user_info_auth_id_done = 2131821993;

  public static final int user_info_auth_info_title = 2131821994;

  public static final int user_info_auth_phone_done = 2131821995;

  public static final int user_info_base_info = 2131821996;

  public static final int user_info_bottom_operate_relationship_follow = 2131821997;

  public static final int user_info_cannot_change_sex = 2131821998;

  public static final int user_info_content_hint = 2131821999;

  public static final int user_info_content_save = 2131822000;

  public static final int user_info_edit = 2131822001;

  public static final int user_info_edit_age = 2131822002;

  public static final int user_info_edit_avatar_reauth_dialog_msg = 2131822003;

  public static final int user_info_edit_avatar_reauth_dialog_title = 2131822004;

  public static final int user_info_edit_avatar_reauth_to_auth = 2131822005;

  public static final int user_info_edit_base_info = 2131822006;

  public static final int user_info_edit_change_avatar = 2131822007;

  public static final int user_info_edit_goto_edit = 2131822008;

  public static final int user_info_edit_height = 2131822009;

  public static final int user_info_edit_height_short = 2131822010;

  public static final int user_info_edit_height_tall = 2131822011;

  public static final int user_info_edit_more_info = 2131822012;

  public static final int user_info_edit_nickname = 2131822013;

  public static final int user_info_edit_nickname_input_hint = 2131822014;

  public static final int user_info_edit_sex = 2131822015;

  public static final int user_info_edit_signature_hint = 2131822016;

  public static final int user_info_edit_truth = 2131822017;

  public static final int user_info_edit_video_show = 2131822018;

  public static final int user_info_edit_video_show_tips = 2131822019;

  public static final int user_info_edit_voice_signature = 2131822020;

  public static final int user_info_edit_weight = 2131822021;

  public static final int user_info_edit_weight_light = 2131822022;

  public static final int user_info_edit_weight_weight = 2131822023;

  public static final int user_info_female = 2131822024;

  public static final int user_info_goto_record = 2131822025;

  public static final int user_info_male = 2131822026;

  public static final int user_info_menu_remarks = 2131822027;

  public static final int user_info_moment = 2131822028;

  public static final int user_info_moment_list_load_fail = 2131822029;

  public static final int user_info_moment_with_new_count = 2131822030;

  public static final int user_info_more_info = 2131822031;

  public static final int user_info_occupation_dialog = 2131822032;

  public static final int user_info_record_sincere = 2131822033;

  public static final int user_info_relationship_follow = 2131822034;

  public static final int user_info_relationship_followed = 2131822035;

  public static final int user_info_relationship_followed_echo_other = 2131822036;

  public static final int user_info_remarks_hint = 2131822037;

  public static final int user_info_say_hi = 2131822038;

  public static final int user_info_send_msg = 2131822039;

  public static final int user_info_signature_not_input = 2131822040;

  public static final int user_info_tag_subtitle_interest = 2131822041;

  public static final int user_info_tag_subtitle_personality = 2131822042;

  public static final int user_info_tag_title_interest = 2131822043;

  public static final int user_info_tag_title_personality = 2131822044;

  public static final int user_info_unknow = 2131822045;

  public static final int user_info_unset = 2131822046;

  public static final int user_info_update_info = 2131822047;

  public static final int user_info_video_call = 2131822048;

  public static final int user_intimacy_desc = 2131822049;

  public static final int user_intimacy_dialog_current = 2131822050;

  /**
   * This is 2 above user_intimacy_dialog_current, so 2131822051 matches no field here. Eight
   * fields then rise by 1 up to user_pwd_setting_success at 2131822059.
   */
  public static final int user_logout = 2131822052;

  public static final int user_photo_upload_fail = 2131822053;

  public static final int user_pwd_setting_no_equal = 2131822054;

  public static final int user_pwd_setting_no_request = 2131822055;

  public static final int user_pwd_setting_old_pwd_request = 2131822056;

  public static final int user_pwd_setting_phone_request = 2131822057;

  public static final int user_pwd_setting_sms_request = 2131822058;

  public static final int user_pwd_setting_success = 2131822059;

  /**
   * The step from user_pwd_setting_success (2131822059) is 3. A run of 21 consecutive values
   * starts here and ends at video_format_only_can_mp4, 2131822062 + 20 = 2131822082.
   */
  public static final int user_set_wechat = 2131822062;

  public static final int user_signature = 2131822063;

  public static final int user_sincere_play_fail = 2131822064;

  public static final int user_tag_change = 2131822065;

  public static final int user_tag_interest_subtitle = 2131822066;

  public static final int user_tag_interest_title = 2131822067;

  public static final int user_tag_personality_subtitle = 2131822068;

  public static final int user_tag_personality_title = 2131822069;

  public static final int user_tag_save_success = 2131822070;

  public static final int user_tag_select_limit_tips_format = 2131822071;

  public static final int user_update_user_info_fail = 2131822072;

  public static final int user_video_show_delete = 2131822073;

  public static final int user_video_show_effect = 2131822074;

  public static final int user_video_show_play = 2131822075;

  public static final int user_video_show_reload = 2131822076;

  public static final int user_weight = 2131822077;

  public static final int user_work = 2131822078;

  public static final int video_call_need_permission = 2131822079;

  public static final int video_call_permission_reject_tips = 2131822080;

  public static final int video_duration_shall_not_exceed = 2131822081;

  public static final int video_format_only_can_mp4 = 2131822082;

  /**
   * This follows video_format_only_can_mp4 with a step of 7, from 2131822082 to 2131822089. The
   * next field, video_upload_loading, is 1 higher.
   */
  public static final int video_upload_fail = 2131822089;

  public static final int video_upload_loading = 2131822090;

  /**
   * The step from video_upload_loading (2131822090) is 4. The last 5 fields then rise by 1 to the
   * final value, 2131822098.
   */
  public static final int welfare_task_finished = 2131822094;

  public static final int wifi_tip = 2131822095;

  public static final int wx_app_id = 2131822096;

  public static final int wx_launch_fail = 2131822097;

  /**
   * The largest value, 1554 above the first. It is 15661549 below Integer.MAX_VALUE (2147483647),
   * so every value here is positive and fits in an int. Subtracting any two fields gives a result
   * between -1554 and 1554, which cannot overflow, and a test for 0 or a negative number never
   * matches any field.
   */
  public static final int wx_uninstall_tips = 2131822098;

  /**
   * This constructor is private and empty, and nothing in the class calls it, so no instance is
   * ever created. Because the fields are static constants whose values are copied into the code
   * that reads them, reading one needs no instance and does not cause this class to be initialized
   * at run time.
   */
  private R$string() {}
}
