/*
 * Checks what CallReportManager sends to the server when a call ends. Each test signs in on a
 * fresh stub server. It drives the shared CallReportManager.INSTANCE from startReport to
 * finishReport. Then it polls the server's recorded reports for up to 10 seconds, idling the main
 * looper meanwhile. Each report's "param" field is itself a JSON string, so it is parsed again
 * before its fields are checked.
 */
package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.call.report.CallReportManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;
import stubserver.CallReports;

/**
 * Call reporting (the report sent when a call ends): the stages the engine marks during a call land
 * in their own fields, and finishReport sends one report for the call's room to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CallReportTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        CallTestSupport.signIn(server, server.accounts.forPhone("13800000201"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void endedCallIsReportedOnceWithItsStages() {
        // A singleton, so each test must open with startReport and close with finishReport to
        // avoid mixing one call's stages into another's.
        CallReportManager report = CallReportManager.INSTANCE;
        report.startReport("room42", 0, 0, 0);
        // The four stage calls below are checked after sending as the four stage fields
        // create_signalling, join_signalling, get_rtc_token and joined_rtc.
        report.reportRinging();
        report.reportJoinSignalling();
        report.reportRtcTokenResult();
        report.reportRtcJoined();
        report.reportDuration(12);
        // The status "self_leave" shows up as param.status, and the 12 passed above shows up as
        // param.duration.
        report.reportCode("self_leave", 10000, "");
        report.finishReport();
        // a second finish has nothing left to send
        report.finishReport();

        long end = System.currentTimeMillis() + 10_000;
        while (CallReports.of(server).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one report, which proves that the second finishReport sent nothing.
        assertEquals(1, CallReports.of(server).size());
        JsonObject sent = CallReports.of(server).get(0);
        assertEquals("room42", sent.get("cname").getAsString());
        JsonObject param = JsonParser.parseString(sent.get("param").getAsString()).getAsJsonObject();
        assertEquals("self_leave", param.get("status").getAsString());
        assertEquals(12, param.get("duration").getAsInt());
        for (String stage : new String[]{"create_signalling", "join_signalling", "get_rtc_token", "joined_rtc"}) {
            assertTrue(stage, param.has(stage));
        }
        // No stage call above marks the remote side leaving, so that field must be absent.
        assertTrue(!param.has("remote_leave_rtc"));
    }

    @Test
    public void inviteReceivedWithTheAppInFrontIsNotReportedAsBackground() {
        // A static flag. It is set only around startReport and cleared in finally, while the
        // report still shows false for background. So the value is taken when the report starts,
        // and other tests again see the app as not in front.
        AppObserver.foreground = true;
        try {
            CallReportManager.INSTANCE.startReport("room43", 0, 0, 1);
        } finally {
            AppObserver.foreground = false;
        }
        CallReportManager.INSTANCE.finishReport();

        long end = System.currentTimeMillis() + 10_000;
        while (CallReports.of(server).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Only the first report is read; this test sends one.
        JsonObject param = JsonParser.parseString(CallReports.of(server).get(0).get("param").getAsString()).getAsJsonObject();
        assertFalse(param.get("receive_call_invite_in_background").getAsBoolean());
    }
}
