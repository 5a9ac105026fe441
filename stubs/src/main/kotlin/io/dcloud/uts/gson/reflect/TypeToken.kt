// Stand-in for the uni-app x runtime: TypeToken records a generic type for JSON.parse, as gson's does.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> {
    val type: Type

    constructor() {
        val sup = javaClass.genericSuperclass
        type = if (sup is ParameterizedType) sup.actualTypeArguments[0] else Any::class.java
    }
}
