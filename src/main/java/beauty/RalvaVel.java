/*
 * Builds the face-beauty configuration for a camera feature from fixed tables and saved settings.
 * Three list builders return the filter presets and the skin and shape adjustment entries, and a
 * map builder returns one BeautyParam per adjustment key. createFaceBeauty makes a FaceBeauty from
 * the bundle at bundlePath and fills in its intensities from the "PREFS_NAME" SharedPreferences
 * file, with constants as fallbacks. The same key strings, such as "cheek_v" or "blur_level",
 * appear in the map, the option lists and the preference reads and writes, so a key renamed in one
 * place must be renamed in all of them. Every path picks the _F constants when the user's sex code
 * is 2 and the _M constants otherwise.
 */
package beauty;

import android.content.Context;
import android.content.SharedPreferences;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.dalnedex.faceunity.nama.R;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import account.AccountModel;
import app.data.BeautyParam;
import app.data.Marker;
import app.data.Segment;
import com.faceunity.core.entity.FUBundleData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import static ralvavel.BeautyConstants.*;

public class RalvaVel {
    /**
     * The path is relative and built with File.separator, and the field is public, static and not
     * final. createFaceBeauty reads it on every call, so reassigning it changes only the instances
     * created afterwards.
     */
    public static String bundlePath = "graphics" + File.separator + "face_beautification.bundle";

    /**
     *  滤镜
     */
    public static ArrayList<Marker> getFilters() {
        // A new list is built on each call, so a caller can reorder or trim it without affecting
        // later callers.
        ArrayList<Marker> markers = new ArrayList<>();
        // "origin" is the first entry and the only one given a fourth constructor argument, 0.
        markers.add(new Marker("origin", R.mipmap.icon_beauty_filter_cancel, R.string.origin, 0));
        markers.add(new Marker("ziran1", R.mipmap.icon_beauty_filter_natural_1, R.string.ziran_1));
        markers.add(new Marker("zhiganhui1", R.mipmap.icon_beauty_filter_texture_gray_1, R.string.zhiganhui_1));
        markers.add(new Marker("bailiang1", R.mipmap.icon_beauty_filter_bailiang_1, R.string.bailiang_1));
        markers.add(new Marker("fennen1", R.mipmap.icon_beauty_filter_fennen_1, R.string.fennen_1));
        markers.add(new Marker("lengsediao1", R.mipmap.icon_beauty_filter_lengsediao_1, R.string.lengsediao_1));
        return  markers;
    }

