package momentevent

/** Posted after a comment of a moment is deleted on the server (MomentRepositories.deleteMomentComment). */
data class MomentCommentDeleteEvent(val momentId: Long, val commentId: Long)
