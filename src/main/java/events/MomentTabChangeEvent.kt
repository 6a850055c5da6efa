package events

/** The moment page switched to the tab at this index. */
class MomentTabChangeEvent(val tabId: Int)
