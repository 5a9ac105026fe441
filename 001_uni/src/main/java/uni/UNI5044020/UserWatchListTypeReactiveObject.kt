/*
 * Wraps a UserWatchListType record so each field read and write goes through the uni-app Vue
 * reactive helpers, while the values themselves stay in the wrapped __v_raw object. Each property
 * getter passes the raw object, the field key, its current value and the readonly and shallow
 * flags to _tRG, and returns what comes back. Each setter first asks __v_canSet, then saves the
 * old value, writes the new one into __v_raw and passes the key with the old and new values to
 * _tRS. __v_clone builds another wrapper over the same raw object, so wrappers with different
 * flags share one record.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserWatchListTypeReactiveObject : UserWatchListType, IUTSReactive<UserWatchListType> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * The wrapped record, which every overridden property below reads and writes, so the field
     * values live only here.
     */
    override var __v_raw: UserWatchListType;

    /**
     * The values handed to super only fill the base class's own storage while the object is built;
     * the overridden properties never read that storage, so later reads follow __v_raw even when
     * it is changed elsewhere.
     */
    constructor(__v_raw: UserWatchListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, task_name = __v_raw.task_name, gold_num = __v_raw.gold_num, task_pic = __v_raw.task_pic, video_child_id = __v_raw.video_child_id, watch_time = __v_raw.watch_time, mark_no = __v_raw.mark_no, is_finish = __v_raw.is_finish) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * The clone keeps the same __v_raw instead of copying it, so a readonly clone and a writable
     * wrapper see each other's changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserWatchListTypeReactiveObject {
        return UserWatchListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is dropped with no error and _tRS is
            // not called, so the raw record keeps its previous id.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the write below, because afterwards __v_raw.id already
            // holds the new value and _tRS could no longer receive the previous one.
            val oldValue: Number = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var task_name: String
        get() {
            return _tRG(this.__v_raw, "task_name", this.__v_raw.task_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("task_name")) {
                return;
            }
            val oldValue: String = this.__v_raw.task_name;
            this.__v_raw.task_name = value;
            _tRS(this.__v_raw, "task_name", oldValue, value);
        }
    override var gold_num: Number
        get() {
            return _tRG(this.__v_raw, "gold_num", this.__v_raw.gold_num, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("gold_num")) {
                return;
            }
            val oldValue: Number = this.__v_raw.gold_num;
            this.__v_raw.gold_num = value;
            _tRS(this.__v_raw, "gold_num", oldValue, value);
        }
    override var task_pic: String
        get() {
            return _tRG(this.__v_raw, "task_pic", this.__v_raw.task_pic, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("task_pic")) {
                return;
            }
            val oldValue: String = this.__v_raw.task_pic;
            this.__v_raw.task_pic = value;
            _tRS(this.__v_raw, "task_pic", oldValue, value);
        }
    override var video_child_id: Number
        get() {
            return _tRG(this.__v_raw, "video_child_id", this.__v_raw.video_child_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("video_child_id")) {
                return;
            }
            val oldValue: Number = this.__v_raw.video_child_id;
            this.__v_raw.video_child_id = value;
            _tRS(this.__v_raw, "video_child_id", oldValue, value);
        }
    override var watch_time: Number
        get() {
            return _tRG(this.__v_raw, "watch_time", this.__v_raw.watch_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("watch_time")) {
                return;
            }
            val oldValue: Number = this.__v_raw.watch_time;
            this.__v_raw.watch_time = value;
            _tRS(this.__v_raw, "watch_time", oldValue, value);
        }
    override var mark_no: String
        get() {
            return _tRG(this.__v_raw, "mark_no", this.__v_raw.mark_no, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("mark_no")) {
                return;
            }
            val oldValue: String = this.__v_raw.mark_no;
            this.__v_raw.mark_no = value;
            _tRS(this.__v_raw, "mark_no", oldValue, value);
        }
    override var is_finish: Number
        get() {
            return _tRG(this.__v_raw, "is_finish", this.__v_raw.is_finish, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("is_finish")) {
                return;
            }
            val oldValue: Number = this.__v_raw.is_finish;
            // The same order applies to every field; for example, setting is_finish from 0 to 1
            // saves 0 as oldValue, stores 1 in __v_raw and then passes 0 and 1 to _tRS.
            this.__v_raw.is_finish = value;
            _tRS(this.__v_raw, "is_finish", oldValue, value);
        }
}
