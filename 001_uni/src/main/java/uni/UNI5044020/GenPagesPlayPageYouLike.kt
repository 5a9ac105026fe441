/*
 * Shows a "you may like" carousel of video cards taken from the required list prop, with Favorites
 * and Continue buttons below it. setup keeps touch state, the current index and an interval id in
 * refs, and returns a render function that reads them. touchStart resets the gesture, touchMove
 * records the horizontal drag or marks the gesture as vertical, and touchEnd moves currentIndex
 * when a horizontal drag is long enough. getItemStyle places each card relative to currentIndex
 * plus the live drag offset. Tapping a card emits "srcFn" only when no drag has blocked clicks,
 * and the favorite button posts a toggled status and stores the reply on the current item.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Vue component whose list property is delegated to the props map, so it always reads the array
 * the parent currently passes.
 */
open class GenPagesPlayPageYouLike : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var list: UTSArray<CateVideoType> by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesPlayPageYouLike) -> Any? = fun(`$props`: GenPagesPlayPageYouLike): Any? {
            val __ins = getCurrentInstance()!!;
            val _this = __ins.proxy as GenPagesPlayPageYouLike;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Starts at 1, so the second card is centered on first render; with a one-item list
            // the guards in videoUrl and in the button row treat this index as out of range (1 > 1
            // is false).
            val currentIndex: Ref<Number> = ref(1);
            val isTouching = ref(false);
            // startX/startY hold the touch-down point and moveX/moveY the latest point; the
            // difference between them drives both offsetX and the swipe decision in touchEnd.
            val startX = ref<Number>(0);
            val startY = ref<Number>(0);
            val moveX = ref<Number>(0);
            val moveY = ref<Number>(0);
            // Live horizontal drag delta, added to every card's translateX while the finger moves
            // and reset to 0 on touch start and end.
            val offsetX = ref<Number>(0);
            // Click gate: touchMove clears it once the drag passes 5 px horizontally or turns
            // vertical, and touchEnd sets it again for near-still taps.
            val allowClick = ref(true);
            val isScrolling = ref(false);
            // Returns the current item's video_name, or an empty string when currentIndex is past
            // the end of the list or the name is null.
            val videoUrl = computed(fun(): String {
                if (`$props`.list.length > currentIndex.value) {
                    return `$props`.list[currentIndex.value].video_name ?: "";
                } else {
                    return "";
                }
            }
            );
            val endList = computed(fun(): UTSArray<CateVideoType> {
                return `$props`.list;
            }
            );
            // Sends status 2 when the current item's collect_click is 1 and 1 otherwise, awaits
            // PostColletVideo, then stores the returned value as that item's new collect_click.
            // For example, collect_click 1 sends status 2, and the render function then picks the
            // button variant from whatever value comes back.
            val colletVideoFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var item = endList.value[currentIndex.value];
                    val res = object : UTSJSONObject() {
                        var video_id = item.id
                        var status = if (numberEquals(item.collect_click, 1)) {
                            2;
                        } else {
                            1;
                        }
                    };
                    val _temp = await(PostColletVideo(res));
                    endList.value[currentIndex.value].collect_click = _temp;
                }
                );
            }
            ;
            val countdown = ref(5);
            // Holds an interval id; srcFn and onUnmounted clear it and reset it to null whenever
            // it is set.
            val timer = ref<Number?>(null);
            // Clears any pending interval before emitting "srcFn" with the chosen item so the
            // parent can act on it.
            val srcFn = fun(item: CateVideoType){
                if (timer.value != null) {
                    clearInterval(timer.value!!);
                    timer.value = null;
                }
                emit("srcFn", item);
            }
            ;
            // Bound to each card's onClick; the item is forwarded only while allowClick holds, so
            // a tap that ends a swipe does not also select a card.
            val itemClick = fun(item: CateVideoType){
                console.log("点击拉");
                if (allowClick.value) {
                    srcFn(item);
                }
            }
            ;
            // Sizes are in rpx: neighbouring cards sit 414 + (-15) = 399 rpx from the centre.
            // threshold is compared with the raw clientX delta in touchEnd.
            val itemWidth: Number = 414;
            val itemMargin: Number = -15;
            val threshold: Number = 60;
            // Items right of the current one shift right, items left of it shift left; farther items fade more
            val getItemStyle = fun(n: Number): UTSJSONObject {
                val baseTransform: Number;
                val opacity: Number;
                val zIndex: Number;
                // Worked example with currentIndex 1: n = 0 gives diff -1, so -399 rpx, opacity
                // 0.7 and zIndex 2; n = 3 gives diff 2, so 399 × 1.5 = 598.5 rpx, opacity 0.4 and
                // zIndex 1. Every card two or more steps away shares that same 598.5 rpx offset.
                val diff = n - currentIndex.value;
                val absDiff = Math.abs(diff);
                if (numberEquals(absDiff, 0)) {
                    opacity = 1;
                    baseTransform = 0;
                    zIndex = 3;
                } else if (numberEquals(absDiff, 1)) {
                    opacity = 0.7;
                    baseTransform = if (diff > 0) {
                        itemWidth + itemMargin;
                    } else {
                        -(itemWidth + itemMargin);
                    };
                    zIndex = 2;
                } else {
                    opacity = 0.4;
                    baseTransform = if (diff > 0) {
                        (itemWidth + itemMargin) * 1.5;
                    } else {
                        -(itemWidth + itemMargin) * 1.5;
                    };
                    zIndex = 1;
                }
                // The drag delta is added unchanged to the base offset, so all cards follow the
                // finger together; the 0.3s transition animates the snap when offsetX returns to
                // 0.
                return _uO("transform" to "translateX(" + (baseTransform + offsetX.value).toString(10) + "rpx)", "opacity" to opacity, "zIndex" to zIndex, "transition" to "all 0.3s ease-out");
            }
            ;
            // Copies the first touch into both start and move, so a tap with no move events gives
            // diffX 0 in touchEnd; it also clears offset and scroll state and re-enables clicks.
            val touchStart = fun(e: UniTouchEvent){
                startX.value = (e.touches[0] as UniTouch).clientX;
                startY.value = (e.touches[0] as UniTouch).clientY;
                moveX.value = startX.value;
                moveY.value = startY.value;
                isTouching.value = true;
                isScrolling.value = false;
                offsetX.value = 0;
                allowClick.value = true;
            }
            ;
            val touchMove = fun(e: UniTouchEvent){
                // Cancels the default on every move so the page does not scroll natively while the
                // finger is over the carousel.
                e.preventDefault();
                if (isTouching.value) {
                    moveX.value = (e.touches[0] as UniTouch).clientX;
                    moveY.value = (e.touches[0] as UniTouch).clientY;
                    val diffX = moveX.value - startX.value;
                    val diffY = moveY.value - startY.value;
                    // Direction is decided again on each move event by comparing absolute deltas,
                    // and a tie counts as vertical. For example, dx 30 and dy 10 is horizontal:
                    // offsetX becomes 30 and clicks are blocked because 30 > 5.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        isScrolling.value = false;
                        offsetX.value = diffX;
                        if (Math.abs(diffX) > 5) {
                            allowClick.value = false;
                        }
                    } else {
                        isScrolling.value = true;
                        allowClick.value = false;
                    }
                }
            }
            ;
            val touchEnd = fun(e: UniTouchEvent){
                if (isTouching.value) {
                    isTouching.value = false;
                    val diffX = moveX.value - startX.value;
                    // A swipe counts only when the gesture is horizontal and |diffX| > 60. A
                    // leftward drag (negative) advances unless the last card is current, and a
                    // rightward one goes back unless index 0 is current. Touch-down at x 200 and
                    // release at x 120 gives diffX -80, so currentIndex increases by 1. At either
                    // end nothing changes and the cards just snap back.
                    if (!isScrolling.value && Math.abs(diffX) > threshold) {
                        if (diffX < 0 && currentIndex.value < `$props`.list.length - 1) {
                            currentIndex.value++;
                        } else {
                            if (diffX > 0 && currentIndex.value > 0) {
                                currentIndex.value--;
                            }
                        }
                    } else {
                        // touchMove blocks clicks above 5 px but this re-enables them below 10 px,
                        // so a 6–9 px wobble still counts as a tap; drags from 10 to 60 px leave
                        // clicks blocked.
                        if (Math.abs(diffX) < 10 && !isScrolling.value) {
                            allowClick.value = true;
                        }
                    }
                    // Returning the offset to zero puts every card back on its base position,
                    // whether or not the index changed.
                    offsetX.value = 0;
                }
            }
            ;
            onMounted(fun(){
            }
            );
            // Clears any interval still recorded in timer when the component is removed.
            onUnmounted(fun(){
                if (timer.value != null) {
                    clearInterval(timer.value!!);
                    timer.value = null;
                }
            }
            );
            // Render function: a close image calls util.backFn(1), then the title, then the swiper
            // container carrying the three touch handlers, then the button row.
            return fun(): Any? {
                return _cE("view", _uM("class" to "modelCon"), _uA(
                    _cE("image", _uM("class" to "close", "src" to "/static/img/video10.png", "mode" to "widthFix", "onClick" to fun(){
                        unref(util).backFn(1);
                    }
                    ), null, 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "title"), "Creo que te gustaría"),
                    _cE("view", _uM("class" to "info_list"), _uA(
                        _cE("view", _uM("class" to "custom-swiper", "onTouchstart" to touchStart, "onTouchmove" to touchMove, "onTouchend" to touchEnd), _uA(
                            _cE("view", _uM("class" to "swiper-container"), _uA(
                                _cE("view", _uM("class" to "swiper-items flex-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(endList), fun(item, n, __index, _cached): Any {
                                        // One card per list entry, keyed by its index n. The
                                        // active class (n equals currentIndex) enlarges the card
                                        // to 414x587 rpx through the styles, and getItemStyle
                                        // supplies position, opacity and stacking.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "swiper-item",
                                            _uM("active" to numberEquals(unref(currentIndex), n))
                                        )), "onClick" to fun(){
                                            itemClick(item);
                                        }
                                        , "key" to n, "style" to _nS(getItemStyle(n))), _uA(
                                            _cE("view", _uM("class" to "item-content"), _uA(
                                                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 414, 587), "mode" to "widthFix"), null, 8, _uA(
                                                    "src"
                                                ))
                                            ))
                                        ), 14, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                ))
                            ))
                        ), 32)
                    )),
                    if (unref(endList).length > 0) {
                        // The button row appears only for a non-empty list. Favorites uses the
                        // plain variant when collect_click is 1 and the white-background variant
                        // when it is 2; any other value shows neither. Continue always emits
                        // "close".
                        _cE("view", _uM("key" to 0, "class" to "but_btn flex-row flex-between"), _uA(
                            if (unref(endList).length > unref(currentIndex) && numberEquals(unref(endList)[unref(currentIndex)].collect_click, 1)) {
                                _cE("view", _uM("key" to 0, "onClick" to colletVideoFn, "class" to "btn flex-row flex-center"), _uA(
                                    _cE("image", _uM("class" to "icon", "src" to "/static/img/video9.png", "mode" to "widthFix")),
                                    _cE("text", _uM("class" to "txt"), "Favoritos")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (unref(endList).length > unref(currentIndex) && numberEquals(unref(endList)[unref(currentIndex)].collect_click, 2)) {
                                _cE("view", _uM("key" to 1, "style" to _nS(_uM("background" to "#fff")), "onClick" to colletVideoFn, "class" to "btn flex-row flex-center"), _uA(
                                    _cE("image", _uM("class" to "icon", "src" to "/static/img/video9.png", "mode" to "widthFix")),
                                    _cE("text", _uM("class" to "txt"), "Favoritos")
                                ), 4);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("onClick" to fun(){
                                emit("close");
                            }
                            , "class" to "btn flex-row flex-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/img/video15.png", "mode" to "widthFix")),
                                _cE("text", _uM("class" to "txt"), "Continuar")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ));
            }
            ;
        }
        ;
        /**
         * Normalized lazily from styles0 on first access and then reused for every instance of
         * this class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("text" to _pS(_uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook", "textAlign" to "center", "width" to "60%", "height" to "80rpx", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "info_list" to _pS(_uM("width" to "100%", "height" to "590rpx", "marginTop" to "70rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "custom-swiper" to _pS(_uM("width" to "100%", "height" to "590rpx", "position" to "relative", "overflow" to "hidden")), "swiper-container" to _uM(".custom-swiper " to _uM("width" to "100%", "height" to "100%", "position" to "relative")), "swiper-items" to _uM(".custom-swiper " to _uM("width" to "100%", "height" to "100%", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "swiper-item" to _uM(".custom-swiper " to _uM("position" to "absolute", "width" to "256rpx", "height" to "363rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.3s"), ".custom-swiper .active" to _uM("width" to "414rpx", "height" to "587rpx", "zIndex" to 3)), "timeSrc" to _uM(".custom-swiper .swiper-item " to _uM("position" to "absolute", "left" to "10rpx", "top" to "10rpx", "height" to "46rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,246,215,0.78)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "iconNz" to _uM(".custom-swiper .swiper-item .timeSrc " to _uM("width" to "21rpx", "height" to "23rpx")), "p" to _uM(".custom-swiper .swiper-item .timeSrc " to _uM("fontSize" to "24rpx", "color" to "#C7810F", "fontFamily" to "FuturaMdBTMedium", "lineHeight" to "24rpx", "marginLeft" to "12rpx")), "item-content" to _uM(".custom-swiper .swiper-item " to _uM("width" to "100%", "height" to "100%", "position" to "relative", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "img" to _uM(".custom-swiper .swiper-item .item-content " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "icon" to _uM(".custom-swiper .swiper-item .item-content " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "66rpx", "height" to "66rpx", "zIndex" to 1), ".modelCon .but_btn .btn " to _uM("width" to "30rpx")), "modelCon" to _pS(_uM("width" to "750rpx", "marginTop" to "253rpx")), "close" to _uM(".modelCon " to _uM("width" to "50rpx", "marginLeft" to "661rpx")), "title" to _uM(".modelCon " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "color" to "#FFFFFF", "textAlign" to "center", "marginTop" to "40rpx")), "but_btn" to _uM(".modelCon " to _uM("width" to "554rpx", "marginTop" to "60rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "btn" to _uM(".modelCon .but_btn " to _uM("width" to "251rpx", "height" to "80rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "txt" to _uM(".modelCon .but_btn .btn " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "32rpx", "color" to "#000000", "marginLeft" to "16rpx")), "@TRANSITION" to _uM("swiper-item" to _uM("property" to "all", "duration" to "0.3s")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the two events this component emits: "close" from Continue and "srcFn" from
         * card selection.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "srcFn" to null);
        /**
         * The list prop must be an Array and is required; it feeds endList, videoUrl and the swipe
         * bounds.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
