/*
 * A predicate that returns true for everything except UTSJSONObject instances, null among them.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonFilter8: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is UTSJSONObject
	}
}
