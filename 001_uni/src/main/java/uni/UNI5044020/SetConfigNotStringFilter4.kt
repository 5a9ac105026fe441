/*
 * A predicate that returns true for any non-String item; null counts as non-String.
 */
package uni.UNI5044020

object SetConfigNotStringFilter4: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
