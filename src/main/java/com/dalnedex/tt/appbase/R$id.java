/*
 * Holds a fixed table of named int constants and nothing else: every field is a public static
 * final int set from a literal, the type is final, and the only constructor is private, so no
 * instance or subclass is ever made and there is no state to share or order of calls to follow.
 * Because each field is a compile-time constant, the Java compiler copies its literal into any
 * class that reads it, and a field can be used as a switch case label. In this class the values
 * rise strictly in the same order as the names sorted by character code, so no two fields share a
 * value. That sort puts digits before uppercase letters, uppercase before underscore, and
 * underscore before lowercase.
 */
package com.dalnedex.tt.appbase;

/**
 * Final with a private constructor, so the fields are read only through the type name, as in
 * R$id.BLOCK; nothing here has a method that could change them.
 */
public final class R$id {
  /**
   * BLOCK holds the smallest value in the class, 2131296257, and every later field is larger. A
   * changed literal reaches only classes compiled after the change, because readers keep their own
   * copy of the constant.
   */
  public static final int BLOCK = 2131296257;
  
  /**
   * BOTH and BOTTOM sort in that order because 'H' (72) comes before 'T' (84) in the fifth
   * character, and 2131296258 is below 2131296259.
   */
  public static final int BOTH = 2131296258;
  
  /**
   * BOTTOM and bottom are different fields that differ only in case: BOTTOM is 2131296259 and
   * bottom is 2131296429. Matching names without regard to case would merge two distinct ids.
   */
  public static final int BOTTOM = 2131296259;
  
  public static final int BOTTOM_END = 2131296260;
  
  public static final int BOTTOM_START = 2131296261;
  
  /**
   * Backward comes after BOTTOM_START because the sort is case-sensitive: 'O' (79) is below 'a'
   * (97), so 2131296261 is followed by 2131296262.
   */
  public static final int Backward = 2131296262;
  
  /**
   * The four BaseQuickAdapter names follow Backward because "Bas" sorts after "Bac", and their
   * suffixes then run in alphabetical order from 2131296263 to 2131296266.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296263;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296264;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296265;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296266;
  
  public static final int Clear = 2131296268;
  
  public static final int FMImageView = 2131296269;
  
  public static final int FixedBehind = 2131296273;
  
  public static final int FixedFront = 2131296274;
  
  public static final int Forward = 2131296275;
  
  public static final int ImageButton = 2131296276;
  
  /**
   * LEFT (2131296277) and left (2131297109) are separate fields with values far apart, like the
   * other pairs that differ only in case.
   */
  public static final int LEFT = 2131296277;
  
  public static final int MatchLayout = 2131296279;
  
  /**
   * NONE is 2131296280 and none is 2131297308. NORMAL (2131296281) and normal (2131297309) form a
   * second pair of this kind.
   */
  public static final int NONE = 2131296280;
  
  public static final int NORMAL = 2131296281;
  
  public static final int NO_DEBUG = 2131296282;
  
  public static final int RIGHT = 2131296283;
  
  public static final int SELECT = 2131296284;
  
  public static final int SHOW_ALL = 2131296286;
  
  public static final int SHOW_PATH = 2131296287;
  
  public static final int SHOW_PROGRESS = 2131296288;
  
  /**
   * Scale (2131296290) and scale (2131297449) are a pair that differ in the first letter only.
   */
  public static final int Scale = 2131296290;
  
  /**
   * TOP (2131296291) and top (2131297610) also differ only in case. TOP_END and TOP_START sort
   * after TOP because a prefix comes before any longer name that starts with it.
   */
  public static final int TOP = 2131296291;
  
  public static final int TOP_END = 2131296292;
  
  public static final int TOP_START = 2131296293;
  
  /**
   * TRIANGLE is 2131296294 and triangle is 2131297624, another pair that differs only in case.
   */
  public static final int TRIANGLE = 2131296294;
  
  /**
   * TextView (2131296295) and textView (2131297575) are different fields, and a reference to one
   * never resolves to the other.
   */
  public static final int TextView = 2131296295;
  
  public static final int Translate = 2131296296;
  
  /**
   * accelerate is the first name that starts with a lowercase letter. Every such name sorts after
   * all uppercase-initial names, so accelerate's 2131296298 exceeds Translate's 2131296296.
   */
  public static final int accelerate = 2131296298;
  
  public static final int accessibility_action_clickable_span = 2131296299;
  
  /**
   * The numbered accessibility_custom_action names sort as text, not as numbers: _0, _1, then _10
   * to _19, then _2, _20 to _29, _3, _30, _31, and finally _4 to _9.
   */
  public static final int accessibility_custom_action_0 = 2131296300;
  
  public static final int accessibility_custom_action_1 = 2131296301;
  
  public static final int accessibility_custom_action_10 = 2131296302;
  
  public static final int accessibility_custom_action_11 = 2131296303;
  
  public static final int accessibility_custom_action_12 = 2131296304;
  
  public static final int accessibility_custom_action_13 = 2131296305;
  
  public static final int accessibility_custom_action_14 = 2131296306;
  
  public static final int accessibility_custom_action_15 = 2131296307;
  
  public static final int accessibility_custom_action_16 = 2131296308;
  
  public static final int accessibility_custom_action_17 = 2131296309;
  
  public static final int accessibility_custom_action_18 = 2131296310;
  
  public static final int accessibility_custom_action_19 = 2131296311;
  
  /**
   * accessibility_custom_action_2 is 2131296312, one above _19 at 2131296311. Adding a suffix to
   * _0's value gives a wrong result: 2131296300 + 2 = 2131296302, which is _10.
   */
  public static final int accessibility_custom_action_2 = 2131296312;
  
  public static final int accessibility_custom_action_20 = 2131296313;
  
  public static final int accessibility_custom_action_21 = 2131296314;
  
  public static final int accessibility_custom_action_22 = 2131296315;
  
  public static final int accessibility_custom_action_23 = 2131296316;
  
  public static final int accessibility_custom_action_24 = 2131296317;
  
  public static final int accessibility_custom_action_25 = 2131296318;
  
  public static final int accessibility_custom_action_26 = 2131296319;
  
  public static final int accessibility_custom_action_27 = 2131296320;
  
  public static final int accessibility_custom_action_28 = 2131296321;
  
  public static final int accessibility_custom_action_29 = 2131296322;
  
  public static final int accessibility_custom_action_3 = 2131296323;
  
  /**
   * accessibility_custom_action_30 (2131296324) and _31 (2131296325) sit between _3 (2131296323)
   * and _4 (2131296326). These 32 names take 32 consecutive values from 2131296300 to 2131296331.
   */
  public static final int accessibility_custom_action_30 = 2131296324;
  
