/*
 * Shows the user's downloaded episodes grouped into one card per video, split between a completed
 * tab and an in-progress tab, with an edit mode for deleting groups and a tap action that opens
 * playback. The page class registers lifecycle hooks that update xProvitae and forward events
 * through the global emitter. The companion setup holds the reactive edit flag, active tab and tab
 * list. A computed list folds useDownLoadList into per-video groups and filters them by tab, and
 * the returned render function draws those groups. Tapping a card fetches its episode detail,
 * stores it with setUseVideo and navigates; deleting asks for confirmation before calling
 * delDownLoadList.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMemberMyDownloadMyDownload : Page {
    /**
     * Each hook is tied to this page instance through __ins. Most of them only re-emit the event
     * globally with an empty callback, so other listeners can react to this page's lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(resi: OnPageScrollOptions) {
            // The scroll position is stored in shared xProvitae state and also emitted, so code
            // reading either source sees the same offset.
            xProvitae.scrollTop = resi.scrollTop;
            io.dcloud.uniapp.extapi.`$emit`("onPageScroll", resi.scrollTop);
        }, __ins);
        onResize(fun(_: OnResizeOptions) {
            io.dcloud.uniapp.extapi.`$emit`("onResize", fun() {});
        }, __ins);
        onLoad(fun(_: OnLoadOptions) {}, __ins);
        onPageHide(fun() {
            io.dcloud.uniapp.extapi.`$emit`("onHide", fun() {});
        }, __ins);
        onReady(fun() {
            io.dcloud.uniapp.extapi.`$emit`("onReady", fun() {});
            // pageReady is set only after the emit, so the flag turns true once onReady has fired
            // for this page.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun() {
            io.dcloud.uniapp.extapi.`$emit`("onShow", fun() {});
        }, __ins);
    }
    /**
     * The page's only reactive data is the i18n object taken from xConfig. The cast fails at
     * runtime if xConfig.i18n is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM(
            "i18n" to i18n
        );
    }
    /**
     * Reads and writes go through the $data map filled by data(), so the key "i18n" there must
     * match this property name.
     */
    var i18n: Tmui4xI18nTml by `$data`;
    companion object {
        /**
         * Runs once per page instance. It builds the reactive state and handlers, then returns the
         * render function, which closes over them and re-runs when any ref it reads changes.
         */
        var setup: (__props: GenPagesMemberMyDownloadMyDownload) -> Any? = fun(__props: GenPagesMemberMyDownloadMyDownload): Any? {
    // The non-null assertion throws if setup is called outside an active component instance.
    val __ins = getCurrentInstance()!!;
    val __ctx = __ins.proxy as GenPagesMemberMyDownloadMyDownload
    val _cache = __ins.renderCache;
    val isEdit = ref(false);
    // The tab ids are strings: "0" selects completed groups and "1" selects the rest. Both the
    // computed list and the template compare against these exact strings.
    val activeTab = ref("0");
    val tabs = ref(_uA(TABS_ITEM_INFO(
        title = "Descargada"
    ), TABS_ITEM_INFO(
        title = "Descargando"
    )));
    // Switching tabs also leaves edit mode, so the delete badges never carry over to the other
    // tab's list.
    val onTabChange = fun(item: TABS_ITEM) {
        activeTab.value = item.id;
        isEdit.value = false;
    }
    // Picks the largest unit the value stays under and keeps one decimal. For example, 512 gives
    // "512 B", 1536 gives 1536/1024 = 1.5, which is "1.5 KB", and 5242880 gives "5.0 MB". Values
    // of 1024^3 and above always go to GB, and null becomes "0 B".
    fun gen_formatSize_fn(bytes: Number?): String {
        if (bytes == null) return "0 B";
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < (1024 * 1024)) {
            return "" + ((bytes / 1024).toFixed(1)) + " KB";
        } else if (bytes < ((1024 * 1024) * 1024)) {
            return "" + ((bytes / (1024 * 1024)).toFixed(1)) + " MB";
        } else {
            return "" + ((bytes / ((1024 * 1024) * 1024)).toFixed(1)) + " GB";
        }
    }
    val formatSize = ::gen_formatSize_fn;
    // Recomputes whenever useDownLoadList or activeTab changes, because both are read inside. Each
    // episode is folded into a group keyed by mark_no, and the groups are then filtered for the
    // current tab.
    val list = computed(fun(): UTSArray<videoDowType> {
        val list = UTSArray<videoDowType>();
        val map = Map<String, videoDowType>();
        for (item in useDownLoadList.value) {
            // The first episode seen for a mark_no creates its group, using the episode's name and
            // picture (an empty string when they are null) and an empty child array. Later
            // episodes with the same mark_no reuse that group.
            if (!map.has(item.mark_no)) {
                map.set(item.mark_no, videoDowType(
                    item.video_name ?: "",
                    item.video_pic ?: "",
                    0,
                    false,
                    item.mark_no,
                    UTSArray<EpisodeList>(),
                    0,
                    2
                ));
            }
            val current = map.get(item.mark_no)!!;
            current.child.push(item);
            // Episodes with a null size add nothing, so a group's size is the sum of only the
            // known sizes.
            if (item.size !== null) {
                current.size += item.size!!;
            }
            // Progress is recomputed after every push, so the value left at the end of the loop
            // covers all of the group's episodes. totalCount is at least 1 here because an episode
            // was just pushed. For example, 1 of 3 episodes with status 3 gives 1/3*100 = 33.333…,
            // which toFixed(2) turns into 33.33.
            val doneCount = current.child.filter(fun(e): Boolean {
                return numberEquals(e.status, 3);
            }).length;
            val totalCount = current.child.length;
            current.progress = UTSNumber.from(((doneCount / totalCount) * 100).toFixed(2));
            // Group status is 2 when every episode has status 3 and 0 when every episode has
            // status 0. Any mix, such as one 3 and one 0, gives 1.
            current.status = if (current.child.every(fun(cItem): Boolean {
                return numberEquals(cItem.status, 3);
            })) {
                2;
            } else {
                if (current.child.every(fun(cItem2): Boolean {
                    return numberEquals(cItem2.status, 0);
                })) {
                    0;
                } else {
                    1;
                }
            };
        }
        map.values.forEach(fun(value){
            list.push(value);
        });
        // Tab "0" keeps only fully finished groups (status 2). Every other tab value gets the
        // complementary set, so each group appears in exactly one tab.
        if (activeTab.value == "0") {
            return list.filter(fun(listItem): Boolean {
                return numberEquals(listItem.status, 2);
            });
        }
        return list.filter(fun(listItem2): Boolean {
            return !numberEquals(listItem2.status, 2);
        });
    }
    );
    // Receives every episode of one group, so confirming deletes the whole video's downloads at
    // once. Edit mode is switched off whether the user confirms or cancels.
    val onDelete = fun(checkedItems: UTSArray<EpisodeList>) {
        showModal(ShowModalOptions(title = "¿Confirmar eliminación?", content = "¿Desea eliminar los videos seleccionados?", cancelText = "Cancelar", confirmText = "Eliminar", success = fun(result: UniShowModalResult){
            if (result.confirm == true) {
                delDownLoadList(checkedItems);
            }
            isEdit.value = false;
        }
        ));
    }
    // Wrapped as a promise so the suspend network call can run from a click handler.
    val onItemClick = fun(item: videoDowType): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // In edit mode a tap on the card does nothing. This matters because the delete badge
            // sits inside the card, and tapping it must not also open playback.
            if (isEdit.value) return@w;
            // The masked loading overlay blocks further taps while the episode detail is fetched.
            // It is hidden only after the store has been updated.
            showLoading(ShowLoadingOptions(title = "", mask = true));
            val detail = PostNewEpisodesList(object : UTSJSONObject() {
                var mark_no = item.mark_no;
            }
            ).await();
            // 构造播放数据并设置到 store
            val formattedData = videoDefault.apply{
                        // Only mark_no, video_name and child are taken from the fetched detail;
                        // every other field keeps whatever videoDefault already holds.
                        mark_no = detail.mark_no;
                        video_name = detail.video_name;
                        child = detail.child;
            };
            setUseVideo(formattedData);
            hideLoading();
            // 跳转到播放页
            util.srcFn("/pages/playPage/index");
        });
    }
    return fun(): Any? {
        // The tab component is resolved by tag name so it can be passed to the slot render below.
        val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass);
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
            _cV(unref(GenComponentsNavClass), _uM("isPos" to true), _uM(
                "center" to withSlotCtx(fun(): UTSArray<Any> {
                    // The tab bar is bound to activeTab. Its change event goes through
                    // onTabChange, so edit mode is also cleared whenever the tab changes.
                    return _uA(
                        _cE("view", _uM("class" to "tablist"), _uA(
                            _cV(_component_x_tabs, _uM("modelValue" to unref(activeTab), "onChange" to onTabChange, "isItemCenter" to true, "lineHeight" to "4rpx", "height" to "50rpx", "activeFontSize" to "32rpx", "fontSize" to "32rpx", "itemWidth" to "50%", "titleColor" to "#FFFFFF", "activeTitleColor" to "#FFFFFF", "list" to unref(tabs)), _uM(
                                "default" to withScopedSlotCtx(fun(slotData: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
                                    // Each tab label gets the "active" class only when the tab
                                    // component marks that slot as active, which switches the
                                    // label to the bold font defined in the styles.
                                    val item = slotData.item;
                                    return _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            _uM("active" to slotData.active),
                                            "tabItem"
                                        ))), _tD(item.title), 3)
                                    );
                                }
                                ),
                                "_" to 1
                            ), 8, _uA(
                                "modelValue",
                                "list"
                            ))
                        ))
                    );
                }
                ),
                "right" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("onClick" to fun(){
                            // Flips edit mode, which shows or hides the delete badge on every card
                            // and turns off tap-to-play.
                            isEdit.value = !unref(isEdit);
                        }
                        , "style" to _nS(_uM("width" to "50px", "height" to "44px", "align-items" to "center", "justify-content" to "center"))), _uA(
                            if (isTrue(unref(isEdit))) {
                                _cE("image", _uM(
                                    "key" to 0,
                                    "style" to _nS(_uM("width" to "30rpx")),
                                    "src" to "/static/image/icon101.png",
                                    "mode" to "widthFix"
                                ), null, 4);
                            } else {
                                _cE("image", _uM(
                                    "key" to 1,
                                    "style" to _nS(_uM("width" to "35rpx")),
                                    "src" to "/static/image/icon103.png",
                                    "mode" to "widthFix"
                                ), null, 4);
                            }
                        ), 12, _uA(
                            "onClick"
                        ))
                    );
                }
                ),
                "_" to 1
            )),
            _cE("scroll-view", _uM("show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("view", _uM("class" to "myDownload"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM(
                            "onClick" to fun(){
                                onItemClick(item);
                            }
                            ,
                            "class" to "list flex-row",
                            "key" to index
                        ), _uA(
                            _cE("view", _uM("class" to "box")),
                            if (isTrue(unref(isEdit))) {
                                _cE("view", _uM(
                                    "key" to 0,
                                    "onClick" to fun(){
                                        onDelete(item.child);
                                    }
                                    ,
                                    "class" to "checks"
                                ), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "38rpx", "height" to "38rpx")), "src" to "/static/image/icon82.png", "mode" to "aspectFill"), null, 4)
                                ), 8, _uA(
                                    "onClick"
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("view", _uM("class" to "imgMain"), _uA(
                                    _cE("view", _uM("class" to "blockPos")),
                                    _cE("image", _uM("class" to "img", "src" to item.video_pic, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    if (unref(activeTab) == "0") {
                                        _cE("view", _uM(
                                            "key" to 0,
                                            "class" to "epPos flex-row"
                                        ), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("width" to "18rpx")), "src" to "/static/image/icon95.png", "mode" to "widthFix"), null, 4),
                                            _cE("text", _uM("class" to "epNum"), _tD(item.child.length), 1)
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    if (isTrue(numberEquals(item.status, 1) && unref(activeTab) == "1")) {
                                        _cE("image", _uM(
                                            "key" to 1,
                                            "class" to "dowStatus",
                                            "style" to _nS(_uM("width" to "40rpx")),
                                            "src" to "/static/image/icon97.png",
                                            "mode" to "widthFix"
                                        ), null, 4);
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    if (isTrue(numberEquals(item.status, 0) && unref(activeTab) == "1")) {
                                        _cE("image", _uM(
                                            "key" to 2,
                                            "class" to "dowStatus",
                                            "style" to _nS(_uM("width" to "40rpx")),
                                            "src" to "/static/image/icon98.png",
                                            "mode" to "widthFix"
                                        ), null, 4);
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    if (isTrue(numberEquals(item.status, 2) && unref(activeTab) == "1")) {
                                        _cE("image", _uM(
                                            "key" to 3,
                                            "class" to "dowStatus",
                                            "style" to _nS(_uM("width" to "40rpx")),
                                            "src" to "/static/image/icon99.png",
                                            "mode" to "widthFix"
                                        ), null, 4);
                                    } else {
                                        _cC("v-if", true);
                                    }
                                )),
                                _cE("view", _uM("class" to "rig"), _uA(
                                    _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1),
                                    if (unref(activeTab) == "0") {
                                        _cE("view", _uM(
                                            "key" to 0,
                                            "class" to "but flex-row flex-between"
                                        ), _uA(
                                            _cE("text", _uM("class" to "size"), "Un total de " + _tD(formatSize(item.size)), 1)
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    if (unref(activeTab) == "1") {
                                        _cE("view", _uM(
                                            "key" to 1,
                                            "class" to "progressDow flex-row"
                                        ), _uA(
                                            _cE("view", _uM("class" to "progress"), _uA(
                                                _cE("view", _uM("style" to _nS(_uM("width" to item.progress.toString(10) + "%")), "class" to "progressActive"), null, 4)
                                            )),
                                            _cE("text", _uM("class" to "num"), _tD(item.progress) + "%", 1)
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            ), 4)
                        ), 8, _uA(
                            "onClick"
                        ));
                    }
                    ), 128),
                    if (numberEquals(unref(list).length, 0)) {
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "empty"
                        ), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "200rpx", "height" to "200rpx")), "src" to "/static/img/null.png", "mode" to "aspectFit"), null, 4),
                            _cE("text", _uM("class" to "empty-text"), "No hay descargas")
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ))
            ), 4)
        ), 64);
    }
    ;
}

