/*
 * Caches request responses in memory and mirrors the whole map to local storage under the single
 * key "xCacheManager", reloading it when an instance is built. Each entry is keyed by
 * generateCacheKey from the method, URL path and data, and holds the response with its write time
 * in milliseconds. get treats an entry as expired once it is older than the request's cacheTime,
 * or 60 seconds when that is 0, then drops it and persists the smaller map. set writes the entry
 * and, if persisting throws, prunes the older half and retries once.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.toString

@Suppress("USELESS_CAST")
open class xCacheManager() {
    /**
     * Starts empty, so missing stored data leaves an empty cache.
     */
    private var cache: UTSJSONObject = UTSJSONObject();
    init {
        val localCache = getStorageSync("xCacheManager");
        // Only an object replaces the empty map; any other value stored under the key is ignored.
        if (localCache is UTSJSONObject) {
            this.cache = localCache;
        }

    }
    /**
     * The query string is dropped, and object data adds its sorted key names with their values.
     * GET "/a?x=1" with {b:2,a:1} gives "GET_/a_d:a=1,b=2".
     */
    open fun generateCacheKey (config: xRequestOptionsCallBack): String {
        var url = config.url;
        if (url != null) {
            url = url.split("?")?.get(0) ?: url
        }
        // The method is interpolated, so a null method appears as the text "null" in the key.
        var key = "${config.method}" + "_" + (url as String);
        if (config.data != null) {
            if (config.data is UTSJSONObject) {
                if (config.data is UTSJSONObject) {
                    val keys = UTSArray<String>()
                    for (k in resolveUTSKeyIterator(config.data as UTSJSONObject)) {
                        keys.push(k)
                    }
                    val parts = UTSArray<String>()
                    // Sorting makes the key independent of insertion order, so {b:2,a:1} and
                    // {a:1,b:2} map to the same entry.
                    for (k in keys.sort()) {
                        parts.push(k + "=" + "${(config.data as UTSJSONObject).get(k)}")
                    }
                    key += "_d:" + parts.join(",")
                }
            } else {
                // Non-object data is appended as its string form, e.g. data 5 adds "_d:5".
                key += "_d:" + "${toString(config.data, 10)}"
            }

        }
        return key;
    }
    open fun set (config: xRequestOptionsCallBack, response: Any) {
        val key = this.generateCacheKey(config);
        // 更新缓存
        this.cache.set(key, object: UTSJSONObject() {
            var data: Any = response
            var timestamp: Number = Date.now()
        });
        // 持久化
        try {
            setStorageSync("xCacheManager", this.cache);
        }
        catch (e: Throwable) {
            // The new entry has the newest timestamp, so pruning keeps it; the in-memory map still
            // holds it even if the second write also fails.
            this.pruneCache();
            try {
                setStorageSync("xCacheManager", this.cache);
            }
            catch (e: Throwable) {
                // 二次缓存设置失败
                console.error("二次缓存设置失败")
            }
        }
    }
    open fun get (config: xRequestOptionsCallBack): Any? {
        val key = this.generateCacheKey(config);
        val cached = this.cache.getJSON(key);
        if (cached == null) {
            return null;
        }
        // Example: with cacheTime 5000, an entry written at t and read at t+6000 is expired
        // because 6000 > 5000.
        val validTime: Number = if (numberEquals(config.cacheTime, 0)) 60 * 1000 else config.cacheTime;
        val now = Date.now();
        if (now - cached.getNumber("timestamp")!! > validTime) {
            val newCache = UTSJSONObject()
            // A copy without the expired key is built and swapped in, and the reduced map is
            // saved.
            for (k in resolveUTSKeyIterator(this.cache)) {
                if (k != key) {
                    newCache.set(k, this.cache.get(k))
                }
            }
            this.cache = newCache;
            setStorageSync("xCacheManager", newCache);
            return null;
        }
        return cached.getAny("data")
    }
    open fun clear (): Unit {
        // Resets memory and storage together so a later constructor does not reload old entries.
        this.cache = UTSJSONObject()
        removeStorageSync("xCacheManager");
    }
           
    private fun pruneCache (): Unit {
        var keys = UTSArray<String>();
        for (k in resolveUTSKeyIterator(this.cache)) {
            keys.push(k)
        }
        // With 20 or fewer entries nothing is removed, so the retry in set writes the same map
        // again.
        if (keys.length <= 20) return;
        // 按时间戳排序，删除最旧的 1/2
        var sortedKeys = keys.sort(
            fun(a: String, b: String): Number {
                var obj1 = this.cache.get(a)!! as UTSJSONObject;
                var obj2 = this.cache.get(b)!! as UTSJSONObject;

                // Ascending by timestamp puts the oldest entries first.
                return obj1.getNumber("timestamp")!! - obj2.getNumber("timestamp")!!;
            }
        );
        // Example: 25 entries give floor(12.5) = 12 removed and 13 kept, so odd counts keep the
        // larger half.
        val toDelete = io.dcloud.uts.Math.floor(keys.length / 2.0)!!;
        val deleteKeys = sortedKeys.slice(0, toDelete);
        val newCache = UTSJSONObject()

        // 只保留较新的那一半
        var i: Number = toDelete
        while (i < sortedKeys.length) {
            newCache.set(sortedKeys[i], this.cache.get(sortedKeys[i]));
            i++
        }

        this.cache = newCache;
        setStorageSync("xCacheManager", newCache);
        // The logged count is deleteKeys.length, which equals toDelete.
        console.log("\u5DF2\u6E05\u7406" + "${toString(deleteKeys!!.length, 10)}" + "\u4E2A\u65E7\u7F13\u5B58\u9879");
    }
}
