/*
 * Wraps the Google Mobile Ads SDK so callers can start it, load app-open, interstitial, rewarded
 * and rewarded-interstitial ads, and show banner and native ads inside a ViewGroup they supply.
 * Each full-screen loader reports through AdLoadCallback, and on success wraps the SDK ad in an
 * AdObject. Callers can then show any of these kinds through showFullScreenAd with the same
 * arguments. For native ads, showNative builds a NativeAdView holding a vertical column, and
 * handleNativeView appends and registers one view per requested asset. No state is kept between
 * calls; each load builds a fresh default AdRequest.
 */
package uts.sdk.modules.zAdmob

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import io.dcloud.uts.console

/**
 * Holds only constants, so every method works only on its arguments and the SDK objects it
 * creates.
 */
object AdmobUtil {

    private const val AD_TYPE_OPEN = 0
    private const val AD_TYPE_BANNER = 1
    private const val AD_TYPE_INTERSTITIAL = 2
    private const val AD_TYPE_NATIVE = 3
    private const val AD_TYPE_UN_KNOWN = -1

    /**
     * 初始化 AdMob SDK
     */
    fun init(context: Context?, callback: () -> Any?) {
        console.log("Start to init AdMob...")
        // The context must be non-null, or the !! throws before the SDK is touched. The lambda
        // logs only adapters whose state is READY. It calls callback whatever the count of ready
        // adapters is, including zero.
        MobileAds.initialize(context!!) { initializationStatus: InitializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for ((adapter, status) in statusMap) {
                if (status.initializationState == AdapterStatus.State.READY) {
                    console.log("Adapter: $adapter, State: ${status.initializationState}")
                }
            }
            // The return value of callback is ignored; it only signals that initialization
            // finished.
            callback.invoke()
        }

    }

