package app.picker;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import vp.i_2;

public final class CropEngine implements CropFileEngine {
    public final UCrop.Options options;

    public CropEngine(UCrop.Options options) {
        i_2.f(options, "option");
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        i_2.f(fragment, "fragment");
        i_2.f(srcUri, "srcUri");
        i_2.f(destinationUri, "destinationUri");
        i_2.f(dataSource, "dataSource");

        // The request is built before the activity check, so a detached fragment discards it.
        UCrop of = UCrop.of(srcUri, destinationUri, dataSource);
        of.setImageEngine(new GlideCropImageEngine());
        of.withOptions(this.options);

        FragmentActivity activity = fragment.getActivity();
        // Without a host activity, cropping is skipped and no crop result is delivered for
        // requestCode.
        if (activity == null) {
            return;
        }

        of.start(activity, fragment, requestCode);
    }
}
