package event

/** Coins were rewarded (the coin reward dialog should show). */
class CoinRewardEvent