    /**
     * Returns a new map from each adjustment key to a BeautyParam. The first argument comes from a
     * per-sex constant, and the other three are literals that are the same in both branches. The
     * map does not say which entries a screen shows; getSkinOptions and getShapeOptions decide
     * that.
     */
    public static HashMap<String, BeautyParam> getBeautyParams() {
        HashMap<String, BeautyParam> valueMap = new HashMap<String, BeautyParam>();
        // Both calls run before any entry is added. If there is no user info, requireNonNull
        // throws a NullPointerException and no map is returned, whereas createFaceBeauty treats a
        // null user as the non-2 case.
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        Objects.requireNonNull(userInfo);

        // Only a sex code of exactly 2 selects the _F constants. Any other value, including 0 or
        // 1, falls through to the _M branch below.
        if(userInfo.getSex() == 2) {
            //加载美颜
            //美肤
            valueMap.put("color_level", new BeautyParam(COLOR_LEVEL_F, 0.0, 0, 1));
            // blur_level is the only entry whose last argument is 6 instead of 1, and the same
            // holds in the other branch.
            valueMap.put("blur_level",  new BeautyParam(BLUR_LEVEL_F, 0.0, 0, 6));
            valueMap.put("red_level",  new BeautyParam(RED_LEVEL_F, 0.0, 0, 1));
            valueMap.put("sharpen",  new BeautyParam(SHARPEN_F, 0.0, 0, 1));
            valueMap.put("eye_bright",  new BeautyParam(EYE_BRIGHT_F, 0.0, 0, 1));
            valueMap.put("tooth_whiten",  new BeautyParam(TOOTH_WHITEN_F, 0.0, 0, 1));
            valueMap.put("remove_pouch_strength",  new BeautyParam(POUCH_STRENGTH_F, 0.0, 0, 1));
            valueMap.put("remove_nasolabial_folds_strength",  new BeautyParam(NASOLABIAL_F, 0.0, 0, 1));
    
            //美型
            valueMap.put("face_shape_level",  new BeautyParam(1, 0.0, 0, 1));
    
            valueMap.put("cheek_thinning",  new BeautyParam(CHEEK_THINNING_F, 0.0, 0, 1));
            valueMap.put("cheek_long",  new BeautyParam(CHEEK_LONG_F, 0.0, 0, 1));
            valueMap.put("cheek_circle",  new BeautyParam(CHEEK_CIRCLE_F, 0.0, 0, 1));
            valueMap.put("cheek_v",  new BeautyParam(CHEEK_V_F, 0.0, 0, 1));
            valueMap.put("cheek_narrow_mode2",  new BeautyParam(CHEEK_NARROW_F, 0.0, 0, 1));
            valueMap.put("cheek_short",  new BeautyParam(CHEEK_SHORT_F, 0.0, 0, 1));
            valueMap.put("cheek_small_mode2",  new BeautyParam(CHEEK_SMALL_F, 0.0, 0, 1));
            valueMap.put("intensity_cheekbones",  new BeautyParam(CHEEKBONES_F, 0.0, 0, 1));
            valueMap.put("intensity_lower_jaw",  new BeautyParam(LOWER_JAW_F, 0.0, 0, 1));
            valueMap.put("eye_enlarging_mode2",  new BeautyParam(EYE_ENLARGE_F, 0.0, 0, 1));
    
            valueMap.put("intensity_eye_circle",  new BeautyParam(EYE_CIRCLE_F, 0.0, 0, 1));
            // The second argument is 0.5 for chin, forehead, mouth, eye space, eye rotate, long
            // nose and philtrum, and 0.0 for every other key. The same pattern is repeated in the
            // _M branch.
            valueMap.put("intensity_chin",  new BeautyParam(CHIN_F, 0.5, 0, 1));
            valueMap.put("intensity_forehead_mode2",  new BeautyParam(FOREHEAD_F, 0.5, 0, 1));
            valueMap.put("intensity_nose_mode2",  new BeautyParam(NOSE_F, 0.0, 0, 1));
            valueMap.put("intensity_mouth_mode2",  new BeautyParam(MOUTH_F, 0.5, 0, 1));
    
            valueMap.put("intensity_canthus",  new BeautyParam(CANTHUS_F, 0.0, 0, 1));
            valueMap.put("intensity_eye_space",  new BeautyParam(EYE_SPACE_F, 0.5, 0, 1));
            valueMap.put("intensity_eye_rotate",  new BeautyParam(EYE_ROTATE_F, 0.5, 0, 1));
            valueMap.put("intensity_long_nose",  new BeautyParam(LONG_NOSE_F, 0.5, 0, 1));
            valueMap.put("intensity_philtrum",  new BeautyParam(PHILTRUM_F, 0.5, 0, 1));
            valueMap.put("intensity_smile",  new BeautyParam(SMILE_F, 0.0, 0, 1));
            
        } else {
            // 加载美颜
            //美肤
            valueMap.put("color_level", new BeautyParam(COLOR_LEVEL_M, 0.0, 0, 1));
            // This branch holds the same keys with the same literal arguments as the _F branch, so
            // a key added above must also be added here, or one group of users will not get it.
            valueMap.put("blur_level",  new BeautyParam(BLUR_LEVEL_M, 0.0, 0, 6));
            valueMap.put("red_level",  new BeautyParam(RED_LEVEL_M, 0.0, 0, 1));
            valueMap.put("sharpen",  new BeautyParam(SHARPEN_M, 0.0, 0, 1));
            valueMap.put("eye_bright",  new BeautyParam(EYE_BRIGHT_M, 0.0, 0, 1));
            valueMap.put("tooth_whiten",  new BeautyParam(TOOTH_WHITEN_M, 0.0, 0, 1));
            valueMap.put("remove_pouch_strength",  new BeautyParam(POUCH_STRENGTH_M, 0.0, 0, 1));
            valueMap.put("remove_nasolabial_folds_strength",  new BeautyParam(NASOLABIAL_M, 0.0, 0, 1));

            //美型
            valueMap.put("face_shape_level",  new BeautyParam(1, 0.0, 0, 1));

            valueMap.put("cheek_thinning",  new BeautyParam(CHEEK_THINNING_M, 0.0, 0, 1));
            valueMap.put("cheek_long",  new BeautyParam(CHEEK_LONG_M, 0.0, 0, 1));
            valueMap.put("cheek_circle",  new BeautyParam(CHEEK_CIRCLE_M, 0.0, 0, 1));
            valueMap.put("cheek_v",  new BeautyParam(CHEEK_V_M, 0.0, 0, 1));
            valueMap.put("cheek_narrow_mode2",  new BeautyParam(CHEEK_NARROW_M, 0.0, 0, 1));
            valueMap.put("cheek_short",  new BeautyParam(CHEEK_SHORT_M, 0.0, 0, 1));
            valueMap.put("cheek_small_mode2",  new BeautyParam(CHEEK_SMALL_M, 0.0, 0, 1));
            valueMap.put("intensity_cheekbones",  new BeautyParam(CHEEKBONES_M, 0.0, 0, 1));
            valueMap.put("intensity_lower_jaw",  new BeautyParam(LOWER_JAW_M, 0.0, 0, 1));

            valueMap.put("eye_enlarging_mode2",  new BeautyParam(EYE_ENLARGE_M, 0.0, 0, 1));
            valueMap.put("intensity_eye_circle",  new BeautyParam(EYE_CIRCLE_M, 0.0, 0, 1));
            valueMap.put("intensity_chin",  new BeautyParam(CHIN_M, 0.5, 0, 1));
            valueMap.put("intensity_forehead_mode2",  new BeautyParam(FOREHEAD_M, 0.5, 0, 1));
            valueMap.put("intensity_nose_mode2",  new BeautyParam(NOSE_M, 0.0, 0, 1));
            valueMap.put("intensity_mouth_mode2",  new BeautyParam(MOUTH_M, 0.5, 0, 1));
            valueMap.put("intensity_canthus",  new BeautyParam(CANTHUS_M, 0.0, 0, 1));
            valueMap.put("intensity_eye_space",  new BeautyParam(EYE_SPACE_M, 0.5, 0, 1));
            valueMap.put("intensity_eye_rotate",  new BeautyParam(EYE_ROTATE_M, 0.5, 0, 1));
            valueMap.put("intensity_long_nose",  new BeautyParam(LONG_NOSE_M, 0.5, 0, 1));
            valueMap.put("intensity_philtrum",  new BeautyParam(PHILTRUM_M, 0.5, 0, 1));
            valueMap.put("intensity_smile",  new BeautyParam(SMILE_M, 0.0, 0, 1));
        }
        // Both branches fill the same key set, so the caller sees the same keys whichever branch
        // ran.
        return  valueMap;
    }

//     美型
    public static ArrayList<Segment> getShapeOptions() {
        // Each Segment pairs a key with a label string and two drawable selectors, a close one and
        // an open one, and the list keeps the order of insertion. cheek_long, cheek_circle and
        // face_shape_level have map entries and saved settings, but they are not listed here.
        ArrayList<Segment> options = new ArrayList<>();
        options.add(new Segment("cheek_thinning", R.string.beauty_box_cheek_thinning, R.drawable.icon_beauty_shape_face_cheekthin_close_selector, R.drawable.icon_beauty_shape_face_cheekthin_open_selector));
        options.add(new Segment("cheek_v", R.string.beauty_box_cheek_v, R.drawable.icon_beauty_shape_face_v_close_selector, R.drawable.icon_beauty_shape_face_v_open_selector));
        options.add(new Segment("cheek_narrow_mode2", R.string.beauty_box_cheek_narrow, R.drawable.icon_beauty_shape_face_narrow_close_selector, R.drawable.icon_beauty_shape_face_narrow_open_selector));
        options.add(new Segment("cheek_short", R.string.beauty_box_cheek_short, R.drawable.icon_beauty_shape_face_short_close_selector, R.drawable.icon_beauty_shape_face_short_open_selector));
        options.add(new Segment("cheek_small_mode2", R.string.beauty_box_cheek_small, R.drawable.icon_beauty_shape_face_little_close_selector, R.drawable.icon_beauty_shape_face_little_open_selector));
        options.add(new Segment("intensity_cheekbones", R.string.beauty_box_cheekbones, R.drawable.icon_beauty_shape_cheek_bones_close_selector, R.drawable.icon_beauty_shape_cheek_bones_open_selector));
        options.add(new Segment("intensity_lower_jaw", R.string.beauty_box_lower_jaw, R.drawable.icon_beauty_shape_lower_jaw_close_selector, R.drawable.icon_beauty_shape_lower_jaw_open_selector));

        // The eye, chin, forehead, nose and mouth entries follow the jaw entries. Their keys match
        // the ones that createFaceBeauty passes to the eye, chin, forehead, nose and mouth
        // setters.
        options.add(new Segment("eye_enlarging_mode2", R.string.beauty_box_eye_enlarge, R.drawable.icon_beauty_shape_enlarge_eye_close_selector, R.drawable.icon_beauty_shape_enlarge_eye_open_selector));
        options.add(new Segment("intensity_eye_circle", R.string.beauty_box_eye_circle, R.drawable.icon_beauty_shape_round_eye_close_selector, R.drawable.icon_beauty_shape_round_eye_open_selector));
        options.add(new Segment("intensity_chin", R.string.beauty_box_intensity_chin, R.drawable.icon_beauty_shape_chin_close_selector, R.drawable.icon_beauty_shape_chin_open_selector));
        options.add(new Segment("intensity_forehead_mode2", R.string.beauty_box_intensity_forehead, R.drawable.icon_beauty_shape_forehead_close_selector, R.drawable.icon_beauty_shape_forehead_open_selector));
        options.add(new Segment("intensity_nose_mode2", R.string.beauty_box_intensity_nose, R.drawable.icon_beauty_shape_thin_nose_close_selector, R.drawable.icon_beauty_shape_thin_nose_open_selector));
        options.add(new Segment("intensity_mouth_mode2", R.string.beauty_box_intensity_mouth, R.drawable.icon_beauty_shape_mouth_close_selector, R.drawable.icon_beauty_shape_mouth_open_selector));

        // The last six entries use the beauty_micro labels, not beauty_box, and they cover the
        // keys whose map entries come last in getBeautyParams.
        options.add(new Segment("intensity_canthus", R.string.beauty_micro_canthus, R.drawable.icon_beauty_shape_open_eyes_close_selector, R.drawable.icon_beauty_shape_open_eyes_open_selector));
        options.add(new Segment("intensity_eye_space", R.string.beauty_micro_eye_space, R.drawable.icon_beauty_shape_distance_close_selector, R.drawable.icon_beauty_shape_distance_open_selector));
        options.add(new Segment("intensity_eye_rotate", R.string.beauty_micro_eye_rotate, R.drawable.icon_beauty_shape_angle_close_selector, R.drawable.icon_beauty_shape_angle_open_selector));
        options.add(new Segment("intensity_long_nose", R.string.beauty_micro_long_nose, R.drawable.icon_beauty_shape_proboscis_close_selector, R.drawable.icon_beauty_shape_proboscis_open_selector));
        options.add(new Segment("intensity_philtrum", R.string.beauty_micro_philtrum, R.drawable.icon_beauty_shape_shrinking_close_selector, R.drawable.icon_beauty_shape_shrinking_open_selector));
        options.add(new Segment("intensity_smile", R.string.beauty_micro_smile, R.drawable.icon_beauty_shape_smile_close_selector, R.drawable.icon_beauty_shape_smile_open_selector));

        // A fresh list is returned on each call, the same as the other builders.
        return  options;
    };

//    美肤
    public static ArrayList<Segment> getSkinOptions() {
        // The list holds exactly the eight keys that getBeautyParams fills under the skin heading,
        // with blur_level first here.
        ArrayList<Segment> options = new ArrayList<>();
        options.add(new Segment("blur_level", R.string.beauty_box_heavy_blur_fine, R.drawable.icon_beauty_skin_buffing_close_selector, R.drawable.icon_beauty_skin_buffing_open_selector));
        options.add(new Segment("color_level", R.string.beauty_box_color_level, R.drawable.icon_beauty_skin_color_close_selector, R.drawable.icon_beauty_skin_color_open_selector));
        options.add(new Segment("red_level", R.string.beauty_box_red_level, R.drawable.icon_beauty_skin_red_close_selector, R.drawable.icon_beauty_skin_red_open_selector));
        options.add(new Segment("sharpen", R.string.beauty_box_sharpen, R.drawable.icon_beauty_skin_sharpen_close_selector, R.drawable.icon_beauty_skin_sharpen_open_selector));

        options.add(new Segment("eye_bright", R.string.beauty_box_eye_bright, R.drawable.icon_beauty_skin_eyes_bright_close_selector, R.drawable.icon_beauty_skin_eyes_bright_open_selector));
        options.add(new Segment("tooth_whiten", R.string.beauty_box_tooth_whiten, R.drawable.icon_beauty_skin_teeth_close_selector, R.drawable.icon_beauty_skin_teeth_open_selector));
        options.add(new Segment("remove_pouch_strength", R.string.beauty_micro_pouch, R.drawable.icon_beauty_skin_dark_circles_close_selector, R.drawable.icon_beauty_skin_dark_circles_open_selector));
        options.add(new Segment("remove_nasolabial_folds_strength", R.string.beauty_micro_nasolabial, R.drawable.icon_beauty_skin_wrinkle_close_selector, R.drawable.icon_beauty_skin_wrinkle_open_selector));

        // The drawables follow the same close/open selector pairing as the shape options.
        return  options;
    }

