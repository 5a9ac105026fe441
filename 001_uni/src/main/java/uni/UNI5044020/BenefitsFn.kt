/*
 * Fetches the benefits list through PostBenefits, sending an empty JSON object as the request. The
 * result replaces the whole value of the benefitsList ref. Calling the object returns a promise.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// Loads the membership benefits list
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "USELESS_ELVIS", "UNUSED_ANONYMOUS_PARAMETER")
internal class BenefitsFn(
  public val benefitsList: Ref<UTSArray<BenefitsType>>
) : Function0<UTSPromise<Boolean>> {
  override operator fun invoke(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
      // The ref gets a new array instead of being edited in place, so an exception from the await
      // leaves the previous list shown.
      benefitsList.value = await(PostBenefits(UTSJSONObject()))
      return@w true as Boolean
    })
  }
}
