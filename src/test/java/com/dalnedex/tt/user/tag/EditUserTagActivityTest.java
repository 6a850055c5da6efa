/*
 * Drives the personality tag editor through its route against a local stub backend and checks that
 * a picked tag persists. open() routes with type 1, takes the Intent the route started, builds the
 * activity from it and waits until the server's tags fill the tag list. find() locates views by
 * their exact text. The test signs in, picks and saves one tag, and waits for the page to finish.
 * It then opens the editor a second time to read the saved selection back.
 */
package com.dalnedex.tt.user.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.BackendServer;

/**
 * The personality tag editor from its route (/user/userTagEdit, type 1): a picked tag is saved, the page closes,
 * and the editor opened again shows it among my tags.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserTagActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. It
     * returns null when no view in the tree matches, which the waits below treat as not loaded
     * yet.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static EditUserTagActivity open(Application app) {
        ARouter.getInstance().build("/user/userTagEdit").withInt("type", 1).navigation(app);
        Intent intent = TestWait.started(app, null);
        EditUserTagActivity page = Robolectric.buildActivity(EditUserTagActivity.class, intent).setup().get();
        // Tags arrive from the stub server, so the page counts as ready only once this tag's text
        // appears inside layoutTagList.
        TestWait.until(() -> find(page.findViewById(R.id.layoutTagList), "开朗") != null);
        return page;
    }

    @Test
    public void pickedTagIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, "13900000901");
        EditUserTagActivity page = open(app);
        // the route's type 1 (its injector) titles the page as personality tags, not interests
        assertNotNull(find(page.getWindow().getDecorView(), "个性标签"));
        ((View) find(page.findViewById(R.id.layoutTagList), "开朗").getParent()).performClick();
        // The save button is found by its label rather than by an id.
        find(page.getWindow().getDecorView(), "保存").performClick();
        TestWait.until(page::isFinishing);

        EditUserTagActivity again = open(app);
        TestWait.until(() -> find(again.findViewById(R.id.layoutSelectedTagList), "开朗") != null);
        // Exactly one child in the selected list: the single pick shows once, with nothing else
        // selected.
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.layoutSelectedTagList)).getChildCount());
    }
}
