/*
 * Maps string-resource names to fixed int identifiers, each held as a public static final constant
 * that callers read by name instead of writing the raw number. Every field carries the androidx
 * @StringRes annotation, so Android lint accepts it wherever a parameter is declared to take a
 * string resource id and flags a plain int passed there. The class has no shared state and no
 * required call order: it is only read, and its private constructor means it is never
 * instantiated. Across the listing the names run in ASCII order and the values rise with them, so
 * each value is unique within this class.
 */
package com.dalnedex.tt.me;

import androidx.annotation.StringRes;

/**
 * Final with only static members, so it works as a namespace for constants. Each initializer is an
 * int literal, which makes every field a compile-time constant. Java copies such a value into each
 * class that reads it, so a changed number here reaches an already compiled caller only after that
 * caller is rebuilt. Being compile-time constants, the fields can also serve as case labels in a
 * switch over a resource id.
 */
public final class R$string {

    /**
     * The only name that starts with an uppercase letter. In ASCII every uppercase letter sorts
     * before every lowercase one ('P' is 80, 'a' is 97), so it comes before every abc_ name and
     * holds the lowest value in the class, 2131820544. Renaming it to lowercase would move it out
     * of first place in the ordering that the rest of the listing keeps.
     */
    @StringRes
    public static final int Playback_failed = 2131820544;

    /**
     * The 27 abc_ fields form an unbroken run from 2131820545 here to 2131820571 for
     * abc_toolbar_collapse_description, each one greater than the previous: 2131820571 −
     * 2131820545 + 1 = 27, which matches the count of abc_ declarations. A new name placed inside
     * this run would have no free number without renumbering its neighbours.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131820545;

    @StringRes
    public static final int abc_action_bar_up_description = 2131820546;

    /**
     * The annotation has no effect at run time. An int that is not a valid string id still
     * compiles and runs, and the problem appears only when the lookup fails. For example,
     * Resources.getString throws Resources.NotFoundException for an id that has no entry.
     */
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131820547;

    @StringRes
    public static final int abc_action_mode_done = 2131820548;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131820549;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131820550;

    @StringRes
    public static final int abc_capital_off = 2131820551;

    @StringRes
    public static final int abc_capital_on = 2131820552;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131820553;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131820554;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131820555;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131820556;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131820557;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131820558;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131820559;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131820560;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131820561;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2131820562;

    @StringRes
    public static final int abc_search_hint = 2131820563;

    @StringRes
    public static final int abc_searchview_description_clear = 2131820564;

    @StringRes
    public static final int abc_searchview_description_query = 2131820565;

    @StringRes
    public static final int abc_searchview_description_search = 2131820566;

    @StringRes
    public static final int abc_searchview_description_submit = 2131820567;

    @StringRes
    public static final int abc_searchview_description_voice = 2131820568;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131820569;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131820570;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131820571;

    /**
     * The six about_ fields take consecutive values from 2131820572 to 2131820577, in the same
     * alphabetical order as their names (bottom_label, check_upgrade, privacy_policy, third_party,
     * title, user_agreement).
     */
    @StringRes
    public static final int about_bottom_label = 2131820572;

    @StringRes
    public static final int about_check_upgrade = 2131820573;

    @StringRes
    public static final int about_privacy_policy = 2131820574;

    @StringRes
    public static final int about_third_party = 2131820575;

    @StringRes
    public static final int about_title = 2131820576;

    @StringRes
    public static final int about_user_agreement = 2131820577;

    /**
     * The rising order continues across prefixes. about_user_agreement ends at 2131820577 and
     * age_format, the next name in ASCII order, starts higher at 2131820640. Values are not always
     * consecutive, so a larger step between neighbours does not break the ordering.
     */
    @StringRes
    public static final int age_format = 2131820640;

    @StringRes
    public static final int androidx_startup = 2131820644;

    @StringRes
    public static final int app_copy_success_tips = 2131820646;

    /**
     * app_copy_success_tips (2131820646) sorts before app_name (2131820647) because the underscore
     * in "app_c" and "app_n" is compared only after "app", and 'c' (99) comes before 'n' (110). In
     * the same way app_record_number comes before appbar_scrolling_view_behavior, because '_' (95)
     * sorts before 'b' (98).
     */
    @StringRes
    public static final int app_name = 2131820647;

    @StringRes
    public static final int app_name_placeholder = 2131820648;

    @StringRes
    public static final int app_record_number = 2131820649;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131820650;

    @StringRes
    public static final int apply_cancellation = 2131820651;

    @StringRes
    public static final int audio_call_need_permission = 2131820652;

    @StringRes
    public static final int audio_call_permission_reject_tips = 2131820653;

    @StringRes
    public static final int audio_press_to_start = 2131820654;

    @StringRes
    public static final int audio_record_invalid_duration = 2131820658;

    @StringRes
    public static final int audio_record_play = 2131820659;

    @StringRes
    public static final int audio_record_retry = 2131820660;

    @StringRes
    public static final int audio_release_to_end = 2131820661;

    @StringRes
    public static final int auth_dialog_title_avatar_auth = 2131820662;

    @StringRes
    public static final int auth_dialog_title_id_auth = 2131820663;

    @StringRes
    public static final int auth_dialog_title_phone_auth = 2131820664;

    /**
     * authsdk_app_name comes after every auth_dialog_ name because the fifth character '_' (95)
     * sorts before 's' (115). Its value, 2131820665, is one above auth_dialog_title_phone_auth at
     * 2131820664.
     */
    @StringRes
    public static final int authsdk_app_name = 2131820665;

    /**
     * The trailing underscore is part of the name, and callers must spell it exactly. The 15
     * avatar_auth_ fields run from 2131820666 to 2131820680 without a break (680 − 666 + 1 = 15).
     * The three avatar_un_auth_ fields follow at 2131820681 to 2131820683, and avatar_upload_fail
     * takes 2131820684.
     */
    @StringRes
    public static final int avatar_auth_avatar_change_reauth_ = 2131820666;

    @StringRes
    public static final int avatar_auth_complete = 2131820667;

    @StringRes
    public static final int avatar_auth_current_avatar = 2131820668;

    @StringRes
    public static final int avatar_auth_desc = 2131820669;

    @StringRes
    public static final int avatar_auth_fail = 2131820670;

    @StringRes
    public static final int avatar_auth_limit = 2131820671;

    @StringRes
    public static final int avatar_auth_limit_fail = 2131820672;

    @StringRes
    public static final int avatar_auth_new_avatar = 2131820673;

    @StringRes
    public static final int avatar_auth_restart = 2131820674;

    @StringRes
    public static final int avatar_auth_result_failed = 2131820675;

    @StringRes
    public static final int avatar_auth_result_success = 2131820676;

    @StringRes
    public static final int avatar_auth_start = 2131820677;

    @StringRes
    public static final int avatar_auth_sub_desc = 2131820678;

    @StringRes
    public static final int avatar_auth_title = 2131820679;

    @StringRes
    public static final int avatar_auth_upload_head_auth = 2131820680;

    @StringRes
    public static final int avatar_un_auth_dialog_message = 2131820681;

    @StringRes
    public static final int avatar_un_auth_dialog_positive_btn = 2131820682;

    @StringRes
    public static final int avatar_un_auth_dialog_title = 2131820683;

    @StringRes
    public static final int avatar_upload_fail = 2131820684;

    /**
     * The five bag_card_ names take 2131820685 to 2131820689. bag_card_expire_time sorts before
     * bag_card_expire_time_forever because a name that is a prefix of another sorts first.
     */
    @StringRes
    public static final int bag_card_call = 2131820685;

    @StringRes
    public static final int bag_card_expire_time = 2131820686;

    @StringRes
    public static final int bag_card_expire_time_forever = 2131820687;

    @StringRes
    public static final int bag_card_gift = 2131820688;

    @StringRes
    public static final int bag_card_msg = 2131820689;

    @StringRes
    public static final int bailiang_1 = 2131820690;

    @StringRes
    public static final int balance_no_enough = 2131820691;

    /**
     * The nine bank_card_auth_ fields run without a break from 2131820692 to 2131820700.
     * banner_adapter_null_error follows at 2131820701 because "bank" sorts before "bann" ('k' is
     * 107, 'n' is 110).
     */
    @StringRes
    public static final int bank_card_auth_account = 2131820692;

    @StringRes
    public static final int bank_card_auth_fail = 2131820693;

    @StringRes
    public static final int bank_card_auth_name_empty = 2131820694;

    @StringRes
    public static final int bank_card_auth_number_empty = 2131820695;

    @StringRes
    public static final int bank_card_auth_number_hint = 2131820696;

    @StringRes
    public static final int bank_card_auth_success = 2131820697;

    @StringRes
    public static final int bank_card_auth_tips = 2131820698;

    @StringRes
    public static final int bank_card_auth_title = 2131820699;

    @StringRes
    public static final int bank_card_auth_verify_now = 2131820700;

    @StringRes
    public static final int banner_adapter_null_error = 2131820701;

    @StringRes
    public static final int beautify_head_slim = 2131820704;

    @StringRes
    public static final int beautify_hip_slim = 2131820705;

    @StringRes
    public static final int beautify_leg_thin_slim = 2131820706;

    @StringRes
    public static final int beautify_shoulder = 2131820707;

    /**
     * The 19 beauty_box_ fields hold consecutive values from 2131820708 to 2131820726 (726 − 708 +
     * 1 = 19). The beautify_ names sit just before them at 2131820704 to 2131820707, since
     * "beautif" sorts before "beauty" ('i' is 105, 'y' is 121).
     */
    @StringRes
    public static final int beauty_box_cheek_narrow = 2131820708;

    @StringRes
    public static final int beauty_box_cheek_short = 2131820709;

    @StringRes
    public static final int beauty_box_cheek_small = 2131820710;

    @StringRes
    public static final int beauty_box_cheek_thinning = 2131820711;

