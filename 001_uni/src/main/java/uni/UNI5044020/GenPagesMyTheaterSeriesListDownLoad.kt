/*
 * Renders a "my downloads" section: a header row, up to three downloaded series as covers, an
 * empty-state placeholder, or a membership prompt for non-members. Two computed values drive the
 * template. One reads the shared user state; the other groups the shared download list by series.
 * Tapping a cover fetches that series' episodes, stores them in the shared current-video object
 * through setUseVideo, and only then opens the play page. Tapping the header opens the full
 * download page, but only for members.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * The page has no props or emits of its own; everything it shows comes from shared state
 * (userState, useDownLoadList) read inside setup.
 */
open class GenPagesMyTheaterSeriesListDownLoad : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * setup builds the computed values and click handlers once, then returns the render
         * function that reads them on every re-render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyTheaterSeriesListDownLoad) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMyTheaterSeriesListDownLoad;
            val _cache = __ins.renderCache;
            // Wraps userState so the template and goToDown re-evaluate is_member whenever the
            // shared user changes.
            var userInfo = computed(fun(): UserInfoType {
                return userState.value;
            }
            );
            // Group downloaded episodes by series; only the first three series are shown
            var suggestList = computed(fun(): UTSArray<videoDowType> {
                // bbb collects the grouped series; keys maps mark_no to its group, so each series
                // appears once however many episodes were downloaded.
                var bbb = UTSArray<videoDowType>();
                var keys = Map<String, videoDowType>();
                for(i in useDownLoadList.value){
                    if (!keys.has(i.mark_no)) {
                        // A new group takes the series name and cover from the first episode seen,
                        // with null becoming an empty string, and starts with an empty child list.
                        keys.set(i.mark_no, videoDowType(i.video_name ?: "", i.video_pic ?: "", 0, false, i.mark_no, UTSArray<EpisodeList>(), 0, 2));
                    }
                    var obj = keys.get(i.mark_no)!!;
                    obj.child.push(i);
                    // Only episodes with a known size add to the total, so a series with sizes 10
                    // and null ends at 10 more than its starting value.
                    if (i.size != null) {
                        obj.size += i.size!!;
                    }
                    // Status is recomputed after every episode is added, so the final value
                    // reflects all children. Example: episodes with statuses 3 and 3 give 2;
                    // statuses 0 and 3 give 1; statuses 0 and 0 give 0.
                    obj.status = if (obj.child.every(fun(item): Boolean {
                            return numberEquals(item.status, 3);
                        }
                        )) {
                        2;
                    } else {
                        if (obj.child.every(fun(item): Boolean {
                                return numberEquals(item.status, 0);
                            }
                            )) {
                            0;
                        } else {
                            1;
                        }
                    }
                    ;
                }
                // Groups are copied out of the map in the order its values iterator yields them.
                keys.values.forEach(fun(value: videoDowType){
                    bbb.push(value);
                }
                );
                // slice clamps to the array length, so fewer than three series simply return all
                // of them, and an empty download list returns an empty array.
                return bbb.slice(0, 3);
            }
            );
            // Runs as a suspend block wrapped in a promise; the click handler in the template
            // calls it without awaiting the result.
            var clickItem = fun(item: videoDowType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The masked loading overlay blocks further taps while the episode request is
                    // in flight.
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true));
                    var res = await(PostNewEpisodesList(object : UTSJSONObject() {
                        var mark_no = item.mark_no;
                    }
                    ));
                    // Only mark_no, video_name and child are overwritten on the shared
                    // videoDefault object; its other fields keep whatever values they already
                    // held.
                    videoDefault.mark_no = res.mark_no;
                    videoDefault.video_name = res.video_name;
                    videoDefault.child = res.child;
                    // setUseVideo must run before navigation so the play page finds the freshly
                    // loaded series.
                    setUseVideo(videoDefault);
                    uni_hideLoading();
                    util.srcFn("/pages/playPage/index");
                }
                );
            }
            ;
            var goToDown = fun(){
                // Non-members get no action from the header tap; they reach membership through the
                // separate prompt block instead.
                if (numberEquals(userInfo.value.is_member, 1)) {
                    util.srcFn("/pages/member/myDownload/myDownload");
                }
            }
            ;
            // The render function picks one of three mutually exclusive blocks from is_member and
            // the list length, and gives them keys 0, 1 and 2 so each branch is a distinct node.
            return fun(): Any? {
                // The header row carries a static inline padding style; its right arrow is drawn
                // only for members, matching the tap that goDown allows.
                return _cE(Fragment, null, _uA(_cE("view", _uM("style" to _nS(_uM("padding" to "0rpx 28rpx"))), _uA(_cE("view", _uM("class" to "top_title flex-row flex-row-center-between", "onClick" to goToDown), _uA(_cE("view", _uM("class" to "top_left flex-row"), _uA(_cE("text", _uM("class" to "tit"), "Mis descargas"), _cE("view", _uM("class" to "vip_icon"), _uA(_cE("view", _uM("class" to "vip_num flex-row flex-row-center-center"), _uA(_cE("text", _uM("class" to "num"), "VIP"))), _cE("image", _uM("class" to "bg_but", "src" to "/static/img/ps19.png", "mode" to "widthFix")))))), if (numberEquals(unref(userInfo).is_member, 1)) {
                    _cE("image", _uM("key" to 0, "class" to "more", "src" to "/static/img/arrowRight.png", "mode" to "widthFix"));
                } else {
                    _cC("v-if", true);
                }
                ))), 4), if (isTrue(numberEquals(unref(userInfo).is_member, 1) && unref(suggestList).length > 0)) {
                    // The covers show only for members with at least one grouped series; each
                    // cover is keyed by its index in the list and labelled with its episode count,
                    // e.g. 4 downloaded episodes give "4 EP".
                    _cE("view", _uM("key" to 0, "class" to "suggestList flex-wrap flex-row"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(suggestList), fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("onClick" to fun(){
                            clickItem(item);
                        }
                        , "class" to "list", "key" to index), _uA(_cE("view", _uM("class" to "imgMain"), _uA(_cE("image", _uM("class" to "img", "src" to item.video_pic, "mode" to "widthFix"), null, 8, _uA("src")), _cE("view", _uM("class" to "posBot"), _uA(_cE("text", _uM("class" to "em"), _tD(item.child.length) + " EP", 1))))), _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1)), 8, _uA("onClick"));
                    }
                    ), 128)));
                } else {
                    _cC("v-if", true);
                }
                , if (isTrue(numberEquals(unref(userInfo).is_member, 1) && numberEquals(unref(suggestList).length, 0))) {
                    // Members with no downloads get the shared empty-state component instead of
                    // the list.
                    _cV(unref(GenComponentsNullClass), _uM("key" to 1));
                } else {
                    _cC("v-if", true);
                }
                , if (!numberEquals(unref(userInfo).is_member, 1)) {
                    // Any user whose is_member is not 1, including other values such as 0 or 2,
                    // sees this prompt, which opens the member center.
                    _cE("view", _uM("key" to 2, "onClick" to fun(){
                        unref(util).srcFn("/pages/member/memberCenter/memberCenter");
                    }
                    , "class" to "to_vip flex-row flex-row-center-center"), _uA(_cE("text", _uM("class" to "desc"), " Descargas exclusivas para miembros. Activa la membresía ahora. "), _cE("image", _uM("class" to "img", "src" to "/static/img/rightBack.png", "mode" to "widthFix"))), 8, _uA("onClick"));
                } else {
                    _cC("v-if", true);
                }
                ), 64);
            }
            ;
        }
        /**
         * Normalized once on first access and then reused; styles0 builds a fresh map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys ending in a space are parent selectors: "list" styles only apply inside
                // .suggestList, and "img" has separate rules under .suggestList .imgMain and under
                // .to_vip.
                return _uM("suggestList" to _pS(_uM("width" to "100%", "marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx")), "list" to _uM(".suggestList " to _uM("width" to "225rpx", "marginLeft" to "9rpx")), "title" to _uM(".suggestList " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "marginTop" to "12rpx")), "imgMain" to _uM(".suggestList " to _uM("position" to "relative", "width" to "225rpx", "height" to "317rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "img" to _uM(".suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "overflow" to "hidden"), ".to_vip " to _uM("position" to "absolute", "width" to "36rpx", "height" to "36rpx", "right" to "30rpx", "top" to "59rpx")), "posBot" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")), "em" to _uM(".suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#ffffff")), "top_title" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434", "marginTop" to "180rpx")), "tit" to _uM(".top_title .top_left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "38rpx", "color" to "#FFFFFF", "marginTop" to "5rpx")), "vip_icon" to _uM(".top_title .top_left " to _uM("position" to "relative", "height" to "28rpx")), "vip_num" to _uM(".top_title .top_left .vip_icon " to _uM("paddingTop" to "1rpx", "paddingRight" to "11rpx", "paddingBottom" to "0rpx", "paddingLeft" to "11rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "num" to _uM(".top_title .top_left .vip_icon .vip_num " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "20rpx", "color" to "#FFFFFF")), "bg_but" to _uM(".top_title .top_left .vip_icon " to _uM("width" to "8rpx", "height" to "4rpx", "marginLeft" to "10rpx")), "more" to _uM(".top_title " to _uM("width" to "28rpx", "height" to "28rpx", "marginTop" to "15rpx")), "to_vip" to _pS(_uM("position" to "relative", "width" to "636rpx", "height" to "155rpx", "backgroundImage" to "linear-gradient(to right, #FDD890, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "marginTop" to "60rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto")), "desc" to _uM(".to_vip " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#000000", "textAlign" to "center", "width" to "560rpx")));
            }
        /**
         * The remaining component options are empty, so the page declares no injections, events,
         * props or child component registrations.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