  public static final int accessibility_custom_action_31 = 2131296325;
  
  public static final int accessibility_custom_action_4 = 2131296326;
  
  public static final int accessibility_custom_action_5 = 2131296327;
  
  public static final int accessibility_custom_action_6 = 2131296328;
  
  public static final int accessibility_custom_action_7 = 2131296329;
  
  public static final int accessibility_custom_action_8 = 2131296330;
  
  public static final int accessibility_custom_action_9 = 2131296331;
  
  /**
   * action0 sorts before actionDown because the digit '0' (48) is below 'D' (68).
   */
  public static final int action0 = 2131296332;
  
  public static final int actionDown = 2131296333;
  
  public static final int actionDownUp = 2131296334;
  
  public static final int actionUp = 2131296335;
  
  /**
   * action_bar follows actionUp because uppercase 'U' (85) is below underscore (95). For the same
   * reason, every camel-case name in this class comes before an underscore name with the same
   * prefix.
   */
  public static final int action_bar = 2131296336;
  
  public static final int action_bar_activity_content = 2131296337;
  
  public static final int action_bar_container = 2131296338;
  
  public static final int action_bar_root = 2131296339;
  
  public static final int action_bar_spinner = 2131296340;
  
  public static final int action_bar_subtitle = 2131296341;
  
  public static final int action_bar_title = 2131296342;
  
  public static final int action_container = 2131296343;
  
  public static final int action_context_bar = 2131296344;
  
  public static final int action_divider = 2131296345;
  
  public static final int action_image = 2131296346;
  
  public static final int action_menu_divider = 2131296347;
  
  public static final int action_menu_presenter = 2131296348;
  
  public static final int action_mode_bar = 2131296349;
  
  public static final int action_mode_bar_stub = 2131296350;
  
  public static final int action_mode_close_button = 2131296351;
  
  public static final int action_text = 2131296352;
  
  public static final int actions = 2131296353;
  
  public static final int activity_chooser_view_content = 2131296354;
  
  public static final int add = 2131296355;
  
  public static final int alertTitle = 2131296356;
  
  public static final int aligned = 2131296357;
  
  public static final int allStates = 2131296359;
  
  public static final int animateToEnd = 2131296361;
  
  public static final int animateToStart = 2131296362;
  
  public static final int antiClockwise = 2131296364;
  
  public static final int anticipate = 2131296365;
  
  public static final int arc = 2131296368;
  
  public static final int arrow_iv = 2131296369;
  
  public static final int asConfigured = 2131296370;
  
  public static final int async = 2131296371;
  
  public static final int auth_code_et = 2131296382;
  
  public static final int auth_code_iv = 2131296383;
  
  public static final int auto = 2131296402;
  
  public static final int autoComplete = 2131296403;
  
  public static final int autoCompleteToEnd = 2131296404;
  
  public static final int autoCompleteToStart = 2131296405;
  
  public static final int auto_center = 2131296406;
  
  public static final int back_iv = 2131296409;
  
  public static final int back_rl = 2131296410;
  
  public static final int back_tv = 2131296411;
  
  public static final int barrier = 2131296414;
  
  public static final int baseLayoutMain = 2131296416;
  
  public static final int baseline = 2131296418;
  
  public static final int bestChoice = 2131296425;
  
  public static final int blocking = 2131296427;
  
  public static final int body_rl = 2131296428;
  
  public static final int bottom = 2131296429;
  
  public static final int bottom_line = 2131296434;
  
  public static final int bottom_nar_bar = 2131296435;
  
  public static final int bounce = 2131296436;
  
  public static final int btnCancel = 2131296442;
  
  public static final int btnCheck = 2131296443;
  
  public static final int btnOk = 2131296447;
  
  public static final int btnSubmit = 2131296451;
  
  /**
   * btn_back (2131296453) is unrelated in value to back_iv, ivBtnBack or iv_btn_back. Names that
   * spell the same words in another order or style are separate fields.
   */
  public static final int btn_back = 2131296453;
  
  public static final int btn_cancel = 2131296454;
  
  public static final int btn_center_play = 2131296455;
  
  public static final int btn_commit = 2131296456;
  
  public static final int btn_fullscreen = 2131296457;
  
  public static final int btn_mute = 2131296458;
  
  public static final int btn_replay = 2131296459;
  
  public static final int btn_wifi_cancel = 2131296461;
  
  public static final int btn_wifi_confirm = 2131296462;
  
  public static final int buttonPanel = 2131296464;
  
  public static final int button_container = 2131296465;
  
  public static final int callMeasure = 2131296467;
  
  public static final int cameraPreviewView = 2131296468;
  
  public static final int camera_select_btn = 2131296469;
  
  public static final int camera_select_iv = 2131296470;
  
  public static final int cancel_action = 2131296472;
  
  public static final int cancel_button = 2131296473;
  
  public static final int capture_layout = 2131296474;
  
  public static final int cardview = 2131296476;
  
  public static final int carryVelocity = 2131296477;
  
  public static final int cb_original = 2131296483;
  
  public static final int center = 2131296484;
  
  public static final int chain = 2131296488;
  
  public static final int chain2 = 2131296489;
  
  public static final int chat_body_rl = 2131296492;
  
  public static final int chat_box = 2131296493;
  
  public static final int chat_foot_ll = 2131296494;
  
  public static final int checkbox = 2131296501;
  
  public static final int checkbox_container = 2131296502;
  
  public static final int checked = 2131296503;
  
  public static final int chip = 2131296504;
  
  /**
   * chip1 to chip3 take the consecutive values 2131296505 to 2131296507, and chip_group follows at
   * 2131296508 because '3' sorts before '_'. Here base plus suffix happens to work, unlike the
   * accessibility actions.
   */
  public static final int chip1 = 2131296505;
  
  public static final int chip2 = 2131296506;
  
  public static final int chip3 = 2131296507;
  
  public static final int chip_group = 2131296508;
  
  public static final int choose_rl = 2131296509;
  
  public static final int choose_tv = 2131296510;
  
  public static final int chronometer = 2131296511;
  
  public static final int circle_center = 2131296512;
  
  public static final int clamp = 2131296513;
  
  public static final int clear_text = 2131296514;
  
  public static final int clockwise = 2131296517;
  
  public static final int closest = 2131296518;
  
  public static final int compatible = 2131296522;
  
  public static final int confirm_button = 2131296523;
  
  public static final int constraint = 2131296524;
  
  /**
   * container (2131296525) and container_ll (2131296526) are adjacent because the shorter name is
   * a prefix of the longer one.
   */
  public static final int container = 2131296525;
  
  public static final int container_ll = 2131296526;
  
  public static final int content = 2131296527;
  
  public static final int contentPanel = 2131296530;
  