    @StringRes
    public static final int beauty_box_cheek_v = 2131820712;

    @StringRes
    public static final int beauty_box_cheekbones = 2131820713;

    @StringRes
    public static final int beauty_box_color_level = 2131820714;

    @StringRes
    public static final int beauty_box_eye_bright = 2131820715;

    @StringRes
    public static final int beauty_box_eye_circle = 2131820716;

    @StringRes
    public static final int beauty_box_eye_enlarge = 2131820717;

    @StringRes
    public static final int beauty_box_heavy_blur_fine = 2131820718;

    @StringRes
    public static final int beauty_box_intensity_chin = 2131820719;

    @StringRes
    public static final int beauty_box_intensity_forehead = 2131820720;

    @StringRes
    public static final int beauty_box_intensity_mouth = 2131820721;

    @StringRes
    public static final int beauty_box_intensity_nose = 2131820722;

    @StringRes
    public static final int beauty_box_lower_jaw = 2131820723;

    @StringRes
    public static final int beauty_box_red_level = 2131820724;

    @StringRes
    public static final int beauty_box_sharpen = 2131820725;

    @StringRes
    public static final int beauty_box_tooth_whiten = 2131820726;

    @StringRes
    public static final int beauty_micro_canthus = 2131820727;

    @StringRes
    public static final int beauty_micro_eye_rotate = 2131820728;

    @StringRes
    public static final int beauty_micro_eye_space = 2131820729;

    @StringRes
    public static final int beauty_micro_long_nose = 2131820730;

    @StringRes
    public static final int beauty_micro_nasolabial = 2131820731;

    @StringRes
    public static final int beauty_micro_philtrum = 2131820732;

    @StringRes
    public static final int beauty_micro_pouch = 2131820733;

    @StringRes
    public static final int beauty_micro_smile = 2131820734;

    @StringRes
    public static final int beauty_need_apply_modify = 2131820735;

    @StringRes
    public static final int beauty_no_save = 2131820736;

    @StringRes
    public static final int beauty_permission_reject_message = 2131820737;

    @StringRes
    public static final int beauty_permission_warn_dialog_message = 2131820738;

    @StringRes
    public static final int beauty_permission_warn_dialog_title = 2131820739;

    @StringRes
    public static final int beauty_radio_face_shape = 2131820740;

    @StringRes
    public static final int beauty_radio_filter = 2131820741;

    @StringRes
    public static final int beauty_radio_skin_beauty = 2131820742;

    @StringRes
    public static final int beauty_save = 2131820743;

    @StringRes
    public static final int beauty_setting_limit_while_calling = 2131820744;

    @StringRes
    public static final int beauty_setting_save = 2131820745;

    /**
     * The blacklist_ names sort by the character after the shared prefix, so blacklist_delete
     * comes before blacklist_delete_dialog_confirm_btn. Each has its own value; no two names share
     * one.
     */
    @StringRes
    public static final int blacklist_add = 2131820747;

    @StringRes
    public static final int blacklist_add_success = 2131820748;

    @StringRes
    public static final int blacklist_delete = 2131820750;

    @StringRes
    public static final int blacklist_delete_dialog_confirm_btn = 2131820751;

    @StringRes
    public static final int blacklist_delete_dialog_message = 2131820752;

    @StringRes
    public static final int blacklist_delete_dialog_title = 2131820753;

    @StringRes
    public static final int blacklist_delete_success = 2131820754;

    @StringRes
    public static final int blacklist_dialog_confirm_btn = 2131820755;

    @StringRes
    public static final int blacklist_dialog_message = 2131820756;

    @StringRes
    public static final int blacklist_dialog_title = 2131820757;

    /**
     * bottom_sheet_behavior (2131820758) comes before bottomsheet_action_expand_halfway
     * (2131820759) because, after "bottom", '_' sorts before 's'. A name that mixes the two
     * spellings must be looked up exactly as written here.
     */
    @StringRes
    public static final int bottom_sheet_behavior = 2131820758;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131820759;

    /**
     * The four brvah_ fields take consecutive values from 2131820760 to 2131820763.
     */
    @StringRes
    public static final int brvah_app_name = 2131820760;

    @StringRes
    public static final int brvah_load_end = 2131820761;

    @StringRes
    public static final int brvah_load_failed = 2131820762;

    @StringRes
    public static final int brvah_loading = 2131820763;

    @StringRes
    public static final int call_camera_error_tips = 2131820768;

    /**
     * The seven call_notification_ fields are consecutive from 2131820782 to 2131820788.
     * call_camera_error_tips sorts before them with the lower value 2131820768, since 'c' in
     * "camera" comes before 'n' in "notification".
     */
    @StringRes
    public static final int call_notification_answer_action = 2131820782;

    @StringRes
    public static final int call_notification_answer_video_action = 2131820783;

    @StringRes
    public static final int call_notification_decline_action = 2131820784;

    @StringRes
    public static final int call_notification_hang_up_action = 2131820785;

    @StringRes
    public static final int call_notification_incoming_text = 2131820786;

    @StringRes
    public static final int call_notification_ongoing_text = 2131820787;

    @StringRes
    public static final int call_notification_screening_text = 2131820788;

    @StringRes
    public static final int camera_permission_rationale = 2131820808;

    /**
     * cancel (2131820809) sorts before cancellation_account_title (2131820810) because it is a
     * prefix of that name. The same rule places copy before copy_right_name further down.
     */
    @StringRes
    public static final int cancel = 2131820809;

    @StringRes
    public static final int cancellation_account_title = 2131820810;

    @StringRes
    public static final int character_counter_content_description = 2131820819;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2131820820;

    @StringRes
    public static final int character_counter_pattern = 2131820821;

    @StringRes
    public static final int chat_file_format_not_support_tips = 2131820829;

    @StringRes
    public static final int chat_message_send = 2131820846;

    @StringRes
    public static final int chat_message_video_error = 2131820850;

    @StringRes
    public static final int chat_message_video_fail_try_again = 2131820851;

    @StringRes
    public static final int chat_message_video_save = 2131820852;

    @StringRes
    public static final int chat_message_video_save_fail = 2131820853;

    @StringRes
    public static final int chat_message_video_time = 2131820854;

    @StringRes
    public static final int chat_revoke_msg_others = 2131820863;

    @StringRes
    public static final int chat_revoke_msg_self = 2131820864;

    @StringRes
    public static final int chip_text = 2131820873;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2131820874;

    /**
     * common_ entries are separate ids from the plain names such as cancel, confirm and copy.
     * common_confirm and confirm hold different values (2131820876 and 2131820886), so swapping
     * one for the other changes which resource is looked up, even where the text may read the
     * same.
     */
    @StringRes
    public static final int common_cancel = 2131820875;

    @StringRes
    public static final int common_confirm = 2131820876;

    @StringRes
    public static final int common_delete = 2131820877;

    @StringRes
    public static final int common_failed_to_load_data = 2131820878;

    @StringRes
    public static final int common_had_copy = 2131820879;

    @StringRes
    public static final int common_network_error = 2131820880;

    @StringRes
    public static final int common_param_error = 2131820881;

    @StringRes
    public static final int common_retry = 2131820882;

    @StringRes
    public static final int common_sure = 2131820883;

    @StringRes
    public static final int common_user_auth_error_tips = 2131820884;

    @StringRes
    public static final int common_wheel_picker_btn_ok = 2131820885;

    @StringRes
    public static final int confirm = 2131820886;

    @StringRes
    public static final int copy = 2131820887;

    @StringRes
    public static final int copy_right_name = 2131820888;

    @StringRes
    public static final int db_app_config_call_ring_status = 2131820890;

    @StringRes
    public static final int db_app_config_message_sound_status = 2131820891;

    @StringRes
    public static final int db_app_config_vibrate_status = 2131820892;

    @StringRes
    public static final int db_binding_agree_privacy = 2131820893;

    @StringRes
    public static final int db_bugly_advance_enable = 2131820894;

    @StringRes
    public static final int db_check_update_latest_version_code = 2131820896;

    @StringRes
    public static final int db_close_network_encrypt = 2131820899;

    @StringRes
    public static final int db_crash_last_launch = 2131820900;

    @StringRes
    public static final int db_dev_ad_disable = 2131820901;

    @StringRes
    public static final int db_dev_country = 2131820902;

    @StringRes
    public static final int db_dev_custom_domain = 2131820903;

    @StringRes
    public static final int db_dev_domain_type = 2131820904;

    /**
     * db_dev_domain_type (2131820904) comes before db_device_id (2131820905) because, after
     * "db_dev", '_' (95) sorts before 'i' (105).
     */
    @StringRes
    public static final int db_device_id = 2131820905;

    @StringRes
    public static final int db_first_launch_time = 2131820907;

    @StringRes
    public static final int db_fm_account = 2131820908;

    @StringRes
    public static final int db_gift_last_select_id = 2131820909;

    @StringRes
    public static final int db_had_activation_app = 2131820910;

    @StringRes
    public static final int db_had_agree_privacy_dialog = 2131820912;

    @StringRes
    public static final int db_had_agree_user_invite_protocol = 2131820913;

    @StringRes
    public static final int db_has_show_location_setting = 2131820915;

    @StringRes
    public static final int db_hide_busy_call_status = 2131820916;

    @StringRes
    public static final int db_home_check_in_dialog_info = 2131820917;

    /**
     * db_im_login_info sorts before db_imei_id for the same reason: after "db_im", '_' (95) comes
     * before 'e' (101). Their values are 2131820918 and 2131820919.
     */
    @StringRes
    public static final int db_im_login_info = 2131820918;

    @StringRes
    public static final int db_imei_id = 2131820919;

    @StringRes
    public static final int db_last_auto_feedback_time = 2131820921;

    @StringRes
    public static final int db_last_crash_info = 2131820923;

