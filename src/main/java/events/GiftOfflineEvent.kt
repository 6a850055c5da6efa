package events

/** Posted when a gift could not be sent because the gift is offline (IM code 20051). */
class GiftOfflineEvent
