/*
 * Finishes an activity through the object returned by ActivityManager.getService(), found by
 * reflection. As in the array variant, three callbacks pull an IBinder from a field named arg1
 * declared on msg.obj's class, and handleToken uses a token field. Failures are caught and
 * printed.
 */
package activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ServiceFinishHandler implements MessageHandler {
    @Override
    public void handleFinish(Message msg) {
        finishFromArg1(msg);
    }

    @Override
    public void handleFinishAlt(Message msg) {
        finishFromArg1(msg);
    }

    @Override
    public void handleToken(Message msg) {
        try {
            Field field = msg.obj.getClass().getDeclaredField("token");
            field.setAccessible(true);
            IBinder binder = (IBinder) field.get(msg.obj);
            finishServiceActivity(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFinishLast(Message msg) {
        finishFromArg1(msg);
    }

    /**
     * Catches Throwable, so even errors, not just exceptions, are printed instead of propagating.
     */
    public final void finishFromArg1(Message msg) {
        try {
            Field field = msg.obj.getClass().getDeclaredField("arg1");
            field.setAccessible(true);
            IBinder binder = (IBinder) field.get(msg.obj);
            finishServiceActivity(binder);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * getService is found as a declared method on ActivityManager and invoked statically.
     * finishActivity is made accessible before it is invoked with 0, a null Intent and 0.
     */
    public final void finishServiceActivity(IBinder binder) throws Exception {
        Method getDefault = ActivityManager.class.getDeclaredMethod("getService");
        Object instance = getDefault.invoke(null);

        Method finishActivity = instance.getClass()
                .getDeclaredMethod("finishActivity",
                        IBinder.class, int.class, Intent.class, int.class);
        finishActivity.setAccessible(true);
        finishActivity.invoke(instance, binder, 0, null, 0);
    }
}