    @StringRes
    public static final int db_last_get_ip_info_time = 2131820924;

    @StringRes
    public static final int db_last_request_sms_binding_verification_time = 2131820926;

    @StringRes
    public static final int db_last_show_reply_to_make_money_dialog_time = 2131820929;

    /**
     * The name ends in "suer" and must be used exactly as spelled. It sorts before db_launch_count
     * because "las" comes before "lau".
     */
    @StringRes
    public static final int db_last_visit_me_suer = 2131820930;

    @StringRes
    public static final int db_launch_count = 2131820931;

    @StringRes
    public static final int db_memory_info = 2131820934;

    @StringRes
    public static final int db_message_home_tab_info = 2131820935;

    @StringRes
    public static final int db_need_network_stat = 2131820937;

    @StringRes
    public static final int db_need_show_active_red = 2131820938;

    @StringRes
    public static final int db_need_show_reply_to_make_money_dialog = 2131820939;

    @StringRes
    public static final int db_oaid_id = 2131820942;

    @StringRes
    public static final int db_recommend_personalized_status = 2131820943;

    @StringRes
    public static final int db_report_pkg_list = 2131820944;

    @StringRes
    public static final int db_setting_no_disturb_red_point = 2131820947;

    @StringRes
    public static final int db_setting_permission_guide_red_point = 2131820948;

    @StringRes
    public static final int db_show_city_location_status = 2131820949;

    @StringRes
    public static final int db_support_http_proxy = 2131820950;

    @StringRes
    public static final int db_support_one_key_login_in_debug = 2131820951;

    @StringRes
    public static final int db_teen_mode_pwd = 2131820952;

    @StringRes
    public static final int db_upgrade_last_show_info = 2131820953;

    @StringRes
    public static final int db_user_account_cache = 2131820954;

    @StringRes
    public static final int db_user_sincere_cache_duration = 2131820957;

    @StringRes
    public static final int db_user_sincere_cache_path = 2131820958;

    @StringRes
    public static final int db_visit_me_unread_num = 2131820959;

    /**
     * default_say_hi here and say_hi lower down are two distinct constants (2131820960 and
     * 2131821880). Code that picks one over the other gets a different resource.
     */
    @StringRes
    public static final int default_say_hi = 2131820960;

    @StringRes
    public static final int dialog_confirm_delete = 2131820961;

    @StringRes
    public static final int dialog_reset_avatar_model = 2131820962;

    @StringRes
    public static final int error_icon_content_description = 2131820963;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131820964;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131820965;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131820966;

    @StringRes
    public static final int face_unit_permission_content = 2131820967;

    @StringRes
    public static final int face_unit_permission_title = 2131820968;

    /**
     * The four fast_pair_ fields rise from 2131820970 to 2131820974 in name order, with
     * fast_pair_cancel_pairing_dialog_title before fast_pair_cancel_waiting_dialog_title because
     * 'p' comes before 'w'.
     */
    @StringRes
    public static final int fast_pair_cancel_dialog_cancel = 2131820970;

    @StringRes
    public static final int fast_pair_cancel_dialog_confirm = 2131820971;

    @StringRes
    public static final int fast_pair_cancel_pairing_dialog_title = 2131820972;

    @StringRes
    public static final int fast_pair_cancel_waiting_dialog_title = 2131820974;

    @StringRes
    public static final int feedback_contact = 2131820981;

    @StringRes
    public static final int feedback_contact_hint = 2131820982;

    @StringRes
    public static final int feedback_content_hint = 2131820983;

    @StringRes
    public static final int feedback_customer_service = 2131820984;

    @StringRes
    public static final int feedback_submit = 2131820985;

    @StringRes
    public static final int feedback_submit_fail = 2131820986;

    @StringRes
    public static final int feedback_submit_success = 2131820987;

    @StringRes
    public static final int fennen_1 = 2131820988;

    /**
     * follow sorts before follow_success, and follow_success before follow_success_tips, because
     * each is a prefix of the next. Their values rise by one each, from 2131820989 to 2131820991.
     */
    @StringRes
    public static final int follow = 2131820989;

    @StringRes
    public static final int follow_success = 2131820990;

    @StringRes
    public static final int follow_success_tips = 2131820991;

    @StringRes
    public static final int gallery_camera_permission_rationale = 2131820995;

    @StringRes
    public static final int gift_offline = 2131820999;

    /**
     * got_it (2131821001) comes before goto_auth (2131821002) because, after "got", '_' (95) sorts
     * before 'o' (111).
     */
    @StringRes
    public static final int got_it = 2131821001;

    @StringRes
    public static final int goto_auth = 2131821002;

    /**
     * The 26 greeting_setting_ fields run without a break from 2131821003 to 2131821028 (1028 −
     * 1003 + 1 = 26).
     */
    @StringRes
    public static final int greeting_setting_add = 2131821003;

    @StringRes
    public static final int greeting_setting_add_failed_tips = 2131821004;

    @StringRes
    public static final int greeting_setting_added_text_label_format = 2131821005;

    @StringRes
    public static final int greeting_setting_added_voice_label_format = 2131821006;

    @StringRes
    public static final int greeting_setting_complete = 2131821007;

    @StringRes
    public static final int greeting_setting_delete = 2131821008;

    @StringRes
    public static final int greeting_setting_delete_dialog_message = 2131821009;

    @StringRes
    public static final int greeting_setting_delete_dialog_negative = 2131821010;

    @StringRes
    public static final int greeting_setting_delete_dialog_positive = 2131821011;

    @StringRes
    public static final int greeting_setting_delete_failed_tips = 2131821012;

    @StringRes
    public static final int greeting_setting_delete_picture_dialog_title = 2131821013;

    @StringRes
    public static final int greeting_setting_delete_text_dialog_title = 2131821014;

    @StringRes
    public static final int greeting_setting_delete_voice_dialog_title = 2131821015;

    @StringRes
    public static final int greeting_setting_file_load_failed_tips = 2131821016;

    @StringRes
    public static final int greeting_setting_file_upload_failed_tips = 2131821017;

    @StringRes
    public static final int greeting_setting_picture = 2131821018;

    @StringRes
    public static final int greeting_setting_picture_title = 2131821019;

    @StringRes
    public static final int greeting_setting_reset_voice_dialog_message = 2131821020;

    @StringRes
    public static final int greeting_setting_reset_voice_dialog_title = 2131821021;

    @StringRes
    public static final int greeting_setting_text = 2131821022;

    @StringRes
    public static final int greeting_setting_text_input_hint = 2131821023;

    @StringRes
    public static final int greeting_setting_text_title = 2131821024;

    @StringRes
    public static final int greeting_setting_unset = 2131821025;

    @StringRes
    public static final int greeting_setting_voice = 2131821026;

    @StringRes
    public static final int greeting_setting_voice_input_hint = 2131821027;

    @StringRes
    public static final int greeting_setting_voice_title = 2131821028;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131821129;

    /**
     * The seven hms_ fields take 2131821130 to 2131821136 and the eight home_ fields follow at
     * 2131821137 to 2131821144. hms sorts first because 'm' (109) comes before 'o' (111).
     */
    @StringRes
    public static final int hms_apk_not_installed_hints = 2131821130;

    @StringRes
    public static final int hms_bindfaildlg_message = 2131821131;

    @StringRes
    public static final int hms_bindfaildlg_title = 2131821132;

    @StringRes
    public static final int hms_confirm = 2131821133;

    @StringRes
    public static final int hms_is_spoof = 2131821134;

    @StringRes
    public static final int hms_push_channel = 2131821135;

    @StringRes
    public static final int hms_spoof_hints = 2131821136;

    @StringRes
    public static final int home_function_name_beauty = 2131821137;

    @StringRes
    public static final int home_function_name_beauty_body = 2131821138;

    @StringRes
    public static final int home_function_name_makeup = 2131821139;

    @StringRes
    public static final int home_function_name_sticker = 2131821140;

    @StringRes
    public static final int home_tab_me = 2131821141;

    @StringRes
    public static final int home_tab_message = 2131821142;

    @StringRes
    public static final int home_tab_recommend = 2131821143;

    @StringRes
    public static final int home_tab_video_show = 2131821144;

    @StringRes
    public static final int icon_content_description = 2131821145;

    @StringRes
    public static final int id_auth_need_install_alipay = 2131821146;

    @StringRes
    public static final int id_auth_plz_install_alipay = 2131821147;

    @StringRes
    public static final int id_auth_wrong_id = 2131821148;

    @StringRes
    public static final int ignore = 2131821149;

    /**
     * in_calling_tips and in_review come before indicator_color_error because, after "in", '_'
     * sorts before 'd'. The same rule puts every invite_ name before every invited_ name.
     */
    @StringRes
    public static final int in_calling_tips = 2131821150;

    @StringRes
    public static final int in_review = 2131821151;

    @StringRes
    public static final int indicator_color_error = 2131821152;

    @StringRes
    public static final int invalid_phone_number = 2131821154;

    /**
     * The 36 invite_ fields from invite_code_cannot_empty to invite_user_mine run without a break
     * from 2131821155 to 2131821190. invite_code_cannot_modify and invite_code_cannot_modify2 are
     * separate ids one apart (2131821156 and 2131821157).
     */
    @StringRes
    public static final int invite_code_cannot_empty = 2131821155;

    @StringRes
    public static final int invite_code_cannot_modify = 2131821156;

    @StringRes
    public static final int invite_code_cannot_modify2 = 2131821157;

    @StringRes
    public static final int invite_complete = 2131821158;

    @StringRes
    public static final int invite_fill_code = 2131821159;

    @StringRes
    public static final int invite_info_activity_info_title = 2131821160;

    @StringRes
    public static final int invite_info_detail = 2131821161;

    @StringRes
    public static final int invite_info_friends_today_invite = 2131821162;

    @StringRes
    public static final int invite_info_friends_total_invite = 2131821163;

