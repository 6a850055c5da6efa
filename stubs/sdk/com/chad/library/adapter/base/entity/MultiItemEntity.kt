/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), whose 2.x line only JitPack serves:
 * a small working replacement with the members the app calls. */
package com.chad.library.adapter.base.entity

/** An item that names its own view type: a property for Kotlin items, getItemType() for Java ones. */
interface MultiItemEntity {
    val itemType: Int
}
