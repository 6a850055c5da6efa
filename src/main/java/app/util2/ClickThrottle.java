/*
 * Lets a call pass only when more than the given interval has elapsed since the last pass. That
 * time is kept in one static field shared by every caller.
 */
package app.util2;

/**
 * 简单防抖工具，缓存最近一次通过时间。
 */
public final class ClickThrottle {
    public static final ClickThrottle INSTANCE = new ClickThrottle();
    public static long lastPassTime = 0L;

    /**
     * 尝试放行一次点击。
     *
     * @param minIntervalMs 最小间隔（毫秒）
     * @return true 表示放行
     */
    public final boolean tryAcquire(long minIntervalMs) {
        // The test is strictly greater: with a 500 ms interval and a pass at 1000, a call at 1500
        // is refused and one at 1501 passes.
        if (System.currentTimeMillis() - lastPassTime > minIntervalMs) {
            lastPassTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
