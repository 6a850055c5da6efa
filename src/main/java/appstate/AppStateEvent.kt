package appstate

/** The app's process-wide lifecycle state, posted on EventBus: "app_create", "app_start", "app_resume", "app_pause", "app_stop", "app_destroy". */
class AppStateEvent(val state: String)
