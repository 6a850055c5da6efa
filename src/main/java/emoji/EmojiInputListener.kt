package emoji

/** What the emoji keyboard (EmojiSelectView) reports: an emoji picked ("/DEL" = its delete key), send, range, dismiss. */
interface EmojiInputListener {
    fun onEmojiSelected(emojiContent: String)

    fun onSend() {}

    fun onEmojiRange(emojiRangeName: String, imageRes: String) {}

    fun onEmojiDismiss() {}

    fun onStickerSelected(content: String, type: String) {}
}
