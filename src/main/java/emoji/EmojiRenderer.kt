package emoji

import android.content.Context
import android.text.Editable
import android.widget.EditText
import android.widget.TextView

/**
 * Shows text that holds emoji. The emoji keyboard (EmojiSelectView) inserts Unicode emoji, which the
 * platform draws itself, so text is shown as it is; the size arguments of the callers are kept.
 * Several names stand for the same work: render/renderEmojiText (into a TextView), render/renderEmojis/
 * handleTextChange (an edited range of an input), insert/insertEmojiInto (at an input's cursor).
 */
object EmojiRenderer {
    @JvmStatic
    fun render(context: Context, view: TextView?, text: CharSequence?) {
        view?.text = text ?: ""
    }

    @JvmStatic
    fun renderEmojiText(context: Context, view: TextView?, text: CharSequence?) = render(context, view, text)

    @JvmStatic
    fun render(context: Context, text: CharSequence?, size: Int): CharSequence = text ?: ""

    /** An input's text changed in [start, start + count): nothing to replace with Unicode emoji. */
    @JvmStatic
    fun render(context: Context, editable: Editable?, start: Int, count: Int, size: Int) {
    }

    @JvmStatic
    fun renderEmojis(context: Context, editable: Editable?, start: Int, count: Int, size: Int) =
        render(context, editable, start, count, size)

    @JvmStatic
    fun handleTextChange(context: Context, editable: Editable?, start: Int, count: Int, size: Int) =
        render(context, editable, start, count, size)

    /** Puts the emoji at the cursor (over the selection); "/DEL" deletes the character before the cursor. */
    @JvmStatic
    fun insert(input: EditText?, emoji: String?) {
        val edit = input ?: return
        val text = edit.text ?: return
        val start = maxOf(edit.selectionStart, 0)
        val end = maxOf(edit.selectionEnd, start)
        if (emoji == EmojiSelectKeys.DELETE) {
            if (start != end) text.delete(start, end)
            else if (start > 0) text.delete(Character.offsetByCodePoints(text, start, -1), start)
            return
        }
        text.replace(start, end, emoji ?: "")
    }

    @JvmStatic
    fun insertEmojiInto(input: EditText?, emoji: String?) = insert(input, emoji)
}

object EmojiSelectKeys {
    const val DELETE = "/DEL"
}
