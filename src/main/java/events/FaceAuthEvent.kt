package events

/** The face verification page finished (deep link back to the app). */
class FaceAuthEvent
