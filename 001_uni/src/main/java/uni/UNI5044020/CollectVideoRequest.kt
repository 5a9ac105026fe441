package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

class CollectVideoRequest : UTSJSONObject {
    constructor(type: CateVideoType) : super() {
        // status comes from the current collect_click: 1 gives 2, and any other value gives 1.
        // collect builds this before it flips collect_click.
        video_id = type.id
        status = if (numberEquals(type.collect_click, 1)) 2 else 1
    }
    var video_id: Number
    var status: Int
}
