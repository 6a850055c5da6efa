/*
 * Maps drawable names to int resource ids, one public static final int field per drawable, for
 * code that passes an id to Android calls taking a drawable resource. Nearly all fields get a
 * literal in their declaration, so javac copies each value into the classes that read it, and
 * those classes keep the old number until they are rebuilt. Four blank finals are set in the
 * static initializer instead, so reads of them go through this class at run time and first trigger
 * its initialization. There is no mutable state and no instance. Values rise as the names go up in
 * character order, with some numbers skipped.
 */
package com.dalnedex.tt.video.show;

/**
 * Final, with only static members and a private constructor, so nothing can subclass or
 * instantiate it. Every field is a public static final int, so any class can read an id by name
 * without holding an object.
 */
public final class R$drawable {

	/**
	 * Constant variable: because the initializer is a literal, javac places 2131230777 directly
	 * wherever this field is read, so changing the number here changes nothing in already-compiled
	 * readers until they are recompiled. Reading such a field also does not cause this class to be
	 * initialized.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230777;
	public static final int abc_action_bar_item_background_material = 2131230778;
	public static final int abc_btn_borderless_material = 2131230779;
	public static final int abc_btn_check_material = 2131230780;
	public static final int abc_btn_check_material_anim = 2131230781;
	/**
	 * The suffix digits have no arithmetic link to the ids: _015 follows _000, yet the values
	 * differ by only one (2131230782 and 2131230783). Code stepping through these names cannot use
	 * the suffix as an offset.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230782;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230783;
	public static final int abc_btn_colored_material = 2131230784;
	public static final int abc_btn_default_mtrl_shape = 2131230785;
	public static final int abc_btn_radio_material = 2131230786;
	public static final int abc_btn_radio_material_anim = 2131230787;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230788;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230789;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230790;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230791;
	public static final int abc_cab_background_internal_bg = 2131230792;
	public static final int abc_cab_background_top_material = 2131230793;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230794;
	public static final int abc_control_background_material = 2131230795;
	public static final int abc_dialog_material_background = 2131230796;
	public static final int abc_edit_text_material = 2131230797;
	public static final int abc_ic_ab_back_material = 2131230798;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230799;
	public static final int abc_ic_clear_material = 2131230800;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230801;
	public static final int abc_ic_go_search_api_material = 2131230802;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230803;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230804;
	public static final int abc_ic_menu_overflow_material = 2131230805;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230806;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230807;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230808;
	public static final int abc_ic_search_api_material = 2131230809;
	public static final int abc_ic_voice_search_api_material = 2131230810;
	public static final int abc_item_background_holo_dark = 2131230811;
	public static final int abc_item_background_holo_light = 2131230812;
	public static final int abc_list_divider_material = 2131230813;
	public static final int abc_list_divider_mtrl_alpha = 2131230814;
	public static final int abc_list_focused_holo = 2131230815;
	public static final int abc_list_longpressed_holo = 2131230816;
	public static final int abc_list_pressed_holo_dark = 2131230817;
	public static final int abc_list_pressed_holo_light = 2131230818;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230819;
	public static final int abc_list_selector_background_transition_holo_light = 2131230820;
	public static final int abc_list_selector_disabled_holo_dark = 2131230821;
	public static final int abc_list_selector_disabled_holo_light = 2131230822;
	public static final int abc_list_selector_holo_dark = 2131230823;
	public static final int abc_list_selector_holo_light = 2131230824;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230825;
	public static final int abc_popup_background_mtrl_mult = 2131230826;
	public static final int abc_ratingbar_indicator_material = 2131230827;
	public static final int abc_ratingbar_material = 2131230828;
	public static final int abc_ratingbar_small_material = 2131230829;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230830;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230833;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230834;
	public static final int abc_seekbar_thumb_material = 2131230835;
	public static final int abc_seekbar_tick_mark_material = 2131230836;
	public static final int abc_seekbar_track_material = 2131230837;
	public static final int abc_spinner_mtrl_am_alpha = 2131230838;
	public static final int abc_spinner_textfield_background_material = 2131230839;
	public static final int abc_star_black_48dp = 2131230840;
	public static final int abc_star_half_black_48dp = 2131230841;
	public static final int abc_switch_thumb_material = 2131230842;
	public static final int abc_switch_track_mtrl_alpha = 2131230843;
	public static final int abc_tab_indicator_material = 2131230844;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230845;
	public static final int abc_text_cursor_material = 2131230846;
	public static final int abc_text_select_handle_left_mtrl = 2131230847;
	public static final int abc_text_select_handle_middle_mtrl = 2131230848;
	public static final int abc_text_select_handle_right_mtrl = 2131230849;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230850;
	public static final int abc_textfield_default_mtrl_alpha = 2131230851;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230852;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230853;
	public static final int abc_textfield_search_material = 2131230854;
	public static final int abc_vector_test = 2131230855;
	/**
	 * Values jump from 2131230855 (abc_vector_test) to 2131230868 here, a gap of 13. Range checks
	 * or arithmetic across name prefixes cannot assume consecutive ids; neighbours are consecutive
	 * only within certain runs.
	 */
	public static final int app_back_icon = 2131230868;
	public static final int app_back_icon_white = 2131230869;
	public static final int app_bar_menu = 2131230870;
	public static final int app_common_refresh_icon = 2131230871;
	/**
	 * Blank final: there is no initializer here, and the static initializer assigns 2131230872. It
	 * is therefore not a constant variable, so it cannot be a switch case label or an annotation
	 * element value. For example, case R$drawable.app_empty_icon would not compile, while case
	 * R$drawable.app_back_icon would.
	 */
	public static final int app_empty_icon;
	/**
	 * Also blank. Its value, 2131230873, and app_empty_icon's 2131230872 fall between
	 * app_common_refresh_icon (2131230871) and app_icon_switch_off (2131230874). That keeps the
	 * same ascending order that the literal-initialized fields follow.
	 */
	public static final int app_error_icon;
	public static final int app_icon_switch_off = 2131230874;
	public static final int app_icon_switch_on = 2131230875;
	public static final int app_layout_index_n = 2131230876;
	public static final int app_layout_index_s = 2131230877;

