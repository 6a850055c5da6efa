/*
 * Holds the int ids of the app's mipmap images, the kind of id that Android resource calls such as
 * Resources.getDrawable accept. Each value packs three fields as 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x0e shared by every field here, and a 16-bit entry index. The entries run without
 * gaps from 0x0001 to 0x0097, in the alphabetical order of the field names. Each field is a
 * constant variable, so javac copies its value into every class that reads it, and a changed value
 * reaches those classes only when they are recompiled.
 */
package com.dalnedex.tt.me;

public final class R$mipmap {
  /**
   * Entry 0x0001 is the first of the 151 entries here. An id is resolved against the resource
   * table packaged with the app, so the number means nothing outside that table.
   */
  public static final int ic_launcher = 0x7f0e0001;

  /**
   * The icon_beauty_box_ fields take entries 0x0002 to 0x006d, 108 ids in runs of four. In most
   * runs a stem is followed by close or open, then checked or normal. Alphabetical order puts
   * close_checked first, as with angle: 0x0002 close_checked, 0x0003 close_normal, 0x0004
   * open_checked, 0x0005 open_normal.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f0e0002;

  public static final int icon_beauty_box_angle_close_normal = 0x7f0e0003;

  public static final int icon_beauty_box_angle_open_checked = 0x7f0e0004;

  public static final int icon_beauty_box_angle_open_normal = 0x7f0e0005;

  public static final int icon_beauty_box_buffing_close_checked = 0x7f0e0006;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f0e0007;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f0e0008;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f0e0009;

  /**
   * Decoding 0x7f0e000a gives package 0x7f, type 0x0e and entry 0x000a, which is 10. That makes it
   * the tenth mipmap entry, counting ic_launcher as 1.
   */
  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0e000a;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0e000b;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0e000c;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0e000d;

  public static final int icon_beauty_box_chin_close_checked = 0x7f0e000e;

  public static final int icon_beauty_box_chin_close_normal = 0x7f0e000f;

  public static final int icon_beauty_box_chin_open_checked = 0x7f0e0010;

  public static final int icon_beauty_box_chin_open_normal = 0x7f0e0011;

  public static final int icon_beauty_box_color_close_checked = 0x7f0e0012;

  public static final int icon_beauty_box_color_close_normal = 0x7f0e0013;

  public static final int icon_beauty_box_color_open_checked = 0x7f0e0014;

  public static final int icon_beauty_box_color_open_normal = 0x7f0e0015;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0e0016;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0e0017;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0e0018;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0e0019;

  public static final int icon_beauty_box_distance_close_checked = 0x7f0e001a;

  public static final int icon_beauty_box_distance_close_normal = 0x7f0e001b;

  public static final int icon_beauty_box_distance_open_checked = 0x7f0e001c;

  public static final int icon_beauty_box_distance_open_normal = 0x7f0e001d;

  /**
   * Use the field rather than the literal 0x7f0e001e. A literal copied elsewhere will not follow
   * this table if its contents change.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0e001e;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0e001f;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0e0020;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0e0021;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0e0022;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0e0023;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0e0024;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0e0025;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0e0026;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0e0027;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0e0028;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0e0029;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f0e002a;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f0e002b;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f0e002c;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f0e002d;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0e002e;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0e002f;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0e0030;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0e0031;

  public static final int icon_beauty_box_face_short_close_checked = 0x7f0e0032;

  public static final int icon_beauty_box_face_short_close_normal = 0x7f0e0033;

  public static final int icon_beauty_box_face_short_open_checked = 0x7f0e0034;

  public static final int icon_beauty_box_face_short_open_normal = 0x7f0e0035;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f0e0036;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f0e0037;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f0e0038;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f0e0039;

  public static final int icon_beauty_box_forehead_close_checked = 0x7f0e003a;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f0e003b;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f0e003c;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f0e003d;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0e003e;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0e003f;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0e0040;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0e0041;

  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0e0042;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f0e0043;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f0e0044;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f0e0045;

  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0e0046;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0e0047;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0e0048;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0e0049;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7f0e004a;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f0e004b;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f0e004c;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f0e004d;

  /**
   * These fields are compile-time constants, so they can serve as case labels in a switch over an
   * id. That holds only while they stay static final with constant initializers.
   */
  public static final int icon_beauty_box_red_close_checked = 0x7f0e004e;

  public static final int icon_beauty_box_red_close_normal = 0x7f0e004f;

  public static final int icon_beauty_box_red_open_checked = 0x7f0e0050;

  public static final int icon_beauty_box_red_open_normal = 0x7f0e0051;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0e0052;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0e0053;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0e0054;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0e0055;

  /**
   * Every id here is a positive int, because the top byte 0x7f leaves the sign bit clear. For
   * example, 0x7f0e0056 is 2131624022 in decimal.
   */
  public static final int icon_beauty_box_sharpen_close_checked = 0x7f0e0056;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f0e0057;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f0e0058;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f0e0059;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7f0e005a;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f0e005b;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f0e005c;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f0e005d;

