/*
 * Checks every activity named in NAMES in one pass. Each must be declared in the app's manifest
 * and, once built through create, start and resume, must have put a layout into its content frame.
 * The first failing name stops the loop, with that class name in the message.
 */
package com.ixvovex.note.guo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 15 activities of com.ixvovex.note.guo: each stands in the manifest and opens with its own layout.
 * (Plain Application until CommonApplication's start chain is in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuoActivitiesTest {
    private static final String[] NAMES = {
            "Bgsxvj9", "Ceuyle4", "Eahcko14", "Fkysak10", "Fqnlhg6", "Isgsgb1", "Pkrojh7", "Ttuadi8",
            "Tvveta0", "Ugkhkn13", "Ujhdxm12", "Vlvkfl11", "Wbetqc2", "Xqygbf5", "Zaozcd3",
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eachActivityIsDeclaredAndShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : NAMES) {
            // Class names are the akbxcb1 subpackage, the entry and the Activity suffix, e.g.
            // Zaozcd3 gives com.ixvovex.note.guo.akbxcb1.Zaozcd3Activity.
            String cls = "com.ixvovex.note.guo.akbxcb1." + name + "Activity";
            ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), PackageManager.GET_META_DATA);
            assertNotNull(cls, info);
            // The class is loaded by name, hence the unchecked cast the method suppresses. A
            // missing class throws ClassNotFoundException and fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
            Activity activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(cls + " shows no layout", content.getChildCount() > 0);
        }
    }
}
