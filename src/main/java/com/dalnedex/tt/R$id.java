/*
 * Declares view ID constants as public static final int fields in a final class that can't be
 * instantiated, so code refers to IDs by name, for example R$id.ALT, instead of by number. The
 * class holds no methods and no mutable state, and nothing here has to be called in any order.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it,
 * and a value changed here reaches a caller only after that caller is recompiled. The values run
 * upward from 2131296256 at ALT to 2131298516 at zero_corner_chip, and most fields carry @IdRes so
 * lint can check that they go where an ID resource is expected.
 */
package com.dalnedex.tt;

import androidx.annotation.IdRes;

/**
 * Marking the class final and making its only constructor private leaves it as a bare namespace.
 * It can't be subclassed or instantiated, and there is no static initializer. Reading one of these
 * constant fields is resolved at compile time, so a read never loads or initializes this class.
 * Because the fields are constant expressions, Java source can also use them as case labels in a
 * switch on a view's ID.
 */
public final class R$id {
    public static final int ALT = 2131296256;

    /**
     * Names in this listing are ordered by character code, so upper-case names come first. The
     * ordering is also case-sensitive within a name: BOTTOM_START (2131296261) comes before
     * Backward (2131296262) because 'O' sorts before 'a'. Values follow the same order. Inserting
     * a new name therefore moves it into the middle of the numbers rather than onto the end.
     */
    @IdRes
    public static final int BLOCK = 2131296257;

    @IdRes
    public static final int BOTH = 2131296258;

    /**
     * BOTTOM (2131296259) and bottom (2131296429) are two separate IDs with different values. A
     * view declared under one name can't be found with the other, and a lookup by the wrong one
     * finds no view.
     */
    @IdRes
    public static final int BOTTOM = 2131296259;

    @IdRes
    public static final int BOTTOM_END = 2131296260;

    @IdRes
    public static final int BOTTOM_START = 2131296261;

    @IdRes
    public static final int Backward = 2131296262;

    /**
     * The four BaseQuickAdapter_* entries sit together at 2131296263 through 2131296266. The
     * shared prefix only groups them by name; the code here doesn't relate them any further.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 2131296263;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 2131296264;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 2131296265;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 2131296266;

    @IdRes
    public static final int CTRL = 2131296267;

    @IdRes
    public static final int Clear = 2131296268;

    /**
     * FMImageView is annotated, but the two entries that follow are not. All three are plain ints:
     * 2131296269, 2131296270 and 2131296271.
     */
    @IdRes
    public static final int FMImageView = 2131296269;
    public static final int FMImageView4 = 2131296270;
    /**
     * Unannotated like FMImageView4, and one above it at 2131296271. The digits in these names
     * don't count anything: 4 and 7 sit next to each other in value.
     */
    public static final int FMImageView7 = 2131296271;
    /**
     * FUNCTION is another unannotated constant, at 2131296272.
     */
    public static final int FUNCTION = 2131296272;

    @IdRes
    public static final int FixedBehind = 2131296273;

    @IdRes
    public static final int FixedFront = 2131296274;

    @IdRes
    public static final int Forward = 2131296275;

    @IdRes
    public static final int ImageButton = 2131296276;

    /**
     * LEFT (2131296277) differs from left (2131297109). Case matters in these names, and each
     * spelling has its own value.
     */
    @IdRes
    public static final int LEFT = 2131296277;
    public static final int META = 2131296278;
    public static final int MatchLayout = 2131296279;
    /**
     * NONE (2131296280) is a different ID from none (2131297308). Using one where a view was
     * declared with the other makes a lookup find no view.
     */
    public static final int NONE = 2131296280;

    /**
     * NORMAL (2131296281) and normal (2131297309) are likewise separate IDs. Only the case of the
     * name tells them apart in source.
     */
    @IdRes
    public static final int NORMAL = 2131296281;

    @IdRes
    public static final int NO_DEBUG = 2131296282;

    /**
     * RIGHT (2131296283) and right (2131297407) are separate IDs, in the same way as LEFT and
     * left.
     */
    @IdRes
    public static final int RIGHT = 2131296283;

    @IdRes
    public static final int SELECT = 2131296284;
    public static final int SHIFT = 2131296285;

    @IdRes
    public static final int SHOW_ALL = 2131296286;

    @IdRes
    public static final int SHOW_PATH = 2131296287;

    @IdRes
    public static final int SHOW_PROGRESS = 2131296288;
    /**
     * SYM is unannotated, at 2131296289.
     */
    public static final int SYM = 2131296289;

    /**
     * Scale (2131296290) and scale (2131297449) are distinct IDs. Renaming one to the other's
     * spelling would silently point at a different view.
     */
    @IdRes
    public static final int Scale = 2131296290;

    /**
     * TOP (2131296291) is separate from top (2131297610). The trailing TOP_END and TOP_START come
     * right after at 2131296292 and 2131296293.
     */
    @IdRes
    public static final int TOP = 2131296291;

    @IdRes
    public static final int TOP_END = 2131296292;

    @IdRes
    public static final int TOP_START = 2131296293;

    /**
     * TRIANGLE (2131296294) and triangle (2131297624) are two IDs, not one.
     */
    @IdRes
    public static final int TRIANGLE = 2131296294;

    @IdRes
    public static final int TextView = 2131296295;

    @IdRes
    public static final int Translate = 2131296296;

    /**
     * YFTextView, at 2131296297, is the last upper-case name in the listing. The lower-case block
     * begins right after it.
     */
    @IdRes
    public static final int YFTextView = 2131296297;
    public static final int accelerate = 2131296298;

    @IdRes
    public static final int accessibility_action_clickable_span = 2131296299;

    /**
     * The numbered custom-action entries run from 2131296300 to 2131296331, but they are ordered
     * as text, not as numbers: _1 is followed by _10 through _19, then _2. Adding an index to
     * accessibility_custom_action_0 therefore gives the wrong constant. For example, 2131296300 +
     * 2 = 2131296302, which is accessibility_custom_action_10, not _2. Map an index to its named
     * field instead.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131296300;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131296301;

    /**
     * accessibility_custom_action_10 is 2131296302, directly after _1 (2131296301). The string
     * ordering explained above puts it here.
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 2131296302;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131296303;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131296304;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131296305;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131296306;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131296307;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131296308;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131296309;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131296310;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131296311;

    /**
     * accessibility_custom_action_2 is 2131296312, ten above _1. It comes after _10 through _19 in
     * the text ordering.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2131296312;

    @IdRes
    public static final int accessibility_custom_action_20 = 2131296313;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131296314;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131296315;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131296316;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131296317;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131296318;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131296319;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131296320;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131296321;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131296322;

    /**
     * accessibility_custom_action_3 is 2131296323. It follows _20 through _29 for the same
     * text-ordering reason.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 2131296323;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131296324;

    @IdRes
    public static final int accessibility_custom_action_31 = 2131296325;

    @IdRes
    public static final int accessibility_custom_action_4 = 2131296326;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131296327;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131296328;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131296329;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131296330;

    /**
     * accessibility_custom_action_9, at 2131296331, closes the numbered run. Its value is not _0
     * plus 9, which would give 2131296309, the value of _17.
     */
    @IdRes
    public static final int accessibility_custom_action_9 = 2131296331;

    /**
     * action0 (2131296332) is a single name outside the accessibility_custom_action_ run. It sits
     * directly after that run ends.
     */
    @IdRes
    public static final int action0 = 2131296332;

    @IdRes
    public static final int actionDown = 2131296333;

    @IdRes
    public static final int actionDownUp = 2131296334;

    @IdRes
    public static final int actionUp = 2131296335;

    @IdRes
    public static final int action_bar = 2131296336;

    @IdRes
    public static final int action_bar_activity_content = 2131296337;

    @IdRes
    public static final int action_bar_container = 2131296338;

    @IdRes
    public static final int action_bar_root = 2131296339;

    @IdRes
    public static final int action_bar_spinner = 2131296340;

    @IdRes
    public static final int action_bar_subtitle = 2131296341;

    @IdRes
    public static final int action_bar_title = 2131296342;

    @IdRes
    public static final int action_container = 2131296343;

    @IdRes
    public static final int action_context_bar = 2131296344;

    @IdRes
    public static final int action_divider = 2131296345;

    @IdRes
    public static final int action_image = 2131296346;

    @IdRes
    public static final int action_menu_divider = 2131296347;

    @IdRes
    public static final int action_menu_presenter = 2131296348;

    @IdRes
    public static final int action_mode_bar = 2131296349;

    @IdRes
    public static final int action_mode_bar_stub = 2131296350;

    @IdRes
    public static final int action_mode_close_button = 2131296351;

    @IdRes
    public static final int action_text = 2131296352;

    @IdRes
    public static final int actions = 2131296353;

    @IdRes
    public static final int activity_chooser_view_content = 2131296354;

    @IdRes
    public static final int add = 2131296355;

    @IdRes
    public static final int alertTitle = 2131296356;

    @IdRes
    public static final int aligned = 2131296357;

    @IdRes
    public static final int all = 2131296358;

    @IdRes
    public static final int allStates = 2131296359;

    @IdRes
    public static final int always = 2131296360;

    @IdRes
    public static final int animateToEnd = 2131296361;

    @IdRes
    public static final int animateToStart = 2131296362;

    @IdRes
    public static final int animation = 2131296363;

    @IdRes
    public static final int antiClockwise = 2131296364;

    @IdRes
    public static final int anticipate = 2131296365;

    @IdRes
    public static final int appBar = 2131296366;

    @IdRes
    public static final int appBarLayout = 2131296367;

    @IdRes
    public static final int arc = 2131296368;

    @IdRes
    public static final int arrow_iv = 2131296369;

    @IdRes
    public static final int asConfigured = 2131296370;

    @IdRes
    public static final int async = 2131296371;

    @IdRes
    public static final int audio_record_action_done = 2131296372;

    @IdRes
    public static final int audio_record_action_play = 2131296373;

    @IdRes
    public static final int audio_record_action_retry = 2131296374;

    @IdRes
    public static final int audio_record_done = 2131296375;

    @IdRes
    public static final int audio_record_done_tips = 2131296376;

    @IdRes
    public static final int audio_record_play_tips = 2131296377;

    @IdRes
    public static final int audio_record_quit = 2131296378;

    @IdRes
    public static final int audio_record_retry = 2131296379;

    @IdRes
    public static final int audio_record_retry_tips = 2131296380;

    @IdRes
    public static final int audio_recorded_actions = 2131296381;

    @IdRes
    public static final int auth_code_et = 2131296382;

    @IdRes
    public static final int auth_code_iv = 2131296383;

    /**
     * The authsdk_* names form a block from 2131296384 (authsdk_back_btn) to 2131296401
     * (authsdk_webview). Their values are contiguous only because no other name sorts between
     * them.
     */
    @IdRes
    public static final int authsdk_back_btn = 2131296384;

    @IdRes
    public static final int authsdk_checkbox_view = 2131296385;

    @IdRes
    public static final int authsdk_iv_loading = 2131296386;

    @IdRes
    public static final int authsdk_lly_loading = 2131296387;

    @IdRes
    public static final int authsdk_login_view = 2131296388;

    @IdRes
    public static final int authsdk_logorl_view = 2131296389;

    @IdRes
    public static final int authsdk_nologobg_view = 2131296390;

    @IdRes
    public static final int authsdk_number_view = 2131296391;

    @IdRes
    public static final int authsdk_privacy_body_view = 2131296392;

    @IdRes
    public static final int authsdk_privacy_protocol_view = 2131296393;

    @IdRes
    public static final int authsdk_privacy_title_view = 2131296394;

    @IdRes
    public static final int authsdk_progressBar = 2131296395;

    @IdRes
    public static final int authsdk_protocol_view = 2131296396;

    @IdRes
    public static final int authsdk_switch_view = 2131296397;

    @IdRes
    public static final int authsdk_title_rl = 2131296398;

    @IdRes
    public static final int authsdk_title_tv = 2131296399;

    @IdRes
    public static final int authsdk_title_view = 2131296400;

    @IdRes
    public static final int authsdk_webview = 2131296401;

    @IdRes
    public static final int auto = 2131296402;

    @IdRes
    public static final int autoComplete = 2131296403;

    @IdRes
    public static final int autoCompleteToEnd = 2131296404;

    @IdRes
    public static final int autoCompleteToStart = 2131296405;

    @IdRes
    public static final int auto_center = 2131296406;

    @IdRes
    public static final int automatic = 2131296407;

    @IdRes
    public static final int avatarMine = 2131296408;

    @IdRes
    public static final int back_iv = 2131296409;

    @IdRes
    public static final int back_rl = 2131296410;

    @IdRes
    public static final int back_tv = 2131296411;

    @IdRes
    public static final int banner_data_key = 2131296412;

    @IdRes
    public static final int banner_pos_key = 2131296413;

    @IdRes
    public static final int barrier = 2131296414;

    @IdRes
    public static final int barrierEnd = 2131296415;

    @IdRes
    public static final int baseLayoutMain = 2131296416;

    @IdRes
    public static final int baseRoot = 2131296417;

    @IdRes
    public static final int baseline = 2131296418;

    @IdRes
    public static final int beauty_radio_face_shape = 2131296419;

    @IdRes
    public static final int beauty_radio_filter = 2131296420;

    @IdRes
    public static final int beauty_radio_group = 2131296421;

    @IdRes
    public static final int beauty_radio_skin_beauty = 2131296422;

    @IdRes
    public static final int beginOnFirstDraw = 2131296423;

    @IdRes
    public static final int beginning = 2131296424;

    @IdRes
    public static final int bestChoice = 2131296425;

    @IdRes
    public static final int bezierBannerView = 2131296426;

    @IdRes
    public static final int blocking = 2131296427;

    @IdRes
    public static final int body_rl = 2131296428;

    /**
     * bottom, at 2131296429, is the lower-case twin of BOTTOM (2131296259). The two are separate
     * IDs.
     */
    @IdRes
    public static final int bottom = 2131296429;

    @IdRes
    public static final int bottomAudioOperateLayout = 2131296430;

    @IdRes
    public static final int bottomVideoOperateLayout = 2131296431;

    @IdRes
    public static final int bottom_arc_dark = 2131296432;

    @IdRes
    public static final int bottom_arc_light = 2131296433;

    @IdRes
    public static final int bottom_line = 2131296434;

    @IdRes
    public static final int bottom_nar_bar = 2131296435;

    @IdRes
    public static final int bounce = 2131296436;

    @IdRes
    public static final int bounceBoth = 2131296437;

    @IdRes
    public static final int bounceEnd = 2131296438;

    @IdRes
    public static final int bounceStart = 2131296439;

    @IdRes
    public static final int btnBindAlipay = 2131296440;

    @IdRes
    public static final int btnBindBankCard = 2131296441;

    @IdRes
    public static final int btnCancel = 2131296442;

    @IdRes
    public static final int btnCheck = 2131296443;

    @IdRes
    public static final int btnCountdown = 2131296444;

    @IdRes
    public static final int btnDownloadData = 2131296445;

    @IdRes
    public static final int btnFollow = 2131296446;

    @IdRes
    public static final int btnOk = 2131296447;

    @IdRes
    public static final int btnPost = 2131296448;

    @IdRes
    public static final int btnRepost = 2131296449;

    @IdRes
    public static final int btnStartGreet = 2131296450;

    @IdRes
    public static final int btnSubmit = 2131296451;

    @IdRes
    public static final int btnVideo = 2131296452;

    @IdRes
    public static final int btn_back = 2131296453;

    @IdRes
    public static final int btn_cancel = 2131296454;

    @IdRes
    public static final int btn_center_play = 2131296455;

    @IdRes
    public static final int btn_commit = 2131296456;

    @IdRes
    public static final int btn_fullscreen = 2131296457;

    @IdRes
    public static final int btn_mute = 2131296458;

    @IdRes
    public static final int btn_replay = 2131296459;

    @IdRes
    public static final int btn_right = 2131296460;

    @IdRes
    public static final int btn_wifi_cancel = 2131296461;

    @IdRes
    public static final int btn_wifi_confirm = 2131296462;

    @IdRes
    public static final int bubble = 2131296463;

    @IdRes
    public static final int buttonPanel = 2131296464;

    @IdRes
    public static final int button_container = 2131296465;

    @IdRes
    public static final int cache_measures = 2131296466;

    @IdRes
    public static final int callMeasure = 2131296467;

    @IdRes
    public static final int cameraPreviewView = 2131296468;

    @IdRes
    public static final int camera_select_btn = 2131296469;

    @IdRes
    public static final int camera_select_iv = 2131296470;

    @IdRes
    public static final int cancel = 2131296471;

    @IdRes
    public static final int cancel_action = 2131296472;

    @IdRes
    public static final int cancel_button = 2131296473;

    @IdRes
    public static final int capture_layout = 2131296474;

    /**
     * cardView (2131296475) and cardview (2131296476) differ only in one letter's case. They hold
     * adjacent but distinct values, so each finds only views declared under its own spelling.
     */
    @IdRes
    public static final int cardView = 2131296475;

    @IdRes
    public static final int cardview = 2131296476;

    @IdRes
    public static final int carryVelocity = 2131296477;

    @IdRes
    public static final int dordaNorTypeLayout = 2131296478;

    @IdRes
    public static final int cbAgreement = 2131296479;

    @IdRes
    public static final int cbAgreementAndPrivacy = 2131296480;

    @IdRes
    public static final int cbAgreementAndPrivacyRange = 2131296481;

    @IdRes
    public static final int cbAgreementRange = 2131296482;

    @IdRes
    public static final int cb_original = 2131296483;

    @IdRes
    public static final int center = 2131296484;

    @IdRes
    public static final int centerLine = 2131296485;

    @IdRes
    public static final int center_horizontal = 2131296486;

    @IdRes
    public static final int center_vertical = 2131296487;

    @IdRes
    public static final int chain = 2131296488;

    @IdRes
    public static final int chain2 = 2131296489;

    @IdRes
    public static final int chains = 2131296490;

    @IdRes
    public static final int chatMessageInputEt = 2131296491;

    @IdRes
    public static final int chat_body_rl = 2131296492;

    @IdRes
    public static final int chat_box = 2131296493;

    @IdRes
    public static final int chat_foot_ll = 2131296494;

    @IdRes
    public static final int chat_message_actions_panel = 2131296495;

    @IdRes
    public static final int chat_message_edit_input = 2131296496;

    @IdRes
    public static final int chat_message_emoji_view = 2131296497;

    @IdRes
    public static final int chat_message_input_container = 2131296498;

    @IdRes
    public static final int chat_message_input_layout = 2131296499;

    @IdRes
    public static final int chat_message_record_view = 2131296500;

    @IdRes
    public static final int checkbox = 2131296501;

    @IdRes
    public static final int checkbox_container = 2131296502;

    @IdRes
    public static final int checked = 2131296503;

    /**
     * chip, chip1, chip2 and chip3 take 2131296504 through 2131296507, with chip_group at
     * 2131296508. chip + 2 equals chip2 here only because single digits sort in numeric order. A
     * new name sorting between them would break that arithmetic.
     */
    @IdRes
    public static final int chip = 2131296504;

    @IdRes
    public static final int chip1 = 2131296505;

    @IdRes
    public static final int chip2 = 2131296506;

    @IdRes
    public static final int chip3 = 2131296507;

    @IdRes
    public static final int chip_group = 2131296508;

    @IdRes
    public static final int choose_rl = 2131296509;

    @IdRes
    public static final int choose_tv = 2131296510;

    @IdRes
    public static final int chronometer = 2131296511;

    @IdRes
    public static final int circle_center = 2131296512;

