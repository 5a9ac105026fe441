/*
 * A predicate that returns false for a String item and true for all others.
 */
package uni.UNI5044020

object SetConfigNotStringFilter28: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
