package event

/** Posted on the EventBus once IM has logged in. */
class ImLoginSuccessEvent
