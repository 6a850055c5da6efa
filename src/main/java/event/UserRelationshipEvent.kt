package event

/** Posted after a follow (operate 0) or unfollow (1) of uid succeeded, with the new relationship value. */
data class UserRelationshipEvent(val uid: Long, val operate: Int, val relationship: Int)
