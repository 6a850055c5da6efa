package events

/** Posted when a P2P message was revoked: its server id, and whether this side revoked it. */
class RevokeMessageEvent(val serverId: Long, val isSelf: Boolean)