	static {
		// Runs once, when the class is initialized. Reading any of the four blank finals is what
		// triggers that, whereas reading a literal-initialized field does not. Each blank final
		// must be assigned exactly once across the static initializers, so a second assignment, or
		// an initializer on its declaration, would fail to compile.
		app_empty_icon = 2131230872;
		app_error_icon = 2131230873;

		// Assigns a field whose declaration comes later in the class. Java permits this because
		// the simple name appears only as the target of an assignment; reading it here by simple
		// name before its declaration would be a compile error.
		video_show_operator_follow_n_bg = 2131232043;

		// 2131232044 is one above the value set on the previous statement and one below
		// video_show_operator_nickname_bg (2131232045), so this pair stays inside the same
		// unbroken numbering run as the other video_show_ fields.
		video_show_operator_follow_s_bg = 2131232044;
	}

	/**
	 * Placing these declarations after the static block has no effect on their values. Fields with
	 * constant initializers are set before any static initializer code runs, so only the four
	 * blank finals depend on that block having executed.
	 */
	public static final int audio_record_pause = 2131230879;
	public static final int audio_record_play = 2131230880;
	/**
	 * Skips 2131230881 after audio_record_play (2131230880), another place where neighbouring
	 * names do not have neighbouring ids.
	 */
	public static final int audio_record_retry = 2131230882;
	public static final int avd_hide_password = 2131230904;
	public static final int avd_show_password = 2131230905;
	public static final int bottom_share_dialog_icon_close = 2131230913;
	/**
	 * The two brvah_ ids are adjacent (2131230914, 2131230915). The second name extends the first,
	 * and character order puts a longer name right after its prefix when no other name falls
	 * between them.
	 */
	public static final int brvah_sample_footer_loading = 2131230914;
	public static final int brvah_sample_footer_loading_progress = 2131230915;
	/**
	 * In this group, each static state is immediately followed by its outgoing transition: checked
	 * 2131230916 is followed by checked_to_unchecked 2131230917, and unchecked 2131230918 by
	 * 2131230919. The radio pair repeats this at 2131230920 to 2131230923.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230916;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
	public static final int btn_checkbox_unchecked_mtrl = 2131230918;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
	public static final int btn_radio_off_mtrl = 2131230920;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230921;
	public static final int btn_radio_on_mtrl = 2131230922;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230923;
	/**
	 * The call_ ids have gaps (2131230927 to 2131230931, then to 2131230946), while the two
	 * call_tag_ entries are adjacent: discount at 2131230946 and normal at 2131230947.
	 */
	public static final int call_can_free_call = 2131230926;
	public static final int call_can_half_money_call = 2131230927;
	public static final int call_discount_tips_bg = 2131230931;
	public static final int call_tag_discount = 2131230946;
	public static final int call_tag_normal = 2131230947;
	/**
	 * ck_selected and ck_un_selected are consecutive (2131230978, 2131230979) and sort ahead of
	 * the common_ names, which start at 2131230984.
	 */
	public static final int ck_selected = 2131230978;
	public static final int ck_un_selected = 2131230979;
	public static final int common_dialog_top_bg = 2131230984;
	public static final int common_ic_close_white = 2131230985;
	public static final int common_icon_back_black = 2131230986;
	public static final int common_icon_back_white = 2131230987;
	public static final int common_refresh_anim = 2131230988;
	public static final int common_status_dialog_icon_failed = 2131230989;
	public static final int common_toast_bg_shape = 2131230990;
	public static final int design_fab_background = 2131230994;
	public static final int design_ic_visibility = 2131230995;
	public static final int design_ic_visibility_off = 2131230996;
	public static final int design_password_eye = 2131230997;
	public static final int design_snackbar_background = 2131230998;
	public static final int dialog_common_icon_close = 2131231001;
	public static final int dialog_common_icon_close_black = 2131231002;
	public static final int dialog_icon_close = 2131231003;
	public static final int fm_setting_item_icon_arrow = 2131231021;
	public static final int focus_failed = 2131231022;
	public static final int focus_focused = 2131231023;
	public static final int focus_focusing = 2131231024;
	public static final int gleam_star = 2131231027;
	public static final int home_bg_fragment_top = 2131231086;
	public static final int home_top_bg = 2131231088;
	/**
	 * Each call action icon is immediately followed by its _low variant: answer 2131231089 and
	 * 2131231090, answer_video 2131231091 and 2131231092, decline 2131231093 and 2131231094.
	 */
	public static final int ic_call_answer = 2131231089;
	public static final int ic_call_answer_low = 2131231090;
	public static final int ic_call_answer_video = 2131231091;
	public static final int ic_call_answer_video_low = 2131231092;
	public static final int ic_call_decline = 2131231093;
	public static final int ic_call_decline_low = 2131231094;
	/**
	 * Skips 2131231095 after ic_call_decline_low.
	 */
	public static final int ic_clock_black_24dp = 2131231096;
	public static final int ic_emoji = 2131231098;
	public static final int ic_emoji_inactive = 2131231099;
	public static final int ic_expand_less_black_12dp = 2131231100;
	public static final int ic_expand_more_black_12dp = 2131231101;
	public static final int ic_keyboard_black_24dp = 2131231102;
	public static final int ic_mtrl_checked_circle = 2131231109;
	public static final int ic_mtrl_chip_checked_black = 2131231110;
	public static final int ic_mtrl_chip_checked_circle = 2131231111;
	public static final int ic_mtrl_chip_close_circle = 2131231112;
	public static final int ic_star = 2131231116;
	public static final int ic_star_grey = 2131231117;
	public static final int ic_video_show_reject_call = 2131231124;
	public static final int ic_video_show_video_call_no_camera = 2131231126;
	public static final int icon_audio_record_n = 2131231127;
	public static final int icon_audio_record_p = 2131231128;
	/**
	 * Values jump from icon_avatar_auth (2131231129) to icon_chat (2131231199), a gap of 70, the
	 * widest between neighbouring icon_ names here; the icon_ entries from icon_chat onward are
	 * consecutive.
	 */
	public static final int icon_avatar_auth = 2131231129;
	public static final int icon_chat = 2131231199;
	public static final int icon_common_check = 2131231200;
	public static final int icon_common_check_major_color = 2131231201;
	public static final int icon_common_uncheck = 2131231202;
	public static final int icon_diamond_tiny = 2131231203;
	public static final int icon_donwload = 2131231204;
	public static final int icon_ntf = 2131231205;
	public static final int icon_say_hi = 2131231206;
	public static final int icon_search = 2131231207;
	public static final int invite_share_dialog_icon_close = 2131231219;
	public static final int layer_bg_sticker_button_normal = 2131231231;
	public static final int layer_bg_sticker_button_pressed = 2131231232;

