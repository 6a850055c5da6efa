/*
 * Builds a kotlin Pair from two values, first then second.
 */
package util.func;

import kotlin.Pair;

public final class PairKt {
    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
