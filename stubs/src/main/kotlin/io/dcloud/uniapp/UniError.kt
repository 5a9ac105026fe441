// Stand-in for the uni-app x runtime: the error a failed uni API call hands its fail callback.
package io.dcloud.uniapp

open class UniError(val errCode: Number = 0, val errMsg: String = "") : Exception(errMsg)
