/*
 * Recursive node in which every field is non-null: children and selected must be supplied, while
 * disabled and checked default to false.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CASCADER_TREE_ITEM(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var children: UTSArray<CASCADER_TREE_ITEM>,
    @JsonNotNull
    open var disabled: Boolean = false,
    @JsonNotNull
    open var selected: UTSArray<String>,
    @JsonNotNull
    open var checked: Boolean = false
) : UTSObject()
