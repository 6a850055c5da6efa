/*
 * Makes the RequestManager produce GlideRequestBuilder objects and keep GlideRequestOptions as its
 * default options. as() is the single place builders are created. asBitmap, asDrawable and the
 * load overloads go through the base class, which builds via as(), so their casts hold.
 */
package app.image;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(
        Glide glide,
        Lifecycle treeNode,
        RequestManagerTreeNode lifecycle,
        Context context
    ) {
        super(glide, treeNode, lifecycle, context);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options already of the subclass are stored as they are. Any other RequestOptions are
        // copied into a new GlideRequestOptions through apply, so the stored defaults always have
        // this type. For example, a plain RequestOptions with a placeholder becomes a
        // GlideRequestOptions with the same placeholder.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
            return;
        }
        super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
