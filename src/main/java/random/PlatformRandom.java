/*
 * Adapts a java.util.Random, fetched anew from getDelegate on each call, to the
 * kotlin.random.Random interface by forwarding every method to it.
 */
package random;

import kotlin.random.Random;

public abstract class PlatformRandom extends Random {

    public abstract java.util.Random getDelegate();

    @Override
    public int nextBits(int bitCount) {
        // Draws a full 32-bit int and keeps its top bitCount bits, so nextBits(8) returns a value
        // from 0 to 255.
        return RandomUtilsKt.takeUpperBits(getDelegate().nextInt(), bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return getDelegate().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // The caller's array is filled in place and the same array is returned.
        getDelegate().nextBytes(array);
        return array;
    }

    @Override
    public double nextDouble() {
        return getDelegate().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getDelegate().nextFloat();
    }

    @Override
    public int nextInt() {
        return getDelegate().nextInt();
    }

    @Override
    public long nextLong() {
        return getDelegate().nextLong();
    }

    @Override
    public int nextInt(int to) {
        // to must be positive; java.util.Random throws IllegalArgumentException otherwise.
        return getDelegate().nextInt(to);
    }
}