    @IdRes
    public static final int clamp = 2131296513;

    @IdRes
    public static final int clear_text = 2131296514;

    @IdRes
    public static final int clip_horizontal = 2131296515;

    @IdRes
    public static final int clip_vertical = 2131296516;

    @IdRes
    public static final int clockwise = 2131296517;

    @IdRes
    public static final int closest = 2131296518;

    @IdRes
    public static final int collapseActionView = 2131296519;

    @IdRes
    public static final int column = 2131296520;

    @IdRes
    public static final int column_reverse = 2131296521;

    @IdRes
    public static final int compatible = 2131296522;

    @IdRes
    public static final int confirm_button = 2131296523;

    @IdRes
    public static final int constraint = 2131296524;

    @IdRes
    public static final int container = 2131296525;

    @IdRes
    public static final int container_ll = 2131296526;

    @IdRes
    public static final int content = 2131296527;

    @IdRes
    public static final int contentCard = 2131296528;

    @IdRes
    public static final int contentLayout = 2131296529;

    @IdRes
    public static final int contentPanel = 2131296530;

    @IdRes
    public static final int content_container = 2131296531;

    @IdRes
    public static final int content_et = 2131296532;

    @IdRes
    public static final int content_gv = 2131296533;

    @IdRes
    public static final int content_hvp = 2131296534;

    @IdRes
    public static final int content_layout = 2131296535;

    @IdRes
    public static final int content_lv = 2131296536;

    @IdRes
    public static final int content_pic = 2131296537;

    @IdRes
    public static final int content_pic_iv = 2131296538;

    @IdRes
    public static final int content_summary_tv = 2131296539;

    @IdRes
    public static final int content_sv = 2131296540;

    @IdRes
    public static final int content_text = 2131296541;

    @IdRes
    public static final int content_tv = 2131296542;

    @IdRes
    public static final int contiguous = 2131296543;

    @IdRes
    public static final int continuousVelocity = 2131296544;

    @IdRes
    public static final int control_beauty = 2131296545;

    @IdRes
    public static final int control_body = 2131296546;

    @IdRes
    public static final int control_makeup = 2131296547;

    @IdRes
    public static final int control_prop = 2131296548;

    @IdRes
    public static final int controls_shadow = 2131296549;

    @IdRes
    public static final int controls_wrapper = 2131296550;

    @IdRes
    public static final int conversation_voice_img = 2131296551;

    @IdRes
    public static final int conversation_voice_indicator = 2131296552;

    @IdRes
    public static final int coordinator = 2131296553;

    @IdRes
    public static final int cos = 2131296554;

    @IdRes
    public static final int count_tv = 2131296555;

    @IdRes
    public static final int counterclockwise = 2131296556;

    @IdRes
    public static final int cover_preview = 2131296557;

    @IdRes
    public static final int cover_preview_bg = 2131296558;

    @IdRes
    public static final int currentState = 2131296559;

    @IdRes
    public static final int custom = 2131296560;

    @IdRes
    public static final int customKeyboardLayout = 2131296561;

    @IdRes
    public static final int customPanel = 2131296562;

    @IdRes
    public static final int cut = 2131296563;

    @IdRes
    public static final int cvCurrentCoin = 2131296564;

    @IdRes
    public static final int cyt_main = 2131296565;

    @IdRes
    public static final int date_picker_actions = 2131296566;

    @IdRes
    public static final int day = 2131296567;

    @IdRes
    public static final int decelerate = 2131296568;

    @IdRes
    public static final int decelerateAndComplete = 2131296569;

    @IdRes
    public static final int decor_content_parent = 2131296570;

    @IdRes
    public static final int default_activity_button = 2131296571;

    @IdRes
    public static final int deltaRelative = 2131296572;

    @IdRes
    public static final int dependency_ordering = 2131296573;

    @IdRes
    public static final int design_bottom_sheet = 2131296574;

    @IdRes
    public static final int design_menu_item_action_area = 2131296575;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131296576;

    @IdRes
    public static final int design_menu_item_text = 2131296577;

    @IdRes
    public static final int design_navigation_view = 2131296578;

    @IdRes
    public static final int dialog_button = 2131296579;

    @IdRes
    public static final int dimensions = 2131296580;

    @IdRes
    public static final int direct = 2131296581;

    @IdRes
    public static final int disableHome = 2131296582;

    @IdRes
    public static final int disableIntraAutoTransition = 2131296583;

    @IdRes
    public static final int disablePostScroll = 2131296584;

    @IdRes
    public static final int disableScroll = 2131296585;

    @IdRes
    public static final int disjoint = 2131296586;

    @IdRes
    public static final int divider_line = 2131296587;

    @IdRes
    public static final int download_iv = 2131296588;

    @IdRes
    public static final int dragAnticlockwise = 2131296589;

    @IdRes
    public static final int dragClockwise = 2131296590;

    @IdRes
    public static final int dragDown = 2131296591;

    @IdRes
    public static final int dragEnd = 2131296592;

    @IdRes
    public static final int dragLeft = 2131296593;

    @IdRes
    public static final int dragRight = 2131296594;

    @IdRes
    public static final int dragStart = 2131296595;

    @IdRes
    public static final int dragUp = 2131296596;

    @IdRes
    public static final int dropdown_menu = 2131296597;

    @IdRes
    public static final int duration = 2131296598;

    @IdRes
    public static final int easeIn = 2131296599;

    @IdRes
    public static final int easeInOut = 2131296600;

    @IdRes
    public static final int easeOut = 2131296601;

    @IdRes
    public static final int east = 2131296602;

    @IdRes
    public static final int edit_query = 2131296603;

    @IdRes
    public static final int elastic = 2131296604;

    @IdRes
    public static final int emoj_tab_view_container = 2131296605;

    @IdRes
    public static final int emojiLayout = 2131296606;

    @IdRes
    public static final int emoji_select_btn = 2131296607;

    @IdRes
    public static final int emoji_select_img = 2131296608;

    @IdRes
    public static final int emoji_select_indicator = 2131296609;

    @IdRes
    public static final int emoji_send_tv = 2131296610;

    @IdRes
    public static final int emoji_tab_view = 2131296611;

    @IdRes
    public static final int emotionKeyboardLayout = 2131296612;

    @IdRes
    public static final int enable_service_text = 2131296613;

    @IdRes
    public static final int end = 2131296614;

    @IdRes
    public static final int endToStart = 2131296615;

    @IdRes
    public static final int end_padder = 2131296616;

    @IdRes
    public static final int enterAlways = 2131296617;

    @IdRes
    public static final int enterAlwaysCollapsed = 2131296618;

    @IdRes
    public static final int error_text = 2131296619;

    @IdRes
    public static final int etCode = 2131296620;

    @IdRes
    public static final int etCodeInput = 2131296621;

    @IdRes
    public static final int etCommentInput = 2131296622;

    @IdRes
    public static final int etContent = 2131296623;

    @IdRes
    public static final int etContentInput = 2131296624;

    @IdRes
    public static final int etIdInput = 2131296625;

    @IdRes
    public static final int etInput = 2131296626;

    @IdRes
    public static final int etInviteCode = 2131296627;

    @IdRes
    public static final int etMomentInput = 2131296628;

    @IdRes
    public static final int etNameInput = 2131296629;

    @IdRes
    public static final int etNewPwd = 2131296630;

    @IdRes
    public static final int etNicknameInput = 2131296631;

    @IdRes
    public static final int etNumberInput = 2131296632;

    @IdRes
    public static final int etOldPwd = 2131296633;

    @IdRes
    public static final int etPhoneInput = 2131296634;

    @IdRes
    public static final int etPhoneNumInput = 2131296635;

    @IdRes
    public static final int etPhoneNumber = 2131296636;

    @IdRes
    public static final int etProblem = 2131296637;

    @IdRes
    public static final int etPwdInput = 2131296638;

    @IdRes
    public static final int etReNewPwd = 2131296639;

    @IdRes
    public static final int et_evaluate_content = 2131296640;

    @IdRes
    public static final int evaluate_select_btn = 2131296641;

    @IdRes
    public static final int evaluate_select_iv = 2131296642;

    @IdRes
    public static final int exitUntilCollapsed = 2131296643;

    @IdRes
    public static final int expand_activities_button = 2131296644;

    @IdRes
    public static final int expand_collapse = 2131296645;

    @IdRes
    public static final int expandable_text = 2131296646;

    @IdRes
    public static final int expanded_menu = 2131296647;

    @IdRes
    public static final int faceUnityView = 2131296648;

    @IdRes
    public static final int fade = 2131296649;

    @IdRes
    public static final int file_container = 2131296650;

    @IdRes
    public static final int fill = 2131296651;

    @IdRes
    public static final int fillCenter = 2131296652;

    @IdRes
    public static final int fillEnd = 2131296653;

    @IdRes
    public static final int fillStart = 2131296654;

    @IdRes
    public static final int fill_horizontal = 2131296655;

    @IdRes
    public static final int fill_vertical = 2131296656;

    @IdRes
    public static final int filled = 2131296657;

    @IdRes
    public static final int first_image = 2131296658;

    @IdRes
    public static final int fitCenter = 2131296659;

    @IdRes
    public static final int fitEnd = 2131296660;

    @IdRes
    public static final int fitStart = 2131296661;

    @IdRes
    public static final int fitToContents = 2131296662;

    @IdRes
    public static final int fixed = 2131296663;

    @IdRes
    public static final int flCardNumContainer = 2131296664;

    @IdRes
    public static final int flCheckInHistory = 2131296665;

    @IdRes
    public static final int flGifts = 2131296666;

    @IdRes
    public static final int flMediaContainer = 2131296667;

    @IdRes
    public static final int flOperator = 2131296668;

    @IdRes
    public static final int flVideo = 2131296669;

    @IdRes
    public static final int flag_iv = 2131296670;

    @IdRes
    public static final int flexContent = 2131296671;

    @IdRes
    public static final int flex_end = 2131296672;

    @IdRes
    public static final int flex_start = 2131296673;

    @IdRes
    public static final int flip = 2131296674;

    @IdRes
    public static final int floating = 2131296675;

    @IdRes
    public static final int focus_view = 2131296676;

    @IdRes
    public static final int folder_list = 2131296677;

    @IdRes
    public static final int folder_ll = 2131296678;

    @IdRes
    public static final int forever = 2131296679;

    @IdRes
    public static final int fragment_container = 2131296680;

    @IdRes
    public static final int fragment_container_view_tag = 2131296681;

    @IdRes
    public static final int from_avatar = 2131296682;

    @IdRes
    public static final int frost = 2131296683;

    @IdRes
    public static final int fyt_bottom_view = 2131296684;

    @IdRes
    public static final int ghost_view = 2131296685;

    @IdRes
    public static final int ghost_view_holder = 2131296686;

    @IdRes
    public static final int glide_custom_view_target_tag = 2131296687;

    @IdRes
    public static final int gone = 2131296688;

    @IdRes
    public static final int gpVideo = 2131296689;

    @IdRes
    public static final int graph = 2131296690;

    @IdRes
    public static final int graph_wrap = 2131296691;

    @IdRes
    public static final int groupCallInvite = 2131296692;

    @IdRes
    public static final int groupCallPair = 2131296693;

    @IdRes
    public static final int groupDiscountCallDialog = 2131296694;

    @IdRes
    public static final int groupStrangerMessage = 2131296695;

    @IdRes
    public static final int groupSysGreet = 2131296696;

    @IdRes
    public static final int group_divider = 2131296697;

    @IdRes
    public static final int group_function = 2131296698;

    @IdRes
    public static final int grouping = 2131296699;

    @IdRes
    public static final int groups = 2131296700;

    @IdRes
    public static final int guideline = 2131296701;

    @IdRes
    public static final int hardware = 2131296702;

    @IdRes
    public static final int header_title = 2131296703;

    @IdRes
    public static final int hideable = 2131296704;

    @IdRes
    public static final int home = 2131296705;

    @IdRes
    public static final int homeAsUp = 2131296706;

    @IdRes
    public static final int honorRequest = 2131296707;

    @IdRes
    public static final int horizontal = 2131296708;

    @IdRes
    public static final int horizontal_only = 2131296709;

    @IdRes
    public static final int hour = 2131296710;

    @IdRes
    public static final int ic_msg_evaluate_level = 2131296711;

    @IdRes
    public static final int icon = 2131296712;

    @IdRes
    public static final int icon_group = 2131296713;

    @IdRes
    public static final int icon_iv = 2131296714;

    @IdRes
    public static final int icon_label_id_icon = 2131296715;

    @IdRes
    public static final int icon_label_id_label = 2131296716;

    @IdRes
    public static final int ifRoom = 2131296717;

    @IdRes
    public static final int ignore = 2131296718;

    @IdRes
    public static final int ignoreRequest = 2131296719;

    @IdRes
    public static final int image = 2131296720;

    @IdRes
    public static final int imageView = 2131296721;

    @IdRes
    public static final int image_flash = 2131296722;

    @IdRes
    public static final int image_switch = 2131296723;

    @IdRes
    public static final int image_view_crop = 2131296724;

    @IdRes
    public static final int image_view_logo = 2131296725;

    @IdRes
    public static final int image_view_state_aspect_ratio = 2131296726;

    @IdRes
    public static final int image_view_state_rotate = 2131296727;

    @IdRes
    public static final int image_view_state_scale = 2131296728;

    @IdRes
    public static final int immediateStop = 2131296729;

    @IdRes
    public static final int immersion_fits_layout_overlap = 2131296730;

    @IdRes
    public static final int immersion_navigation_bar_view = 2131296731;

    @IdRes
    public static final int immersion_status_bar_view = 2131296732;

    @IdRes
    public static final int included = 2131296733;

    @IdRes
    public static final int info = 2131296734;

    @IdRes
    public static final int input_container_ll = 2131296735;

    @IdRes
    public static final int input_et = 2131296736;

    @IdRes
    public static final int invisible = 2131296737;

    @IdRes
    public static final int inward = 2131296738;

    @IdRes
    public static final int italic = 2131296739;

    @IdRes
    public static final int item_image_key = 2131296740;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131296741;

    @IdRes
    public static final int ivAboutUsRedPoint = 2131296742;

    @IdRes
    public static final int ivAdd = 2131296743;

    @IdRes
    public static final int ivAnswerIcon = 2131296744;

    @IdRes
    public static final int ivAntiFraud = 2131296745;

    @IdRes
    public static final int ivAudioCall = 2131296746;

    @IdRes
    public static final int ivAudioRemoteAvatar = 2131296747;

    @IdRes
    public static final int ivAudioVolume = 2131296748;

    @IdRes
    public static final int ivAuthAvatar = 2131296749;

    @IdRes
    public static final int ivAuthId = 2131296750;

    @IdRes
    public static final int ivAuthPhone = 2131296751;

    @IdRes
    public static final int ivAuthResult = 2131296752;

    @IdRes
    public static final int ivAvatar = 2131296753;

    @IdRes
    public static final int ivAvatarBorder = 2131296754;

    @IdRes
    public static final int ivAvatarRemote = 2131296755;

    @IdRes
    public static final int ivAvatarSelf = 2131296756;

    @IdRes
    public static final int ivBack = 2131296757;

    @IdRes
    public static final int ivBanner = 2131296758;

    @IdRes
    public static final int ivBg = 2131296759;

    @IdRes
    public static final int ivBtnAdd = 2131296760;

    @IdRes
    public static final int ivBtnBack = 2131296761;

    @IdRes
    public static final int ivBtnCancel = 2131296762;

    @IdRes
    public static final int ivBtnClose = 2131296763;

    @IdRes
    public static final int ivBtnDel = 2131296764;

    @IdRes
    public static final int ivBtnDisconnect = 2131296765;

    @IdRes
    public static final int ivBtnRalteDorPair = 2131296766;

    @IdRes
    public static final int ivBtnGreeting = 2131296767;

    @IdRes
    public static final int ivBtnMenu = 2131296768;

    @IdRes
    public static final int ivBtnMore = 2131296769;

    @IdRes
    public static final int ivBtnMusic = 2131296770;

    @IdRes
    public static final int ivBtnPause = 2131296771;

    @IdRes
    public static final int ivBtnPlay = 2131296772;

    @IdRes
    public static final int ivBtnRecord = 2131296773;

    @IdRes
    public static final int ivBtnSetting = 2131296774;

    @IdRes
    public static final int ivBtnWelfareCenter = 2131296775;

    /**
     * ivCLose (2131296776) is not ivClose (2131296789). The capital L sorts before every
     * lower-case letter, which places ivCLose ahead of ivCall.
     */
    @IdRes
    public static final int ivCLose = 2131296776;

    @IdRes
    public static final int ivCall = 2131296777;

    @IdRes
    public static final int ivCallInviteSwitch = 2131296778;

    @IdRes
    public static final int ivCallPairSwitch = 2131296779;

    @IdRes
    public static final int ivCallTip = 2131296780;

    @IdRes
    public static final int ivCallType = 2131296781;

    @IdRes
    public static final int ivCamera = 2131296782;

    @IdRes
    public static final int ivCancel = 2131296783;

    @IdRes
    public static final int ivCardNumBg = 2131296784;

    @IdRes
    public static final int ivCheck = 2131296785;

    @IdRes
    public static final int ivCheckInTopBg = 2131296786;

    @IdRes
    public static final int ivChecked = 2131296787;

    @IdRes
    public static final int ivCk = 2131296788;

    @IdRes
    public static final int ivClose = 2131296789;

    @IdRes
    public static final int ivCloseNotice = 2131296790;

    @IdRes
    public static final int ivCoin = 2131296791;

    @IdRes
    public static final int ivCopy = 2131296792;

    @IdRes
    public static final int ivCover = 2131296793;

    @IdRes
    public static final int ivCurrAvatar = 2131296794;

    @IdRes
    public static final int ivCustomerService = 2131296795;

    @IdRes
    public static final int ivDecoration = 2131296796;

    @IdRes
    public static final int ivDel = 2131296797;

    @IdRes
    public static final int ivDelete = 2131296798;

    @IdRes
    public static final int ivDialogIcon = 2131296799;

    @IdRes
    public static final int ivDiamond = 2131296800;

    @IdRes
    public static final int ivDiscountCallDialogSwitch = 2131296801;

    @IdRes
    public static final int ivEditor = 2131296802;

    @IdRes
    public static final int ivEmoji = 2131296803;

    @IdRes
    public static final int ivEmpty = 2131296804;

    @IdRes
    public static final int ivEmptyEditIcon = 2131296805;

    @IdRes
    public static final int ivFaceSetting = 2131296806;

    @IdRes
    public static final int ivRalteDorPairStatusSwitch = 2131296807;

    /**
     * ivFastMatch1 to ivFastMatch3 take 2131296808 to 2131296810. Like the chip entries, they are
     * consecutive only as long as no other name sorts between them.
     */
    @IdRes
    public static final int ivFastMatch1 = 2131296808;

    @IdRes
    public static final int ivFastMatch2 = 2131296809;

    @IdRes
    public static final int ivFastMatch3 = 2131296810;

    @IdRes
    public static final int ivFilter = 2131296811;

    @IdRes
    public static final int ivFloatCard = 2131296812;

    @IdRes
    public static final int ivFloatIcon = 2131296813;

    @IdRes
    public static final int ivGift = 2131296814;

    @IdRes
    public static final int ivGiftBanner = 2131296815;

    @IdRes
    public static final int ivGiftIcon = 2131296816;

    @IdRes
    public static final int ivGiftIconEnd = 2131296817;

    @IdRes
    public static final int ivGiftIconStart = 2131296818;