    /**
     * 加载开屏广告对象
     */
    fun loadOpenAd(activity: Activity, adUnitId: String, callback: AdLoadCallback) {
        // A default request with no extras; the result arrives asynchronously in one of the two
        // overrides below.
        val adRequest: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            activity,
            adUnitId,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // Wrapping hides the concrete SDK type, so callers hold only an AdObject and later
                // show it through showFullScreenAd.
                override fun onAdLoaded(loadedAd: AppOpenAd) {
                    callback.loadSuccess(AppOpenAdWrapper(loadedAd))
                }

                override fun onAdFailedToLoad(err: LoadAdError) {
                    callback.loadFailed(err)
                }
            })
    }

    /**
     * 加载插页广告对象
     */
    fun loadInterstitialAd(activity: Activity, adUnitId: String, callback: AdLoadCallback) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    callback.loadSuccess(InterstitialAdWrapper(loadedAd))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.loadFailed(loadAdError)
                }
            })
    }

    /**
     * 展示全屏广告（开屏、插页、激励与激励插页）
     */
    fun showFullScreenAd(
        ad: AdObject,
        activity: Activity,
        callback: FullScreenContentCallback,
        onEarnedReward: OnUserEarnedRewardListener? = null
    ) {
        // Dispatch goes by the runtime type of ad. onEarnedReward is used only by the rewarded and
        // rewarded-interstitial wrappers; the app-open and interstitial wrappers ignore it.
        ad.show(activity, callback, onEarnedReward)
    }

    /**
     * 加载激励广告对象
     */
    fun loadRewardedAd(
        activity: Activity,
        adUnitId: String,
        callback: AdLoadCallback,
        customData: String? = null
    ) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(loadedAd: RewardedAd) {
                    // Verification options are attached only when customData is non-null, and
                    // before loadSuccess, which may show the ad at once.
                    if (customData != null) {
                        val options = ServerSideVerificationOptions.Builder()
                            .setCustomData(customData).build()
                        loadedAd.setServerSideVerificationOptions(options)
                    }
                    callback.loadSuccess(RewardedAdWrapper(loadedAd))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.loadFailed(loadAdError)
                }
            })
    }

    /**
     * 加载激励插页广告对象
     */
    fun loadRewardedInterstitialAd(
        activity: Activity,
        adUnitId: String,
        callback: AdLoadCallback,
        customData: String? = null
    ) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            activity,
            adUnitId,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(loadedAd: RewardedInterstitialAd) {
                    // As in loadRewardedAd, the options are attached to the ad before the wrapper
                    // reaches loadSuccess.
                    if (customData != null) {
                        val options = ServerSideVerificationOptions.Builder()
                            .setCustomData(customData).build()
                        loadedAd.setServerSideVerificationOptions(options)
                    }
                    callback.loadSuccess(RewardedInterstitialAdWrapper(loadedAd))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.loadFailed(loadAdError)
                }
            })
    }

    /**
     * 展示横幅广告
     */
    fun showBanner(
        viewGroup: ViewGroup,
        adUnitId: String,
    ) {
        // Clearing first means a repeated call replaces the earlier banner instead of stacking a
        // second one below it.
        viewGroup.removeAllViews() // 清空容器
        val density = viewGroup.context.resources.displayMetrics.density // 获取设备的密度
        // Converts pixels to dp by truncation, e.g. a 1080 px wide container at density 2.75 gives
        // 392 dp. A container not yet laid out has width and height 0, which gives 0 dp.
        val adaptWidth = (viewGroup.width / density).toInt()
        val adaptHeight = (viewGroup.height / density).toInt()
        // Despite its name, adWidth holds the whole AdSize, computed from both the dp width and
        // the dp height used as the maximum height.
        val adWidth =
            AdSize.getInlineAdaptiveBannerAdSize(adaptWidth, adaptHeight) // 获取自适应横幅广告尺寸
        val adView = AdView(viewGroup.context).apply {
            adSize = adWidth
            this.adUnitId = adUnitId
            // The request starts inside apply, before the view is attached; it completes
            // asynchronously. No listener is set, so load failures here are not reported.
            loadAd(AdRequest.Builder().build())
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        viewGroup.addView(adView)
    }


    /**
     * 展示原生广告
     */
    fun showNative(
        viewGroup: ViewGroup,
        adUnitId: String,
        customViews: Array<String>?,  // ‘callToAction’、‘media’、‘headline’、‘body’、'store'、'price'、'advertiser'、'starRating', 'icon'
    ) {
        console.log("原生广告加载中")
        // The loader and every view it creates use the container's context; the block below runs
        // only when a native ad arrives.
        val adLoader = AdLoader.Builder(viewGroup.context, adUnitId)
            .forNativeAd { nativeAd ->
                viewGroup.removeAllViews()
                // The container is cleared only once an ad has arrived, so a failed load leaves
                // the old content in place. If customViews is null, five default assets are used.
                // The array order sets the top-to-bottom order. An empty array yields only the
                // empty column, and names that no branch of handleNativeView matches add nothing.
                val nativeAdView = NativeAdView(viewGroup.context).apply {
                    val nativeTypes =
                        customViews?.toList() ?: listOf(
                            "headline",  // 广告标题
                            "media",  //  广告图片或视频
                            "body",  // 广告文字描述
                            "callToAction",  // 广告按钮
                            "icon"  // 广告Logo图标
                        )

                    // NativeAdView is a FrameLayout, so the asset views go into one vertical
                    // column inside it, where handleNativeView adds them.
                    addView(LinearLayout(viewGroup.context).apply {
                        orientation = LinearLayout.VERTICAL
                    })
                    for (nativeType in nativeTypes) {
                        // handleNativeView reads the column as child 0, so the LinearLayout must
                        // be added before this loop runs.
                        handleNativeView(nativeType, this, nativeAd, viewGroup.context)
                    }
                    // Called after the loop, so every asset view that handleNativeView assigned is
                    // already registered when the ad is attached to the view.
                    setNativeAd(nativeAd)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                viewGroup.addView(nativeAdView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failure is only logged. The caller gets no callback, and the container
                    // keeps whatever it held.
                    console.log("❌ 原生广告加载失败：" + error.message)
                }
            })
            .build()
        val adRequest = AdRequest.Builder().build()
        // Returns at once; the native view is built later in the forNativeAd block.
        adLoader.loadAd(adRequest)
    }

    /**
     * 处理原生广告
     */
    fun handleNativeView(
        nativeType: String,
        nativeAdView: NativeAdView,
        nativeAd: NativeAd,
        context: Context
    ) {
        // The column that showNative puts inside the frame-based NativeAdView.
        val column = nativeAdView.getChildAt(0) as ViewGroup
        // Each branch reads one asset from nativeAd, builds a matching view, appends it to the
        // column and assigns it to the corresponding property of nativeAdView. Most branches
        // return early when their asset is null, which skips only that asset; the caller's loop
        // goes on with the next name. If a name appears twice, two views are added and the later
        // one is the registered one.
        when (nativeType) {
            "headline" -> {
                val headlineText = nativeAd.headline
                val headlineView = TextView(context).apply {
                    text = headlineText
                }
                column.addView(headlineView)
                nativeAdView.headlineView = headlineView
            }

            "body" -> {
                val bodyText = nativeAd.body ?: return
                val bodyView = TextView(context).apply {
                    text = bodyText
                }
                column.addView(bodyView)
                nativeAdView.bodyView = bodyView
            }

            "icon" -> {
                // Returns if either the icon or its drawable is missing.
                val iconDrawable = nativeAd.icon?.drawable ?: return
                val iconView = ImageView(context).apply {
                    setImageDrawable(iconDrawable)
                }
                column.addView(iconView)
                nativeAdView.iconView = iconView
            }

            "advertiser" -> {
                val advertiserText = nativeAd.advertiser ?: return
                val advertiserView = TextView(context).apply {
                    text = advertiserText
                }
                column.addView(advertiserView)
                nativeAdView.advertiserView = advertiserView
            }

            "media" -> {
                // A missing mediaContent skips the MediaView entirely rather than adding an empty
                // one.
                val mediaContent = nativeAd.mediaContent ?: return
                val mediaView = MediaView(context).apply {
                    setMediaContent(mediaContent)
                }
                column.addView(mediaView)
                nativeAdView.mediaView = mediaView
            }

            "price" -> {
                val priceText = nativeAd.price ?: return
                val priceView = TextView(context).apply {
                    text = priceText
                }
                column.addView(priceView)
                nativeAdView.priceView = priceView
            }

            "store" -> {
                val storeText = nativeAd.store ?: return
                val storeView = TextView(context).apply {
                    text = storeText
                }
                column.addView(storeView)
                nativeAdView.storeView = storeView
            }

            "starRating" -> {
                // The rating is a Double from the SDK and is converted to Float for the RatingBar.
                val starsRating = nativeAd.starRating ?: return
                val starsRatingDouble = starsRating
                val srView = RatingBar(
                    context,
                    null,
                    android.R.attr.ratingBarStyleSmall
                ).apply {
                    // Five stars with a step of 0.5 give ten half-star steps. setIsIndicator makes
                    // the bar display-only, so taps cannot change it.
                    numStars = 5
                    stepSize = 0.5f
                    rating = starsRatingDouble.toFloat()
                    setIsIndicator(true)
                }
                column.addView(srView)
                nativeAdView.starRatingView = srView
            }

            "callToAction" -> {
                // A Button is used so the call-to-action asset appears as a clickable control once
                // it is registered below.
                val callToActionText = nativeAd.callToAction ?: return
                val callToActionView = Button(context).apply {
                    text = callToActionText
                }
                column.addView(callToActionView)
                nativeAdView.callToActionView = callToActionView
            }
        }
    }

    /**
     * Receives the outcome of the four full-screen loaders: either a wrapped AdObject or the SDK's
     * LoadAdError.
     */
    interface AdLoadCallback {
        /**
         * 加载成功
         */
        fun loadSuccess(ad: AdObject)

        /**
         * 加载失败
         */
        fun loadFailed(err: LoadAdError)
    }

    /**
     * 广告对象接口
     */
    interface AdObject {
        /**
         * The null default for onEarnedReward is declared here, so calls through AdObject may omit
         * it; overrides take that default from this declaration.
         */
        fun show(
            activity: Activity, callback: FullScreenContentCallback,
            onEarnedReward: OnUserEarnedRewardListener? = null
        )
    }

    /**
     * 开屏广告对象
     */
    class AppOpenAdWrapper(private val ad: AppOpenAd) : AdObject {
        override fun show(
            activity: Activity,
            callback: FullScreenContentCallback,
            onEarnedReward: OnUserEarnedRewardListener?
        ) {
            // Set before show so that the caller's callback receives this showing's events; it
            // replaces any callback set on the same ad earlier.
            ad.fullScreenContentCallback = callback
            ad.show(activity)
        }
    }

    /**
     * 插页广告对象
     */
    class InterstitialAdWrapper(private val ad: InterstitialAd) : AdObject {
        override fun show(
            activity: Activity,
            callback: FullScreenContentCallback,
            onEarnedReward: OnUserEarnedRewardListener?
        ) {
            // Same order as the app-open wrapper: the callback first, then show.
            ad.fullScreenContentCallback = callback
            ad.show(activity)
        }
    }

    /**
     * 激励广告对象
     */
    class RewardedAdWrapper(private val ad: RewardedAd) : AdObject {
        override fun show(
            activity: Activity,
            callback: FullScreenContentCallback,
            onEarnedReward: OnUserEarnedRewardListener?
        ) {
            ad.fullScreenContentCallback = callback
            // The SDK invokes this lambda with the earned reward. A listener supplied by the
            // caller replaces the built-in one entirely; otherwise the fallback only logs the
            // reward type and amount.
            ad.show(activity) {
                val onUserEarnedRewardListener = onEarnedReward ?: OnUserEarnedRewardListener {
                    val rewardAmount = it.amount
                    val rewardType = it.type
                    console.log("rewardType:", rewardType, ", rewardAmount:", rewardAmount)
                }
                onUserEarnedRewardListener.onUserEarnedReward(it)
            }
        }
    }

    /**
     * 激励插页广告对象
     */
    class RewardedInterstitialAdWrapper(private val ad: RewardedInterstitialAd) : AdObject {
        override fun show(
            activity: Activity,
            callback: FullScreenContentCallback,
            onEarnedReward: OnUserEarnedRewardListener?
        ) {
            ad.fullScreenContentCallback = callback
            // Same reward handling as RewardedAdWrapper: the caller's listener if given, otherwise
            // a fallback that logs type and amount.
            ad.show(activity) {
                val onUserEarnedRewardListener = onEarnedReward ?: OnUserEarnedRewardListener {
                    val rewardAmount = it.amount
                    val rewardType = it.type
                    console.log("rewardType:", rewardType, ", rewardAmount:", rewardAmount)
                }
                onUserEarnedRewardListener.onUserEarnedReward(it)
            }
        }
    }
}
