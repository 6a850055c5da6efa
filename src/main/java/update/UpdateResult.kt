package update

/** What UserInfoContentEditViewModel publishes after a field update: the UpdateCallback's three values. */
data class UpdateResult(val success: Boolean, val code: Int, val msg: String?)