  public static final int content_container = 2131296531;
  
  public static final int content_et = 2131296532;
  
  public static final int content_gv = 2131296533;
  
  public static final int content_hvp = 2131296534;
  
  public static final int content_lv = 2131296536;
  
  public static final int content_pic = 2131296537;
  
  public static final int content_pic_iv = 2131296538;
  
  public static final int content_summary_tv = 2131296539;
  
  public static final int content_sv = 2131296540;
  
  public static final int content_text = 2131296541;
  
  /**
   * content_tv (2131296542) is a different field from tvContent (2131297724) and tv_content
   * (2131298000), even though all three use the same words.
   */
  public static final int content_tv = 2131296542;
  
  public static final int contiguous = 2131296543;
  
  public static final int continuousVelocity = 2131296544;
  
  public static final int controls_shadow = 2131296549;
  
  public static final int controls_wrapper = 2131296550;
  
  public static final int conversation_voice_img = 2131296551;
  
  public static final int conversation_voice_indicator = 2131296552;
  
  public static final int coordinator = 2131296553;
  
  public static final int cos = 2131296554;
  
  public static final int count_tv = 2131296555;
  
  public static final int counterclockwise = 2131296556;
  
  public static final int cover_preview = 2131296557;
  
  public static final int cover_preview_bg = 2131296558;
  
  public static final int currentState = 2131296559;
  
  public static final int custom = 2131296560;
  
  public static final int customKeyboardLayout = 2131296561;
  
  public static final int customPanel = 2131296562;
  
  public static final int cut = 2131296563;
  
  public static final int date_picker_actions = 2131296566;
  
  public static final int day = 2131296567;
  
  public static final int decelerate = 2131296568;
  
  public static final int decelerateAndComplete = 2131296569;
  
  public static final int decor_content_parent = 2131296570;
  
  public static final int default_activity_button = 2131296571;
  
  public static final int deltaRelative = 2131296572;
  
  public static final int design_bottom_sheet = 2131296574;
  
  public static final int design_menu_item_action_area = 2131296575;
  
  public static final int design_menu_item_action_area_stub = 2131296576;
  
  public static final int design_menu_item_text = 2131296577;
  
  public static final int design_navigation_view = 2131296578;
  
  public static final int dialog_button = 2131296579;
  
  public static final int disjoint = 2131296586;
  
  public static final int divider_line = 2131296587;
  
  public static final int download_iv = 2131296588;
  
  public static final int dragAnticlockwise = 2131296589;
  
  public static final int dragClockwise = 2131296590;
  
  public static final int dragDown = 2131296591;
  
  public static final int dragEnd = 2131296592;
  
  public static final int dragLeft = 2131296593;
  
  public static final int dragRight = 2131296594;
  
  public static final int dragStart = 2131296595;
  
  public static final int dragUp = 2131296596;
  
  public static final int dropdown_menu = 2131296597;
  
  public static final int easeIn = 2131296599;
  
  public static final int easeInOut = 2131296600;
  
  public static final int easeOut = 2131296601;
  
  public static final int east = 2131296602;
  
  public static final int edit_query = 2131296603;
  
  public static final int elastic = 2131296604;
  
  public static final int emoj_tab_view_container = 2131296605;
  
  public static final int emojiLayout = 2131296606;
  
  public static final int emoji_select_btn = 2131296607;
  
  public static final int emoji_select_img = 2131296608;
  
  public static final int emoji_select_indicator = 2131296609;
  
  public static final int emoji_send_tv = 2131296610;
  
  public static final int emoji_tab_view = 2131296611;
  
  public static final int emotionKeyboardLayout = 2131296612;
  
  public static final int enable_service_text = 2131296613;
  
  public static final int end = 2131296614;
  
  public static final int endToStart = 2131296615;
  
  public static final int end_padder = 2131296616;
  
  public static final int error_text = 2131296619;
  
  public static final int et_evaluate_content = 2131296640;
  
  public static final int evaluate_select_btn = 2131296641;
  
  public static final int evaluate_select_iv = 2131296642;
  
  public static final int expand_activities_button = 2131296644;
  
  public static final int expand_collapse = 2131296645;
  
  public static final int expandable_text = 2131296646;
  
  public static final int expanded_menu = 2131296647;
  
  public static final int fade = 2131296649;
  
  public static final int file_container = 2131296650;
  
  public static final int fill = 2131296651;
  
  public static final int fillCenter = 2131296652;
  
  public static final int fillEnd = 2131296653;
  
  public static final int fillStart = 2131296654;
  
  public static final int filled = 2131296657;
  
  public static final int first_image = 2131296658;
  
  public static final int fitCenter = 2131296659;
  
  public static final int fitEnd = 2131296660;
  
  public static final int fitStart = 2131296661;
  
  public static final int fixed = 2131296663;
  
  public static final int flag_iv = 2131296670;
  
  public static final int flip = 2131296674;
  
  public static final int floating = 2131296675;
  
  public static final int focus_view = 2131296676;
  
  public static final int folder_list = 2131296677;
  
  public static final int folder_ll = 2131296678;
  
  public static final int forever = 2131296679;
  
  public static final int fragment_container = 2131296680;
  
  public static final int fragment_container_view_tag = 2131296681;
  
  public static final int frost = 2131296683;
  
  public static final int ghost_view = 2131296685;
  
  public static final int ghost_view_holder = 2131296686;
  
  /**
   * glide_custom_view_target_tag is only a name bound to 2131296687 here. The class holds no code
   * that reads or sets it.
   */
  public static final int glide_custom_view_target_tag = 2131296687;
  
  public static final int gone = 2131296688;
  
  public static final int group_divider = 2131296697;
  
  public static final int guideline = 2131296701;
  
  public static final int header_title = 2131296703;
  
  public static final int home = 2131296705;
  
  public static final int honorRequest = 2131296707;
  
  public static final int horizontal_only = 2131296709;
  
  public static final int hour = 2131296710;
  
  public static final int ic_msg_evaluate_level = 2131296711;
  
  public static final int icon = 2131296712;
  
  public static final int icon_group = 2131296713;
  
  public static final int icon_iv = 2131296714;
  
  public static final int icon_label_id_icon = 2131296715;
  
  public static final int icon_label_id_label = 2131296716;
  
  public static final int ignore = 2131296718;
  
  public static final int ignoreRequest = 2131296719;
  
  public static final int image = 2131296720;
  
  public static final int image_flash = 2131296722;
  
  public static final int image_switch = 2131296723;
  
  public static final int image_view_crop = 2131296724;
  
  public static final int image_view_logo = 2131296725;
  
  public static final int image_view_state_aspect_ratio = 2131296726;
  
  public static final int image_view_state_rotate = 2131296727;
  