	/**
	 * Jumps from 2131231232 (layer_bg_sticker_button_pressed) to 2131231235.
	 */
	public static final int layerlist_upgrade_dialog_progress_drawable = 2131231235;
	public static final int main_float_call_card = 2131231239;
	public static final int main_float_msg_card = 2131231240;
	public static final int material_cursor_drawable = 2131231251;
	public static final int material_ic_calendar_black_24dp = 2131231252;
	public static final int material_ic_clear_black_24dp = 2131231253;
	public static final int material_ic_edit_black_24dp = 2131231254;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231255;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231256;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231257;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231258;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231259;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231260;
	/**
	 * The message_ ids are not contiguous: 2131231284, 2131231292, 2131231293 and 2131231297.
	 */
	public static final int message_bg_emoji_ck = 2131231284;
	public static final int message_icon_emoji = 2131231292;
	public static final int message_icon_emoji_del = 2131231293;
	public static final int message_icon_keybord = 2131231297;
	public static final int moment_home_post_button = 2131231321;
	public static final int mq_anim_voice_left_playing = 2131231332;
	public static final int mq_anim_voice_right_playing = 2131231333;
	public static final int mq_arrow_right = 2131231334;
	public static final int mq_bg_card = 2131231335;
	public static final int mq_bg_card_primary = 2131231336;
	public static final int mq_bg_edit_view = 2131231337;
	public static final int mq_bg_msg_left = 2131231338;
	public static final int mq_bg_msg_right = 2131231339;
	public static final int mq_bg_title = 2131231340;
	public static final int mq_checkbox_uncheck = 2131231341;
	public static final int mq_checkbox_unchecked = 2131231342;
	public static final int mq_conversation_edit_bg = 2131231343;
	/**
	 * The 36 mq_emoji_N ids are consecutive from 2131231344 to 2131231379, but they follow the
	 * character order of the names, not N. mq_emoji_10 through mq_emoji_19 come right after
	 * mq_emoji_1, so the id of emoji N is not mq_emoji_1 + N − 1. For N = 2 that formula gives
	 * 2131231345, which is mq_emoji_10.
	 */
	public static final int mq_emoji_1 = 2131231344;
	public static final int mq_emoji_10 = 2131231345;
	public static final int mq_emoji_11 = 2131231346;
	public static final int mq_emoji_12 = 2131231347;
	public static final int mq_emoji_13 = 2131231348;
	public static final int mq_emoji_14 = 2131231349;
	public static final int mq_emoji_15 = 2131231350;
	public static final int mq_emoji_16 = 2131231351;
	public static final int mq_emoji_17 = 2131231352;
	public static final int mq_emoji_18 = 2131231353;
	public static final int mq_emoji_19 = 2131231354;
	/**
	 * Is 2131231355, eleven above mq_emoji_1, because the eleven names mq_emoji_1 and mq_emoji_10
	 * to mq_emoji_19 all sort before it.
	 */
	public static final int mq_emoji_2 = 2131231355;
	public static final int mq_emoji_20 = 2131231356;
	public static final int mq_emoji_21 = 2131231357;
	public static final int mq_emoji_22 = 2131231358;
	public static final int mq_emoji_23 = 2131231359;
	public static final int mq_emoji_24 = 2131231360;
	public static final int mq_emoji_25 = 2131231361;
	public static final int mq_emoji_26 = 2131231362;
	public static final int mq_emoji_27 = 2131231363;
	public static final int mq_emoji_28 = 2131231364;
	public static final int mq_emoji_29 = 2131231365;
	public static final int mq_emoji_3 = 2131231366;
	public static final int mq_emoji_30 = 2131231367;
	public static final int mq_emoji_31 = 2131231368;
	public static final int mq_emoji_32 = 2131231369;
	public static final int mq_emoji_33 = 2131231370;
	public static final int mq_emoji_34 = 2131231371;
	public static final int mq_emoji_35 = 2131231372;
	public static final int mq_emoji_36 = 2131231373;
	/**
	 * The single-digit names 4 to 9 come after the 30s, so mq_emoji_9 (2131231379) has the highest
	 * value of the set.
	 */
	public static final int mq_emoji_4 = 2131231374;
	public static final int mq_emoji_5 = 2131231375;
	public static final int mq_emoji_6 = 2131231376;
	public static final int mq_emoji_7 = 2131231377;
	public static final int mq_emoji_8 = 2131231378;
	public static final int mq_emoji_9 = 2131231379;
	/**
	 * Continues directly after mq_emoji_9 at 2131231380, since a letter sorts after every digit.
	 */
	public static final int mq_emoji_delete = 2131231380;
	/**
	 * Ordered by name, not by any scale: bad 2131231381, good 2131231382, medium 2131231383.
	 */
	public static final int mq_evaluate_bad = 2131231381;
	public static final int mq_evaluate_good = 2131231382;
	public static final int mq_evaluate_medium = 2131231383;
	public static final int mq_ic_add_img = 2131231384;
	public static final int mq_ic_angry_face = 2131231385;
	public static final int mq_ic_back = 2131231386;
	public static final int mq_ic_back_white = 2131231387;
	public static final int mq_ic_camera_active = 2131231388;
	public static final int mq_ic_camera_normal = 2131231389;
	public static final int mq_ic_cb_checked = 2131231390;
	public static final int mq_ic_cb_normal = 2131231391;
	public static final int mq_ic_delete_icon = 2131231392;
	public static final int mq_ic_download = 2131231393;
	public static final int mq_ic_download_gray = 2131231394;
	public static final int mq_ic_emoji_active = 2131231395;
	public static final int mq_ic_emoji_normal = 2131231396;
	public static final int mq_ic_evaluate_active = 2131231397;
	public static final int mq_ic_evaluate_normal = 2131231398;
	public static final int mq_ic_evaluate_outline = 2131231399;
	public static final int mq_ic_file = 2131231400;
	public static final int mq_ic_gallery_arrow_down = 2131231401;
	public static final int mq_ic_gallery_arrow_up = 2131231402;
	public static final int mq_ic_gallery_camera = 2131231403;
	public static final int mq_ic_holder_avatar = 2131231404;
	public static final int mq_ic_holder_dark = 2131231405;
	public static final int mq_ic_holder_light = 2131231406;
	public static final int mq_ic_holder_white = 2131231407;
	public static final int mq_ic_image_active = 2131231408;
	public static final int mq_ic_image_normal = 2131231409;
	public static final int mq_ic_mic_active = 2131231410;
	public static final int mq_ic_mic_normal = 2131231411;
	public static final int mq_ic_msg_failed = 2131231412;
	public static final int mq_ic_neutral_face = 2131231413;
	public static final int mq_ic_send_icon_grey = 2131231414;
	public static final int mq_ic_send_icon_white = 2131231415;
	public static final int mq_ic_smiling_face = 2131231416;
	public static final int mq_ic_video_active = 2131231417;
	public static final int mq_ic_video_normal = 2131231418;
	public static final int mq_ic_video_play = 2131231419;
	public static final int mq_info_icon = 2131231420;
	/**
	 * mq_loading (2131231421) is immediately followed by mq_loading_1 to mq_loading_3 at
	 * 2131231422 to 2131231424. Here, unlike mq_emoji_N, each suffix equals the offset from
	 * mq_loading.
	 */
	public static final int mq_loading = 2131231421;
	public static final int mq_loading_1 = 2131231422;
	public static final int mq_loading_2 = 2131231423;
	public static final int mq_loading_3 = 2131231424;
	public static final int mq_radio_btn_checked = 2131231425;
	public static final int mq_radio_btn_uncheck = 2131231426;
	public static final int mq_rectangle_primary_16dp = 2131231427;
	/**
	 * The 32 mq_redirect_queue_NN ids run without a break from 2131231428 to 2131231459. The
	 * two-digit padding makes character order match numeric order, so frame k is
	 * mq_redirect_queue_00 + k; for k = 12 that gives 2131231440, the value of
	 * mq_redirect_queue_12.
	 */
	public static final int mq_redirect_queue_00 = 2131231428;
	public static final int mq_redirect_queue_01 = 2131231429;
	public static final int mq_redirect_queue_02 = 2131231430;
	public static final int mq_redirect_queue_03 = 2131231431;
	public static final int mq_redirect_queue_04 = 2131231432;
	public static final int mq_redirect_queue_05 = 2131231433;
	public static final int mq_redirect_queue_06 = 2131231434;
	public static final int mq_redirect_queue_07 = 2131231435;
	public static final int mq_redirect_queue_08 = 2131231436;
	public static final int mq_redirect_queue_09 = 2131231437;
	public static final int mq_redirect_queue_10 = 2131231438;
	public static final int mq_redirect_queue_11 = 2131231439;
	public static final int mq_redirect_queue_12 = 2131231440;
	public static final int mq_redirect_queue_13 = 2131231441;
	public static final int mq_redirect_queue_14 = 2131231442;
	public static final int mq_redirect_queue_15 = 2131231443;
	public static final int mq_redirect_queue_16 = 2131231444;
	public static final int mq_redirect_queue_17 = 2131231445;
	public static final int mq_redirect_queue_18 = 2131231446;
	public static final int mq_redirect_queue_19 = 2131231447;
	public static final int mq_redirect_queue_20 = 2131231448;
	public static final int mq_redirect_queue_21 = 2131231449;
	public static final int mq_redirect_queue_22 = 2131231450;
	public static final int mq_redirect_queue_23 = 2131231451;
	public static final int mq_redirect_queue_24 = 2131231452;
	public static final int mq_redirect_queue_25 = 2131231453;
	public static final int mq_redirect_queue_26 = 2131231454;
	public static final int mq_redirect_queue_27 = 2131231455;
	public static final int mq_redirect_queue_28 = 2131231456;
	public static final int mq_redirect_queue_29 = 2131231457;
	public static final int mq_redirect_queue_30 = 2131231458;
	/**
	 * Closes the run at 2131231459. The next value, 2131231460, is mq_rotate_progress_bar, so
	 * adding an offset above 31 to mq_redirect_queue_00 lands on a different drawable.
	 */
	public static final int mq_redirect_queue_31 = 2131231459;
	public static final int mq_rotate_progress_bar = 2131231460;
	public static final int mq_rotate_progress_bar_photopicker = 2131231461;
	public static final int mq_selector_btn_photo_send = 2131231462;
	public static final int mq_selector_checkbox = 2131231463;
	public static final int mq_selector_emotion_indicator = 2131231464;
	public static final int mq_selector_evaluate_et = 2131231465;
	public static final int mq_selector_evaluate_rb = 2131231466;
	public static final int mq_selector_ic_camera = 2131231467;
	public static final int mq_selector_ic_evaluate = 2131231468;
	public static final int mq_selector_ic_image = 2131231469;
	public static final int mq_selector_ic_video = 2131231470;
	public static final int mq_selector_input_bg = 2131231471;
	public static final int mq_selector_item_bottom = 2131231472;
	public static final int mq_selector_item_bottom_left = 2131231473;
	public static final int mq_selector_item_bottom_right = 2131231474;
	public static final int mq_selector_item_center = 2131231475;
	public static final int mq_selector_item_folder = 2131231476;
	public static final int mq_selector_item_top = 2131231477;
	public static final int mq_selector_radio_btn = 2131231478;
	public static final int mq_shape_agent_status_off_duty = 2131231479;
	public static final int mq_shape_agent_status_offline = 2131231480;
	public static final int mq_shape_agent_status_online = 2131231481;
	public static final int mq_shape_bg_rich_text = 2131231482;
	public static final int mq_shape_chat_unread_circle_bg = 2131231483;
	public static final int mq_shape_circle_gray_outline = 2131231484;
	public static final int mq_shape_cursor = 2131231485;
	public static final int mq_shape_dialog_bg = 2131231486;
	public static final int mq_shape_evaluate_angry = 2131231487;
	public static final int mq_shape_evaluate_neutral = 2131231488;
	public static final int mq_shape_evaluate_smiling = 2131231489;
	public static final int mq_shape_gray_dot = 2131231490;
	public static final int mq_shape_leave_tip_gradient_line = 2131231491;
	public static final int mq_shape_photo_folder_pw_bg = 2131231492;
	public static final int mq_shape_send_back_normal = 2131231493;
	public static final int mq_shape_send_back_pressed = 2131231494;
	public static final int mq_shape_send_button = 2131231495;
	/**
	 * The left voice drawables come first: mq_voice_left_normal at 2131231496 and its three
	 * playing levels at 2131231497 to 2131231499. The right-side set has the same layout at
	 * 2131231509 to 2131231512.
	 */
	public static final int mq_voice_left_normal = 2131231496;
	public static final int mq_voice_left_playing_level1 = 2131231497;
	public static final int mq_voice_left_playing_level2 = 2131231498;
	public static final int mq_voice_left_playing_level3 = 2131231499;
	/**
	 * mq_voice_level1 to mq_voice_level9 have single-digit suffixes, so unlike mq_emoji_N their
	 * order matches N, and levelN = 2131231500 + N − 1; level 9 gives 2131231508.
	 */
	public static final int mq_voice_level1 = 2131231500;
	public static final int mq_voice_level2 = 2131231501;
	public static final int mq_voice_level3 = 2131231502;
	public static final int mq_voice_level4 = 2131231503;
	public static final int mq_voice_level5 = 2131231504;
	public static final int mq_voice_level6 = 2131231505;
	public static final int mq_voice_level7 = 2131231506;
	public static final int mq_voice_level8 = 2131231507;
	public static final int mq_voice_level9 = 2131231508;
	public static final int mq_voice_right_normal = 2131231509;
	public static final int mq_voice_right_playing_level1 = 2131231510;
	public static final int mq_voice_right_playing_level2 = 2131231511;
	public static final int mq_voice_right_playing_level3 = 2131231512;
	public static final int mq_voice_want_cancel = 2131231513;
	/**
	 * The ten mtrl_ ids are contiguous from 2131231514 to 2131231523.
	 */
	public static final int mtrl_dialog_background = 2131231514;
	public static final int mtrl_dropdown_arrow = 2131231515;
	public static final int mtrl_ic_arrow_drop_down = 2131231516;
	public static final int mtrl_ic_arrow_drop_up = 2131231517;
	public static final int mtrl_ic_cancel = 2131231518;
	public static final int mtrl_ic_error = 2131231519;
	public static final int mtrl_navigation_bar_item_background = 2131231520;
	public static final int mtrl_popupmenu_background = 2131231521;
	public static final int mtrl_popupmenu_background_dark = 2131231522;
	public static final int mtrl_tabs_default_indicator = 2131231523;
	public static final int mute = 2131231524;

