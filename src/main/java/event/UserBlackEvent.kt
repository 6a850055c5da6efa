package event

/** Posted after a block (blacked = 1) or unblock (0) of uid succeeded. */
data class UserBlackEvent(val uid: Long, val imId: String, val blacked: Int) {
    val isBlack: Boolean
        get() = blacked == 1
}