    /**
     * Returns a FaceBeauty whose values come from saved preferences when a Context is given, with
     * the _M or _F constants as defaults for missing keys. Without a Context, it applies only a
     * fixed subset of constants directly. A null context is allowed and does not throw here.
     */
    public static FaceBeauty createFaceBeauty(Context context) {
        // A new bundle object and a new FaceBeauty are created on every call, so two calls never
        // share one instance.
        FUBundleData av = new FUBundleData(bundlePath);
        FaceBeauty fb = new FaceBeauty(av);
        // Unlike getBeautyParams, a null user is allowed here. Objects.equals(userInfo, null) is
        // true for a null user, and the short-circuit || keeps getSex from being called on it.
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (Objects.equals(userInfo, null) || userInfo.getSex() != 2) {
            // shared_pref stays null only when context is null, and that decides which of the two
            // blocks below runs.
            SharedPreferences shared_pref = null;
            if (context != null) {
                shared_pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
            if (shared_pref != null) {
                // A missing filter_name falls back to FILTER_NAME_M, and the intensity is read
                // from filter_level with FILTER_LEVEL_M as its default.
                fb.setFilterName(shared_pref.getString("filter_name", FILTER_NAME_M));
                fb.setFilterIntensity(shared_pref.getFloat("filter_level", FILTER_LEVEL_M));
                // blur_type is stored as a float and truncated to int. A stored 2.0 gives 2, and a
                // stored 1.9 would give 1.
                fb.setBlurType((int)(shared_pref.getFloat("blur_type", 2f)));
                // Preferences hold floats, so each double default is narrowed to float for the
                // lookup and the result is widened back to double. A default of 0.7, for example,
                // would reach the setter as about 0.699999988. getFloat throws ClassCastException
                // if a key holds a non-float value.
                fb.setColorIntensity((double)shared_pref.getFloat("color_level", (float)COLOR_LEVEL_M));
                fb.setBlurIntensity((double)shared_pref.getFloat("blur_level", (float)BLUR_LEVEL_M));
                fb.setRedIntensity((double)shared_pref.getFloat("red_level", (float)RED_LEVEL_M));
                fb.setSharpenIntensity((double)shared_pref.getFloat("sharpen", (float)SHARPEN_M));

                // The eye-bright, tooth, pouch and nasolabial keys are read here with _M defaults.
                // The fallback block below neither sets nor stores them.
                fb.setEyeBrightIntensity((double)shared_pref.getFloat("eye_bright", (float)EYE_BRIGHT_M));
                fb.setToothIntensity((double)shared_pref.getFloat("tooth_whiten", (float)TOOTH_WHITEN_M));
                fb.setRemovePouchIntensity((double)shared_pref.getFloat("remove_pouch_strength", (float)POUCH_STRENGTH_M));
                fb.setRemoveLawPatternIntensity((double)shared_pref.getFloat("remove_nasolabial_folds_strength", (float)NASOLABIAL_M));

                // When face_shape_level is missing, the literal 1.0 is used, the same as the value
                // written in the fallback block.
                fb.setFaceShapeIntensity((double)shared_pref.getFloat("face_shape_level", (float)1.0));
                // The cheek, jaw and cheekbone setters below each read the key of the same name
                // from getBeautyParams and getShapeOptions.
                fb.setCheekThinningIntensity((double)shared_pref.getFloat("cheek_thinning", (float)CHEEK_THINNING_M));
                fb.setCheekLongIntensity((double)shared_pref.getFloat("cheek_long", (float)CHEEK_LONG_M));
                fb.setCheekCircleIntensity((double)shared_pref.getFloat("cheek_circle", (float)CHEEK_CIRCLE_M));
                fb.setCheekVIntensity((double)shared_pref.getFloat("cheek_v", (float)CHEEK_V_M));
                fb.setCheekNarrowIntensity((double)shared_pref.getFloat("cheek_narrow_mode2", (float)CHEEK_NARROW_M));
                fb.setCheekShortIntensity((double)shared_pref.getFloat("cheek_short", (float)CHEEK_SHORT_M));
                fb.setCheekSmallIntensity((double)shared_pref.getFloat("cheek_small_mode2", (float)CHEEK_SMALL_M));
                fb.setCheekBonesIntensity((double)shared_pref.getFloat("intensity_cheekbones", (float)CHEEKBONES_M));
                fb.setLowerJawIntensity((double)shared_pref.getFloat("intensity_lower_jaw", (float)LOWER_JAW_M));

                // The eye, chin, forehead, nose and mouth values are read in this order. Each key
                // uses the _mode2 spelling where the map uses it.
                fb.setEyeEnlargingIntensity((double)shared_pref.getFloat("eye_enlarging_mode2", (float)EYE_ENLARGE_M));
                fb.setEyeCircleIntensity((double)shared_pref.getFloat("intensity_eye_circle", (float)EYE_CIRCLE_M));
                fb.setChinIntensity((double)shared_pref.getFloat("intensity_chin", (float)CHIN_M));
                fb.setForHeadIntensity((double)shared_pref.getFloat("intensity_forehead_mode2", (float)FOREHEAD_M));
                fb.setNoseIntensity((double)shared_pref.getFloat("intensity_nose_mode2", (float)NOSE_M));
                fb.setMouthIntensity((double)shared_pref.getFloat("intensity_mouth_mode2", (float)MOUTH_M));

                // The last six keys are read here and nowhere else in this method. Without
                // preferences they keep whatever values FaceBeauty started with.
                fb.setCanthusIntensity((double)shared_pref.getFloat("intensity_canthus", (float)CANTHUS_M));
                fb.setEyeSpaceIntensity((double)shared_pref.getFloat("intensity_eye_space", (float)EYE_SPACE_M));
                fb.setEyeRotateIntensity((double)shared_pref.getFloat("intensity_eye_rotate", (float)EYE_ROTATE_M));
                fb.setLongNoseIntensity((double)shared_pref.getFloat("intensity_long_nose", (float)LONG_NOSE_M));
                fb.setPhiltrumIntensity((double)shared_pref.getFloat("intensity_philtrum", (float)PHILTRUM_M));
                fb.setSmileIntensity((double)shared_pref.getFloat("intensity_smile", (float)SMILE_M));
            } else {
                // The editor stores the same subset of keys that the setters below apply, under
                // the key names read above, so a later read of any of these keys finds a float.
                if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                editor.putFloat("blur_type", 2f);
                editor.putFloat("sharpen", (float)SHARPEN_M);
                editor.putFloat("color_level", (float)COLOR_LEVEL_M);
                editor.putFloat("red_level", (float)RED_LEVEL_M);
                editor.putFloat("blur_level", (float)BLUR_LEVEL_M);

                editor.putFloat("face_shape_level", (float)1.0);
                editor.putFloat("eye_enlarging_mode2", (float)EYE_ENLARGE_M);
                editor.putFloat("cheek_v", (float)CHEEK_V_M);

                editor.putFloat("intensity_nose_mode2", (float)NOSE_M);
                editor.putFloat("intensity_forehead_mode2", (float)FOREHEAD_M);
                editor.putFloat("intensity_mouth_mode2", (float)MOUTH_M);
                editor.putFloat("intensity_chin", (float)CHIN_M);
                // commit writes synchronously on the calling thread, before the setters below run.
                editor.commit();
                }

                // Without preferences, only these twelve values are set. The filter name and
                // intensity, eye bright, tooth, pouch, nasolabial, the other cheek keys,
                // cheekbones, lower jaw, eye circle and the six micro keys are all left as they
                // were.
                fb.setBlurType(2);
                fb.setSharpenIntensity(SHARPEN_M); //锐化调控
                fb.setColorIntensity(COLOR_LEVEL_M); //美白
                fb.setRedIntensity(RED_LEVEL_M); //红润
                fb.setBlurIntensity(BLUR_LEVEL_M); //磨皮
                // The int literal 1 is widened to 1.0 for the setter, which matches
                // face_shape_level's stored default.
                fb.setFaceShapeIntensity(1); //脸型参数
                fb.setEyeEnlargingIntensity(EYE_ENLARGE_M); //大眼参数
                fb.setCheekVIntensity(CHEEK_V_M); //瘦脸V参数
                fb.setNoseIntensity(NOSE_M); //鼻子参数
                fb.setForHeadIntensity(FOREHEAD_M); //额头参数
                fb.setMouthIntensity(MOUTH_M); //嘴巴参数
                fb.setChinIntensity(CHIN_M); // 下巴的参数
            }
        } else {
            // Runs only for a non-null user whose sex code is 2. It mirrors the block above key
            // for key, but with the _F constants and defaults.
            SharedPreferences shared_pref = null;
            if (context != null) {
                shared_pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
            if (shared_pref != null) {
                // A missing filter_name falls back to FILTER_NAME_F and a missing filter_level to
                // FILTER_LEVEL_F, so the stored preferences are shared but the fallback filter
                // depends on the sex code.
                fb.setFilterName(shared_pref.getString("filter_name", FILTER_NAME_F));
                fb.setFilterIntensity(shared_pref.getFloat("filter_level", FILTER_LEVEL_F));
                // The same float-to-int truncation as the other branch applies: a stored 2.0 gives
                // blur type 2.
                fb.setBlurType((int)(shared_pref.getFloat("blur_type", 2f)));
                // The same float round trip applies to each _F default, and the same
                // ClassCastException risk applies to a non-float stored value.
                fb.setColorIntensity((double)shared_pref.getFloat("color_level", (float)COLOR_LEVEL_F));
                fb.setBlurIntensity((double)shared_pref.getFloat("blur_level", (float)BLUR_LEVEL_F));
                fb.setRedIntensity((double)shared_pref.getFloat("red_level", (float)RED_LEVEL_F));
                fb.setSharpenIntensity((double)shared_pref.getFloat("sharpen", (float)SHARPEN_F));

                fb.setEyeBrightIntensity((double)shared_pref.getFloat("eye_bright", (float)EYE_BRIGHT_F));
                fb.setToothIntensity((double)shared_pref.getFloat("tooth_whiten", (float)TOOTH_WHITEN_F));
                fb.setRemovePouchIntensity((double)shared_pref.getFloat("remove_pouch_strength", (float)POUCH_STRENGTH_F));
                fb.setRemoveLawPatternIntensity((double)shared_pref.getFloat("remove_nasolabial_folds_strength", (float)NASOLABIAL_F));

                // The face-shape default is again the literal 1.0, not a per-sex constant.
                fb.setFaceShapeIntensity((double)shared_pref.getFloat("face_shape_level", (float)1.0));
                fb.setCheekThinningIntensity((double)shared_pref.getFloat("cheek_thinning", (float)CHEEK_THINNING_F));
                fb.setCheekLongIntensity((double)shared_pref.getFloat("cheek_long", (float)CHEEK_LONG_F));
                fb.setCheekCircleIntensity((double)shared_pref.getFloat("cheek_circle", (float)CHEEK_CIRCLE_F));
                fb.setCheekVIntensity((double)shared_pref.getFloat("cheek_v", (float)CHEEK_V_F));
                fb.setCheekNarrowIntensity((double)shared_pref.getFloat("cheek_narrow_mode2", (float)CHEEK_NARROW_F));
                fb.setCheekShortIntensity((double)shared_pref.getFloat("cheek_short", (float)CHEEK_SHORT_F));
                fb.setCheekSmallIntensity((double)shared_pref.getFloat("cheek_small_mode2", (float)CHEEK_SMALL_F));
                fb.setCheekBonesIntensity((double)shared_pref.getFloat("intensity_cheekbones", (float)CHEEKBONES_F));
                fb.setLowerJawIntensity((double)shared_pref.getFloat("intensity_lower_jaw", (float)LOWER_JAW_F));

                // The eye, chin, forehead, nose and mouth keys match the other branch exactly, so
                // only the defaults differ.
                fb.setEyeEnlargingIntensity((double)shared_pref.getFloat("eye_enlarging_mode2", (float)EYE_ENLARGE_F));
                fb.setEyeCircleIntensity((double)shared_pref.getFloat("intensity_eye_circle", (float)EYE_CIRCLE_F));
                fb.setChinIntensity((double)shared_pref.getFloat("intensity_chin", (float)CHIN_F));
                fb.setForHeadIntensity((double)shared_pref.getFloat("intensity_forehead_mode2", (float)FOREHEAD_F));
                fb.setNoseIntensity((double)shared_pref.getFloat("intensity_nose_mode2", (float)NOSE_F));
                fb.setMouthIntensity((double)shared_pref.getFloat("intensity_mouth_mode2", (float)MOUTH_F));

                // The micro keys are read with _F defaults. As in the other branch, the fallback
                // block does not touch them.
                fb.setCanthusIntensity((double)shared_pref.getFloat("intensity_canthus", (float)CANTHUS_F));
                fb.setEyeSpaceIntensity((double)shared_pref.getFloat("intensity_eye_space", (float)EYE_SPACE_F));
                fb.setEyeRotateIntensity((double)shared_pref.getFloat("intensity_eye_rotate", (float)EYE_ROTATE_F));
                fb.setLongNoseIntensity((double)shared_pref.getFloat("intensity_long_nose", (float)LONG_NOSE_F));
                fb.setPhiltrumIntensity((double)shared_pref.getFloat("intensity_philtrum", (float)PHILTRUM_F));
                fb.setSmileIntensity((double)shared_pref.getFloat("intensity_smile", (float)SMILE_F));
            } else {
                if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                // Only this subset is written, with the _F values. The filter keys and the other
                // adjustment keys are not written here.
                editor.putFloat("blur_type", 2f);
                editor.putFloat("sharpen", (float)SHARPEN_F);
                editor.putFloat("color_level", (float)COLOR_LEVEL_F);
                editor.putFloat("red_level", (float)RED_LEVEL_F);
                editor.putFloat("blur_level", (float)BLUR_LEVEL_F);

                editor.putFloat("face_shape_level", (float)1.0);
                editor.putFloat("eye_enlarging_mode2", (float)EYE_ENLARGE_F);
                editor.putFloat("cheek_v", (float)CHEEK_V_F);

                editor.putFloat("intensity_nose_mode2", (float)NOSE_F);
                editor.putFloat("intensity_forehead_mode2", (float)FOREHEAD_F);
                editor.putFloat("intensity_mouth_mode2", (float)MOUTH_F);
                editor.putFloat("intensity_chin", (float)CHIN_F);
                // commit is synchronous, so the write finishes before the fallback setters are
                // applied.
                editor.commit();
                }

                // These are the same twelve setters as the other fallback block, with _F
                // constants. Every other FaceBeauty value keeps its initial state.
                fb.setBlurType(2);
                fb.setSharpenIntensity(SHARPEN_F); //锐化调控
                fb.setColorIntensity(COLOR_LEVEL_F); //美白
                fb.setRedIntensity(RED_LEVEL_F); //红润
                fb.setBlurIntensity(BLUR_LEVEL_F); //磨皮
                fb.setFaceShapeIntensity(1); //脸型参数
                fb.setEyeEnlargingIntensity(EYE_ENLARGE_F); //大眼参数
                fb.setCheekVIntensity(CHEEK_V_F); //瘦脸V参数
                fb.setNoseIntensity(NOSE_F); //鼻子参数
                fb.setForHeadIntensity(FOREHEAD_F); //额头参数
                fb.setMouthIntensity(MOUTH_F); //嘴巴参数
                fb.setChinIntensity(CHIN_F); // 下巴的参数
            }
        }
        // The caller receives a configured instance, but nothing here keeps a reference to it, so
        // later preference changes do not reach it unless the caller applies them.
        return  fb;
    }
}
