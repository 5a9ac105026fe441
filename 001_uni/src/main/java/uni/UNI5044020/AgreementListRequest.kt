/*
 * Request body for the agreement list call: a JSON object whose type field defaults to 3.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class AgreementListRequest : UTSJSONObject() {
  var type: Number = 3
}
