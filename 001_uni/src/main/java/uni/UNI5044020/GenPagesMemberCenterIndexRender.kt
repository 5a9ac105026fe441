/*
 * Builds the member center page's virtual node tree from the refs and callbacks the page passes
 * in. The tree has a background image, the nav bar, a loading component, and a content scroll view
 * that exists only while isShow is true. It ends with an overlay whose visibility comes from
 * modelShow. The content shows the user's points, a recharge list, one row per benefit, a
 * horizontal strip of videos and the rule text as rich text. All of it is read from refs, so a
 * change to any of them re-runs this function. The overlay's show flag goes out through
 * ModelShowSetter, and its slot items come from ModelItemsProvider, which is given clickItem.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

// Render function of the VIP member center page
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "USELESS_ELVIS", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenPagesMemberCenterIndexRender(
  public val scrollTop: Ref<Number>,
  public val isShow: Ref<Boolean>,
  public val onScroll: (UniScrollEvent) -> Unit,
  public val user: ComputedRef<UserInfoType>,
  public val vipList: Ref<UTSArray<RechargeListType>>,
  public val benefitsList: Ref<UTSArray<BenefitsType>>,
  public val onlineSoonList: Ref<UTSArray<CateVideoType>>,
  public val htmlText: Ref<String>,
  public val modelShow: Ref<Boolean>,
  public val ctx: GenPagesMemberCenterIndex,
  public val clickItem: (item: PopupType) -> Unit
) : Function0<Any?> {
  /**
   * It reads each .value during the call, and that is how the render registers its reactive
   * dependencies. Reading refs outside this function, for example by caching them, would stop
   * updates from re-rendering.
   */
  override operator fun invoke(): Any? {
    // The overlay component is looked up on every render by its tag name.
    // GenUniModulesTmxUiComponentsXOverlayXOverlayClass is passed as the class to use for that
    // name.
    val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
    // The trailing 64 is Vue's stable-fragment flag: the root children never change order or
    // count. The conditional branch keeps that true by rendering a placeholder when it is off. The
    // 8 flags on child components mark them as having dynamic props, and the listed names are the
    // only props diffed on update.
    return _cE(Fragment, null, _uA(
      _cE("image", _uM("class" to "mem_bg", "src" to "/static/img/ps1.png", "mode" to "widthFix")),
      _cV(unref(GenComponentsNavClass), _uM("title" to "Centro VIP", "scrollTop" to scrollTop.value), null, 8, _uA(
        "scrollTop"
      )),
      _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to isShow.value), null, 8, _uA(
        "isShow"
      )),
      if (isTrue(isShow.value)) {
        // Key 0 identifies this branch against the placeholder. Flag 36 combines style (4) and
        // event hydration (32). Inside, the two item lists render as keyed fragments (128), with
        // benefit rows built by BenefitItemRenderer and video cards by CateVideoItemRenderer,
        // which is given ctx. The points text uses flag 1 so only its text is patched. The
        // rich-text node diffs only its nodes prop, which holds htmlText.
        _cE("scroll-view", _uM("key" to 0, "bounces" to false, "style" to _nS(_uM("flex" to "1")), "onScroll" to onScroll), _uA(
          _cE("view", _uM("class" to "paddingTop memberCenter"), _uA(
            _cE("view", _uM("class" to "goodNews flex-row flex-row-center-between"), _uA(
              _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                _cE("image", _uM("class" to "bg", "src" to "/static/img/ps29.png", "mode" to "widthFix")),
                _cE("image", _uM("class" to "head", "src" to "/static/img/img.jpg", "mode" to "aspectFill")),
                _cE("text", _uM("class" to "desc text-overflow-1"), "¡Felicitaciones, visitante #21, ahora es un VIP!")
              )),
              _cE("view", _uM("class" to "rig flex-row flex-row-center-center"), _uA(
                _cE("image", _uM("class" to "icon", "src" to "/static/img/ps20.png", "mode" to "widthFix")),
                _cE("text", _uM("class" to "num"), _tD(unref(user).integral), 1)
              ))
            )),
            _cV(unref(GenComponentsRechargeListClass), _uM("type" to "vip", "list" to vipList.value), null, 8, _uA(
              "list"
            )),
            _cE("view", _uM("class" to "pointsMain"), _uA(
              _cE("image", _uM("class" to "pbj", "src" to "/static/img/point4.png", "mode" to "scaleToFill")),
              _cE("view", _uM("class" to "head flex-row flex-center"), _uA(
                _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "122rpx")), "src" to "/static/img/point3.png", "mode" to "widthFix"), null, 4),
                _cE("text", _uM("class" to "h1"), "Beneficios de la membresía"),
                _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "122rpx")), "src" to "/static/img/point3.png", "mode" to "widthFix"), null, 4)
              )),
              _cE("view", _uM("class" to "list"), _uA(
                _cE("view", _uM("class" to "title flex-row flex-between"), _uA(
                  _cE("view", _uM("class" to ""), null),
                  _cE("view", _uM("class" to "textList flex-between flex-row"), _uA(
                    _cE("text", _uM("class" to "col1"), "Usuario"),
                    _cE("text", _uM("class" to "col2"), "VIP")
                  ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(benefitsList.value, BenefitItemRenderer), 128)
              ))
            )),
            _cE("view", _uM("class" to "vipVideo"), _uA(
              _cE("image", _uM("class" to "bg", "src" to "/static/img/mem4.png", "mode" to "widthFix")),
              _cE("view", _uM("class" to "con"), _uA(
                _cE("text", _uM("class" to "tit"), "Los miembros VIP tienen prioridad de visualización")
              )),
              _cE("scroll-view", _uM("bounces" to false, "direction" to "horizontal", "class" to "flex-row", "style" to _nS(_uM("flex" to "1"))), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(onlineSoonList.value, CateVideoItemRenderer(ctx)), 128)
              ), 4)
            )),
            _cE("view", _uM("class" to "rule"), _uA(
              _cE("rich-text", _uM("class" to "desc", "nodes" to htmlText.value), null, 8, _uA(
                "nodes"
              ))
            ))
          ))
        ), 36)
      } else {
        // The comment node fills the same child slot as the scroll view while isShow is false.
        // This keeps the fragment's child count fixed at five.
        _cC("v-if", true)
      },
      _cV(_component_x_overlay, _uM("show" to modelShow.value, "onUpdate:show" to ModelShowSetter(modelShow), "overlayClick" to false), _uM("default" to withSlotCtx(ModelItemsProvider(clickItem)), "_" to 1), 8, _uA(
        "show",
        "onUpdate:show"
      ))
    ), 64)
  }
}
