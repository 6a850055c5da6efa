package event

/** A message was revoked; self = revoked by the current user. */
class MessageRevokeEvent(val serverId: Long, val self: Boolean)
