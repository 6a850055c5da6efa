package objectbox;

/**
 * The store's debug companion of a signed-in session (ObjectBoxHelper: open at login, close at exit).
 * Nothing in the tree names what it starts, and this build carries no debug browser for the store,
 * so both calls have nothing to start or stop.
 */
public final class DevLifecycle {
    public void open() {
    }

    public void close() {
    }
}
