/*
 * Holds an id, an order number and a swiper item component. __v_create lets the reactive system
 * wrap the item in a SWIPER_ITEMReactiveObject, which keeps this instance as its raw object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SWIPER_ITEM(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var order: Number,
    @JsonNotNull
    open var ele: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SWIPER_ITEMReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
