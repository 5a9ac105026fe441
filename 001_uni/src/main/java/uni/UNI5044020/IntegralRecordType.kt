package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class IntegralRecordType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var integral: Number
    @JsonNotNull
    open lateinit var type: String
    @JsonNotNull
    open lateinit var add_time: Number
    constructor(@JsonNotNull id: Number, @JsonNotNull integral: Number, @JsonNotNull type: String, @JsonNotNull add_time: Number) : super() {
        this.id = id
        this.integral = integral
        this.type = type
        this.add_time = add_time
    }
    /**
     * The reactive wrapper keeps this instance as its raw store, so writes through the wrapper
     * also change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralRecordTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
