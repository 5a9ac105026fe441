/*
 * A predicate that returns false only for String items, and true for null.
 */
package uni.UNI5044020

object SetConfigNotStringFilter10: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
