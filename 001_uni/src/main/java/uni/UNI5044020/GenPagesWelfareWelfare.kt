/*
 * Builds one tab of the welfare page from four groups of reactive state. Each group is filled by a
 * loader that passes its refs to a helper (SignConfigFn, HasLotteryFn, TaskListFn, UserWatchFn)
 * and resolves with that helper's Boolean. Nothing loads during setup; the parent calls the
 * exposed loadData, which starts all four loaders and then reloads the user info. Taps go through
 * helpers that also take the refs, TaskFmFn for a task and PlayGoinItemFn for the watch button,
 * and each is followed by loadUserInfo. Local flags show the claw and the sign popup.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Recompensa tab of the welfare page: the daily check-in with the claw lottery, the task list and
 * the watch-time prizes. Routes the tasks open go to the parent through the srcFn event.
 */
open class GenPagesWelfareWelfare : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var userInfo: UserInfoType by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Each instance gets the shared xConfig.i18n object as its data, cast to Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesWelfareWelfare, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWelfareWelfare
            val _cache = __ins.renderCache
            // Read once at setup, like the Puntos tab, so the content starts below the nav bar.
            val navHeight = ref(getWindowInfo().statusBarHeight + 44)
            //签到
            val signList = ref<SignConfig>(SignConfig(total = 0, data = UTSArray()))
            // SignConfigFn(signList) returns a function that is called at once, and the wrapping
            // promise resolves with its Boolean. The helper gets the ref itself rather than
            // returning data for this code to set.
            val signConfigFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    return@w SignConfigFn(signList)()
                })
            }
            //抽奖次数
            val drawNum = ref<Number>(0)
            val hasLotteryFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    return@w HasLotteryFn(drawNum)()
                })
            }
            // This flag is set only by the draw button and cleared only by the claw's close event.
            // The claw also needs drawNum above 0, so if the count drops to 0 the claw disappears
            // while this flag stays true. The claw then shows again by itself once a later load
            // gives draws back.
            val showGrab = ref(false)
            // The prize of the last claw draw, shown by the sign popup.
            val signNum = ref<Number>(0)
            val showSign = ref(false)
            // The claw emits confirm with the prize once a draw has come back; the remaining draws
            // are asked for again, so the claw closes after the last one.
            val onGrabConfirm = fun(num: Number) {
                signNum.value = num
                showSign.value = true
                // Neither this call nor loadUserInfo is awaited, so the draw count and the user
                // info reload side by side while the popup is already open.
                hasLotteryFn()
                wrapUTSPromise(suspend { loadUserInfo() })
            }
            //任务
            val taskList = ref<TaskType>(TaskType(once = UTSArray(), every_day = UTSArray()))
            val taskListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    return@w TaskListFn(taskList)()
                })
            }
            // Passes __ins so the helper can emit srcFn through this component. loadUserInfo runs
            // after the helper's call has returned.
            val taskFm = fun(item: TaskArrType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    TaskFmFn(item, taskList, __ins)()
                    loadUserInfo()
                })
            }
            //观看时长奖励
            val userWatchList = ref<UserWatchType>(UserWatchType(total_time = 0, watch_time = 0, list = UTSArray()))
            // Holds the next tier to reach: mins left to watch and goid coins to earn. A mins
            // value of 0 hides the hint line.
            val minsGold = ref<minsGoldType>(minsGoldType(mins = 0, goid = 0))
            // Holds the id of the tier cell the strip scrolls to. Cells are named A plus their
            // index, such as A3 for the fourth, and the empty starting value matches no cell.
            val scrollIntoView = ref<String>("")
            // UserWatchFn is given all three refs in one call, so the tier list, the next-tier
            // hint and the scroll target come from the same load.
            val userWatchFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    return@w UserWatchFn(userWatchList, minsGold, scrollIntoView)()
                })
            }
            // Prizes waiting to be claimed: unfinished tiers whose minutes have been watched today
            // (watch_time of the tier is in minutes, the user's in seconds).
            val watchList = computed<UTSArray<UserWatchListType>>(fun(): UTSArray<UserWatchListType> {
                // For example, a tier with watch_time 10 needs 600 seconds. With the user at 650
                // seconds it can be claimed while is_finish is 0; at 590 seconds it cannot.
                return userWatchList.value.list.filter(fun(item: UserWatchListType): Boolean {
                    return numberEquals(item.is_finish, 0) && item.watch_time * 60 <= userWatchList.value.watch_time
                })
            })
            // PlayGoinItemFn gets the computed list of claimable tiers and the raw watch data, and
            // loadUserInfo follows once its call returns.
            val playGoinItem = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    PlayGoinItemFn(watchList, userWatchList)()
                    loadUserInfo()
                })
            }
            // Loaded each time the welfare page shows (the page calls loadData from onPageShow), so
            // what was earned on other pages (login, watching) comes back from the server. The
            // sign config is the check-in, so the user info (coins) is read after it.
            val loadData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The first three loaders are started without await and run alongside each
                    // other. Only signConfigFn is awaited, so loadData does not wait for the
                    // lottery, task or watch data to arrive.
                    hasLotteryFn()
                    taskListFn()
                    userWatchFn()
                    await(signConfigFn())
                    loadUserInfo()
                })
            }
            // Only loadData is exposed, so the parent can refresh this tab but cannot reach any of
            // its state.
            __expose(_uM("loadData" to loadData))
            // Shared by the once and every_day lists. The key is the row's index within its own
            // list, and a row shows either a done label or a button that runs taskFm.
            val gen_taskItem = fun(item: TaskArrType, index: Number, __index: Number, _cached: Any?): Any {
                return _cE("view", _uM("key" to index, "class" to "taskLi flex-row"), _uA(
                    _cE("image", _uM("class" to "taskPic", "src" to item.task_pic, "mode" to "aspectFill"), null, 8, _uA("src")),
                    _cE("view", _uM("class" to "taskInfo"), _uA(
                        _cE("text", _uM("class" to "taskName"), _tD(item.task_name), 1),
                        _cE("text", _uM("class" to "taskDesc"), _tD(item.task_desc), 1),
                        _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("align-items" to "center"))), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "26rpx")), "src" to "/static/image/icon39.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "taskGold"), "+" + _tD(item.gold_num), 1)
                        ), 4)
                    )),
                    if (numberEquals(item.is_finish, 1)) {
                        // A finished task only shows that it is done.
                        _cE("text", _uM("key" to 0, "class" to "taskBtn done"), "Completado")
                    } else {
                        // taskFm's promise is not awaited. The row stays a button until this
                        // item's is_finish becomes 1.
                        _cE("text", _uM("key" to 1, "class" to "taskBtn", "onClick" to fun(){
                            taskFm(item)
                        }), "Ir", 8, _uA("onClick"))
                    }
                ))
            }
            return fun(): Any? {
                // The top padding is navHeight in px; for example, a 24px status bar gives 68px.
                // flex 1 lets the scroll view below take the rest of the height.
                return _cE("view", _uM("style" to _nS("position: relative;padding-top: " + unref(navHeight).toString(10) + "px;flex:1")), _uA(
                    _cE("scroll-view", _uM("bounces" to false, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "goldHead flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "34rpx")), "src" to "/static/image/icon39.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "num"), _tD(__props.userInfo.gold_coin), 1)
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "title"), "Registro diario"),
                            _cE("text", _uM("class" to "p"), "Días consecutivos: " + _tD(unref(signList).total), 1),
                            _cE("view", _uM("class" to "days flex-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(signList).data, fun(_item: SignConfigArr, index: Number, __index: Number, _cached: Any?): Any {
                                    // The first total days are the signed ones.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA("day", _uM("active" to (index < unref(signList).total))))), _uA(
                                        _cE("text", _uM("class" to "dayText"), "Día " + _tD(index + 1), 1)
                                    ), 2)
                                }), 128)
                            )),
                            if (unref(drawNum) > 0) {
                                // The button exists only while drawNum is above 0 and shows the
                                // count, for example Sorteo x2; tapping it only sets showGrab.
                                _cE("view", _uM("key" to 0, "class" to "btn flex-row", "onClick" to fun(){
                                    showGrab.value = true
                                }), _uA(
                                    _cE("text", _uM("class" to "btnText"), "Sorteo x" + _tD(unref(drawNum)), 1)
                                ), 8, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "title"), "Tareas"),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(taskList).once, gen_taskItem), 128),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(taskList).every_day, gen_taskItem), 128)
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "title"), "Premios por ver"),
                            _cE("text", _uM("class" to "p"), "Hoy: " + _tD(Math.floor(unref(userWatchList).watch_time / 60)) + " min", 1),
                            if (unref(minsGold).mins > 0) {
                                // mins is rounded up, so 2.3 reads as 3 min. The Hoy line above
                                // instead floors seconds to minutes, so 650 seconds reads as 10
                                // min.
                                _cE("text", _uM("key" to 0, "class" to "p"), "Faltan " + _tD(Math.ceil(unref(minsGold).mins)) + " min para +" + _tD(unref(minsGold).goid), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("scroll-view", _uM("scroll-x" to true, "show-scrollbar" to false, "scroll-into-view" to unref(scrollIntoView), "class" to "watchList", "direction" to "horizontal"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(userWatchList).list, fun(item: UserWatchListType, index: Number, __index: Number, _cached: Any?): Any {
                                    // The id gives each cell the A<index> name that scrollIntoView
                                    // is matched against. Finished tiers get the active class,
                                    // which draws them at half opacity.
                                    return _cE("view", _uM("key" to index, "id" to ("A" + index.toString(10)), "class" to _nC(_uA("watchLi", _uM("active" to numberEquals(item.is_finish, 1))))), _uA(
                                        _cE("image", _uM("class" to "watchPic", "src" to item.task_pic, "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("text", _uM("class" to "taskGold"), "+" + _tD(item.gold_num), 1),
                                        _cE("text", _uM("class" to "taskDesc"), _tD(item.watch_time) + " min", 1)
                                    ), 10, _uA("id"))
                                }), 128)
                            ), 8, _uA("scroll-into-view")),
                            _cE("view", _uM("class" to "btn flex-row", "onClick" to playGoinItem), _uA(
                                // With a prize waiting the button claims it; otherwise it opens the
                                // series of the next tier.
                                _cE("text", _uM("class" to "btnText"), if (unref(watchList).length > 0) "Reclamar" else "Ver ahora", 1)
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "260rpx"))), null, 4)
                    ), 4),
                    if (unref(showGrab) && unref(drawNum) > 0) {
                        // The claw mounts only while showGrab is set and draws remain, and its
                        // confirm event passes the prize number to onGrabConfirm.
                        _cV(unref(GenPagesWelfareGrabClass), _uM("key" to 0, "onConfirm" to onGrabConfirm, "onClose" to fun(){
                            showGrab.value = false
                        }))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(showSign)) {
                        // The popup shows signNum from the last draw. Closing it clears only
                        // showSign, so the prize value stays until the next draw overwrites it.
                        _cV(unref(GenComponentsUserSignPopClass), _uM("key" to 1, "num" to unref(signNum), "onClose" to fun(){
                            showSign.value = false
                        }), null, 8, _uA("num"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Built once, on first read, from this component's own styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class, then by the ancestor chain they apply under. So
                // .active changes a day cell's colour only inside .card .days, and the same class
                // name fades a tier cell only inside .card .watchList. .done greys a task button
                // inside .card .taskLi.
                return _uM("goldHead" to _pS(_uM<String, Any>("alignItems" to "center", "marginTop" to "20rpx", "marginLeft" to "28rpx")), "num" to _uM(".goldHead " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "10rpx")), "card" to _pS(_uM<String, Any>("width" to "695rpx", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to "30rpx", "paddingRight" to "24rpx", "paddingBottom" to "30rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "title" to _uM(".card " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBold")), "p" to _uM(".card " to _uM("fontSize" to "24rpx", "color" to "#6E736E", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx")), "days" to _uM(".card " to _uM("flexWrap" to "wrap", "marginTop" to "20rpx")), "day" to _uM(".card .days " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx"), ".card .days .active" to _uM("backgroundColor" to "#EED489")), "dayText" to _uM(".card .days .day " to _uM("fontSize" to "22rpx", "color" to "#1D1F1D")), "btn" to _uM(".card " to _uM("height" to "70rpx", "marginTop" to "24rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx")), "btnText" to _uM(".card .btn " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium")), "taskLi" to _uM(".card " to _uM("alignItems" to "center", "marginTop" to "24rpx")), "taskPic" to _uM(".card .taskLi " to _uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "taskInfo" to _uM(".card .taskLi " to _uM("flex" to 1, "marginLeft" to "20rpx")), "taskName" to _uM(".card .taskLi " to _uM("fontSize" to "28rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaMdBTMedium")), "taskDesc" to _uM(".card " to _uM("fontSize" to "22rpx", "color" to "#A2A2A2")), "taskGold" to _uM(".card " to _uM("fontSize" to "24rpx", "color" to "#DAA200", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "6rpx")), "taskBtn" to _uM(".card .taskLi " to _uM("width" to "140rpx", "height" to "56rpx", "lineHeight" to "56rpx", "textAlign" to "center", "fontSize" to "24rpx", "color" to "#FFFFFF", "backgroundColor" to "#B5161F", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx"), ".card .taskLi .done" to _uM("backgroundColor" to "#a3a3a3")), "watchList" to _uM(".card " to _uM("flexDirection" to "row", "marginTop" to "20rpx")), "watchLi" to _uM(".card .watchList " to _uM("width" to "140rpx", "alignItems" to "center", "marginRight" to "16rpx"), ".card .watchList .active" to _uM("opacity" to 0.5)), "watchPic" to _uM(".card .watchList .watchLi " to _uM("width" to "100rpx", "height" to "100rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * srcFn carries the route a task opens; TaskFmFn emits it through this instance.
         */
        var emits: Map<String, Any?> = _uM("srcFn" to null)
        /**
         * userInfo is the only prop and is required; it is an Object whose gold_coin the template
         * shows.
         */
        var props = _nP(_uM("userInfo" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
