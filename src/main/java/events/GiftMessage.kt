package events

/** A deep link asked to show the gift panel: the gift count ("amount") and the gift id ("id") from the link. */
class GiftMessage(params: Map<String, String>?) {
    val amount: Int? = params?.get("amount")?.toIntOrNull()
    val id: Long? = params?.get("id")?.toLongOrNull()
}
