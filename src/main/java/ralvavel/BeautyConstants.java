/*
 * Holds process-wide mutable defaults for a beauty feature: numbered float levels, two preset name
 * strings, a preference key, and paired _F and _M values under the names given in the block
 * comment. No field is final, so any code can change them at run time.
 */
package ralvavel;

/**
 * Every member is static and the class has only the default constructor, so all readers in the
 * process share the same values.
 */
public class BeautyConstants {
    /**
     * An integer literal such as 0 widens to float. The other values need the f suffix, because a
     * decimal without it is a double and would not compile.
     */
    public static float beautyLevel1 = 0;  // 默认为 0
    public static float beautyLevel2 = 0;  // 默认为 0
    public static float beautyLevel3 = 0;  // 默认为 0
    public static float beautyLevel4 = 0;  // 默认为 0
    public static float beautyLevel5 = 0;  // 默认为 0
    public static float beautyLevel6 = 0;  // 默认为 0
    public static float beautyLevel7 = 0;  // 默认为 0
    public static float beautyLevel8 = 0.25f;  // 默认为 0.25
    public static float beautyLevel9 = 0.1f;   // 默认为 0.1
    public static float beautyLevel10 = 0.2f;   // 默认为 0.2
    public static float beautyLevel11 = 0;      // 默认为 0
    public static float beautyLevel12 = 0.3f;   // 默认为 0.3
    public static float beautyLevel13 = 0.6f;   // 默认为 0.6
    public static float beautyLevel14 = 0.4f;   // 默认为 0.4
    public static float beautyLevel15 = 0.2f;   // 默认为 0.2
    public static float beautyLevel16 = 0.15f;  // 默认为 0.15
    public static float beautyLevel17 = 0.1f;   // 默认为 0.1
    public static float beautyLevel18 = 0.5f;   // 默认为 0.5
    public static float beautyLevel19 = 0.2f;   // 默认为 0.2
    public static float beautyLevel20 = 0.65f;  // 默认为 0.65
    public static float beautyLevel21 = 0.6f;   // 默认为 0.6
    public static float beautyLevel22 = 0;      // 默认为 0
    public static float beautyLevel23 = 0;      // 默认为 0
    public static float beautyLevel24 = 0.5f;   // 默认为 0.5
    public static float beautyLevel25 = 0.5f;   // 默认为 0.5
    public static float beautyLevel26 = 0.5f;   // 默认为 0.5

    /**
     * Must stay declared above PREFS_NAME, because a static initializer that names a
     * later-declared field by its simple name does not compile.
     */
    public static String dataKey = "SPFUBeautyData";
    public static float beautyLevel27 = 0.5f;
    public static float beautyLevel28 = 0.4f;
    public static float beautyLevel29 = 0.5f;
    public static float beautyLevel30 = 0.15f;
    public static float beautyLevel31 = 0.5f;
    /**
     * Most levels lie between 0 and 1. beautyLevel32 and beautyLevel34 are the only ones above 1.
     */
    public static float beautyLevel32 = 4.9f;
    public static float beautyLevel33 = 0.4f;
    public static float beautyLevel34 = 1.8f;
    public static float beautyLevel35 = 0.5f;
    public static float beautyLevel36 = 0.4f;
    public static float beautyLevel37 = 0.0f;
    public static float beautyLevel38 = 0.0f;
    public static float beautyLevel39 = 0.0f;
    public static float beautyLevel40 = 0.2f;
    public static String fennenPreset = "fennen1";

    public static float beautyLevel41 = 0.25f;
    public static String ziranPreset = "ziran1";

    public static float beautyLevel42 = 0.6f;
    public static float beautyLevel43 = 0.4f;

    public static float beautyLevel44 = 0.5f;
    public static float beautyLevel45 = 0.4f;

    public static float beautyLevel46 = 0.55f;
    public static float beautyLevel47 = 0.4f;
    public static float beautyLevel48 = 0.5f;
    public static float beautyLevel49 = 0.5f;
    public static float beautyLevel50 = 0.5f;
    public static float beautyLevel51 = 0.3f;
    public static float beautyLevel52 = 0.3f;
    public static float beautyLevel53 = 0.3f;
    public static float beautyLevel54 = 0.5f;
    public static float beautyLevel55 = 0.15f;
    public static float beautyLevel56 = 0.35f;
    public static float beautyLevel57 = 0.2f;
    public static float beautyLevel58 = 0.4f;

