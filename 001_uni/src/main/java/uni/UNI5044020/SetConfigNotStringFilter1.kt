/*
 * A predicate that returns true for any item that is not a String, null included.
 */
package uni.UNI5044020

object SetConfigNotStringFilter1: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
