package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Japanese labels for expanding (off) and collapsing (on) more content.
 */
class XMoreOptions() : UTSJSONObject() {
    var off: String = "もっと展開"
    var on: String = "もっと収納"
}
