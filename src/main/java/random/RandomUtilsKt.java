/*
 * Bit helpers and range checks shared by the random package; each check throws
 * IllegalArgumentException with a message naming the half-open range.
 */
package random;

public final class RandomUtilsKt {
    // keeps the upper bitCount bits of value; yields 0 when bitCount is 0
    public static final int takeUpperBits(int value, int bitCount) {
        // The mask -bitCount >> 31 is all ones for bitCount 1 to 32 and zero for 0; it is needed
        // because Java masks shift distances, so a shift by 32 would return value unchanged.
        // Example: value 0xF0000000 with bitCount 4 gives 0xF.
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public static final int floorLog2(int i) {
        // Counts from the highest set bit: 8 and 10 both give 3, and 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(i);
    }

    public static final String boundsErrorMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final void checkRangeNotEmptyInt(int from, int until) {
        // Equal bounds count as empty, so [5, 5) throws.
        if (!(until > from)) {
            String message = boundsErrorMessage(Integer.valueOf(from), Integer.valueOf(until));
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkRangeNotEmptyLong(long from, long until) {
        if (!(until > from)) {
            String message = boundsErrorMessage(Long.valueOf(from), Long.valueOf(until));
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkRangeNotEmptyDouble(double from, double until) {
        // A NaN bound fails the comparison, so it throws as well.
        if (!(until > from)) {
            String message = boundsErrorMessage(Double.valueOf(from), Double.valueOf(until));
            throw new IllegalArgumentException(message.toString());
        }
    }
}
