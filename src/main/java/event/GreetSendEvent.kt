package event

/** Posted when greetings to uids went out; isEmpty is set when the server had nothing to send. */
data class GreetSendEvent @JvmOverloads constructor(val uids: List<Long>, val isEmpty: Boolean = false)