  public static final int image_view_state_scale = 2131296728;
  
  public static final int immediateStop = 2131296729;
  
  public static final int immersion_fits_layout_overlap = 2131296730;
  
  public static final int immersion_navigation_bar_view = 2131296731;
  
  public static final int immersion_status_bar_view = 2131296732;
  
  public static final int included = 2131296733;
  
  public static final int info = 2131296734;
  
  public static final int input_container_ll = 2131296735;
  
  public static final int input_et = 2131296736;
  
  public static final int invisible = 2131296737;
  
  public static final int inward = 2131296738;
  
  public static final int italic = 2131296739;
  
  public static final int item_touch_helper_previous_elevation = 2131296741;
  
  /**
   * ivBtnBack (2131296761) comes after item_touch_helper_previous_elevation because 't' sorts
   * before 'v'. It is distinct from iv_btn_back (2131296902), which sorts later because 'B' is
   * below '_'.
   */
  public static final int ivBtnBack = 2131296761;
  
  public static final int ivBtnClose = 2131296763;
  
  public static final int ivBtnMore = 2131296769;
  
  public static final int ivBtnRecord = 2131296773;
  
  public static final int ivClose = 2131296789;
  
  public static final int ivCover = 2131296793;
  
  public static final int ivDialogIcon = 2131296799;
  
  public static final int ivEditor = 2131296802;
  
  public static final int ivEmoji = 2131296803;
  
  public static final int ivFloatCard = 2131296812;
  
  public static final int ivIcon = 2131296821;
  
  public static final int ivImage = 2131296822;
  
  public static final int ivLeftRedPoint = 2131296828;
  
  public static final int ivLevelIcon = 2131296829;
  
  public static final int ivPicture = 2131296846;
  
  public static final int ivPlay = 2131296850;
  
  public static final int ivPlayer = 2131296851;
  
  public static final int ivSwitch = 2131296873;
  
  public static final int ivTabIcon = 2131296876;
  
  /**
   * ivWrong1 to ivWrong4 are consecutive (2131296894 to 2131296897). iv_arrow follows at
   * 2131296898 because 'W' (87) sorts before '_' (95).
   */
  public static final int ivWrong1 = 2131296894;
  
  public static final int ivWrong2 = 2131296895;
  
  public static final int ivWrong3 = 2131296896;
  
  public static final int ivWrong4 = 2131296897;
  
  public static final int iv_arrow = 2131296898;
  
  public static final int iv_btn_back = 2131296902;
  
  public static final int iv_empty_icon = 2131296904;
  
  public static final int iv_error_icon = 2131296905;
  
  public static final int iv_icon = 2131296906;
  
  public static final int iv_item_emotion_keyboard_icon = 2131296908;
  
  public static final int iv_item_emotion_keyboard_tv = 2131296909;
  
  public static final int iv_photo = 2131296911;
  
  public static final int iv_play_back = 2131296912;
  
  public static final int iv_play_fast = 2131296913;
  
  public static final int iv_play_video = 2131296914;
  
  public static final int iv_recorder_keyboard_anim = 2131296915;
  
  public static final int iv_robot_already_feedback = 2131296917;
  
  public static final int iv_robot_avatar = 2131296918;
  
  public static final int iv_tab_icon = 2131296919;
  
  public static final int iv_voice_anim = 2131296921;
  
  public static final int jumpToEnd = 2131296922;
  
  public static final int jumpToStart = 2131296923;
  
  /**
   * lLNotice (2131296924) falls between jumpToStart and labeled because 'L' (76) is below 'a'
   * (97). Its second letter decides its place, not the word it looks like.
   */
  public static final int lLNotice = 2131296924;
  
  public static final int labeled = 2131296925;
  
  public static final int layout = 2131296927;
  
  public static final int layoutAgeGender = 2131296932;
  
  public static final int layoutBottom = 2131296940;
  
  public static final int layoutContent = 2131296967;
  
  public static final int layoutDialog = 2131296972;
  
  public static final int layoutMain = 2131297017;
  
  public static final int layoutMenu = 2131297018;
  
  public static final int layoutNoDisturb = 2131297032;
  
  public static final int layoutOnline = 2131297034;
  
  public static final int layoutRealPeople = 2131297053;
  
  public static final int layoutShareTitle = 2131297067;
  
  public static final int layout_aspect_ratio = 2131297105;
  
  public static final int layout_rotate_wheel = 2131297106;
  
  public static final int layout_scale_wheel = 2131297107;
  
  public static final int layout_scr_bottom = 2131297108;
  
  public static final int left = 2131297109;
  
  public static final int leftToRight = 2131297110;
  
  /**
   * line1 and line3 are 2131297113 and 2131297115. Names next to each other in this list need not
   * have values that differ by one, so code should never derive one id from another.
   */
  public static final int line1 = 2131297113;
  
  public static final int line3 = 2131297115;
  
  public static final int linear = 2131297116;
  
  public static final int listMode = 2131297120;
  
  public static final int list_item = 2131297121;
  
  public static final int list_lv = 2131297122;
  
  public static final int ll_container = 2131297149;
  
  public static final int ll_emotion_keyboard_indicator = 2131297150;
  
  public static final int ll_error_layout = 2131297151;
  
  public static final int ll_loading_layout = 2131297152;
  
  public static final int ll_operation = 2131297153;
  
  public static final int ll_play_menu = 2131297154;
  
  public static final int ll_robot_already_feedback = 2131297155;
  
  public static final int ll_robot_container = 2131297156;
  
  public static final int ll_robot_content = 2131297157;
  
  public static final int ll_robot_evaluate = 2131297158;
  
  public static final int ll_robot_relative_container = 2131297159;
  
  public static final int ll_root_robot_container = 2131297160;
  
  public static final int ll_tap = 2131297161;
  
  public static final int ll_title_part = 2131297162;
  
  public static final int load_more_load_end_view = 2131297165;
  
  public static final int load_more_load_fail_view = 2131297166;
  
  public static final int load_more_loading_view = 2131297167;
  
  public static final int loading = 2131297168;
  
  public static final int loading_indicator_view = 2131297169;
  
  public static final int loading_progress = 2131297170;
  
  public static final int loading_text = 2131297171;
  
  public static final int loading_tv = 2131297172;
  
  /**
   * mActionbarLayout, mContentLayout, mLoadingLayout and mTopLayer all come before magical, since
   * each has an uppercase second letter.
   */
  public static final int mActionbarLayout = 2131297176;
  
  public static final int mContentLayout = 2131297179;
  
  public static final int mLoadingLayout = 2131297182;
  
  public static final int mTopLayer = 2131297185;
  
  public static final int magical = 2131297188;
  
  public static final int masked = 2131297191;
  
