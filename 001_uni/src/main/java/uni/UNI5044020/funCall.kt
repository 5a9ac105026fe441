/*
 * Pairs a function that takes any value and returns a promise with a string type tag.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class funCall(
    @JsonNotNull
    open var `fun`: (Any) -> UTSPromise<Any>,
    @JsonNotNull
    open var type: String
) : UTSObject()