    @StringRes
    public static final int invite_info_friends_yesterday_invite = 2131821164;

    @StringRes
    public static final int invite_info_incoming_points_earning = 2131821165;

    @StringRes
    public static final int invite_info_incoming_sharing = 2131821166;

    @StringRes
    public static final int invite_info_invite_by_image = 2131821167;

    @StringRes
    public static final int invite_info_invite_by_web = 2131821168;

    @StringRes
    public static final int invite_info_invite_code_copy_tips = 2131821169;

    @StringRes
    public static final int invite_info_invite_now = 2131821170;

    @StringRes
    public static final int invite_info_my_invite_code_format = 2131821171;

    @StringRes
    public static final int invite_info_points = 2131821172;

    @StringRes
    public static final int invite_info_recharge_points_earning = 2131821173;

    @StringRes
    public static final int invite_info_recharge_sharing = 2131821174;

    @StringRes
    public static final int invite_info_register_earnings = 2131821175;

    @StringRes
    public static final int invite_info_register_points_earning = 2131821176;

    @StringRes
    public static final int invite_info_rule_detail = 2131821177;

    @StringRes
    public static final int invite_info_total_reward_points = 2131821178;

    @StringRes
    public static final int invite_info_type_last_week = 2131821179;

    @StringRes
    public static final int invite_info_type_this_week = 2131821180;

    @StringRes
    public static final int invite_info_type_today = 2131821181;

    @StringRes
    public static final int invite_info_type_total = 2131821182;

    @StringRes
    public static final int invite_info_type_yesterday = 2131821183;

    @StringRes
    public static final int invite_share_dialog_default_title = 2131821184;

    @StringRes
    public static final int invite_share_failed_tips = 2131821185;

    @StringRes
    public static final int invite_share_invite_code_format = 2131821186;

    @StringRes
    public static final int invite_share_poster_generate_failed_tips = 2131821187;

    @StringRes
    public static final int invite_share_poster_generate_success_tips = 2131821188;

    @StringRes
    public static final int invite_user_download = 2131821189;

    @StringRes
    public static final int invite_user_mine = 2131821190;

    /**
     * The three invited_list_tab_ fields take 2131821191 to 2131821193, right after the invite_
     * run, because 'd' (100) sorts after '_' (95).
     */
    @StringRes
    public static final int invited_list_tab_active = 2131821191;

    @StringRes
    public static final int invited_list_tab_earning = 2131821192;

    @StringRes
    public static final int invited_list_tab_unregister = 2131821193;

    @StringRes
    public static final int item_view_role_description = 2131821194;

    @StringRes
    public static final int lengsediao_1 = 2131821195;

    @StringRes
    public static final int login_plz_check_agreement_and_privacy = 2131821213;

    @StringRes
    public static final int login_privacy_policy = 2131821214;

    @StringRes
    public static final int login_user_agreement = 2131821220;

    @StringRes
    public static final int logout_tips = 2131821225;

    @StringRes
    public static final int long_legs = 2131821226;

    @StringRes
    public static final int main_tab_moment = 2131821227;

    /**
     * The makeup_ names follow main_tab_moment because "mai" sorts before "mak".
     */
    @StringRes
    public static final int makeup_combination_chaoa = 2131821228;

    @StringRes
    public static final int makeup_combination_dousha = 2131821229;

    @StringRes
    public static final int makeup_combination_naicha = 2131821230;

    @StringRes
    public static final int makeup_radio_remove = 2131821231;

    /**
     * The 20 material_ fields run without a break from 2131821232 to 2131821251. Each is a
     * separate id, so material_hour_selection and material_timepicker_hour, for example, resolve
     * to different resources.
     */
    @StringRes
    public static final int material_clock_display_divider = 2131821232;

    @StringRes
    public static final int material_clock_toggle_content_description = 2131821233;

    @StringRes
    public static final int material_hour_selection = 2131821234;

    @StringRes
    public static final int material_hour_suffix = 2131821235;

    @StringRes
    public static final int material_minute_selection = 2131821236;

    @StringRes
    public static final int material_minute_suffix = 2131821237;

    @StringRes
    public static final int material_motion_easing_accelerated = 2131821238;

    @StringRes
    public static final int material_motion_easing_decelerated = 2131821239;

    @StringRes
    public static final int material_motion_easing_emphasized = 2131821240;

    @StringRes
    public static final int material_motion_easing_linear = 2131821241;

    @StringRes
    public static final int material_motion_easing_standard = 2131821242;

    @StringRes
    public static final int material_slider_range_end = 2131821243;

    @StringRes
    public static final int material_slider_range_start = 2131821244;

    @StringRes
    public static final int material_timepicker_am = 2131821245;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131821246;

    @StringRes
    public static final int material_timepicker_hour = 2131821247;

    @StringRes
    public static final int material_timepicker_minute = 2131821248;

    @StringRes
    public static final int material_timepicker_pm = 2131821249;

    @StringRes
    public static final int material_timepicker_select_time = 2131821250;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131821251;

    /**
     * The 40 me_ fields run without a break from 2131821252 to 2131821291. They sort after every
     * material_ name because "ma" comes before "me", and before every message_ name because, after
     * "me", '_' (95) sorts before 's' (115).
     */
    @StringRes
    public static final int me_avatar_auth = 2131821252;

    @StringRes
    public static final int me_avatar_had_auth = 2131821253;

    @StringRes
    public static final int me_bag = 2131821254;

    @StringRes
    public static final int me_bind_bank_card = 2131821255;

    @StringRes
    public static final int me_check_in = 2131821256;

    @StringRes
    public static final int me_coin_exchange = 2131821257;

    @StringRes
    public static final int me_coin_recharge = 2131821258;

    @StringRes
    public static final int me_customer_service = 2131821259;

    @StringRes
    public static final int me_customer_service_value = 2131821260;

    @StringRes
    public static final int me_feedback = 2131821261;

    @StringRes
    public static final int me_fix_profile = 2131821262;

    @StringRes
    public static final int me_had_auth = 2131821263;

    @StringRes
    public static final int me_help_center = 2131821264;

    @StringRes
    public static final int me_id_auth_fail = 2131821265;

    @StringRes
    public static final int me_id_auth_limit = 2131821266;

    @StringRes
    public static final int me_id_auth_success = 2131821267;

    @StringRes
    public static final int me_id_had_auth = 2131821268;

    @StringRes
    public static final int me_invite_code = 2131821269;

    @StringRes
    public static final int me_invite_info = 2131821270;

    @StringRes
    public static final int me_logout_dialog_content = 2131821271;

    @StringRes
    public static final int me_logout_dialog_title = 2131821272;

    @StringRes
    public static final int me_logout_fail = 2131821273;

    @StringRes
    public static final int me_my_coin = 2131821274;

    @StringRes
    public static final int me_my_points = 2131821275;

    @StringRes
    public static final int me_not_auth = 2131821276;

    @StringRes
    public static final int me_phone_auth = 2131821277;

    @StringRes
    public static final int me_real_name_auth = 2131821278;

    @StringRes
    public static final int me_real_people = 2131821279;

    @StringRes
    public static final int me_setting = 2131821280;

    @StringRes
    public static final int me_signature_empty = 2131821281;

    @StringRes
    public static final int me_top_fans_num = 2131821282;

    @StringRes
    public static final int me_top_fans_suffix = 2131821283;

    @StringRes
    public static final int me_top_followers_num = 2131821284;

    @StringRes
    public static final int me_top_followers_suffix = 2131821285;

    @StringRes
    public static final int me_user_how_to_improve_level = 2131821286;

    @StringRes
    public static final int me_user_improve_level_way = 2131821287;

    @StringRes
    public static final int me_user_level = 2131821288;

    @StringRes
    public static final int me_user_level_is = 2131821289;

    @StringRes
    public static final int me_user_level_privilege = 2131821290;

    @StringRes
    public static final int me_user_what_is_level = 2131821291;

    /**
     * The eight message_call_ fields take consecutive values from 2131821292 to 2131821299. The
     * message_time_format_ fields below rise by one from 2131821330 to 2131821333.
     */
    @StringRes
    public static final int message_call_connect_failed = 2131821292;

    @StringRes
    public static final int message_call_invite_timeout = 2131821293;

    @StringRes
    public static final int message_call_remote_busy = 2131821294;

    @StringRes
    public static final int message_call_remote_cancel = 2131821295;

    @StringRes
    public static final int message_call_remote_reject = 2131821296;

    @StringRes
    public static final int message_call_self_busy = 2131821297;

    @StringRes
    public static final int message_call_self_cancel = 2131821298;

    @StringRes
    public static final int message_call_self_reject = 2131821299;

    @StringRes
    public static final int message_content_audio = 2131821305;

    @StringRes
    public static final int message_content_gift = 2131821306;

    @StringRes
    public static final int message_content_video = 2131821307;

    @StringRes
    public static final int message_new_msg = 2131821319;

    @StringRes
    public static final int message_time_format_h_m = 2131821330;

    @StringRes
    public static final int message_time_format_m_d = 2131821331;

    @StringRes
    public static final int message_time_format_m_d_h_m = 2131821332;

    @StringRes
    public static final int message_time_format_y_m_d = 2131821333;

    @StringRes
    public static final int message_visit_me_entrance_format = 2131821334;

    @StringRes
    public static final int moment_delete_success = 2131821341;

    @StringRes
    public static final int moment_notification_content_picture = 2131821356;

    @StringRes
    public static final int moment_post_moment_fail_server = 2131821365;

    /**
     * The 117 mq_ fields form one unbroken run from 2131821376 here to 2131821492 at mq_weibo
     * (1492 − 1376 + 1 = 117). This is the largest block of consecutive values in the class.
     */
    @StringRes
    public static final int mq_address = 2131821376;

    @StringRes
    public static final int mq_age = 2131821377;

