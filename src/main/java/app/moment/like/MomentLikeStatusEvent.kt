package app.moment.like

/** A moment was liked (operate 1) or unliked (0), so every list showing it updates its like state. */
data class MomentLikeStatusEvent(val momentId: Long, val operate: Int)
