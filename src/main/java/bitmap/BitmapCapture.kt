package bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapCapture {
    /** Draws the laid-out view into a new bitmap of its size; null when it has no size yet. */
    fun capture(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        return bmp
    }
}
