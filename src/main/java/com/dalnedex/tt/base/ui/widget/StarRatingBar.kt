package com.dalnedex.tt.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** Whole-star rating bar (five stars) of the call feedback dialog: the stars set and the stars chosen. */
class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs, android.R.attr.ratingBarStyle) {

    init {
        numStars = 5
        stepSize = 1f
    }

    fun setRating(stars: Int) {
        rating = stars.toFloat()
    }

    val score: Float
        get() = rating
}
