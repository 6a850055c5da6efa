package event

/** The history contact list was cleared. */
class HistoryClearCompleteEvent
