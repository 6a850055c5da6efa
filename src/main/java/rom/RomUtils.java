package rom;

/**
 * Which maker's system the device runs, for OverlayPermission's maker-specific overlay checks. The
 * makers stand in the tree only under letters (vendor B to H) and nothing says which system each letter
 * is, so none is guessed: every check answers false and OverlayPermission takes the platform's own
 * overlay permission path.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isVendorBRom() {
        return false;
    }

    public static boolean isVendorCRom() {
        return false;
    }

    public static boolean isVendorDRom() {
        return false;
    }

    public static boolean isVendorERom() {
        return false;
    }

    public static boolean isVendorFRom() {
        return false;
    }

    public static boolean isVendorHRom() {
        return false;
    }

    public static boolean requiresLegacyOverlayCheck() {
        return false;
    }

    public static boolean usesVendorDOverlayCheck() {
        return false;
    }
}
