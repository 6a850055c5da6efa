package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test-only view of what the app reported about its calls to the call stand-in (/api/rtc/reportCallInfo). */
public final class CallReports {
    private CallReports() {
    }

    public static List<JsonObject> of(BackendServer s) {
        return new ArrayList<>(s.state(CallRoutes.State.class, CallRoutes.State::new).reports);
    }
}
