/*
 * Renders a voice greeting row and keeps it in step with playback events that KvoHelper delivers
 * from the bound item. bind stores the item, moves the observer onto it and sizes the bubble.
 * onAttach rebinds the observer after the row is reattached, and onDetach stops the animation and
 * drops every observation. Play-state events swap the static icon for an animation decoded from an
 * asset, and remaining-duration events rewrite the seconds label. currentItem is the state that
 * every callback reads, including the asynchronous decode completion.
 */
package greeting.settings;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.me.databinding.SayhiSettingAdapterVoiceVhBinding;

import com.opensource.svgaplayer.SVGADrawable;
import kvo.KvoHelper;
import kvoevent.KvoEvent;
import app.recycler.AttachAwareHolder;
import app.display.DensityUtils;
import app.viewutil.ViewUtilsKt;

public final class VoiceViewHolder extends AttachAwareHolder<AccostItemData> {

    /**
     * Last item passed to bind. While it is null, attach and both event handlers do nothing.
     */
    public AccostItemData currentItem;
    /**
     * Created with this holder as its target, so the annotated methods below handle the bound
     * item's events.
     */
    public final KvoHelper observer = new KvoHelper(this);

    public final SayhiSettingAdapterVoiceVhBinding binding;

    public VoiceViewHolder(@NonNull SayhiSettingAdapterVoiceVhBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (currentItem != null) {
            observer.bind(currentItem);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        binding.svgAnimation.stopAnimation(true);

        observer.unbindAll();
    }

    @Override
    public void bind(AccostItemData item) {
        currentItem = item;

        // Unbinding first stops a recycled holder from still receiving events from the item it
        // showed before.
        observer.unbindAll();
        observer.bind(currentItem);

        // Duration is in milliseconds. For example, 15500 ms shows 15'' and widens the bubble to
        // 90 dp + 15 × 2 dp = 120 dp; the division drops the half second.
        setDurationText(item.getDuration());

        // 气泡宽度随语音时长（秒）增长
        binding.contentLayout.getLayoutParams().width =
                DensityUtils.dpToPx(90) + (item.getDuration() / 1000) * DensityUtils.dpToPx(2);

        ViewUtilsKt.setVisibleIf(binding.examineText, item.isInReview());
    }

    public final void setDurationText(int duration) {
        int secondDuration = duration / 1000;
        binding.durationText.setText(secondDuration + "''");
    }

    @KvoMethodAnnotation(
            name = "kvo_play",
            sourceClass = AccostItemData.class
    )
    public final void playStateUpdate(KvoEvent event) {
        AccostItemData item = currentItem;

        if (item != null) {
            setDurationText(item.getDuration());
            if (item.isPlay()) {
                ViewUtilsKt.setVisible(binding.svgAnimation);
                ViewUtilsKt.setGone(binding.icon);
                // Repeated play events that arrive while the animation is already running do not
                // start another decode.
                if (!binding.svgAnimation.isAnimating()) {
                    playAnimation();
                }
            } else {
                binding.svgAnimation.stopAnimation();
                ViewUtilsKt.setGone(binding.svgAnimation);
                ViewUtilsKt.setVisible(binding.icon);
            }
        }
    }

    public final void setDeleteVisible(boolean visible) {
        ViewUtilsKt.setVisibleIf(binding.deleteIcon, visible);
    }

    public final void playAnimation() {
        // The item is captured now so that the completion can tell whether the holder was rebound
        // or playback stopped during decoding; a stale completion then does nothing.
        final AccostItemData requested = currentItem;
        SVGAParser.Companion.shareParser().decodeFromAssets(
                "sincere_speak.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (requested == null || currentItem != requested || !requested.isPlay()) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        binding.svgAnimation.setImageDrawable(drawable);

                        // Here the icon becomes invisible and keeps its space, whereas
                        // playStateUpdate sets it gone.
                        ViewUtilsKt.setInvisible(binding.icon);
                        ViewUtilsKt.setVisible(binding.svgAnimation);
                        // Moves to the first frame and starts playback from there.
                        binding.svgAnimation.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                        // ignore
                    }
                },
                null
        );
    }

    @KvoMethodAnnotation(
            name = "kvo_remain_duration",
            sourceClass = AccostItemData.class
    )
    public final void remainDurationUpdate(KvoEvent event) {
        AccostItemData item = currentItem;

        if (item != null) {
            YFLog.INSTANCE.debug("GreetingVoiceVH", "remainDurationUpdate " + item.getRemainDuration());

            // A remaining duration of 0 falls back to the full length. For example, 0 remaining
            // with a duration of 8000 shows 8''.
            setDurationText(item.getRemainDuration() == 0 ? item.getDuration() : item.getRemainDuration());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
