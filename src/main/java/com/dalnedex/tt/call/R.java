package com.dalnedex.tt.call;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static final int icon_beauty_box_angle_close_checked = 2131623938;
        public static final int icon_beauty_box_angle_close_normal = 2131623939;
        public static final int icon_beauty_box_angle_open_checked = 2131623940;
        public static final int icon_beauty_box_angle_open_normal = 2131623941;
        public static final int icon_beauty_box_buffing_close_checked = 2131623942;
        public static final int icon_beauty_box_buffing_close_normal = 2131623943;
        public static final int icon_beauty_box_buffing_open_checked = 2131623944;
        public static final int icon_beauty_box_buffing_open_normal = 2131623945;
        public static final int icon_beauty_box_cheek_bones_close_checked = 2131623946;
        public static final int icon_beauty_box_cheek_bones_close_normal = 2131623947;
        public static final int icon_beauty_box_cheek_bones_open_checked = 2131623948;
        public static final int icon_beauty_box_cheek_bones_open_normal = 2131623949;
        public static final int icon_beauty_box_chin_close_checked = 2131623950;
        public static final int icon_beauty_box_chin_close_normal = 2131623951;
        public static final int icon_beauty_box_chin_open_checked = 2131623952;
        public static final int icon_beauty_box_chin_open_normal = 2131623953;
        public static final int icon_beauty_box_color_close_checked = 2131623954;
        public static final int icon_beauty_box_color_close_normal = 2131623955;
        public static final int icon_beauty_box_color_open_checked = 2131623956;
        public static final int icon_beauty_box_color_open_normal = 2131623957;
        public static final int icon_beauty_box_dark_circles_close_checked = 2131623958;
        public static final int icon_beauty_box_dark_circles_close_normal = 2131623959;
        public static final int icon_beauty_box_dark_circles_open_checked = 2131623960;
        public static final int icon_beauty_box_dark_circles_open_normal = 2131623961;
        public static final int icon_beauty_box_distance_close_checked = 2131623962;
        public static final int icon_beauty_box_distance_close_normal = 2131623963;
        public static final int icon_beauty_box_distance_open_checked = 2131623964;
        public static final int icon_beauty_box_distance_open_normal = 2131623965;
        public static final int icon_beauty_box_enlarge_eye_level_close_checked = 2131623966;
        public static final int icon_beauty_box_enlarge_eye_level_close_normal = 2131623967;
        public static final int icon_beauty_box_enlarge_eye_level_open_checked = 2131623968;
        public static final int icon_beauty_box_enlarge_eye_level_open_normal = 2131623969;
        public static final int icon_beauty_box_eyes_bright_close_checked = 2131623970;
        public static final int icon_beauty_box_eyes_bright_close_normal = 2131623971;
        public static final int icon_beauty_box_eyes_bright_open_checked = 2131623972;
        public static final int icon_beauty_box_eyes_bright_open_normal = 2131623973;
        public static final int icon_beauty_box_face_cheekthin_level_close_checked = 2131623974;
        public static final int icon_beauty_box_face_cheekthin_level_close_normal = 2131623975;
        public static final int icon_beauty_box_face_cheekthin_level_open_checked = 2131623976;
        public static final int icon_beauty_box_face_cheekthin_level_open_normal = 2131623977;
        public static final int icon_beauty_box_face_little_close_checked = 2131623978;
        public static final int icon_beauty_box_face_little_close_normal = 2131623979;
        public static final int icon_beauty_box_face_little_open_checked = 2131623980;
        public static final int icon_beauty_box_face_little_open_normal = 2131623981;
        public static final int icon_beauty_box_face_narrow_close_checked = 2131623982;
        public static final int icon_beauty_box_face_narrow_close_normal = 2131623983;
        public static final int icon_beauty_box_face_narrow_open_checked = 2131623984;
        public static final int icon_beauty_box_face_narrow_open_normal = 2131623985;
        public static final int icon_beauty_box_face_short_close_checked = 2131623986;
        public static final int icon_beauty_box_face_short_close_normal = 2131623987;
        public static final int icon_beauty_box_face_short_open_checked = 2131623988;
        public static final int icon_beauty_box_face_short_open_normal = 2131623989;
        public static final int icon_beauty_box_face_v_close_checked = 2131623990;
        public static final int icon_beauty_box_face_v_close_normal = 2131623991;
        public static final int icon_beauty_box_face_v_open_checked = 2131623992;
        public static final int icon_beauty_box_face_v_open_normal = 2131623993;
        public static final int icon_beauty_box_forehead_close_checked = 2131623994;
        public static final int icon_beauty_box_forehead_close_normal = 2131623995;
        public static final int icon_beauty_box_forehead_open_checked = 2131623996;
        public static final int icon_beauty_box_forehead_open_normal = 2131623997;
        public static final int icon_beauty_box_lower_jaw_close_checked = 2131623998;
        public static final int icon_beauty_box_lower_jaw_close_normal = 2131623999;
        public static final int icon_beauty_box_lower_jaw_open_checked = 2131624000;
        public static final int icon_beauty_box_lower_jaw_open_normal = 2131624001;
        public static final int icon_beauty_box_mouth_bones_close_normal = 2131624002;
        public static final int icon_beauty_box_mouth_close_checked = 2131624003;
        public static final int icon_beauty_box_mouth_open_checked = 2131624004;
        public static final int icon_beauty_box_mouth_open_normal = 2131624005;
        public static final int icon_beauty_box_open_eyes_close_checked = 2131624006;
        public static final int icon_beauty_box_open_eyes_close_normal = 2131624007;
        public static final int icon_beauty_box_open_eyes_open_checked = 2131624008;
        public static final int icon_beauty_box_open_eyes_open_normal = 2131624009;
        public static final int icon_beauty_box_proboscis_close_checked = 2131624010;
        public static final int icon_beauty_box_proboscis_close_normal = 2131624011;
        public static final int icon_beauty_box_proboscis_open_checked = 2131624012;
        public static final int icon_beauty_box_proboscis_open_normal = 2131624013;
        public static final int icon_beauty_box_red_close_checked = 2131624014;
        public static final int icon_beauty_box_red_close_normal = 2131624015;
        public static final int icon_beauty_box_red_open_checked = 2131624016;
        public static final int icon_beauty_box_red_open_normal = 2131624017;
        public static final int icon_beauty_box_round_eye_level_close_checked = 2131624018;
        public static final int icon_beauty_box_round_eye_level_close_normal = 2131624019;
        public static final int icon_beauty_box_round_eye_level_open_checked = 2131624020;
        public static final int icon_beauty_box_round_eye_level_open_normal = 2131624021;
        public static final int icon_beauty_box_sharpen_close_checked = 2131624022;
        public static final int icon_beauty_box_sharpen_close_normal = 2131624023;
        public static final int icon_beauty_box_sharpen_open_checked = 2131624024;
        public static final int icon_beauty_box_sharpen_open_normal = 2131624025;
        public static final int icon_beauty_box_shrinking_close_checked = 2131624026;
        public static final int icon_beauty_box_shrinking_close_normal = 2131624027;
        public static final int icon_beauty_box_shrinking_open_checked = 2131624028;
        public static final int icon_beauty_box_shrinking_open_normal = 2131624029;
        public static final int icon_beauty_box_smile_close_checked = 2131624030;
        public static final int icon_beauty_box_smile_close_normal = 2131624031;
        public static final int icon_beauty_box_smile_open_checked = 2131624032;
        public static final int icon_beauty_box_smile_open_normal = 2131624033;
        public static final int icon_beauty_box_teeth_close_checked = 2131624034;
        public static final int icon_beauty_box_teeth_close_normal = 2131624035;
        public static final int icon_beauty_box_teeth_open_checked = 2131624036;
        public static final int icon_beauty_box_teeth_open_normal = 2131624037;
        public static final int icon_beauty_box_thin_nose_close_checked = 2131624038;
        public static final int icon_beauty_box_thin_nose_close_normal = 2131624039;
        public static final int icon_beauty_box_thin_nose_open_checked = 2131624040;
        public static final int icon_beauty_box_thin_nose_open_normal = 2131624041;
        public static final int icon_beauty_box_wrinkle_close_checked = 2131624042;
        public static final int icon_beauty_box_wrinkle_close_normal = 2131624043;
        public static final int icon_beauty_box_wrinkle_open_checked = 2131624044;
        public static final int icon_beauty_box_wrinkle_open_normal = 2131624045;
        public static final int icon_beauty_filter_bailiang_1 = 2131624046;
        public static final int icon_beauty_filter_cancel = 2131624047;
        public static final int icon_beauty_filter_fennen_1 = 2131624048;
        public static final int icon_beauty_filter_lengsediao_1 = 2131624049;
        public static final int icon_beauty_filter_natural_1 = 2131624050;
        public static final int icon_beauty_filter_texture_gray_1 = 2131624051;
        public static final int icon_body_hip_close_checked = 2131624052;
        public static final int icon_body_hip_close_normal = 2131624053;
        public static final int icon_body_hip_open_checked = 2131624054;
        public static final int icon_body_hip_open_normal = 2131624055;
        public static final int icon_body_little_head_close_checked = 2131624056;
        public static final int icon_body_little_head_close_normal = 2131624057;
        public static final int icon_body_little_head_open_checked = 2131624058;
        public static final int icon_body_little_head_open_normal = 2131624059;
        public static final int icon_body_shoulder_close_checked = 2131624060;
        public static final int icon_body_shoulder_close_normal = 2131624061;
        public static final int icon_body_shoulder_open_checked = 2131624062;
        public static final int icon_body_shoulder_open_normal = 2131624063;
        public static final int icon_body_slimming_close_checked = 2131624064;
        public static final int icon_body_slimming_close_normal = 2131624065;
        public static final int icon_body_slimming_open_checked = 2131624066;
        public static final int icon_body_slimming_open_normal = 2131624067;
        public static final int icon_body_stovepipe_close_checked = 2131624068;
        public static final int icon_body_stovepipe_close_normal = 2131624069;
        public static final int icon_body_stovepipe_open_checked = 2131624070;
        public static final int icon_body_stovepipe_open_normal = 2131624071;
        public static final int icon_body_thin_leg_close_checked = 2131624072;
        public static final int icon_body_thin_leg_close_normal = 2131624073;
        public static final int icon_body_thin_leg_open_checked = 2131624074;
        public static final int icon_body_thin_leg_open_normal = 2131624075;
        public static final int icon_body_waist_close_checked = 2131624076;
        public static final int icon_body_waist_close_normal = 2131624077;
        public static final int icon_body_waist_open_checked = 2131624078;
        public static final int icon_body_waist_open_normal = 2131624079;
        public static final int icon_control_delete_all = 2131624080;
        public static final int icon_control_none = 2131624081;
        public static final int icon_control_recover = 2131624082;
        public static final int icon_makeup_combination_red_bean_paste = 2131624083;
        public static final int icon_makeup_combination_super_a = 2131624084;
        public static final int icon_makeup_combination_tea_with_milk = 2131624085;
        public static final int icon_sticker_fashi = 2131624086;
        public static final int icon_sticker_sdlu = 2131624087;
        public static final int ic_launcher = 2131623937;
    }

    public static final class plurals {
        private plurals() {}

        public static final int mtrl_badge_content_description = 2131689472;
    }

    public static final class raw {
        private raw() {}

        public static final int mq_new_message = 2131755009;
        public static final int mq_send_message = 2131755010;
        public static final int ps_click_music = 2131755011;
    }

    public static final class xml {
        private xml() {}

        public static final int mq_file_paths = 2132017153;
        public static final int ps_file_paths = 2132017155;
        public static final int standalone_badge = 2132017156;
        public static final int standalone_badge_gravity_bottom_end = 2132017157;
        public static final int standalone_badge_gravity_bottom_start = 2132017158;
        public static final int standalone_badge_gravity_top_start = 2132017159;
        public static final int standalone_badge_offset = 2132017160;
    }
}
