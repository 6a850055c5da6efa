/*
 * Uses the same dispatch as the boolean handler, but the reflected finishActivity takes three
 * arguments (IBinder, int, Intent). Three callbacks use msg.obj directly as the binder, and
 * handleToken reads a token field declared on obj's class. All errors are caught and printed, so
 * callers never see an exception.
 */
package activity;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NativeFinishHandler implements MessageHandler {
    @Override
    public void handleFinish(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivity(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFinishAlt(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivity(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleToken(Message msg) {
        try {
            Field field = msg.obj.getClass().getDeclaredField("token");
            field.setAccessible(true);
            IBinder binder = (IBinder) field.get(msg.obj);
            finishActivity(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFinishLast(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivity(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the manager through the static getDefault(), then invokes finishActivity with 0 and
     * a null Intent. The lookup is exact, so a manager class without this three-argument form
     * throws NoSuchMethodException to the caller.
     */
    public final void finishActivity(IBinder binder) throws Exception {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = cls.getDeclaredMethod("getDefault");
        Object instance = getDefault.invoke(null);

        Method finishActivity = instance.getClass()
                .getDeclaredMethod("finishActivity",
                        IBinder.class, int.class, Intent.class);
        finishActivity.invoke(instance, binder, 0, null);
    }
}
