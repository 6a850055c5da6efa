package event

/** The user earned a reward (e.g. for binding a phone). */
class RewardEvent
