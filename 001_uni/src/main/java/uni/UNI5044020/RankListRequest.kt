/*
 * Request body for PostRankList, defaulting to page 1, page_size 10, cate_id 0.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class RankListRequest : UTSJSONObject {
    constructor() : super()
    var page: Number = 1
    var page_size: Number = 10
    var cate_id: Number = 0
}