  public static final int icon_beauty_box_smile_close_checked = 0x7f0e005e;

  public static final int icon_beauty_box_smile_close_normal = 0x7f0e005f;

  public static final int icon_beauty_box_smile_open_checked = 0x7f0e0060;

  public static final int icon_beauty_box_smile_open_normal = 0x7f0e0061;

  public static final int icon_beauty_box_teeth_close_checked = 0x7f0e0062;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f0e0063;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f0e0064;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f0e0065;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0e0066;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0e0067;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0e0068;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0e0069;

  /**
   * The wrinkle run, 0x006a to 0x006d, closes the 108-entry icon_beauty_box_ block.
   */
  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0e006a;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0e006b;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0e006c;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0e006d;

  /**
   * The six icon_beauty_filter_ fields take entries 0x006e to 0x0073. Unlike the icon_beauty_box_
   * runs, each name carries one id, with no open/close or checked/normal variants.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f0e006e;

  public static final int icon_beauty_filter_cancel = 0x7f0e006f;

  public static final int icon_beauty_filter_fennen_1 = 0x7f0e0070;

  public static final int icon_beauty_filter_lengsediao_1 = 0x7f0e0071;

  public static final int icon_beauty_filter_natural_1 = 0x7f0e0072;

  public static final int icon_beauty_filter_texture_gray_1 = 0x7f0e0073;

  /**
   * The icon_body_ fields take entries 0x0074 to 0x008f, which is 28 ids in seven runs of four.
   * They use the same close/open and checked/normal suffixes as the icon_beauty_box_ runs, so hip
   * holds 0x0074 close_checked through 0x0077 open_normal.
   */
  public static final int icon_body_hip_close_checked = 0x7f0e0074;

  public static final int icon_body_hip_close_normal = 0x7f0e0075;

  public static final int icon_body_hip_open_checked = 0x7f0e0076;

  public static final int icon_body_hip_open_normal = 0x7f0e0077;

  public static final int icon_body_little_head_close_checked = 0x7f0e0078;

  public static final int icon_body_little_head_close_normal = 0x7f0e0079;

  public static final int icon_body_little_head_open_checked = 0x7f0e007a;

  public static final int icon_body_little_head_open_normal = 0x7f0e007b;

  public static final int icon_body_shoulder_close_checked = 0x7f0e007c;

  public static final int icon_body_shoulder_close_normal = 0x7f0e007d;

  public static final int icon_body_shoulder_open_checked = 0x7f0e007e;

  public static final int icon_body_shoulder_open_normal = 0x7f0e007f;

  public static final int icon_body_slimming_close_checked = 0x7f0e0080;

  public static final int icon_body_slimming_close_normal = 0x7f0e0081;

  public static final int icon_body_slimming_open_checked = 0x7f0e0082;

  public static final int icon_body_slimming_open_normal = 0x7f0e0083;

  public static final int icon_body_stovepipe_close_checked = 0x7f0e0084;

  public static final int icon_body_stovepipe_close_normal = 0x7f0e0085;

  public static final int icon_body_stovepipe_open_checked = 0x7f0e0086;

  public static final int icon_body_stovepipe_open_normal = 0x7f0e0087;

  public static final int icon_body_thin_leg_close_checked = 0x7f0e0088;

  public static final int icon_body_thin_leg_close_normal = 0x7f0e0089;

  public static final int icon_body_thin_leg_open_checked = 0x7f0e008a;

  public static final int icon_body_thin_leg_open_normal = 0x7f0e008b;

  public static final int icon_body_waist_close_checked = 0x7f0e008c;

  public static final int icon_body_waist_close_normal = 0x7f0e008d;

  public static final int icon_body_waist_open_checked = 0x7f0e008e;

  public static final int icon_body_waist_open_normal = 0x7f0e008f;

  /**
   * Three icon_control_ ids take entries 0x0090 to 0x0092, which are 144 to 146 in decimal.
   */
  public static final int icon_control_delete_all = 0x7f0e0090;

  public static final int icon_control_none = 0x7f0e0091;

  public static final int icon_control_recover = 0x7f0e0092;

  /**
   * Three icon_makeup_combination_ ids take entries 0x0093 to 0x0095.
   */
  public static final int icon_makeup_combination_red_bean_paste = 0x7f0e0093;

  public static final int icon_makeup_combination_super_a = 0x7f0e0094;

  public static final int icon_makeup_combination_tea_with_milk = 0x7f0e0095;

  /**
   * The last two entries, 0x0096 and 0x0097 (150 and 151), close the contiguous range that began
   * at 0x0001.
   */
  public static final int icon_sticker_fashi = 0x7f0e0096;

  public static final int icon_sticker_sdlu = 0x7f0e0097;

  /**
   * The private constructor stops instances being made, so the constants are reached only
   * statically, as R$mipmap.ic_launcher. The final class modifier also rules out subclasses.
   */
  private R$mipmap() {}
}
