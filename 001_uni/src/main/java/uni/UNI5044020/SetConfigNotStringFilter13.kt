/*
 * A predicate that reports true unless the item is a String, so null passes.
 */
package uni.UNI5044020

object SetConfigNotStringFilter13: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
