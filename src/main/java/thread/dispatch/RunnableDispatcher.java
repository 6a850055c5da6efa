package thread.dispatch;

import android.util.SparseArray;

import app.context.RunnableFilter;

import com.dalnedex.tt.base.thread.ThreadExecutor;
import com.dalnedex.tt.base.thread.excutor.task.YFRunnableEnum;

/**
 * runnable 分发器: SparseArray 里记录每个 dispatch 类型对应的 handler.
 * <ul>
 *   <li>{@code 1} → 交给 {@link ThreadExecutor#execute}.</li>
 *   <li>{@code 2} → 包成 {@link RunnableTask} (OTHER) 提交给 {@link ThreadExecutor#submit}.</li>
 * </ul>
 */
public class RunnableDispatcher {

    /**
     * Filled once in the static block. Types other than 1 and 2 have no handler.
     */
    public static SparseArray<RunnableFilter> runnableHandlers = new SparseArray<>();

    static {
        runnableHandlers.put(1, (Runnable runnable) -> RunnableDispatcher.runDirectly(runnable));
        runnableHandlers.put(2, (Runnable runnable) -> RunnableDispatcher.runOnOtherThread(runnable));
    }

    public static boolean runDirectly(Runnable runnable) {
        ThreadExecutor.execute(runnable);
        // Both handlers return false after handing off the runnable. Callers get no other result.
        return false;
    }

    public static boolean runOnOtherThread(Runnable runnable) {
        // Wrapped so the task carries the OTHER priority.
        ThreadExecutor.submit(new RunnableTask(YFRunnableEnum.OTHER, runnable));
        return false;
    }

    /**
     * 按 dispatch type 取 handler, 未注册时为 null.
     */
    public static RunnableFilter getHandler(int type) {
        return runnableHandlers.get(type);
    }
}
