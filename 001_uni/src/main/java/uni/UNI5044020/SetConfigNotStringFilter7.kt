/*
 * A predicate that returns true for everything except String instances, null among them.
 */
package uni.UNI5044020

object SetConfigNotStringFilter7: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
