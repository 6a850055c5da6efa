/*
 * Builds a double as (hi * 2^27 + lo) / 2^53; with hi below 2^26 and lo below 2^27 the result lies
 * in [0, 1).
 */
package random;

public final class DoubleFromPartsKt {

    public static final double doubleFromParts(int hi, int lo) {
        return (double) ((((long) hi) << 27) + ((long) lo)) / (double) 9007199254740992L;
    }
}
