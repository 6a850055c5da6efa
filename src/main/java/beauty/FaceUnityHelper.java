package beauty;

import android.content.Context;
import android.content.SharedPreferences;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.HashMap;
import java.util.Map;

import app.data.BeautyParam;

import static ralvavel.BeautyConstants.PREFS_NAME;

/**
 * The beauty settings behind the beauty panel: the current value of each parameter and filter
 * (stored preferences, else the defaults of RalvaVel), changes made in the panel until they are
 * saved, and the FaceBeauty built from them for the renderer. type 0 is the live call panel.
 */
public class FaceUnityHelper {
    public static final String KEY_FILTER_NAME = "filter_name";
    public static final String KEY_FILTER_LEVEL = "filter_level";

    private final int type;
    private final Context context;
    private final Map<String, BeautyParam> params;
    private final Map<String, Object> pending = new HashMap<>();
    private FaceBeauty faceBeauty;

    public FaceUnityHelper(int type, Context context) {
        this.type = type;
        this.context = context.getApplicationContext();
        this.params = RalvaVel.getBeautyParams();
    }

    public int getType() {
        return type;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The renderer is ready: the stored settings are applied. */
    public void onPrepare() {
        faceBeauty = RalvaVel.createFaceBeauty(context);
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public BeautyParam getParam(String key) {
        return params.get(key);
    }

    public double getValue(String key) {
        Object value = pending.get(key);
        if (value instanceof Float) {
            return (Float) value;
        }
        BeautyParam param = params.get(key);
        return prefs().getFloat(key, param == null ? 0f : (float) param.defaultValue);
    }

    public void setValue(String key, double value) {
        pending.put(key, (float) value);
    }

    public String getFilterName() {
        Object value = pending.get(KEY_FILTER_NAME);
        return value instanceof String ? (String) value : prefs().getString(KEY_FILTER_NAME, "origin");
    }

    public void setFilter(String name, float level) {
        pending.put(KEY_FILTER_NAME, name);
        pending.put(KEY_FILTER_LEVEL, level);
    }

    public boolean isChanged() {
        return !pending.isEmpty();
    }

    /** Stores the changes and rebuilds the FaceBeauty from them. */
    public void save() {
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, Object> e : pending.entrySet()) {
            if (e.getValue() instanceof String) {
                editor.putString(e.getKey(), (String) e.getValue());
            } else {
                editor.putFloat(e.getKey(), (Float) e.getValue());
            }
        }
        editor.commit();
        pending.clear();
        faceBeauty = RalvaVel.createFaceBeauty(context);
    }

    /** Drops unsaved changes. */
    public void release() {
        pending.clear();
        faceBeauty = null;
    }
}
