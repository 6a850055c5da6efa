/*
 * Shows a tip row above the moment list while a moment is being posted or after its post has
 * failed. Each constructor inflates the view, pads it 15 dp on the left and right, and binds
 * kvoHelper to the shared MomentData from the service locator. Attaching binds again and detaching
 * unbinds everything. A change to MomentData's post data, or to that post's status, runs
 * onMomentPostingUpdate. That method reads the post again from the service, binds to it, and picks
 * which of the two rows to show, hiding the whole tip when there is nothing to report.
 */
package com.dalnedex.tt.moment.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.moment.api.IMomentApiService;
import com.dalnedex.tt.moment.api.pojo.MomentData;
import com.dalnedex.tt.moment.api.pojo.MomentPostData;
import com.dalnedex.tt.moment.databinding.MomentPostingViewBinding;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;

import service.ServiceLocator;

/**
 * 动态列表中，动态数据发布过程Tips组件
 * 监听通知动态正在发布的KVO，同步显示状态
 */
public final class MomentPostingLayout extends FrameLayout {

    /**
     * Binds in every constructor and again in onAttachedToWindow, and unbinds in
     * onDetachedFromWindow, so this instance gets MomentData updates whenever it is attached.
     */
    public final KvoHelper kvoHelper = new KvoHelper(this);

    /**
     * Inflated with this view as parent, so layoutPosting and layoutPostFailed sit inside this
     * FrameLayout and are toggled through this binding.
     */
    public final MomentPostingViewBinding binding;

    public MomentPostingLayout(Context context) {
        super(context);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = MomentPostingViewBinding.inflate(layoutInflater, this);

        // The side padding is 15 dp each, converted to pixels, and the top and bottom stay 0.
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);

        final IMomentApiService momentApiService = ServiceLocator.get(IMomentApiService.class);
        // The moment service may be absent, in which case null is passed to bind instead of
        // MomentData.
        kvoHelper.bind(momentApiService == null ? null : momentApiService.getMomentData());
    }

    public MomentPostingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = MomentPostingViewBinding.inflate(layoutInflater, this);

        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);

        final IMomentApiService momentApiService = ServiceLocator.get(IMomentApiService.class);
        kvoHelper.bind(momentApiService == null ? null : momentApiService.getMomentData());
    }

    public MomentPostingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = MomentPostingViewBinding.inflate(layoutInflater, this);

        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);

        final IMomentApiService momentApiService = ServiceLocator.get(IMomentApiService.class);
        kvoHelper.bind(momentApiService == null ? null : momentApiService.getMomentData());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final IMomentApiService momentApiService = ServiceLocator.get(IMomentApiService.class);
        // Binds again on each attach because onDetachedFromWindow drops every binding, so the
        // constructor's bind alone would not survive a detach and reattach.
        kvoHelper.bind(momentApiService == null ? null : momentApiService.getMomentData());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds everything this helper bound. onAttachedToWindow binds again when the view is
        // reattached.
        kvoHelper.unbindAll();
    }

    /**
     * The annotation ties it to the "kvo_moment_post_data" field of MomentData; the post's status
     * comes through onMomentPostStatusUpdate.
     */
    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_moment_post_data", sourceClass = MomentData.class)
    public final void onMomentPostingUpdate(final KvoEvent event) {
        // The event's value is not used. The post is read again from the service, so a missing
        // service, a null MomentData or a null post all end up as null and hide the tip.
        final MomentPostData momentPostData;
        final IMomentApiService momentApiService = ServiceLocator.get(IMomentApiService.class);
        final MomentData momentData;
        if(momentApiService != null && (momentData = momentApiService.getMomentData()) != null) {
            momentPostData = momentData.getMMomentPostData();
        } else {
            momentPostData = null;
        }
        // Watches the post shown, so that its end (kvo_status) reaches the tip.
        kvoHelper.bind(momentPostData);
        if(momentPostData == null) {
            ViewUtilsKt.setGone(this);
        } else {
            // Failure is tested before posting, so a post that reports both shows only the failed
            // row. For example, isPostFailed true makes the tip visible, shows layoutPostFailed
            // and hides layoutPosting.
            if(momentPostData.isPostFailed()) {
                ViewUtilsKt.setVisible(this);
                ViewUtilsKt.setVisible(binding.layoutPostFailed);
                ViewUtilsKt.setGone(binding.layoutPosting);
            } else if(momentPostData.isPosting()) {
                ViewUtilsKt.setVisible(this);
                ViewUtilsKt.setVisible(binding.layoutPosting);
                ViewUtilsKt.setGone(binding.layoutPostFailed);
            } else {
                // A post that is neither failed nor posting hides the whole tip, together with
                // both rows inside it.
                ViewUtilsKt.setGone(this);
            }
        }
    }

    /** The status of the post being shown; set on the uploads' threads, so heard on the main thread. */
    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = MomentPostData.KVO_STATUS, sourceClass = MomentPostData.class, thread = 1)
    public final void onMomentPostStatusUpdate(final KvoEvent event) {
        // Reuses the full update, so a status change reads the post again and rebinds to it rather
        // than reading anything from the event.
        onMomentPostingUpdate(event);
    }
}
