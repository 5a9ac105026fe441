/*
 * A text with its color and a highlight flag; __v_create gives the reactive system a tracked
 * ITEMINFOReactiveObject wrapped around this object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ITEMINFO (
    @JsonNotNull open var text: String,
    @JsonNotNull open var color: String,
    @JsonNotNull open var isHeightLight: Boolean
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ITEMINFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
