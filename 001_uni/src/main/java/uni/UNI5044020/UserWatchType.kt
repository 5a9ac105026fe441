package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UserWatchType : UTSReactiveObject {
    @JsonNotNull
    open var total_time: Number;
    @JsonNotNull
    open var watch_time: Number;
    @JsonNotNull
    open var list: UTSArray<UserWatchListType>;
    constructor(total_time: Number, watch_time: Number, list: UTSArray<UserWatchListType>) : super() {
        this.total_time = total_time;
        this.watch_time = watch_time;
        this.list = list;
    }
    /**
     * Wraps this very instance, so writes made through the returned object change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserWatchTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
