/*
 * Row of chat action icons (audio call, gift, photo, camera, video call) that report taps to one
 * ActionListener as string codes. setOfficialService and setInviteCallVisible hide groups of
 * icons. setUserChatSetting labels the call icons with call-card or half-price tags and hides
 * those tags 5 seconds later through hideTagTask. hideTagTask is removed on detach.
 * setOfficialService must be called before setUserChatSetting for the flag to stop the tags.
 */
package com.dalnedex.tt.message.chat.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatActionViewBinding;

import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

public final class ChatActionLayout extends ConstraintLayout {

    /**
     * The codes sent are "ACTION_TYPE_AUDIO_CALL", "ACTION_TYPE_GIFT", "ACTION_PHOTO",
     * "ACTION_CAMERA" and "ACTION_TYPE_VIDEO_CALL".
     */
    public interface ActionListener{
        /**
         * 点击时触发
         * @param action 动作类型，如 ACTION_PHOTO
         */
        public void onAction(String action);
    }
    public final ChatActionViewBinding binding;
    /**
     * Written by setOfficialService and read by setUserChatSetting to skip the price tags.
     */
    public boolean officialService;
    /**
     * One instance is kept so that removeCallbacks in onDetachedFromWindow matches the task posted
     * by setUserChatSetting.
     */
    public final Runnable hideTagTask=() -> hideCallTags(this);
    /**
     * While this is null, taps on the icons are ignored.
     */
    public ActionListener listener;

    public static final Companion Companion = new Companion();

    public static final class Companion {       }


    /**
     * All three constructors do the same work apart from the super call: inflate into this view
     * and wire the five icon click handlers. A change must be made in all three.
     */
    public ChatActionLayout(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatActionViewBinding.inflate(inflater,this);
        ChatActionLayout self = this;
        binding.audioCallIcon.setOnClickListener((v)-> onAudioCallClick(self,v));
        binding.giftIcon.setOnClickListener((v)->  onGiftClick(self,v));
        binding.photoIcon.setOnClickListener((v)->  onPhotoClick(self,v));
        binding.cameraIcon.setOnClickListener((v)-> onCameraClick(self,v));
        binding.videoCallIcon.setOnClickListener((v)->  onVideoCallClick(self,v));

    }

    /**
     * The tag is visible when half price or call card applies, and the call-card text wins when
     * both apply. When neither applies, the tag is gone but its text is still set to the
     * half-price string.
     */
    public final void bindPriceTag(PriceInfo info, YFTextView priceTag) {
        ViewUtilsKt.setVisibleIf(priceTag, info.getHalfPrice() || info.getCanUseCard());
        priceTag.setText(info.getCanUseCard() ? ResourceUtils.getString(R.string.text_can_use_call_card) : ResourceUtils.getString(R.string.text_can_half_price));
    }

    /**
     * Each static click handler forwards one fixed code and does nothing without a listener.
     */
    public static final void onAudioCallClick(ChatActionLayout self, View v) {
        ActionListener listener = self.listener;
        if (listener != null) {
            listener.onAction("ACTION_TYPE_AUDIO_CALL");
        }
    }

    public static final void onGiftClick(ChatActionLayout self, View v) {
        ActionListener listener = self.listener;
        if (listener != null) {
            listener.onAction("ACTION_TYPE_GIFT");
        }
    }

    public static final void onPhotoClick(ChatActionLayout self, View v) {
        ActionListener listener = self.listener;
        if (listener != null) {
            listener.onAction("ACTION_PHOTO");
        }
    }

    public static final void onCameraClick(ChatActionLayout self, View v) {
        ActionListener listener = self.listener;
        if (listener != null) {
            listener.onAction("ACTION_CAMERA");
        }
    }

    public static final void onVideoCallClick(ChatActionLayout self, View v) {
        ActionListener listener = self.listener;
        if (listener != null) {
            listener.onAction("ACTION_TYPE_VIDEO_CALL");
        }

    }

    public static final void hideCallTags(ChatActionLayout self) {
        ViewUtilsKt.setGone(self.binding.videoCallTag);
        ViewUtilsKt.setGone(self.binding.audioCallTag);
    }

    public ChatActionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatActionViewBinding.inflate(inflater,this);
        ChatActionLayout self = this;
        binding.audioCallIcon.setOnClickListener((v)-> onAudioCallClick(self,v));
        binding.giftIcon.setOnClickListener((v)->  onGiftClick(self,v));
        binding.photoIcon.setOnClickListener((v)->  onPhotoClick(self,v));
        binding.cameraIcon.setOnClickListener((v)-> onCameraClick(self,v));
        binding.videoCallIcon.setOnClickListener((v)->  onVideoCallClick(self,v));
    }

    public ChatActionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatActionViewBinding.inflate(inflater,this);
        ChatActionLayout self = this;
        binding.audioCallIcon.setOnClickListener((v)-> onAudioCallClick(self,v));
        binding.giftIcon.setOnClickListener((v)->  onGiftClick(self,v));
        binding.photoIcon.setOnClickListener((v)->  onPhotoClick(self,v));
        binding.cameraIcon.setOnClickListener((v)-> onCameraClick(self,v));
        binding.videoCallIcon.setOnClickListener((v)->  onVideoCallClick(self,v));
    }

    public final ActionListener getListener() {
        return listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending tag hide from running after the view leaves the window.
        removeCallbacks(hideTagTask);
    }

    public final void setGiftRed(int giftRedPoint) {
    }

    /**
     * true hides the camera and photo icons, and false shows them again.
     */
    public final void setInviteCallVisible(boolean invite_call) {
        ViewUtilsKt.setVisibleIf(binding.cameraIcon, !invite_call);
        ViewUtilsKt.setVisibleIf(binding.photoIcon, !invite_call);
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only hides the icons. Passing false later does not make them visible again.
     */
    public final void setOfficialService(boolean b) {
        officialService=b;
        if(officialService)
        {
            ViewUtilsKt.setGone(binding.videoCallIcon);
            ViewUtilsKt.setGone(binding.audioCallIcon);
            ViewUtilsKt.setGone(binding.giftIcon);
        }
    }

    /**
     * A missing video price returns before any tag is set. A missing audio price leaves the video
     * tag bound but posts no hide. The hide is posted only when both prices exist.
     */
    public final void setUserChatSetting(UserPriceInfo info) {
        if(!officialService) {
            PriceInfo videoPriceInfo = info.getVideo();
            if (videoPriceInfo == null) {
                return;
            }
            bindPriceTag(videoPriceInfo, binding.videoCallTag);
            PriceInfo audioPriceInfo = info.getAudio();
            if (audioPriceInfo == null) {
                return;
            }
            bindPriceTag(audioPriceInfo, binding.audioCallTag);
            this.postDelayed(hideTagTask, 5000);
        }
    }
}
