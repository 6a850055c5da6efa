/*
 * Supplies one shared ThreadPoolExecutor, created lazily and sized from the CPU count. getExecutor
 * is synchronized, so concurrent first calls still create a single pool. createExecutor itself
 * builds a new executor on each call, and every such executor shares the one static workQueue.
 * NamedThreadFactory gives threads a pool number and counters in their names, and makes them
 * non-daemon with normal priority.
 */
package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CommonThreadPool {

    public static ExecutorService executor;

    public static final int cpuCount;
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    static {
        cpuCount = Runtime.getRuntime().availableProcessors();
        // Example: 4 available processors give a core size of 5 and a maximum of 9.
        corePoolSize = cpuCount + 1;
        maxPoolSize = cpuCount * 2 + 1;
    }

    public static synchronized ExecutorService getExecutor() {
        if(executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    public static ExecutorService createExecutor() {
        // Idle threads above the core size end after one second. Tasks the executor rejects cause
        // the oldest queued task to be dropped.
        return new ThreadPoolExecutor(corePoolSize,
                maxPoolSize,
                1L,
                TimeUnit.SECONDS,
                workQueue,
                new NamedThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public static final AtomicInteger totalThreadCount = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadCount = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // With a SecurityManager its thread group is used; otherwise threads join the group of
            // the thread that created the factory.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-id-" + poolNumber.getAndIncrement();
        }

        @Override
        public Thread newThread(Runnable r) {
            // Example name: pool-id-1-thread-id-3-total-thread-num-7. threadCount counts per
            // factory, totalThreadCount across all factories; a stack size of 0 means none is
            // requested.
            Thread thread = new Thread(group,
                    r,
                    namePrefix + "-thread-id-" + threadCount.getAndIncrement()
                            + "-total-thread-num-" + totalThreadCount.getAndIncrement(), 0);

            //守护线程
            if (thread.isDaemon()) {
                // A new Thread inherits daemon status and priority from the thread that creates
                // it, so both are reset to keep every pool thread non-daemon and at normal
                // priority.
                thread.setDaemon(false);
            }
            //设置优先级
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

}
