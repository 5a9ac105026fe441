// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls.
package com.aliyun.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.aliyun.player.bean.ERROR_INVALID_SOURCE
import com.aliyun.player.bean.ERROR_IO
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidSts
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A downloader that really writes the file it is asked for, on the main looper:
 * - prepare(vidSts): onPrepared (posted) with one track (index 0, vodFileSize 256 KB); an empty vid gives onError;
 * - start(): writes `<saveDir>/<vid>.mp4` in 16 KB chunks, one posted message per chunk, reporting
 *   onDownloadingProgress 0..100, then onProcessingProgress(100) and onCompletion; [filePath] is that file;
 * - stop() stops writing (the partial file stays), release() also drops the listeners.
 * The file is a minimal MP4 header ("ftyp" box) followed by a "free" box of zeros; it holds no playable video.
 */
class AliMediaDownloader internal constructor(context: Context) {
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var saveDir: String? = null
    private var vid: String? = null
    private var selectedIndex = -1
    private var prepared = false
    private var released = false
    private var generation = 0
    private var output: FileOutputStream? = null

    private var onPreparedListener: OnPreparedListener? = null
    private var onProgressListener: OnProgressListener? = null
    private var onErrorListener: OnErrorListener? = null
    private var onCompletionListener: OnCompletionListener? = null

    /** The file this download writes: `<saveDir>/<vid>.mp4` (empty until prepare has been given a vid). */
    val filePath: String
        get() {
            val v = vid
            return if (v.isNullOrEmpty()) "" else File(saveDir ?: "", "$v.mp4").path
        }

    fun setSaveDir(dir: String) {
        saveDir = dir
    }

    fun prepare(vidSts: VidSts) {
        if (released) return
        cancelWriting()
        vid = vidSts.vid
        prepared = false
        val gen = generation
        handler.post {
            if (released || gen != generation) return@post
            if (vid.isNullOrEmpty()) {
                onErrorListener?.onError(ErrorInfo(ERROR_INVALID_SOURCE, "Invalid data source: the vid is empty."))
            } else {
                prepared = true
                onPreparedListener?.onPrepared(MediaInfo(listOf(TrackInfo(0, FILE_SIZE.toLong()))))
            }
        }
    }

    fun selectItem(index: Int) {
        selectedIndex = index
    }

    fun start() {
        if (released || !prepared) return
        cancelWriting()
        val gen = generation
        val file = File(filePath)
        try {
            file.parentFile?.mkdirs()
            output = FileOutputStream(file)
        } catch (e: IOException) {
            reportIoError(e)
            return
        }
        handler.post {
            if (released || gen != generation) return@post
            onProgressListener?.onDownloadingProgress(0)
            writeChunk(gen, 0)
        }
    }

    fun stop() {
        cancelWriting()
    }

    fun release() {
        cancelWriting()
        released = true
        onPreparedListener = null
        onProgressListener = null
        onErrorListener = null
        onCompletionListener = null
    }

    fun setOnPreparedListener(listener: OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setOnProgressListener(listener: OnProgressListener?) {
        onProgressListener = listener
    }

    fun setOnErrorListener(listener: OnErrorListener?) {
        onErrorListener = listener
    }

    fun setOnCompletionListener(listener: OnCompletionListener?) {
        onCompletionListener = listener
    }

    private fun writeChunk(gen: Int, written: Int) {
        handler.post {
            if (released || gen != generation) return@post
            val out = output ?: return@post
            try {
                val size = minOf(CHUNK_SIZE, FILE_SIZE - written)
                out.write(chunkBytes(written, size))
                val now = written + size
                onProgressListener?.onDownloadingProgress((now.toLong() * 100 / FILE_SIZE).toInt())
                if (now < FILE_SIZE) {
                    writeChunk(gen, now)
                } else {
                    out.close()
                    output = null
                    onProgressListener?.onProcessingProgress(100)
                    onCompletionListener?.onCompletion()
                }
            } catch (e: IOException) {
                cancelWriting()
                reportIoError(e)
            }
        }
    }

    private fun reportIoError(e: IOException) {
        onErrorListener?.onError(ErrorInfo(ERROR_IO, "Cannot write $filePath: ${e.message}"))
    }

    private fun cancelWriting() {
        generation++
        try {
            output?.close()
        } catch (_: IOException) {
        }
        output = null
    }

    /** Bytes [offset, offset + size) of the file: an "ftyp" box, then one "free" box filling the rest with zeros. */
    private fun chunkBytes(offset: Int, size: Int): ByteArray {
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            val pos = offset + i
            if (pos < HEADER.size) bytes[i] = HEADER[pos]
        }
        return bytes
    }

    fun interface OnPreparedListener {
        fun onPrepared(mediaInfo: MediaInfo?)
    }

    interface OnProgressListener {
        fun onDownloadingProgress(percent: Int)

        fun onProcessingProgress(percent: Int)
    }

    fun interface OnErrorListener {
        fun onError(errorInfo: ErrorInfo?)
    }

    fun interface OnCompletionListener {
        fun onCompletion()
    }

    private companion object {
        const val FILE_SIZE = 256 * 1024
        const val CHUNK_SIZE = 16 * 1024

        val HEADER: ByteArray = run {
            val ftyp = byteArrayOf(
                0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte(),
                'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 0, 0, 2, 0,
                'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(),
                'm'.code.toByte(), 'p'.code.toByte(), '4'.code.toByte(), '1'.code.toByte(),
            )
            val freeSize = FILE_SIZE - ftyp.size
            val free = byteArrayOf(
                (freeSize ushr 24).toByte(), (freeSize ushr 16).toByte(), (freeSize ushr 8).toByte(), freeSize.toByte(),
                'f'.code.toByte(), 'r'.code.toByte(), 'e'.code.toByte(), 'e'.code.toByte(),
            )
            ftyp + free
        }
    }
}
