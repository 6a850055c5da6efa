package app.image;

import a6.h_2;
import a6.l;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(
        Glide glide,
        h_2 treeNode,
        l lifecycle,
        Context context
    ) {
        super(glide, treeNode, lifecycle, context);
    }

    @Override
    public void o(d6.f_2 requestOptions) {
        // Options already of this type pass through unchanged. Anything else is merged into a new
        // GlideRequestOptions, so the options handed to super are always that subclass.
        if (requestOptions instanceof GlideRequestOptions) {
            super.o(requestOptions);
            return;
        }
        super.o(new GlideRequestOptions().b(requestOptions));
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every builder from a is this subclass. The casts in b, c, h, i and j hold only when the
        // inherited methods obtain their builders through a.
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public GlideRequestBuilder<Drawable> h(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.h(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> i(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.i(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> j(String model) {
        return (GlideRequestBuilder<Drawable>) super.j(model);
    }
}
