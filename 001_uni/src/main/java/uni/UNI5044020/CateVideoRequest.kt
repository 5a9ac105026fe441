/*
 * Request body for PostCateVideo; a new instance sends cate_id 11, page_size 6 and an empty ids
 * string.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class CateVideoRequest : UTSJSONObject() {
    var cate_id: Number = 11
    var page_size: Number = 6
    var ids: String = ""
}
