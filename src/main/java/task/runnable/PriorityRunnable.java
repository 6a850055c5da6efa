/*
 * Base for Runnables that carry a name, a YFRunnableEnum type and a YFRunnablePriority, and are
 * ordered by that priority's value().
 */
package task.runnable;

import com.dalnedex.tt.base.thread.excutor.task.YFRunnableEnum;
import com.dalnedex.tt.base.thread.excutor.task.YFRunnablePriority;

public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {
    /**
     * name stays "" unless a constructor that takes a name is used. Every constructor sets type
     * and priority.
     */
    public String name = "";
    public YFRunnableEnum type = YFRunnableEnum.OTHER;
    public YFRunnablePriority priority = YFRunnablePriority.NORMAL;

    public PriorityRunnable(YFRunnableEnum yFRunnableEnum) {
        this(yFRunnableEnum, YFRunnablePriority.NORMAL);
    }

    @Override // java.lang.Comparable
    public int compareTo(PriorityRunnable priorityRunnable) {
        if (priorityRunnable == null) {
            return 1;
        }
        // The order is ascending by value(): values 1 and 3 give -2, so this one sorts first. A
        // null argument returns 1, which places this after it.
        return this.priority.value() - priorityRunnable.priority.value();
    }

    public PriorityRunnable(YFRunnableEnum yFRunnableEnum, YFRunnablePriority yFRunnablePriority) {
        this.type = yFRunnableEnum;
        this.priority = yFRunnablePriority;
    }

    public PriorityRunnable(String str, YFRunnableEnum yFRunnableEnum, YFRunnablePriority yFRunnablePriority) {
        this.name = str;
        this.type = yFRunnableEnum;
        this.priority = yFRunnablePriority;
    }

    public PriorityRunnable(String str, YFRunnableEnum yFRunnableEnum) {
        this(str, yFRunnableEnum, YFRunnablePriority.NORMAL);
    }
}
