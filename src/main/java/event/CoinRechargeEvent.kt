package event

/** Posted on the EventBus after a successful recharge; status is the order's can_continue_call. */
data class CoinRechargeEvent(val status: Int)
