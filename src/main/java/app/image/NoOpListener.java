package app.image;

/**
 * 空实现的监听器。
 */
public class NoOpListener implements ga.b_2 {
    /**
     * All three callbacks do nothing, so events passed here are ignored.
     */
    @Override
    public void c() {
    }

    @Override
    public void b(int code, double percent) {
    }

    @Override
    public void onPause() {
    }
}
