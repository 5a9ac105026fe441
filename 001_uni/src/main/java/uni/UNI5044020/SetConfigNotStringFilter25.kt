/*
 * A predicate that returns true for null or any value other than a String.
 */
package uni.UNI5044020

object SetConfigNotStringFilter25: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
