/*
 * Holds a user's diamond, points and pending-points balances as KVO-observable fields keyed by the
 * companion constants. The update methods write through setValue with the matching key, while
 * clear assigns the properties directly. Diamonds and points start at -1 until a value arrives.
 */
package com.dalnedex.tt.pay.api

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner

data class UserCashData(
    @KvoFieldAnnotation(
        name = KVO_DIAMOND
    ) var diamonds: Float = -1.0f,
    @KvoFieldAnnotation(
        name = KVO_POINTS
    ) var points: Float = -1.0f,
    @KvoFieldAnnotation(
        name = KVO_PENDING_POINTS
    ) var pendingPoints: Float = 0f,
) : KvoOwner() {
    /**
     * Resets to 0 rather than the -1 defaults, so a cleared object differs from a never-loaded
     * one.
     */
    fun clear() {
        diamonds = 0.0f
        points = 0.0f
        pendingPoints = 0f
    }

    fun updateDiamonds(diamonds: Float) {
        setValue(KVO_DIAMOND, diamonds)
    }

    fun updatePendingPoints(pendingPoints: Float) {
        setValue(KVO_PENDING_POINTS, pendingPoints)
    }

    fun updatePoints(points: Float) {
        setValue(KVO_POINTS, points)
    }

    companion object {
        const val KVO_DIAMOND = "kvo_diamond"
        const val KVO_POINTS = "kvo_points"
        const val KVO_PENDING_POINTS = "kvo_pending_points"
    }
}
