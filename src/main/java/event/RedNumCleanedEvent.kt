package event

/** All unread counts were cleared. */
class RedNumCleanedEvent
