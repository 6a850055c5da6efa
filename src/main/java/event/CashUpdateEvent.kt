package event

/** Posted when the coin balance may have changed (after a check-in reward), so balance views reload it. */
class CashUpdateEvent