    @StringRes
    public static final int mq_all_image = 2131821378;

    @StringRes
    public static final int mq_allocate_agent = 2131821379;

    @StringRes
    public static final int mq_allocate_agent_tip = 2131821380;

    @StringRes
    public static final int mq_allocate_queue_tip = 2131821381;

    @StringRes
    public static final int mq_allocate_queue_title = 2131821382;

    @StringRes
    public static final int mq_already_feedback = 2131821383;

    @StringRes
    public static final int mq_audio_status_normal = 2131821384;

    @StringRes
    public static final int mq_audio_status_recording = 2131821385;

    @StringRes
    public static final int mq_audio_status_want_cancel = 2131821386;

    @StringRes
    public static final int mq_auth_code = 2131821387;

    @StringRes
    public static final int mq_back = 2131821388;

    @StringRes
    public static final int mq_blacklist_tips = 2131821389;

    @StringRes
    public static final int mq_camera_no_permission = 2131821390;

    @StringRes
    public static final int mq_camera_or_storage_no_permission = 2131821391;

    @StringRes
    public static final int mq_cancel = 2131821392;

    @StringRes
    public static final int mq_choose = 2131821393;

    @StringRes
    public static final int mq_choose_ticket_category = 2131821394;

    @StringRes
    public static final int mq_comment = 2131821395;

    @StringRes
    public static final int mq_confirm = 2131821396;

    @StringRes
    public static final int mq_contact = 2131821397;

    @StringRes
    public static final int mq_contains_sensitive_words = 2131821398;

    @StringRes
    public static final int mq_content_request_camera_and_storage_permission = 2131821399;

    @StringRes
    public static final int mq_content_request_camera_permission = 2131821400;

    @StringRes
    public static final int mq_content_request_record_permission = 2131821401;

    @StringRes
    public static final int mq_content_request_storage_permission = 2131821402;

    @StringRes
    public static final int mq_content_send_photo = 2131821403;

    @StringRes
    public static final int mq_copy_success = 2131821404;

    @StringRes
    public static final int mq_data_is_loading = 2131821405;

    @StringRes
    public static final int mq_dialog_select_camera_video = 2131821406;

    @StringRes
    public static final int mq_dialog_select_gallery = 2131821407;

    @StringRes
    public static final int mq_dialog_select_video_title = 2131821408;

    @StringRes
    public static final int mq_direct_content = 2131821409;

    @StringRes
    public static final int mq_download_audio_failure = 2131821410;

    /**
     * mq_download_complete, mq_download_error and mq_downloading come in that order because, after
     * "mq_download", '_' (95) sorts before 'i' (105).
     */
    @StringRes
    public static final int mq_download_complete = 2131821411;

    @StringRes
    public static final int mq_download_error = 2131821412;

    @StringRes
    public static final int mq_downloading = 2131821413;

    @StringRes
    public static final int mq_email = 2131821414;

    @StringRes
    public static final int mq_error_auth_code_wrong = 2131821415;

    @StringRes
    public static final int mq_error_submit_form = 2131821416;

    @StringRes
    public static final int mq_error_video_size = 2131821417;

    @StringRes
    public static final int mq_evaluate_bad = 2131821418;

    @StringRes
    public static final int mq_evaluate_failure = 2131821419;

    @StringRes
    public static final int mq_evaluate_good = 2131821420;

    @StringRes
    public static final int mq_evaluate_hint = 2131821421;

    @StringRes
    public static final int mq_evaluate_medium = 2131821422;

    @StringRes
    public static final int mq_evaluate_title = 2131821423;

    @StringRes
    public static final int mq_expire_after = 2131821424;

    @StringRes
    public static final int mq_expired = 2131821425;

    @StringRes
    public static final int mq_expired_top_tip = 2131821426;

    @StringRes
    public static final int mq_faq = 2131821427;

    @StringRes
    public static final int mq_gender = 2131821428;

    @StringRes
    public static final int mq_hint_input = 2131821429;

    @StringRes
    public static final int mq_inquire_gender_choice = 2131821430;

    @StringRes
    public static final int mq_invalid_content = 2131821431;

    @StringRes
    public static final int mq_item_clue_card_input = 2131821432;

    @StringRes
    public static final int mq_item_clue_card_select = 2131821433;

    @StringRes
    public static final int mq_leave_msg = 2131821434;

    @StringRes
    public static final int mq_leave_msg_hint = 2131821435;

    @StringRes
    public static final int mq_leave_msg_tips = 2131821436;

    @StringRes
    public static final int mq_leave_us_msg = 2131821437;

    @StringRes
    public static final int mq_manual_redirect_tip = 2131821438;

    @StringRes
    public static final int mq_name = 2131821439;

    @StringRes
    public static final int mq_net_status_not_available = 2131821440;

    @StringRes
    public static final int mq_net_status_not_work_title = 2131821441;

    @StringRes
    public static final int mq_net_status_reconnect = 2131821442;

    @StringRes
    public static final int mq_net_status_reconnect_title = 2131821443;

    @StringRes
    public static final int mq_next_page = 2131821444;

    @StringRes
    public static final int mq_no_agent_leave_msg_tip = 2131821445;

    @StringRes
    public static final int mq_no_app_open_file = 2131821446;

    @StringRes
    public static final int mq_no_sdcard = 2131821447;

    @StringRes
    public static final int mq_not_wait_and_choose = 2131821448;

    @StringRes
    public static final int mq_number_waiting = 2131821449;

    @StringRes
    public static final int mq_param_not_allow_empty = 2131821450;

    @StringRes
    public static final int mq_phone = 2131821451;

    @StringRes
    public static final int mq_photo_not_support = 2131821452;

    @StringRes
    public static final int mq_pre_page = 2131821453;

    @StringRes
    public static final int mq_qq = 2131821454;

    @StringRes
    public static final int mq_recall_msg = 2131821455;

    @StringRes
    public static final int mq_record_record_time_is_short = 2131821456;

    @StringRes
    public static final int mq_recorder_no_permission = 2131821457;

    @StringRes
    public static final int mq_recorder_remaining_time = 2131821458;

    @StringRes
    public static final int mq_redirect_human = 2131821459;

    @StringRes
    public static final int mq_request_permission = 2131821460;

    @StringRes
    public static final int mq_sale_count = 2131821461;

    @StringRes
    public static final int mq_save_img_failure = 2131821462;

    @StringRes
    public static final int mq_save_img_success_folder = 2131821463;

    @StringRes
    public static final int mq_sdcard_no_permission = 2131821464;

    @StringRes
    public static final int mq_send = 2131821465;

    @StringRes
    public static final int mq_send_msg = 2131821466;

    @StringRes
    public static final int mq_send_robot_msg_time_limit_tip = 2131821467;

    @StringRes
    public static final int mq_submit = 2131821468;

    @StringRes
    public static final int mq_submit_leave_msg_success = 2131821469;

    @StringRes
    public static final int mq_submit_success = 2131821470;

    @StringRes
    public static final int mq_take_picture = 2131821471;

    @StringRes
    public static final int mq_timeline_today = 2131821472;

    @StringRes
    public static final int mq_timeline_yesterday = 2131821473;

    @StringRes
    public static final int mq_tip_required_before_submit = 2131821474;

    @StringRes
    public static final int mq_title_default = 2131821475;

    @StringRes
    public static final int mq_title_inputting = 2131821476;

    @StringRes
    public static final int mq_title_leave_msg = 2131821477;

    @StringRes
    public static final int mq_title_net_not_work = 2131821478;

    @StringRes
    public static final int mq_title_send_photo = 2131821479;

    @StringRes
    public static final int mq_title_service_support = 2131821480;

    @StringRes
    public static final int mq_title_submit_btn = 2131821481;

    @StringRes
    public static final int mq_title_unknown_error = 2131821482;

    @StringRes
    public static final int mq_title_webview_rich_text = 2131821483;

    @StringRes
    public static final int mq_toast_photo_picker_max = 2131821484;

    @StringRes
    public static final int mq_unknown_msg_tip = 2131821485;

    @StringRes
    public static final int mq_useful = 2131821486;

    @StringRes
    public static final int mq_useless = 2131821487;

    @StringRes
    public static final int mq_useless_redirect_tip = 2131821488;

    @StringRes
    public static final int mq_view_details = 2131821489;

    @StringRes
    public static final int mq_view_photo = 2131821490;

    @StringRes
    public static final int mq_wechat = 2131821491;

    @StringRes
    public static final int mq_weibo = 2131821492;

    /**
     * The 35 mtrl_ fields run without a break from 2131821493 to 2131821527. They follow the mq_
     * run because "mq" sorts before "mt", and my_auth comes after them because 't' (116) comes
     * before 'y' (121).
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131821493;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131821494;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821495;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821496;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131821497;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131821498;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131821499;

    @StringRes
    public static final int mtrl_picker_cancel = 2131821500;

    @StringRes
    public static final int mtrl_picker_confirm = 2131821501;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131821502;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2131821503;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131821504;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131821505;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2131821506;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131821507;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131821508;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2131821509;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131821510;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2131821511;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131821512;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131821513;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131821514;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2131821515;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131821516;

    @StringRes
    public static final int mtrl_picker_save = 2131821517;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131821518;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821519;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821520;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131821521;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131821522;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131821523;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821524;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131821525;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821526;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131821527;

    @StringRes
    public static final int my_auth = 2131821528;

    /**
     * The eight name_auth_ fields take consecutive values from 2131821529 to 2131821536.
     */
    @StringRes
    public static final int name_auth_bank_card = 2131821529;

    @StringRes
    public static final int name_auth_face_auth = 2131821530;

    @StringRes
    public static final int name_auth_id = 2131821531;

    @StringRes
    public static final int name_auth_id_hint = 2131821532;

    @StringRes
    public static final int name_auth_name = 2131821533;

    @StringRes
    public static final int name_auth_name_hint = 2131821534;

