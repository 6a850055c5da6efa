/*
 * Checks that the in-call heartbeat reports whether the server allows a call to go on. Each test
 * starts a fresh stub server and signs in as one account. It then creates a real call room for a
 * call to a second account. It runs the heartbeat once for that room, expecting 1, and once for an
 * unknown name, expecting 0. beat() builds a new CallHeartBeatManager each time, keeps the first
 * allowCall value its listener reports, and stops the manager before returning.
 */
package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.call.service.CallApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import callback2.ResultCallback;
import heartbeat.CallHeartBeatManager;
import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The in-call heartbeat (the billing monitor of a running call): while the call's room exists and
 * the user is in it the server allows the call (1); for any other room it does not (0), which the
 * engine counts toward ending the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHeartbeatTest {
    private BackendServer server;
    private Accounts.Account callee;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Accounts.Account me = server.accounts.forPhone("13800000301");
        callee = server.accounts.forPhone("13800000302");
        CallTestSupport.signIn(server, me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Integer beat(String cname) {
        // -1 means "no answer yet"; the server's answers are 0 or 1, so a beat that times out
        // returns -1 and fails either assertion with that value.
        AtomicReference<Integer> result = new AtomicReference<>(-1);
        CallHeartBeatManager manager = new CallHeartBeatManager();
        // Only the allow result is recorded; a server reject leaves the result at -1.
        manager.setListener(new CallHeartBeatManager.HeartBeatListener() {
            @Override
            public void onHeartbeatResult(Integer allowCall) {
                result.set(allowCall);
            }

            @Override
            public void onServerRejected() {
            }
        });
        manager.start(callee.imAccid, 0, cname);
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper so posted callbacks run, for at most 10 seconds.
        while (result.get() == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Stops the manager whether or not an answer came, so it does not keep beating into the
        // next call.
        manager.stop();
        return result.get();
    }

    @Test
    public void runningCallIsAllowedAndAnUnknownRoomIsNot() throws Exception {
        AtomicReference<CallParam> room = new AtomicReference<>();
        new CallApiService().createCallParam(0, callee.uid, callee.imAccid, 0, new ResultCallback<CallParam>() {
            @Override
            public void onResult(CallParam result, cn.com.dalnedex.network.respon.HttpErrorRsp err) {
                room.set(result);
            }
        });
        TestWait.until(() -> room.get() != null);
        assertEquals(Integer.valueOf(1), beat(room.get().getRoomIdOrCname()));
        assertEquals(Integer.valueOf(0), beat("no-such-room"));
    }
}
