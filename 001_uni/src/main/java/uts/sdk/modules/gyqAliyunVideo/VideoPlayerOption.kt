/*
 * Holds the settings and event callbacks that VideoPlayer.bindView reads. Only url is marked
 * @JsonNotNull and has no default, while every other field is nullable and defaults to null.
 */
package uts.sdk.modules.gyqAliyunVideo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * bindView hands the whole object to its listener classes.
 */
open class VideoPlayerOption (
	@JsonNotNull
	var url : String,
	var poster: String? = null,
	var title: String? = null,
	var region: String? = null,
	var securityToken : String? = null,
	var accessKeySecret : String? = null,
	var accessKeyId : String? = null,
	var duration : Number? = null,
	var width : Number? = null,
	var height : Number? = null,
	var videoId: String? = null,
	var playAuth : String? = null,
	var timeupdateNum : Number? = null,
	var timeupdate : ((position : Number , duration : Number) -> Unit)? = null,
	var waiting : ((isWaiting : Boolean) -> Unit)? = null,
	var loadedmetadata : (() -> Unit)? = null,
	var ended : (() -> Unit)? = null,
	var pause : (() -> Unit)? = null,
	var play : (() -> Unit)? = null,
	var error : (() -> Unit)? = null,
	var onPrepared: ((duration : String) -> Unit)? = null,
	var onStateChanged: ((state : Number) -> Unit)? = null,
): UTSObject() {
}
