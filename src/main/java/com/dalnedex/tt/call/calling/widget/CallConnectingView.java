/*
 * Shows the "connecting" screen for an outgoing or incoming call and animates its status text. At
 * construction it inflates its own binding, reads the signed-in account's sex and picks a male or
 * female CallScreen, then inflates that screen's view into the layout's ViewStub. startConnecting
 * stores the call data and hands it, with the current callback, to that screen. It then starts a
 * loop that every 800 ms sets the tip to the connecting string plus one, two or three dots. The
 * loop is posted on the inner screen's view; detaching cancels it, and re-attaching resumes it
 * only once startConnecting has run.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.CallConnectingViewBinding;

import account.AccountModel;
import app.call.ui.CallActionListener;
import app.call.ui.CallScreen;
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallConnectingView extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);

    /**
     * Passed to the inner screen only inside startConnecting, so it must be set through
     * setMListener before that call for the screen to receive it.
     */
    public CallActionListener callback;

    public CallParam callParam;

    public long chatUid = 0;
    public String chatImId = "";
    public CallScreen connectView;
    /**
     * Index into dots for the next tick; updateTips wraps it to 0 once it reaches dots.length, and
     * detaching does not reset it.
     */
    public int dotIndex;
    public String[] dots;
    public int operateType;

    public final Runnable tickRunnable;
    /**
     * Set only by startConnecting; onAttachedToWindow reads it to decide whether to restart the
     * tick loop.
     */
    private boolean ticking;
    public int type;
    public CallConnectingViewBinding vb;

    /**
     * The gender check runs here, once, so account info must already be loaded when the view is
     * built; the choice is never revisited later.
     */
    public CallConnectingView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        CallConnectingViewBinding binding = CallConnectingViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBindingInflate(CallC…ewBinding::inflate, this)");
        this.vb = binding;
        this.dots = new String[]{".", "..", "..."};
        // isMale is false when there is no user info, so a missing account falls through to the
        // female screen.
        if (isMale()) {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingMaleView(viewContext);
        } else {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingFemaleView(viewContext);
        }
        ViewStub stub = this.vb.vsCallConnectingLayout;
        Intrinsics.checkNotNullExpressionValue(stub, "vb.vsCallConnectingLayout");
        // The chosen screen's view takes the stub's place, and all later tick posts and removals
        // go through that view.
        ViewUtilsKt.inflateInto(stub, this.connectView.getView());
        // Built last, after connectView is set, because scheduleTick and updateTips both
        // dereference connectView.
        this.tickRunnable = () -> updateTips(this);
    }

    /**
     * Same setup as the one-argument constructor; this is the constructor Android calls when the
     * view is inflated from XML.
     */
    public CallConnectingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        CallConnectingViewBinding binding = CallConnectingViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBindingInflate(CallC…ewBinding::inflate, this)");
        this.vb = binding;
        this.dots = new String[]{".", "..", "..."};
        if (isMale()) {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingMaleView(viewContext);
        } else {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingFemaleView(viewContext);
        }
        ViewStub stub = this.vb.vsCallConnectingLayout;
        Intrinsics.checkNotNullExpressionValue(stub, "vb.vsCallConnectingLayout");
        ViewUtilsKt.inflateInto(stub, this.connectView.getView());
        this.tickRunnable = () -> updateTips(this);
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public CallConnectingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        CallConnectingViewBinding binding = CallConnectingViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBindingInflate(CallC…ewBinding::inflate, this)");
        this.vb = binding;
        this.dots = new String[]{".", "..", "..."};
        if (isMale()) {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingMaleView(viewContext);
        } else {
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            this.connectView = new CallConnectingFemaleView(viewContext);
        }
        ViewStub stub = this.vb.vsCallConnectingLayout;
        Intrinsics.checkNotNullExpressionValue(stub, "vb.vsCallConnectingLayout");
        ViewUtilsKt.inflateInto(stub, this.connectView.getView());
        this.tickRunnable = () -> updateTips(this);
    }

    /**
     * Queues a single run of tickRunnable 800 ms from now; each run of updateTips queues the next
     * one, which keeps the loop going.
     */
    public final void scheduleTick() {
        this.connectView.getView().postDelayed(this.tickRunnable, 800);
    }

    // Cycles the trailing dots of the "connecting" tip and reschedules itself.
    public static final void updateTips(CallConnectingView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Wraps before indexing, so the tip goes ".", "..", "..." and then, with dotIndex at 3,
        // resets to 0 and shows "." again.
        if (view.dotIndex >= view.dots.length) {
            view.dotIndex = 0;
        }
        view.connectView.setCallTipsText(ResourceUtils.getString(R.string.call_connecting) + view.dots[view.dotIndex]);
        view.dotIndex = view.dotIndex + 1;
        // Reschedules unconditionally; the loop only stops when onDetachedFromWindow removes the
        // pending runnable.
        view.scheduleTick();
    }

    /**
     * Reads the process-wide AccountModel, so the answer reflects whoever is signed in at the
     * moment of the call.
     */
    public final boolean isMale() {
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        return userInfo != null && userInfo.getSex() == UserGender.MALE.getValue();
    }

    public final CallConnectingViewBinding getVb() {
        return this.vb;
    }

    public final void setVb(CallConnectingViewBinding callConnectingViewBinding) {
        Intrinsics.checkNotNullParameter(callConnectingViewBinding, "<set-?>");
        this.vb = callConnectingViewBinding;
    }

    public final void setUserInfo(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.connectView.setUserInfo(userInfo);
    }

    /**
     * Stores the call data, starts the inner screen, then begins ticking; the first dotted tip
     * appears 800 ms after this call. callParam is not null-checked and may be passed through as
     * null.
     */
    public final void startConnecting(long chatUid, String chatImId, CallParam callParam, int operateType, int type) {
        Intrinsics.checkNotNullParameter(chatImId, "chatImId");
        this.chatUid = chatUid;
        this.chatImId = chatImId;
        this.callParam = callParam;
        this.operateType = operateType;
        this.type = type;
        this.connectView.startCall(chatUid, chatImId, callParam, operateType, type, this.callback);
        this.ticking = true;
        scheduleTick();
    }

    public final CallActionListener getMListener() {
        return this.callback;
    }

    public final void setMListener(CallActionListener callActionListener) {
        this.callback = callActionListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pending runnable is removed before rescheduling so that re-attaching leaves exactly
        // one queued tick.
        if (this.ticking) {
            this.connectView.getView().removeCallbacks(this.tickRunnable);
            scheduleTick();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super so no tick fires on a detached view; ticking stays true, so a later
        // attach resumes the dots from the current dotIndex.
        this.connectView.getView().removeCallbacks(this.tickRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
