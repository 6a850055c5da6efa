package event

import userstatus.UserStatus

/** A user's online status was fetched. */
class UserStatusEvent(val uid: Long, val status: UserStatus, val type: Int)
