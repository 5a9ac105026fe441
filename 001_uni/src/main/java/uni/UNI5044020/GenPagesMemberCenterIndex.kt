package uni.UNI5044020

import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMemberCenterIndex {
    companion object {
        val setup = wrapSetup(GenPagesMemberCenterIndex::class, fun(__props: GenPagesMemberCenterIndex): Any {
            // Throws if setup runs without an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberCenterIndex
            val __renderer = __ins.renderCache
            val popup = ref(false)
            val benefits = ref(UTSArray<CateVideoType>())
            val fetchBenefits = benefitsFn(benefits)
            val userInfo = computed(fun(): UserInfoType {
                // Follows the shared userState, so the value updates whenever that state changes.
                return userState.value
            })
            var opacity: Ref<Number> = ref(0)
            fun handleScroll(e: UniScrollEvent) {
                // Holds the raw scrollTop, not a fraction; scrolling 120 down stores 120.
                opacity.value = e.detail.scrollTop
            }
            val agreement = ref(false)
            val handleRenew = fun(item: PopupType) {
                console.log(item)
            }
            var rechargeList = ref(UTSArray<RechargeListType>())
            val data = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // The cast throws if the response is not a RechargeType; then rechargeList
                    // keeps its previous value and the promise rejects.
                    val res = await(PostRechargeList(UTSJSONObject())) as RechargeType
                    // Only the member list of the response is kept, and it replaces any earlier
                    // one.
                    rechargeList.value = res.member
                    return@w true
                })
            }
            val onlineSoonList = ref(UTSArray<CateVideoType>())
            val agreementText = ref("")
            val fetchAgreement = agreenmentListFn(agreementText)
            onLoad(SetupOnLoad(data, fetchBenefits, fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    onlineSoonList.value = await(PostOnlineSoon(UTSJSONObject()))
                    return@w true
                })
            }, fetchAgreement, popup))
            onBackPress(SetupOnBackPress(agreement))
            // Arguments are positional; keep this order in step with SetupResult.
            return SetupResult(opacity, popup, ::handleScroll, userInfo, rechargeList, benefits, onlineSoonList, agreementText, agreement, _ctx, handleRenew)
        })
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        )
    }
}
