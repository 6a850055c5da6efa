package events

/** A moment was liked (operate 1) or unliked (0) by the current user. */
class MomentLikeEvent(val momentId: Long, val operate: Int)
