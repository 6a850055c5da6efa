package adapters

/** One tile of the report form's picture list: a picked picture's path, or the add button (no path). */
data class ImageItem(val path: String?, val isAddButton: Boolean)
