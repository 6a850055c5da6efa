package ralvavel;

/**
 * Every field is a non-final static, so any assignment replaces the default for the whole process
 * and for every later reader.
 */
public class BeautyConstants {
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
     * Plain string key, kept separate from the numeric levels.
     */
    public static String dataKey = "SPFUBeautyData";
    public static float beautyLevel27 = 0.5f;
    public static float beautyLevel28 = 0.4f;
    public static float beautyLevel29 = 0.5f;
    public static float beautyLevel30 = 0.15f;
    public static float beautyLevel31 = 0.5f;
    /**
     * Unlike most levels here, this one is above 1, so code reading these cannot assume a 0-1
     * range.
     */
    public static float beautyLevel32 = 4.9f;
    public static float beautyLevel33 = 0.4f;
    /**
     * Also above 1, so the same note as beautyLevel32 applies.
     */
    public static float beautyLevel34 = 1.8f;
    public static float beautyLevel35 = 0.5f;
    public static float beautyLevel36 = 0.4f;
    public static float beautyLevel37 = 0.0f;
    public static float beautyLevel38 = 0.0f;
    public static float beautyLevel39 = 0.0f;
    public static float beautyLevel40 = 0.2f;
    /**
     * Preset names are strings and sit among the numeric levels; they are not levels themselves.
     */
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
}