	public static final int navigation_empty_icon = 2131231525;
	/**
	 * ng_video_play_progress_seek sorts before the ngvd_ names because an underscore comes before
	 * a lowercase letter in character order, giving 2131231530 ahead of 2131231531.
	 */
	public static final int ng_video_play_progress_seek = 2131231530;
	public static final int ngvd_wifi_btn_cancel = 2131231531;
	public static final int ngvd_wifi_btn_confirm = 2131231532;
	/**
	 * The eleven notification_ ids run from 2131231533 to 2131231543, and
	 * notify_panel_notification_icon_bg follows at 2131231544.
	 */
	public static final int notification_action_background = 2131231533;
	public static final int notification_bg = 2131231534;
	public static final int notification_bg_low = 2131231535;
	public static final int notification_bg_low_normal = 2131231536;
	public static final int notification_bg_low_pressed = 2131231537;
	public static final int notification_bg_normal = 2131231538;
	public static final int notification_bg_normal_pressed = 2131231539;
	public static final int notification_icon_background = 2131231540;
	public static final int notification_template_icon_bg = 2131231541;
	public static final int notification_template_icon_low_bg = 2131231542;
	public static final int notification_tile_bg = 2131231543;
	public static final int notify_panel_notification_icon_bg = 2131231544;
	/**
	 * 2131231550; the next field, permission_top_bar_icon, is ten higher at 2131231560.
	 */
	public static final int pay_icon_diamond = 2131231550;

