/*
 * Fetches the agreement text through PostAgreenmentList and stores it in the htmlText ref. Calling
 * the object returns a promise.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// Loads the agreement HTML shown in the rules section
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "USELESS_ELVIS", "UNUSED_ANONYMOUS_PARAMETER")
internal class AgreementListFn(
  public val htmlText: Ref<String>
) : Function0<UTSPromise<Boolean>> {
  override operator fun invoke(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
      // If the await throws, htmlText keeps its old value and true is never returned.
      htmlText.value = await(PostAgreenmentList(AgreementListRequest()))
      return@w true as Boolean
    })
  }
}
