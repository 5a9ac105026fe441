package uni.UNI5044020

// True for array elements that are not strings
object VideoTypeFilter1 : (Any?) -> Boolean {
    /**
     * Null elements also return true and count as non-strings.
     */
    override fun invoke(element: Any?): Boolean = element !is String
}
