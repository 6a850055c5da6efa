/*
 * Finishes an activity through the platform activity manager, reached by reflection, using an
 * IBinder taken from a Message's obj. Three callbacks read a field named arg1 declared on the
 * obj's class, while handleToken reads a field named token. Every path ends in
 * finishActivityWithArgs, and any failure is caught and printed rather than rethrown.
 */
package activity;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NativeFinishArrayHandler implements MessageHandler {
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
            finishActivityWithArgs(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFinishLast(Message msg) {
        finishFromArg1(msg);
    }

    /**
     * getDeclaredField only sees fields declared on obj's own class, not inherited ones; a missing
     * field, a null obj or a non-IBinder value all land in the catch.
     */
    public final void finishFromArg1(Message msg) {
        try {
            Field field = msg.obj.getClass().getDeclaredField("arg1");
            field.setAccessible(true);
            IBinder binder = (IBinder) field.get(msg.obj);
            finishActivityWithArgs(binder);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Calls the static ActivityManagerNative.getDefault(), looks up finishActivity(IBinder, int,
     * Intent, int) on the returned object's runtime class, and invokes it with 0, a null Intent
     * and 0; reflection errors go to the caller's catch.
     */
    public final void finishActivityWithArgs(IBinder binder) throws Exception {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = cls.getDeclaredMethod("getDefault");
        Object instance = getDefault.invoke(null);

        Method finishActivity = instance.getClass()
                .getDeclaredMethod("finishActivity",
                        IBinder.class, int.class, Intent.class, int.class);
        finishActivity.invoke(instance, binder, 0, null, 0);
    }
}