	public static final int permission_top_bar_icon = 2131231560;
	/**
	 * The camera icon and the three flash icons are consecutive from 2131231562, with the flash
	 * icons ordered auto, off, on by name.
	 */
	public static final int picture_ic_camera = 2131231562;
	public static final int picture_ic_flash_auto = 2131231563;
	public static final int picture_ic_flash_off = 2131231564;
	public static final int picture_ic_flash_on = 2131231565;

	/**
	 * All 62 ps_ ids are contiguous, from 2131231571 through 2131231632, so every integer in that
	 * range belongs to one of the ps_ fields, and last minus first plus one equals the count.
	 */
	public static final int ps_album_bg = 2131231571;
	public static final int ps_anim_progress = 2131231572;
	public static final int ps_audio_placeholder = 2131231573;
	public static final int ps_btn_left_bottom_selector = 2131231574;
	public static final int ps_btn_left_normal = 2131231575;
	public static final int ps_btn_left_select = 2131231576;
	public static final int ps_btn_right_bottom_selector = 2131231577;
	public static final int ps_btn_right_normal = 2131231578;
	public static final int ps_btn_right_select = 2131231579;
	public static final int ps_btn_selector = 2131231580;
	public static final int ps_cancel_default_bg = 2131231581;
	public static final int ps_checkbox_selector = 2131231582;
	public static final int ps_default_num_oval_normal = 2131231583;
	public static final int ps_default_num_oval_selected = 2131231584;
	public static final int ps_default_num_selector = 2131231585;
	public static final int ps_dialog_loading_bg = 2131231586;
	public static final int ps_dialog_shadow = 2131231587;
	public static final int ps_gif_tag = 2131231588;
	public static final int ps_ic_audio = 2131231589;
	public static final int ps_ic_audio_placeholder = 2131231590;
	public static final int ps_ic_audio_play = 2131231591;
	public static final int ps_ic_audio_play_cover = 2131231592;
	public static final int ps_ic_audio_stop = 2131231593;
	public static final int ps_ic_back = 2131231594;
	public static final int ps_ic_black_back = 2131231595;
	public static final int ps_ic_camera = 2131231596;
	public static final int ps_ic_default_arrow = 2131231597;
	public static final int ps_ic_delete = 2131231598;
	public static final int ps_ic_editor = 2131231599;
	public static final int ps_ic_fast_play = 2131231600;
	public static final int ps_ic_grey_arrow = 2131231601;
	public static final int ps_ic_no_data = 2131231602;
	public static final int ps_ic_normal = 2131231603;
	public static final int ps_ic_normal_back = 2131231604;
	public static final int ps_ic_placeholder = 2131231605;
	public static final int ps_ic_preview_selected = 2131231606;
	public static final int ps_ic_progress = 2131231607;
	public static final int ps_ic_seek_bar_thumb = 2131231608;
	public static final int ps_ic_selected = 2131231609;
	public static final int ps_ic_shadow_bg = 2131231610;
	public static final int ps_ic_slow_audio = 2131231611;
	public static final int ps_ic_trans_1px = 2131231612;
	public static final int ps_ic_video = 2131231613;
	public static final int ps_ic_video_play = 2131231614;
	public static final int ps_image_placeholder = 2131231615;
	public static final int ps_item_select_bg = 2131231616;
	public static final int ps_layer_progress = 2131231617;
	public static final int ps_num_oval = 2131231618;
	public static final int ps_orange_oval = 2131231619;
	public static final int ps_original_checkbox = 2131231620;
	public static final int ps_original_wechat_normal = 2131231621;
	public static final int ps_original_wechat_selected = 2131231622;
	public static final int ps_preview_checkbox_selector = 2131231623;
	public static final int ps_preview_gallery_bg = 2131231624;
	public static final int ps_preview_gallery_frame = 2131231625;
	public static final int ps_seek_bar_thumb_normal = 2131231626;
	public static final int ps_seek_bar_thumb_pressed = 2131231627;
	public static final int ps_select_complete_bg = 2131231628;
	public static final int ps_select_complete_normal_bg = 2131231629;
	public static final int ps_transparent_space = 2131231630;
	public static final int ps_view_normal = 2131231631;
	public static final int ps_view_press = 2131231632;

