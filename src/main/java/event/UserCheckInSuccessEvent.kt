package event

/** The daily check-in succeeded. */
class UserCheckInSuccessEvent
