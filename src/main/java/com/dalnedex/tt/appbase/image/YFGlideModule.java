/*
 * Configures Glide for the app: manifest-declared Glide modules are not read, and below API 24
 * every GlideUrl fetch goes through an OkHttp loader built on HttpMaster's download client.
 */
package com.dalnedex.tt.appbase.image;

import android.content.Context;
import android.os.Build;

import cn.com.dalnedex.network.HttpMaster;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.dalnedex.tt.base.log.YFLog;

import java.io.InputStream;

public final class YFGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for further Glide modules, so only this
        // class configures Glide.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        YFLog.INSTANCE.debug("HttpGlideModule", "registerComponents");
        // Below API 24 image downloads go through the app's own OkHttp client
        if (Build.VERSION.SDK_INT < 24) {
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpMaster.INSTANCE.getDownloadHttpClient()));
        }
    }
}
