/*
 * Starts all four loaders together on page load. When every promise resolves, AllLoadedHandler
 * sets isShow true.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise

class OnLoadAllHandler(private val vipListFn: () -> UTSPromise<Boolean>, private val benefitsFn: () -> UTSPromise<Boolean>, private val onlineSoonFn: () -> UTSPromise<Boolean>, private val agreenmentListFn: () -> UTSPromise<Boolean>, private val isShow: Ref<Boolean>) : (OnLoadOptions) -> Unit {
	override fun invoke(_options: OnLoadOptions) {
		// If any loader rejects, the combined promise rejects and isShow stays unchanged.
		UTSPromise.all(_uA(
			this.vipListFn(),
			this.benefitsFn(),
			this.onlineSoonFn(),
			this.agreenmentListFn()
		)).then<Unit>(AllLoadedHandler(this.isShow))
		;
	}
}
