/*
 * Renders the `list` prop as a row of entries. Each entry is either a single video card or a
 * tagged group of videos, and the choice is made by the entry's runtime type. The companion
 * `setup` reads the current instance once, defines the click handler and a per-entry render
 * function, and returns a render closure that maps `list` through `gen_suggestion`. Tapping a card
 * records the video with `setUseVideo`, then opens the play page or shows a VIP toast, depending
 * on `userState`. Tapping a group row navigates through `util.srcFn`, and the `isColor` prop
 * switches the group's colour scheme.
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
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Both props are reactive delegates onto `$props`, and `i18n` is a delegate onto the map returned
 * by `data()`, so each read goes through the component's reactive state rather than a plain field.
 */
open class GenComponentsListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each entry is tested with `is CateVideoType`, and every entry that fails that test is cast
     * to `tagVideoListType` in the render function, so callers must pass only those two kinds of
     * objects.
     */
    open var list: UTSArray<UTSObject> by `$props`;
    open var isColor: Boolean by `$props`;
    open var i18n: Tmui4xI18nTml by `$data`;
    override fun data(): Map<String, Any?> {
        // The cast requires `xConfig.i18n` to already be a `Tmui4xI18nTml`; any other value makes
        // the cast throw while the component's data is being built.
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n);
    }
    companion object {
        /**
         * Runs once per component instance. The helpers it defines are captured by the returned
         * render closure and reused on every re-render instead of being rebuilt.
         */
        var setup: (__props: GenComponentsListItem) -> Any? = fun(__props): Any? {
            // `getCurrentInstance()` only has an instance while setup is running, and the `!!`
            // turns a missing instance into an immediate exception. `_ctx` is the typed proxy that
            // later render passes use to read the current prop values.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsListItem;
            val _cache = __ins.renderCache;
            // VIP-only videos show a toast to non-members instead of opening the player
            val suggestionClick = fun(item: CateVideoType, url: String) {
                // The video is recorded before the VIP check, so it is stored even when the toast
                // blocks navigation.
                setUseVideo(item);
                // With vip_tag = 1 and is_member = 0, the toast is shown. With vip_tag = 0, the
                // app navigates whatever the member flag is. `userState.value` must be a
                // `UserInfoType` or the cast throws.
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"));
                } else {
                    navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"));
                }
            }
            ;
            // 1: single video card, 2: tagged video group
            val getItemType = fun(item: UTSObject): Number {
                // The check is made on the object's runtime class, not on any field, so a group
                // object never matches here even if it has similar fields.
                if (item is CateVideoType) {
                    return 1;
                }
                return 2;
            }
            ;
            // Called by `renderList` for each entry. The entry's position becomes its key, so
            // reordering `list` re-keys the entries by position rather than by video.
            val gen_suggestion = fun(item: UTSObject, index: Number, __index: Number, _cached: Any?): Any {
                return _cE("view", _uM("key" to index, "class" to "suggestList"), _uA(
                    if (numberEquals(getItemType(item), 1)) {
                        val video = item as CateVideoType;
                        _cE("view", _uM("key" to 0, "onClick" to fun(){
                            suggestionClick(item as CateVideoType, "/pages/playPage/index");
                        }), _uA(
                            _cE("view", _uM("class" to "imgMain"), _uA(
                                if (isTrue(!numberEquals(video.vip_tag, 1) && numberEquals(video.is_new, 1))) {
                                    _cE("view", _uM("key" to 0, "class" to "tag flex-center"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "129rpx")), "src" to "/static/image/icon11.png", "mode" to "widthFix"), null, 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(video.vip_tag, 1)) {
                                    _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "74rpx")), "src" to "/static/image/icon12.png", "mode" to "widthFix"), null, 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(video.video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                            ,
                            _cE("view", _uM("class" to "textBot"), _uA(
                                _cE("text", _uM("class" to "title text-overflow-2"), _tD(video.video_name), 1),
                                if (video.tag_name.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                                        _cE("view", _uM("class" to "li"), _uA(
                                            _cE("text", _uM("class" to "i text-overflow-1"), _tD(video.tag_name.join("/")), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(getItemType(item), 2)) {
                        // The inline background overrides the stylesheet's #499946 for
                        // `.tabListMain`. With isColor true, the box is #B5161F and the head
                        // corners are #0E572F. With isColor false, the box is #499946 and the
                        // corners are #B5161F.
                        _cE("view", _uM("key" to 1, "style" to _nS("background: " + (if (_ctx.isColor) {
                            "#B5161F"
                        } else {
                            "#499946"
                        }) + ";"), "class" to "tabListMain"), _uA(
                            _cE("view", _uM("class" to "backBj")),
                            _cE("view", _uM("class" to "head"), _uA(
                                _cE("view", _uM("style" to _nS(_uM("background" to (if (_ctx.isColor) {
                                    "#0E572F"
                                } else {
                                    "#B5161F"
                                }))), "class" to "left"), null, 4),
                                _cE("view", _uM("style" to _nS(_uM("background" to (if (_ctx.isColor) {
                                    "#0E572F"
                                } else {
                                    "#B5161F"
                                }))), "class" to "right"), null, 4),
                                if (isTrue(_ctx.isColor)) {
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to "linear-gradient( to bottom, #54EE52, #0E572F)")), "class" to "bjShow"), _uA(
                                        _cE("text", _uM("class" to "em"), _tD((item as tagVideoListType).tag_name), 1)
                                    ), 4)
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "bjShow"), _uA(
                                        _cE("text", _uM("class" to "em"), _tD((item as tagVideoListType).tag_name), 1)
                                    ))
                                }
                            ))
                            ,
                            _cE("view", _uM("style" to _nS(_uM("margin-top" to "10rpx"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList((item as tagVideoListType).video, fun(video: tagVideoType, videoIndex: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("onClick" to fun(){
                                        // Unlike the single card, this path does not call
                                        // `setUseVideo` and does no VIP check. It passes the
                                        // video's mark_no as a query parameter to the play page.
                                        unref(util).srcFn("/pages/playPage/index?mark_no=" + video.mark_no);
                                    }, "key" to videoIndex, "class" to "li flex-row"), _uA(
                                        _cE("image", _uM("class" to "bj1", "src" to "/static/image/icon15.png", "mode" to "")),
                                        _cE("image", _uM("class" to "img", "style" to _nS(_uM("width" to "55rpx", "height" to "77rpx", "border-radius" to "6rpx")), "src" to video.video_pic, "mode" to ""), null, 12, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "h6 text-overflow-2"), _tD(video.video_name), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
            ;
            // This closure is the render function and is re-run whenever reactive state it reads
            // changes. Reading `_ctx.list` inside it, rather than capturing it once in setup, is
            // what lets a new list trigger a re-render.
            return fun(): Any? {
                // Each entry is 350rpx wide (`suggestList`) inside 18rpx side padding. `overflow:
                // visible` lets badges such as `.tag`, which is shifted -4rpx to the right, extend
                // past the entry's edge.
                return _cE("view", _uM("style" to _nS(_uM("padding" to "0 18rpx", "overflow" to "visible")), "class" to "flex-row flex-between"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, gen_suggestion), 128)
                ), 4)
            }
            ;
        }
        ;
        /**
         * The style map is built on first access and then cached for all instances. `_nCS`
         * normalises the array of style groups that `getStyles0` returns.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            getStyles0()
        )) }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Both props are marked required. `isColor` is also listed in `propsNeedCastKeys`.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "required" to true), "isColor" to _uM("type" to "Boolean", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isColor"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Keys are class names. Values are either `_pS`-wrapped rules for the bare class, or maps
         * from an ancestor-selector prefix to rules. For example, `li` sizes group rows to 298rpx
         * × 97rpx under `.tabListMain`, but styles the tag chip under `.textBot .tagList`.
         * Changing a class in the render tree therefore needs the matching prefix here.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("tabListMain" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#499946", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "height" to "620rpx", "overflow" to "visible", "position" to "relative")), "more" to _uM(".tabListMain " to _uM("position" to "absolute", "right" to "20rpx", "top" to "30rpx")), "li" to _uM(".tabListMain " to _uM("width" to "298rpx", "height" to "97rpx", "position" to "relative", "alignItems" to "center", "paddingLeft" to "10rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "zIndex" to 1), ".textBot .tagList " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#D6EAD4", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")), "bj1" to _uM(".tabListMain .li " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "100%")), "h6" to _uM(".tabListMain .li " to _uM("fontSize" to "30rpx", "color" to "#6E6E73", "fontFamily" to "FuturaBkBTBook", "lineHeight" to 1, "marginLeft" to "20rpx", "width" to "200rpx")), "backBj" to _uM(".tabListMain " to _uM("position" to "absolute", "width" to "100%", "height" to 158, "backgroundImage" to "linear-gradient(to bottom, rgba(211, 209, 214, 0), #F3F3F3)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "left" to 0, "bottom" to 0)), "head" to _uM(".tabListMain " to _uM("position" to "relative", "marginTop" to "-7rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible")), "left" to _uM(".tabListMain .head " to _uM("width" to "7rpx", "height" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#B5161F", "position" to "absolute", "left" to "-7rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "top" to 0)), "right" to _uM(".tabListMain .head " to _uM("width" to "7rpx", "height" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#B5161F", "position" to "absolute", "right" to "-7rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "top" to 0)), "bjShow" to _uM(".tabListMain .head " to _uM("minWidth" to "137rpx", "backgroundImage" to "linear-gradient(to bottom, #E8848A, #E3101D)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "position" to "relative", "overflow" to "visible")), "em" to _uM(".tabListMain .head " to _uM("lineHeight" to "46rpx", "fontSize" to "30rpx", "color" to "#F5F5F5", "fontFamily" to "FuturaMdBTMedium", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx"), ".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")), "suggestList" to _pS(_uM("overflow" to "visible", "width" to "350rpx", "paddingTop" to "10rpx")), "textBot" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#EDEDED", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "350rpx", "marginBottom" to "6rpx", "height" to "140rpx")), "i" to _uM(".textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#0E572F", "fontFamily" to "Arial", "lineHeight" to "38rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "color" to "#434343", "lineHeight" to "32rpx", "fontFamily" to "FuturaBkBTBook", "height" to "68rpx")), "imgMain" to _pS(_uM("position" to "relative", "width" to "350rpx", "height" to "480rpx", "paddingTop" to "5rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "right" to "-4rpx", "top" to 0, "zIndex" to 1)), "img" to _uM(".imgMain " to _uM("width" to "350rpx", "height" to "480rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")));
        }
    }
}
