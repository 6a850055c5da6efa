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

    public PriorityRunnable(YFRunnableEnum type, YFRunnablePriority priority) {
        this.type = type;
        this.priority = priority;
    }

    public PriorityRunnable(String name, YFRunnableEnum type, YFRunnablePriority priority) {
        this.name = name;
        this.type = type;
        this.priority = priority;
    }

    public PriorityRunnable(String name, YFRunnableEnum type) {
        this(name, type, YFRunnablePriority.NORMAL);
    }
}
