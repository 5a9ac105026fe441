/*
 * Runs a one-at-a-time download queue over the shared episode list. play() loads the list and
 * starts a run, and processQueue() picks the next waiting entry. startDownload() hands that entry
 * to a Downloader whose callbacks update it, save the list and, on success or failure, call
 * processQueue() again. All state lives in the companion object, so there is one queue per
 * process. A non-null downloadingTask is what keeps a second download from starting.
 * cancelCurrentDownload() and resetQueue() stop the active task and put its entry back to waiting.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import uts.sdk.modules.gyqAliyunVideo.Downloader
import uts.sdk.modules.gyqAliyunVideo.VideoDownloaderOption

open class DownLoad {
    companion object {
        var list = UTSArray<EpisodeList>();
        var isPlay = false;
        var currentIndex: Number = -1;
        var downloadingTask: Downloader? = null;
        fun play() {
            // The list is re-read on every call, even while a run is active, so entries added
            // since then are seen by the next processQueue().
            list = useDownLoadList.value as UTSArray<EpisodeList>;
            if (!isPlay) {
                isPlay = true;
                // Failed entries (4) go back to waiting when a new loop starts, so each is tried
                // once per run.
                for (item in list) {
                    if (numberEquals(item.status, 4)) {
                        item.status = 0;
                    }
                }
                processQueue();
            }
        }
        fun processQueue() {
            if (downloadingTask != null) {
                return;
            }
            // next entry that is waiting (0)
            currentIndex = list.findIndex(fun(item): Boolean {
                return numberEquals(item.status, 0);
            }
            );
            if (numberEquals(currentIndex, -1)) {
                // Nothing is waiting, so clearing isPlay lets the next play() begin a new run
                // instead of returning early.
                isPlay = false;
                return;
            }
            startDownload(currentIndex);
        }
        fun startDownload(index: Number) {
            val item = list[index] as EpisodeList;
            // An entry that is already finished (3) is skipped by moving straight on to the next
            // one.
            if (numberEquals(item.status, 3)) {
                console.log("开始下载下一个视频");
                currentIndex = -1;
                processQueue();
                return;
            }
            item.status = 1;
            saveDownloadList();
            val option = VideoDownloaderOption(STSkey.region, item.vod_video_id, STSkey.securityToken, STSkey.accessKeySecret, STSkey.accessKeyId, fun(some: String){
                item.size = 0;
                // The callback's string is parsed into a number, e.g. "1048576" becomes 1048576.
                item.size = isNumber(some);
                item.status = 2;
                saveDownloadList();
            }
            , fun() {
                item.status = 4;
                saveDownloadList();
                // The task is cleared before processQueue, so the next waiting entry can start.
                downloadingTask = null;
                currentIndex = -1;
                processQueue();
            }
            , fun(some: String) {
                item.status = 2;
            }
            , null, fun(filePath: String?){
                if (filePath != null) {
                    // Only the last path segment is kept, e.g. "/a/b/ep1.mp4" stores "ep1.mp4".
                    item.filePath = filePath.split("/").pop() as String;
                }
                item.status = 3;
                saveDownloadList();
                downloadingTask = null;
                currentIndex = -1;
                processQueue();
            }
            );
            // The task is set before prepareWithVid, so from this point processQueue() sees the
            // slot as busy.
            downloadingTask = Downloader();
            downloadingTask!!.prepareWithVid(option);
        }
        private fun updateVideoStatus(index: Number, status: Number) {
            (list[index] as EpisodeList).status = status;
            saveDownloadList();
        }
        fun saveDownloadList() {
            // A new array is assigned so the holder gets a new reference; the entries inside are
            // the same objects. The whole list is then written to storage as JSON under
            // "downLoadList".
            useDownLoadList.value = list.slice();
            setStorageSync("downLoadList", JSON.stringify(useDownLoadList.value));
        }
        fun isNumber(str: String): Number {
            return UTSNumber.from(str);
        }
        fun cancelCurrentDownload() {
            if (downloadingTask != null) {
                downloadingTask!!.destroy();
                downloadingTask = null;
                // Only an index inside the list is put back to waiting (0). The queue is not
                // restarted here.
                if (currentIndex >= 0 && currentIndex < list.length) {
                    updateVideoStatus(currentIndex, 0);
                }
            }
        }
        fun resetQueue() {
            cancelCurrentDownload();
            // After this, play() starts a fresh run instead of returning early.
            isPlay = false;
            currentIndex = -1;
        }
    }
}