    @IdRes
    public static final int ivGiftRed = 2131296819;

    @IdRes
    public static final int ivGiftTag = 2131296820;

    @IdRes
    public static final int ivIcon = 2131296821;

    @IdRes
    public static final int ivImage = 2131296822;

    @IdRes
    public static final int ivIntimacy = 2131296823;

    @IdRes
    public static final int ivIntimacyCenter = 2131296824;

    @IdRes
    public static final int ivIntimacyIcon = 2131296825;

    @IdRes
    public static final int ivIntimacyRemoteAvatar = 2131296826;

    @IdRes
    public static final int ivInviteQRCode = 2131296827;

    @IdRes
    public static final int ivLeftRedPoint = 2131296828;

    @IdRes
    public static final int ivLevelIcon = 2131296829;

    @IdRes
    public static final int ivLike = 2131296830;

    @IdRes
    public static final int ivLogo = 2131296831;

    @IdRes
    public static final int ivLove = 2131296832;

    @IdRes
    public static final int ivMenu = 2131296833;

    @IdRes
    public static final int ivMic = 2131296834;

    @IdRes
    public static final int ivMicStatus = 2131296835;

    @IdRes
    public static final int ivMore = 2131296836;

    @IdRes
    public static final int ivNewAvatar = 2131296837;

    @IdRes
    public static final int ivNewPwdV = 2131296838;

    @IdRes
    public static final int ivNotification = 2131296839;

    @IdRes
    public static final int ivOldPwdV = 2131296840;

    @IdRes
    public static final int ivOnline = 2131296841;

    @IdRes
    public static final int ivOnlineNotifySwitch = 2131296842;

    @IdRes
    public static final int ivOpenCamera = 2131296843;

    @IdRes
    public static final int ivOriginAvatar = 2131296844;

    @IdRes
    public static final int ivPhoto = 2131296845;

    /**
     * ivPicture (2131296846) is followed by ivPicture1 to ivPicture3 at 2131296847 to 2131296849.
     * A name without a suffix sorts before the same name with digits.
     */
    @IdRes
    public static final int ivPicture = 2131296846;

    @IdRes
    public static final int ivPicture1 = 2131296847;

    @IdRes
    public static final int ivPicture2 = 2131296848;

    @IdRes
    public static final int ivPicture3 = 2131296849;

    @IdRes
    public static final int ivPlay = 2131296850;

    @IdRes
    public static final int ivPlayer = 2131296851;

    @IdRes
    public static final int ivPoster = 2131296852;

    @IdRes
    public static final int ivPutAway = 2131296853;

    @IdRes
    public static final int ivPwdV = 2131296854;

    @IdRes
    public static final int ivRePwdV = 2131296855;

    @IdRes
    public static final int ivRealPeople = 2131296856;

    @IdRes
    public static final int ivRecord = 2131296857;

    @IdRes
    public static final int ivRedPoint = 2131296858;

    @IdRes
    public static final int ivReject = 2131296859;

    @IdRes
    public static final int ivRejectOrAnswer = 2131296860;

    @IdRes
    public static final int ivRelationshipIcon = 2131296861;

    @IdRes
    public static final int ivRemoteAvatar = 2131296862;

    @IdRes
    public static final int ivRemoteRead = 2131296863;

    @IdRes
    public static final int ivReward = 2131296864;

    @IdRes
    public static final int ivSearch = 2131296865;

    @IdRes
    public static final int ivSelfAvatar = 2131296866;

    @IdRes
    public static final int ivSetting = 2131296867;

    @IdRes
    public static final int ivSettingRedPoint = 2131296868;

    @IdRes
    public static final int ivSmallVideo = 2131296869;

    @IdRes
    public static final int ivSpeakerStatus = 2131296870;

    @IdRes
    public static final int ivStatus = 2131296871;

    @IdRes
    public static final int ivStrangerMessageSwitch = 2131296872;

    @IdRes
    public static final int ivSwitch = 2131296873;

    @IdRes
    public static final int ivSwitchCamera = 2131296874;

    @IdRes
    public static final int ivSysGreetSwitch = 2131296875;

    @IdRes
    public static final int ivTabIcon = 2131296876;

    @IdRes
    public static final int ivThumbnail = 2131296877;

    @IdRes
    public static final int ivTip = 2131296878;

    @IdRes
    public static final int ivTipsBg = 2131296879;

    @IdRes
    public static final int ivTitle = 2131296880;

    @IdRes
    public static final int ivTop = 2131296881;

    /**
     * ivTopBg (2131296882) and ivTopBg2 (2131296883) are separate IDs. There is no ivTopBg1.
     */
    @IdRes
    public static final int ivTopBg = 2131296882;

    @IdRes
    public static final int ivTopBg2 = 2131296883;

    @IdRes
    public static final int ivUserOnlineTag = 2131296884;

    @IdRes
    public static final int ivUserRelationship = 2131296885;

    @IdRes
    public static final int ivVideoAdd = 2131296886;

    @IdRes
    public static final int ivVideoCall = 2131296887;

    @IdRes
    public static final int ivVideoCallIcon = 2131296888;

    @IdRes
    public static final int ivVideoPhoto = 2131296889;

    @IdRes
    public static final int ivVideoPlayer = 2131296890;

    @IdRes
    public static final int ivWeChat = 2131296891;

    @IdRes
    public static final int ivWebClose = 2131296892;

    @IdRes
    public static final int ivWechatIcon = 2131296893;

    /**
     * ivWrong1 to ivWrong4 run from 2131296894 to 2131296897. If more than nine were ever listed,
     * the text ordering would split them the same way the accessibility actions are split.
     */
    @IdRes
    public static final int ivWrong1 = 2131296894;

    @IdRes
    public static final int ivWrong2 = 2131296895;

    @IdRes
    public static final int ivWrong3 = 2131296896;

    @IdRes
    public static final int ivWrong4 = 2131296897;

    @IdRes
    public static final int iv_arrow = 2131296898;

    @IdRes
    public static final int iv_background = 2131296899;

    @IdRes
    public static final int iv_beauty_recover = 2131296900;

    @IdRes
    public static final int iv_bg = 2131296901;

    @IdRes
    public static final int iv_btn_back = 2131296902;

    @IdRes
    public static final int iv_control = 2131296903;

    @IdRes
    public static final int iv_empty_icon = 2131296904;

    @IdRes
    public static final int iv_error_icon = 2131296905;

    @IdRes
    public static final int iv_icon = 2131296906;

    @IdRes
    public static final int iv_intimacy_sign = 2131296907;

    @IdRes
    public static final int iv_item_emotion_keyboard_icon = 2131296908;

    @IdRes
    public static final int iv_item_emotion_keyboard_tv = 2131296909;

    @IdRes
    public static final int iv_line = 2131296910;

    @IdRes
    public static final int iv_photo = 2131296911;

    @IdRes
    public static final int iv_play_back = 2131296912;

    @IdRes
    public static final int iv_play_fast = 2131296913;

    @IdRes
    public static final int iv_play_video = 2131296914;

    @IdRes
    public static final int iv_recorder_keyboard_anim = 2131296915;

    @IdRes
    public static final int iv_reply_close = 2131296916;

    @IdRes
    public static final int iv_robot_already_feedback = 2131296917;

    @IdRes
    public static final int iv_robot_avatar = 2131296918;

    @IdRes
    public static final int iv_tab_icon = 2131296919;

    @IdRes
    public static final int iv_voice = 2131296920;

    @IdRes
    public static final int iv_voice_anim = 2131296921;

    @IdRes
    public static final int jumpToEnd = 2131296922;

    @IdRes
    public static final int jumpToStart = 2131296923;

    /**
     * lLNotice (2131296924) sorts before labeled because its capital L comes before 'a'. It is a
     * separate name from any lower-case spelling.
     */
    @IdRes
    public static final int lLNotice = 2131296924;

    @IdRes
    public static final int labeled = 2131296925;

    @IdRes
    public static final int lavIntimacy = 2131296926;

    @IdRes
    public static final int layout = 2131296927;

    @IdRes
    public static final int layoutAccept = 2131296928;

    @IdRes
    public static final int layoutAcceptWithoutPicture = 2131296929;

    @IdRes
    public static final int layoutActionBar = 2131296930;

    @IdRes
    public static final int layoutActivityInfo = 2131296931;

    @IdRes
    public static final int layoutAgeGender = 2131296932;

    @IdRes
    public static final int layoutAgeInput = 2131296933;

    @IdRes
    public static final int layoutAudioMenu = 2131296934;

    @IdRes
    public static final int layoutAutoStart = 2131296935;

    @IdRes
    public static final int layoutAvatarAuth = 2131296936;

    @IdRes
    public static final int layoutBatteryOpt = 2131296937;

    @IdRes
    public static final int layoutBigVideoView = 2131296938;

    @IdRes
    public static final int layoutBlackedTag = 2131296939;

    @IdRes
    public static final int layoutBottom = 2131296940;

    @IdRes
    public static final int layoutBottomOperate = 2131296941;

    @IdRes
    public static final int layoutBtnStartPair = 2131296942;

    @IdRes
    public static final int layoutBtnVideoCall = 2131296943;

    @IdRes
    public static final int layoutBtnWaitPair = 2131296944;

    @IdRes
    public static final int layoutBtnWxLogin = 2131296945;

    @IdRes
    public static final int layoutButton = 2131296946;

    @IdRes
    public static final int layoutCall = 2131296947;

    @IdRes
    public static final int layoutCallInvite = 2131296948;

    @IdRes
    public static final int layoutCallItem = 2131296949;

    @IdRes
    public static final int layoutCallPair = 2131296950;

    @IdRes
    public static final int layoutCallPairDesc = 2131296951;

    @IdRes
    public static final int layoutCallRing = 2131296952;

    @IdRes
    public static final int layoutCameraStatus = 2131296953;

    @IdRes
    public static final int layoutCameraSwitch = 2131296954;

    @IdRes
    public static final int layoutCancel = 2131296955;

    @IdRes
    public static final int layoutCard = 2131296956;

    @IdRes
    public static final int layoutChatAction = 2131296957;

    @IdRes
    public static final int layoutChatBottom = 2131296958;

    @IdRes
    public static final int layoutChatContent = 2131296959;

    @IdRes
    public static final int layoutChatTopBar = 2131296960;

    @IdRes
    public static final int layoutCheckUpgrade = 2131296961;

    @IdRes
    public static final int layoutCityLocation = 2131296962;

    @IdRes
    public static final int layoutCodeInput = 2131296963;

    @IdRes
    public static final int layoutCollapse = 2131296964;

    @IdRes
    public static final int layoutCommentInput = 2131296965;

    @IdRes
    public static final int layoutConnecting = 2131296966;

    @IdRes
    public static final int layoutContent = 2131296967;

    @IdRes
    public static final int layoutCurrDiamond = 2131296968;

    @IdRes
    public static final int layoutCustomerService = 2131296969;

    @IdRes
    public static final int layoutDate = 2131296970;

    @IdRes
    public static final int layoutDeclaration = 2131296971;

    @IdRes
    public static final int layoutDialog = 2131296972;

    @IdRes
    public static final int layoutDiamondEntrance = 2131296973;

    @IdRes
    public static final int layoutDuration = 2131296974;

    @IdRes
    public static final int layoutEmoji = 2131296975;

    @IdRes
    public static final int layoutEmojiKeyboard = 2131296976;

    @IdRes
    public static final int layoutEmpty = 2131296977;

    @IdRes
    public static final int layoutEmptyDeclarationTips = 2131296978;

    @IdRes
    public static final int layoutFaceSetting = 2131296979;

    @IdRes
    public static final int layoutRalteDorPairStatus = 2131296980;

    @IdRes
    public static final int layoutFee = 2131296981;

    @IdRes
    public static final int layoutFilter = 2131296982;

    @IdRes
    public static final int layoutFloatWindow = 2131296983;

    @IdRes
    public static final int layoutFrame = 2131296984;

    @IdRes
    public static final int layoutFriendsInfo = 2131296985;

    @IdRes
    public static final int layoutGift = 2131296986;

    @IdRes
    public static final int layoutGiftItem = 2131296987;

    @IdRes
    public static final int layoutGreetingSettingBottom = 2131296988;

    @IdRes
    public static final int layoutHideBusyCall = 2131296989;

    @IdRes
    public static final int layoutHome = 2131296990;

    @IdRes
    public static final int layoutImageLayout = 2131296991;

    @IdRes
    public static final int layoutIncomingPointsEarning = 2131296992;

    @IdRes
    public static final int layoutIncomingSharing = 2131296993;

    @IdRes
    public static final int layoutIndex = 2131296994;

    @IdRes
    public static final int layoutInput = 2131296995;

    @IdRes
    public static final int layoutInputPhone = 2131296996;

    @IdRes
    public static final int layoutInterest = 2131296997;

    @IdRes
    public static final int layoutIntimacy = 2131296998;

    @IdRes
    public static final int layoutIntimacyAvatar = 2131296999;

    @IdRes
    public static final int layoutInvite = 2131297000;

    @IdRes
    public static final int layoutInviteCode = 2131297001;

    @IdRes
    public static final int layoutInviteQRCode = 2131297002;

    @IdRes
    public static final int layoutInviteTips = 2131297003;

    @IdRes
    public static final int layoutItemConstellation = 2131297004;

    @IdRes
    public static final int layoutItemCurrentCity = 2131297005;

    @IdRes
    public static final int layoutItemEmotionalState = 2131297006;

    @IdRes
    public static final int layoutItemHeight = 2131297007;

    @IdRes
    public static final int layoutItemHometown = 2131297008;

    @IdRes
    public static final int layoutItemIncome = 2131297009;

    @IdRes
    public static final int layoutItemOccupation = 2131297010;

    @IdRes
    public static final int layoutItemWeight = 2131297011;

    @IdRes
    public static final int layoutItemZodiacs = 2131297012;

    @IdRes
    public static final int layoutKtRelationship = 2131297013;

    @IdRes
    public static final int layoutLabel = 2131297014;

    @IdRes
    public static final int layoutLevelVisible = 2131297015;

    @IdRes
    public static final int layoutLike = 2131297016;

    @IdRes
    public static final int layoutMain = 2131297017;

    @IdRes
    public static final int layoutMenu = 2131297018;

    @IdRes
    public static final int layoutMessageItem = 2131297019;

    @IdRes
    public static final int layoutMessageSound = 2131297020;

    @IdRes
    public static final int layoutMessageTop = 2131297021;

    @IdRes
    public static final int layoutMic = 2131297022;

    @IdRes
    public static final int layoutMoment = 2131297023;

    @IdRes
    public static final int layoutMomentComment = 2131297024;

    @IdRes
    public static final int layoutMomentList = 2131297025;

    @IdRes
    public static final int layoutMomentPosting = 2131297026;

    @IdRes
    public static final int layoutMoreInfo = 2131297027;

    @IdRes
    public static final int layoutMyInviteCode = 2131297028;

    @IdRes
    public static final int layoutMyRewardInfo = 2131297029;

    @IdRes
    public static final int layoutNickname = 2131297030;

    @IdRes
    public static final int layoutNicknameInput = 2131297031;

    @IdRes
    public static final int layoutNoDisturb = 2131297032;

    @IdRes
    public static final int layoutNotice = 2131297033;

    @IdRes
    public static final int layoutOnline = 2131297034;

    @IdRes
    public static final int layoutOnlineNotify = 2131297035;

    @IdRes
    public static final int layoutOpenCamera = 2131297036;

    @IdRes
    public static final int layoutOriginContent = 2131297037;

    @IdRes
    public static final int layoutOthersItem = 2131297038;

    @IdRes
    public static final int layoutOutside = 2131297039;

    /**
     * layoutPayChannel0 (2131297040) and layoutPayChannel1 (2131297041) are two fixed IDs. Code
     * that picks between them by index has to map 0 and 1 to these names itself.
     */
    @IdRes
    public static final int layoutPayChannel0 = 2131297040;

    @IdRes
    public static final int layoutPayChannel1 = 2131297041;

    @IdRes
    public static final int layoutPayChannelList = 2131297042;

    @IdRes
    public static final int layoutPersonality = 2131297043;

    @IdRes
    public static final int layoutPersonalizedRecommend = 2131297044;

    @IdRes
    public static final int layoutPhotoWall = 2131297045;

    @IdRes
    public static final int layoutPlay = 2131297046;

    @IdRes
    public static final int layoutPointsEntrance = 2131297047;

    @IdRes
    public static final int layoutPostFailed = 2131297048;

    @IdRes
    public static final int layoutPosting = 2131297049;

    @IdRes
    public static final int layoutPrivacy = 2131297050;

    @IdRes
    public static final int layoutProfile = 2131297051;

    @IdRes
    public static final int layoutReRecord = 2131297052;

    @IdRes
    public static final int layoutRealPeople = 2131297053;

    @IdRes
    public static final int layoutRecharge = 2131297054;

    @IdRes
    public static final int layoutRechargePointsEarning = 2131297055;

    @IdRes
    public static final int layoutRechargeSharing = 2131297056;

    @IdRes
    public static final int layoutRecommendOff = 2131297057;

    @IdRes
    public static final int layoutRecord = 2131297058;

    @IdRes
    public static final int layoutRegisterEarnings = 2131297059;

    @IdRes
    public static final int layoutRegisterPointsEarning = 2131297060;

    @IdRes
    public static final int layoutReject = 2131297061;

    @IdRes
    public static final int layoutResult = 2131297062;

    @IdRes
    public static final int layoutSayHi = 2131297063;

    @IdRes
    public static final int layoutSelectedTagList = 2131297064;

    @IdRes
    public static final int layoutSelfSincere = 2131297065;

    @IdRes
    public static final int layoutSetting = 2131297066;

    @IdRes
    public static final int layoutShareTitle = 2131297067;

    @IdRes
    public static final int layoutShowWhileLock = 2131297068;

    @IdRes
    public static final int layoutSimpleInfo = 2131297069;

    @IdRes
    public static final int layoutSincereRecord = 2131297070;

    @IdRes
    public static final int layoutSmallVideoView = 2131297071;

    @IdRes
    public static final int layoutSpeaker = 2131297072;

    @IdRes
    public static final int layoutSrl = 2131297073;

    @IdRes
    public static final int layoutStartBackground = 2131297074;

    @IdRes
    public static final int layoutStartRecord = 2131297075;

    @IdRes
    public static final int layoutStrangerMessage = 2131297076;

    @IdRes
    public static final int layoutSwitchCamera = 2131297077;

    @IdRes
    public static final int layoutSysSayHi = 2131297078;

    @IdRes
    public static final int layoutSystemPush = 2131297079;

    @IdRes
    public static final int layoutTab = 2131297080;

    @IdRes
    public static final int layoutTagList = 2131297081;

    @IdRes
    public static final int layoutTextInput = 2131297082;

    @IdRes
    public static final int layoutTitle = 2131297083;

    @IdRes
    public static final int layoutTitleConnected = 2131297084;

    @IdRes
    public static final int layoutToast = 2131297085;

    @IdRes
    public static final int layoutTodayInvite = 2131297086;

    @IdRes
    public static final int layoutTop = 2131297087;

    @IdRes
    public static final int layoutTotalInvite = 2131297088;

    @IdRes
    public static final int layoutType = 2131297089;

    @IdRes
    public static final int layoutTypeImage = 2131297090;

    @IdRes
    public static final int layoutUnits = 2131297091;

    @IdRes
    public static final int layoutUserInfo = 2131297092;

    @IdRes
    public static final int layoutUserInfoAuth = 2131297093;

    @IdRes
    public static final int layoutUserLevel = 2131297094;

