/*
 * Audio call panel that inflates its layout into itself and, on an incoming call, fills the remote
 * avatar and display name after the base class has handled the call. Status text goes into the
 * duration field. resetCallState and hideControls make the panel visible, while finishCall hides
 * it with gone, so a finished panel stays out of layout until one of the other two runs again. The
 * audio monitor setting is only recorded in a public flag. Display names come from the user
 * service's remark lookup, with an empty string as fallback.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.AudioCallViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import image.ImageLoader2;
import service.ServiceLocator;

public final class AudioCallView extends CallPanelBaseView {
    public static final Companion Companion = new Companion();

    private static final String TAG = "AudioCallView";

    /**
     * Binding created in each constructor; every later method reaches the avatar, name and
     * duration views through it.
     */
    public final AudioCallViewBinding vb;

    public AudioCallView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The two-argument inflate attaches the layout to this view as parent, so the binding's
        // views become children of the panel itself.
        vb = AudioCallViewBinding.inflate(inflater, this);
    }

    public AudioCallView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = AudioCallViewBinding.inflate(inflater, this);
    }

    public AudioCallView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = AudioCallViewBinding.inflate(inflater, this);
    }

    /**
     * Returns the remark the user service gives for the user's uid and nickname. It returns an
     * empty string when the user is null, no IUserApiService is registered, or the service returns
     * null, so setText never receives null from here.
     */
    public final String getRemarkName(UserInfo user) {
        String result = "";
        if (user != null) {
            IUserApiService service = ServiceLocator.get(IUserApiService.class);
            if (service != null) {
                result = service.getUserRemark(user.getUid(), user.getNickname());
                if (result == null) {
                    result = "";
                }
            }
        }
        return result;
    }

    @Override
    public void showIncomingCall(long chatUid, String chatImId, UserInfo chatUserInfo, CallParam callParam, int operateType, boolean videoEnable) {
        // The avatar and name come from getMChatUserInfo(), not from the chatUserInfo argument. With no
        // chat user, the avatar URL is null and the name is empty.
        super.showIncomingCall(chatUid, chatImId, chatUserInfo, callParam, operateType, videoEnable);
        RoundedImageView imageView = vb.ivAudioRemoteAvatar;
        // null with mask 4 lets the loader use its default for that argument
        ImageLoader2.load(imageView, getMChatUserInfo() == null ? null : getMChatUserInfo().getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        vb.remoteName.setText(getRemarkName(getMChatUserInfo()));
    }

    @Override
    public void setCallStatusText(String text) {
        vb.duration.setText(text);
    }

    @Override
    public void resetCallState() {
        ViewUtilsKt.setVisible(this);
    }

    @Override
    public void setCallAudioMonitor(boolean visible) {
        callAudioMonitor = visible;
    }

    @Override
    public void finishCall() {
        ViewUtilsKt.setGone(this);
    }

    @Override
    public void hideControls() {
        YFLog.INSTANCE.debug(TAG,"setConnected");
        ViewUtilsKt.setVisible(this);
    }

    /**
     * Public and written only by setCallAudioMonitor in this class; it is false until that is
     * called.
     */
    public boolean callAudioMonitor;

    public static final class Companion {
        public Companion() {}
    }
}
