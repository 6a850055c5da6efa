package event

/** Posted once the device's OAID is known (DeviceUtil.onOaidLoaded); LoginActivity then activates the app again. */
class OaidSuccessEvent(val oaid: String)
