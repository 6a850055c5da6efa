package events

/** An in-app notification banner was shown. */
class NotificationEvent
