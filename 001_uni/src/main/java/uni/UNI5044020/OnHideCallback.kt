/*
 * An empty no-op sent as the payload of the onHide emit.
 */
package uni.UNI5044020

object OnHideCallback: () -> Unit {
	override fun invoke() {
	}
}