	/**
	 * correct_tag_1 to _3 sit at 2131231636 to 2131231638 and wrong_sample_1 to _4 at 2131231640
	 * to 2131231643, with real_person_select_icon_wrong (2131231639) between the two runs.
	 */
	public static final int real_person_select_icon_avatar = 2131231634;
	public static final int real_person_select_icon_close = 2131231635;
	public static final int real_person_select_icon_correct_tag_1 = 2131231636;
	public static final int real_person_select_icon_correct_tag_2 = 2131231637;
	public static final int real_person_select_icon_correct_tag_3 = 2131231638;
	public static final int real_person_select_icon_wrong = 2131231639;
	public static final int real_person_select_icon_wrong_sample_1 = 2131231640;
	public static final int real_person_select_icon_wrong_sample_2 = 2131231641;
	public static final int real_person_select_icon_wrong_sample_3 = 2131231642;
	public static final int real_person_select_icon_wrong_sample_4 = 2131231643;
	/**
	 * The c26, c38 and c50 selectors are ordered by the text of the suffix, and their values rise
	 * in the same order: 2131231671, 2131231672, 2131231673.
	 */
	public static final int selector_common_button_bg_c26 = 2131231671;
	public static final int selector_common_button_bg_c38 = 2131231672;
	public static final int selector_common_button_bg_c50 = 2131231673;
	public static final int selector_common_check = 2131231674;
	public static final int selector_common_check_major_color = 2131231675;
	public static final int selector_common_dialog_button_bg_c50 = 2131231676;
	public static final int selector_common_item_bg = 2131231677;
	public static final int selector_common_item_white_bg = 2131231678;
	public static final int selector_common_red_button_bg_22_cor = 2131231679;

