package appstate;

/** Told of the whole app's lifecycle by AppObserver (the process lifecycle): each method is a no-op unless overridden. */
public interface AppStateListener {
    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
