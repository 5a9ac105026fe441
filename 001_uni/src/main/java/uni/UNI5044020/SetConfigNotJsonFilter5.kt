/*
 * A predicate that returns true for any non-UTSJSONObject item; null counts as non-UTSJSONObject.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonFilter5: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is UTSJSONObject
	}
}
