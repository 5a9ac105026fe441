/*
 * Exposes the framework's appVm, cast to GenApp, through two identical properties, vm and `$vm`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp?
        get() = appVm as GenApp?
    open val `$vm`: GenApp?
        get() = appVm as GenApp?
}
