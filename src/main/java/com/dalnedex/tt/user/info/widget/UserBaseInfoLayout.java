/*
 * Shows a user's profile attributes (city, height, weight, hometown, income, occupation, emotional
 * state, constellation, zodiacs) as UserInfoItemLayout rows inside a FlexboxLayout. setUserInfo
 * stores the model and binds it to a KvoHelper, and each annotated update method is tied to a
 * named key on UserInfo and passes the event value to a private setter. Each setter either writes
 * the value in dark text and makes the item visible, or writes the "unset" string in grey and
 * defers to updateVisibility. Binding is cleared on detach and restored on attach when the stored
 * model is not already bound.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserBaseInfoViewBinding;

import strings.StringUtils;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import app.display.DensityUtils;

import app.display.ScreenUtils;

import user.profile.HeightWeightFormatter;

import app.account.UserSession;

import app.viewutil.ViewUtilsKt;

public final class UserBaseInfoLayout extends FlexboxLayout {
    public final UserBaseInfoViewBinding binding;
    /**
     * Null until setUserInfo runs. While it is null, updateVisibility hides every unset item,
     * updateHometown does nothing, and onAttachedToWindow skips binding.
     */
    public UserInfo userInfo;
    /**
     * Created with this view as its target, so the annotated update methods below belong to the
     * object it binds for.
     */
    public final KvoHelper kvoObserver;

    public UserBaseInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserBaseInfoLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBaseInfoLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = UserBaseInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        kvoObserver = new KvoHelper(this);

        // One third of the screen width after 50dp is removed, with integer division. For example,
        // on a 1080 px screen where dpToPx(50) returns 150, each item gets (1080 - 150) / 3 = 310.
        final int width = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(50)) / 3;

        setItemWidth(binding.layoutItemCurrentCity, width);
        setItemWidth(binding.layoutItemHeight, width);
        setItemWidth(binding.layoutItemWeight, width);
        setItemWidth(binding.layoutItemHometown, width);
        setItemWidth(binding.layoutItemIncome, width);
        setItemWidth(binding.layoutItemOccupation, width);
        setItemWidth(binding.layoutItemEmotionalState, width);
        setItemWidth(binding.layoutItemConstellation, width);
        setItemWidth(binding.layoutItemZodiacs, width);
    }

    public final void setItemWidth(UserInfoItemLayout item, int itemWidth) {
        // Item widths are currently not adjusted.
    }

    /**
     * Null and empty count as unset. The non-empty branch calls no setVisible, so the item keeps
     * whatever visibility it already had.
     */
    private void setCurrentCity(String currentCity) {
        if (currentCity == null || currentCity.length() == 0) {
            binding.layoutItemCurrentCity.setValueText(R.string.user_info_unset);
            binding.layoutItemCurrentCity.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemCurrentCity);
        } else {
            binding.layoutItemCurrentCity.setValueText(currentCity);
            binding.layoutItemCurrentCity.setValueTextColor(0xFF333333);
        }
    }

    /**
     * Only an exact 0 counts as unset, and updateHeight maps a null event value to 0. Any other
     * value, including a negative one, goes to the formatter.
     */
    private void setHeight(float height) {
        if (height == 0) {
            binding.layoutItemHeight.setValueText(R.string.user_info_unset);
            binding.layoutItemHeight.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemHeight);
        } else {
            // Needed because an earlier unset value may have set this item to gone through
            // updateVisibility.
            ViewUtilsKt.setVisible(binding.layoutItemHeight);
            final String heightText = HeightWeightFormatter.INSTANCE.formatHeight(height);
            binding.layoutItemHeight.setValueText(heightText);
            binding.layoutItemHeight.setValueTextColor(0xFF333333);
        }
    }

    /**
     * Same rule as setHeight: an exact 0, including a null mapped by updateWeight, shows the unset
     * text.
     */
    private void setWeight(float weight) {
        if (weight == 0) {
            binding.layoutItemWeight.setValueText(R.string.user_info_unset);
            binding.layoutItemWeight.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemWeight);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemWeight);
            final String weightText = HeightWeightFormatter.INSTANCE.formatWeight(weight);
            binding.layoutItemWeight.setValueText(weightText);
            binding.layoutItemWeight.setValueTextColor(0xFF333333);
        }
    }

    /**
     * Null or a zero-length string counts as unset. A string of spaces is shown as a value.
     */
    private void setIncome(String income) {
        if (income == null || income.length() == 0) {
            binding.layoutItemIncome.setValueText(R.string.user_info_unset);
            binding.layoutItemIncome.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemIncome);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemIncome);
            binding.layoutItemIncome.setValueText(income);
            binding.layoutItemIncome.setValueTextColor(0xFF333333);
        }
    }

    private void setOccupation(String occupation) {
        // The test is the reverse of the other setters, but the branches are swapped to match, so
        // a non-empty value is shown and anything else goes to the unset path.
        if (occupation != null && occupation.length() != 0) {
            ViewUtilsKt.setVisible(binding.layoutItemOccupation);
            binding.layoutItemOccupation.setValueText(occupation);
            binding.layoutItemOccupation.setValueTextColor(0xFF333333);
        } else {
            binding.layoutItemOccupation.setValueText(R.string.user_info_unset);
            binding.layoutItemOccupation.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemOccupation);
        }
    }

    private void setEmotionalState(String emotionalState) {
        // Uses StringUtils.isBlank instead of a length check, unlike city, income and occupation.
        // The null test runs first, so isBlank never receives null.
        if (emotionalState == null || StringUtils.isBlank(emotionalState)) {
            binding.layoutItemEmotionalState.setValueText(R.string.user_info_unset);
            binding.layoutItemEmotionalState.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemEmotionalState);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemEmotionalState);
            binding.layoutItemEmotionalState.setValueTextColor(0xFF333333);
            binding.layoutItemEmotionalState.setValueText(emotionalState);
        }
    }

    private void setConstellation(String constellation) {
        if (constellation == null || StringUtils.isBlank(constellation)) {
            binding.layoutItemConstellation.setValueText(R.string.user_info_unset);
            binding.layoutItemConstellation.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemConstellation);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemConstellation);
            binding.layoutItemConstellation.setValueTextColor(0xFF333333);
            binding.layoutItemConstellation.setValueText(constellation);
        }
    }

    private void setZodiacs(String zodiacs) {
        if (zodiacs == null || StringUtils.isBlank(zodiacs)) {
            binding.layoutItemZodiacs.setValueText(R.string.user_info_unset);
            binding.layoutItemZodiacs.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemZodiacs);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemZodiacs);
            binding.layoutItemZodiacs.setValueTextColor(0xFF333333);
            binding.layoutItemZodiacs.setValueText(zodiacs);
        }
    }

    // Unset items are only shown on the current user's own profile.
    public final void updateVisibility(UserInfoItemLayout item) {
        // An unset item stays visible only when the bound user's uid equals the session uid.
        // Otherwise, including when userInfo is null, the item is set gone rather than left as a
        // grey placeholder.
        if (userInfo != null && userInfo.getUid() == UserSession.INSTANCE.getUid()) {
            ViewUtilsKt.setVisible(item);
        } else {
            ViewUtilsKt.setGone(item);
        }
    }

    /**
     * Both parts are required. If either is null or empty the whole item shows unset. Province "A"
     * and city "B" display as "A B".
     */
    public final void setHometown(String province, String city) {
        if (province == null || province.length() == 0 || city == null || city.length() == 0) {
            binding.layoutItemHometown.setValueText(R.string.user_info_unset);
            binding.layoutItemHometown.setValueTextColor(0xFF999999);
            updateVisibility(binding.layoutItemHometown);
        } else {
            ViewUtilsKt.setVisible(binding.layoutItemHometown);
            String hometown = province + " " + city;
            binding.layoutItemHometown.setValueText(hometown);
            binding.layoutItemHometown.setValueTextColor(0xFF333333);
        }
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_current_city", sourceClass = UserInfo.class)
    public final void updateCurrentCity(@NonNull KvoEvent event) {

    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_hometown", sourceClass = UserInfo.class)
    public final void updateHometown(@NonNull KvoEvent event) {
        // Ignores the event value and reads province and city from the stored model, because the
        // hometown text needs both fields.
        if (userInfo != null) {
            setHometown(userInfo.getProvince(), userInfo.getCity());
        }
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_height", sourceClass = UserInfo.class)
    public final void updateHeight(@NonNull KvoEvent event) {
        // The cast throws if the event carries a non-Float value. A null value becomes 0F, which
        // takes the unset path.
        Float height = (Float) event.getValue();
        setHeight(height == null ? 0F : height);
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_weight", sourceClass = UserInfo.class)
    public final void updateWeight(@NonNull KvoEvent event) {
        Float weight = (Float) event.getValue();
        setWeight(weight == null ? 0F : weight);
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_income", sourceClass = UserInfo.class)
    public final void updateIncome(@NonNull KvoEvent event) {
        // Each String-typed update passes the raw value through, so null reaches the setter and is
        // treated as unset there.
        setIncome((String)event.getValue());
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_occupation", sourceClass = UserInfo.class)
    public final void updateOccupation(@NonNull KvoEvent event) {
        setOccupation((String) event.getValue());
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_emotional_state", sourceClass = UserInfo.class)
    public final void updateEmotionalState(@NonNull KvoEvent event) {
        setEmotionalState((String)event.getValue());
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_constellation", sourceClass = UserInfo.class)
    public final void updateConstellation(@NonNull KvoEvent event) {
        setConstellation((String)event.getValue());
    }

    @SuppressWarnings("unused")
    @KvoMethodAnnotation(name = "kvo_zodiacs", sourceClass = UserInfo.class)
    public final void updateZodiacs(@NonNull KvoEvent event) {
        setZodiacs((String)event.getValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips rebinding when this model is already bound, so repeated attaches do not reset the
        // observer. unbindAll runs first so only the stored model stays bound.
        if (userInfo != null && !kvoObserver.isBound(userInfo)) {
            kvoObserver.unbindAll();
            kvoObserver.bind(userInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops events while the view is off-window. onAttachedToWindow binds the stored model
        // again.
        kvoObserver.unbindAll();
    }

    public final void setUserInfo(@NonNull UserInfo userInfo) {
        // Assigned before bind, so any update method run during binding sees the new model in
        // updateVisibility and updateHometown. unbindAll drops the previous model so its events no
        // longer reach this view.
        this.userInfo = userInfo;
        kvoObserver.unbindAll();
        kvoObserver.bind(userInfo);
    }
}
