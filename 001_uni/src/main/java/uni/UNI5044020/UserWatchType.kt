/*
 * Plain record of watch totals and a list of per-task entries; __v_create lets the reactive system
 * wrap it in a UserWatchTypeReactiveObject that reads and writes this very instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UserWatchType(total_time: Number, watch_time: Number, list: UTSArray<UserWatchListType>) : UTSReactiveObject() {
    @JsonNotNull
    open var total_time: Number = total_time
    @JsonNotNull
    open var watch_time: Number = watch_time
    @JsonNotNull
    open var list: UTSArray<UserWatchListType> = list
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserWatchTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
