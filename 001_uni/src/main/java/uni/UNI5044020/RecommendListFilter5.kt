package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

// True for array elements that are not JSON objects
object RecommendListFilter5 : (Any?) -> Boolean {
    /**
     * Null elements also return true and count as non-objects.
     */
    override fun invoke(element: Any?): Boolean = element !is UTSJSONObject
}
