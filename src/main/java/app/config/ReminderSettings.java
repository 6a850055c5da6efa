/*
 * Reads and writes three reminder switches, keeping each in a static Boolean that stays null until
 * the first read or write. A read with a null cache loads the value from DataStorage, with its
 * default, and stores it, so later reads skip storage. Each setter updates the cache before
 * persisting, so reads see the new value immediately.
 */
package app.config;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户提醒偏好缓存: 通话铃声 / 消息声音开关 / 震动开关.
 * <p>
 * 都持久化到 DataStorage, 默认 callRing/vibrate=true, messageSound=false.
 */
public final class ReminderSettings {

    public static final ReminderSettings INSTANCE = new ReminderSettings();

    public static Boolean callRingCache;
    public static Boolean messageSoundCache;
    public static Boolean vibrateCache;

    public boolean isCallRingEnabled() {
        if (callRingCache != null) {
            Intrinsics.checkNotNull(callRingCache);
            return callRingCache;
        }
        // The defaults are true for call ring and vibrate and false for message sound. They apply
        // only when storage holds no value for the key.
        Boolean v = DataStorage.INSTANCE.getBoolean(R.string.db_app_config_call_ring_status, true);
        callRingCache = v;
        Intrinsics.checkNotNull(v);
        return v;
    }

    public boolean isMessageSoundEnabled() {
        if (messageSoundCache != null) {
            Intrinsics.checkNotNull(messageSoundCache);
            return messageSoundCache;
        }
        Boolean v = DataStorage.INSTANCE.getBoolean(R.string.db_app_config_message_sound_status, false);
        messageSoundCache = v;
        Intrinsics.checkNotNull(v);
        return v;
    }

    public boolean isVibrateEnabled() {
        if (vibrateCache != null) {
            Intrinsics.checkNotNull(vibrateCache);
            return vibrateCache;
        }
        Boolean v = DataStorage.INSTANCE.getBoolean(R.string.db_app_config_vibrate_status, true);
        vibrateCache = v;
        Intrinsics.checkNotNull(v);
        return v;
    }

    public void setCallRingEnabled(boolean enabled) {
        // The caches are static, so a change made here is visible to every reader in the process.
        callRingCache = enabled;
        DataStorage.INSTANCE.put(R.string.db_app_config_call_ring_status, enabled);
    }

    public void setMessageSoundEnabled(boolean enabled) {
        messageSoundCache = enabled;
        DataStorage.INSTANCE.put(R.string.db_app_config_message_sound_status, enabled);
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateCache = enabled;
        DataStorage.INSTANCE.put(R.string.db_app_config_vibrate_status, enabled);
    }
}
