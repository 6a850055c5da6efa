/*
 * Rounds any Number via its float value to the nearest int, for example 2.5 becomes 3.
 */
package app.numext;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class NumberExtKt {
    public static final int toRoundedInt(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        return MathKt.roundToInt(number.floatValue());
    }
}