    @StringRes
    public static final int name_auth_tips = 2131821535;

    @StringRes
    public static final int name_auth_title = 2131821536;

    @StringRes
    public static final int not_available_while_calling = 2131821542;

    @StringRes
    public static final int online = 2131821544;

    @StringRes
    public static final int operate_failed_tips = 2131821545;

    /**
     * The 29 order_ fields run without a break from 2131821546 to 2131821574. order_detail sorts
     * before order_detail_has_arrow because it is a prefix of that name.
     */
    @StringRes
    public static final int order_complaint_error = 2131821546;

    @StringRes
    public static final int order_consult_submit = 2131821547;

    @StringRes
    public static final int order_consult_submit_tips = 2131821548;

    @StringRes
    public static final int order_detail = 2131821549;

    @StringRes
    public static final int order_detail_has_arrow = 2131821550;

    @StringRes
    public static final int order_has_pay = 2131821551;

    @StringRes
    public static final int order_has_problem = 2131821552;

    @StringRes
    public static final int order_introduction_situation = 2131821553;

    @StringRes
    public static final int order_list_has_not_more = 2131821554;

    @StringRes
    public static final int order_list_is_empty = 2131821555;

    @StringRes
    public static final int order_list_tips = 2131821556;

    @StringRes
    public static final int order_pay_type_wechat = 2131821557;

    @StringRes
    public static final int order_phone_fill = 2131821558;

    @StringRes
    public static final int order_phone_illegal = 2131821559;

    @StringRes
    public static final int order_phone_is_empty = 2131821560;

    @StringRes
    public static final int order_phone_number = 2131821561;

    @StringRes
    public static final int order_problem_cheat_pay = 2131821562;

    @StringRes
    public static final int order_problem_edittext_hint = 2131821563;

    @StringRes
    public static final int order_problem_introduction_evidence = 2131821564;

    @StringRes
    public static final int order_problem_introduction_tips = 2131821565;

    @StringRes
    public static final int order_problem_money_not_arrive = 2131821566;

    @StringRes
    public static final int order_problem_other = 2131821567;

    @StringRes
    public static final int order_problem_tips = 2131821568;

    @StringRes
    public static final int order_problem_unexpected_deduction = 2131821569;

    @StringRes
    public static final int order_problem_unperson_pay = 2131821570;

    @StringRes
    public static final int order_problem_unsatisfied_service = 2131821571;

    @StringRes
    public static final int order_server_error = 2131821572;

    @StringRes
    public static final int order_submit_and_merchant_deal = 2131821573;

    @StringRes
    public static final int order_wechat_trade_no = 2131821574;

    @StringRes
    public static final int origin = 2131821575;

    @StringRes
    public static final int oss_util_no_file_operate = 2131821576;

    /**
     * The three page_status_ fields sort before password_toggle_content_description because "pag"
     * comes before "pas". The path_password_ names follow it because "pas" comes before "pat".
     */
    @StringRes
    public static final int page_status_empty = 2131821577;

    @StringRes
    public static final int page_status_error = 2131821578;

    @StringRes
    public static final int page_status_retry = 2131821579;

    @StringRes
    public static final int password_toggle_content_description = 2131821580;

    @StringRes
    public static final int path_password_eye = 2131821581;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131821582;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131821583;

    @StringRes
    public static final int path_password_strike_through = 2131821584;

    /**
     * The 72 permission_ fields run without a break from 2131821623 to 2131821694 (1694 − 1623 + 1
     * = 72). permission_audio_call and permission_audio_call_dialog_message are distinct ids one
     * apart, so a dialog and its shorter label cannot be swapped by reusing one constant.
     */
    @StringRes
    public static final int permission_app_install_dialog_message = 2131821623;

    @StringRes
    public static final int permission_app_install_dialog_positive_button = 2131821624;

    @StringRes
    public static final int permission_audio_call = 2131821625;

    @StringRes
    public static final int permission_audio_call_dialog_message = 2131821626;

    @StringRes
    public static final int permission_audio_call_dialog_title = 2131821627;

    @StringRes
    public static final int permission_audio_call_message = 2131821628;

    @StringRes
    public static final int permission_audio_call_title = 2131821629;

    @StringRes
    public static final int permission_audio_record = 2131821630;

    @StringRes
    public static final int permission_audio_record_dialog_message = 2131821631;

    @StringRes
    public static final int permission_audio_record_dialog_title = 2131821632;

    @StringRes
    public static final int permission_audio_record_message = 2131821633;

    @StringRes
    public static final int permission_audio_record_title = 2131821634;

    @StringRes
    public static final int permission_beauty_message = 2131821635;

    @StringRes
    public static final int permission_beauty_setting = 2131821636;

    @StringRes
    public static final int permission_beauty_title = 2131821637;

    @StringRes
    public static final int permission_blue_teeth_message = 2131821638;

    @StringRes
    public static final int permission_blue_teeth_title = 2131821639;

    @StringRes
    public static final int permission_call_backstage_dialog = 2131821640;

    @StringRes
    public static final int permission_call_backstage_dialog_content = 2131821641;

    @StringRes
    public static final int permission_call_backstage_dialog_message = 2131821642;

    @StringRes
    public static final int permission_call_backstage_dialog_title = 2131821643;

    @StringRes
    public static final int permission_call_float_window_dialog = 2131821644;

    @StringRes
    public static final int permission_call_float_window_dialog_close = 2131821645;

    @StringRes
    public static final int permission_call_float_window_dialog_confirm = 2131821646;

    @StringRes
    public static final int permission_call_float_window_dialog_content = 2131821647;

    @StringRes
    public static final int permission_camera_message = 2131821648;

    @StringRes
    public static final int permission_camera_title = 2131821649;

    @StringRes
    public static final int permission_default_dialog_message = 2131821650;

    @StringRes
    public static final int permission_default_dialog_title = 2131821651;

    @StringRes
    public static final int permission_fast_video_call_message = 2131821652;

    @StringRes
    public static final int permission_float_window_message = 2131821653;

    @StringRes
    public static final int permission_float_window_title = 2131821654;

    @StringRes
    public static final int permission_gallery_and_camera_message = 2131821655;

    @StringRes
    public static final int permission_gallery_and_camera_title = 2131821656;

    @StringRes
    public static final int permission_gallery_message = 2131821657;

    @StringRes
    public static final int permission_gallery_title = 2131821658;

    @StringRes
    public static final int permission_go = 2131821659;

    @StringRes
    public static final int permission_granted_success = 2131821660;

    /**
     * Entries that differ only in a trailing part such as _hornor, _hw or _oppo are separate ids
     * in name order. Choosing among them is up to the caller; this class only supplies the
     * numbers.
     */
    @StringRes
    public static final int permission_guide_auto_run_desc = 2131821661;

    @StringRes
    public static final int permission_guide_auto_run_guide_hornor = 2131821662;

    @StringRes
    public static final int permission_guide_auto_run_guide_hw = 2131821663;

    @StringRes
    public static final int permission_guide_auto_run_guide_oppo = 2131821664;

    @StringRes
    public static final int permission_guide_auto_run_title = 2131821665;

    @StringRes
    public static final int permission_guide_battery_opt_desc = 2131821666;

    @StringRes
    public static final int permission_guide_battery_opt_title = 2131821667;

    @StringRes
    public static final int permission_guide_call_desc = 2131821668;

    @StringRes
    public static final int permission_guide_call_title = 2131821669;

    @StringRes
    public static final int permission_guide_float_window_desc = 2131821670;

    @StringRes
    public static final int permission_guide_float_window_title = 2131821671;

    @StringRes
    public static final int permission_guide_go_setting = 2131821672;

    @StringRes
    public static final int permission_guide_notice_desc = 2131821673;

    @StringRes
    public static final int permission_guide_notice_title = 2131821674;

    @StringRes
    public static final int permission_guide_power_saving_desc = 2131821675;

    @StringRes
    public static final int permission_guide_power_saving_title = 2131821676;

    @StringRes
    public static final int permission_guide_show_while_lock_desc = 2131821677;

    @StringRes
    public static final int permission_guide_show_while_lock_guide_miui = 2131821678;

    @StringRes
    public static final int permission_guide_show_while_lock_guide_vivo = 2131821679;

    @StringRes
    public static final int permission_guide_show_while_lock_title = 2131821680;

    @StringRes
    public static final int permission_guide_start_background_desc = 2131821681;

    @StringRes
    public static final int permission_guide_start_background_guide_miui = 2131821682;

    @StringRes
    public static final int permission_guide_start_background_title = 2131821683;

    @StringRes
    public static final int permission_location_dialog_message = 2131821684;

    @StringRes
    public static final int permission_location_dialog_positive_button = 2131821685;

    @StringRes
    public static final int permission_location_dialog_title = 2131821686;

    @StringRes
    public static final int permission_negative_button = 2131821687;

    @StringRes
    public static final int permission_phone = 2131821688;

    @StringRes
    public static final int permission_positive_button = 2131821689;

    @StringRes
    public static final int permission_video_call = 2131821690;

    @StringRes
    public static final int permission_video_call_dialog_message = 2131821691;

    @StringRes
    public static final int permission_video_call_dialog_title = 2131821692;

    @StringRes
    public static final int permission_video_call_message = 2131821693;

    @StringRes
    public static final int permission_video_call_title = 2131821694;

    /**
     * The eleven phone_auth_ fields take 2131821695 to 2131821705. The next name,
     * phone_login_verification_code_had_send, sorts after them because 'a' comes before 'l'.
     */
    @StringRes
    public static final int phone_auth_binding_phone = 2131821695;

    @StringRes
    public static final int phone_auth_confirm_replace = 2131821696;

    @StringRes
    public static final int phone_auth_get_verification_code = 2131821697;

    @StringRes
    public static final int phone_auth_get_verification_code_cooling = 2131821698;

