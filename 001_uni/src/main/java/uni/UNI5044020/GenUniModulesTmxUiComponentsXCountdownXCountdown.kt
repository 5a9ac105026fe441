package uni.UNI5044020

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXCountdownXCountdown : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.totalTime = this._time
            // With captcha on, resume a countdown left over in storage
            if (this.captcha) {
                val getCache = uni_getStorageSync("timeidLasttime")
                if (getCache != null && UTSAndroid.`typeof`(getCache) == "number") {
                    val cacheTime = getCache as Number
                    if (cacheTime > 0) {
                        this.totalTime = cacheTime
                        this.start()
                        return
                    }
                }
            }
            if (this.autoStart) {
                this.start()
            }
        }
        , __ins)
        onBeforeUnmount(fun(){
            clearInterval(this.interval)
            if (this.status == "running" || this.status == "paused") {
                this.setCactcha()
            }
        }
        , __ins)
        this.`$watch`(fun(): Number {
            return this.time
        }
        , fun(){
            this.reset()
        }
        )
        this.`$watch`(fun(): String {
            return this.actions
        }
        , fun(){
            if (this.actions == "reset") {
                this.reset()
            } else if (this.actions == "play") {
                this.start()
            } else if (this.actions == "pause") {
                this.pause()
            }
        }
        )
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", null, _uA(
            renderSlot(_ctx.`$slots`, "default", _uM("status" to _ctx.status, "time" to _ctx.totalTime, "label" to _ctx._label.format, "ms" to _ctx._label.ms, "ss" to _ctx._label.ss, "mm" to _ctx._label.mm, "hh" to _ctx._label.hh, "dd" to _ctx._label.dd), fun(): UTSArray<Any?> {
                return _uA(_cE("text", _uM("style" to _nS(_uM("color" to _ctx._color, "fontSize" to _ctx._fontSize))), _tD(_ctx._label.format), 5))
            }
            )
        ))
    }
    open var time: Number by `$props`
    open var actions: String by `$props`
    open var format: String by `$props`
    open var autoStart: Boolean by `$props`
    open var unit: String by `$props`
    open var fontSize: String by `$props`
    open var color: String by `$props`
    open var captcha: Boolean by `$props`
    open var interval: Number by `$data`
    open var status: String by `$data`
    open var totalTime: Number by `$data`
    open var timeidLasttime: String by `$data`
    open var _label: TIME_OBJ by `$data`
    open var _time: Number by `$data`
    open var _color: String by `$data`
    open var _fontSize: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("interval" to 0, "status" to "initial", "totalTime" to 0, "timeidLasttime" to "tmCountdownId", "_label" to computed<TIME_OBJ>(fun(): TIME_OBJ {
            return this.displayTime()
        }
        ), "_time" to computed<Number>(fun(): Number {
            return this.time
        }
        ), "_color" to computed<String>(fun(): String {
            return getDefaultColor(this.color)
        }
        ), "_fontSize" to computed<String>(fun(): String {
            return checkIsCssUnit(this.fontSize, xConfig.unit)
        }
        ))
    }
    open var setCactcha = ::gen_setCactcha_fn
    open fun gen_setCactcha_fn() {
        if (!this.captcha) {
            return
        }
        uni_setStorageSync("timeidLasttime", this.totalTime)
    }
    open var start = ::gen_start_fn
    open fun gen_start_fn() {
        // Tick once per second in "ss" mode, otherwise about once per frame
        val step: Number = if (this.unit == "ss") {
            1000
        } else {
            16
        }
        if (this.status !== "initial" && this.status !== "paused") {
            return
        }
        this.status = "running"
        this.`$emit`("start")
        this.setCactcha()
        this.interval = setInterval(fun(){
            this.totalTime = Math.max(this.totalTime - step, 0)
            if (this.captcha) {
                uni_setStorageSync("timeidLasttime", this.totalTime)
            }
            this.`$emit`("change", this.totalTime)
            if (this.totalTime <= 0) {
                clearInterval(this.interval)
                this.status = "finished"
                this.`$emit`("complete")
                return
            }
        }
        , step)
    }
    open var pause = ::gen_pause_fn
    open fun gen_pause_fn() {
        if (this.status === "running") {
            clearInterval(this.interval)
            this.status = "paused"
            this.setCactcha()
            this.`$emit`("pause")
        }
    }
    open var reset = ::gen_reset_fn
    open fun gen_reset_fn() {
        clearInterval(this.interval)
        this.status = "initial"
        this.totalTime = this._time
        if (this.captcha) {
            uni_setStorageSync("timeidLasttime", 0)
        }
    }
    open var getStatus = ::gen_getStatus_fn
    open fun gen_getStatus_fn(): String {
        return this.status
    }
    open var displayTime = ::gen_displayTime_fn
    open fun gen_displayTime_fn(): TIME_OBJ {
        val time = this.totalTime
        val second = Math.floor(time / 1000)
        val minite = Math.floor(second / 60)
        val hour = Math.floor(minite / 60)
        val dad = Math.floor(hour / 24)
        val ms = time % 1000
        val ss = second % 60
        val mm = minite % 60
        val hh = hour % 24
        val dd = if (dad < 10) {
            "0" + dad.toString(10)
        } else {
            dad.toString(10)
        }
        val hh1 = if (hh < 10) {
            "0" + hh.toString(10)
        } else {
            hh.toString(10)
        }
        val mm1 = if (mm < 10) {
            "0" + mm.toString(10)
        } else {
            mm.toString(10)
        }
        val ss1 = if (ss < 10) {
            "0" + ss.toString(10)
        } else {
            ss.toString(10)
        }
        val ms1 = if (ms < 10) {
            "0" + ms.toString(10)
        } else {
            ms.toString(10)
        }
        val format = this.format.replace("DD", dd).replace("HH", hh1).replace("MM", mm1).replace("SS", ss1).replace("MS", ms1)
        val _TIME_OBJ: TIME_OBJ = TIME_OBJ(ms1, ss1, mm1, hh1, dd, format)
        return _TIME_OBJ
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "pause" to null, "start" to null, "complete" to null)
        var props = _nP(_uM("time" to _uM("type" to "Number", "default" to 0), "actions" to _uM("type" to "String", "default" to ""), "format" to _uM("type" to "String", "default" to "DD天HH时MM分SS秒"), "autoStart" to _uM("type" to "Boolean", "default" to false), "unit" to _uM("type" to "String", "default" to "ss"), "fontSize" to _uM("type" to "String", "default" to "16"), "color" to _uM("type" to "String", "default" to "#333333"), "captcha" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "time",
            "actions",
            "format",
            "autoStart",
            "unit",
            "fontSize",
            "color",
            "captcha"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
