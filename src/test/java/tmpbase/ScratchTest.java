package tmpbase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void t() throws Exception {
        RuntimeEnvironment.getApplication();
        for (String n : new String[] {"groupsIndex", "routes", "providers", "providersIndex"}) {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(n);
            f.setAccessible(true);
            System.out.println("DEBUG " + n + "=" + f.get(null));
        }
        for (String n : new String[] {"hasInit", "interceptorService", "debuggable"}) {
            try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField(n);
            f.setAccessible(true);
            System.out.println("DEBUG _" + n + "=" + f.get(null));
            } catch (Exception e) { System.out.println("DEBUG " + e); }
        }
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getDeclaredField("hasInit");
        f.setAccessible(true);
        System.out.println("DEBUG ARouter.hasInit=" + f.get(null));
    }
}
