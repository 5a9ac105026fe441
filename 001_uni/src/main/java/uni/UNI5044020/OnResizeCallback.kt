/*
 * An empty no-op sent as the payload of the onResize emit.
 */
package uni.UNI5044020

object OnResizeCallback: () -> Unit {
	override fun invoke() {
	}
}
