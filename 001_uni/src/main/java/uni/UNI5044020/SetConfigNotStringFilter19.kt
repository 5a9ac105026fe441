/*
 * A predicate that rejects String items and accepts all others, null included.
 */
package uni.UNI5044020

object SetConfigNotStringFilter19: Function1<Any?, Boolean> {
	override fun invoke(item: Any?): Boolean {
		return item !is String
	}
}
