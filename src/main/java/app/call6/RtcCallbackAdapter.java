/*
 * Every callback listed here is stubbed separately, and none of them forwards to another. A
 * subclass that wants an event must override the exact overload the engine invokes. For example,
 * overriding onUserJoined(long) leaves onUserJoined(long, NERtcUserJoinExtraInfo) empty.
 */
package app.call6;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;

/** NERTC engine callback with empty bodies, so a caller overrides only the events it needs. */
public abstract class RtcCallbackAdapter implements NERtcCallbackEx {
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onUserJoined(long uid) {
    }

    /**
     * This overload is independent of onUserJoined(long) above, so handling one still leaves this
     * one silent.
     */
    @Override
    public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
    }

    @Override
    public void onUserLeave(long uid, int reason) {
    }

    /**
     * This overload is independent of onUserLeave(long, int); each must be overridden on its own.
     */
    @Override
    public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {
    }

    @Override
    public void onUserAudioStart(long uid) {
    }

    @Override
    public void onUserAudioStop(long uid) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid) {
    }

    @Override
    public void onFirstVideoDataReceived(long uid) {
    }

    @Override
    public void onDisconnect(int reason) {
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
    }

    @Override
    public void onError(int errorCode) {
    }
}