    public static float beautyLevel59 = 0;
    public static float beautyLevel60 = 0.3f;

    /*
     * The names RalvaVel reads. The levels above do not say which parameter each one is, so these start at the
     * neutral value of each parameter (0, or 0.5 for the two-sided shape parameters, as in getBeautyParams): no
     * beautification until the user sets it. The preference file is dataKey.
     */
    public static String PREFS_NAME = dataKey;
    /**
     * These aliases, like PREFS_NAME above, copy their source field's value (fennenPreset,
     * ziranPreset, dataKey) once, at class initialization in declaration order. Assigning a new
     * string to the source field later leaves the alias unchanged.
     */
    public static String FILTER_NAME_F = fennenPreset;
    public static String FILTER_NAME_M = ziranPreset;
    /**
     * The filter levels are float while the parameters below are double, so copying a parameter
     * into a filter level needs an explicit cast.
     */
    public static float FILTER_LEVEL_F = 0f;
    public static float FILTER_LEVEL_M = 0f;
    /**
     * Each declaration holds one _F and one _M name of the same type and start value, but they are
     * separate fields, so changing one side does not touch the other.
     */
    public static double COLOR_LEVEL_F = 0.0, COLOR_LEVEL_M = 0.0;
    public static double BLUR_LEVEL_F = 0.0, BLUR_LEVEL_M = 0.0;
    public static double RED_LEVEL_F = 0.0, RED_LEVEL_M = 0.0;
    public static double SHARPEN_F = 0.0, SHARPEN_M = 0.0;
    public static double EYE_BRIGHT_F = 0.0, EYE_BRIGHT_M = 0.0;
    public static double TOOTH_WHITEN_F = 0.0, TOOTH_WHITEN_M = 0.0;
    public static double POUCH_STRENGTH_F = 0.0, POUCH_STRENGTH_M = 0.0;
    public static double NASOLABIAL_F = 0.0, NASOLABIAL_M = 0.0;
    public static double CHEEK_THINNING_F = 0.0, CHEEK_THINNING_M = 0.0;
    public static double CHEEK_LONG_F = 0.0, CHEEK_LONG_M = 0.0;
    public static double CHEEK_CIRCLE_F = 0.0, CHEEK_CIRCLE_M = 0.0;
    public static double CHEEK_V_F = 0.0, CHEEK_V_M = 0.0;
    public static double CHEEK_NARROW_F = 0.0, CHEEK_NARROW_M = 0.0;
    public static double CHEEK_SHORT_F = 0.0, CHEEK_SHORT_M = 0.0;
    public static double CHEEK_SMALL_F = 0.0, CHEEK_SMALL_M = 0.0;
    public static double CHEEKBONES_F = 0.0, CHEEKBONES_M = 0.0;
    public static double LOWER_JAW_F = 0.0, LOWER_JAW_M = 0.0;
    public static double EYE_ENLARGE_F = 0.0, EYE_ENLARGE_M = 0.0;
    public static double EYE_CIRCLE_F = 0.0, EYE_CIRCLE_M = 0.0;
    public static double CHIN_F = 0.5, CHIN_M = 0.5;
    public static double FOREHEAD_F = 0.5, FOREHEAD_M = 0.5;
    public static double NOSE_F = 0.0, NOSE_M = 0.0;
    public static double MOUTH_F = 0.5, MOUTH_M = 0.5;
    public static double CANTHUS_F = 0.0, CANTHUS_M = 0.0;
    public static double EYE_SPACE_F = 0.5, EYE_SPACE_M = 0.5;
    public static double EYE_ROTATE_F = 0.5, EYE_ROTATE_M = 0.5;
    public static double LONG_NOSE_F = 0.5, LONG_NOSE_M = 0.5;
    public static double PHILTRUM_F = 0.5, PHILTRUM_M = 0.5;
    public static double SMILE_F = 0.0, SMILE_M = 0.0;
}
