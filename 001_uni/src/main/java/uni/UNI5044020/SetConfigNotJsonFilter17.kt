/*
 * A predicate that reports true unless the item is a UTSJSONObject, so null passes.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonFilter17: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is UTSJSONObject
	}
}
