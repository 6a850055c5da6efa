/*
 * Builds the top profile panel of a user's own page from an inflated view binding and keeps it in
 * step with two observed data objects. setUserInfo binds a UserInfo to a KvoHelper, and also a
 * UserCashData when the pay service returns one. The annotated handlers then pass each new value
 * to a private setter that writes one view. Click listeners set in each constructor open other
 * screens through ServiceLocator services, copy the uid, or forward a click. Follower and fan
 * counts arrive separately through setFollowersAndFansNumResp.
 */
package com.dalnedex.tt.me.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserSession;
import app.text2.StringExtKt;
import app.util2.AmountFormatter;
import app.util2.ClipboardHelper;
import app.util2.ViewClickExtKt;
import app.network.ServerUrls;
import app.viewutil.ViewUtilsKt;
import kvoevent.KvoEvent;
import kvo.KvoHelper;
import toast.ToastUtils2;
import ui.status.ImageViewLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import service.ServiceLocator;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.ICommonApiService;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.databinding.MeTopProfileViewBinding;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.api.UserCashData;
import com.dalnedex.tt.user.api.IUserApiService;

public final class MeProfileLayout extends ConstraintLayout {

    public static final Companion Companion = new Companion(null);

    /**
     * Generated binding for the inflated layout; it is assigned in every constructor before any
     * listener is set, because the suffix click handlers read it.
     */
    public final MeTopProfileViewBinding vb;
    /**
     * Holds the data bindings for this view; it is reset on each setUserInfo call and again on
     * detach.
     */
    public final KvoHelper kvoObserverHelper;
    /**
     * Last value passed to setUserInfo; the views are filled from KVO events, not read back from
     * this field.
     */
    public UserInfo userInfo;

    /**
     * Opens the coin purchase screen with the source tag "me"; if ServiceLocator returns no pay
     * service, the click does nothing.
     */
    public static final void onDiamondEntranceClick(MeProfileLayout layout, View view) {
        IPayApiService iPayApiServiceLocate = ServiceLocator.get(IPayApiService.class);
        if (iPayApiServiceLocate != null) {
            IPayApiService.DefaultArgs.toCoinsPurchaseActivity(iPayApiServiceLocate, layout.getContext(), "me", null, null, 12, null);
        }
    }

    public static final void onPointsEntranceClick(MeProfileLayout layout, View view) {
        IPayApiService iPayApiServiceLocate = ServiceLocator.get(IPayApiService.class);
        if (iPayApiServiceLocate != null) {
            Context context = layout.getContext();
            iPayApiServiceLocate.toPointsExchangeActivity(context);
        }
    }

    public static final void onEditClick(MeProfileLayout layout, View view) {
        IUserApiService iUserApiServiceLocate = ServiceLocator.get(IUserApiService.class);
        if (iUserApiServiceLocate != null) {
            Context context = layout.getContext();
            iUserApiServiceLocate.toUserInfoEditActivity(context);
        }
    }

    /**
     * Opens the relationship screen with 1, while onFansNumClick passes 2, so the two counts lead
     * to different selections of the same screen.
     */
    public static final void onFollowersNumClick(MeProfileLayout layout, View view) {
        IUserApiService iUserApiServiceLocate = ServiceLocator.get(IUserApiService.class);
        if (iUserApiServiceLocate != null) {
            Context context = layout.getContext();
            iUserApiServiceLocate.toRelationshipActivity(context, 1);
        }
    }

    /**
     * Forwards to the count's own listener with performClick, so tapping the label next to the
     * count does the same as tapping the count; onFansSuffixClick does the same for fans.
     */
    public static final void onFollowersSuffixClick(MeProfileLayout layout, View view) {
        layout.vb.tvFollowersNum.performClick();
    }

    public static final void onFansNumClick(MeProfileLayout layout, View view) {
        IUserApiService iUserApiServiceLocate = ServiceLocator.get(IUserApiService.class);
        if (iUserApiServiceLocate != null) {
            Context context = layout.getContext();
            iUserApiServiceLocate.toRelationshipActivity(context, 2);
        }
    }

