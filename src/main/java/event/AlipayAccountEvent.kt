package event

/** Posted on the EventBus when the user's Alipay account was saved. */
data class AlipayAccountEvent(val alipayAccount: String)
