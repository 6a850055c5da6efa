/*
 * One startup step. The queue only moves on once the step calls Callback.onFinished.
 */
package startup;

import android.content.Context;

public interface StartupTask {
    void execute(Context context, Callback callback);

    public interface Callback {
        void onFinished(Context context);
    }
}