    @StringRes
    public static final int phone_auth_phone = 2131821699;

    @StringRes
    public static final int phone_auth_phone_hint = 2131821700;

    @StringRes
    public static final int phone_auth_same_phone = 2131821701;

    @StringRes
    public static final int phone_auth_tips = 2131821702;

    @StringRes
    public static final int phone_auth_title = 2131821703;

    @StringRes
    public static final int phone_auth_verification_code_hint = 2131821704;

    @StringRes
    public static final int phone_auth_verify_now = 2131821705;

    @StringRes
    public static final int phone_login_verification_code_had_send = 2131821706;

    @StringRes
    public static final int photo_permission_rationale = 2131821707;

    /**
     * The eight pickerview_ fields run from 2131821708 to 2131821715 and sort before the picture_
     * names because "pick" comes before "pict".
     */
    @StringRes
    public static final int pickerview_cancel = 2131821708;

    @StringRes
    public static final int pickerview_day = 2131821709;

    @StringRes
    public static final int pickerview_hours = 2131821710;

    @StringRes
    public static final int pickerview_minutes = 2131821711;

    @StringRes
    public static final int pickerview_month = 2131821712;

    @StringRes
    public static final int pickerview_seconds = 2131821713;

    @StringRes
    public static final int pickerview_submit = 2131821714;

    @StringRes
    public static final int pickerview_year = 2131821715;

    @StringRes
    public static final int picture_photo_camera = 2131821716;

    @StringRes
    public static final int picture_photo_pictures = 2131821717;

    @StringRes
    public static final int picture_photo_recording = 2131821718;

    @StringRes
    public static final int picture_recording_time_is_short = 2131821719;

    @StringRes
    public static final int picture_select_from_gallery = 2131821720;

    @StringRes
    public static final int picture_select_take_photo = 2131821721;

    @StringRes
    public static final int price_last_week_points_limit_warm = 2131821735;

    @StringRes
    public static final int price_setting_calling_limit_tips = 2131821736;

    @StringRes
    public static final int price_setting_dialog_audio_call_title = 2131821737;

    @StringRes
    public static final int price_setting_dialog_message_title = 2131821738;

    @StringRes
    public static final int price_setting_dialog_video_call_title = 2131821739;

    @StringRes
    public static final int price_setting_get_price_fail = 2131821740;

    @StringRes
    public static final int price_setting_update_price_success = 2131821741;

    /**
     * The seven privacy_dialog_ fields take consecutive values from 2131821742 to 2131821748.
     * privacy_dialog_button_disagree sorts before privacy_dialog_button_disagree_and_exit because
     * it is a prefix of that name.
     */
    @StringRes
    public static final int privacy_dialog_button_agree = 2131821742;

    @StringRes
    public static final int privacy_dialog_button_disagree = 2131821743;

    @StringRes
    public static final int privacy_dialog_button_disagree_and_exit = 2131821744;

    @StringRes
    public static final int privacy_dialog_message = 2131821745;

    @StringRes
    public static final int privacy_dialog_privacy_policy = 2131821746;

    @StringRes
    public static final int privacy_dialog_title = 2131821747;

    @StringRes
    public static final int privacy_dialog_user_agreement = 2131821748;

    /**
     * The 76 ps_ fields run without a break from 2131821749 to 2131821824 (1824 − 1749 + 1 = 76).
     * ps_camera, ps_camera_roll and ps_camera_roll_num rise in prefix order.
     */
    @StringRes
    public static final int ps_all_audio = 2131821749;

    @StringRes
    public static final int ps_audio = 2131821750;

    @StringRes
    public static final int ps_audio_empty = 2131821751;

    @StringRes
    public static final int ps_audio_error = 2131821752;

    @StringRes
    public static final int ps_camera = 2131821753;

    @StringRes
    public static final int ps_camera_roll = 2131821754;

    @StringRes
    public static final int ps_camera_roll_num = 2131821755;

    @StringRes
    public static final int ps_cancel = 2131821756;

    @StringRes
    public static final int ps_choose_limit_seconds = 2131821757;

    @StringRes
    public static final int ps_choose_max_seconds = 2131821758;

    @StringRes
    public static final int ps_choose_min_seconds = 2131821759;

    @StringRes
    public static final int ps_completed = 2131821760;

    @StringRes
    public static final int ps_confirm = 2131821761;

    @StringRes
    public static final int ps_current_month = 2131821762;

    @StringRes
    public static final int ps_current_week = 2131821763;

    @StringRes
    public static final int ps_data_exception = 2131821764;

    @StringRes
    public static final int ps_data_null = 2131821765;

    @StringRes
    public static final int ps_default_original_image = 2131821766;

    @StringRes
    public static final int ps_done = 2131821767;

    @StringRes
    public static final int ps_done_front_num = 2131821768;

    @StringRes
    public static final int ps_editor = 2131821769;

    @StringRes
    public static final int ps_empty = 2131821770;

    @StringRes
    public static final int ps_empty_audio_title = 2131821771;

    @StringRes
    public static final int ps_empty_title = 2131821772;

    @StringRes
    public static final int ps_error = 2131821773;

    @StringRes
    public static final int ps_gif_tag = 2131821774;

    @StringRes
    public static final int ps_go_setting = 2131821775;

    @StringRes
    public static final int ps_jurisdiction = 2131821776;

    @StringRes
    public static final int ps_know = 2131821777;

    @StringRes
    public static final int ps_long_chart = 2131821778;

    @StringRes
    public static final int ps_message_audio_max_num = 2131821779;

    @StringRes
    public static final int ps_message_max_num = 2131821780;

    @StringRes
    public static final int ps_message_video_max_num = 2131821781;

    @StringRes
    public static final int ps_min_audio_num = 2131821782;

    @StringRes
    public static final int ps_min_img_num = 2131821783;

    @StringRes
    public static final int ps_min_video_num = 2131821784;

    @StringRes
    public static final int ps_not_crop_data = 2131821785;

    @StringRes
    public static final int ps_original_image = 2131821786;

    @StringRes
    public static final int ps_pause_audio = 2131821787;

    @StringRes
    public static final int ps_photograph = 2131821788;

    @StringRes
    public static final int ps_play_audio = 2131821789;

    @StringRes
    public static final int ps_please = 2131821790;

    @StringRes
    public static final int ps_please_select = 2131821791;

    @StringRes
    public static final int ps_preview = 2131821792;

    @StringRes
    public static final int ps_preview_image_num = 2131821793;

    @StringRes
    public static final int ps_preview_num = 2131821794;

    @StringRes
    public static final int ps_prompt = 2131821795;

    @StringRes
    public static final int ps_prompt_audio_content = 2131821796;

    @StringRes
    public static final int ps_prompt_image_content = 2131821797;

    @StringRes
    public static final int ps_prompt_video_content = 2131821798;

    @StringRes
    public static final int ps_quit_audio = 2131821799;

    @StringRes
    public static final int ps_record_video = 2131821800;

    @StringRes
    public static final int ps_rule = 2131821801;

    @StringRes
    public static final int ps_save_audio_error = 2131821802;

    @StringRes
    public static final int ps_save_image_error = 2131821803;

    @StringRes
    public static final int ps_save_success = 2131821804;

    @StringRes
    public static final int ps_save_video_error = 2131821805;

    @StringRes
    public static final int ps_select = 2131821806;

    @StringRes
    public static final int ps_select_audio_max_second = 2131821807;

    @StringRes
    public static final int ps_select_audio_min_second = 2131821808;

    @StringRes
    public static final int ps_select_max_size = 2131821809;

    @StringRes
    public static final int ps_select_min_size = 2131821810;

    @StringRes
    public static final int ps_select_no_support = 2131821811;

    @StringRes
    public static final int ps_select_video_max_second = 2131821812;

    @StringRes
    public static final int ps_select_video_min_second = 2131821813;

    @StringRes
    public static final int ps_send = 2131821814;

    @StringRes
    public static final int ps_send_num = 2131821815;

    @StringRes
    public static final int ps_stop_audio = 2131821816;

    @StringRes
    public static final int ps_take_picture = 2131821817;

    @StringRes
    public static final int ps_tape = 2131821818;

    @StringRes
    public static final int ps_use_camera = 2131821819;

    @StringRes
    public static final int ps_use_sound = 2131821820;

    @StringRes
    public static final int ps_video_error = 2131821821;

    @StringRes
    public static final int ps_video_toast = 2131821822;

    @StringRes
    public static final int ps_warning = 2131821823;

    @StringRes
    public static final int ps_webp_tag = 2131821824;

    /**
     * purchase_go comes before push_cat_body and push_cat_head because "pur" sorts before "pus".
     */
    @StringRes
    public static final int purchase_go = 2131821825;

    @StringRes
    public static final int push_cat_body = 2131821826;

    @StringRes
    public static final int push_cat_head = 2131821827;

    /**
     * rationale_ask sorts before rationale_ask_again because it is a prefix of that name, and
     * their values are one apart (2131821828 and 2131821829).
     */
    @StringRes
    public static final int rationale_ask = 2131821828;

    @StringRes
    public static final int rationale_ask_again = 2131821829;

    @StringRes
    public static final int recover = 2131821837;

    @StringRes
    public static final int relationship_followed = 2131821855;

    @StringRes
    public static final int relationship_go_follow = 2131821857;

    @StringRes
    public static final int relationship_mutual_follow = 2131821858;

    @StringRes
    public static final int reply = 2131821861;

    @StringRes
    public static final int report = 2131821862;

    @StringRes
    public static final int request_failed_and_retry = 2131821877;

    @StringRes
    public static final int reward_dialog_title_get_coin = 2131821878;

    @StringRes
    public static final int same_sex_unsupport_tips = 2131821879;

    @StringRes
    public static final int say_hi = 2131821880;

    @StringRes
    public static final int say_hi_rule = 2131821881;