  public static final int match_constraint = 2131297192;
  
  public static final int match_parent = 2131297193;
  
  public static final int material_clock_display = 2131297194;
  
  public static final int material_clock_face = 2131297195;
  
  public static final int material_clock_hand = 2131297196;
  
  public static final int material_clock_period_am_button = 2131297197;
  
  public static final int material_clock_period_pm_button = 2131297198;
  
  public static final int material_clock_period_toggle = 2131297199;
  
  public static final int material_hour_text_input = 2131297200;
  
  public static final int material_hour_tv = 2131297201;
  
  public static final int material_label = 2131297202;
  
  public static final int material_minute_text_input = 2131297203;
  
  public static final int material_minute_tv = 2131297204;
  
  public static final int material_textinput_timepicker = 2131297205;
  
  public static final int material_timepicker_cancel_button = 2131297206;
  
  public static final int material_timepicker_container = 2131297207;
  
  public static final int material_timepicker_edit_text = 2131297208;
  
  public static final int material_timepicker_mode_button = 2131297209;
  
  public static final int material_timepicker_ok_button = 2131297210;
  
  public static final int material_timepicker_view = 2131297211;
  
  public static final int material_value_index = 2131297212;
  
  public static final int media_actions = 2131297214;
  
  public static final int media_container = 2131297215;
  
  public static final int menu_crop = 2131297216;
  
  public static final int menu_loader = 2131297218;
  
  public static final int message = 2131297220;
  
  public static final int message_tip_tv = 2131297227;
  
  public static final int messages_lv = 2131297228;
  
  public static final int mic_select_btn = 2131297229;
  
  public static final int middle = 2131297230;
  
  public static final int min = 2131297231;
  
  public static final int mini = 2131297232;
  
  public static final int mirror = 2131297233;
  
  public static final int month = 2131297234;
  
  public static final int month_grid = 2131297235;
  
  public static final int month_navigation_bar = 2131297236;
  
  public static final int month_navigation_fragment_toggle = 2131297237;
  
  public static final int month_navigation_next = 2131297238;
  
  public static final int month_navigation_previous = 2131297239;
  
  public static final int month_title = 2131297240;
  
  public static final int motion_base = 2131297241;
  
  public static final int mq_bad_check_iv = 2131297242;
  
  public static final int mq_bad_ll = 2131297243;
  
  public static final int mq_desc_tv = 2131297244;
  
  public static final int mq_detail_tv = 2131297245;
  
  public static final int mq_file_iv = 2131297246;
  
  public static final int mq_file_sub_title_tv = 2131297247;
  
  public static final int mq_file_title_tv = 2131297248;
  
  public static final int mq_first_content_tv = 2131297249;
  
  public static final int mq_good_check_iv = 2131297250;
  
  public static final int mq_good_ll = 2131297251;
  
  public static final int mq_input_et = 2131297252;
  
  public static final int mq_input_tv = 2131297253;
  
  public static final int mq_mid_check_iv = 2131297254;
  
  public static final int mq_mid_ll = 2131297255;
  
  public static final int mq_next_page = 2131297256;
  
  public static final int mq_pic_iv = 2131297257;
  
  public static final int mq_pre_page = 2131297258;
  
  public static final int mq_right_iv = 2131297259;
  
  public static final int mq_robot_faq_detail_content_vp = 2131297260;
  
  public static final int mq_robot_faq_detail_ll = 2131297261;
  
  public static final int mq_robot_faq_detail_tab_container = 2131297262;
  
  public static final int mq_robot_faq_detail_tab_sv = 2131297263;
  
  public static final int mq_robot_rich_text_container = 2131297264;
  
  public static final int mq_second_content_ll = 2131297265;
  
  public static final int mq_second_content_tv = 2131297266;
  
  public static final int mq_send_tv = 2131297267;
  
  public static final int mq_title_iv = 2131297268;
  
  public static final int mq_title_tv = 2131297269;
  
  public static final int mq_useful_tv = 2131297270;
  
  public static final int mq_useless_tv = 2131297271;
  
  public static final int mtrl_anchor_parent = 2131297272;
  
  public static final int mtrl_calendar_day_selector_frame = 2131297273;
  
  public static final int mtrl_calendar_days_of_week = 2131297274;
  
  public static final int mtrl_calendar_frame = 2131297275;
  
  public static final int mtrl_calendar_main_pane = 2131297276;
  
  public static final int mtrl_calendar_months = 2131297277;
  
  public static final int mtrl_calendar_selection_frame = 2131297278;
  
  public static final int mtrl_calendar_text_input_frame = 2131297279;
  
  public static final int mtrl_calendar_year_selector_frame = 2131297280;
  
  public static final int mtrl_card_checked_layer_id = 2131297281;
  
  public static final int mtrl_child_content_container = 2131297282;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297283;
  
  public static final int mtrl_motion_snapshot_view = 2131297284;
  
  public static final int mtrl_picker_fullscreen = 2131297285;
  
  public static final int mtrl_picker_header = 2131297286;
  
  public static final int mtrl_picker_header_selection_text = 2131297287;
  
  public static final int mtrl_picker_header_title_and_selection = 2131297288;
  
  public static final int mtrl_picker_header_toggle = 2131297289;
  
  public static final int mtrl_picker_text_input_date = 2131297290;
  
  public static final int mtrl_picker_text_input_range_end = 2131297291;
  
  public static final int mtrl_picker_text_input_range_start = 2131297292;
  
  public static final int mtrl_picker_title_text = 2131297293;
  
  public static final int mtrl_view_tag_bottom_padding = 2131297294;
  
  public static final int multiply = 2131297295;
  
  public static final int music_seek_bar = 2131297296;
  
  public static final int name_tv = 2131297297;
  
  public static final int navigation_bar_item_icon_view = 2131297298;
  
  public static final int navigation_bar_item_labels_group = 2131297299;
  
  public static final int navigation_bar_item_large_label_view = 2131297300;
  
  public static final int navigation_bar_item_small_label_view = 2131297301;
  
  public static final int navigation_header_container = 2131297302;
  
  public static final int neverCompleteToEnd = 2131297304;
  
  public static final int neverCompleteToStart = 2131297305;
  
  public static final int noState = 2131297307;
  
  public static final int none = 2131297308;
  
  public static final int normal = 2131297309;
  
  public static final int north = 2131297310;
  
  public static final int notification_background = 2131297311;
  
  public static final int notification_main_column = 2131297312;
  
  public static final int notification_main_column_container = 2131297313;
  
  public static final int off = 2131297315;
  
  public static final int on = 2131297316;
  
  /**
   * options1 to options3 are consecutive (2131297318 to 2131297320). optionspicker follows at
   * 2131297321 because '3' sorts before 'p'.
   */
  public static final int options1 = 2131297318;
  
