/*
 * Renders an episode picker for one video: a header with the cover, title and tags, two buttons
 * that switch between an episode grid and a text description, and a download icon. The companion's
 * setup function builds reactive state from the props and uses a watcher on flagList to build
 * range tabs. It returns a render closure that reads this state each time it draws. Clicking an
 * episode normally emits onEpisodes with its number. In download mode the click instead toggles
 * the episode in a local selection, and any episode already in the download list for the video's
 * mark_no is ignored.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesPlayPageSelectEpisode : VueComponent {
    // Required object prop; the render reads its cover, name, tags and description, and the
    // download list is looked up by its mark_no.
    open var videoDet: CateVideoType by `$props`

    // Optional prop, copied into isDownList only once, on mount, so changing it afterwards does
    // not switch the grid in or out of download mode.
    open var isDowPros: Boolean? by `$props`

    // Zero-based position of the playing episode: the grid highlights the cell whose episode
    // equals current + 1, so current 0 highlights episode 1.
    open var current: Number by `$props`

    // Episodes shown in the grid; its length, not the largest episode number, sets how many range
    // tabs are built.
    open var flagList: UTSArray<EpisodeList> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    // Exposes the shared i18n object from xConfig as reactive data on the instance.
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per component instance, registering state, watchers and hooks before returning
         * the render function that the framework calls on every update.
         */
        var setup: (__props: GenPagesPlayPageSelectEpisode) -> Any? = fun(__props: GenPagesPlayPageSelectEpisode): Any? {
            // The non-null assertion relies on setup being called while an instance is current;
            // called elsewhere this would throw.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPlayPageSelectEpisode
            val _cache = __ins.renderCache
            val props = __props
            // Forwards to the instance emitter; the names used here (close, vipDown, onEpisodes)
            // match the emits map declared in the companion.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // first generated tab, set once the tabs are built
            val defaultTab = ref<TABS_ITEM_INFO?>(null)
            // Holds the id of the last chosen range tab and is bound to scroll-into-view, so
            // choosing the tab with id "a31" scrolls to the grid cell whose id is "a31", the cell
            // for episode 31.
            val currentName = ref("")
            val isFull = ref(277)
            // The two top buttons; their index is compared with activeIndex, where 0 shows the
            // episode grid and 1 shows the description.
            val flag = ref(_uA(tabsType("Episodios"), tabsType("Resumen")))
            val activeIndex = ref<Number>(0)
            // Recomputed from getDownLoadList for the current video's mark_no, with the result
            // cast to an EpisodeList array.
            val downLoadList = computed(fun(): UTSArray<EpisodeList> {
                return getDownLoadList(props.videoDet.mark_no) as UTSArray<EpisodeList>
            }
            )
            // checks whether an episode is in the download list, optionally with a given status
            val flagName = computed(fun(): (name: String, types: Number?) -> Boolean {
                // The inner function captures this snapshot of the list, so callers must read
                // flagName.value again, as the render does, to see a recomputed list.
                var arr = downLoadList.value
                return fun(name: String, types: Number?): Boolean {
                    // A null status matches an entry in any status; a number also requires equal
                    // status, for example flagName.value(id, 3) is true only for a status-3 entry
                    // with that id.
                    return when (types) {
                        null -> arr.some(fun(item: EpisodeList): Boolean {
                            return item.vod_video_id == name
                        }
                        )
                        else -> arr.some(fun(item: EpisodeList): Boolean {
                            return numberEquals(item.status, types) && item.vod_video_id == name
                        }
                        )
                    }
                }
            }
            )
            // True while the grid is in download-selection mode, where clicks toggle selection
            // instead of changing episode; it also shrinks the scroll area.
            val isDownList = ref(false)
            // Episodes picked for download, in click order; entries are matched by vod_video_id,
            // so the same episode never appears twice.
            val selectList = ref(UTSArray<EpisodeList>())
            // Returns the position of the episode with this vod_video_id in selectList, or -1 when
            // it is not selected; the two selection markers use it.
            fun indexOfList(list: String): Number {
                val index = selectList.value.findIndex(fun(item: EpisodeList): Boolean {
                    return item.vod_video_id == list
                }
                )
                return index
            }
            // Emits close with false, then vipDown with true, in that order, so the parent
            // receives both events from one tap on the download icon.
            fun openDowList() {
                emit("close", false)
                emit("vipDown", true)
            }
            // Chooses between playback and selection depending on isDownList.
            fun onClickItem(item: EpisodeList) {
                if (!isDownList.value) {
                    emit("onEpisodes", item.episode)
                } else {
                    // Episodes already in the download list, whatever their status, cannot be
                    // selected; the click is a no-op for them.
                    if (flagName.value(item.vod_video_id, null)) {
                        return
                    }
                    val index = selectList.value.findIndex(fun(list: EpisodeList): Boolean {
                        return list.vod_video_id == item.vod_video_id
                    }
                    )
                    // Toggles the selection: the first click appends the episode and a second
                    // click removes that one entry with splice.
                    if (index == -1) {
                        selectList.value.push(item)
                    } else {
                        selectList.value.splice(index, 1)
                    }
                }
            }
            // Storing the tab id moves the scroll-view through its scroll-into-view binding; it
            // does not change current.
            fun onTabsChange(item: TABS_ITEM) {
                currentName.value = item.id
            }
            // splits the episodes 1..endNum into ranges of `off` episodes
            fun createTabs(endNum: Number, off: Number): UTSArray<TABS_ITEM_INFO> {
                val newArr = UTSArray<TABS_ITEM_INFO>()
                var start: Number = 1
                while(start <= endNum){
                    // Clamps the last range to endNum, so a partial final tab ends at the real
                    // count instead of at start + off - 1.
                    val end = Math.min(start + off - 1, endNum)
                    // The id uses the same "a" + number form as the grid cell ids, which is what
                    // lets scroll-into-view find the first episode of the range.
                    newArr.push(TABS_ITEM_INFO("" + start.toString(10) + "-" + end.toString(10), id = "a" + start.toString(10)))
                    start = start + off
                }
                // Only the first call that builds a range sets defaultTab, so later rebuilds from a
                // new flagList leave it pointing at the first non-empty list's first range.
                if (defaultTab.value == null && newArr.length > 0) {
                    defaultTab.value = newArr[0]
                }
                return newArr
            }
            // The tab list handed to x-tabs; it is replaced as a whole whenever flagList changes.
            val configAction = ref(UTSArray<TABS_ITEM_INFO>())
            // Because the watcher is immediate, the tabs are built during setup, before the first
            // render, and are rebuilt whenever the watched flagList value changes, always in
            // groups of 30.
            watch({
                props.flagList
            }, fun(){
                configAction.value = createTabs(props.flagList.length, 30)
            }, WatchOptions(immediate = true))
            // Runs after the first render, so the grid first draws outside download mode and then
            // switches if isDowPros is true.
            onMounted(fun(){
                isDownList.value = props.isDowPros ?: false
            }
            )
            return fun(): Any? {
                // Resolves the x-tabs component that draws the range tabs inside the episode
                // section.
                val _component_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass)
                return _cE("view", _uM("class" to "selectEpisode"), _uA(
                    _cE("view", _uM("class" to "info flex-row", "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "imgMain"), _uA(
                            _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(props.videoDet.video_pic, 104, 148), "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        )),
                        _cE("view", _uM("class" to "rig"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(props.videoDet.video_name), 1),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "tag"), _uA(
                                    _cE("text", _uM("class" to "t"), _tD(props.videoDet.tag_name.join("/")), 1)
                                ))
                            ))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "tabs_con flex-row flex-between"), _uA(
                        _cE("view", _uM("class" to "left flex-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(flag.value, fun(type: tabsType, index: Number, loopIndex: Number, cached: Any?): Any {
                                return _cE("text", _uM("class" to _nC(_uA(
                                    "btn",
                                    if (numberEquals(activeIndex.value, index)) {
                                        "active"
                                    } else {
                                        ""
                                    }
                                )), "key" to index, "onClick" to fun(){
                                    // Changing activeIndex swaps which of the two sections below
                                    // is rendered; the other becomes a v-if comment node.
                                    activeIndex.value = index
                                }
                                ), _tD(type.name), 11, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "download", "onClick" to ::openDowList), _uA(
                            _cE("image", _uM("class" to "icon", "src" to "/static/image/icon102.png", "mode" to ""))
                        ))
                    )),
                    if (numberEquals(activeIndex.value, 0)) {
                        _cE("view", _uM("key" to 0, "class" to "select_con"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding-bottom" to "20rpx"))), _uA(
                                _cV(_component_tabs, _uM("modelValue" to "" + _ctx.current.toString(10), "onChange" to ::onTabsChange, "lineHeight" to "4rpx", "height" to "50rpx", "activeFontSize" to "24rpx", "fontSize" to "24rpx", "textStyle" to "font-family: 'FuturaMdBTBoldItalic';", "titleColor" to "#1D1F1D", "activeTitleColor" to "#B5161F", "list" to configAction.value), _uM("default" to withScopedSlotCtx(fun(slotData: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
                                    val item = slotData.item
                                    return _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            _uM("active" to slotData.active),
                                            "tabItem"
                                        ))), _tD(item.title), 3)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "modelValue",
                                    "list"
                                ))
                            ), 4),
                            _cE("scroll-view", _uM("bounces" to false, "scroll-with-animation" to true, "scroll-into-view" to currentName.value, "style" to _nS(if (!isDownList.value) {
                                "height: 600rpx;"
                            } else {
                                "height: 480rpx;"
                            }), "class" to "scrollView"), _uA(
                                _cE("view", _uM("class" to "list flex-row flex-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(props.flagList, fun(item: EpisodeList, index: Number, loopIndex: Number, cached: Any?): Any {
                                        // Current and episode are compared as strings: with
                                        // current 4 the text is "5", so only episode 5's cell gets
                                        // the red gradient and white number.
                                        return _cE("view", _uM("style" to _nS(if ("" + (_ctx.current + 1).toString(10) != "" + item.episode.toString(10)) {
                                            "background: linear-gradient(to bottom right, #E9F0E8,#B8C2B5);"
                                        } else {
                                            "background: linear-gradient(to bottom right,  #B5161F,#E8848A);"
                                        }), "onClick" to fun(){
                                            // Delegates to onClickItem, so the same cell either
                                            // plays or toggles selection depending on isDownList.
                                            onClickItem(item)
                                        }
                                        , "id" to "a" + item.episode.toString(10), "class" to "item flex-row flex-center", "key" to index), _uA(
                                            _cE("text", _uM("style" to _nS(if ("" + (_ctx.current + 1).toString(10) != "" + item.episode.toString(10)) {
                                                "color: #1D1F1D;"
                                            } else {
                                                "color: #ffffff;"
                                            }), "class" to "num"), _tD(item.episode), 5),
                                            if (item.gold_coin > 0) {
                                                _cE("image", _uM("key" to 0, "class" to "lock", "src" to "/static/image/icon112.png", "mode" to ""))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(flagName.value(item.vod_video_id, 3))) {
                                                _cE("image", _uM("key" to 1, "class" to "check", "src" to "/static/img/video6.png", "mode" to "widthFix"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(flagName.value(item.vod_video_id, null))) {
                                                _cE("image", _uM("key" to 2, "class" to "check", "src" to "/static/image/video6.png", "mode" to "widthFix"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            withDirectives(_cE("image", _uM("class" to "check", "src" to "/static/img/video7.png", "mode" to "widthFix"), null, 512), _uA(
                                                _uA(
                                                    vShow,
                                                    !flagName.value(item.vod_video_id, null) && numberEquals(indexOfList(item.vod_video_id), -1) && isDownList.value
                                                )
                                            )),
                                            withDirectives(_cE("image", _uM("class" to "check", "src" to "/static/img/video8.png", "mode" to "widthFix"), null, 512), _uA(
                                                _uA(
                                                    vShow,
                                                    !flagName.value(item.vod_video_id, null) && indexOfList(item.vod_video_id) >= 0 && isDownList.value
                                                )
                                            ))
                                        ), 12, _uA(
                                            "onClick",
                                            "id"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ), 12, _uA(
                                "scroll-into-view"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(activeIndex.value, 1)) {
                        _cE("view", _uM("key" to 1, "class" to "intro_con"), _uA(
                            _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("text", _uM("class" to "desc"), _tD(_ctx.videoDet.video_desc), 1)
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built lazily on first access by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to the ancestor selector it applies under, then to its
                // properties; for example "item" applies only inside ".selectEpisode .select_con
                // .list".
                return _uM("operate" to _pS(_uM("marginTop" to "29rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "594rpx")), "button" to _uM(".operate " to _uM("position" to "relative", "width" to "232rpx", "height" to "70rpx", "borderTopLeftRadius" to "33rpx", "borderTopRightRadius" to "33rpx", "borderBottomRightRadius" to "33rpx", "borderBottomLeftRadius" to "33rpx", "backgroundImage" to "none", "backgroundColor" to "#343434")), "text_1" to _uM(".operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "color" to "#000000")), "text_2" to _uM(".operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "color" to "#E4E4E4")), "yellow" to _uM(".operate " to _uM("height" to "70rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")), "selectCanl" to _pS(_uM("width" to "166rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "height" to "50rpx", "alignItems" to "center", "justifyContent" to "center")), "p" to _uM(".selectCanl " to _uM("fontSize" to "28rpx", "color" to "#000000", "fontFamily" to "FuturaMdBTMedium")), "check" to _pS(_uM("position" to "absolute", "width" to "20rpx", "right" to "13rpx", "bottom" to "13rpx", "zIndex" to 9)), "scrollView" to _pS(_uM("width" to "100%", "height" to "600rpx")), "selectEpisode" to _pS(_uM("position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "info" to _uM(".selectEpisode " to _uM("paddingTop" to "74rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "imgMain" to _uM(".selectEpisode .info " to _uM("position" to "relative", "width" to "104rpx", "height" to "148rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "marginRight" to "23rpx")), "img" to _uM(".selectEpisode .info .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx"), ".selectEpisode .info .rig .guardar " to _uM("width" to "20rpx", "marginRight" to "8rpx")), "rig" to _uM(".selectEpisode .info " to _uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "title" to _uM(".selectEpisode .info .rig " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBook", "width" to "540rpx")), "total" to _uM(".selectEpisode .info .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E", "marginTop" to "10rpx")), "tag" to _uM(".selectEpisode .info .rig " to _uM("marginTop" to "20rpx", "paddingTop" to "0rpx", "paddingRight" to "10rpx", "paddingBottom" to "0rpx", "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#D6EAD4", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")), "t" to _uM(".selectEpisode .info .rig .tag " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#0E572F", "lineHeight" to "40rpx")), "guardar" to _uM(".selectEpisode .info .rig " to _uM("position" to "absolute", "right" to "0rpx", "bottom" to "40rpx", "width" to "154rpx", "height" to "50rpx", "backgroundImage" to "linear-gradient(to right, #FFEAAC, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "43rpx", "borderTopRightRadius" to "43rpx", "borderBottomRightRadius" to "43rpx", "borderBottomLeftRadius" to "43rpx")), "name" to _uM(".selectEpisode .info .rig .guardar " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#000000")), "tabs_con" to _uM(".selectEpisode " to _uM("paddingTop" to "11rpx", "paddingRight" to "28rpx", "paddingBottom" to "15rpx", "paddingLeft" to "28rpx", "alignItems" to "center")), "left" to _uM(".selectEpisode .tabs_con " to _uM("marginTop" to "20rpx")), "btn" to _uM(".selectEpisode .tabs_con .left " to _uM("width" to "154rpx", "height" to "54rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "textAlign" to "center", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E", "lineHeight" to "45rpx", "marginRight" to "26rpx")), "active" to _uM(".selectEpisode .tabs_con .left " to _uM("backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "color" to "#ffffff")), "download" to _uM(".selectEpisode .tabs_con " to _uM("minWidth" to "109rpx")), "icon" to _uM(".selectEpisode .tabs_con .download " to _uM("width" to "63rpx", "height" to "94rpx")), "tabItem" to _uM(".selectEpisode .select_con " to _uM("fontSize" to "24rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaMdBTBold", "marginTop" to 0, "marginRight" to "35rpx", "marginBottom" to 0, "marginLeft" to "35rpx")), "list" to _uM(".selectEpisode .select_con " to _uM("marginTop" to "0rpx", "marginRight" to "0rpx", "marginBottom" to "0rpx", "marginLeft" to "42rpx")), "item" to _uM(".selectEpisode .select_con .list " to _uM("position" to "relative", "width" to "97rpx", "height" to "97rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginTop" to "0rpx", "marginRight" to "16rpx", "marginBottom" to "16rpx", "marginLeft" to "0rpx", "backgroundImage" to "linear-gradient(to bottom right, #E9F0E8, #B8C2B5)", "backgroundColor" to "rgba(0,0,0,0)")), "num" to _uM(".selectEpisode .select_con .list .item " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#1D1F1D")), "lock" to _uM(".selectEpisode .select_con .list .item " to _uM("position" to "absolute", "width" to "20rpx", "height" to "23rpx", "right" to "4rpx", "bottom" to "6rpx")), "intro_con" to _uM(".selectEpisode " to _uM("width" to "693rpx", "height" to "637rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "15rpx", "marginRight" to "28rpx", "marginBottom" to "55rpx", "marginLeft" to "28rpx", "paddingTop" to "35rpx", "paddingRight" to "35rpx", "paddingBottom" to "35rpx", "paddingLeft" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5")), "desc" to _uM(".selectEpisode .intro_con " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#1D1F1D")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events this component may emit: onEpisodes with an episode number, close with false and
         * vipDown with true.
         */
        var emits: Map<String, Any?> = _uM("onEpisodes" to null, "close" to null, "vipDown" to null)
        /**
         * videoDet, current and flagList are required; isDowPros is optional, which is why the
         * setup code falls back to false when it is null.
         */
        var props = _nP(_uM("videoDet" to _uM("type" to "Object", "required" to true), "isDowPros" to _uM("type" to "Boolean", "required" to false), "current" to _uM("type" to "Number", "required" to true), "flagList" to _uM("type" to "Array", "required" to true)))
        /**
         * Names the props listed for casting; it holds only isDowPros, the one Boolean prop.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isDowPros"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
