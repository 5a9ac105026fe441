// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import com.aliyun.player.bean.ERROR_INVALID_SOURCE
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts

/**
 * A player that plays by the clock on the main looper. All callbacks are posted on the main looper.
 * - prepare(): onStateChanged(2) and onPrepared(); a source with neither vid nor url gives onStateChanged(7) and
 *   onError. The duration is 60 s, or the seconds given as "d=N" in the url/vid query (e.g. "...mp4?d=90").
 * - start(): state 3, then every 500 ms an InfoBean CurrentPosition (extra value = position in ms, advanced by the
 *   elapsed time times the speed) and BufferedPosition. At the duration: with setLoop(true) an InfoBean LoopingStart
 *   and playback restarts at 0; otherwise state 6 and onCompletion.
 * - pause() state 4, stop() state 5, seekTo(ms) moves the position (also before prepared: the start position).
 * - setAutoPlay(true) starts playback once prepared; start() called while preparing does the same.
 */
class AliPlayer internal constructor(context: Context) : IPlayer {
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var hasSource = false
    private var sourceText: String = ""
    private var state = IDLE
    private var preparing = false
    private var startWhenPrepared = false
    private var released = false
    private var durationMs = 0L
    private var positionMs = 0L
    private var lastClockMs = 0L
    private var autoPlay = false
    private var loop = false
    private var speed = 1f
    private var prepareGeneration = 0
    private val options = HashMap<Int, Int>()
    private var scaleMode: IPlayer.ScaleMode? = null
    private var traceId: String? = null
    private var surface: Surface? = null

    private var onErrorListener: IPlayer.OnErrorListener? = null
    private var onPreparedListener: IPlayer.OnPreparedListener? = null
    private var onCompletionListener: IPlayer.OnCompletionListener? = null
    private var onInfoListener: IPlayer.OnInfoListener? = null
    private var onLoadingStatusListener: IPlayer.OnLoadingStatusListener? = null
    private var onStateChangedListener: IPlayer.OnStateChangedListener? = null

