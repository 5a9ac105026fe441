/*
 * JSON request object that copies the popup's numeric type prop for the agreement-list call.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AgreenmentListRequest: UTSJSONObject {
    constructor(__props: GenComponentsRulePopup) : super() {
        this.type = __props.type
    }
    var type: Number
}
