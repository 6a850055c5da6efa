package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d6.f_2;

import j5.h_2;

/**
 * Overrides only narrow the return type so chained calls keep GlideRequestOptions. Each cast
 * succeeds only if the inherited method returns an instance of this class; anything else throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends f_2 {
    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public GlideRequestOptions R(int overrideHeight, int overrideWidth) {
        return (GlideRequestOptions) super.R(overrideHeight, overrideWidth);
    }

    @Override
    public GlideRequestOptions W(int placeholderId) {
        return (GlideRequestOptions) super.W(placeholderId);
    }

    @Override
    public GlideRequestOptions X(Priority priority) {
        return (GlideRequestOptions) super.X(priority);
    }

    @Override
    public <Y> GlideRequestOptions b0(j5.d_2<Y> option, Y value) {
        return (GlideRequestOptions) super.b0(option, value);
    }

    @Override
    public GlideRequestOptions c0(j5.b_2 signature) {
        return (GlideRequestOptions) super.c0(signature);
    }

    @Override
    public GlideRequestOptions d0(float sizeMultiplier) {
        return (GlideRequestOptions) super.d0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions f0(boolean useAnimationPool) {
        return (GlideRequestOptions) super.f0(useAnimationPool);
    }

    @Override
    public GlideRequestOptions h0(h_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    /**
     * SafeVarargs is allowed only on final, static or private methods, so this override must stay
     * final and subclasses cannot replace it.
     */
    @Override
    @SafeVarargs
    public final GlideRequestOptions k0(h_2<Bitmap>... transformations) {
        return (GlideRequestOptions) super.k0(transformations);
    }

    @Override
    public GlideRequestOptions l0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.l0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions b(d6.a_2<?> requestOptions) {
        return (GlideRequestOptions) super.b(requestOptions);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * The cast relies on the inherited clone keeping the runtime class of this object.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions e(Class<?> decodeClass) {
        return (GlideRequestOptions) super.e(decodeClass);
    }

    @Override
    public GlideRequestOptions f(m5.c_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions g(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public GlideRequestOptions h(int errorId) {
        return (GlideRequestOptions) super.h(errorId);
    }

    @Override
    public GlideRequestOptions i(long timeoutMs) {
        return (GlideRequestOptions) super.i(timeoutMs);
    }

    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }
}
