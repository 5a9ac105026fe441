/*
 * A TypeToken subclass capturing UTSArray<VideoPlayListType>, so the element type survives
 * erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class VideoPlayListArrayToken: TypeToken<UTSArray<VideoPlayListType>>()
