package rom;

import android.os.Build;

import java.util.Locale;

/** The device maker's system (ROM), from Build's manufacturer and brand. */
public final class RomUtil {
    private RomUtil() {
    }

    private static boolean maker(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        return maker("huawei");
    }

    public static boolean isHonor() {
        return maker("honor");
    }

    public static boolean isXiaomi() {
        return maker("xiaomi");
    }

    public static boolean isMiui() {
        return isXiaomi() || maker("redmi");
    }

    public static boolean isOppo() {
        return maker("oppo") || maker("realme") || maker("oneplus");
    }

    public static boolean isVivo() {
        return maker("vivo") || isIqoo();
    }

    public static boolean isIqoo() {
        return maker("iqoo");
    }

    public static boolean isMeizu() {
        return maker("meizu");
    }

    public static boolean isCustomRom() {
        return isHuawei() || isHonor() || isMiui() || isOppo() || isVivo() || isMeizu();
    }

    /** miui, emui, magicos, coloros, funtouch, flyme, or the manufacturer's name in lower case. */
    public static String getRom() {
        if (isMiui()) return "miui";
        if (isHuawei()) return "emui";
        if (isHonor()) return "magicos";
        if (isOppo()) return "coloros";
        if (isVivo()) return "funtouch";
        if (isMeizu()) return "flyme";
        return Build.MANUFACTURER == null ? "android" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public static String getRomName() {
        return getRom();
    }

    /** MIUI guards starting activities from the background with its own app-op. */
    public static boolean usesBackgroundStartAppOp() {
        return isMiui();
    }

    /** vivo and OPPO systems let background starts through the overlay permission. */
    public static boolean usesOverlayPermission() {
        return isVivo() || isOppo();
    }
}
