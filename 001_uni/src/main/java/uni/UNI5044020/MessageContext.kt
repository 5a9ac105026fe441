/*
 * Holds the inputs for rendering one message. It carries positional arguments in list, named
 * arguments in named, the chosen pluralIndex with two optional plural-rule functions, and the
 * modifier, interpolate and normalize function slots. Every field is set once in the constructor,
 * and nothing in this class calls the stored functions.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class MessageContext : UTSObject {
    @JsonNotNull
    var list: UTSArray<Any?>

    @JsonNotNull
    var named: UTSJSONObject

    @JsonNotNull
    var pluralIndex: Number
    /**
     * pluralRule takes two numbers plus a function of the same shape as orgPluralRule and returns
     * a number. Both rules default to null in the constructor, so code must check for null before
     * invoking either one.
     */
    var pluralRule: Function3<Number, Number, Function2<Number, Number, Number>, Number>?
    var orgPluralRule: Function2<Number, Number, Number>?
    var modifier: Function1<String, String>

    @JsonNotNull
    var message: Any

    @JsonNotNull
    var type: String
    var interpolate: Function1<Any?, String>
    var normalize: Function1<UTSArray<Any?>, UTSArray<Any?>>

    @JsonNotNull
    var values: UTSArray<Any?>

    constructor(@JsonNotNull list: UTSArray<Any?>, @JsonNotNull named: UTSJSONObject, @JsonNotNull pluralIndex: Number, pluralRule: Function3<Number, Number, Function2<Number, Number, Number>, Number>? = null, orgPluralRule: Function2<Number, Number, Number>? = null, modifier: Function1<String, String>, @JsonNotNull message: Any, @JsonNotNull type: String, interpolate: Function1<Any?, String>, normalize: Function1<UTSArray<Any?>, UTSArray<Any?>>, @JsonNotNull values: UTSArray<Any?>) : super() {
        this.list = list
        this.named = named
        this.pluralIndex = pluralIndex
        this.pluralRule = pluralRule
        this.orgPluralRule = orgPluralRule
        this.modifier = modifier
        this.message = message
        this.type = type
        this.interpolate = interpolate
        this.normalize = normalize
        this.values = values
    }
}
