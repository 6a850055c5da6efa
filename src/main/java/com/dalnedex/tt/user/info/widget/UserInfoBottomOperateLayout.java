/*
 * A bottom action bar for a user profile, with chat, video-call and follow buttons, each click
 * forwarded to an OperateListener if one is set. It keeps in step with a UserInfo through a
 * KvoHelper. Relationship changes arrive in updateRelationship and redraw the follow button. The
 * KVO binding and the EventBus registration are made on attach and dropped on detach, and
 * setUserInfo rebinds straight away even while detached. setUserCallPriceInfo draws the video-call
 * price, badge and tip image from the video PriceInfo, and a FreeInviteCallNumberEvent can reset
 * the call label.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import callevent.FreeInviteCallNumberEvent;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserBottomViewBinding;

import app.display.DensityUtils;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

public final class UserInfoBottomOperateLayout extends ConstraintLayout {

    public final UserBottomViewBinding binding;

    /**
     * Read by each click handler at click time, so it can be set or replaced after construction;
     * while null, clicks do nothing.
     */
    public OperateListener operateLayoutListener;

    /**
     * Holds the binding to the current userInfo that delivers kvo_relationship changes to
     * updateRelationship.
     */
    public final KvoHelper kvoObserver = new KvoHelper(this);

    /**
     * The last UserInfo given to setUserInfo; onAttachedToWindow uses it to rebind after a detach.
     */
    public UserInfo userInfo;

    public final OperateListener getMOperateLayoutListener() {
        return operateLayoutListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow clears the kvoObserver, so a reattached view must bind again. The
        // isBound check skips rebinding when setUserInfo already bound this UserInfo while the
        // view was detached.
        if (userInfo != null && !kvoObserver.isBound(userInfo)){
            kvoObserver.unbindAll();
            kvoObserver.bind(userInfo);
        }
        // Registering on every attach is balanced by the unregister in onDetachedFromWindow, so
        // the view receives events only while attached.
        EventBus.getDefault().register(this);

    }

    /**
     * Drops the KVO binding and the EventBus subscription so a detached view gets no updates; the
     * next attach restores both from userInfo.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        kvoObserver.unbindAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while attached. Only a count of zero or less changes anything,
     * resetting the label to the plain video-call text; a positive count leaves whatever label
     * setUserCallPriceInfo last set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFreeInviteCallNumberChange(FreeInviteCallNumberEvent event) {
        if (event.getCallNumber() <= 0) {
            binding.tvVideoCallLabel.setText(R.string.user_info_video_call);
        }
    }


    /**
     * Binds immediately even when the view is detached. unbindAll() comes first so only this UserInfo
     * stays bound.
     */
    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        kvoObserver.unbindAll();
        kvoObserver.bind(userInfo);
    }

    /**
     * The value is cast straight to Integer, so a non-Integer value would throw
     * ClassCastException; a null value reaches setRelationship and takes its fallback branch.
     */
    @KvoMethodAnnotation(name = "kvo_relationship", sourceClass = UserInfo.class)
    public final void updateRelationship(KvoEvent kvo) {
        setRelationship((Integer) kvo.getValue());
    }

    /**
     * All three constructors inflate the same binding into this view and wire the same three click
     * handlers. A change to one must be copied to the others.
     */
    public UserInfoBottomOperateLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserBottomViewBinding.inflate(inflater, this);
        binding.tvSayHi.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onChatClick();
            }
        });

        binding.layoutBtnVideoCall.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onCallClick();
            }
        });

        binding.tvFollow.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onRelationshipClick();
            }
        });
    }

    public UserInfoBottomOperateLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserBottomViewBinding.inflate(inflater, this);
        binding.tvSayHi.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onChatClick();
            }
        });

        binding.layoutBtnVideoCall.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onCallClick();
            }
        });

        binding.tvFollow.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onRelationshipClick();
            }
        });
    }

    public UserInfoBottomOperateLayout(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserBottomViewBinding.inflate(inflater, this);
        binding.tvSayHi.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onChatClick();
            }
        });

        binding.layoutBtnVideoCall.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onCallClick();
            }
        });

        binding.tvFollow.setOnClickListener(v -> {
            if (operateLayoutListener != null){
                operateLayoutListener.onRelationshipClick();
            }
        });
    }


    /**
     * Switches the left button between a send-message look and a say-hi look, changing both its
     * top drawable and its text; the click still goes to onChatClick either way.
     */
    public final void setCanPrivateChat(boolean canPrivateChat) {
        if (canPrivateChat) {
            binding.tvSayHi.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), R.drawable.user_info_icon_chat), null, null);
            binding.tvSayHi.setText(R.string.user_info_send_msg);
            return;
        }
        binding.tvSayHi.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), R.drawable.user_info_icon_say_hi), null, null);
        binding.tvSayHi.setText(R.string.user_info_say_hi);
    }


    /**
     * Three outcomes. 0 or 2 shows the follow text with the unselected icon. 1 shows followed with
     * the selected icon. Anything else, including null or 3, shows the followed-echo text with the
     * same selected icon.
     */
    private void setRelationship(Integer relationship) {
        boolean canFollow;
        // 0 and 2 show the follow action, 1 the followed state
        canFollow = (relationship != null && relationship == 0) || (relationship != null && relationship == 2);

        if (canFollow) {
            binding.tvFollow.setText(ResourceUtils.getString(R.string.user_info_bottom_operate_relationship_follow));
            setRelationshipDrawable(R.drawable.user_info_icon_follow_n);
        } else if ((relationship != null && relationship == 1)) {
            binding.tvFollow.setText(ResourceUtils.getString(R.string.user_info_relationship_followed));
            setRelationshipDrawable(R.drawable.user_info_icon_follow_s);
        } else {
            binding.tvFollow.setText(ResourceUtils.getString(R.string.user_info_relationship_followed_echo_other));
            setRelationshipDrawable(R.drawable.user_info_icon_follow_s);
        }
    }


    /**
     * Places the drawable above the follow text; passing null for the other three sides clears any
     * drawables there.
     */
    private void setRelationshipDrawable(int res) {
        binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), res),null, null);
    }

    public final void setMOperateLayoutListener(OperateListener operateLayoutListener) {
        this.operateLayoutListener = operateLayoutListener;
    }

    /**
     * Does nothing if priceInfo or its video entry is null. The tag and tip start hidden each
     * call. The price stays visible only when canUseCard is false: with halfPrice false it shows
     * getPrice(), and with halfPrice true it shows the final price followed by the struck-through
     * origin price. If canUseCard is true, setVisibleIf hides it when halfPrice is false, and the
     * next check hides it when halfPrice is true.
     */
    public final void setUserCallPriceInfo(UserPriceInfo priceInfo) {
        if (priceInfo != null){
            PriceInfo info = priceInfo.getVideo();
            if(info != null){
                ViewUtilsKt.setGone(binding.tvVideoCallBtnTag);
                ViewUtilsKt.setGone(binding.ivCallTip);
                if(info.getPrice().length() == 0){
                    ViewUtilsKt.setGone(binding.tvVideoCallPrice);
                }else {
                    ViewUtilsKt.setVisibleIf(binding.tvVideoCallPrice, info.getHalfPrice() || !info.getCanUseCard());
                    if(info.getHalfPrice() && info.getCanUseCard()){
                        ViewUtilsKt.setGone(binding.tvVideoCallPrice);
                    }
                    if (!info.getCanUseCard() && !info.getHalfPrice()){
                        binding.tvVideoCallPrice.setText(info.getPrice());
                    }else if (info.getHalfPrice() && !info.getCanUseCard()){
                        // For example, finalPrice "50" and originPrice "100" give "50 100". The
                        // spans run from 2 to 6, covering " 100", which is drawn struck through at
                        // 11dp in the given colour.
                        SpannableStringBuilder sp = new SpannableStringBuilder();
                        sp.append(info.getFinalPrice());
                        int start = sp.length();
                        String priceStr = " " + info.getOriginPrice();
                        sp.append(priceStr);
                        int end = sp.length();
                        sp.setSpan(new StrikethroughSpan(), start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new AbsoluteSizeSpan(11,true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#CCFFFFFF")), start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvVideoCallPrice.setText(sp);
                    }
                }

                // An empty button text keeps the previous label, such as the default or an earlier
                // value.
                if(info.getButton().length() > 0){
                    binding.tvVideoCallLabel.setText(info.getButton());
                }

                // canUseCard wins over halfPrice. The card case shows the tag and the free-call
                // tip raised 17dp, and half price alone shows only the half-price tip raised 12dp.
                // With neither flag, both stay hidden from the start of the call.
                if(info.getCanUseCard()){
                    ViewUtilsKt.setVisible(binding.tvVideoCallBtnTag);
                    binding.tvVideoCallBtnTag.setText(ResourceUtils.getString(R.string.user_can_use_call_card));
                    ViewUtilsKt.setVisible(binding.ivCallTip);
                    binding.ivCallTip.setImageResource(R.drawable.call_can_free_call);
                    binding.ivCallTip.setTranslationY(-DensityUtils.dpToPx(17));
                }else if(info.getHalfPrice()){
                    ViewUtilsKt.setGone(binding.tvVideoCallBtnTag);
                    ViewUtilsKt.setVisible(binding.ivCallTip);
                    binding.ivCallTip.setImageResource(R.drawable.call_can_half_money_call);
                    binding.ivCallTip.setTranslationY(-DensityUtils.dpToPx(12));
                }
            }
        }
    }

    /**
     * One callback per button: the video-call area, the chat/say-hi text and the follow text.
     */
    public interface OperateListener {
        void onCallClick();
        void onChatClick();
        void onRelationshipClick();
    }
}
