package app.dialog

import android.view.View

/**
 * DialogConfig with the defaults of its mask constructor (width and height wrap content, dim 0.5),
 * so Kotlin dialogs can pass only what they set, by name: `DialogConfig(layout = root, width = w)`.
 */
fun DialogConfig(layout: View, width: Int = -2, height: Int = -2): DialogConfig =
    DialogConfig(layout, width, height, 0.5f)
