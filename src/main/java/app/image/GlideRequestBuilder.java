/*
 * Narrows the return type of the chaining RequestBuilder methods to GlideRequestBuilder, so a
 * request can be configured in one chain without casts at the call site. Every override calls the
 * superclass method and casts its result. No state is added, so all configuration lives in the
 * inherited builder. GlideRequestManager hands these builders out, and its own asBitmap,
 * asDrawable and load overrides rely on getting this class back.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * GlideRequestManager.as creates builders through this constructor, so the builders it hands
     * out are this class.
     */
    public GlideRequestBuilder(
        Glide glide,
        RequestManager requestManager,
        Class<TranscodeType> transcodeClass,
        Context context
    ) {
        // Passes everything to RequestBuilder unchanged. The transcode class decides the resource
        // type the finished request delivers, such as Bitmap when it comes from asBitmap.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // The cast holds because RequestBuilder returns either this builder or, when auto-clone is
        // on, a clone of it, and clone keeps the runtime class; the same holds for every override
        // below. addListener keeps listeners already set, whereas listener replaces them.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder's options, with the argument's settings
        // winning. A GlideRequestOptions from GlideRequestManager can be passed straight in.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Copies the builder, so a configured base request can be reused for several loads without
        // one load changing another.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Each load overload is a separate method in RequestBuilder, so each needs its own override to
     * return this type. load(Object) serves models with no dedicated overload.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int overrideHeight, int overrideWidth) {
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideHeight, overrideWidth);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The type parameter ties the value to the option, so an Option<Integer> accepts only an
     * Integer value at compile time.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Glide expects a multiplier between 0 and 1. For example, 0.5 loads at half the target width
     * and height.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(useAnimationPool);
    }

    /**
     * Applies a single Bitmap transformation. GlideRequestOptions also offers a varargs form for
     * several at once.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(skipMemoryCache);
    }
}
