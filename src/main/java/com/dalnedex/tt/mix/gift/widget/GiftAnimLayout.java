package com.dalnedex.tt.mix.gift.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.databinding.GiftQuickSendViewBinding;

import java.util.List;

import app.gift.GiftPanelListener;
import app.gift.GiftPanelView;
import app.viewutil.ViewUtilsKt;
import image.ImageLoader2;

/**
 * The gift layer over a call or the video feed (IMixApiService.getGiftAnimLayout): after a gift is
 * sent it shows that gift as a quick-send button; a tap sends the same gift again through the
 * listener. It shows nothing while no sent gift is in the current gift list.
 */
public final class GiftAnimLayout extends FrameLayout implements GiftPanelView {
    private final GiftQuickSendViewBinding binding;
    private final LinearLayout quickSend;
    private GiftPanelListener listener;
    private GiftData gift;
    private List<GiftData> giftList;

    public GiftAnimLayout(Context context) {
        super(context);
        quickSend = new LinearLayout(context);
        quickSend.setOrientation(LinearLayout.VERTICAL);
        quickSend.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(quickSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        binding = GiftQuickSendViewBinding.inflate(LayoutInflater.from(context), quickSend);
        binding.tvQuickSendLabel.setText(com.dalnedex.tt.mix.R.string.gift_quick_send);
        ViewUtilsKt.setGone(quickSend);
        quickSend.setOnClickListener(v -> {
            if (listener != null && gift != null) {
                listener.onGiftSelected(gift);
            }
        });
    }

    @Override
    public void setGiftList(List<GiftData> giftList) {
        this.giftList = giftList;
        refresh();
    }

    @Override
    public void setListener(GiftPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelectedGift(GiftData gift) {
        this.gift = gift;
        ImageLoader2.INSTANCE.load(binding.ivGift, gift.getIcon(), 0, null);
        binding.progress.setProgress(1f);
        ViewUtilsKt.setVisible(quickSend);
    }

    @Override
    public View getLayout() {
        return this;
    }

    /** Hides the quick send when its gift has left the gift list (gone offline). */
    @Override
    public void refresh() {
        if (gift == null || giftList == null) {
            return;
        }
        for (GiftData g : giftList) {
            if (g.getId() == gift.getId()) {
                return;
            }
        }
        hide();
    }

    @Override
    public void onDestroy() {
        listener = null;
        hide();
    }

    @Override
    public void showTip(String msg, String action) {
        // The callers pass their scene (call type, "video_show") and chat id; the tree names no tip
        // text for them, so the label keeps its quick-send text.
    }

    @Override
    public void hide() {
        gift = null;
        ViewUtilsKt.setGone(quickSend);
    }
}
