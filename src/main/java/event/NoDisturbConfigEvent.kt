package event

/** The no-disturb setting changed. */
class NoDisturbConfigEvent
