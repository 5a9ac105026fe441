/*
 * Holds two RechargeListType lists, gold and member, each marked JsonNotNull, as a UTSObject.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RechargeType (
    @JsonNotNull
    open var gold: UTSArray<RechargeListType>,
    @JsonNotNull
    open var member: UTSArray<RechargeListType>,
) : UTSObject()