    public static final void onFansSuffixClick(MeProfileLayout layout, View view) {
        layout.vb.tvFansNum.performClick();
    }

    /**
     * Copies the uid from UserSession, not from userInfo, and shows a toast; the copied text lacks
     * the "ID: " prefix that tvUserId displays.
     */
    public static final void onUserIdClick(MeProfileLayout layout, View view) {
        ClipboardHelper.create(layout.getContext()).copyText(String.valueOf(UserSession.INSTANCE.getUid()));
        ToastUtils2.showTextDefault(ToastUtils2.instance, "已复制", 0, 0L, 0, 0, 30, null);
    }

    public static final void onAntiFraudClick(MeProfileLayout layout, View view) {
        ICommonApiService iCommonApiServiceLocate = ServiceLocator.get(ICommonApiService.class);
        if (iCommonApiServiceLocate != null) {
            Context context = layout.getContext();
            iCommonApiServiceLocate.toWebView(context, "网络安全", ServerUrls.INSTANCE.getRiskUrl());
        }
    }

    /**
     * Opens the profile screen for the session's own uid; it is set on the whole layout, so it
     * fires for taps on parts of the panel that have no listener of their own.
     */
    public static final void onProfileClick(MeProfileLayout layout, View view) {
        IUserApiService iUserApiServiceLocate = ServiceLocator.get(IUserApiService.class);
        if (iUserApiServiceLocate != null) {
            Context context = layout.getContext();
            IUserApiService.DefaultImpls.toUserProfileActivity$default(iUserApiServiceLocate, context, UserSession.INSTANCE.getUid(), null, 4, null);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public MeProfileLayout(Context context) {
        super(context);
        LayoutInflater from = LayoutInflater.from(getContext());
        // Passing this as the parent attaches the inflated views directly under this
        // ConstraintLayout.
        MeTopProfileViewBinding meTopProfileViewBindingInflate = MeTopProfileViewBinding.inflate(from, this);
        this.vb = meTopProfileViewBindingInflate;
        this.kvoObserverHelper = new KvoHelper(this);
        // The two entrances and the whole panel use setOnStableClickListener with its default
        // argument; the other views use plain click listeners.
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutDiamondEntrance, 0L, view -> onDiamondEntranceClick(this, view), 1, null);
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutPointsEntrance, 0L, view -> onPointsEntranceClick(this, view), 1, null);
        this.vb.tvBtnEdit.setOnClickListener(view -> onEditClick(this, view));
        this.vb.tvFollowersNum.setOnClickListener(view -> onFollowersNumClick(this, view));
        this.vb.tvFollowersSuffix.setOnClickListener(view -> onFollowersSuffixClick(this, view));
        this.vb.tvFansNum.setOnClickListener(view -> onFansNumClick(this, view));
        this.vb.tvFansSuffix.setOnClickListener(view -> onFansSuffixClick(this, view));
        this.vb.tvUserId.setOnClickListener(view -> onUserIdClick(this, view));
        this.vb.ivAntiFraud.setOnClickListener(view -> onAntiFraudClick(this, view));
        ViewClickExtKt.setOnStableClickListener$default(this, 0L, view -> onProfileClick(this, view), 1, null);
        // The count views are made visible here, but their text stays as the layout defines it
        // until setFollowersAndFansNumResp runs.
        ViewUtilsKt.setVisible(this.vb.tvFollowersNum);
        ViewUtilsKt.setVisible(this.vb.tvFansNum);
    }

