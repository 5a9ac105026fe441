/*
 * Describes one tree node whose children are nodes of the same type, so trees of any depth nest.
 * id and title are JsonNotNull, and the other fields default to null.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SLIDER_TREE_ITEM_INFO(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    open var children: UTSArray<SLIDER_TREE_ITEM_INFO>? = null,
    open var disabled: Boolean? = null,
    open var icon: String? = null,
    open var selected: UTSArray<String>? = null
) : UTSObject()
