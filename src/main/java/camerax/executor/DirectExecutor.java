/*
 * Executor that runs each task synchronously on the calling thread and is shared through one
 * lazily created instance.
 */
package camerax.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static volatile DirectExecutor sInstance = null;

   public static Executor getInstance() {
      if (sInstance != null) {
         return sInstance;
      } else {
         synchronized(DirectExecutor.class) {
            // The volatile field skips the lock once it is set; checking again under the lock
            // stops two threads from each creating an instance.
            if (sInstance == null) {
               sInstance = new DirectExecutor();
            }

            return sInstance;
         }
      }
   }

   @Override
   public void execute(Runnable command) {
      command.run();
   }
}