    @IdRes
    public static final int layoutUserPhotoEdit = 2131297095;

    @IdRes
    public static final int layoutUserPhotoWall = 2131297096;

    @IdRes
    public static final int layoutUserRelationship = 2131297097;

    @IdRes
    public static final int layoutVibrate = 2131297098;

    @IdRes
    public static final int layoutVideoMenu = 2131297099;

    @IdRes
    public static final int layoutVideoView = 2131297100;

    @IdRes
    public static final int layoutVoiceRecord = 2131297101;

    @IdRes
    public static final int layoutWeb = 2131297102;

    @IdRes
    public static final int layoutWechatLogin = 2131297103;

    @IdRes
    public static final int layoutYesterdayInvite = 2131297104;

    @IdRes
    public static final int layout_aspect_ratio = 2131297105;

    @IdRes
    public static final int layout_rotate_wheel = 2131297106;

    @IdRes
    public static final int layout_scale_wheel = 2131297107;

    @IdRes
    public static final int layout_scr_bottom = 2131297108;

    /**
     * left (2131297109) is the lower-case twin of LEFT (2131296277). Each has its own value.
     */
    @IdRes
    public static final int left = 2131297109;

    @IdRes
    public static final int leftToRight = 2131297110;

    @IdRes
    public static final int legacy = 2131297111;

    /**
     * line, line1, line2 and line3 take 2131297112 through 2131297115.
     */
    @IdRes
    public static final int line = 2131297112;

    @IdRes
    public static final int line1 = 2131297113;

    @IdRes
    public static final int line2 = 2131297114;

    @IdRes
    public static final int line3 = 2131297115;

    @IdRes
    public static final int linear = 2131297116;

    /**
     * linearLayout, linearLayout2 and linearLayout3 take 2131297117 to 2131297119. No
     * linearLayout1 exists, so the suffix number and the offset from linearLayout both equal one
     * less than the position only by coincidence of this listing.
     */
    @IdRes
    public static final int linearLayout = 2131297117;

    @IdRes
    public static final int linearLayout2 = 2131297118;

    @IdRes
    public static final int linearLayout3 = 2131297119;

    @IdRes
    public static final int listMode = 2131297120;

    @IdRes
    public static final int list_item = 2131297121;

    @IdRes
    public static final int list_lv = 2131297122;

    @IdRes
    public static final int llAccost = 2131297123;

    @IdRes
    public static final int llAccount = 2131297124;

    @IdRes
    public static final int llAlipay = 2131297125;

    @IdRes
    public static final int llAnswer = 2131297126;

    @IdRes
    public static final int llAnswerNoCamera = 2131297127;

    @IdRes
    public static final int llAuth = 2131297128;

    @IdRes
    public static final int llBigTips = 2131297129;

    @IdRes
    public static final int llBottom = 2131297130;

    @IdRes
    public static final int llCallStrategy = 2131297131;

    @IdRes
    public static final int llCallVideo = 2131297132;

    @IdRes
    public static final int llCity = 2131297133;

    @IdRes
    public static final int llCodeInput = 2131297134;

    @IdRes
    public static final int llContent = 2131297135;

    @IdRes
    public static final int llGiveCard = 2131297136;

    @IdRes
    public static final int llNewPwd = 2131297137;

    @IdRes
    public static final int llOldPwd = 2131297138;

    @IdRes
    public static final int llOperator = 2131297139;

    @IdRes
    public static final int llPhoneNumInput = 2131297140;

    @IdRes
    public static final int llPhoto = 2131297141;

    @IdRes
    public static final int llPwdInput = 2131297142;

    @IdRes
    public static final int llReNewPwd = 2131297143;

    @IdRes
    public static final int llSmartTips = 2131297144;

    @IdRes
    public static final int llTextContainer = 2131297145;

    @IdRes
    public static final int llTitle = 2131297146;

    @IdRes
    public static final int llWarning = 2131297147;

    @IdRes
    public static final int llWechat = 2131297148;

    @IdRes
    public static final int ll_container = 2131297149;

    @IdRes
    public static final int ll_emotion_keyboard_indicator = 2131297150;

    @IdRes
    public static final int ll_error_layout = 2131297151;

    @IdRes
    public static final int ll_loading_layout = 2131297152;

    @IdRes
    public static final int ll_operation = 2131297153;

    @IdRes
    public static final int ll_play_menu = 2131297154;

    @IdRes
    public static final int ll_robot_already_feedback = 2131297155;

    @IdRes
    public static final int ll_robot_container = 2131297156;

    @IdRes
    public static final int ll_robot_content = 2131297157;

    @IdRes
    public static final int ll_robot_evaluate = 2131297158;

    @IdRes
    public static final int ll_robot_relative_container = 2131297159;

    @IdRes
    public static final int ll_root_robot_container = 2131297160;

    @IdRes
    public static final int ll_tap = 2131297161;

    @IdRes
    public static final int ll_title_part = 2131297162;

    @IdRes
    public static final int llyMessage = 2131297163;

    @IdRes
    public static final int llyReply = 2131297164;

    @IdRes
    public static final int load_more_load_end_view = 2131297165;

    @IdRes
    public static final int load_more_load_fail_view = 2131297166;

    @IdRes
    public static final int load_more_loading_view = 2131297167;

    @IdRes
    public static final int loading = 2131297168;

    @IdRes
    public static final int loading_indicator_view = 2131297169;

    @IdRes
    public static final int loading_progress = 2131297170;

    @IdRes
    public static final int loading_text = 2131297171;

    @IdRes
    public static final int loading_tv = 2131297172;

    @IdRes
    public static final int lottie_layer_name = 2131297173;

    @IdRes
    public static final int ltAddDot = 2131297174;

    @IdRes
    public static final int lyt_beauty_recover = 2131297175;

    @IdRes
    public static final int mActionbarLayout = 2131297176;

    @IdRes
    public static final int mBtnComplete = 2131297177;

    @IdRes
    public static final int mBtnDelete = 2131297178;

    @IdRes
    public static final int mContentLayout = 2131297179;

    @IdRes
    public static final int mGiftLayoutContainer = 2131297180;

    @IdRes
    public static final int mIvShareIcon = 2131297181;

    @IdRes
    public static final int mLoadingLayout = 2131297182;

    @IdRes
    public static final int mMainLayout = 2131297183;

    @IdRes
    public static final int mRv = 2131297184;

    @IdRes
    public static final int mTopLayer = 2131297185;

    @IdRes
    public static final int mTvShareName = 2131297186;

    @IdRes
    public static final int m_rv_give_card = 2131297187;

    @IdRes
    public static final int magical = 2131297188;

    @IdRes
    public static final int marginEnd = 2131297189;

    @IdRes
    public static final int marginStart = 2131297190;

    @IdRes
    public static final int masked = 2131297191;

    @IdRes
    public static final int match_constraint = 2131297192;

    @IdRes
    public static final int match_parent = 2131297193;

    @IdRes
    public static final int material_clock_display = 2131297194;

    @IdRes
    public static final int material_clock_face = 2131297195;

    @IdRes
    public static final int material_clock_hand = 2131297196;

    @IdRes
    public static final int material_clock_period_am_button = 2131297197;

    @IdRes
    public static final int material_clock_period_pm_button = 2131297198;

    @IdRes
    public static final int material_clock_period_toggle = 2131297199;

    @IdRes
    public static final int material_hour_text_input = 2131297200;

    @IdRes
    public static final int material_hour_tv = 2131297201;

    @IdRes
    public static final int material_label = 2131297202;

    @IdRes
    public static final int material_minute_text_input = 2131297203;

    @IdRes
    public static final int material_minute_tv = 2131297204;

    @IdRes
    public static final int material_textinput_timepicker = 2131297205;

    @IdRes
    public static final int material_timepicker_cancel_button = 2131297206;

    @IdRes
    public static final int material_timepicker_container = 2131297207;

    @IdRes
    public static final int material_timepicker_edit_text = 2131297208;

    @IdRes
    public static final int material_timepicker_mode_button = 2131297209;

    @IdRes
    public static final int material_timepicker_ok_button = 2131297210;

    @IdRes
    public static final int material_timepicker_view = 2131297211;

    @IdRes
    public static final int material_value_index = 2131297212;

    @IdRes
    public static final int mediaContainer = 2131297213;

    @IdRes
    public static final int media_actions = 2131297214;

    @IdRes
    public static final int media_container = 2131297215;

    @IdRes
    public static final int menu_crop = 2131297216;

    @IdRes
    public static final int menu_icon = 2131297217;

    @IdRes
    public static final int menu_loader = 2131297218;

    @IdRes
    public static final int menu_title = 2131297219;

    @IdRes
    public static final int message = 2131297220;

    @IdRes
    public static final int messageBody = 2131297221;

    @IdRes
    public static final int messageContainer = 2131297222;

    @IdRes
    public static final int messageSending = 2131297223;

    @IdRes
    public static final int messageStatus = 2131297224;

    @IdRes
    public static final int messageText = 2131297225;

    @IdRes
    public static final int messageView = 2131297226;

    @IdRes
    public static final int message_tip_tv = 2131297227;

    @IdRes
    public static final int messages_lv = 2131297228;

    @IdRes
    public static final int mic_select_btn = 2131297229;

    @IdRes
    public static final int middle = 2131297230;

    @IdRes
    public static final int min = 2131297231;

    @IdRes
    public static final int mini = 2131297232;

    @IdRes
    public static final int mirror = 2131297233;

    @IdRes
    public static final int month = 2131297234;

    @IdRes
    public static final int month_grid = 2131297235;

    @IdRes
    public static final int month_navigation_bar = 2131297236;

    @IdRes
    public static final int month_navigation_fragment_toggle = 2131297237;

    @IdRes
    public static final int month_navigation_next = 2131297238;

    @IdRes
    public static final int month_navigation_previous = 2131297239;

    @IdRes
    public static final int month_title = 2131297240;

    @IdRes
    public static final int motion_base = 2131297241;

    @IdRes
    public static final int mq_bad_check_iv = 2131297242;

    @IdRes
    public static final int mq_bad_ll = 2131297243;

    @IdRes
    public static final int mq_desc_tv = 2131297244;

    @IdRes
    public static final int mq_detail_tv = 2131297245;

    @IdRes
    public static final int mq_file_iv = 2131297246;

    @IdRes
    public static final int mq_file_sub_title_tv = 2131297247;

    @IdRes
    public static final int mq_file_title_tv = 2131297248;

    @IdRes
    public static final int mq_first_content_tv = 2131297249;

    @IdRes
    public static final int mq_good_check_iv = 2131297250;

    @IdRes
    public static final int mq_good_ll = 2131297251;

    @IdRes
    public static final int mq_input_et = 2131297252;

    @IdRes
    public static final int mq_input_tv = 2131297253;

    @IdRes
    public static final int mq_mid_check_iv = 2131297254;

    @IdRes
    public static final int mq_mid_ll = 2131297255;

    @IdRes
    public static final int mq_next_page = 2131297256;

    @IdRes
    public static final int mq_pic_iv = 2131297257;

    @IdRes
    public static final int mq_pre_page = 2131297258;

    @IdRes
    public static final int mq_right_iv = 2131297259;

    @IdRes
    public static final int mq_robot_faq_detail_content_vp = 2131297260;

    @IdRes
    public static final int mq_robot_faq_detail_ll = 2131297261;

    @IdRes
    public static final int mq_robot_faq_detail_tab_container = 2131297262;

    @IdRes
    public static final int mq_robot_faq_detail_tab_sv = 2131297263;

    @IdRes
    public static final int mq_robot_rich_text_container = 2131297264;

    @IdRes
    public static final int mq_second_content_ll = 2131297265;

    @IdRes
    public static final int mq_second_content_tv = 2131297266;

    @IdRes
    public static final int mq_send_tv = 2131297267;

    @IdRes
    public static final int mq_title_iv = 2131297268;

    @IdRes
    public static final int mq_title_tv = 2131297269;

    @IdRes
    public static final int mq_useful_tv = 2131297270;

    @IdRes
    public static final int mq_useless_tv = 2131297271;

    @IdRes
    public static final int mtrl_anchor_parent = 2131297272;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131297273;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131297274;

    @IdRes
    public static final int mtrl_calendar_frame = 2131297275;

    @IdRes
    public static final int mtrl_calendar_main_pane = 2131297276;

    @IdRes
    public static final int mtrl_calendar_months = 2131297277;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131297278;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131297279;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131297280;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131297281;

    @IdRes
    public static final int mtrl_child_content_container = 2131297282;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131297283;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131297284;

    @IdRes
    public static final int mtrl_picker_fullscreen = 2131297285;

    @IdRes
    public static final int mtrl_picker_header = 2131297286;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131297287;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131297288;

    @IdRes
    public static final int mtrl_picker_header_toggle = 2131297289;

    @IdRes
    public static final int mtrl_picker_text_input_date = 2131297290;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131297291;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131297292;

    @IdRes
    public static final int mtrl_picker_title_text = 2131297293;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131297294;

    @IdRes
    public static final int multiply = 2131297295;

    @IdRes
    public static final int music_seek_bar = 2131297296;

    @IdRes
    public static final int name_tv = 2131297297;

    @IdRes
    public static final int navigation_bar_item_icon_view = 2131297298;

    @IdRes
    public static final int navigation_bar_item_labels_group = 2131297299;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131297300;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131297301;

    @IdRes
    public static final int navigation_header_container = 2131297302;

    @IdRes
    public static final int never = 2131297303;

    @IdRes
    public static final int neverCompleteToEnd = 2131297304;

    @IdRes
    public static final int neverCompleteToStart = 2131297305;

    @IdRes
    public static final int noScroll = 2131297306;

    @IdRes
    public static final int noState = 2131297307;

    /**
     * none (2131297308) and normal (2131297309) are distinct from NONE (2131296280) and NORMAL
     * (2131296281). Lowercase and uppercase spellings never share a value in this class.
     */
    @IdRes
    public static final int none = 2131297308;

    @IdRes
    public static final int normal = 2131297309;

    @IdRes
    public static final int north = 2131297310;

    @IdRes
    public static final int notification_background = 2131297311;

    @IdRes
    public static final int notification_main_column = 2131297312;

    @IdRes
    public static final int notification_main_column_container = 2131297313;

    @IdRes
    public static final int nowrap = 2131297314;

    @IdRes
    public static final int off = 2131297315;

    @IdRes
    public static final int on = 2131297316;

    @IdRes
    public static final int onInterceptTouchReturnSwipe = 2131297317;

    /**
     * options1, options2 and options3 are 2131297318 to 2131297320, with optionspicker following
     * at 2131297321.
     */
    @IdRes
    public static final int options1 = 2131297318;

    @IdRes
    public static final int options2 = 2131297319;

    @IdRes
    public static final int options3 = 2131297320;

    @IdRes
    public static final int optionspicker = 2131297321;

    @IdRes
    public static final int outline = 2131297322;

    @IdRes
    public static final int outmost_container = 2131297323;

    @IdRes
    public static final int outward = 2131297324;

    @IdRes
    public static final int overshoot = 2131297325;

    @IdRes
    public static final int packed = 2131297326;

    @IdRes
    public static final int parallax = 2131297327;

    @IdRes
    public static final int parent = 2131297328;

    @IdRes
    public static final int parentPanel = 2131297329;

    @IdRes
    public static final int parentRelative = 2131297330;

    @IdRes
    public static final int parent_matrix = 2131297331;

    @IdRes
    public static final int password_toggle = 2131297332;

    @IdRes
    public static final int path = 2131297333;

    @IdRes
    public static final int pathRelative = 2131297334;

    @IdRes
    public static final int pb = 2131297335;

    @IdRes
    public static final int pbLevel = 2131297336;

    @IdRes
    public static final int pb_intimacy = 2131297337;

    @IdRes
    public static final int pb_mini = 2131297338;

    @IdRes
    public static final int peekHeight = 2131297339;

    @IdRes
    public static final int percent = 2131297340;

    @IdRes
    public static final int performance = 2131297341;

    @IdRes
    public static final int pg = 2131297342;

    @IdRes
    public static final int photoView = 2131297343;

    @IdRes
    public static final int photo_iv = 2131297344;

    @IdRes
    public static final int photo_select_btn = 2131297345;

    @IdRes
    public static final int photo_select_iv = 2131297346;

    @IdRes
    public static final int pin = 2131297347;

    @IdRes
    public static final int play_icon = 2131297348;

    @IdRes
    public static final int pns_nav_return = 2131297349;

    @IdRes
    public static final int pns_nav_title = 2131297350;

    @IdRes
    public static final int pns_optional_layer_container = 2131297351;

    @IdRes
    public static final int pns_protocol_checkbox = 2131297352;

    @IdRes
    public static final int pns_protocol_textview = 2131297353;

    @IdRes
    public static final int position = 2131297354;

    @IdRes
    public static final int postLayout = 2131297355;

    @IdRes
    public static final int preview_image = 2131297356;

    /**
     * progress (2131297357), progressBar (2131297358), progress_bar (2131297359) and progressbar
     * (2131297363) are four separate IDs. A view declared under one spelling is found only with
     * that exact field.
     */
    @IdRes
    public static final int progress = 2131297357;

    @IdRes
    public static final int progressBar = 2131297358;

    @IdRes
    public static final int progress_bar = 2131297359;

    @IdRes
    public static final int progress_bar_inside_icon = 2131297360;

    @IdRes
    public static final int progress_circular = 2131297361;

    @IdRes
    public static final int progress_horizontal = 2131297362;

    @IdRes
    public static final int progressbar = 2131297363;

    @IdRes
    public static final int ps_complete_select = 2131297364;

    @IdRes
    public static final int ps_iv_arrow = 2131297365;

    @IdRes
    public static final int ps_iv_delete = 2131297366;

    @IdRes
    public static final int ps_iv_left_back = 2131297367;

    @IdRes
    public static final int ps_rl_album_bg = 2131297368;

    @IdRes
    public static final int ps_rl_album_click = 2131297369;

    @IdRes
    public static final int ps_tv_cancel = 2131297370;

    @IdRes
    public static final int ps_tv_complete = 2131297371;

    @IdRes
    public static final int ps_tv_editor = 2131297372;

    @IdRes
    public static final int ps_tv_photo = 2131297373;

    @IdRes
    public static final int ps_tv_preview = 2131297374;

    @IdRes
    public static final int ps_tv_select_num = 2131297375;

    @IdRes
    public static final int ps_tv_selected = 2131297376;

    @IdRes
    public static final int ps_tv_selected_word = 2131297377;

    @IdRes
    public static final int ps_tv_title = 2131297378;

    @IdRes
    public static final int ps_tv_video = 2131297379;

    @IdRes
    public static final int pvProgress = 2131297380;

    @IdRes
    public static final int question_title = 2131297381;

    @IdRes
    public static final int radarView = 2131297382;

    @IdRes
    public static final int radio = 2131297383;

    @IdRes
    public static final int radio_beauty = 2131297384;

    @IdRes
    public static final int radio_body = 2131297385;

    @IdRes
    public static final int radio_btn_container = 2131297386;

    @IdRes
    public static final int radio_group = 2131297387;

    @IdRes
    public static final int radio_makeup = 2131297388;

    @IdRes
    public static final int radio_sticker = 2131297389;

    @IdRes
    public static final int ratio = 2131297390;

    @IdRes
    public static final int rb_evaluate_good = 2131297391;

    @IdRes
    public static final int receiveCallView = 2131297392;

    @IdRes
    public static final int rechargeLayout = 2131297393;

    @IdRes
    public static final int record_pressed_to_speak = 2131297394;

    @IdRes
    public static final int recorderKeyboardLayout = 2131297395;

