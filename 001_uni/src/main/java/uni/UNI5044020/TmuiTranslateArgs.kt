/*
 * JSON object whose constructor can be called only within this module and stores one count in both
 * count and n.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class TmuiTranslateArgs : UTSJSONObject {
    var count: Number;
    var n: Number;
    internal constructor(count: Number) : super() {
        this.count = count;
        this.n = count;
    }
}