  public static final int options2 = 2131297319;
  
  public static final int options3 = 2131297320;
  
  public static final int optionspicker = 2131297321;
  
  public static final int outline = 2131297322;
  
  public static final int outmost_container = 2131297323;
  
  public static final int outward = 2131297324;
  
  public static final int overshoot = 2131297325;
  
  public static final int packed = 2131297326;
  
  public static final int parallax = 2131297327;
  
  public static final int parent = 2131297328;
  
  public static final int parentPanel = 2131297329;
  
  public static final int parentRelative = 2131297330;
  
  public static final int parent_matrix = 2131297331;
  
  public static final int password_toggle = 2131297332;
  
  public static final int path = 2131297333;
  
  public static final int pathRelative = 2131297334;
  
  public static final int pb = 2131297335;
  
  public static final int pb_mini = 2131297338;
  
  public static final int percent = 2131297340;
  
  public static final int performance = 2131297341;
  
  public static final int pg = 2131297342;
  
  public static final int photo_iv = 2131297344;
  
  public static final int photo_select_btn = 2131297345;
  
  public static final int photo_select_iv = 2131297346;
  
  public static final int pin = 2131297347;
  
  public static final int position = 2131297354;
  
  public static final int postLayout = 2131297355;
  
  public static final int preview_image = 2131297356;
  
  /**
   * progress (2131297357) comes before progress_bar (2131297359), which comes before progressbar
   * (2131297363). Underscore (95) sorts below 'b' (98), so the underscore spelling comes first.
   */
  public static final int progress = 2131297357;
  
  public static final int progress_bar = 2131297359;
  
  public static final int progress_circular = 2131297361;
  
  public static final int progress_horizontal = 2131297362;
  
  public static final int progressbar = 2131297363;
  
  public static final int ps_complete_select = 2131297364;
  
  public static final int ps_iv_arrow = 2131297365;
  
  public static final int ps_iv_delete = 2131297366;
  
  public static final int ps_iv_left_back = 2131297367;
  
  public static final int ps_rl_album_bg = 2131297368;
  
  public static final int ps_rl_album_click = 2131297369;
  
  public static final int ps_tv_cancel = 2131297370;
  
  public static final int ps_tv_complete = 2131297371;
  
  public static final int ps_tv_editor = 2131297372;
  
  public static final int ps_tv_photo = 2131297373;
  
  public static final int ps_tv_preview = 2131297374;
  
  public static final int ps_tv_select_num = 2131297375;
  
  public static final int ps_tv_selected = 2131297376;
  
  public static final int ps_tv_selected_word = 2131297377;
  
  public static final int ps_tv_title = 2131297378;
  
  public static final int ps_tv_video = 2131297379;
  
  public static final int pvProgress = 2131297380;
  
  public static final int question_title = 2131297381;
  
  public static final int radio = 2131297383;
  
  public static final int radio_btn_container = 2131297386;
  
  public static final int radio_group = 2131297387;
  
  public static final int rb_evaluate_good = 2131297391;
  
  public static final int recorderKeyboardLayout = 2131297395;
  
  public static final int rectangles = 2131297396;
  
  public static final int recycler = 2131297397;
  
  public static final int recycler_gallery = 2131297399;
  
  public static final int redirect_human_tv = 2131297401;
  
  public static final int repeat = 2131297403;
  
  public static final int reverseSawtooth = 2131297406;
  
  public static final int right = 2131297407;
  
  public static final int rightToLeft = 2131297408;
  
  public static final int right_icon = 2131297409;
  
  public static final int right_iv = 2131297410;
  
  public static final int right_ll = 2131297411;
  
  public static final int right_side = 2131297412;
  
  public static final int right_tv = 2131297413;
  
  public static final int rlCardContainer = 2131297420;
  
  public static final int rl_control_layout = 2131297422;
  
  public static final int rl_title_bar = 2131297423;
  
  public static final int rl_voice_container = 2131297424;
  
  public static final int rl_wifi_tips = 2131297425;
  
  /**
   * root, rootView, rootViewBg and root_ll rise in that order: a prefix comes first, then 'V'
   * sorts before '_'.
   */
  public static final int root = 2131297426;
  
  public static final int rootView = 2131297428;
  
  public static final int rootViewBg = 2131297429;
  
  public static final int root_ll = 2131297430;
  
  public static final int rotate_scroll_wheel = 2131297432;
  
  public static final int round_group = 2131297433;
  
  public static final int rounded = 2131297434;
  
  public static final int row_index_key = 2131297436;
  
  public static final int rtv_msg_tip = 2131297438;
  
  public static final int rv_topbar = 2131297445;
  
  public static final int save_non_transition_alpha = 2131297446;
  
  public static final int save_overlay_view = 2131297447;
  
  public static final int sawtooth = 2131297448;
  
  public static final int scale = 2131297449;
  
  public static final int scale_scroll_wheel = 2131297450;
  
  public static final int scrPlugin = 2131297451;
  
  public static final int screen = 2131297452;
  
  public static final int scrollIndicatorDown = 2131297455;
  
  public static final int scrollIndicatorUp = 2131297456;
  
  public static final int scrollView = 2131297457;
  
  public static final int scrollable = 2131297458;
  
  public static final int search_badge = 2131297459;
  
  public static final int search_bar = 2131297460;
  
  public static final int search_button = 2131297461;
  
  public static final int search_close_btn = 2131297462;
  
  public static final int search_edit_frame = 2131297463;
  
  public static final int search_go_btn = 2131297464;
  
  public static final int search_mag_icon = 2131297465;
  
  public static final int search_plate = 2131297466;
  
  public static final int search_src_text = 2131297467;
  
  public static final int search_voice_btn = 2131297468;
  
  public static final int second = 2131297469;
  
  public static final int seekbar = 2131297471;
  
  public static final int select_click_area = 2131297472;
  
  public static final int select_dialog_listview = 2131297473;
  
  public static final int selected = 2131297474;
  
  public static final int selection_type = 2131297475;
  
  public static final int send_state = 2131297476;
  
  public static final int send_text_btn = 2131297477;
  
  public static final int sensitive_words_tip_tv = 2131297478;
  
  public static final int sharedValueSet = 2131297479;
  
  public static final int sharedValueUnset = 2131297480;
  
  public static final int shortcut = 2131297481;
  
  public static final int sin = 2131297486;
  
  public static final int skipped = 2131297488;
  
  public static final int slide = 2131297489;
  
  public static final int smart = 2131297490;
  
  public static final int snackbar_action = 2131297491;
  
  public static final int snackbar_text = 2131297492;
  
  public static final int south = 2131297496;
  
  public static final int spacer = 2131297500;
  
