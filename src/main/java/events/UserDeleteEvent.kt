package events

/** A user (conversation partner) was deleted; result.success tells whether it worked. */
class UserDeleteEvent(val uid: Long, val result: Result) {
    class Result(val success: Boolean)
}
