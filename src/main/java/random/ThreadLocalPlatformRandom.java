/*
 * Supplies the delegate by reading implStorage on every call and casting the stored object to
 * java.util.Random.
 */
package random;

public final class ThreadLocalPlatformRandom extends PlatformRandom {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public java.util.Random getDelegate() {
        Object obj = this.implStorage.get();
        return (java.util.Random) obj;
    }
}