    /**
     * search (2131821882) sorts before search_content_cannot_empty and search_menu_title. The
     * values rise, but not always by exactly one.
     */
    @StringRes
    public static final int search = 2131821882;

    @StringRes
    public static final int search_content_cannot_empty = 2131821883;

    @StringRes
    public static final int search_menu_title = 2131821885;

    /**
     * The setting_ fields keep name order from setting_audio_price (2131821886) to
     * setting_video_price (2131821918), with settings_ after them because, after "setting", '_'
     * (95) sorts before 's' (115).
     */
    @StringRes
    public static final int setting_audio_price = 2131821886;

    @StringRes
    public static final int setting_beauty = 2131821887;

    @StringRes
    public static final int setting_blacklist = 2131821888;

    @StringRes
    public static final int setting_call_invite = 2131821889;

    @StringRes
    public static final int setting_city_location = 2131821890;

    @StringRes
    public static final int setting_close_personalization_dialog_cancel_btn = 2131821891;

    @StringRes
    public static final int setting_close_personalization_dialog_confirm_btn = 2131821892;

    @StringRes
    public static final int setting_close_personalization_dialog_content = 2131821893;

    @StringRes
    public static final int setting_close_personalization_dialog_title = 2131821894;

    @StringRes
    public static final int setting_delete_account = 2131821895;

    @StringRes
    public static final int setting_hide_call_status = 2131821896;

    @StringRes
    public static final int setting_latest_version = 2131821897;

    @StringRes
    public static final int setting_level_visible = 2131821898;

    @StringRes
    public static final int setting_logout = 2131821899;

    @StringRes
    public static final int setting_msg_price = 2131821900;

    @StringRes
    public static final int setting_msg_sound = 2131821901;

    @StringRes
    public static final int setting_no_disturb_call_pair = 2131821902;

    @StringRes
    public static final int setting_permission_guide_tips = 2131821903;

    @StringRes
    public static final int setting_phone_permission_setting = 2131821904;

    @StringRes
    public static final int setting_price_setting = 2131821905;

    @StringRes
    public static final int setting_privacy = 2131821906;

    @StringRes
    public static final int setting_pwd_setting = 2131821907;

    @StringRes
    public static final int setting_recharge_detail = 2131821908;

    @StringRes
    public static final int setting_recommend = 2131821909;

    @StringRes
    public static final int setting_ring = 2131821910;

    @StringRes
    public static final int setting_say_hi = 2131821911;

    @StringRes
    public static final int setting_stranger_message = 2131821912;

    @StringRes
    public static final int setting_system_say_hi = 2131821913;

    @StringRes
    public static final int setting_teen_mode = 2131821914;

    @StringRes
    public static final int setting_title = 2131821915;

    @StringRes
    public static final int setting_vibrate = 2131821917;

    @StringRes
    public static final int setting_video_price = 2131821918;

    @StringRes
    public static final int settings_link_share_download = 2131821919;

    @StringRes
    public static final int settings_share_title = 2131821920;

    @StringRes
    public static final int share_invite_protocol_dialog_neg = 2131821921;

    @StringRes
    public static final int share_invite_protocol_dialog_pos = 2131821922;

    @StringRes
    public static final int share_invite_protocol_dialog_title = 2131821923;

    @StringRes
    public static final int share_success_tips = 2131821924;

    @StringRes
    public static final int share_target_copy_link = 2131821925;

    @StringRes
    public static final int share_target_generate_poster = 2131821926;

    @StringRes
    public static final int share_target_save_photo = 2131821927;

    @StringRes
    public static final int share_target_wechat_session = 2131821928;

    @StringRes
    public static final int share_target_wechat_timeline = 2131821929;

    @StringRes
    public static final int slimming = 2131821930;

    /**
     * srl_ comes before status_bar_notification_info_overflow because "sr" sorts before "st", and
     * the str_error_ names follow it because "sta" sorts before "str".
     */
    @StringRes
    public static final int srl_component_falsify = 2131821933;

    @StringRes
    public static final int srl_content_empty = 2131821934;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2131821935;

    /**
     * The five str_error_ fields take consecutive values from 2131821936 to 2131821940.
     */
    @StringRes
    public static final int str_error_network_invalid = 2131821936;

    @StringRes
    public static final int str_error_parser_biz_data = 2131821937;

    @StringRes
    public static final int str_error_parser_data = 2131821938;

    @StringRes
    public static final int str_error_service = 2131821939;

    @StringRes
    public static final int str_error_unknown = 2131821940;

    @StringRes
    public static final int string_count = 2131821941;

    @StringRes
    public static final int system_default_channel = 2131821942;

    @StringRes
    public static final int system_tips = 2131821943;

    @StringRes
    public static final int teen_mode_tips = 2131821945;

    @StringRes
    public static final int thin_waist = 2131821951;

    @StringRes
    public static final int title_settings_dialog = 2131821952;

    @StringRes
    public static final int toast_no_app_shop = 2131821953;

    /**
     * The ten ucrop_ fields run without a break from 2131821954 to 2131821963. ucrop_gif_tag and
     * ps_gif_tag are separate ids with different values.
     */
    @StringRes
    public static final int ucrop_crop = 2131821954;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 2131821955;

    @StringRes
    public static final int ucrop_gif_tag = 2131821956;

    @StringRes
    public static final int ucrop_label_edit_photo = 2131821957;

    @StringRes
    public static final int ucrop_label_original = 2131821958;

    @StringRes
    public static final int ucrop_menu_crop = 2131821959;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 2131821960;

    @StringRes
    public static final int ucrop_not_crop = 2131821961;

    @StringRes
    public static final int ucrop_rotate = 2131821962;

    @StringRes
    public static final int ucrop_scale = 2131821963;

    /**
     * unfollow, unfollow_dialog_title, unfollow_success and unfollow_success_tips rise by one from
     * 2131821964 to 2131821967, in prefix order.
     */
    @StringRes
    public static final int unfollow = 2131821964;

    @StringRes
    public static final int unfollow_dialog_title = 2131821965;

    @StringRes
    public static final int unfollow_success = 2131821966;

    @StringRes
    public static final int unfollow_success_tips = 2131821967;

    @StringRes
    public static final int unsupport_view_user_info = 2131821968;

    /**
     * The five upgrade_ fields take consecutive values from 2131821969 to 2131821973.
     */
    @StringRes
    public static final int upgrade_cancel = 2131821969;

    @StringRes
    public static final int upgrade_dialog_title = 2131821970;

    @StringRes
    public static final int upgrade_exit = 2131821971;

    @StringRes
    public static final int upgrade_start_download = 2131821972;

    @StringRes
    public static final int upgrade_update_now = 2131821973;

    @StringRes
    public static final int user_active_info_title = 2131821974;

    @StringRes
    public static final int user_active_recently = 2131821975;

    @StringRes
    public static final int user_banned = 2131821977;

    @StringRes
    public static final int user_blacked_tag = 2131821978;

    @StringRes
    public static final int user_callable = 2131821979;

    /**
     * The user_info_edit_height and user_info_edit_weight groups are each internally consecutive
     * (2131822009 to 2131822011, and 2131822021 to 2131822023). They keep the overall rising order
     * with the other user_ names.
     */
    @StringRes
    public static final int user_info_edit_height = 2131822009;

    @StringRes
    public static final int user_info_edit_height_short = 2131822010;

    @StringRes
    public static final int user_info_edit_height_tall = 2131822011;

    @StringRes
    public static final int user_info_edit_weight = 2131822021;

    @StringRes
    public static final int user_info_edit_weight_light = 2131822022;

    @StringRes
    public static final int user_info_edit_weight_weight = 2131822023;

    @StringRes
    public static final int user_info_female = 2131822024;

    @StringRes
    public static final int user_info_male = 2131822026;

    @StringRes
    public static final int user_info_menu_remarks = 2131822027;

    @StringRes
    public static final int user_info_remarks_hint = 2131822037;

    @StringRes
    public static final int user_logout = 2131822052;

    /**
     * The six user_pwd_setting_ fields run from 2131822054 to 2131822059 and sort after
     * user_logout because "use" then 'l' comes before 'p'.
     */
    @StringRes
    public static final int user_pwd_setting_no_equal = 2131822054;

    @StringRes
    public static final int user_pwd_setting_no_request = 2131822055;

    @StringRes
    public static final int user_pwd_setting_old_pwd_request = 2131822056;

    @StringRes
    public static final int user_pwd_setting_phone_request = 2131822057;

    @StringRes
    public static final int user_pwd_setting_sms_request = 2131822058;

    @StringRes
    public static final int user_pwd_setting_success = 2131822059;

    @StringRes
    public static final int video_call_need_permission = 2131822079;

    @StringRes
    public static final int video_call_permission_reject_tips = 2131822080;

    @StringRes
    public static final int video_duration_shall_not_exceed = 2131822081;

    @StringRes
    public static final int video_format_only_can_mp4 = 2131822082;

    @StringRes
    public static final int we_chat_not_install_error_tips = 2131822093;

    @StringRes
    public static final int wifi_tip = 2131822095;

    /**
     * Like every field here, this holds a string resource id, not the text itself. Code that needs
     * the stored value must resolve the id through Resources.getString or Context.getString before
     * using it.
     */
    @StringRes
    public static final int wx_app_id = 2131822096;

    @StringRes
    public static final int wx_launch_fail = 2131822097;

    @StringRes
    public static final int wx_uninstall_tips = 2131822098;

    @StringRes
    public static final int zhiganhui_1 = 2131822099;

    /**
     * The last name in ASCII order, so it holds the highest value in the class, 2131822100. A name
     * that sorts after "ziran_1" would be added below this line with a larger value.
     */
    @StringRes
    public static final int ziran_1 = 2131822100;

    /**
     * Private and empty so that no instance can be created. Every member is a static constant, so
     * an instance would serve no purpose.
     */
    private R$string() {
    }
}
