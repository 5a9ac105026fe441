package uni.UNI5044020

import io.dcloud.uts.UTSObject

/**
 * The request fields xCacheManager builds its key and lifetime from. A cacheTime of 0 means the
 * default lifetime of 60 s.
 */
open class xRequestOptionsCallBack (
	var url: String? = null,
	var method: String? = null,
	var data: Any? = null,
	var cacheTime: Number = 0,
) : UTSObject()
