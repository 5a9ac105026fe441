/*
 * A predicate that returns true for null and every non-String value, otherwise false.
 */
package uni.UNI5044020

object SetConfigNotStringFilter16: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
