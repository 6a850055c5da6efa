/*
 * Checks camera, audio or gallery permissions against their group status. When any are missing, it
 * shows PermissionRequestDialog in the activity's support FragmentManager, with a
 * PermissionRequestData holding the permission list and two string resources. Each request method
 * asks PermissionCompat.getGroupStatus first: "open" calls onResult with true at once, while
 * "forbid" and "reject" both fall through to the dialog, which receives onResult. The permission
 * arrays are built per call from the SDK level, and the create methods turn them into request
 * data. hasCallPermissions checks the same arrays directly through EasyPermissions against the
 * tracked current activity.
 */
package app.permission2;

import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.permission.PermissionRequestData;
import com.dalnedex.tt.appbase.permission.PermissionRequestDialog;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.common.AppSettingsOpener;

import app.activity.ActivityTracker;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();
    private PermissionRequester() {
    }

    // Default-argument stub: bits 4 and 8 of mask reset the resource ids to 0.
    public static void requestCamera$default(PermissionRequester receiver, AppCompatActivity activity, Function1 function1,
                                     int defaultRationaleResId, int defaultPermanentlyDeniedResId, int mask, Object object) {
        if ((mask & 4) != 0) {
            defaultRationaleResId = 0;
        }
        if ((mask & 8) != 0) {
            defaultPermanentlyDeniedResId = 0;
        }
        // A 0 id passed on here is swapped inside requestCamera for the camera title and message
        // strings.
        receiver.requestCamera(activity, function1, defaultRationaleResId, defaultPermanentlyDeniedResId);
    }

    public void requestCamera(AppCompatActivity activity, Function1<? super Boolean, Unit> onResult,
                              int rationaleResId, int permanentlyDeniedResId) {
        String status = PermissionCompat.getGroupStatus(activity, new String[]{"android.permission.CAMERA"});
        // The switch routes on the status hash code and each case confirms the string with equals;
        // a string that does not match returns without calling onResult. When status is "open" and
        // onResult is null, nothing happens at all.
        switch (status.hashCode()) {
            case -1268789356:
                if (status.equals("forbid")) {
                    break;
                } else {
                    return;
                }
            case -934710369:
                if (status.equals("reject")) {
                    break;
                } else {
                    return;
                }
            case 3417674:
                if (!status.equals("open") || onResult == null) {
                    return;
                }
                onResult.invoke(true);
                return;
            default:
                return;
        }

        List<String> permissions = CollectionsKt.listOf("android.permission.CAMERA");
        List<String> totalPermissions = permissions;

        // A value of 0 means no id was given: the rationale id falls back to
        // permission_camera_title, and the permanently-denied id below falls back to
        // permission_camera_message.
        int defaultRationaleResId;
        if (rationaleResId == 0) {
            defaultRationaleResId = R.string.permission_camera_title;
        } else {
            defaultRationaleResId = rationaleResId;
        }

        int defaultPermanentlyDeniedResId;
        if (permanentlyDeniedResId == 0) {
            defaultPermanentlyDeniedResId = R.string.permission_camera_message;
        } else {
            defaultPermanentlyDeniedResId = permanentlyDeniedResId;
        }

        // The rationale id goes in the title slot and the permanently-denied id in the message
        // slot. onResult may be null here and is handed to the dialog unchanged.
        PermissionRequestData requestData = new PermissionRequestData(
                totalPermissions, defaultRationaleResId, defaultPermanentlyDeniedResId);
        PermissionRequestDialog.Companion vc = PermissionRequestDialog.Companion;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        vc.show(supportFragmentManager, requestData, onResult);
    }

    public void requestGalleryPermission(AppCompatActivity activity, boolean useCamera, Function1<? super Boolean, Unit> onResult) {
        PermissionRequestData data;

        // The data is built before the status check, so it is built even when the permissions are
        // already open. Its list comes from the same getGalleryPermissions call that the check
        // uses.
        data = createGalleryPermissionData(useCamera);

        String status = PermissionCompat.getGroupStatus(activity, getGalleryPermissions(useCamera));
        switch (status.hashCode()) {
            case -1268789356:
                if (status.equals("forbid")) {
                    break;
                } else {
                    return;
                }
            case -934710369:
                if (status.equals("reject")) {
                    break;
                } else {
                    return;
                }
            case 3417674:
                if (!status.equals("open") || onResult == null) {
                    return;
                }
                onResult.invoke(true);
                return;
            default:
                return;
        }

        PermissionRequestDialog.Companion vc = PermissionRequestDialog.Companion;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        vc.show(supportFragmentManager, data, onResult);
    }

    public void requestAudioRecord(AppCompatActivity activity, Function1<? super Boolean, Unit> onResult) {
        // Follows the same flow as requestCamera, but with fixed audio-record strings and no ids
        // from the caller.
        String status = PermissionCompat.getGroupStatus(activity, new String[]{"android.permission.RECORD_AUDIO"});
        switch (status.hashCode()) {
            case -1268789356:
                if (!status.equals("forbid")) {
                    return;
                }
                break;
            case -934710369:
                if (!status.equals("reject")) {
                    return;
                }
                break;
            case 3417674:
                if (!status.equals("open") || onResult == null) {
                    return;
                }
                onResult.invoke(true);
                return;
            default:
                return;
        }
        List<String> permissions = CollectionsKt.listOf("android.permission.RECORD_AUDIO");

        PermissionRequestData requestData = new PermissionRequestData(
                permissions, R.string.permission_audio_record_title, R.string.permission_audio_record_message);
        PermissionRequestDialog.Companion vc = PermissionRequestDialog.Companion;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        vc.show(supportFragmentManager, requestData, onResult);
    }

    /**
     * Both SDK branches return RECORD_AUDIO alone, so audio-call data and checks carry one
     * permission.
     */
    public String[] getAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.RECORD_AUDIO"};
        }
        return new String[]{"android.permission.RECORD_AUDIO"};
    }

    /**
     * A callType of 0 yields the video-call list with a title and a message chosen by opType: 1018
     * picks permission_fast_video_call_message, and any other value picks
     * permission_video_call_message. Every other callType yields the audio list with the
     * audio-call strings.
     */
    public PermissionRequestData createCallPermissionData(int callType, int opType) {
        PermissionRequestData requestData;
        if (callType == 0) {
            requestData = new PermissionRequestData(
                    ArraysKt.toList(getVideoCallPermissions()),
                    R.string.permission_video_call_title,
                    opType == 1018 ? R.string.permission_fast_video_call_message : R.string.permission_video_call_message
            );
        } else {
            requestData = new PermissionRequestData(
                    ArraysKt.toList(getAudioPermissions()),
                    R.string.permission_audio_call_title,
                    R.string.permission_audio_call_message
            );
        }
        return requestData;
    }

    /**
     * Title and message both follow useCamera. Example: on TIRAMISU or later with useCamera true,
     * the list is READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA with the gallery-and-camera strings.
     */
    public PermissionRequestData createGalleryPermissionData(boolean useCamera) {
        return new PermissionRequestData(
                ArraysKt.toList(getGalleryPermissions(useCamera)),
                useCamera ? R.string.permission_gallery_and_camera_title : R.string.permission_gallery_title,
                useCamera ? R.string.permission_gallery_and_camera_message : R.string.permission_gallery_message
        );
    }

    public String[] getGalleryPermissions(boolean useCamera) {
        String[] basePermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            basePermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            basePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }

        String[] deviationList;
        if (useCamera) {
            // ArraysKt.plus returns a new array with CAMERA appended and leaves basePermissions
            // unchanged.
            deviationList = ArraysKt.plus(basePermissions, "android.permission.CAMERA");
        } else {
            deviationList = basePermissions;
        }

        return deviationList;
    }

    /**
     * Both branches return RECORD_AUDIO and CAMERA.
     */
    public String[] getVideoCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
        }
        return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
    }

    /**
     * Opens settings through AppSettingsOpener, unlike PermissionHelper.openPermissionSettings,
     * which builds the details intent itself.
     */
    public void openAppSettings(Activity activity) {
        new AppSettingsOpener().openAppSettings(activity);
    }

    /**
     * Returns false when ActivityTracker has no current activity. A callType of 0 checks the
     * video-call pair, and every other value checks the single audio permission, matching the
     * split in createCallPermissionData. Arrays.copyOf hands EasyPermissions a fresh copy as its
     * varargs.
     */
    public boolean hasCallPermissions(int callType) {
        Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
        if (currentActivity == null) {
            return false;
        }
        if (callType == 0) {
            String[] strArr = getVideoCallPermissions();
            return EasyPermissions.hasPermissions(currentActivity, Arrays.copyOf(strArr, strArr.length));
        }
        String[] mediaPermissions = getAudioPermissions();
        return EasyPermissions.hasPermissions(currentActivity, Arrays.copyOf(mediaPermissions, mediaPermissions.length));
    }
}
