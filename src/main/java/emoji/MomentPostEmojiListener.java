/*
 * Adapts emoji panel callbacks for the post editor: only a selection touches the layout, by
 * inserting the emoji into its input view through EmojiRenderer. Dismiss and range callbacks
 * delegate to the interface's DefaultImpls and never read the layout.
 */
package emoji;

import androidx.annotation.NonNull;

import com.dalnedex.tt.moment.post.widget.MomentPostEmojiLayout;

import emoji.EmojiInputListener;

/**
 * 表情输入监听适配器
 *
 * 将表情面板中选中的表情转发给 {@link MomentPostEmojiLayout}，其余回调沿用接口的默认实现。
 */
public final class MomentPostEmojiListener implements EmojiInputListener {

    public final MomentPostEmojiLayout emojiLayout;

    public MomentPostEmojiListener(MomentPostEmojiLayout emojiLayout) {
        this.emojiLayout = emojiLayout;
    }

    @Override
    public void onEmojiDismiss() {
        EmojiInputListener.DefaultImpls.onEmojiDismiss(this);
    }

    @Override
    public final void onEmojiSelected(@NonNull String emojiContent) {
        // The input view is fetched from the layout on each selection rather than stored in this
        // listener.
        EmojiRenderer.insert(emojiLayout.getMEtInput(), emojiContent);
    }

    @Override
    public void onEmojiRange(@NonNull String emojiRangeName, @NonNull String imageRes) {
        EmojiInputListener.DefaultImpls.onEmojiRange(this, emojiRangeName, imageRes);
    }

}
