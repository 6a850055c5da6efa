/*
 * Row with the remote and own avatar plus an intimacy value. setRemoteUser loads both images and
 * calls loadIntimacy, which asks the user service for the intimacy with the remote IM account and
 * writes the first returned entry through setIntimacy. The result arrives through a callback, so
 * the detached flag, kept by the attach and detach overrides, makes the callback drop results
 * while the view is off the window. When the service is missing, or the response, its list or its
 * first entry is absent, the previous text stays.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.social.GetUserIntimacyResp;
import app.social.UserIntimacyData;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.databinding.CallConnectingIntimacyAvatarViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import ui.status.ImageViewLoader;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import service.ServiceLocator;

import account.AccountModel;

/**
 * Shows the remote user's and the own avatar side by side with their intimacy value.
 */
public final class CallConnectingIntimacyAvatarView extends LinearLayout {
    public static final Companion Companion = new Companion();

    public final CallConnectingIntimacyAvatarViewBinding vb;

    public CallConnectingIntimacyAvatarView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingIntimacyAvatarViewBinding.inflate(inflater, this);
        // Set after inflating and in every constructor, so the children lie side by side whatever
        // orientation the layout attributes gave.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public CallConnectingIntimacyAvatarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingIntimacyAvatarViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public CallConnectingIntimacyAvatarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingIntimacyAvatarViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void setIntimacy(float intimacy) {
        // Zero or negative values blank the field. A positive float is shown as Java formats it,
        // so 12.5 becomes "12.5" and 3 becomes "3.0".
        if (intimacy <= 0) {
            vb.intimacy.setText("");
        } else {
            vb.intimacy.setText(String.valueOf(intimacy));
        }
    }

    public final void loadIntimacy(String uid) {
        YFLog.INSTANCE.debug("CallConnectingIntimacyAvatarView", "getUserIntimacy " + uid);
        Function1<GetUserIntimacyResp, Unit> callback = new Function1<GetUserIntimacyResp, Unit>() {
            public void onResponse(GetUserIntimacyResp getUserIntimacyResp) {
                // the view may already be gone when the response arrives
                if (detached) return;
                if (getUserIntimacyResp != null) {
                    List<UserIntimacyData> intimacyList = getUserIntimacyResp.getIntimacyList();
                    if (intimacyList != null) {
                        // Only the first entry is used, since a single id was requested; an empty
                        // list gives null here and leaves the text as it was.
                        UserIntimacyData data = CollectionsKt.firstOrNull(intimacyList);
                        if (data != null) {
                            setIntimacy(data.getIntimacy());
                        }
                    }
                }
            }

            @Override
            public Unit invoke(GetUserIntimacyResp getUserIntimacyResp) {
                onResponse(getUserIntimacyResp);
                return Unit.INSTANCE;
            }
        };

        // The request carries only this one id.
        List<String> userIds = Collections.singletonList(uid);
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        if (service != null) {
            IUserApiService.DefaultImpls.getUserIntimacy(service, null, userIds,
                    1, callback, 1, null);
        }
    }

    public final CallConnectingIntimacyAvatarViewBinding getVb() {
        return vb;
    }

    /**
     * Set on detach and cleared on attach, so responses are ignored only while the view is detached.
     */
    public boolean detached;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // detached starts false, so a response that lands before the first attach is still
        // applied.
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    public final void setRemoteUser(UserInfo userInfo) {
        // The remote avatar comes from userInfo, which must not be null. The own avatar comes from
        // the signed-in account and is passed as null when the account has no user info.
        ImageViewLoader.loadImage$default(vb.ivIntimacyRemoteAvatar, userInfo.getAvatar(), 0, 2, null);
        ImageViewLoader.loadImage$default(vb.ivSelfAvatar, AccountModel.instance.getUserInfo() == null ? null : AccountModel.instance.getUserInfo().getAvatar(), 0, 2, null);
        // Intimacy is keyed by the IM account id, not the uid.
        loadIntimacy(userInfo.getImAccId());
    }

    public static final class Companion {
        public Companion() {}
    }
}
