/*
 * Supplies the default unit labels, in order: year, month, day, hour, minute, second.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

object PropsDefault: Function0<UTSArray<String>> {
    override fun invoke(): UTSArray<String> {
        return _uA(
            "年",
            "月",
            "日",
            "时",
            "分",
            "秒"
        )
    }
}