  public static final int special_effects_controller_view_tag = 2131297501;
  
  public static final int spline = 2131297503;
  
  public static final int split_action_bar = 2131297504;
  
  public static final int spread = 2131297505;
  
  public static final int spread_inside = 2131297506;
  
  public static final int spring = 2131297507;
  
  public static final int square = 2131297508;
  
  public static final int src_atop = 2131297510;
  
  public static final int src_in = 2131297511;
  
  public static final int src_over = 2131297512;
  
  public static final int srl_tag = 2131297513;
  
  public static final int standard = 2131297514;
  
  public static final int start = 2131297515;
  
  public static final int startHorizontal = 2131297516;
  
  public static final int startToEnd = 2131297517;
  
  public static final int startVertical = 2131297518;
  
  public static final int state_aspect_ratio = 2131297519;
  
  public static final int state_rotate = 2131297520;
  
  public static final int state_scale = 2131297521;
  
  public static final int staticLayout = 2131297522;
  
  public static final int staticPostLayout = 2131297523;
  
  public static final int status_bar_latest_event_content = 2131297524;
  
  public static final int sticker_desc_label = 2131297525;
  
  public static final int sticker_thumb_image = 2131297526;
  
  public static final int stop = 2131297527;
  
  public static final int stretch = 2131297528;
  
  public static final int submenuarrow = 2131297529;
  
  public static final int submit_area = 2131297530;
  
  public static final int submit_tv = 2131297531;
  
  public static final int support_container = 2131297533;
  
  public static final int svContent = 2131297535;
  
  public static final int swipe_refresh_layout = 2131297539;
  
  /**
   * tabMode (2131297545) comes before tab_layout (2131297547) because 'M' sorts before '_'.
   */
  public static final int tabMode = 2131297545;
  
  public static final int tab_layout = 2131297547;
  
  public static final int tab_line = 2131297548;
  
  public static final int tab_tv = 2131297549;
  
  public static final int tag_accessibility_actions = 2131297550;
  
  public static final int tag_accessibility_clickable_spans = 2131297551;
  
  public static final int tag_accessibility_heading = 2131297552;
  
  public static final int tag_accessibility_pane_title = 2131297553;
  
  public static final int tag_on_apply_window_listener = 2131297554;
  
  public static final int tag_on_receive_content_listener = 2131297555;
  
  public static final int tag_on_receive_content_mime_types = 2131297556;
  
  public static final int tag_screen_reader_focusable = 2131297557;
  
  public static final int tag_state_description = 2131297558;
  
  public static final int tag_transition_group = 2131297559;
  
  public static final int tag_unhandled_key_event_manager = 2131297560;
  
  public static final int tag_unhandled_key_listeners = 2131297561;
  
  public static final int tag_window_insets_animation_callback = 2131297562;
  
  public static final int test_checkbox_android_button_tint = 2131297564;
  
  public static final int test_checkbox_app_button_tint = 2131297565;
  
  public static final int test_radiobutton_android_button_tint = 2131297566;
  
  public static final int test_radiobutton_app_button_tint = 2131297567;
  
  /**
   * text (2131297568) comes before text2 (2131297569), which comes before textSpacerNoButtons
   * (2131297571), because '2' (50) is below 'S' (83).
   */
  public static final int text = 2131297568;
  
  public static final int text2 = 2131297569;
  
  public static final int textSpacerNoButtons = 2131297571;
  
  public static final int textSpacerNoTitle = 2131297572;
  
  public static final int textView = 2131297575;
  
  public static final int textView2 = 2131297576;
  
  public static final int text_input_end_icon = 2131297581;
  
  public static final int text_input_error_icon = 2131297582;
  
  public static final int text_input_start_icon = 2131297583;
  
  public static final int text_view_crop = 2131297584;
  
  public static final int text_view_rotate = 2131297585;
  
  public static final int text_view_scale = 2131297586;
  
  public static final int textinput_counter = 2131297587;
  
  public static final int textinput_error = 2131297588;
  
  public static final int textinput_helper_text = 2131297589;
  
  public static final int textinput_placeholder = 2131297590;
  
  public static final int textinput_prefix_text = 2131297591;
  
  public static final int textinput_suffix_text = 2131297592;
  
  public static final int time = 2131297594;
  
  public static final int timepicker = 2131297595;
  
  public static final int tip_tv = 2131297596;
  
  public static final int title = 2131297597;
  
  public static final int titleDividerNoCustom = 2131297598;
  
  public static final int title_bar = 2131297599;
  
  public static final int title_bar_line = 2131297600;
  
  public static final int title_rl = 2131297602;
  
  public static final int title_template = 2131297603;
  
  public static final int title_tip_tv = 2131297604;
  
  public static final int title_tv = 2131297605;
  
  public static final int toast_text_tv = 2131297606;
  
  public static final int toolbar = 2131297608;
  
  public static final int toolbar_title = 2131297609;
  
  public static final int top = 2131297610;
  
  public static final int topPanel = 2131297612;
  
  public static final int top_divider_line = 2131297613;
  
  public static final int top_line = 2131297614;
  
  public static final int top_status_bar = 2131297615;
  
  public static final int touch_outside = 2131297616;
  
  public static final int transition_current_scene = 2131297619;
  
  public static final int transition_layout_save = 2131297620;
  
  public static final int transition_position = 2131297621;
  
  public static final int transition_scene_layoutid_cache = 2131297622;
  
  public static final int transition_transform = 2131297623;
  
  public static final int triangle = 2131297624;
  
  /**
   * All tv-plus-uppercase names, from tvAge up to tvUnread at 2131297971, come before
   * tv_audio_name at 2131297993.
   */
  public static final int tvAge = 2131297626;
  
  public static final int tvAgree = 2131297627;
  
  public static final int tvBtn = 2131297654;
  
  public static final int tvBtnOK = 2131297684;
  
  public static final int tvButton = 2131297702;
  
  public static final int tvCamera = 2131297715;
  
  public static final int tvCheck = 2131297719;
  
  public static final int tvContent = 2131297724;
  
  public static final int tvDialogMessage = 2131297744;
  
  public static final int tvDialogTitle = 2131297745;
  
  public static final int tvDiamondNum = 2131297747;
  
  public static final int tvDisagree = 2131297748;
  
  public static final int tvItemCancel = 2131297810;
  
  public static final int tvItemSelectFromGallery = 2131297814;
  
  public static final int tvItemTakePhoto = 2131297815;
  
  public static final int tvLabel = 2131297817;
  
  public static final int tvLevel = 2131297821;
  
  public static final int tvMessage = 2131297828;
  
  public static final int tvNegativeButton = 2131297838;
  
  public static final int tvPermissionMessage = 2131297867;
  
