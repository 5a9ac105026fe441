/*
 * Renders the `list` prop as a wrapping row of video cards. Each card shows a cover image, an
 * optional "Nueva" or VIP badge, a play count, the title and the joined tag names. `setup` builds
 * an `openVideo` handler and returns a render function. Tapping a card passes the item to
 * `openVideo`, which records it with `setUseVideo` and then either shows a VIP toast and stops, or
 * opens the play page. Styles, all scoped under `.suggestList`, are combined lazily from `styles0`
 * into `styles`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterComponentsList3 : VueComponent {
  companion object {
    /**
     * Runs once per instance and returns the render function. `list` is read through `_ctx` on
     * each render rather than captured here, so updates from the parent show up on the next
     * render.
     */
    open var setup = fun(__props: GenPagesTheaterComponentsList3): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesTheaterComponentsList3
      val _cache = __ins.renderCache
      // `setUseVideo` runs before the VIP check, so a video the user is then blocked from is still
      // recorded. For example, `vip_tag` 1 with `is_member` 0 gives only the toast. `vip_tag` 0
      // navigates whatever the membership value is.
      val openVideo = fun(item: CateVideoType, url: String){
        setUseVideo(item)
        // VIP-only videos are blocked for non-members
        if (numberEquals(item.vip_tag, 1) && !numberEquals(userState.value.is_member, 1)) {
          showToast(ShowToastOptions(
            icon = "none",
            title = "¡Exclusivo para VIP!"
          ))
          return
        }
        // Reached only when the VIP check passes; `url` comes from the card's click handler.
        navigateTo(NavigateToOptions(
          url = url,
          animationType = "zoom-out"
        ));
      }
      // Builds the whole card list again each time it is called, reading `_ctx.list` directly.
      return fun(): Any? {
        return _cE("view", _uM("class" to "suggestList flex-wrap flex-row flex-between"), _uA(
          _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: CateVideoType, videoIndex: Number, __index: Number, _cached: Any?): Any {
            return _cE("view", _uM("onClick" to fun(){
              // `num_no` is fixed at 1 for every card; for example, `mark_no` "A12" gives
              // "/pages/playPage/index?mark_no=A12&num_no=1".
              openVideo(item, "/pages/playPage/index?mark_no=" + item.mark_no + "&num_no=" + 1)
            }, "key" to videoIndex, "class" to "list"), _uA(
              _cE("view", _uM("class" to "imgMain"), _uA(
                if (isTrue(!numberEquals(item.vip_tag, 1) && numberEquals(item.is_new, 1))) {
                  _cE("view", _uM("key" to 0, "class" to "tag flex-center"), _uA(
                    _cE("text", _uM("class" to "p"), "Nueva")
                  ))
                } else {
                  // The `v-if` placeholder node stands in for a hidden badge.
                  _cC("v-if", true)
                }
                ,
                if (numberEquals(item.vip_tag, 1)) {
                  _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                    _cE("text", _uM("class" to "p"), "VIP")
                  ))
                } else {
                  _cC("v-if", true)
                }
                ,
                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 339, 481), "mode" to "aspectFill"), null, 8, _uA(
                  "src"
                )),
                _cE("view", _uM("class" to "posBot flex-between flex-row"), _uA(
                  _cE("text", _uM("class" to "em"), null),
                  _cE("view", _uM("class" to "flex-row flex-start"), _uA(
                    _cE("image", _uM("style" to _nS(_uM("width" to "14rpx", "margin-right" to "4rpx")), "src" to "/static/img/icon11.png", "mode" to "widthFix"), null, 4),
                    _cE("text", _uM("class" to "em"), _tD(unref(util).formatToK(item.play_cnt ?: 0)), 1)
                  ))
                ))
              )),
              _cE("view", _uM("class" to "textBot"), _uA(
                _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1),
                if (isTrue(item.tag_name != null && item.tag_name!!.length > 0)) {
                  _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                    _cE("view", _uM("class" to "li"), _uA(
                      _cE("text", _uM("class" to "i text-overflow-1"), _tD(item.tag_name!!.join("/")), 1)
                    ))
                  ))
                } else {
                  _cC("v-if", true)
                }
              ))
            ), 8, _uA(
              "onClick"
            ))
          }), 128)
        ))
      }
    }
    ;
    open var inheritAttrs = true
    open var inject: Map<String, Map<String, Any?>> = _uM()
    open var emits: Map<String, Any?> = _uM()
    /**
     * When the parent passes nothing, `list` is an empty array, and the container renders with no
     * cards.
     */
    open var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>())))
    /**
     * Lists "list" as the one prop key that needs a cast, since its declared type is the loosely
     * typed "Array".
     */
    open var propsNeedCastKeys: UTSArray<String> = _uA(
      "list"
    )
    open var components: Map<String, CreateVueComponent> = _uM()
    /**
     * `by lazy` means `_nCS` combines the style maps only on first access and keeps that result.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    /**
     * Builds a new map on each read. Each class maps to its ancestor selector; for example, "li"
     * applies only inside ".suggestList .textBot .tagList ".
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("suggestList" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "20rpx")), "list" to _uM(".suggestList " to _uM("paddingTop" to "5rpx")), "textBot" to _uM(".suggestList " to _uM("backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "339rpx", "marginBottom" to "16rpx")), "li" to _uM(".suggestList .textBot .tagList " to _uM("paddingTop" to "2rpx", "paddingRight" to "10rpx", "paddingBottom" to "2rpx", "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")), "i" to _uM(".suggestList .textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#cecece", "fontFamily" to "Arial", "lineHeight" to "35rpx")), "title" to _uM(".suggestList " to _uM("fontSize" to "32rpx", "color" to "#d4d4d4", "lineHeight" to "32rpx", "fontFamily" to "FuturaMdBTMedium", "height" to "64rpx")), "imgMain" to _uM(".suggestList " to _uM("position" to "relative", "width" to "339rpx", "height" to "481rpx", "paddingTop" to "5rpx")), "tag" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "39rpx", "minWidth" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#FF3C8A", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "justifyContent" to "center", "alignItems" to "center")), "p" to _uM(".suggestList .imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium")), "tagVip" to _uM(".suggestList .imgMain " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEBB4")), "img" to _uM(".suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "posBot" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#cecece")))
      }
  }
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  /**
   * Delegates to `$props`, so the value always comes from the parent, or from the empty-array
   * default when none is given.
   */
  open var list: UTSArray<CateVideoType> by `$props`
}
