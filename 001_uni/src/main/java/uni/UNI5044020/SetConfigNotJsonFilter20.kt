/*
 * A predicate that rejects UTSJSONObject items and accepts everything else, null included.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonFilter20: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is UTSJSONObject
	}
}
