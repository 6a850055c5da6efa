/*
 * Binds one welfare task row: title, reward icon, button label, a two-color reward text, and
 * backgrounds chosen by the task's edge flag and status. A tap on the button goes to the
 * onClickJump callback unless the task's status is 1. A null item leaves the row as it was last
 * bound.
 */
package welfare;

import android.text.SpannableStringBuilder;

import image.ImageLoader2;
import app.recycler.AttachAwareHolder;
import format.ColorFormat;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.welfare.R;
import com.dalnedex.tt.welfare.data.WelfareTask;
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterWelfareTaskVhBinding;

import kotlin.Pair;

import text.TextSpansKt;

import kotlin.jvm.functions.Function1;

import util.func.PairKt;
import util.func.UnitValue;

public final class WelfareTaskViewHolder extends AttachAwareHolder<WelfareTask> {
    public final WelfareListAdapterWelfareTaskVhBinding binding;
    /**
     * Supplied by whoever builds the holder; it receives the task whose button was tapped.
     */
    public final Function1<WelfareTask, UnitValue> onClickJump;

    public WelfareTaskViewHolder(WelfareListAdapterWelfareTaskVhBinding binding, Function1<? super WelfareTask, UnitValue> onClickJump) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the wildcard type; the same function object is stored.
        this.onClickJump = (Function1<WelfareTask, UnitValue>)onClickJump;
    }

    @Override
    public void bind(WelfareTask item) {
        // Returns before any view is touched, so the views keep their previous content.
        if (item == null) {
            return;
        } else {
            this.binding.tvTitle.setText(item.getDesc());
            YFImageView ivReward = this.binding.ivReward;
            ImageLoader2.load(ivReward, item.getIcon(), 0, null, 6, null);
            this.binding.tvGoToFinish.setText(item.getButtonText());
            this.binding.tvReward.setText(this.buildRewardText(item.getReward()));
            // A new listener is set on each bind and captures this item, so a recycled holder
            // reports the task it now shows.
            this.binding.tvGoToFinish.setOnClickListener(view -> {
                // Status is read from the captured item at click time; status 1 swallows the
                // click.
                if (item.getStatus() == 1) {
                    return;
                }
                this.onClickJump.invoke(item);
            });
            this.binding.container.setBackgroundResource(item.isEdgeItem() ? R.drawable.adapter_welfare_task_edge_vh_bg : R.drawable.adapter_welfare_task_vh_bg);
            // Only status 0 gets the unfinished button background; any other value, 1 included,
            // gets the finished one.
            this.binding.tvGoToFinish.setBackgroundResource(item.getStatus() == 0 ? R.drawable.adapter_welfare_task_vh_btn_bg_un_finish : R.drawable.adapter_welfare_task_vh_btn_bg_finish);
            return;
        }
    }

    // Splits the reward at its first '+' (only when it is not the first char) into a type part and an amount part, each in its own color
    public final SpannableStringBuilder buildRewardText(String reward) {
        int length = reward.length();
        // Scans for the first '+' and ends at -1 when there is none.
        int plusIndex = 0;

        while(true) {
            if (plusIndex >= length) {
                plusIndex = -1;
                break;
            }

            if (reward.charAt(plusIndex) == '+') {
                break;
            }

            ++plusIndex;
        }

        Pair rewardPair;
        // For example, "coin+50" has plusIndex 4 and splits into "coin" and "+50". Both "+50"
        // (index 0) and "50" (index -1) leave the pair null, which yields an empty builder.
        if (plusIndex > 0) {
            rewardPair = PairKt.to(reward.substring(0, plusIndex), reward.substring(plusIndex));
        } else {
            rewardPair = null;
        }

        SpannableStringBuilder spannedText = new SpannableStringBuilder();
        if (rewardPair == null) {
            return spannedText;
        } else {
            // Both colors are resolved against the row's context and turned into "#"-prefixed hex
            // strings for the span helper.
            String rewardTypeColor = "#" + ColorFormat.toHexString(androidx.core.content.ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.adapter_welfare_task_reward_type));
            String rewardNumColor = "#" + ColorFormat.toHexString(androidx.core.content.ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.adapter_welfare_task_reward_num));
            // The added space separates the type text from the amount part.
            TextSpansKt.appendColoredSpan(spannedText, (String)rewardPair.getFirst() + " ", rewardTypeColor, null);
            TextSpansKt.appendColoredSpan(spannedText, (String)rewardPair.getSecond(), rewardNumColor, null);
            return spannedText;
        }
    }
}
