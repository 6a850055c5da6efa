package com.dalnedex.faceunity.nama.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import beauty.FaceUnityHelper
import beauty.RalvaVel
import com.dalnedex.faceunity.nama.R

/**
 * The beauty panel: three tabs (skin, shape, filter), the options of the chosen tab, and a slider
 * for the chosen option. Changes go to the bound FaceUnityHelper; saveSettings stores them.
 */
class FaceUnityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var helper: FaceUnityHelper? = null
    private val btnExit = TextView(context).apply {
        text = "×"
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        gravity = Gravity.END
        visibility = View.GONE
    }
    private val tabs = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val options = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val seekBar = SeekBar(context).apply { max = STEPS }
    private var tab = TAB_SKIN
    private var selectedKey: String? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(0xcc000000.toInt())
        addView(btnExit, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(HorizontalScrollView(context).apply { addView(options) },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        listOf(R.string.beauty_radio_skin_beauty to TAB_SKIN, R.string.beauty_radio_face_shape to TAB_SHAPE,
            R.string.beauty_radio_filter to TAB_FILTER).forEach { (label, id) ->
            tabs.addView(item(context.getString(label)) { showTab(id) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    onSlide(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    private fun item(label: String, onClick: () -> Unit) = TextView(context).apply {
        text = label
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    fun bindHelper(helper: FaceUnityHelper?) {
        this.helper = helper
        showTab(TAB_SKIN)
    }

    private fun showTab(id: Int) {
        tab = id
        options.removeAllViews()
        selectedKey = null
        seekBar.visibility = View.INVISIBLE
        if (id == TAB_FILTER) {
            RalvaVel.getFilters().forEach { marker ->
                options.addView(item(context.getString(marker.end)) {
                    helper?.setFilter(marker.label, if (marker.label == "origin") 0f else marker.ratio.toFloat())
                })
            }
        } else {
            val list = if (id == TAB_SKIN) RalvaVel.getSkinOptions() else RalvaVel.getShapeOptions()
            list.forEach { segment ->
                options.addView(item(context.getString(segment.start)) { select(segment.label) })
            }
        }
    }

    private fun select(key: String) {
        val h = helper ?: return
        val param = h.getParam(key) ?: return
        selectedKey = key
        val range = (param.maxValue - param.minValue).toDouble()
        seekBar.progress = (((h.getValue(key) - param.minValue) / range) * STEPS).toInt()
        seekBar.visibility = View.VISIBLE
    }

    private fun onSlide(progress: Int) {
        val key = selectedKey ?: return
        val h = helper ?: return
        val param = h.getParam(key) ?: return
        h.setValue(key, param.minValue + (param.maxValue - param.minValue) * progress.toDouble() / STEPS)
    }

    fun setSeekBarIsClick(clickable: Boolean) {
        seekBar.isEnabled = clickable
    }

    fun setBtnExitVisibility(visible: Boolean) {
        btnExit.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnExitClickListener(listener: OnClickListener?) {
        btnExit.setOnClickListener(listener)
    }

    fun isChanged(): Boolean = helper?.isChanged() == true

    fun saveSettings() {
        helper?.save()
    }

    fun release() {
        helper?.release()
    }

    private companion object {
        const val STEPS = 100
        const val TAB_SKIN = 0
        const val TAB_SHAPE = 1
        const val TAB_FILTER = 2
    }
}