    @IdRes
    public static final int rectangles = 2131297396;

    /**
     * recycler (2131297397), recyclerView (2131297398) and recycler_view (2131297400) are
     * distinct. recycler_gallery (2131297399) sits between the last two because '_' sorts after
     * the letters 'V' and before 'v' in character code.
     */
    @IdRes
    public static final int recycler = 2131297397;

    @IdRes
    public static final int recyclerView = 2131297398;

    @IdRes
    public static final int recycler_gallery = 2131297399;

    @IdRes
    public static final int recycler_view = 2131297400;

    @IdRes
    public static final int redirect_human_tv = 2131297401;

    @IdRes
    public static final int refreshLayout = 2131297402;

    @IdRes
    public static final int repeat = 2131297403;

    @IdRes
    public static final int restart = 2131297404;

    @IdRes
    public static final int reverse = 2131297405;

    @IdRes
    public static final int reverseSawtooth = 2131297406;

    /**
     * right (2131297407) is separate from RIGHT (2131296283).
     */
    @IdRes
    public static final int right = 2131297407;

    @IdRes
    public static final int rightToLeft = 2131297408;

    @IdRes
    public static final int right_icon = 2131297409;

    @IdRes
    public static final int right_iv = 2131297410;

    @IdRes
    public static final int right_ll = 2131297411;

    @IdRes
    public static final int right_side = 2131297412;

    @IdRes
    public static final int right_tv = 2131297413;

    /**
     * rivAvatar (2131297414) and rivAvatar2 (2131297415) are adjacent separate IDs. rivAvatarMe
     * and rivAvatarUser follow at 2131297416 and 2131297417.
     */
    @IdRes
    public static final int rivAvatar = 2131297414;

    @IdRes
    public static final int rivAvatar2 = 2131297415;

    @IdRes
    public static final int rivAvatarMe = 2131297416;

    @IdRes
    public static final int rivAvatarUser = 2131297417;

    @IdRes
    public static final int rivCover = 2131297418;

    @IdRes
    public static final int rlAddVideo = 2131297419;

    @IdRes
    public static final int rlCardContainer = 2131297420;

    @IdRes
    public static final int rl_container = 2131297421;

    @IdRes
    public static final int rl_control_layout = 2131297422;

    @IdRes
    public static final int rl_title_bar = 2131297423;

    @IdRes
    public static final int rl_voice_container = 2131297424;

    @IdRes
    public static final int rl_wifi_tips = 2131297425;

    @IdRes
    public static final int root = 2131297426;

    @IdRes
    public static final int rootLayout = 2131297427;

    @IdRes
    public static final int rootView = 2131297428;

    @IdRes
    public static final int rootViewBg = 2131297429;

    @IdRes
    public static final int root_ll = 2131297430;

    @IdRes
    public static final int root_rl = 2131297431;

    @IdRes
    public static final int rotate_scroll_wheel = 2131297432;

    @IdRes
    public static final int round_group = 2131297433;

    @IdRes
    public static final int rounded = 2131297434;

    @IdRes
    public static final int row = 2131297435;

    @IdRes
    public static final int row_index_key = 2131297436;

    @IdRes
    public static final int row_reverse = 2131297437;

    @IdRes
    public static final int rtv_msg_tip = 2131297438;

    @IdRes
    public static final int rv = 2131297439;

    @IdRes
    public static final int rvAvatar = 2131297440;

    @IdRes
    public static final int rvIntimacy = 2131297441;

    @IdRes
    public static final int rvList = 2131297442;

    @IdRes
    public static final int rvPrivilege = 2131297443;

    @IdRes
    public static final int rvTopCorner = 2131297444;

    @IdRes
    public static final int rv_topbar = 2131297445;

    @IdRes
    public static final int save_non_transition_alpha = 2131297446;

    @IdRes
    public static final int save_overlay_view = 2131297447;

    @IdRes
    public static final int sawtooth = 2131297448;

    /**
     * scale (2131297449) is separate from Scale (2131296290).
     */
    @IdRes
    public static final int scale = 2131297449;

    @IdRes
    public static final int scale_scroll_wheel = 2131297450;

    @IdRes
    public static final int scrPlugin = 2131297451;

    @IdRes
    public static final int screen = 2131297452;

    @IdRes
    public static final int scroll = 2131297453;

    @IdRes
    public static final int scrollContainer = 2131297454;

    @IdRes
    public static final int scrollIndicatorDown = 2131297455;

    @IdRes
    public static final int scrollIndicatorUp = 2131297456;

    @IdRes
    public static final int scrollView = 2131297457;

    @IdRes
    public static final int scrollable = 2131297458;

    @IdRes
    public static final int search_badge = 2131297459;

    @IdRes
    public static final int search_bar = 2131297460;

    @IdRes
    public static final int search_button = 2131297461;

    @IdRes
    public static final int search_close_btn = 2131297462;

    @IdRes
    public static final int search_edit_frame = 2131297463;

    @IdRes
    public static final int search_go_btn = 2131297464;

    @IdRes
    public static final int search_mag_icon = 2131297465;

    @IdRes
    public static final int search_plate = 2131297466;

    @IdRes
    public static final int search_src_text = 2131297467;

    @IdRes
    public static final int search_voice_btn = 2131297468;

    @IdRes
    public static final int second = 2131297469;

    @IdRes
    public static final int seek_bar = 2131297470;

    @IdRes
    public static final int seekbar = 2131297471;

    @IdRes
    public static final int select_click_area = 2131297472;

    @IdRes
    public static final int select_dialog_listview = 2131297473;

    @IdRes
    public static final int selected = 2131297474;

    @IdRes
    public static final int selection_type = 2131297475;

    @IdRes
    public static final int send_state = 2131297476;

    @IdRes
    public static final int send_text_btn = 2131297477;

    @IdRes
    public static final int sensitive_words_tip_tv = 2131297478;

    @IdRes
    public static final int sharedValueSet = 2131297479;

    @IdRes
    public static final int sharedValueUnset = 2131297480;

    @IdRes
    public static final int shortcut = 2131297481;

    @IdRes
    public static final int shortcutContainer = 2131297482;

    @IdRes
    public static final int showCustom = 2131297483;

    @IdRes
    public static final int showHome = 2131297484;

    @IdRes
    public static final int showTitle = 2131297485;

    @IdRes
    public static final int sin = 2131297486;

    @IdRes
    public static final int skipCollapsed = 2131297487;

    @IdRes
    public static final int skipped = 2131297488;

    @IdRes
    public static final int slide = 2131297489;

    @IdRes
    public static final int smart = 2131297490;

    @IdRes
    public static final int snackbar_action = 2131297491;

    @IdRes
    public static final int snackbar_text = 2131297492;

    @IdRes
    public static final int snap = 2131297493;

    @IdRes
    public static final int snapMargins = 2131297494;

    @IdRes
    public static final int software = 2131297495;

    @IdRes
    public static final int south = 2131297496;

    @IdRes
    public static final int space_around = 2131297497;

    @IdRes
    public static final int space_between = 2131297498;

    @IdRes
    public static final int space_evenly = 2131297499;

    @IdRes
    public static final int spacer = 2131297500;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131297501;

    @IdRes
    public static final int spin_kit = 2131297502;

    @IdRes
    public static final int spline = 2131297503;

    @IdRes
    public static final int split_action_bar = 2131297504;

    @IdRes
    public static final int spread = 2131297505;

    @IdRes
    public static final int spread_inside = 2131297506;

    @IdRes
    public static final int spring = 2131297507;

    @IdRes
    public static final int square = 2131297508;

    @IdRes
    public static final int srScore = 2131297509;

    @IdRes
    public static final int src_atop = 2131297510;

    @IdRes
    public static final int src_in = 2131297511;

    @IdRes
    public static final int src_over = 2131297512;

    @IdRes
    public static final int srl_tag = 2131297513;

    @IdRes
    public static final int standard = 2131297514;

    @IdRes
    public static final int start = 2131297515;

    @IdRes
    public static final int startHorizontal = 2131297516;

    @IdRes
    public static final int startToEnd = 2131297517;

    @IdRes
    public static final int startVertical = 2131297518;

    @IdRes
    public static final int state_aspect_ratio = 2131297519;

    @IdRes
    public static final int state_rotate = 2131297520;

    @IdRes
    public static final int state_scale = 2131297521;

    @IdRes
    public static final int staticLayout = 2131297522;

    @IdRes
    public static final int staticPostLayout = 2131297523;

    @IdRes
    public static final int status_bar_latest_event_content = 2131297524;

    @IdRes
    public static final int sticker_desc_label = 2131297525;

    @IdRes
    public static final int sticker_thumb_image = 2131297526;

    @IdRes
    public static final int stop = 2131297527;

    @IdRes
    public static final int stretch = 2131297528;

    @IdRes
    public static final int submenuarrow = 2131297529;

    @IdRes
    public static final int submit_area = 2131297530;

    @IdRes
    public static final int submit_tv = 2131297531;

    @IdRes
    public static final int supportScrollUp = 2131297532;

    @IdRes
    public static final int support_container = 2131297533;

    @IdRes
    public static final int sv = 2131297534;

    @IdRes
    public static final int svContent = 2131297535;

    @IdRes
    public static final int svgaAnim = 2131297536;

    @IdRes
    public static final int svgaBtnPost = 2131297537;

    @IdRes
    public static final int svgaSpeak = 2131297538;

    @IdRes
    public static final int swipe_refresh_layout = 2131297539;

    @IdRes
    public static final int switch_compat = 2131297540;

    @IdRes
    public static final int tabBarrier = 2131297541;

    @IdRes
    public static final int tabCall = 2131297542;

    @IdRes
    public static final int tabGift = 2131297543;

    @IdRes
    public static final int tabLayout = 2131297544;

    @IdRes
    public static final int tabMode = 2131297545;

    @IdRes
    public static final int tabMsg = 2131297546;

    @IdRes
    public static final int tab_layout = 2131297547;

    @IdRes
    public static final int tab_line = 2131297548;

    @IdRes
    public static final int tab_tv = 2131297549;

    @IdRes
    public static final int tag_accessibility_actions = 2131297550;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131297551;

    @IdRes
    public static final int tag_accessibility_heading = 2131297552;

    @IdRes
    public static final int tag_accessibility_pane_title = 2131297553;

    @IdRes
    public static final int tag_on_apply_window_listener = 2131297554;

    @IdRes
    public static final int tag_on_receive_content_listener = 2131297555;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 2131297556;

    @IdRes
    public static final int tag_screen_reader_focusable = 2131297557;

    @IdRes
    public static final int tag_state_description = 2131297558;

    @IdRes
    public static final int tag_transition_group = 2131297559;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131297560;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131297561;

    @IdRes
    public static final int tag_window_insets_animation_callback = 2131297562;

    @IdRes
    public static final int tbButtonCopy = 2131297563;

    @IdRes
    public static final int test_checkbox_android_button_tint = 2131297564;

    @IdRes
    public static final int test_checkbox_app_button_tint = 2131297565;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 2131297566;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 2131297567;

    /**
     * text (2131297568) and text2 (2131297569) are separate IDs; there is no text1.
     */
    @IdRes
    public static final int text = 2131297568;

    @IdRes
    public static final int text2 = 2131297569;

    @IdRes
    public static final int textEnd = 2131297570;

    @IdRes
    public static final int textSpacerNoButtons = 2131297571;

    @IdRes
    public static final int textSpacerNoTitle = 2131297572;

    @IdRes
    public static final int textStart = 2131297573;

    @IdRes
    public static final int textTop = 2131297574;

    /**
     * textView through textView6 take 2131297575 to 2131297580. Because textView itself has no
     * digit, textView + 2 is textView3, not textView2.
     */
    @IdRes
    public static final int textView = 2131297575;

    @IdRes
    public static final int textView2 = 2131297576;

    @IdRes
    public static final int textView3 = 2131297577;

    @IdRes
    public static final int textView4 = 2131297578;

    @IdRes
    public static final int textView5 = 2131297579;

    @IdRes
    public static final int textView6 = 2131297580;

    @IdRes
    public static final int text_input_end_icon = 2131297581;

    @IdRes
    public static final int text_input_error_icon = 2131297582;

    @IdRes
    public static final int text_input_start_icon = 2131297583;

    @IdRes
    public static final int text_view_crop = 2131297584;

    @IdRes
    public static final int text_view_rotate = 2131297585;

    @IdRes
    public static final int text_view_scale = 2131297586;

    @IdRes
    public static final int textinput_counter = 2131297587;

    @IdRes
    public static final int textinput_error = 2131297588;

    @IdRes
    public static final int textinput_helper_text = 2131297589;

    @IdRes
    public static final int textinput_placeholder = 2131297590;

    @IdRes
    public static final int textinput_prefix_text = 2131297591;

    @IdRes
    public static final int textinput_suffix_text = 2131297592;

    @IdRes
    public static final int thumbnail = 2131297593;

    @IdRes
    public static final int time = 2131297594;

    @IdRes
    public static final int timepicker = 2131297595;

    @IdRes
    public static final int tip_tv = 2131297596;

    @IdRes
    public static final int title = 2131297597;

    @IdRes
    public static final int titleDividerNoCustom = 2131297598;

    @IdRes
    public static final int title_bar = 2131297599;

    @IdRes
    public static final int title_bar_line = 2131297600;

    @IdRes
    public static final int title_ll = 2131297601;

    @IdRes
    public static final int title_rl = 2131297602;

    @IdRes
    public static final int title_template = 2131297603;

    @IdRes
    public static final int title_tip_tv = 2131297604;

    @IdRes
    public static final int title_tv = 2131297605;

    @IdRes
    public static final int toast_text_tv = 2131297606;

    @IdRes
    public static final int toggle = 2131297607;

    @IdRes
    public static final int toolbar = 2131297608;

    @IdRes
    public static final int toolbar_title = 2131297609;

    /**
     * top (2131297610) is separate from TOP (2131296291).
     */
    @IdRes
    public static final int top = 2131297610;

    @IdRes
    public static final int topLayout = 2131297611;

    @IdRes
    public static final int topPanel = 2131297612;

    @IdRes
    public static final int top_divider_line = 2131297613;

    @IdRes
    public static final int top_line = 2131297614;

    @IdRes
    public static final int top_status_bar = 2131297615;

    @IdRes
    public static final int touch_outside = 2131297616;

    @IdRes
    public static final int transitionToEnd = 2131297617;

    @IdRes
    public static final int transitionToStart = 2131297618;

    @IdRes
    public static final int transition_current_scene = 2131297619;

    @IdRes
    public static final int transition_layout_save = 2131297620;

    @IdRes
    public static final int transition_position = 2131297621;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131297622;

    @IdRes
    public static final int transition_transform = 2131297623;

    /**
     * triangle (2131297624) is separate from TRIANGLE (2131296294).
     */
    @IdRes
    public static final int triangle = 2131297624;

    @IdRes
    public static final int tvActiveCity = 2131297625;

    @IdRes
    public static final int tvAge = 2131297626;

    @IdRes
    public static final int tvAgree = 2131297627;

    @IdRes
    public static final int tvAlipay = 2131297628;

    @IdRes
    public static final int tvAmount = 2131297629;

    @IdRes
    public static final int tvAudioCallBtnTag = 2131297630;

    @IdRes
    public static final int tvAudioRemoteName = 2131297631;

    @IdRes
    public static final int tvAudioSincereDuration = 2131297632;

    @IdRes
    public static final int tvAudioTime = 2131297633;

    @IdRes
    public static final int tvAuthAvatar = 2131297634;

    @IdRes
    public static final int tvAuthId = 2131297635;

    @IdRes
    public static final int tvAuthPhone = 2131297636;

    @IdRes
    public static final int tvAuthReason = 2131297637;

    @IdRes
    public static final int tvAuthResult = 2131297638;

    @IdRes
    public static final int tvAutoStartDesc = 2131297639;

    @IdRes
    public static final int tvAutoStartGuide = 2131297640;

    @IdRes
    public static final int tvAutoStartTitle = 2131297641;

    @IdRes
    public static final int tvAvatarAuth = 2131297642;

    @IdRes
    public static final int tvAvatarTips = 2131297643;

    @IdRes
    public static final int tvAvatarTips2 = 2131297644;

    @IdRes
    public static final int tvBalance = 2131297645;

    @IdRes
    public static final int tvBankCard = 2131297646;

    @IdRes
    public static final int tvBaseInfoTitle = 2131297647;

    @IdRes
    public static final int tvBatteryOptDesc = 2131297648;

    @IdRes
    public static final int tvBatteryOptEnableLabel = 2131297649;

    @IdRes
    public static final int tvBatteryOptTitle = 2131297650;

    @IdRes
    public static final int tvBlessing = 2131297651;

    @IdRes
    public static final int tvBottomLabel = 2131297652;

    @IdRes
    public static final int tvBottomMessage = 2131297653;

    @IdRes
    public static final int tvBtn = 2131297654;

    @IdRes
    public static final int tvBtnAdd = 2131297655;

    @IdRes
    public static final int tvBtnAudioAccept = 2131297656;

    @IdRes
    public static final int tvBtnAudioReject = 2131297657;

    @IdRes
    public static final int tvBtnAuth = 2131297658;

    @IdRes
    public static final int tvBtnCancel = 2131297659;

    @IdRes
    public static final int tvBtnCancelBlack = 2131297660;

    @IdRes
    public static final int tvBtnCheckIn = 2131297661;

    @IdRes
    public static final int tvBtnClose = 2131297662;

    @IdRes
    public static final int tvBtnCoinLog = 2131297663;

    @IdRes
    public static final int tvBtnCollapse = 2131297664;

    @IdRes
    public static final int tvBtnCommit = 2131297665;

    @IdRes
    public static final int tvBtnComplete = 2131297666;

    @IdRes
    public static final int tvBtnConfirm = 2131297667;

    @IdRes
    public static final int tvBtnContent = 2131297668;

    @IdRes
    public static final int tvBtnDelete = 2131297669;

    @IdRes
    public static final int tvBtnDeleteAccount = 2131297670;

    @IdRes
    public static final int tvBtnEdit = 2131297671;

    @IdRes
    public static final int tvBtnExchange = 2131297672;

    @IdRes
    public static final int tvBtnExit = 2131297673;

    @IdRes
    public static final int tvBtnFemale = 2131297674;

    @IdRes
    public static final int tvBtnGetVerificationCode = 2131297675;

    @IdRes
    public static final int tvBtnGive = 2131297676;

    @IdRes
    public static final int tvBtnIgnore = 2131297677;

    @IdRes
    public static final int tvBtnImprove = 2131297678;

    @IdRes
    public static final int tvBtnInvite = 2131297679;

    @IdRes
    public static final int tvBtnLogin = 2131297680;

    @IdRes
    public static final int tvBtnLogout = 2131297681;

    @IdRes
    public static final int tvBtnMale = 2131297682;

    @IdRes
    public static final int tvBtnNext = 2131297683;

    @IdRes
    public static final int tvBtnOK = 2131297684;

    @IdRes
    public static final int tvBtnRandom = 2131297685;

    @IdRes
    public static final int tvBtnRecharge = 2131297686;

    @IdRes
    public static final int tvBtnRefresh = 2131297687;

    @IdRes
    public static final int tvBtnSayHi = 2131297688;

    @IdRes
    public static final int tvBtnSetting = 2131297689;

    @IdRes
    public static final int tvBtnSettingAutoStart = 2131297690;

    @IdRes
    public static final int tvBtnSettingBatteryOpt = 2131297691;

    @IdRes
    public static final int tvBtnSettingCall = 2131297692;

