/*
 * Builds a row of four numeric one-character password cells in code, with equal widths, and
 * reports the joined text after each change. Each cell's TextWatcher moves the focus forward when
 * the cell is filled and then calls onCellChanged. That method joins the cells, passes the result
 * to onChanged every time, and also passes it to onComplete once it reaches four characters.
 * clearInput empties the cells through the same watchers, so it also triggers these callbacks.
 */
package com.dalnedex.tt.me.teenmode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The teen-mode password input: a row of 4 one-digit cells. Typing moves to the next cell; the
 * listener hears every change, and onComplete when all cells are filled.
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * onChanged receives the joined text after every change to any cell. onComplete receives the
     * same text, right after onChanged, whenever all four cells hold a character.
     */
    interface Listener {
        fun onComplete(content: String)
        fun onChanged(content: String)
    }

    private var listener: Listener? = null
    /**
     * The cells in left-to-right order; a cell's index in this list is the i that its watcher
     * captures.
     */
    private val cells = ArrayList<EditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (i in 0 until CELLS) {
            val cell = EditText(context)
            cell.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Each cell holds at most one character, so the joined text can reach length CELLS
            // only when every cell is filled.
            cell.filters = arrayOf(InputFilter.LengthFilter(1))
            cell.gravity = Gravity.CENTER
            cell.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The focus moves forward only when a character was entered and the cell is
                    // not the last one; emptying a cell leaves the focus where it is.
                    if (!s.isNullOrEmpty() && i + 1 < CELLS) {
                        cells[i + 1].requestFocus()
                    }
                    onCellChanged()
                }
            })
            cells.add(cell)
            // A width of 0 with weight 1 gives each cell an equal share of the row.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOnCompleteListener(listener: Listener?) {
        this.listener = listener
    }

    /** Empties every cell; with focusFirst the first cell takes the focus. */
    fun clearInput(focusFirst: Boolean) {
        // Each setText fires that cell's watcher, so clearing "1234" reports onChanged with "234",
        // "34", "4" and finally "".
        cells.forEach { it.setText("") }
        if (focusFirst) {
            // The focus moves here only after every cell is empty.
            cells[0].requestFocus()
        }
    }

    private fun onCellChanged() {
        // Empty cells add nothing, so with only the first and third cells filled, "1" and "3" give
        // "13".
        val content = cells.joinToString("") { it.text.toString() }
        listener?.onChanged(content)
        // This fires on every change that leaves all four cells filled, not only on the first one.
        if (content.length == CELLS) {
            listener?.onComplete(content)
        }
    }

    companion object {
        private const val CELLS = 4
    }
}
