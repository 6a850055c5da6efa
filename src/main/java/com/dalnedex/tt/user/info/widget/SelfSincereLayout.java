/*
 * A row that either invites the user to record audio, shows an audio clip's duration, or hides
 * itself, as chosen by updateSincereState. It inflates UserSelfSincereViewBinding into itself and
 * hands the duration text view and the SVGA animation view to UserInfoSincereBaseLayout through
 * the two overrides. The constructors set the horizontal, centered, padded, bordered look and
 * otherwise leave the inflated layout unchanged until updateSincereState picks a state.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserSelfSincereViewBinding;

import app.display.DensityUtils;

import app.viewutil.ViewUtilsKt;

public final class SelfSincereLayout extends UserInfoSincereBaseLayout {
    public final UserSelfSincereViewBinding binding;

    public SelfSincereLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserSelfSincereViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Pads 15dp on the left and right and nothing on the top or bottom.
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    // without audio: show the record prompt when editable, otherwise hide; with audio: show its duration
    public final void updateSincereState(String audioUrl, int duration, boolean isSelf) {
        // Null and empty audioUrl both mean there is no audio.
        if (audioUrl == null || audioUrl.length() == 0) {
            // Prompt state: the add icon replaces the play icon and the volume indicator is
            // hidden. The audio branch below shows the indicator again, so the row can switch
            // either way on later calls.
            if (isSelf) {
                ViewUtilsKt.setVisible(this);
                this.binding.ivRecord.setImageResource(R.drawable.user_info_icon_add_sincere);
                ViewUtilsKt.setGone(this.binding.ivAudioVolume);
                this.binding.tvAudioSincereDuration.setText(R.string.user_info_record_sincere);
                return;
            }
            // With isSelf false and no audio, the row is set to GONE and takes no layout space.
            ViewUtilsKt.setGone(this);
            return;
        }
        ViewUtilsKt.setVisible(this);
        this.binding.ivRecord.setImageResource(R.drawable.user_info_icon_play_audio);
        ViewUtilsKt.setVisible(this.binding.ivAudioVolume);
        // Seconds with a double prime, e.g. duration = 12 shows "12″"; duration is not range-checked.
        this.binding.tvAudioSincereDuration.setText(duration + "″");
    }

    @Override
    public YFTextView getSincereContentView() {
        return this.binding.tvAudioSincereDuration;
    }

    @Override
    public SVGAImageView getSvgaView() {
        return this.binding.svgaSpeak;
    }

    public SelfSincereLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserSelfSincereViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    /**
     * Identical setup to the other two constructors; keep all three in step when changing the
     * look.
     */
    public SelfSincereLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserSelfSincereViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }
}
