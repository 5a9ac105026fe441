/*
 * An empty no-op sent as the payload of the onShow emit.
 */
package uni.UNI5044020

object OnShowCallback: () -> Unit {
	override fun invoke() {
	}
}
