/*
 * An empty no-op sent as the payload of the onReady emit.
 */
package uni.UNI5044020

object OnReadyCallback: () -> Unit {
	override fun invoke() {
	}
}
