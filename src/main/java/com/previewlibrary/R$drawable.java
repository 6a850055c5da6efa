/*
 * Holds the integer handles under which this package refers to its drawable resources: one public
 * static final int per drawable name, and no behaviour at all. Each value follows the standard
 * Android resource ID layout 0xPPTTEEEE. Every constant here shares the high half 0x7f08, so they
 * share one package byte and one type byte and differ only in the low 16-bit entry index. Nothing
 * here reads, combines or changes the values; they serve only as lookup keys for the Android
 * resource system. Sorted by name or sorted by value, the fields come out in the same order, so
 * all values are distinct and rise strictly from the first field to the last.
 */
package com.previewlibrary;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated and
 * works purely as a namespace: every use is a static read such as R$drawable.volume. Each field is
 * static final and set from a literal, which under the Java language rules makes it a compile-time
 * constant. Classes compiled against it copy the number into their own bytecode and may use it as
 * a switch case label. Editing a value here therefore leaves already-compiled callers holding the
 * old number until they are rebuilt.
 */
public final class R$drawable {
    /**
     * Smallest value in the class. Its entry index is 0x0039, decimal 57, and the whole int
     * 0x7f080039 is 2131230777 in decimal. The top bit is clear, so this value and every other one
     * here is positive.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080039;
    public static final int abc_action_bar_item_background_material = 0x7f08003a;
    public static final int abc_btn_borderless_material = 0x7f08003b;
    public static final int abc_btn_check_material = 0x7f08003c;
    /**
     * A name that extends another by a suffix sorts straight after it: abc_btn_check_material is
     * 0x7f08003c and this one 0x7f08003d. The _to_on_ names then follow at 0x3e and 0x3f, because
     * at the first differing character 'm' of material is compared with 't' of to, and 'm' is
     * lower.
     */
    public static final int abc_btn_check_material_anim = 0x7f08003d;
    /**
     * The numbers in these names are zero-padded to three digits, so string order and numeric
     * order agree: _000 at 0x3e comes before _015 at 0x3f. The unpadded mq_emoji names further
     * down show what happens without padding.
     */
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
    /**
     * The first run has no holes. From abc_ab_share_pack_mtrl_alpha at 0x39 to abc_vector_test at
     * 0x87 there are 79 names and 79 consecutive values, so inside that run each field is the
     * previous one plus 1, carrying here from 0x4f to 0x50.
     */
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
    /**
     * Last field of that unbroken run. The next field jumps from 0x87 to 0x94, so no constant here
     * holds the twelve indices 0x88 through 0x93. A value therefore cannot be worked out by
     * counting fields from the top; each must be read from its own declaration.
     */
    public static final int abc_vector_test = 0x7f080087;
    public static final int app_back_icon = 0x7f080094;
    public static final int app_back_icon_white = 0x7f080095;
    public static final int app_bar_menu = 0x7f080096;
    public static final int app_common_refresh_icon = 0x7f080097;
    public static final int app_empty_icon = 0x7f080098;
    public static final int app_error_icon = 0x7f080099;
    public static final int app_icon_switch_off = 0x7f08009a;
    public static final int app_icon_switch_on = 0x7f08009b;
    /**
     * Paired with app_layout_index_s one entry later at 0x9d. The similar names
     * shape_layout_index_n and shape_layout_index_s near the bottom hold 0x43c and 0x43d. The app_
     * pair and the shape_ pair are therefore four different drawables, and a reference to one pair
     * cannot stand in for the other.
     */
    public static final int app_layout_index_n = 0x7f08009c;
    public static final int app_layout_index_s = 0x7f08009d;
    public static final int audio_record_pause = 0x7f08009f;
    public static final int audio_record_play = 0x7f0800a0;
    /**
     * The numbering breaks twice in a short stretch. audio_record_pause is 0x9f and
     * audio_record_play is 0xa0; this field skips 0xa1 to sit at 0xa2. The next field,
     * avd_hide_password, jumps over the twenty-one indices 0xa3 through 0xb7 to land at 0xb8.
     */
    public static final int audio_record_retry = 0x7f0800a2;
    public static final int avd_hide_password = 0x7f0800b8;
    public static final int avd_show_password = 0x7f0800b9;
    /**
     * Another gap, of seven values: avd_show_password ends at 0xb9 and this field takes 0xc1,
     * leaving 0xba through 0xc0 without a constant. Names starting with b follow all the a names
     * because the order is by character code throughout.
     */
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
    public static final int call_can_free_call = 0x7f0800ce;
    public static final int call_can_half_money_call = 0x7f0800cf;
    public static final int call_discount_tips_bg = 0x7f0800d3;
    /**
     * call_tag_discount at 0x7f0800e2 and shape_call_tag_discount at 0x7f0803ee share their ending
     * but are separate constants, 0x30c (decimal 780) apart. A lookup with one never produces the
     * drawable of the other, and call_tag_normal at 0xe3 has no shape_ counterpart among these
     * fields.
     */
    public static final int call_tag_discount = 0x7f0800e2;
    public static final int call_tag_normal = 0x7f0800e3;
    public static final int ck_selected = 0x7f080102;
    public static final int ck_un_selected = 0x7f080103;
    public static final int common_dialog_top_bg = 0x7f080108;
    public static final int common_ic_close_white = 0x7f080109;
    public static final int common_icon_back_black = 0x7f08010a;
    public static final int common_icon_back_white = 0x7f08010b;
    public static final int common_refresh_anim = 0x7f08010c;
    public static final int common_status_dialog_icon_failed = 0x7f08010d;
    public static final int common_toast_bg_shape = 0x7f08010e;
    public static final int design_fab_background = 0x7f080112;
    public static final int design_ic_visibility = 0x7f080113;
    public static final int design_ic_visibility_off = 0x7f080114;
    public static final int design_password_eye = 0x7f080115;
    public static final int design_snackbar_background = 0x7f080116;
    public static final int dialog_common_icon_close = 0x7f080119;
    public static final int dialog_common_icon_close_black = 0x7f08011a;
    public static final int dialog_icon_close = 0x7f08011b;
    public static final int fm_setting_item_icon_arrow = 0x7f08012d;
    public static final int focus_failed = 0x7f08012e;
    public static final int focus_focused = 0x7f08012f;
    public static final int focus_focusing = 0x7f080130;
    public static final int gleam_star = 0x7f080133;
    public static final int home_bg_fragment_top = 0x7f08016e;
    public static final int home_top_bg = 0x7f080170;
    /**
     * The four answer icons run from 0x171 to 0x174 in the order answer, answer_low, answer_video,
     * answer_video_low, because after the shared prefix 'l' sorts below 'v'. The two decline icons
     * then take 0x175 and 0x176.
     */
    public static final int ic_call_answer = 0x7f080171;
    public static final int ic_call_answer_low = 0x7f080172;
    public static final int ic_call_answer_video = 0x7f080173;
    public static final int ic_call_answer_video_low = 0x7f080174;
    public static final int ic_call_decline = 0x7f080175;
    public static final int ic_call_decline_low = 0x7f080176;
    /**
     * One index is skipped before this field: ic_call_decline_low is 0x176 and this is 0x178, so
     * 0x177 has no constant here. Further on, ic_emoji and ic_emoji_inactive take 0x17a and 0x17b,
     * again with the prefix name first.
     */
    public static final int ic_clock_black_24dp = 0x7f080178;
    public static final int ic_emoji = 0x7f08017a;
    public static final int ic_emoji_inactive = 0x7f08017b;
    public static final int ic_expand_less_black_12dp = 0x7f08017c;
    public static final int ic_expand_more_black_12dp = 0x7f08017d;
    public static final int ic_keyboard_black_24dp = 0x7f08017e;
    public static final int ic_mtrl_checked_circle = 0x7f080185;
    public static final int ic_mtrl_chip_checked_black = 0x7f080186;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080187;
    public static final int ic_mtrl_chip_close_circle = 0x7f080188;
    public static final int ic_star = 0x7f08018c;
    public static final int ic_star_grey = 0x7f08018d;
    public static final int ic_video = 0x7f080192;
    public static final int ic_video_show_reject_call = 0x7f080194;
    public static final int ic_video_show_video_call_no_camera = 0x7f080196;
    /**
     * Every ic_ name sorts before every icon_ name because the underscore is character 0x5f and
     * 'o' is 0x6f. So ic_video_show_video_call_no_camera at 0x196 sits directly before this field
     * at 0x197, and icon_audio_record_p follows at 0x198.
     */
    public static final int icon_audio_record_n = 0x7f080197;
    public static final int icon_audio_record_p = 0x7f080198;
    public static final int icon_avatar_auth = 0x7f080199;
    /**
     * icon_avatar_auth at 0x199 is followed here by 0x1df, leaving 69 indices (0x19a through
     * 0x1de) without a constant. That is the widest single jump among the icon_ names.
     */
    public static final int icon_chat = 0x7f0801df;
    public static final int icon_common_check = 0x7f0801e0;
    public static final int icon_common_check_major_color = 0x7f0801e1;
    public static final int icon_common_uncheck = 0x7f0801e2;
    /**
     * icon_diamond_tiny at 0x1e3 and pay_icon_diamond at 0x33e are unrelated constants despite the
     * shared word. 0x33e − 0x1e3 is 0x15b, decimal 347.
     */
    public static final int icon_diamond_tiny = 0x7f0801e3;
    public static final int icon_donwload = 0x7f0801e4;
    public static final int icon_ntf = 0x7f0801e5;
    public static final int icon_say_hi = 0x7f0801e6;
    public static final int icon_search = 0x7f0801e7;
    public static final int invite_share_dialog_icon_close = 0x7f0801f3;
    public static final int layer_bg_sticker_button_normal = 0x7f0801ff;
    public static final int layer_bg_sticker_button_pressed = 0x7f080200;
    /**
     * The layer_bg_ names come before this layerlist_ name because after "layer" the underscore
     * (0x5f) sorts below 'l' (0x6c). The two sticker button layers take 0x1ff and 0x200, and this
     * field, after skipping 0x201 and 0x202, takes 0x203.
     */
    public static final int layerlist_upgrade_dialog_progress_drawable = 0x7f080203;
    public static final int main_float_call_card = 0x7f080207;
    public static final int main_float_msg_card = 0x7f080208;
    public static final int material_cursor_drawable = 0x7f080213;
    public static final int material_ic_calendar_black_24dp = 0x7f080214;
    public static final int material_ic_clear_black_24dp = 0x7f080215;
    public static final int material_ic_edit_black_24dp = 0x7f080216;
    /**
     * The keyboard arrow names run left, next, previous, right at 0x217 through 0x21a. They are
     * ordered alphabetically by the word after arrow_, not by direction, so a pair of opposites is
     * not adjacent.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080217;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080218;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080219;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08021a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08021b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08021c;
    public static final int message_bg_emoji_ck = 0x7f080234;
    public static final int message_icon_emoji = 0x7f08023c;
    public static final int message_icon_emoji_del = 0x7f08023d;
    public static final int message_icon_keybord = 0x7f080241;
    public static final int moment_home_post_button = 0x7f080259;
    /**
     * The mq_ names start here at 0x264 and run without interruption to mq_voice_want_cancel at
     * 0x319. That is 0x319 − 0x264 + 1 = 0xb6 = 182 consecutive values, matching the 182 mq_
     * fields one for one.
     */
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
    /**
     * mq_checkbox_uncheck (0x26d) is a prefix of this name (0x26e), so it sorts first. The two
     * differ by two letters yet are distinct constants. A reference that uses one instead of the
     * other still compiles, since both exist, but resolves to a different drawable.
     */
    public static final int mq_checkbox_unchecked = 0x7f08026e;
    public static final int mq_conversation_edit_bg = 0x7f08026f;
    /**
     * The 36 emoji constants fill 0x270 through 0x293 without gaps, but they are ordered by
     * string, not by the number in the name. mq_emoji_1 is 0x270, then mq_emoji_10 through
     * mq_emoji_19 take 0x271 to 0x27a. The numbered names therefore do not sit at 0x270 plus their
     * number minus one.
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
    /**
     * mq_emoji_2 lands at 0x27b, eleven places after mq_emoji_1, and mq_emoji_3 lands at 0x286,
     * after _20 to _29. Code that turns an emoji number into a drawable has to go through the
     * named fields one by one. The arithmetic 0x270 + (n − 1) would give 0x271 for n = 2, which is
     * mq_emoji_10.
     */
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
    /**
     * mq_emoji_9 takes the highest emoji value, 0x293, because "9" sorts after every other leading
     * digit. The delete icon follows at 0x294, since 'd' sorts after any digit.
     */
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
    public static final int mq_loading = 0x7f0802bd;
    /**
     * mq_loading at 0x2bd sorts before its numbered forms because it is their prefix. With single
     * digits the order also holds numerically: mq_loading_n is 0x2bd + n for n from 1 to 3, for
     * example 0x2bf for n = 2.
     */
    public static final int mq_loading_1 = 0x7f0802be;
    public static final int mq_loading_2 = 0x7f0802bf;
    public static final int mq_loading_3 = 0x7f0802c0;
    public static final int mq_radio_btn_checked = 0x7f0802c1;
    public static final int mq_radio_btn_uncheck = 0x7f0802c2;
    public static final int mq_rectangle_primary_16dp = 0x7f0802c3;
    /**
     * Unlike the emoji names, these are zero-padded to two digits, so string order matches number
     * order. mq_redirect_queue_n equals 0x7f0802c4 + n for every n from 00 to 31: n = 10 gives
     * 0x2ce, and n = 31 gives 0x2c4 + 0x1f = 0x2e3. The formula holds only across these 32
     * constants.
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
     * "left" sorts below "level" at the third letter ('f' before 'v'). So the four left voice
     * drawables take 0x308 to 0x30b before the level ones, and the right_ ones come after at 0x315
     * to 0x318.
     */
    public static final int mq_voice_left_normal = 0x7f080308;
    public static final int mq_voice_left_playing_level1 = 0x7f080309;
    public static final int mq_voice_left_playing_level2 = 0x7f08030a;
    public static final int mq_voice_left_playing_level3 = 0x7f08030b;
    /**
     * With single digits the levels stay in numeric order, mq_voice_leveln being 0x30b + n: level1
     * is 0x30c and level9 is 0x30b + 9 = 0x314.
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
    /**
     * Last mq_ value. The mtrl_ names follow straight on at 0x31a because 't' sorts after 'q'.
     */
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
    public static final int ng_video_play_progress_seek = 0x7f08032a;
    /**
     * The ngvd_ names follow ng_video_play_progress_seek because the underscore sorts below 'v'.
     * The ng_ field takes 0x32a after skipping four indices from navigation_empty_icon at 0x325,
     * and the two ngvd_ buttons take 0x32b and 0x32c.
     */
    public static final int ngvd_wifi_btn_cancel = 0x7f08032b;
    public static final int ngvd_wifi_btn_confirm = 0x7f08032c;
    /**
     * Twelve notification-related constants fill 0x32d through 0x338 with no holes. Within them,
     * notification_bg is a prefix of the bg_low and bg_normal forms and so comes first among them,
     * at 0x32e.
     */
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
    public static final int pay_icon_diamond = 0x7f08033e;
    public static final int permission_top_bar_icon = 0x7f080348;
    public static final int picture_ic_camera = 0x7f08034a;
    public static final int picture_ic_flash_auto = 0x7f08034b;
    public static final int picture_ic_flash_off = 0x7f08034c;
    public static final int picture_ic_flash_on = 0x7f08034d;
    /**
     * The ps_ names start at 0x353 after picture_ic_flash_on at 0x34d, leaving 0x34e through 0x352
     * without a constant. They then form an unbroken block of 62 fields up to 0x390, since 0x390 −
     * 0x353 + 1 = 0x3e = 62.
     */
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
    /**
     * Within the real_person_select_icon_ group, wrong at 0x397 precedes wrong_sample_1 to
     * wrong_sample_4 at 0x398 to 0x39b because it is their prefix. The correct_tag_ numbers run 1
     * to 3 at 0x394 to 0x396.
     */
    public static final int real_person_select_icon_avatar = 0x7f080392;
    public static final int real_person_select_icon_close = 0x7f080393;
    public static final int real_person_select_icon_correct_tag_1 = 0x7f080394;
    public static final int real_person_select_icon_correct_tag_2 = 0x7f080395;
    public static final int real_person_select_icon_correct_tag_3 = 0x7f080396;
    public static final int real_person_select_icon_wrong = 0x7f080397;
    public static final int real_person_select_icon_wrong_sample_1 = 0x7f080398;
    public static final int real_person_select_icon_wrong_sample_2 = 0x7f080399;
    public static final int real_person_select_icon_wrong_sample_3 = 0x7f08039a;
    public static final int real_person_select_icon_wrong_sample_4 = 0x7f08039b;
    /**
     * After real_person_select_icon_wrong_sample_4 at 0x39b the values jump to 0x3b7, skipping 27
     * indices. The c26, c38 and c50 suffixes sort by their first digit (2, 3, then 5), giving
     * 0x3b7, 0x3b8 and 0x3b9.
     */
    public static final int selector_common_button_bg_c26 = 0x7f0803b7;
    public static final int selector_common_button_bg_c38 = 0x7f0803b8;
    public static final int selector_common_button_bg_c50 = 0x7f0803b9;
    public static final int selector_common_check = 0x7f0803ba;
    public static final int selector_common_check_major_color = 0x7f0803bb;
    public static final int selector_common_dialog_button_bg_c50 = 0x7f0803bc;
    public static final int selector_common_item_bg = 0x7f0803bd;
    public static final int selector_common_item_white_bg = 0x7f0803be;
    public static final int selector_common_red_button_bg_22_cor = 0x7f0803bf;
    public static final int selector_emoji_item = 0x7f0803c1;
    public static final int selector_fm_setting_item_bg = 0x7f0803c2;
    public static final int selector_icon_audio_record = 0x7f0803c4;
    public static final int selector_pickerview_btn = 0x7f0803d5;
    public static final int selector_status_layout_refresh_btn_bg = 0x7f0803d7;
    public static final int selector_user_tag_edit_item_bg = 0x7f0803da;
    public static final int selector_user_tag_item_bg = 0x7f0803db;
    public static final int selector_view_pager_indicator = 0x7f0803dc;
    public static final int shape_base_bottom_sheet_bg = 0x7f0803df;
    public static final int shape_bottom_share_dialog_bg = 0x7f0803e2;
    public static final int shape_bottom_share_dialog_tips_left_line = 0x7f0803e3;
    public static final int shape_bottom_share_dialog_tips_right_line = 0x7f0803e4;
    public static final int shape_call_tag_discount = 0x7f0803ee;
    /**
     * A gap of nineteen indices, 0x3ef through 0x401, separates shape_call_tag_discount from this
     * field.
     */
    public static final int shape_check_in_success_dialog_bg = 0x7f080402;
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
    public static final int shape_diamond_reward_dialog_bg = 0x7f080417;
    public static final int shape_image_default_bg = 0x7f080428;
    public static final int shape_image_default_bg_black = 0x7f080429;
    public static final int shape_layout_index_n = 0x7f08043c;
    public static final int shape_layout_index_s = 0x7f08043d;
    public static final int shape_loading_bg = 0x7f08043e;
    /**
     * Thirty indices, 0x43f through 0x45c, lie between shape_loading_bg and this field.
     */
    public static final int shape_permission_dialog_bg = 0x7f08045d;
    public static final int shape_picture_select_dialog_bg = 0x7f08045e;
    public static final int shape_real_person_picture_select_dialog_bg = 0x7f080464;
    public static final int shape_red_point_cor_8 = 0x7f08046e;
    public static final int shape_round_white_12 = 0x7f080471;
    public static final int shape_setting_item_red_point = 0x7f080472;
    public static final int shape_tab_unread_bg = 0x7f080474;
    public static final int shape_top_radius_dialog_bg = 0x7f080476;
    public static final int shape_top_radius_dialog_bg_black = 0x7f080477;
    public static final int shape_transparent = 0x7f080478;
    public static final int shape_user_active_recently_bg = 0x7f08047d;
    public static final int shape_user_avatar_default_bg = 0x7f08047e;
    public static final int shape_user_avatar_default_bg_cor_6 = 0x7f08047f;
    public static final int shape_user_blacked_tag_bg = 0x7f080480;
    public static final int shape_user_callable_bg = 0x7f080481;
    /**
     * shape_user_info_gender_bg_female (0x488) and user_info_gender_bg_female (0x4c1) are distinct
     * constants, 0x39 apart. Only the female variant has a shape_ counterpart here;
     * user_info_gender_bg_male at 0x4c2 stands alone.
     */
    public static final int shape_user_info_gender_bg_female = 0x7f080488;
    public static final int shape_user_info_level_bg = 0x7f08048c;
    public static final int shape_user_info_online_tag = 0x7f08048e;
    public static final int shape_user_online_tag_bg = 0x7f080495;
    public static final int shape_user_user_common_online_tag = 0x7f080499;
    public static final int splash_bg = 0x7f08049f;
    public static final int tab_item_unread_red_point = 0x7f0804a1;
    public static final int test_custom_background = 0x7f0804a2;
    public static final int test_level_drawable = 0x7f0804a3;
    public static final int tooltip_frame_dark = 0x7f0804a4;
    public static final int tooltip_frame_light = 0x7f0804a5;
    /**
     * The ucrop_ group is 21 consecutive values, 0x4a6 through 0x4ba. Each icon name in it is
     * directly followed by its _unselected variant, for example ucrop_ic_crop at 0x4aa then
     * ucrop_ic_crop_unselected at 0x4ab. ucrop_ic_cross comes only after that, at 0x4ac, because
     * 'p' sorts below 's'.
     */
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
    public static final int user_info_gender_bg_female = 0x7f0804c1;
    public static final int user_info_gender_bg_male = 0x7f0804c2;
    /**
     * Two wide gaps end the user_ group: 25 indices between user_info_gender_bg_male at 0x4c2 and
     * this field at 0x4dc, then 41 more before user_search_icon_search at 0x506.
     */
    public static final int user_info_level_icon = 0x7f0804dc;
    public static final int user_search_icon_search = 0x7f080506;
    /**
     * The uvv_ names take thirteen consecutive values, 0x509 through 0x515, after a skip of two
     * indices from user_search_icon_search.
     */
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
    public static final int vector_video_pause = 0x7f080521;
    /**
     * vector_video_player is 0x523, one past 0x522, which follows vector_video_pause's 0x521 and
     * is held by no constant here. "pause" sorts before "player" since 'a' is below 'l'.
     */
    public static final int vector_video_player = 0x7f080523;
    public static final int vector_video_resume = 0x7f080524;
    /**
     * Highest value in the class: entry index 0x52e, decimal 1326, so the full int is 2131230720 +
     * 1326 = 2131232046. From 0x39 to 0x52e there are 1270 possible indices, and the 585 fields
     * here take fewer than half of them. That is why no value can be inferred from a neighbour
     * except inside the unbroken runs.
     */
    public static final int volume = 0x7f08052e;

    /**
     * The only constructor. Being private and empty, it stops Java from supplying the default
     * public one, and with no instance fields there is nothing for it to set.
     */
    private R$drawable() {
    }
}
