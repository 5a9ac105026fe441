/*
 * Parses a CSS-style color string into an RGBA with 0–255 channels and a 0–1 alpha. hexToRgb tries
 * the '#' hex forms first, then rgb()/rgba() notation. An empty string yields transparent 0,0,0,0,
 * and any other unmatched input yields opaque black.
 */
package uts.sdk.modules.xDesign

import io.dcloud.uts.*

open class RGBA {
	var r: Number
	var g: Number
	var b: Number
	var a: Number
	constructor(r: Number, g: Number, b: Number, a: Number){
		this.r = r
		this.g = g
		this.b = b
		this.a = a
	}
}


fun hexToRgb (sColors: String): RGBA {

	// 检查颜色是否为空
	if (sColors == "") {
		return RGBA(0, 0, 0, 0)
	}

	// 匹配带有 ‘#’ 的 3 / 6 / 8 位 hex 颜色
	val reg = UTSRegExp("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})\$", "")
	var sColor = sColors.toLowerCase()
	if (sColor != "" && reg.test(sColor) == true) {
		// The three-digit shorthand doubles each digit, e.g. '#f0a' becomes '#ff00aa', so the
		// six-digit slicing below works for both forms.
		if (sColor.length == 4) {
			var sColorNew = "#"
			for (i in 1 until 4) {
				sColorNew = sColorNew + sColor.slice(i, i + 1) + sColor.slice(i, i + 1)
			}
			sColor = sColorNew
		}

		

		// 处理六位的颜色值和八位的颜色值
		val sColorChange: UTSArray<Number> = UTSArray()
		
		sColorChange.push(parseInt(sColor.substring(1, 3), /* radix = */ 16))
		sColorChange.push(parseInt(sColor.substring(3, 5), /* radix = */ 16))
		sColorChange.push(parseInt(sColor.substring(5, 7), /* radix = */ 16))
		if (sColor.length == 9) {
			// The fourth hex pair becomes alpha in 0–1, e.g. '80' is 128, and 128/255 ≈ 0.502.
			sColorChange.push(parseInt(sColor.substring(7, 9), /* radix = */ 16) / 255)
		}
		
		return RGBA(sColorChange[0], sColorChange[1], sColorChange[2], if (sColorChange.length == 4) { sColorChange[3] } else { 1 })

	}

	// 处理 rgb 格式(RGB)的颜色值
	if (UTSRegExp("^(rgb|RGB|rgba|RGBA)", "").test(sColor) == true) {
		// Strips the brackets and the function name, then splits on commas, e.g. 'rgba(255, 0, 0,
		// 0.5)' gives '255', ' 0', ' 0', ' 0.5'.
		var sColorChange = sColor.replace(UTSRegExp("(?:\\(|\\)|rgba|rgb|RGB|RGBA)*", "g"), "").split(",")
		
		val sColorList = sColorChange.map<Number>(fun(sNum): Number {
			return parseInt(sNum)
		})

		if (sColorList.length < 3) {// 颜色值长度不合格
			return RGBA(0, 0, 0, 1)
		} else {
			if (sColorList.length == 3) {
				// Appending '1' to the string list makes the alpha read below default to opaque
				// when only three components were given.
				sColorChange.push("1")
			}
			
			return RGBA(sColorList[0], sColorList[1], sColorList[2], parseFloat(sColorChange[3]))
		}

	}

	// 未找到合法颜色则以黑色输出
	return RGBA(0, 0, 0, 1)

}
