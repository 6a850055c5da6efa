package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.teenmode.TeenModeInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.teen.TeenModeManager;

/**
 * Teen mode (J6) through its password screen (/setting/teenModePwdSetting): the password is typed
 * twice to switch it on; typing it once more switches it off, and a wrong one does not.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    private static void type(TeenModeInputActivity screen, String code) {
        ViewGroup input = screen.findViewById(R.id.layoutCodeInput);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.tvBtn).performClick();
    }

    /** Opens the password page the way the app does: its route, through ARouter (set up by the app's start). */
    private static TeenModeInputActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/teenModePwdSetting").navigation(app);
        Intent started = run.TestWait.started(app, null);
        assertEquals(TeenModeInputActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TeenModeInputActivity.class, started).setup().get();
    }

    @Test
    public void passwordTwiceSwitchesOnAndOnceSwitchesOff() {
        TeenModeInputActivity first = open();
        type(first, "1234");
        assertEquals("请确认密码", ((TextView) first.findViewById(R.id.tvTips)).getText().toString());
        assertFalse(TeenModeManager.INSTANCE.isEnabled());
        type(first, "1234");
        assertTrue(TeenModeManager.INSTANCE.isEnabled());
        assertEquals("1234", TeenModeManager.INSTANCE.getPassword());

        TeenModeInputActivity second = open();
        type(second, "9999");
        assertTrue(TeenModeManager.INSTANCE.isEnabled());
        type(second, "1234");
        assertFalse(TeenModeManager.INSTANCE.isEnabled());
    }
}
