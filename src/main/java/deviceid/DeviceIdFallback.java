package deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A device id for when no channel id is known: a random UUID made once and kept in the app's preferences. */
public final class DeviceIdFallback {
    private static final String PREFS = "device_id_fallback";
    private static final String KEY = "id";

    private DeviceIdFallback() {
    }

    public static synchronized String getFallbackId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