    private val tick = object : Runnable {
        // Each tick and each callback is a task of the app: errors are reported and the view re-renders.
        override fun run() = io.dcloud.uts.UTSHost.run { runTick() }
        private fun runTick() {
            if (released || state != STARTED) return
            advanceClock()
            if (positionMs >= durationMs) {
                positionMs = durationMs
                reportPosition()
                if (loop) {
                    onInfoListener?.onInfo(InfoBean(InfoCode.LoopingStart))
                    positionMs = 0L
                    lastClockMs = SystemClock.uptimeMillis()
                    handler.postDelayed(this, TICK_MS)
                } else {
                    changeState(COMPLETION)
                    post { onCompletionListener?.onCompletion() }
                }
            } else {
                reportPosition()
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    /**
     * The duration in ms (0 until prepared). The app reads it both as a Kotlin property (`duration`) and as a Java
     * getter (`getDuration()`), so both shapes exist; the property's JVM getter name is moved aside.
     */
    @get:JvmName("duration")
    val duration: Long
        get() = durationMs

    fun getDuration(): Long = durationMs

    fun setDataSource(vidSts: VidSts) {
        setSource(vidSts.vid)
    }

    fun setDataSource(urlSource: UrlSource) {
        setSource(urlSource.uri)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setSpeed(speed: Float) {
        if (speed <= 0f) return
        if (state == STARTED) advanceClock()
        this.speed = speed
    }

    fun setOption(key: Int, value: Int) {
        options[key] = value
    }

    /** DownloadBitrate: a made-up 2000 kbps while playing, else 0. */
    fun getOption(option: IPlayer.Option): Any = when (option) {
        IPlayer.Option.DownloadBitrate -> if (state == STARTED) 2000f else 0f
    }

    fun setScaleMode(scaleMode: IPlayer.ScaleMode) {
        this.scaleMode = scaleMode
    }

    fun setTraceId(traceId: String) {
        this.traceId = traceId
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    fun surfaceChanged() {}

    fun prepare() {
        if (released) return
        handler.removeCallbacks(tick)
        val generation = ++prepareGeneration
        preparing = true
        post {
            if (generation != prepareGeneration) return@post
            preparing = false
            if (!hasSource || sourceText.isEmpty()) {
                startWhenPrepared = false
                changeState(ERROR)
                post {
                    onErrorListener?.onError(
                        ErrorInfo(ERROR_INVALID_SOURCE, "Invalid data source: the vid and the url are empty.")
                    )
                }
                return@post
            }
            durationMs = durationOf(sourceText)
            positionMs = positionMs.coerceIn(0L, durationMs)
            changeState(PREPARED)
            post {
                onPreparedListener?.onPrepared()
                if (autoPlay || startWhenPrepared) {
                    startWhenPrepared = false
                    start()
                }
            }
        }
    }

    fun start() {
        if (released) return
        if (preparing) {
            startWhenPrepared = true
            return
        }
        when (state) {
            PREPARED, PAUSED, COMPLETION -> {
                if (state == COMPLETION) positionMs = 0L
                lastClockMs = SystemClock.uptimeMillis()
                changeState(STARTED)
                handler.removeCallbacks(tick)
                handler.postDelayed(tick, TICK_MS)
            }
            else -> {}
        }
    }

    fun pause() {
        if (released || state != STARTED) return
        advanceClock()
        handler.removeCallbacks(tick)
        changeState(PAUSED)
    }

    fun stop() {
        if (released) return
        handler.removeCallbacks(tick)
        prepareGeneration++
        preparing = false
        startWhenPrepared = false
        positionMs = 0L
        if (state != IDLE && state != STOPPED) changeState(STOPPED)
    }

    fun seekTo(position: Long) {
        if (released) return
        if (state == STARTED) advanceClock()
        positionMs = if (durationMs > 0) position.coerceIn(0L, durationMs) else position.coerceAtLeast(0L)
        lastClockMs = SystemClock.uptimeMillis()
        if (state == PREPARED || state == STARTED || state == PAUSED) {
            post { onInfoListener?.onInfo(InfoBean(InfoCode.CurrentPosition, positionMs)) }
        }
    }

    fun releaseAsync() {
        handler.removeCallbacks(tick)
        prepareGeneration++
        released = true
        state = IDLE
        onErrorListener = null
        onPreparedListener = null
        onCompletionListener = null
        onInfoListener = null
        onLoadingStatusListener = null
        onStateChangedListener = null
    }

    fun setOnErrorListener(listener: IPlayer.OnErrorListener?) {
        onErrorListener = listener
    }

    fun setOnPreparedListener(listener: IPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setOnCompletionListener(listener: IPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    fun setOnInfoListener(listener: IPlayer.OnInfoListener?) {
        onInfoListener = listener
    }

    fun setOnLoadingStatusListener(listener: IPlayer.OnLoadingStatusListener?) {
        onLoadingStatusListener = listener
    }

    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener?) {
        onStateChangedListener = listener
    }

    private fun setSource(text: String?) {
        if (released) return
        handler.removeCallbacks(tick)
        prepareGeneration++
        preparing = false
        startWhenPrepared = false
        hasSource = true
        sourceText = text ?: ""
        durationMs = 0L
        positionMs = 0L
        changeState(INITIALIZED)
    }

    private fun advanceClock() {
        val now = SystemClock.uptimeMillis()
        positionMs = (positionMs + ((now - lastClockMs) * speed).toLong()).coerceAtMost(durationMs)
        lastClockMs = now
    }

    private fun reportPosition() {
        onInfoListener?.onInfo(InfoBean(InfoCode.CurrentPosition, positionMs))
        onInfoListener?.onInfo(InfoBean(InfoCode.BufferedPosition, (positionMs + BUFFER_AHEAD_MS).coerceAtMost(durationMs)))
    }

    private fun changeState(newState: Int) {
        if (state == newState) return
        state = newState
        post { onStateChangedListener?.onStateChanged(newState) }
    }

    private fun post(block: () -> Unit) {
        handler.post { if (!released) io.dcloud.uts.UTSHost.run(block) }
    }

    private companion object {
        const val IDLE = 0
        const val INITIALIZED = 1
        const val PREPARED = 2
        const val STARTED = 3
        const val PAUSED = 4
        const val STOPPED = 5
        const val COMPLETION = 6
        const val ERROR = 7

        const val TICK_MS = 500L
        const val BUFFER_AHEAD_MS = 10_000L
        const val DEFAULT_DURATION_MS = 60_000L
        val DURATION_IN_QUERY = Regex("[?&]d=(\\d+(?:\\.\\d+)?)")

        fun durationOf(source: String): Long {
            val seconds = DURATION_IN_QUERY.find(source)?.groupValues?.get(1)?.toDoubleOrNull()
            return if (seconds != null && seconds > 0) (seconds * 1000).toLong() else DEFAULT_DURATION_MS
        }
    }
}
