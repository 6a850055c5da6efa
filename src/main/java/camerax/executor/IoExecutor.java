/*
 * Shared executor for I/O work that forwards every task to a fixed pool of two threads, so at most
 * two tasks run at once and the rest wait in the pool's queue. Pool threads are numbered from a
 * counter starting at 0.
 */
package camerax.executor;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class IoExecutor implements Executor {
   public static volatile Executor instance;
   public final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
      public final AtomicInteger count = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable runnable) {
         Thread thread = new Thread(runnable);
         // Gives names CameraX-camerax_io_0, CameraX-camerax_io_1 and so on; Locale.US keeps the
         // digits ASCII whatever the device locale is.
         thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", this.count.getAndIncrement()));
         return thread;
      }
   });

   /**
    * Uses the same double-checked locking as the direct executor, so only one pool is ever created
    * through this method.
    */
   public static Executor getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized(IoExecutor.class) {
            if (instance == null) {
               instance = new IoExecutor();
            }

            return instance;
         }
      }
   }

   @Override
   public void execute(Runnable command) {
      this.executor.execute(command);
   }
}
