/*
 * Crop step for the picture selector. It builds a UCrop request from the source, destination and
 * data-source list, attaches a Glide-backed image loader and the stored options, then starts it
 * from the hosting fragment under the given request code. The options come from
 * PictureHelper.buildCropOptions.
 */
package app.picker;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CropEngine implements CropFileEngine {
    public final UCrop.Options options;

    public CropEngine(UCrop.Options options) {
        Intrinsics.checkNotNullParameter(options, "option");
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(srcUri, "srcUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        UCrop of = UCrop.of(srcUri, destinationUri, dataSource);
        of.setImageEngine(new GlideCropImageEngine());
        of.withOptions(this.options);

        // If the fragment has no activity, for example because it is detached, the crop screen is
        // never started. Nothing then comes back under requestCode.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        of.start(activity, fragment, requestCode);
    }
}