    @IdRes
    public static final int tvBtnSettingFloatWindow = 2131297693;

    @IdRes
    public static final int tvBtnSettingNotice = 2131297694;

    @IdRes
    public static final int tvBtnSettingStartBackground = 2131297695;

    @IdRes
    public static final int tvBtnShareImage = 2131297696;

    @IdRes
    public static final int tvBtnShareWeb = 2131297697;

    @IdRes
    public static final int tvBtnShowWhileLock = 2131297698;

    @IdRes
    public static final int tvBtnSubmit = 2131297699;

    @IdRes
    public static final int tvBtnUpdateAvatar = 2131297700;

    @IdRes
    public static final int tvBtnVerify = 2131297701;

    @IdRes
    public static final int tvButton = 2131297702;

    @IdRes
    public static final int tvButtonCancel = 2131297703;

    @IdRes
    public static final int tvButtonOk = 2131297704;

    @IdRes
    public static final int tvButtonReply = 2131297705;

    @IdRes
    public static final int tvButtonSetting = 2131297706;

    @IdRes
    public static final int tvCall = 2131297707;

    @IdRes
    public static final int tvCallDesc = 2131297708;

    @IdRes
    public static final int tvCallEnableLabel = 2131297709;

    @IdRes
    public static final int tvCallExpense = 2131297710;

    @IdRes
    public static final int tvCallName = 2131297711;

    @IdRes
    public static final int tvCallPoints = 2131297712;

    @IdRes
    public static final int tvCallTitle = 2131297713;

    @IdRes
    public static final int tvCallTypeLabel = 2131297714;

    @IdRes
    public static final int tvCamera = 2131297715;

    @IdRes
    public static final int tvCancel = 2131297716;

    @IdRes
    public static final int tvCancelLabel = 2131297717;

    @IdRes
    public static final int tvCardNum = 2131297718;

    @IdRes
    public static final int tvCheck = 2131297719;

    @IdRes
    public static final int tvCity = 2131297720;

    @IdRes
    public static final int tvClose = 2131297721;

    @IdRes
    public static final int tvCommentNum = 2131297722;

    @IdRes
    public static final int tvConnectTips = 2131297723;

    @IdRes
    public static final int tvContent = 2131297724;

    @IdRes
    public static final int tvCount = 2131297725;

    @IdRes
    public static final int tvCountdown = 2131297726;

    @IdRes
    public static final int tvCurLevel = 2131297727;

    @IdRes
    public static final int tvCurrAvatarLabel = 2131297728;

    @IdRes
    public static final int tvCurrCoin = 2131297729;

    @IdRes
    public static final int tvCurrDiamond = 2131297730;

    @IdRes
    public static final int tvCurrPoints = 2131297731;

    @IdRes
    public static final int tvCurrentTitle = 2131297732;

    @IdRes
    public static final int tvCustomService = 2131297733;

    @IdRes
    public static final int tvCustomerServiceUnread = 2131297734;

    @IdRes
    public static final int tvData = 2131297735;

    @IdRes
    public static final int tvDataUpdateTips = 2131297736;

    @IdRes
    public static final int tvDate = 2131297737;

    @IdRes
    public static final int tvDateDesc = 2131297738;

    @IdRes
    public static final int tvDay = 2131297739;

    @IdRes
    public static final int tvDebugAddPhone = 2131297740;

    @IdRes
    public static final int tvDeclaration = 2131297741;

    @IdRes
    public static final int tvDesc = 2131297742;

    @IdRes
    public static final int tvDevBtn = 2131297743;

    @IdRes
    public static final int tvDialogMessage = 2131297744;

    @IdRes
    public static final int tvDialogTitle = 2131297745;

    @IdRes
    public static final int tvDiamond = 2131297746;

    @IdRes
    public static final int tvDiamondNum = 2131297747;

    @IdRes
    public static final int tvDisagree = 2131297748;

    @IdRes
    public static final int tvDiscountTips = 2131297749;

    @IdRes
    public static final int tvDuration = 2131297750;

    @IdRes
    public static final int tvEarningCommissionToday = 2131297751;

    @IdRes
    public static final int tvEarningCommissionTotal = 2131297752;

    @IdRes
    public static final int tvEdit = 2131297753;

    @IdRes
    public static final int tvEffectiveTime = 2131297754;

    @IdRes
    public static final int tvEmpty = 2131297755;

    @IdRes
    public static final int tvEmptyEditText = 2131297756;

    @IdRes
    public static final int tvEmptyTips = 2131297757;

    @IdRes
    public static final int tvEndTitle = 2131297758;

    @IdRes
    public static final int tvExamine = 2131297759;

    @IdRes
    public static final int tvExamineStatus = 2131297760;

    @IdRes
    public static final int tvExpandCollapse = 2131297761;

    @IdRes
    public static final int tvExpense = 2131297762;

    @IdRes
    public static final int tvExpire = 2131297763;

    @IdRes
    public static final int tvExpirePre = 2131297764;

    @IdRes
    public static final int tvFaceSetting = 2131297765;

    @IdRes
    public static final int tvFansNum = 2131297766;

    @IdRes
    public static final int tvFansSuffix = 2131297767;

    @IdRes
    public static final int tvFee = 2131297768;

    @IdRes
    public static final int tvFloatLabel = 2131297769;

    @IdRes
    public static final int tvFloatWindowDesc = 2131297770;

    @IdRes
    public static final int tvFloatWindowEnableLabel = 2131297771;

    @IdRes
    public static final int tvFloatWindowGuide = 2131297772;

    @IdRes
    public static final int tvFloatWindowTitle = 2131297773;

    @IdRes
    public static final int tvFollow = 2131297774;

    @IdRes
    public static final int tvFollowersDivider = 2131297775;

    @IdRes
    public static final int tvFollowersNum = 2131297776;

    @IdRes
    public static final int tvFollowersSuffix = 2131297777;

    @IdRes
    public static final int tvForgetPwd = 2131297778;

    @IdRes
    public static final int tvFreeChatTips = 2131297779;

    @IdRes
    public static final int tvFriendDetail = 2131297780;

    @IdRes
    public static final int tvFriendOnlineNotifyDesc = 2131297781;

    @IdRes
    public static final int tvGenderModifyTips = 2131297782;

    @IdRes
    public static final int tvGetMore = 2131297783;

    @IdRes
    public static final int tvGift = 2131297784;

    @IdRes
    public static final int tvGiftName = 2131297785;

    @IdRes
    public static final int tvGiftNum = 2131297786;

    @IdRes
    public static final int tvGiftPoints = 2131297787;

    @IdRes
    public static final int tvGive = 2131297788;

    @IdRes
    public static final int tvGiveTitle = 2131297789;

    @IdRes
    public static final int tvGoToFinish = 2131297790;

    @IdRes
    public static final int tvHangUp = 2131297791;

    @IdRes
    public static final int tvHistoryTotalPoints = 2131297792;

    @IdRes
    public static final int tvHistoryTotalPointsLabel = 2131297793;

    @IdRes
    public static final int tvIdDivider = 2131297794;

    @IdRes
    public static final int tvInReview = 2131297795;

    @IdRes
    public static final int tvInReviewWarn = 2131297796;

    @IdRes
    public static final int tvInVideoReviewWarn = 2131297797;

    @IdRes
    public static final int tvIncomeSharingEarning = 2131297798;

    @IdRes
    public static final int tvIncomeSharingEarningLabel = 2131297799;

    @IdRes
    public static final int tvIncomingSharingRate = 2131297800;

    @IdRes
    public static final int tvInfo = 2131297801;

    @IdRes
    public static final int tvInputIndex = 2131297802;

    @IdRes
    public static final int tvInputNum = 2131297803;

    @IdRes
    public static final int tvIntimacy = 2131297804;

    @IdRes
    public static final int tvIntimacyPrefix = 2131297805;

    @IdRes
    public static final int tvInviteCode = 2131297806;

    @IdRes
    public static final int tvInviteRewardDetail = 2131297807;

    @IdRes
    public static final int tvInviteText = 2131297808;

    @IdRes
    public static final int tvItemBlack = 2131297809;

    @IdRes
    public static final int tvItemCancel = 2131297810;

    @IdRes
    public static final int tvItemFollow = 2131297811;

    @IdRes
    public static final int tvItemRemarks = 2131297812;

    @IdRes
    public static final int tvItemReport = 2131297813;

    @IdRes
    public static final int tvItemSelectFromGallery = 2131297814;

    @IdRes
    public static final int tvItemTakePhoto = 2131297815;

    @IdRes
    public static final int tvItemViewInstructions = 2131297816;

    @IdRes
    public static final int tvLabel = 2131297817;

    @IdRes
    public static final int tvLabelCurrCoin = 2131297818;

    @IdRes
    public static final int tvLabelCurrPoints = 2131297819;

    @IdRes
    public static final int tvLeftTime = 2131297820;

    @IdRes
    public static final int tvLevel = 2131297821;

    @IdRes
    public static final int tvLevelName = 2131297822;

    @IdRes
    public static final int tvLevelPoint = 2131297823;

    @IdRes
    public static final int tvLikeNum = 2131297824;

    @IdRes
    public static final int tvLoadMore = 2131297825;

    @IdRes
    public static final int tvMenuDelete = 2131297826;

    @IdRes
    public static final int tvMenuStick = 2131297827;

    @IdRes
    public static final int tvMessage = 2131297828;

    @IdRes
    public static final int tvMessagePoints = 2131297829;

    @IdRes
    public static final int tvMic = 2131297830;

    @IdRes
    public static final int tvMicStatus = 2131297831;

    @IdRes
    public static final int tvMomentTitle = 2131297832;

    @IdRes
    public static final int tvMsg = 2131297833;

    @IdRes
    public static final int tvMyInvite = 2131297834;

    @IdRes
    public static final int tvMyInviteCode = 2131297835;

    @IdRes
    public static final int tvMyReward = 2131297836;

    @IdRes
    public static final int tvName = 2131297837;

    @IdRes
    public static final int tvNegativeButton = 2131297838;

    @IdRes
    public static final int tvNewAvatarLabel = 2131297839;

    @IdRes
    public static final int tvNextLevel = 2131297840;

    @IdRes
    public static final int tvNextStep = 2131297841;

    @IdRes
    public static final int tvNextUnreadUser = 2131297842;

    @IdRes
    public static final int tvNickname = 2131297843;

    @IdRes
    public static final int tvNoPayChannel = 2131297844;

    @IdRes
    public static final int tvNoticeDesc = 2131297845;

    @IdRes
    public static final int tvNoticeEnableLabel = 2131297846;

    @IdRes
    public static final int tvNoticeGuide = 2131297847;

    @IdRes
    public static final int tvNoticeTitle = 2131297848;

    @IdRes
    public static final int tvNotification = 2131297849;

    @IdRes
    public static final int tvNum = 2131297850;

    @IdRes
    public static final int tvOfficialChatTag = 2131297851;

    @IdRes
    public static final int tvOfficialService = 2131297852;

    @IdRes
    public static final int tvOk = 2131297853;

    @IdRes
    public static final int tvOnline = 2131297854;

    @IdRes
    public static final int tvOnlineNotifyLabel = 2131297855;

    @IdRes
    public static final int tvOpen = 2131297856;

    @IdRes
    public static final int tvOpenCamera = 2131297857;

    @IdRes
    public static final int tvOpenLocation = 2131297858;

    @IdRes
    public static final int tvOpenNotice = 2131297859;

    @IdRes
    public static final int tvOperateType = 2131297860;

    @IdRes
    public static final int tvOriginContent = 2131297861;

    @IdRes
    public static final int tvOthersPoints = 2131297862;

    @IdRes
    public static final int tvPairPrice = 2131297863;

    @IdRes
    public static final int tvPayBalance = 2131297864;

    @IdRes
    public static final int tvPayCount = 2131297865;

    @IdRes
    public static final int tvPayWay = 2131297866;

    @IdRes
    public static final int tvPermissionMessage = 2131297867;

    @IdRes
    public static final int tvPermissionTitle = 2131297868;

    @IdRes
    public static final int tvPhone = 2131297869;

    @IdRes
    public static final int tvPhoneLogin = 2131297870;

    @IdRes
    public static final int tvPhotoRewardTips = 2131297871;

    @IdRes
    public static final int tvPointStatus = 2131297872;

    @IdRes
    public static final int tvPoints = 2131297873;

    @IdRes
    public static final int tvPointsAward = 2131297874;

    @IdRes
    public static final int tvPositiveButton = 2131297875;

    @IdRes
    public static final int tvPrice = 2131297876;

    @IdRes
    public static final int tvProblemSituation = 2131297877;

    @IdRes
    public static final int tvPurchaseAgreement = 2131297878;

    @IdRes
    public static final int tvQuickSendLabel = 2131297879;

    @IdRes
    public static final int tvRead = 2131297880;

    @IdRes
    public static final int tvReason = 2131297881;

    @IdRes
    public static final int tvRecentlyChatTag = 2131297882;

    @IdRes
    public static final int tvRechargeDetail = 2131297883;

    @IdRes
    public static final int tvRechargeEarning = 2131297884;

    @IdRes
    public static final int tvRechargeEarningLabel = 2131297885;

    @IdRes
    public static final int tvRechargeMerchant = 2131297886;

    @IdRes
    public static final int tvRechargeSharingRate = 2131297887;

    @IdRes
    public static final int tvRechargeSharingRateDesc = 2131297888;

    @IdRes
    public static final int tvRechargeTime = 2131297889;

    @IdRes
    public static final int tvRefreshFrequencyTips = 2131297890;

    @IdRes
    public static final int tvRegisterEarning = 2131297891;

    @IdRes
    public static final int tvRegisterEarningLabel = 2131297892;

    @IdRes
    public static final int tvRejectOrAnswer = 2131297893;

    @IdRes
    public static final int tvRelationshipLabel = 2131297894;

    @IdRes
    public static final int tvRemoteDuration = 2131297895;

    @IdRes
    public static final int tvRemoteName = 2131297896;

    @IdRes
    public static final int tvReply = 2131297897;

    @IdRes
    public static final int tvReplyContent = 2131297898;

    @IdRes
    public static final int tvReplyNickname = 2131297899;

    @IdRes
    public static final int tvReward = 2131297900;

    @IdRes
    public static final int tvRewardTips = 2131297901;

    @IdRes
    public static final int tvRoomExpense = 2131297902;

    @IdRes
    public static final int tvRule = 2131297903;

    @IdRes
    public static final int tvSamePeopleTips = 2131297904;

    @IdRes
    public static final int tvSayHi = 2131297905;

    @IdRes
    public static final int tvSearch = 2131297906;

    @IdRes
    public static final int tvSee = 2131297907;

    @IdRes
    public static final int tvSelect = 2131297908;

    @IdRes
    public static final int tvSelfDuration = 2131297909;

    @IdRes
    public static final int tvSend = 2131297910;

    @IdRes
    public static final int tvSendGiftLabel = 2131297911;

    @IdRes
    public static final int tvShareLink = 2131297912;

    @IdRes
    public static final int tvShareSave = 2131297913;

    @IdRes
    public static final int tvShareWeChatSession = 2131297914;

    @IdRes
    public static final int tvShareWeChatTimeLine = 2131297915;

    @IdRes
    public static final int tvShareWebCopy = 2131297916;

    @IdRes
    public static final int tvShareWebPoster = 2131297917;

    @IdRes
    public static final int tvShareWebWeChatSession = 2131297918;

    @IdRes
    public static final int tvShareWebWeChatTimeLine = 2131297919;

    @IdRes
    public static final int tvShowMore = 2131297920;

    @IdRes
    public static final int tvShowWhileLockDesc = 2131297921;

    @IdRes
    public static final int tvShowWhileLockGuide = 2131297922;

    @IdRes
    public static final int tvShowWhileLockTitle = 2131297923;

    @IdRes
    public static final int tvSlogan = 2131297924;

    @IdRes
    public static final int tvSpeakerStatus = 2131297925;

    @IdRes
    public static final int tvStartBackgroundDesc = 2131297926;

    @IdRes
    public static final int tvStartBackgroundEnableLabel = 2131297927;

    @IdRes
    public static final int tvStartBackgroundGuide = 2131297928;

    @IdRes
    public static final int tvStartBackgroundTitle = 2131297929;

    /**
     * tvSubTitle (2131297930) and tvSubtitle (2131297932) differ only by one capital letter.
     * tvSubmit sits between them at 2131297931.
     */
    @IdRes
    public static final int tvSubTitle = 2131297930;

    @IdRes
    public static final int tvSubmit = 2131297931;

    @IdRes
    public static final int tvSubtitle = 2131297932;

    @IdRes
    public static final int tvSure = 2131297933;

    @IdRes
    public static final int tvSwitchCamera = 2131297934;

    @IdRes
    public static final int tvSystemContent = 2131297935;

    @IdRes
    public static final int tvTabLastWeek = 2131297936;

    @IdRes
    public static final int tvTabName = 2131297937;

    @IdRes
    public static final int tvTabThisWeek = 2131297938;

    @IdRes
    public static final int tvTabToday = 2131297939;

    @IdRes
    public static final int tvTabYesterday = 2131297940;

    @IdRes
    public static final int tvTag = 2131297941;

    @IdRes
    public static final int tvTagActiveRecently = 2131297942;

    @IdRes
    public static final int tvTagCallable = 2131297943;

    @IdRes
    public static final int tvTime = 2131297944;

    @IdRes
    public static final int tvTips = 2131297945;

    /**
     * tvTitle (2131297946) and tvTitle2 (2131297947) are separate IDs. The tvTitle* names after
     * them continue from 2131297948.
     */
    @IdRes
    public static final int tvTitle = 2131297946;

    @IdRes
    public static final int tvTitle2 = 2131297947;

    @IdRes
    public static final int tvTitleCallInvite = 2131297948;

    @IdRes
    public static final int tvTitleCallPair = 2131297949;

    @IdRes
    public static final int tvTitleDiscountCallDialog = 2131297950;

    @IdRes
    public static final int tvTitleLabel = 2131297951;

    @IdRes
    public static final int tvTitleStrangerMessage = 2131297952;

    @IdRes
    public static final int tvTitleSysGreet = 2131297953;

    @IdRes
    public static final int tvToast = 2131297954;

    @IdRes
    public static final int tvTodayDetailLabel = 2131297955;

    @IdRes
    public static final int tvTodayInviteNum = 2131297956;

    @IdRes
    public static final int tvTodayInviteNumLabel = 2131297957;

    @IdRes
    public static final int tvTotalInviteNum = 2131297958;

    @IdRes
    public static final int tvTotalInviteNumLabel = 2131297959;

    @IdRes
    public static final int tvTotalPoints = 2131297960;

    @IdRes
    public static final int tvTotalPointsLabel = 2131297961;

    @IdRes
    public static final int tvTradeNo = 2131297962;

    @IdRes
    public static final int tvType = 2131297963;

    @IdRes
    public static final int tvTypeLastWeek = 2131297964;

    @IdRes
    public static final int tvTypeThisWeek = 2131297965;

    @IdRes
    public static final int tvTypeToday = 2131297966;

    @IdRes
    public static final int tvTypeTotal = 2131297967;

    @IdRes
    public static final int tvTypeYesterday = 2131297968;

    @IdRes
    public static final int tvUid = 2131297969;

    @IdRes
    public static final int tvUnits = 2131297970;

    @IdRes
    public static final int tvUnread = 2131297971;

    @IdRes
    public static final int tvUseTips = 2131297972;

    @IdRes
    public static final int tvUserAgreementPrivacy = 2131297973;

    @IdRes
    public static final int tvUserId = 2131297974;

