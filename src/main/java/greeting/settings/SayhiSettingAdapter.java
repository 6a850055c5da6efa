/*
 * Lists the greeting entries on the settings screen. Each row gets a text holder or a voice holder
 * according to its view type and is filled by that holder's own bind. A single editMode flag is
 * shared by every row, and changing it through setEditMode redraws the whole list so that each row
 * shows or hides its delete icon. Delete taps are registered again on every bind.
 */
package greeting.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.databinding.SayhiSettingAdapterTextVhBinding;
import com.dalnedex.tt.me.databinding.SayhiSettingAdapterVoiceVhBinding;

import java.util.ArrayList;

import app.recycler.AttachAwareHolder;
import app.recycler.LifecycleRecyclerAdapter;

/**
 * ### <b>SayhiSettingAdapter</b>
 * <p>
 * 用于设置 SayHi 欢迎语的列表适配器，包含文字与语音两种条目。
 */
public final class SayhiSettingAdapter
        extends LifecycleRecyclerAdapter<AccostItemData, AttachAwareHolder<AccostItemData>> {
    /**
     * Read in convert for every row. Set it through setEditMode, because assigning the field
     * directly does not redraw rows that are already bound.
     */
    public boolean editMode = false;

    public SayhiSettingAdapter() {
        // Starts with an empty list.
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    public AttachAwareHolder<AccostItemData> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 类型 3 为语音条目，其余为文字条目
        if (viewType != 3) {
            SayhiSettingAdapterTextVhBinding vb = SayhiSettingAdapterTextVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextViewHolder(vb);
        } else {
            SayhiSettingAdapterVoiceVhBinding vb = SayhiSettingAdapterVoiceVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VoiceViewHolder(vb);
        }
    }

    public final void setEditMode(boolean edit) {
        this.editMode = edit;
        // 触发整体刷新
        notifyDataSetChanged();
    }

    public final boolean getEditMode() {
        return this.editMode;
    }

    @Override
    public void convert(@Nullable AttachAwareHolder<AccostItemData> holder, @Nullable AccostItemData item) {
        // A null item skips the row entirely, so the holder keeps its previous content and click
        // wiring.
        if (item == null) {
            return;
        }

        if (holder != null) {
            holder.addOnClickListener(R.id.ivDel);
        }

        if (holder != null) {
            holder.bind(item);
        }

        // 控制删除状态展示
        if (holder instanceof TextViewHolder textHolder) {
            // Delete visibility is applied on every bind, so a recycled row follows the current
            // editMode whatever it showed before. A holder of any other class keeps its icon
            // unchanged.
            textHolder.setDeleteVisible(editMode);
        } else if (holder instanceof VoiceViewHolder voiceHolder) {
            voiceHolder.setDeleteVisible(editMode);
        }
    }

}
