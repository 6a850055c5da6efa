/*
 * Narrows the return type of RequestOptions methods to GlideRequestOptions so option chains keep
 * this type. Each override calls RequestOptions and casts the result. The cast holds because the
 * superclass returns this object or a clone of it, and clone keeps the runtime class.
 * GlideRequestManager stores options of this class as its defaults, copying any other
 * RequestOptions into one through apply. The class is final and adds no fields.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int overrideHeight, int overrideWidth) {
        return (GlideRequestOptions) super.override(overrideHeight, overrideWidth);
    }

    @Override
    public GlideRequestOptions placeholder(int placeholderId) {
        return (GlideRequestOptions) super.placeholder(placeholderId);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean useAnimationPool) {
        return (GlideRequestOptions) super.skipMemoryCache(useAnimationPool);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.useAnimationPool(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // GlideRequestManager.setRequestOptions calls this on a fresh instance to copy the
        // settings of a plain RequestOptions into this type.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, later changes are made on a copy rather than on this object, so callers
        // that chain on shared defaults do not alter them. The copies keep this type.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        // Returns an independent copy whose later changes do not affect this object.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions error(int errorId) {
        return (GlideRequestOptions) super.error(errorId);
    }

    @Override
    public GlideRequestOptions frame(long timeoutMs) {
        return (GlideRequestOptions) super.frame(timeoutMs);
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }
}
