/*
 * Static entry point that hands out executors. The direct and I/O executors come from lazily
 * created shared instances, while each handler-backed scheduled executor and each sequential
 * wrapper is a new object built on every call.
 */
package camerax.executor;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraXExecutors {
   public static Executor directExecutor() {
      return DirectExecutor.getInstance();
   }

   public static Executor backgroundExecutor() {
      return BackgroundExecutor.getInstance();
   }

   public static Executor ioExecutor() {
      return IoExecutor.getInstance();
   }

   public static ScheduledExecutorService scheduledExecutor() {
      return ScheduledExecutors.getInstance();
   }

   public static ScheduledExecutorService handlerScheduledExecutor(Handler handler) {
      return new HandlerScheduledExecutor(handler);
   }

   /**
    * Each call wraps the given executor in a new SequentialExecutor, so two calls with one
    * delegate give two independent wrappers.
    */
   public static Executor createSequentialExecutor(Executor executor) {
      return new SequentialExecutor(executor);
   }
}
