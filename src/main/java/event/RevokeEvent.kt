package event

/** A message of the open official conversation was revoked. */
class RevokeEvent
