/*
 * Holds eight drawer values (height, offset, status, showOverflay, tid, the component proxy,
 * duration and position) and, when invoked, passes them in that fixed order to the drawer's
 * setStyleAni function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class GenUniModulesTmxUiComponentsXDrawerXDrawerSetStyleAni (
    private val _height: Ref<Number>,
    private val _offset: ComputedRef<Number>,
    private val status: Ref<String>,
    private val showOverflay: Ref<Boolean>,
    private val tid: Ref<Number>,
    private val proxy: VueComponent,
    private val _duration: ComputedRef<Number>,
    private val _position: ComputedRef<String>
): Function0<Unit> {
    /**
     * The refs themselves are passed, not snapshots of their values.
     */
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_setStyleAni_fn(this._height, this._offset, this.status, this.showOverflay, this.tid, this.proxy, this._duration, this._position)
    }
}
