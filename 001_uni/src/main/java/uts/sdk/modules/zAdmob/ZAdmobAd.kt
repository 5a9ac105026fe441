package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 可以根据实现类型去添加属性
open class ZAdmobAd(@JsonNotNull open var ad: Any) : UTSObject()
