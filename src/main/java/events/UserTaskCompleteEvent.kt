package events

/** A user task (e.g. avatar verification) was completed. */
class UserTaskCompleteEvent
