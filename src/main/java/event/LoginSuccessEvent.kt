package event

/** A sign-in (or phone binding) succeeded; source tells which page started it. */
class LoginSuccessEvent(val source: Int)
