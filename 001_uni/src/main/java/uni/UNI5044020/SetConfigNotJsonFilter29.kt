/*
 * A predicate that returns false for a UTSJSONObject item and true for all others.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonFilter29: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is UTSJSONObject
	}
}