    // Invoked through the KVO helper when the observed property changes.
    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo.class)
    private final void avatarAuthUpdate(KvoEvent e) {
        // A missing value is treated as 0, which hides the badge in setAvatarAuth.
        Integer num = (Integer) e.getValue();
        setAvatarAuth(num != null ? num.intValue() : 0);
    }

    @KvoMethodAnnotation(name = "kvo_declaration", sourceClass = UserInfo.class)
    private final void updateDeclaration(KvoEvent e) {
        // The value is cast to String; blank text is handled in setDeclaration.
        setDeclaration((String) e.getValue());
    }

    @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = UserInfo.class)
    private final void updateNickname(KvoEvent e) {
        // A null nickname becomes an empty string in setNickname.
        setNickname((String) e.getValue());
    }

    @KvoMethodAnnotation(name = "kvo_diamond", sourceClass = UserCashData.class)
    private final void updateDiamond(KvoEvent e) {
        // A missing amount becomes 0, which setDiamond formats like any other non-negative amount
        // instead of taking the negative branch.
        Float f = (Float) e.getValue();
        setDiamond(f != null ? f.floatValue() : 0.0f);
    }

    @KvoMethodAnnotation(name = "kvo_points", sourceClass = UserCashData.class)
    private final void updatePoints(KvoEvent e) {
        Float f = (Float) e.getValue();
        setPoints(f != null ? f.floatValue() : 0.0f);
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo.class)
    private final void updateAvatar(KvoEvent dataEvent) {
        // The URL goes to ImageViewLoader together with a default avatar drawable.
        setAvatar((String) dataEvent.getValue());
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the KVO bindings along with the view; nothing in this class binds again on
        // reattach, so setUserInfo must be called again once the view returns to a window.
        this.kvoObserverHelper.unbindAll();
    }

    /**
     * userInfo must be non-null, because its uid is read at the end. Old bindings are dropped
     * first so that the previous object's changes stop updating this panel; cash data is bound
     * only when the pay service exists and returns it.
     */
    public final void setUserInfo(UserInfo userInfo) {
        UserCashData userCashData;
        this.userInfo = userInfo;
        this.kvoObserverHelper.unbindAll();
        this.kvoObserverHelper.bind(userInfo);
        IPayApiService iPayApiServiceLocate = ServiceLocator.get(IPayApiService.class);
        // Passes false and leaves the remaining arguments at their defaults; a null result leaves
        // diamond and points unbound and their text unchanged.
        if (iPayApiServiceLocate != null && (userCashData = IPayApiService.DefaultArgs.getUserCashData(iPayApiServiceLocate, false, 1, null)) != null) {
            this.kvoObserverHelper.bind(userCashData);
        }
        // Example: uid 1024 shows as "ID: 1024".
        this.vb.tvUserId.setText("ID: " + userInfo.getUid());
    }

    private final void setAvatar(String url) {
        RoundedImageView rivAvatar = this.vb.rivAvatar;
        ImageViewLoader.loadImage(rivAvatar, url, R.drawable.shape_user_avatar_default_bg);
    }

    private final void setNickname(String nickName) {
        YFTextView yFTextView = this.vb.tvNickname;
        if (nickName == null) {
            nickName = "";
        }
        yFTextView.setText(nickName);
    }

    private final void setDeclaration(String declaration) {
        // Blank text is replaced with the me_signature_empty string resource instead of leaving
        // the line empty.
        this.vb.tvDesc.setText(StringExtKt.isNotBlankText(declaration) ? declaration : getContext().getString(R.string.me_signature_empty));
    }

    private final void setAvatarAuth(int avatarAuth) {
        LinearLayout linearLayout = this.vb.layoutAvatarAuth;
        // Only the value 1 shows the badge layout; 0, a missing value or any other number hides
        // it.
        ViewUtilsKt.setVisibleIf(linearLayout, avatarAuth == 1);
    }

    private final void setDiamond(float diamond) {
        YFLog.INSTANCE.debug("MeProfileLayout", "setDiamond " + diamond);
        // A negative amount clears the text, while setPoints shows "0" in the same case; zero and
        // above go through AmountFormatter.
        if (diamond < 0.0f) {
            this.vb.tvDiamond.setText("");
        } else {
            this.vb.tvDiamond.setText(AmountFormatter.INSTANCE.format(diamond));
        }
    }

    private final void setPoints(float points) {
        YFLog.INSTANCE.debug("MeProfileLayout", "setPoints " + points);
        // Negative points display as "0" rather than as an empty field.
        if (points < 0.0f) {
            this.vb.tvPoints.setText("0");
        } else {
            this.vb.tvPoints.setText(AmountFormatter.INSTANCE.format(points));
        }
    }

    public final void setFollowersAndFansNumResp(GetFollowersAndFansResp resp) {
        // Counts are shown as plain decimal numbers without AmountFormatter, so 12000 stays
        // "12000".
        this.vb.tvFollowersNum.setText(String.valueOf(resp.getFollowNum()));
        this.vb.tvFansNum.setText(String.valueOf(resp.getFansNum()));
    }

    /**
     * Same setup as the single-argument constructor; this is the form used when the view is
     * inflated from XML.
     */
    public MeProfileLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater from = LayoutInflater.from(getContext());
        MeTopProfileViewBinding meTopProfileViewBindingInflate = MeTopProfileViewBinding.inflate(from, this);
        this.vb = meTopProfileViewBindingInflate;
        this.kvoObserverHelper = new KvoHelper(this);
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutDiamondEntrance, 0L, view -> onDiamondEntranceClick(this, view), 1, null);
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutPointsEntrance, 0L, view -> onPointsEntranceClick(this, view), 1, null);
        this.vb.tvBtnEdit.setOnClickListener(view -> onEditClick(this, view));
        this.vb.tvFollowersNum.setOnClickListener(view -> onFollowersNumClick(this, view));
        this.vb.tvFollowersSuffix.setOnClickListener(view -> onFollowersSuffixClick(this, view));
        this.vb.tvFansNum.setOnClickListener(view -> onFansNumClick(this, view));
        this.vb.tvFansSuffix.setOnClickListener(view -> onFansSuffixClick(this, view));
        this.vb.tvUserId.setOnClickListener(view -> onUserIdClick(this, view));
        this.vb.ivAntiFraud.setOnClickListener(view -> onAntiFraudClick(this, view));
        ViewClickExtKt.setOnStableClickListener$default(this, 0L, view -> onProfileClick(this, view), 1, null);
        ViewUtilsKt.setVisible(this.vb.tvFollowersNum);
        ViewUtilsKt.setVisible(this.vb.tvFansNum);
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    public MeProfileLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(getContext());
        MeTopProfileViewBinding meTopProfileViewBindingInflate = MeTopProfileViewBinding.inflate(from, this);
        this.vb = meTopProfileViewBindingInflate;
        this.kvoObserverHelper = new KvoHelper(this);
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutDiamondEntrance, 0L, view -> onDiamondEntranceClick(this, view), 1, null);
        ViewClickExtKt.setOnStableClickListener$default(this.vb.layoutPointsEntrance, 0L, view -> onPointsEntranceClick(this, view), 1, null);
        this.vb.tvBtnEdit.setOnClickListener(view -> onEditClick(this, view));
        this.vb.tvFollowersNum.setOnClickListener(view -> onFollowersNumClick(this, view));
        this.vb.tvFollowersSuffix.setOnClickListener(view -> onFollowersSuffixClick(this, view));
        this.vb.tvFansNum.setOnClickListener(view -> onFansNumClick(this, view));
        this.vb.tvFansSuffix.setOnClickListener(view -> onFansSuffixClick(this, view));
        this.vb.tvUserId.setOnClickListener(view -> onUserIdClick(this, view));
        this.vb.ivAntiFraud.setOnClickListener(view -> onAntiFraudClick(this, view));
        ViewClickExtKt.setOnStableClickListener$default(this, 0L, view -> onProfileClick(this, view), 1, null);
        ViewUtilsKt.setVisible(this.vb.tvFollowersNum);
        ViewUtilsKt.setVisible(this.vb.tvFansNum);
    }
}