  public static final int tvPermissionTitle = 2131297868;
  
  public static final int tvPositiveButton = 2131297875;
  
  public static final int tvReward = 2131297900;
  
  /**
   * tvSubTitle (2131297930) and tvSubtitle (2131297932) differ only in the case of one letter, so
   * a typo in case selects a different id and still compiles.
   */
  public static final int tvSubTitle = 2131297930;
  
  public static final int tvSubtitle = 2131297932;
  
  public static final int tvTabName = 2131297937;
  
  public static final int tvTips = 2131297945;
  
  public static final int tvTitle = 2131297946;
  
  public static final int tvUnread = 2131297971;
  
  public static final int tv_audio_name = 2131297993;
  
  public static final int tv_btn_retry = 2131297995;
  
  public static final int tv_comfirm_title = 2131297998;
  
  public static final int tv_content = 2131298000;
  
  public static final int tv_current_data_time = 2131298003;
  
  public static final int tv_current_position = 2131298006;
  
  public static final int tv_current_time = 2131298007;
  
  public static final int tv_data_empty = 2131298008;
  
  public static final int tv_duration = 2131298009;
  
  public static final int tv_empty_tips = 2131298010;
  
  public static final int tv_error_tips = 2131298011;
  
  public static final int tv_evaluate_cancel = 2131298012;
  
  public static final int tv_evaluate_confirm = 2131298013;
  
  public static final int tv_evaluate_tip = 2131298014;
  
  public static final int tv_folder_name = 2131298015;
  
  public static final int tv_item_redirect_tip = 2131298017;
  
  public static final int tv_label = 2131298018;
  
  public static final int tv_media_tag = 2131298019;
  
  public static final int tv_msg_evaluate_content = 2131298020;
  
  public static final int tv_msg_evaluate_level = 2131298021;
  
  public static final int tv_no_agent_leave_msg = 2131298023;
  
  public static final int tv_prompt = 2131298026;
  
  public static final int tv_queue_info_tv = 2131298027;
  
  public static final int tv_recorder_keyboard_status = 2131298028;
  
  public static final int tv_redirect_queue_leave_msg = 2131298029;
  
  public static final int tv_robot_already_feedback = 2131298031;
  
  public static final int tv_robot_useful = 2131298032;
  
  public static final int tv_robot_useless = 2131298033;
  
  public static final int tv_select_tag = 2131298034;
  
  public static final int tv_tab_title = 2131298035;
  
  public static final int tv_ticket_intro = 2131298336;
  
  public static final int tv_title = 2131298337;
  
  public static final int tv_total_duration = 2131298338;
  
  public static final int tv_useless_redirect_redirect_human = 2131298341;
  
  public static final int tv_value = 2131298342;
  
  public static final int tv_voice_content = 2131298343;
  
  public static final int tv_wait_number = 2131298344;
  
  public static final int tv_wifi_tips = 2131298345;
  
  public static final int ucrop = 2131298346;
  
  public static final int ucrop_frame = 2131298347;
  
  public static final int ucrop_multiple = 2131298348;
  
  public static final int ucrop_photobox = 2131298349;
  
  public static final int unchecked = 2131298350;
  
  public static final int uniform = 2131298351;
  
  public static final int unlabeled = 2131298352;
  
  public static final int unread_view = 2131298353;
  
  public static final int up = 2131298354;
  
  public static final int us_avatar_iv = 2131298355;
  
  /**
   * vStatusBarSpace (2131298442) and v_status_bar_space (2131298455) are separate fields. Each one
   * refers only to its own value.
   */
  public static final int vStatusBarSpace = 2131298442;
  
  public static final int vUnreadPoint = 2131298447;
  
  public static final int v_divider = 2131298454;
  
  public static final int v_status_bar_space = 2131298455;
  
  public static final int v_under_line = 2131298456;
  
  public static final int vertical_only = 2131298458;
  
  /**
   * videoView (2131298463) and video_view (2131298475) are two distinct constants, and neither is
   * an alias of the other.
   */
  public static final int videoView = 2131298463;
  
  public static final int video_container = 2131298464;
  
  public static final int video_line = 2131298465;
  
  public static final int video_play = 2131298466;
  
  public static final int video_play_preview = 2131298467;
  
  public static final int video_progress = 2131298468;
  
  public static final int video_progress_action = 2131298469;
  
  public static final int video_progress_layout = 2131298470;
  
  public static final int video_progress_time = 2131298471;
  
  public static final int video_select_btn = 2131298472;
  
  public static final int video_select_iv = 2131298473;
  
  public static final int video_total_time = 2131298474;
  
  public static final int video_view = 2131298475;
  
  public static final int viewBorder = 2131298476;
  
  public static final int view_current_select = 2131298479;
  
  public static final int view_msg_evaluate_level = 2131298480;
  
  public static final int view_offset_helper = 2131298481;
  
  public static final int view_overlay = 2131298482;
  
  public static final int view_pager = 2131298483;
  
  public static final int view_transition = 2131298484;
  
  public static final int view_tree_lifecycle_owner = 2131298485;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298486;
  
  public static final int view_tree_saved_state_registry_owner = 2131298487;
  
  public static final int view_tree_view_model_store_owner = 2131298488;
  
  public static final int visible = 2131298489;
  
  public static final int visible_removing_fragment_view_tag = 2131298490;
  
  public static final int vp_emotion_keyboard_content = 2131298494;
  
  public static final int vs_content = 2131298497;
  
  public static final int vs_status_layout = 2131298498;
  
  public static final int vs_title = 2131298499;
  
  /**
   * webView (2131298500) and webview (2131298501) are adjacent because they differ only in the
   * case of 'V' versus 'v'.
   */
  public static final int webView = 2131298500;
  
  public static final int webview = 2131298501;
  
  public static final int west = 2131298502;
  
  public static final int withinBounds = 2131298504;
  
  public static final int wrap = 2131298505;
  
  public static final int wrap_content = 2131298506;
  
  public static final int wrap_content_constrained = 2131298507;
  
  public static final int wrapper_controls = 2131298509;
  
  public static final int wrapper_reset_rotate = 2131298510;
  
  public static final int wrapper_rotate_by_angle = 2131298511;
  
  public static final int wrapper_states = 2131298512;
  
  public static final int x_left = 2131298513;
  
  public static final int x_right = 2131298514;
  
  public static final int year = 2131298515;
  
  /**
   * zero_corner_chip holds the largest value, 2131298516. Every value in the class lies between
   * 2131296257 and this one, well below the int limit of 2147483647.
   */
  public static final int zero_corner_chip = 2131298516;
  
  /**
   * The private empty constructor is never called here, so nothing can create an instance. All
   * access goes through the static constants.
   */
  private R$id() {}
}