;
/**
 * Built on first access. This page's rules come from styles0 and the app-wide rules from
 * GenApp.styles, and the two are merged by _nCS.
 */
val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(
        styles0
    ), _uA(
        GenApp.styles
    ))
}
/**
 * The getter builds a new map each time it is read. Each outer key is a class name, and each inner
 * key is the ancestor selector that class must sit under; for example, "progressActive" applies
 * only inside ".myDownload .progressDow .progress".
 */
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        return _uM("mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "myDownload" to _pS(_uM("overflow" to "visible")), "progressDow" to _uM(".myDownload " to _uM("alignItems" to "center", "marginTop" to "12rpx")), "progress" to _uM(".myDownload .progressDow " to _uM("width" to "260rpx", "height" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#EFEFEF", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx", "position" to "relative")), "progressActive" to _uM(".myDownload .progressDow .progress " to _uM("width" to "50%", "height" to "100%", "backgroundImage" to "linear-gradient(to right, #E8848A, #B5161F)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "num" to _uM(".myDownload .progressDow " to _uM("fontSize" to "24rpx", "color" to "#6E736E", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "16rpx")), "list" to _uM(".myDownload " to _uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "width" to "694rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative", "overflow" to "visible")), "box" to _uM(".myDownload .list " to _uM("width" to "100%", "height" to "100%", "boxShadow" to "0px 4rpx 4px 0px rgba(0, 0, 0, 0.25)", "position" to "absolute", "left" to 0, "top" to 0, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "checks" to _uM(".myDownload .list " to _uM("width" to "38rpx", "height" to "38rpx", "position" to "absolute", "left" to 0, "top" to "-15rpx", "zIndex" to 2)), "imgMain" to _uM(".myDownload .list " to _uM("position" to "relative", "width" to "180rpx", "height" to "252rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "20rpx")), "img" to _uM(".myDownload .list .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "dowStatus" to _uM(".myDownload .list .imgMain " to _uM("width" to "40rpx", "height" to "40rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "top" to 0, "zIndex" to 3)), "blockPos" to _uM(".myDownload .list .imgMain " to _uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.3)", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "epPos" to _uM(".myDownload .list .imgMain " to _uM("position" to "absolute", "right" to "12rpx", "bottom" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "paddingTop" to "4rpx", "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "height" to "30rpx", "alignItems" to "center", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "zIndex" to 2)), "epNum" to _uM(".myDownload .list .imgMain .epPos " to _uM("fontSize" to "24rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "6rpx", "lineHeight" to 1)), "rig" to _uM(".myDownload .list " to _uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "title" to _uM(".myDownload .list .rig " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaMdBTMedium", "width" to "430rpx", "height" to "76rpx")), "tag" to _uM(".myDownload .list .rig " to _uM("marginTop" to "20rpx")), "t" to _uM(".myDownload .list .rig .tag " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#CECECE", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "paddingTop" to "0rpx", "paddingRight" to "4rpx", "paddingBottom" to "0rpx", "paddingLeft" to "4rpx")), "but" to _uM(".myDownload .list .rig " to _uM("marginTop" to "20rpx")), "size" to _uM(".myDownload .list .rig .but " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E")), "empty" to _uM(".myDownload " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to "600rpx")), "empty-text" to _uM(".myDownload " to _uM("marginTop" to "30rpx", "fontSize" to "32rpx", "color" to "#CECECE", "fontFamily" to "FuturaBkBTBook")), "operate" to _pS(_uM("position" to "fixed", "bottom" to "0rpx", "width" to "750rpx", "height" to "214rpx", "backgroundImage" to "none", "backgroundColor" to "#000000", "paddingTop" to "20rpx", "paddingRight" to "93rpx", "paddingBottom" to "20rpx", "paddingLeft" to "93rpx")), "button" to _uM(".operate " to _uM("position" to "relative", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "height" to "70rpx")), "text" to _uM(".operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "color" to "#ffffff", "paddingTop" to "15rpx", "paddingRight" to "33rpx", "paddingBottom" to "15rpx", "paddingLeft" to "33rpx")), "yellow" to _uM(".operate " to _uM("backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")), "yellow_txt" to _uM(".operate " to _uM("!color" to "#000000")), "tablist" to _pS(_uM("width" to "500rpx", "justifyContent" to "center", "marginLeft" to "60rpx")), "tabItem" to _uM(".tablist " to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium"), ".tablist .active" to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold")));
    }
/**
 * The page declares no props, emits, injections or local components, so its maps are empty and
 * attributes fall through to the root because inheritAttrs is true.
 */
var inheritAttrs = true;
var inject: Map<String, Map<String, Any?>> = _uM();
var emits: Map<String, Any?> = _uM();
var props = _nP(_uM());
var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
var components: Map<String, CreateVueComponent> = _uM();
}
}
