package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import j5.h_2;

/**
 * Each override only narrows the return type so chains stay GlideRequestBuilder and adds no
 * behavior. A superclass method not overridden here returns plain RequestBuilder and loses the
 * narrowed type for the rest of the chain.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * GlideRequestManager.a creates builders through this constructor, so the builders it hands
     * out are this class.
     */
    public GlideRequestBuilder(
        Glide glide,
        RequestManager requestManager,
        Class<TranscodeType> transcodeClass,
        Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(d6.e_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(d6.a_2<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.b(requestOptions);
    }

    /**
     * The cast relies on the inherited clone keeping the runtime class; a copy of another type
     * would throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(m5.c_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.h(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> z0(d6.e_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A0(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.B0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> C0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.C0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> D0(String model) {
        return (GlideRequestBuilder<TranscodeType>) super.D0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> M() {
        return (GlideRequestBuilder<TranscodeType>) super.M();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R(int overrideHeight, int overrideWidth) {
        return (GlideRequestBuilder<TranscodeType>) super.R(overrideHeight, overrideWidth);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.W(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.X(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> b0(j5.d_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(j5.b_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(signature);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(useAnimationPool);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(h_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(skipMemoryCache);
    }
}
