package app.call6;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

/**
 * State of the call that is running on this device: the in-call page (and whether it is shown as
 * the floating window), the ringing page, a call being created, fast pairing, and the account of
 * the call partner. Read by every place that must not start or take a second call.
 * The static fields isInCall / isInCallNotFloat / callAccount mirror the state for readers that
 * read them as properties.
 */
public final class CallRuntime {
    public static final CallRuntime INSTANCE = new CallRuntime();

    public static volatile boolean isInCall;
    public static volatile boolean isInCallNotFloat;
    public static volatile String callAccount;
    public static volatile boolean creatingCallParam;

    private static volatile boolean inCallPage;
    private static volatile boolean callFloat;
    private static volatile boolean inReceiveCallPage;
    private static volatile CallParam receiveCallParam;
    private static volatile boolean ralteDorPairing;
    private static volatile boolean waitingRalteDorPair;
    private static volatile long receiveCallInviteTime;

    private CallRuntime() {
    }

    private static void update() {
        isInCall = inCallPage;
        isInCallNotFloat = inCallPage && !callFloat;
    }

    public static void setInCallPage(boolean inPage) {
        inCallPage = inPage;
        update();
    }

    public static boolean isInCall() {
        return inCallPage;
    }

    public static void setCallFloat(boolean isFloat) {
        callFloat = isFloat;
        update();
    }

    public static boolean isCallFloat() {
        return callFloat;
    }

    public static void setCallAccount(String account) {
        callAccount = account;
    }

    public static void setCallInvite(boolean inPage, CallParam param) {
        inReceiveCallPage = inPage;
        receiveCallParam = param;
    }

    public static boolean isInReceiveCallPage() {
        return inReceiveCallPage;
    }

    public static void setCreatingCallParam(boolean creating) {
        creatingCallParam = creating;
    }

    public static void setRalteDorPairing(boolean pairing) {
        ralteDorPairing = pairing;
    }

    public static boolean isRalteDorPairing() {
        return ralteDorPairing;
    }

    public static void setWaitingRalteDorPair(boolean waiting) {
        waitingRalteDorPair = waiting;
    }

    public static boolean isWaitingRalteDorPair() {
        return waitingRalteDorPair;
    }

    /** Time (ms) of the last call page opened in the foreground. */
    public static void markReceiveCallInviteTime() {
        receiveCallInviteTime = System.currentTimeMillis();
    }

    public static long getReceiveCallInviteTime() {
        return receiveCallInviteTime;
    }

    /** No new call while one is running, ringing or being created. */
    public static boolean canReceiveNewCall() {
        return !inCallPage && !inReceiveCallPage && !creatingCallParam;
    }

    /** Reported with a failed call: 1 in a call, 2 ringing, 3 creating, 4 fast pairing, 0 idle. */
    public static int currentCallState() {
        if (inCallPage) {
            return 1;
        }
        if (inReceiveCallPage) {
            return 2;
        }
        if (creatingCallParam) {
            return 3;
        }
        return ralteDorPairing ? 4 : 0;
    }
}
