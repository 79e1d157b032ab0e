package com.dramevex.library.common.ext

import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of obj's direct superclass, e.g. FooVM for
 * class A : BaseDbActivity<FooVM, ABinding>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
