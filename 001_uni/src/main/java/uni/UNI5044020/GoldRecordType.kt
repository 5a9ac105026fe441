/*
 * Holds one gold-coin record (ids, type, add_time, video name and picture), with every field
 * marked non-null for JSON; its __v_create hook hands the record to GoldRecordTypeReactiveObject
 * as the raw value.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GoldRecordType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var gold_coin: Number,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var extra_id: Number,
    @JsonNotNull
    open var extend_id: Number,
    @JsonNotNull
    open var add_time: Number,
    @JsonNotNull
    open var video_name: String,
    @JsonNotNull
    open var video_pic: String,
) : UTSReactiveObject() {
    // Wraps this record in a reactive proxy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passing this as the raw record means writes made through the wrapper change this same
        // instance.
        return GoldRecordTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
