package run;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test shadow (robolectric.properties, so for every test and run.AppRun): the external storage is mounted, as a
 * device has it; Robolectric's ShadowEnvironment reports it removed, and the app's file folders (CacheType) then
 * fall back to the working directory.
 */
@Implements(Environment.class)
public class MountedStorage extends ShadowEnvironment {
    @Implementation
    protected static String getExternalStorageState() {
        return Environment.MEDIA_MOUNTED;
    }
}
