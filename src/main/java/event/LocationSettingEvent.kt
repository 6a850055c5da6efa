package event

/** The user should be asked to turn on location (the recommend list shows the settings dialog). */
class LocationSettingEvent