	public static final int selector_emoji_item = 2131231681;
	public static final int selector_fm_setting_item_bg = 2131231682;
	public static final int selector_icon_audio_record = 2131231684;

	/**
	 * 17 above selector_icon_audio_record (2131231684).
	 */
	public static final int selector_pickerview_btn = 2131231701;


	public static final int selector_status_layout_refresh_btn_bg = 2131231703;
	public static final int selector_user_tag_edit_item_bg = 2131231706;
	public static final int selector_user_tag_item_bg = 2131231707;
	public static final int selector_view_pager_indicator = 2131231708;
	public static final int shape_base_bottom_sheet_bg = 2131231711;

	public static final int shape_bottom_share_dialog_bg = 2131231714;
	public static final int shape_bottom_share_dialog_tips_left_line = 2131231715;
	public static final int shape_bottom_share_dialog_tips_right_line = 2131231716;

	/**
	 * 2131231726, while call_tag_discount is 2131230946; sharing most of a name does not put two
	 * ids near each other.
	 */
	public static final int shape_call_tag_discount = 2131231726;
	/**
	 * Jumps 20 from shape_call_tag_discount to 2131231746.
	 */
	public static final int shape_check_in_success_dialog_bg = 2131231746;
	public static final int shape_common_button_bg_c38_light = 2131231752;
	public static final int shape_common_button_border_c50 = 2131231753;
	public static final int shape_common_button_white_border_c50 = 2131231754;
	public static final int shape_common_button_white_c50 = 2131231755;
	public static final int shape_common_corner_white = 2131231756;
	public static final int shape_common_dialog_bg = 2131231757;
	public static final int shape_common_dialog_negative_button_bg = 2131231758;
	public static final int shape_common_dialog_positive_button_bg = 2131231759;
	public static final int shape_common_input_bg = 2131231760;
	public static final int shape_common_red_button_bg_26_cor = 2131231761;
	public static final int shape_common_status_dialog_positive_button_bg = 2131231762;
	public static final int shape_common_stroke_bg_22_cor = 2131231763;
	public static final int shape_common_wheel_picker_dialog_bg = 2131231764;
	public static final int shape_diamond_reward_dialog_bg = 2131231767;
	public static final int shape_image_default_bg = 2131231784;
	public static final int shape_image_default_bg_black = 2131231785;
	public static final int shape_layout_index_n = 2131231804;
	public static final int shape_layout_index_s = 2131231805;
	public static final int shape_loading_bg = 2131231806;
	public static final int shape_permission_dialog_bg = 2131231837;
	public static final int shape_picture_select_dialog_bg = 2131231838;
	public static final int shape_real_person_picture_select_dialog_bg = 2131231844;
	public static final int shape_red_point_cor_8 = 2131231854;
	public static final int shape_round_white_12 = 2131231857;
	public static final int shape_setting_item_red_point = 2131231858;
	public static final int shape_tab_unread_bg = 2131231860;
	public static final int shape_top_radius_dialog_bg = 2131231862;
	public static final int shape_top_radius_dialog_bg_black = 2131231863;
	public static final int shape_transparent = 2131231864;
	public static final int shape_user_active_recently_bg = 2131231869;
	public static final int shape_user_avatar_default_bg = 2131231870;
	public static final int shape_user_avatar_default_bg_cor_6 = 2131231871;
	public static final int shape_user_blacked_tag_bg = 2131231872;
	public static final int shape_user_callable_bg = 2131231873;

