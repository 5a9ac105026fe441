/*
 * Plain UTSObject record of an index, a path and two icon strings, an inactive one and an active
 * one; no reactive wrapper is defined for it.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class tabbarType (
    @JsonNotNull
    open var index: Number,
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var inactiveIcon: String,
    @JsonNotNull
    open var activeIcon: String
) : UTSObject()
