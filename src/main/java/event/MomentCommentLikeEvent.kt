package event

/** A moment comment was liked (operate 1) or unliked (0) by the current user. */
class MomentCommentLikeEvent(val commentId: Long, val operate: Int)
