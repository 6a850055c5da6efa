package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test-only view of the call stand-in: what the app reported about its calls (/api/rtc/reportCallInfo, /api/common/callStatistics), who waits to be paired. */
public final class CallReports {
    private CallReports() {
    }

    public static List<JsonObject> of(BackendServer s) {
        return new ArrayList<>(s.state(CallRoutes.State.class, CallRoutes.State::new).reports);
    }

    public static List<JsonObject> statistics(BackendServer s) {
        return new ArrayList<>(s.state(CallRoutes.State.class, CallRoutes.State::new).statistics);
    }

    public static boolean waiting(BackendServer s, long uid) {
        return s.state(CallRoutes.State.class, CallRoutes.State::new).waiting.contains(uid);
    }
}
