/*
 * Finishes an activity by reflecting into ActivityManagerNative, where the looked-up
 * finishActivity takes a boolean as its last argument. handleFinish, handleFinishAlt and
 * handleFinishLast cast msg.obj itself to IBinder, while handleToken reads a token field declared
 * on obj's class. Each callback catches and prints any failure.
 */
package activity;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NativeFinishBoolHandler implements MessageHandler {
    @Override
    public void handleFinish(Message msg) {
        try {
            // If obj is not a binder, the ClassCastException is swallowed by the catch below.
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
     * Differs from the int variant only in the signature looked up, (IBinder, int, Intent,
     * boolean), which is called with 0, a null Intent and false. getDeclaredMethod needs that
     * exact method declared on the runtime class; otherwise NoSuchMethodException reaches the
     * caller's catch.
     */
    public final void finishActivity(IBinder binder) throws Exception {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = cls.getDeclaredMethod("getDefault");
        Object instance = getDefault.invoke(null);

        Method finishActivity = instance.getClass().getDeclaredMethod("finishActivity",
                IBinder.class, int.class, Intent.class, boolean.class);
        finishActivity.invoke(instance, binder, 0, null, false);
    }
}
