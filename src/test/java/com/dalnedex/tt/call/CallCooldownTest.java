package com.dalnedex.tt.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/**
 * The reject cooldown (C13): after the same user has rejected my calls as often as the threshold allows (3 by default,
 * as the engine reports each reject), a new call to them is refused; another user can still be called.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCooldownTest {
    @Test
    public void thirdRejectBlocksTheNextCallToThatUser() {
        ICallApiService calls = ServiceLocator.get(ICallApiService.class);
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        calls.rejectedCall("im-cool-1");
        calls.rejectedCall("im-cool-1");
        assertTrue(calls.createCall(page, new NewOrReplyCallData("chat", 1L, "im-cool-1", null, 0, 0, 0, true, false, null)));
        shadowOf(page).getNextStartedActivity();
        calls.rejectedCall("im-cool-1");
        assertFalse(calls.createCall(page, new NewOrReplyCallData("chat", 1L, "im-cool-1", null, 0, 0, 0, true, false, null)));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(calls.createCall(page, new NewOrReplyCallData("chat", 2L, "im-cool-2", null, 0, 0, 0, true, false, null)));
    }
}
