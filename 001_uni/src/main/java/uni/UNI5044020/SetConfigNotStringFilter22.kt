/*
 * A predicate that yields true when the item is not a String, null included.
 */
package uni.UNI5044020

object SetConfigNotStringFilter22: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