	/**
	 * A separate id (2131231880) from user_info_gender_bg_female (2131231937), despite the shared
	 * ending.
	 */
	public static final int shape_user_info_gender_bg_female = 2131231880;

	public static final int shape_user_info_level_bg = 2131231884;
	public static final int shape_user_info_online_tag = 2131231886;
	public static final int shape_user_online_tag_bg = 2131231893;
	public static final int shape_user_user_common_online_tag = 2131231897;
	public static final int splash_bg = 2131231903;
	public static final int tab_item_unread_red_point = 2131231905;

	/**
	 * Ordinary literal constants at 2131231906 and 2131231907, placed between
	 * tab_item_unread_red_point and tooltip_frame_dark by name.
	 */
	public static final int test_custom_background = 2131231906;
	public static final int test_level_drawable = 2131231907;
	public static final int tooltip_frame_dark = 2131231908;
	public static final int tooltip_frame_light = 2131231909;
	/**
	 * Starts an unbroken run of 21 ucrop_ ids, from 2131231910 through
	 * ucrop_wrapper_controls_shape at 2131231930.
	 */
	public static final int ucrop_crop = 2131231910;

	public static final int ucrop_gallery_bg = 2131231911;
	public static final int ucrop_gallery_current = 2131231912;
	public static final int ucrop_ic_angle = 2131231913;
	public static final int ucrop_ic_crop = 2131231914;
	public static final int ucrop_ic_crop_unselected = 2131231915;
	public static final int ucrop_ic_cross = 2131231916;
	public static final int ucrop_ic_done = 2131231917;
	public static final int ucrop_ic_next = 2131231918;
	public static final int ucrop_ic_reset = 2131231919;
	public static final int ucrop_ic_rotate = 2131231920;
	public static final int ucrop_ic_rotate_unselected = 2131231921;

	/**
	 * Each pair is a base name followed by its _unselected form on the next value: scale
	 * 2131231922 and 2131231923, matching crop (2131231914, 2131231915) and rotate (2131231920,
	 * 2131231921).
	 */
	public static final int ucrop_ic_scale = 2131231922;
	public static final int ucrop_ic_scale_unselected = 2131231923;
	public static final int ucrop_rotate = 2131231924;
	public static final int ucrop_scale = 2131231925;
	public static final int ucrop_shadow_upside = 2131231926;
	public static final int ucrop_vector_ic_crop = 2131231927;
	public static final int ucrop_vector_loader = 2131231928;
	public static final int ucrop_vector_loader_animated = 2131231929;
	public static final int ucrop_wrapper_controls_shape = 2131231930;

	public static final int user_info_gender_bg_female = 2131231937;
	public static final int user_info_gender_bg_male = 2131231938;

	/**
	 * Followed by a jump from 2131231964 to 2131232006 at user_search_icon_search, a gap of 42.
	 */
	public static final int user_info_level_icon = 2131231964;
	public static final int user_search_icon_search = 2131232006;
	/**
	 * The thirteen uvv_ ids run without a break from 2131232009 to 2131232021.
	 */
	public static final int uvv_back_btn = 2131232009;
	public static final int uvv_common_ic_loading_icon = 2131232010;
	public static final int uvv_itv_player_play = 2131232011;
	public static final int uvv_on_error = 2131232012;
	public static final int uvv_play_vb_bg = 2131232013;

	public static final int uvv_play_vb_bg_progress = 2131232014;
	public static final int uvv_player_player_btn = 2131232015;
	public static final int uvv_player_scale_btn = 2131232016;
	public static final int uvv_progress_rotate = 2131232017;
	public static final int uvv_seek_dot = 2131232018;
	public static final int uvv_star_zoom_in = 2131232019;
	public static final int uvv_stop_btn = 2131232020;
	public static final int uvv_volume_btn = 2131232021;
	/**
	 * vector_video_pause (2131232033) and vector_video_player (2131232035) differ by two, whereas
	 * vector_video_player and vector_video_resume are adjacent.
	 */
	public static final int vector_video_pause = 2131232033;

	public static final int vector_video_player = 2131232035;
	public static final int vector_video_resume = 2131232036;
	/**
	 * The nine video_show_ ids are contiguous from 2131232037 to 2131232045, including the two set
	 * in the static initializer.
	 */
	public static final int video_show_accost = 2131232037;
	public static final int video_show_action_gift_icon = 2131232038;
	public static final int video_show_call_video_icon_white = 2131232039;
	public static final int video_show_give_thumb_n = 2131232040;
	public static final int video_show_operator_avatar_bg = 2131232041;
	public static final int video_show_operator_call_video_bg = 2131232042;
	/**
	 * Declared without a value; it gets 2131232043 only when the static initializer runs. Unlike
	 * its neighbours, it is read from this class at run time, so a change to that assignment
	 * reaches readers without recompiling them.
	 */
	public static final int video_show_operator_follow_n_bg;
	/**
	 * Its value, 2131232044, is likewise set only in the static initializer, so it too cannot be
	 * used where Java requires a constant expression, such as a case label.
	 */
	public static final int video_show_operator_follow_s_bg;

	/**
	 * A literal initializer again, at 2131232045, one above video_show_operator_follow_s_bg.
	 */
	public static final int video_show_operator_nickname_bg = 2131232045;
	/**
	 * Holds 2131232046, the largest value in the class, while mute sits at 2131231524; the two are
	 * far apart because their names sort far apart.
	 */
	public static final int volume = 2131232046;

	/**
	 * Private and empty, so no instance can be created from outside the class, and with no
	 * instance fields an instance would hold nothing.
	 */
	private R$drawable() {}

}
