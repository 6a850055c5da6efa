package event

/** Personalised recommendation was switched on or off. */
class PersonalizedSwitchEvent(val enabled: Boolean)