    @IdRes
    public static final int tvUserInfoRewardTips = 2131297975;

    @IdRes
    public static final int tvUserLevel = 2131297976;

    @IdRes
    public static final int tvUserPhotoEditTips = 2131297977;

    @IdRes
    public static final int tvValue = 2131297978;

    @IdRes
    public static final int tvVerifiedCode = 2131297979;

    @IdRes
    public static final int tvVersion = 2131297980;

    @IdRes
    public static final int tvVideoCallBtnTag = 2131297981;

    @IdRes
    public static final int tvVideoCallLabel = 2131297982;

    @IdRes
    public static final int tvVideoCallPrice = 2131297983;

    @IdRes
    public static final int tvVoice = 2131297984;

    @IdRes
    public static final int tvVoiceInputHint = 2131297985;

    @IdRes
    public static final int tvWarning = 2131297986;

    /**
     * tvWeChat (2131297987) and tvWechat (2131297988) are two IDs whose names differ only in the
     * case of one letter. A lookup must use the spelling the view was declared with.
     */
    @IdRes
    public static final int tvWeChat = 2131297987;

    @IdRes
    public static final int tvWechat = 2131297988;

    @IdRes
    public static final int tvYesterdayInviteNum = 2131297989;

    @IdRes
    public static final int tvYesterdayInviteNumLabel = 2131297990;

    @IdRes
    public static final int tvZfbInstallTips = 2131297991;

    @IdRes
    public static final int tv_action = 2131297992;

    @IdRes
    public static final int tv_audio_name = 2131297993;

    @IdRes
    public static final int tv_beauty_recover = 2131297994;

    @IdRes
    public static final int tv_btn_retry = 2131297995;

    @IdRes
    public static final int tv_cancel = 2131297996;

    @IdRes
    public static final int tv_cancel_text = 2131297997;

    @IdRes
    public static final int tv_comfirm_title = 2131297998;

    @IdRes
    public static final int tv_confirm = 2131297999;

    @IdRes
    public static final int tv_content = 2131298000;

    @IdRes
    public static final int tv_content_count = 2131298001;

    @IdRes
    public static final int tv_control = 2131298002;

    @IdRes
    public static final int tv_current_data_time = 2131298003;

    @IdRes
    public static final int tv_current_intimacy_des = 2131298004;

    @IdRes
    public static final int tv_current_intimacy_level = 2131298005;

    @IdRes
    public static final int tv_current_position = 2131298006;

    @IdRes
    public static final int tv_current_time = 2131298007;

    @IdRes
    public static final int tv_data_empty = 2131298008;

    @IdRes
    public static final int tv_duration = 2131298009;

    @IdRes
    public static final int tv_empty_tips = 2131298010;

    @IdRes
    public static final int tv_error_tips = 2131298011;

    @IdRes
    public static final int tv_evaluate_cancel = 2131298012;

    @IdRes
    public static final int tv_evaluate_confirm = 2131298013;

    @IdRes
    public static final int tv_evaluate_tip = 2131298014;

    @IdRes
    public static final int tv_folder_name = 2131298015;

    @IdRes
    public static final int tv_head = 2131298016;

    @IdRes
    public static final int tv_item_redirect_tip = 2131298017;

    @IdRes
    public static final int tv_label = 2131298018;

    @IdRes
    public static final int tv_media_tag = 2131298019;

    @IdRes
    public static final int tv_msg_evaluate_content = 2131298020;

    @IdRes
    public static final int tv_msg_evaluate_level = 2131298021;

    @IdRes
    public static final int tv_name = 2131298022;

    @IdRes
    public static final int tv_no_agent_leave_msg = 2131298023;

    @IdRes
    public static final int tv_progress_left = 2131298024;

    @IdRes
    public static final int tv_progress_right = 2131298025;

    @IdRes
    public static final int tv_prompt = 2131298026;

    @IdRes
    public static final int tv_queue_info_tv = 2131298027;

    @IdRes
    public static final int tv_recorder_keyboard_status = 2131298028;

    @IdRes
    public static final int tv_redirect_queue_leave_msg = 2131298029;

    @IdRes
    public static final int tv_reply = 2131298030;

    @IdRes
    public static final int tv_robot_already_feedback = 2131298031;

    @IdRes
    public static final int tv_robot_useful = 2131298032;

    @IdRes
    public static final int tv_robot_useless = 2131298033;

    @IdRes
    public static final int tv_select_tag = 2131298034;

    @IdRes
    public static final int tv_tab_title = 2131298035;

    /**
     * The tv_text_* fields with six-letter suffixes run from 2131298036 here to 2131298335 at
     * tv_text_zzhzbz, 300 entries in all. They are ordered by suffix like every other name.
     * Nothing in this class links any of them to a particular view beyond its value.
     */
    @IdRes
    public static final int tv_text_abzyfi = 2131298036;

    @IdRes
    public static final int tv_text_aiampf = 2131298037;

    @IdRes
    public static final int tv_text_akhefk = 2131298038;

    @IdRes
    public static final int tv_text_asucas = 2131298039;

    @IdRes
    public static final int tv_text_awfnrz = 2131298040;

    @IdRes
    public static final int tv_text_bascdn = 2131298041;

    @IdRes
    public static final int tv_text_bglnwm = 2131298042;

    @IdRes
    public static final int tv_text_bkpwzx = 2131298043;

    @IdRes
    public static final int tv_text_bnokxn = 2131298044;

    @IdRes
    public static final int tv_text_bqffgx = 2131298045;

    @IdRes
    public static final int tv_text_bqtioh = 2131298046;

    @IdRes
    public static final int tv_text_bthcxi = 2131298047;

    @IdRes
    public static final int tv_text_byegiv = 2131298048;

    @IdRes
    public static final int tv_text_cbpgls = 2131298049;

    @IdRes
    public static final int tv_text_ccscut = 2131298050;

    @IdRes
    public static final int tv_text_cdxnwr = 2131298051;

    @IdRes
    public static final int tv_text_cecyal = 2131298052;

    @IdRes
    public static final int tv_text_cfkkas = 2131298053;

    @IdRes
    public static final int tv_text_cglcrc = 2131298054;

    @IdRes
    public static final int tv_text_clheny = 2131298055;

    @IdRes
    public static final int tv_text_cltztx = 2131298056;

    @IdRes
    public static final int tv_text_cnnwfi = 2131298057;

    @IdRes
    public static final int tv_text_copcni = 2131298058;

    @IdRes
    public static final int tv_text_crmscd = 2131298059;

    @IdRes
    public static final int tv_text_cudiea = 2131298060;

    @IdRes
    public static final int tv_text_cuvfvq = 2131298061;

    @IdRes
    public static final int tv_text_cxiqov = 2131298062;

    @IdRes
    public static final int tv_text_czfdcn = 2131298063;

    @IdRes
    public static final int tv_text_dbnplv = 2131298064;

    @IdRes
    public static final int tv_text_ddbyus = 2131298065;

    @IdRes
    public static final int tv_text_desusw = 2131298066;

    @IdRes
    public static final int tv_text_dhyclk = 2131298067;

    @IdRes
    public static final int tv_text_djbjni = 2131298068;

    @IdRes
    public static final int tv_text_djevmi = 2131298069;

    @IdRes
    public static final int tv_text_dkedfa = 2131298070;

    @IdRes
    public static final int tv_text_dmwznw = 2131298071;

    @IdRes
    public static final int tv_text_dnblwa = 2131298072;

    @IdRes
    public static final int tv_text_dnrmzq = 2131298073;

    @IdRes
    public static final int tv_text_dorsix = 2131298074;

    @IdRes
    public static final int tv_text_dqknoj = 2131298075;

    @IdRes
    public static final int tv_text_dtptts = 2131298076;

    @IdRes
    public static final int tv_text_dtvsgm = 2131298077;

    @IdRes
    public static final int tv_text_duijgc = 2131298078;

    @IdRes
    public static final int tv_text_dveswb = 2131298079;

    @IdRes
    public static final int tv_text_dvqwjp = 2131298080;

    @IdRes
    public static final int tv_text_eacgom = 2131298081;

    @IdRes
    public static final int tv_text_eadndt = 2131298082;

    @IdRes
    public static final int tv_text_eaqqfb = 2131298083;

    @IdRes
    public static final int tv_text_efrnkx = 2131298084;

    @IdRes
    public static final int tv_text_efxftz = 2131298085;

    @IdRes
    public static final int tv_text_egwxqt = 2131298086;

    @IdRes
    public static final int tv_text_eivgkw = 2131298087;

    @IdRes
    public static final int tv_text_ejxrfn = 2131298088;

    @IdRes
    public static final int tv_text_emoiod = 2131298089;

    @IdRes
    public static final int tv_text_erabzc = 2131298090;

    @IdRes
    public static final int tv_text_eypoir = 2131298091;

    @IdRes
    public static final int tv_text_fcmsge = 2131298092;

    @IdRes
    public static final int tv_text_fcxwup = 2131298093;

    @IdRes
    public static final int tv_text_fhujiv = 2131298094;

    @IdRes
    public static final int tv_text_fihqiw = 2131298095;

    @IdRes
    public static final int tv_text_filodg = 2131298096;

    @IdRes
    public static final int tv_text_fmdfvs = 2131298097;

    @IdRes
    public static final int tv_text_foldlf = 2131298098;

    @IdRes
    public static final int tv_text_fsqjxe = 2131298099;

    @IdRes
    public static final int tv_text_ftdneb = 2131298100;

    @IdRes
    public static final int tv_text_fyrcuo = 2131298101;

    @IdRes
    public static final int tv_text_gafbhc = 2131298102;

    @IdRes
    public static final int tv_text_gfpkxy = 2131298103;

    @IdRes
    public static final int tv_text_ghskax = 2131298104;

    @IdRes
    public static final int tv_text_gkxumi = 2131298105;

    @IdRes
    public static final int tv_text_gomboa = 2131298106;

    @IdRes
    public static final int tv_text_gqmwof = 2131298107;

    @IdRes
    public static final int tv_text_gxkzrf = 2131298108;

    @IdRes
    public static final int tv_text_gxmdef = 2131298109;

    @IdRes
    public static final int tv_text_gzbopv = 2131298110;

    /**
     * tv_text_hbysja sits at 2131298111, partway through the tv_text_* run. Its value is fixed by
     * where its suffix sorts among the others.
     */
    @IdRes
    public static final int tv_text_hbysja = 2131298111;

    @IdRes
    public static final int tv_text_hfhbqg = 2131298112;

    @IdRes
    public static final int tv_text_hhmwyj = 2131298113;

    @IdRes
    public static final int tv_text_hlajwa = 2131298114;

    @IdRes
    public static final int tv_text_hoaxst = 2131298115;

    @IdRes
    public static final int tv_text_hooblt = 2131298116;

    @IdRes
    public static final int tv_text_hsgyod = 2131298117;

    @IdRes
    public static final int tv_text_hskpgu = 2131298118;

    @IdRes
    public static final int tv_text_hspijh = 2131298119;

    @IdRes
    public static final int tv_text_hukiao = 2131298120;

    @IdRes
    public static final int tv_text_icvcfr = 2131298121;

    @IdRes
    public static final int tv_text_igkcwx = 2131298122;

    @IdRes
    public static final int tv_text_ijonkp = 2131298123;

    @IdRes
    public static final int tv_text_imtxaf = 2131298124;

    @IdRes
    public static final int tv_text_ipfagk = 2131298125;

    @IdRes
    public static final int tv_text_iqdfhe = 2131298126;

    @IdRes
    public static final int tv_text_isxzzz = 2131298127;

    @IdRes
    public static final int tv_text_itaajk = 2131298128;

    @IdRes
    public static final int tv_text_itmurm = 2131298129;

    @IdRes
    public static final int tv_text_ivijcq = 2131298130;

    @IdRes
    public static final int tv_text_iwkube = 2131298131;

    @IdRes
    public static final int tv_text_iwwljx = 2131298132;

    @IdRes
    public static final int tv_text_iydyeb = 2131298133;

    @IdRes
    public static final int tv_text_jfkgrk = 2131298134;

    @IdRes
    public static final int tv_text_jfyxrm = 2131298135;

    @IdRes
    public static final int tv_text_jijcti = 2131298136;

    @IdRes
    public static final int tv_text_jiqwlh = 2131298137;

    @IdRes
    public static final int tv_text_jjmfqx = 2131298138;

    @IdRes
    public static final int tv_text_jpuqgr = 2131298139;

    @IdRes
    public static final int tv_text_jswwba = 2131298140;

    @IdRes
    public static final int tv_text_juqeod = 2131298141;

    @IdRes
    public static final int tv_text_jvfuuh = 2131298142;

    @IdRes
    public static final int tv_text_jxwzua = 2131298143;

    @IdRes
    public static final int tv_text_jyqycc = 2131298144;

    @IdRes
    public static final int tv_text_jzibya = 2131298145;

    @IdRes
    public static final int tv_text_kfawus = 2131298146;

    @IdRes
    public static final int tv_text_kfcpqn = 2131298147;

    @IdRes
    public static final int tv_text_khnpxr = 2131298148;

    @IdRes
    public static final int tv_text_khwmwc = 2131298149;

    @IdRes
    public static final int tv_text_khyzlc = 2131298150;

    @IdRes
    public static final int tv_text_kmxvrc = 2131298151;

    @IdRes
    public static final int tv_text_krgdjr = 2131298152;

    @IdRes
    public static final int tv_text_ksnujr = 2131298153;

    @IdRes
    public static final int tv_text_ktgfsy = 2131298154;

    @IdRes
    public static final int tv_text_kvjgzr = 2131298155;

    @IdRes
    public static final int tv_text_kwmxlj = 2131298156;

    @IdRes
    public static final int tv_text_laalgx = 2131298157;

    @IdRes
    public static final int tv_text_lbfjuk = 2131298158;

    @IdRes
    public static final int tv_text_ldjzww = 2131298159;

    @IdRes
    public static final int tv_text_lfumug = 2131298160;

    @IdRes
    public static final int tv_text_lieijh = 2131298161;

    @IdRes
    public static final int tv_text_lmkifx = 2131298162;

    @IdRes
    public static final int tv_text_lnsxvl = 2131298163;

    @IdRes
    public static final int tv_text_lnwyni = 2131298164;

    @IdRes
    public static final int tv_text_lpzpwc = 2131298165;

    @IdRes
    public static final int tv_text_lurnrc = 2131298166;

    @IdRes
    public static final int tv_text_lwvuop = 2131298167;

    @IdRes
    public static final int tv_text_mbqygq = 2131298168;

    @IdRes
    public static final int tv_text_mbvkkj = 2131298169;

    @IdRes
    public static final int tv_text_mdoevv = 2131298170;

    @IdRes
    public static final int tv_text_merjlf = 2131298171;

    @IdRes
    public static final int tv_text_mhcujy = 2131298172;

    @IdRes
    public static final int tv_text_mmdtis = 2131298173;

    @IdRes
    public static final int tv_text_mmwtlu = 2131298174;

    @IdRes
    public static final int tv_text_mneuho = 2131298175;

    @IdRes
    public static final int tv_text_mpnvar = 2131298176;

    @IdRes
    public static final int tv_text_mqypyc = 2131298177;

    @IdRes
    public static final int tv_text_mrblun = 2131298178;

    @IdRes
    public static final int tv_text_msriin = 2131298179;

    @IdRes
    public static final int tv_text_mtwkrf = 2131298180;

    @IdRes
    public static final int tv_text_mviphr = 2131298181;

    @IdRes
    public static final int tv_text_mwmdng = 2131298182;

    /**
     * tv_text_nayaey, at 2131298183, follows the same rule: its place among the suffixes decides
     * its value.
     */
    @IdRes
    public static final int tv_text_nayaey = 2131298183;

    @IdRes
    public static final int tv_text_ncwwwo = 2131298184;

    @IdRes
    public static final int tv_text_nfavpu = 2131298185;

    @IdRes
    public static final int tv_text_nfuxca = 2131298186;

    @IdRes
    public static final int tv_text_ngisyi = 2131298187;

    @IdRes
    public static final int tv_text_nixlky = 2131298188;

    @IdRes
    public static final int tv_text_njapoc = 2131298189;

    @IdRes
    public static final int tv_text_njfakb = 2131298190;

    @IdRes
    public static final int tv_text_njlhdl = 2131298191;

    @IdRes
    public static final int tv_text_njrlfn = 2131298192;

    @IdRes
    public static final int tv_text_nmskhj = 2131298193;

    @IdRes
    public static final int tv_text_nofety = 2131298194;

    @IdRes
    public static final int tv_text_nqponf = 2131298195;

    @IdRes
    public static final int tv_text_nqtirc = 2131298196;

    @IdRes
    public static final int tv_text_nsbdap = 2131298197;

    @IdRes
    public static final int tv_text_nvtlia = 2131298198;

    @IdRes
    public static final int tv_text_nxfwlk = 2131298199;

    @IdRes
    public static final int tv_text_oaaswx = 2131298200;

    @IdRes
    public static final int tv_text_oazmwf = 2131298201;

    @IdRes
    public static final int tv_text_obhtob = 2131298202;

    @IdRes
    public static final int tv_text_ocqmyy = 2131298203;

    @IdRes
    public static final int tv_text_ogujot = 2131298204;

    @IdRes
    public static final int tv_text_ohflkl = 2131298205;

    @IdRes
    public static final int tv_text_oijsoz = 2131298206;

    @IdRes
    public static final int tv_text_ojafcn = 2131298207;

    @IdRes
    public static final int tv_text_ojceyq = 2131298208;

    @IdRes
    public static final int tv_text_oobxti = 2131298209;

    @IdRes
    public static final int tv_text_oqoufp = 2131298210;

    @IdRes
    public static final int tv_text_otgjcy = 2131298211;

    @IdRes
    public static final int tv_text_ouannq = 2131298212;

    @IdRes
    public static final int tv_text_ouliel = 2131298213;

    @IdRes
    public static final int tv_text_owcdgl = 2131298214;

    @IdRes
    public static final int tv_text_ozlytt = 2131298215;

    @IdRes
    public static final int tv_text_pallrc = 2131298216;

    @IdRes
    public static final int tv_text_pclptd = 2131298217;

    @IdRes
    public static final int tv_text_pcywec = 2131298218;

    @IdRes
    public static final int tv_text_pflweq = 2131298219;

    @IdRes
    public static final int tv_text_pocttx = 2131298220;

    @IdRes
    public static final int tv_text_pokdxn = 2131298221;

    @IdRes
    public static final int tv_text_poqikc = 2131298222;

    @IdRes
    public static final int tv_text_pvnppx = 2131298223;

    @IdRes
    public static final int tv_text_pvzedb = 2131298224;

    @IdRes
    public static final int tv_text_pwpuyf = 2131298225;

    @IdRes
    public static final int tv_text_pzqfji = 2131298226;

    @IdRes
    public static final int tv_text_qaezgw = 2131298227;

    @IdRes
    public static final int tv_text_qfjgdc = 2131298228;

    @IdRes
    public static final int tv_text_qfwddd = 2131298229;

    @IdRes
    public static final int tv_text_qiplzy = 2131298230;

    @IdRes
    public static final int tv_text_qkwwzv = 2131298231;

    @IdRes
    public static final int tv_text_qlbkis = 2131298232;

    @IdRes
    public static final int tv_text_qllnuo = 2131298233;

    @IdRes
    public static final int tv_text_qnfboc = 2131298234;

    @IdRes
    public static final int tv_text_qoikng = 2131298235;

    @IdRes
    public static final int tv_text_qqxotk = 2131298236;

    @IdRes
    public static final int tv_text_qulnrb = 2131298237;

