/*
 * A row that shows a user's age on a gender-coloured background. The constructors inflate the
 * layout into this LinearLayout and arrange it horizontally, centred vertically. Callers then use
 * setSexAndAge to choose the background and text colour and write the age, or setAge to change
 * only the number. The three constructors repeat the same setup, so edits belong in all three.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.databinding.UserSexAndAgeViewBinding;
import com.dalnedex.tt.auth.UserGender;

import app.util2.ResourceUtils;

/**
 * <pre>
 *     desc   : 用户年龄和性别
 * </pre>
 */
public final class UserSexAndAgeView extends LinearLayout {

    /**
     * Public so callers can reach the age text view and the other inflated children directly.
     */
    public final UserSexAndAgeViewBinding binding;

    public UserSexAndAgeView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserSexAndAgeViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public UserSexAndAgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserSexAndAgeViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public UserSexAndAgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserSexAndAgeViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Only an exact match with the male gender value gets the male drawable and text colour. Every
     * other value, including unknown codes, falls through to the female styling. The age is then
     * written through setAge.
     */
    public final void setSexAndAge(int sex, int age) {
        if (sex == UserGender.MALE.getValue()) {
            setBackgroundResource(R.drawable.user_info_gender_bg_male);
            binding.tvAge.setTextColor(ResourceUtils.getColor(R.color.user_sex_and_age_text_color_male));
        } else {
            setBackgroundResource(R.drawable.user_info_gender_bg_female);
            binding.tvAge.setTextColor(ResourceUtils.getColor(R.color.user_sex_and_age_text_color_female));
        }

        setAge(age);
    }

    /**
     * Writes the number as-is with no range check, so 0 shows "0" and -1 shows "-1"; the
     * background and colour are left as they were.
     */
    public final void setAge(int age) {
        binding.tvAge.setText(String.valueOf(age));
    }

}
