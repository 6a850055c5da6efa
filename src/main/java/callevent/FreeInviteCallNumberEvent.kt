package callevent

/** The number of free video-call invitations left changed (0 = none left: the call button shows the price again). */
data class FreeInviteCallNumberEvent(val callNumber: Int)