    @IdRes
    public static final int tv_text_qvgowl = 2131298238;

    @IdRes
    public static final int tv_text_qyouod = 2131298239;

    @IdRes
    public static final int tv_text_rcgava = 2131298240;

    @IdRes
    public static final int tv_text_rhbirz = 2131298241;

    @IdRes
    public static final int tv_text_riyats = 2131298242;

    @IdRes
    public static final int tv_text_rkdicg = 2131298243;

    @IdRes
    public static final int tv_text_rnmsev = 2131298244;

    @IdRes
    public static final int tv_text_rsrkjc = 2131298245;

    @IdRes
    public static final int tv_text_rvlfii = 2131298246;

    @IdRes
    public static final int tv_text_rxrjvh = 2131298247;

    @IdRes
    public static final int tv_text_rxslhl = 2131298248;

    @IdRes
    public static final int tv_text_sbwysy = 2131298249;

    @IdRes
    public static final int tv_text_sgscpz = 2131298250;

    @IdRes
    public static final int tv_text_sikaoi = 2131298251;

    @IdRes
    public static final int tv_text_sjojpm = 2131298252;

    @IdRes
    public static final int tv_text_skucya = 2131298253;

    @IdRes
    public static final int tv_text_slewgd = 2131298254;

    @IdRes
    public static final int tv_text_smucec = 2131298255;

    @IdRes
    public static final int tv_text_smuqtp = 2131298256;

    @IdRes
    public static final int tv_text_spbqdb = 2131298257;

    @IdRes
    public static final int tv_text_spwnmk = 2131298258;

    @IdRes
    public static final int tv_text_sufgmw = 2131298259;

    @IdRes
    public static final int tv_text_sypdwq = 2131298260;

    @IdRes
    public static final int tv_text_szolfb = 2131298261;

    /**
     * tv_text_tauzun is at 2131298262. Adding a tv_text_* name that sorts earlier would shift
     * every later value by one.
     */
    @IdRes
    public static final int tv_text_tauzun = 2131298262;

    @IdRes
    public static final int tv_text_tcqdtv = 2131298263;

    @IdRes
    public static final int tv_text_tfhyrd = 2131298264;

    @IdRes
    public static final int tv_text_tftwgy = 2131298265;

    @IdRes
    public static final int tv_text_tirufi = 2131298266;

    @IdRes
    public static final int tv_text_tmaavg = 2131298267;

    @IdRes
    public static final int tv_text_tnzosr = 2131298268;

    @IdRes
    public static final int tv_text_tqfzkw = 2131298269;

    @IdRes
    public static final int tv_text_ttobnl = 2131298270;

    @IdRes
    public static final int tv_text_tuefck = 2131298271;

    @IdRes
    public static final int tv_text_tvxmvd = 2131298272;

    @IdRes
    public static final int tv_text_tvxnjy = 2131298273;

    @IdRes
    public static final int tv_text_ucsokn = 2131298274;

    @IdRes
    public static final int tv_text_udsmie = 2131298275;

    @IdRes
    public static final int tv_text_ugvltp = 2131298276;

    @IdRes
    public static final int tv_text_uhhcqj = 2131298277;

    @IdRes
    public static final int tv_text_ujjmul = 2131298278;

    @IdRes
    public static final int tv_text_ujkuvd = 2131298279;

    @IdRes
    public static final int tv_text_upncnb = 2131298280;

    @IdRes
    public static final int tv_text_urvjhv = 2131298281;

    @IdRes
    public static final int tv_text_vcgejc = 2131298282;

    @IdRes
    public static final int tv_text_vdhlvk = 2131298283;

    @IdRes
    public static final int tv_text_vfkslc = 2131298284;

    @IdRes
    public static final int tv_text_vhudvo = 2131298285;

    @IdRes
    public static final int tv_text_vhxppz = 2131298286;

    @IdRes
    public static final int tv_text_vlqkya = 2131298287;

    @IdRes
    public static final int tv_text_vmlvkn = 2131298288;

    @IdRes
    public static final int tv_text_vopqgz = 2131298289;

    @IdRes
    public static final int tv_text_vqfypa = 2131298290;

    @IdRes
    public static final int tv_text_vuvvzr = 2131298291;

    @IdRes
    public static final int tv_text_vwdtrm = 2131298292;

    @IdRes
    public static final int tv_text_wclzwd = 2131298293;

    @IdRes
    public static final int tv_text_wfniyx = 2131298294;

    @IdRes
    public static final int tv_text_wickwh = 2131298295;

    @IdRes
    public static final int tv_text_wjegqn = 2131298296;

    @IdRes
    public static final int tv_text_wkpjwr = 2131298297;

    @IdRes
    public static final int tv_text_wmklhd = 2131298298;

    @IdRes
    public static final int tv_text_wuflax = 2131298299;

    @IdRes
    public static final int tv_text_wzqkci = 2131298300;

    @IdRes
    public static final int tv_text_xhuzsi = 2131298301;

    @IdRes
    public static final int tv_text_xiutjs = 2131298302;

    @IdRes
    public static final int tv_text_xjaivj = 2131298303;

    @IdRes
    public static final int tv_text_xmieuq = 2131298304;

    @IdRes
    public static final int tv_text_xnnhiv = 2131298305;

    @IdRes
    public static final int tv_text_xorgdo = 2131298306;

    @IdRes
    public static final int tv_text_xqehve = 2131298307;

    @IdRes
    public static final int tv_text_yeezhl = 2131298308;

    @IdRes
    public static final int tv_text_yejnwr = 2131298309;

    @IdRes
    public static final int tv_text_yekzyr = 2131298310;

    @IdRes
    public static final int tv_text_yggqdu = 2131298311;

    @IdRes
    public static final int tv_text_yhypng = 2131298312;

    @IdRes
    public static final int tv_text_yiahev = 2131298313;

    @IdRes
    public static final int tv_text_yjocjm = 2131298314;

    @IdRes
    public static final int tv_text_yjypsp = 2131298315;

    @IdRes
    public static final int tv_text_yltspp = 2131298316;

    @IdRes
    public static final int tv_text_ymseso = 2131298317;

    @IdRes
    public static final int tv_text_ynsgzv = 2131298318;

    @IdRes
    public static final int tv_text_yqakim = 2131298319;

    @IdRes
    public static final int tv_text_yqcwci = 2131298320;

    @IdRes
    public static final int tv_text_yqvqre = 2131298321;

    @IdRes
    public static final int tv_text_yupiaj = 2131298322;

    @IdRes
    public static final int tv_text_yyfkim = 2131298323;

    @IdRes
    public static final int tv_text_yzhylz = 2131298324;

    @IdRes
    public static final int tv_text_zbrjxy = 2131298325;

    @IdRes
    public static final int tv_text_zedyji = 2131298326;

    @IdRes
    public static final int tv_text_ziqzfn = 2131298327;

    @IdRes
    public static final int tv_text_zpcfti = 2131298328;

    @IdRes
    public static final int tv_text_zqbifa = 2131298329;

    @IdRes
    public static final int tv_text_zrhcnt = 2131298330;

    @IdRes
    public static final int tv_text_zvdgmz = 2131298331;

    @IdRes
    public static final int tv_text_zwwdcn = 2131298332;

    @IdRes
    public static final int tv_text_zxnkfd = 2131298333;

    @IdRes
    public static final int tv_text_zyygba = 2131298334;

    /**
     * tv_text_zzhzbz ends the tv_text_* run at 2131298335. tv_ticket_intro follows at 2131298336.
     */
    @IdRes
    public static final int tv_text_zzhzbz = 2131298335;

    @IdRes
    public static final int tv_ticket_intro = 2131298336;

    @IdRes
    public static final int tv_title = 2131298337;

    @IdRes
    public static final int tv_total_duration = 2131298338;

    @IdRes
    public static final int tv_trans = 2131298339;

    @IdRes
    public static final int tv_trans_text = 2131298340;

    @IdRes
    public static final int tv_useless_redirect_redirect_human = 2131298341;

    @IdRes
    public static final int tv_value = 2131298342;

    @IdRes
    public static final int tv_voice_content = 2131298343;

    @IdRes
    public static final int tv_wait_number = 2131298344;

    @IdRes
    public static final int tv_wifi_tips = 2131298345;

    @IdRes
    public static final int ucrop = 2131298346;

    @IdRes
    public static final int ucrop_frame = 2131298347;

    @IdRes
    public static final int ucrop_multiple = 2131298348;

    @IdRes
    public static final int ucrop_photobox = 2131298349;

    @IdRes
    public static final int unchecked = 2131298350;

    @IdRes
    public static final int uniform = 2131298351;

    @IdRes
    public static final int unlabeled = 2131298352;

    @IdRes
    public static final int unread_view = 2131298353;

    @IdRes
    public static final int up = 2131298354;

    @IdRes
    public static final int us_avatar_iv = 2131298355;

    @IdRes
    public static final int useLogo = 2131298356;

    @IdRes
    public static final int vAge = 2131298357;

    @IdRes
    public static final int vAuthCenter = 2131298358;

    @IdRes
    public static final int vAvatarAuth = 2131298359;

    @IdRes
    public static final int vBackground = 2131298360;

    @IdRes
    public static final int vBag = 2131298361;

    @IdRes
    public static final int vBankCardBind = 2131298362;

    @IdRes
    public static final int vBanner = 2131298363;

    @IdRes
    public static final int vBtnDivider = 2131298364;

    @IdRes
    public static final int vCallCountdown = 2131298365;

    @IdRes
    public static final int vCallMonitorCountdown = 2131298366;

    @IdRes
    public static final int vCallMonitorLayer = 2131298367;

    @IdRes
    public static final int vCallMonitorToast = 2131298368;

    @IdRes
    public static final int vCaseNumber = 2131298369;

    @IdRes
    public static final int vCheatPay = 2131298370;

    @IdRes
    public static final int vCheckIn = 2131298371;

    @IdRes
    public static final int vCheckUpgrade = 2131298372;

    @IdRes
    public static final int vCity = 2131298373;

    @IdRes
    public static final int vClose = 2131298374;

    @IdRes
    public static final int vConstellation = 2131298375;

    @IdRes
    public static final int vCountdownView = 2131298376;

    @IdRes
    public static final int vDeclaration = 2131298377;

    @IdRes
    public static final int vDeleteAccount = 2131298378;

    @IdRes
    public static final int vDetail = 2131298379;

    @IdRes
    public static final int vDev = 2131298380;

    @IdRes
    public static final int vDivider = 2131298381;

    @IdRes
    public static final int vDividerCallInvite = 2131298382;

    @IdRes
    public static final int vDividerCallPair = 2131298383;

    @IdRes
    public static final int vDividerDelete = 2131298384;

    @IdRes
    public static final int vDividerDiscountCall = 2131298385;

    @IdRes
    public static final int vDividerHideBusyCall = 2131298386;

    @IdRes
    public static final int vDividerStrangerMessage = 2131298387;

    @IdRes
    public static final int vEmotionalState = 2131298388;

    @IdRes
    public static final int vEmpty = 2131298389;

    @IdRes
    public static final int vFeedback = 2131298390;

    @IdRes
    public static final int vFilling = 2131298391;

    @IdRes
    public static final int vFloatPermissionLocation = 2131298392;

    @IdRes
    public static final int vGender = 2131298393;

    @IdRes
    public static final int vHeight = 2131298394;

    @IdRes
    public static final int vHelpCenter = 2131298395;

    @IdRes
    public static final int vHometown = 2131298396;

    @IdRes
    public static final int vIconBg = 2131298397;

    @IdRes
    public static final int vIdAuth = 2131298398;

    @IdRes
    public static final int vIncome = 2131298399;

    @IdRes
    public static final int vInnerBlock = 2131298400;

    @IdRes
    public static final int vInterest = 2131298401;

    @IdRes
    public static final int vInviteCode = 2131298402;

    @IdRes
    public static final int vInviteInfo = 2131298403;

    @IdRes
    public static final int vItemAboutUs = 2131298404;

    @IdRes
    public static final int vItemAudioCallPrice = 2131298405;

    @IdRes
    public static final int vItemBeauty = 2131298406;

    @IdRes
    public static final int vItemBlackUserList = 2131298407;

    @IdRes
    public static final int vItemHistoryOrder = 2131298408;

    @IdRes
    public static final int vItemMessageNotify = 2131298409;

    @IdRes
    public static final int vItemMessagePrice = 2131298410;

    @IdRes
    public static final int vItemPhoneSetting = 2131298411;

    @IdRes
    public static final int vItemPicture = 2131298412;

    @IdRes
    public static final int vItemPriceSetting = 2131298413;

    @IdRes
    public static final int vItemPrivacy = 2131298414;

    @IdRes
    public static final int vItemPrivacySetting = 2131298415;

    @IdRes
    public static final int vItemPwdSetting = 2131298416;

    @IdRes
    public static final int vItemSayHi = 2131298417;

    @IdRes
    public static final int vItemTeenMode = 2131298418;

    @IdRes
    public static final int vItemText = 2131298419;

    @IdRes
    public static final int vItemThirdProtocol = 2131298420;

    @IdRes
    public static final int vItemUserAgreement = 2131298421;

    @IdRes
    public static final int vItemVideoCallPrice = 2131298422;

    @IdRes
    public static final int vItemVoice = 2131298423;

    @IdRes
    public static final int vKeyboardOutside = 2131298424;

    @IdRes
    public static final int vLimitLayout = 2131298425;

    @IdRes
    public static final int vLine = 2131298426;

    @IdRes
    public static final int vNextUnreadUserBtn = 2131298427;

    @IdRes
    public static final int vNickname = 2131298428;

    @IdRes
    public static final int vNotArrive = 2131298429;

    @IdRes
    public static final int vOccupation = 2131298430;

    @IdRes
    public static final int vOnlineTag = 2131298431;

    @IdRes
    public static final int vOtherProblem = 2131298432;

    @IdRes
    public static final int vOutside = 2131298433;

    @IdRes
    public static final int vPersonality = 2131298434;

    @IdRes
    public static final int vPhoneAuthentication = 2131298435;

    @IdRes
    public static final int vPoints = 2131298436;

    @IdRes
    public static final int vSelectBg = 2131298437;

    @IdRes
    public static final int vSetting = 2131298438;

    @IdRes
    public static final int vSincere = 2131298439;

    @IdRes
    public static final int vSpace = 2131298440;

    @IdRes
    public static final int vStatus = 2131298441;

    @IdRes
    public static final int vStatusBarSpace = 2131298442;

    @IdRes
    public static final int vTop = 2131298443;

    @IdRes
    public static final int vUnPersonPay = 2131298444;

    @IdRes
    public static final int vUnSatisfiedService = 2131298445;

    @IdRes
    public static final int vUnexpectedDeduction = 2131298446;

    @IdRes
    public static final int vUnreadPoint = 2131298447;

    @IdRes
    public static final int vUnreadTag = 2131298448;

    @IdRes
    public static final int vUserActiveInfo = 2131298449;

    @IdRes
    public static final int vUserLevel = 2131298450;

    @IdRes
    public static final int vVideoView = 2131298451;

    @IdRes
    public static final int vWeight = 2131298452;

    @IdRes
    public static final int vZodiacs = 2131298453;

    @IdRes
    public static final int v_divider = 2131298454;

    @IdRes
    public static final int v_status_bar_space = 2131298455;

    @IdRes
    public static final int v_under_line = 2131298456;

    @IdRes
    public static final int vertical = 2131298457;

    @IdRes
    public static final int vertical_only = 2131298458;

    @IdRes
    public static final int videoContainer = 2131298459;

    @IdRes
    public static final int videoOperatorView = 2131298460;

    @IdRes
    public static final int videoPre = 2131298461;

    @IdRes
    public static final int videoShow = 2131298462;

    /**
     * videoView (2131298463) and video_view (2131298475) are separate IDs, twelve apart, with
     * other video_* names between them.
     */
    @IdRes
    public static final int videoView = 2131298463;

    @IdRes
    public static final int video_container = 2131298464;

    @IdRes
    public static final int video_line = 2131298465;

    @IdRes
    public static final int video_play = 2131298466;

    @IdRes
    public static final int video_play_preview = 2131298467;

    @IdRes
    public static final int video_progress = 2131298468;

    @IdRes
    public static final int video_progress_action = 2131298469;

    @IdRes
    public static final int video_progress_layout = 2131298470;

    @IdRes
    public static final int video_progress_time = 2131298471;

    @IdRes
    public static final int video_select_btn = 2131298472;

    @IdRes
    public static final int video_select_iv = 2131298473;

    @IdRes
    public static final int video_total_time = 2131298474;

    @IdRes
    public static final int video_view = 2131298475;

    @IdRes
    public static final int viewBorder = 2131298476;

    @IdRes
    public static final int viewLocalUser = 2131298477;

    /**
     * viewPager (2131298478) and view_pager (2131298483) are separate IDs. Code must match
     * whichever spelling the view was declared with.
     */
    @IdRes
    public static final int viewPager = 2131298478;

    @IdRes
    public static final int view_current_select = 2131298479;

    @IdRes
    public static final int view_msg_evaluate_level = 2131298480;

    @IdRes
    public static final int view_offset_helper = 2131298481;

    @IdRes
    public static final int view_overlay = 2131298482;

    @IdRes
    public static final int view_pager = 2131298483;

    @IdRes
    public static final int view_transition = 2131298484;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131298485;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298486;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131298487;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131298488;

    @IdRes
    public static final int visible = 2131298489;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131298490;

    @IdRes
    public static final int voice = 2131298491;

    @IdRes
    public static final int voiceView = 2131298492;

    @IdRes
    public static final int vp = 2131298493;

    @IdRes
    public static final int vp_emotion_keyboard_content = 2131298494;

    @IdRes
    public static final int vsCallConnectingLayout = 2131298495;

    @IdRes
    public static final int vsCallLayout = 2131298496;

    @IdRes
    public static final int vs_content = 2131298497;

    @IdRes
    public static final int vs_status_layout = 2131298498;

    @IdRes
    public static final int vs_title = 2131298499;

    /**
     * webView (2131298500) and webview (2131298501) are adjacent but distinct. They differ only in
     * the case of the V.
     */
    @IdRes
    public static final int webView = 2131298500;

    @IdRes
    public static final int webview = 2131298501;

    @IdRes
    public static final int west = 2131298502;

    @IdRes
    public static final int withText = 2131298503;

    @IdRes
    public static final int withinBounds = 2131298504;

    @IdRes
    public static final int wrap = 2131298505;

    @IdRes
    public static final int wrap_content = 2131298506;

    @IdRes
    public static final int wrap_content_constrained = 2131298507;

    @IdRes
    public static final int wrap_reverse = 2131298508;

    @IdRes
    public static final int wrapper_controls = 2131298509;

    @IdRes
    public static final int wrapper_reset_rotate = 2131298510;

    @IdRes
    public static final int wrapper_rotate_by_angle = 2131298511;

    @IdRes
    public static final int wrapper_states = 2131298512;

    @IdRes
    public static final int x_left = 2131298513;

    @IdRes
    public static final int x_right = 2131298514;

    @IdRes
    public static final int year = 2131298515;

    /**
     * zero_corner_chip holds the highest value in the class, 2131298516. That is 2260 above ALT
     * and far below Integer.MAX_VALUE, so small offsets from these values can't overflow an int.
     */
    @IdRes
    public static final int zero_corner_chip = 2131298516;

    /**
     * Being private, this constructor can be called only from inside R$id, and nothing here calls
     * it. No instance is ever made, and the static fields are the only way the class is used.
     */
    private R$id() {
    }
}
