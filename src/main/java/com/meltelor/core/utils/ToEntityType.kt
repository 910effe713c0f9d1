package com.meltelor.core.utils

import com.google.gson.reflect.TypeToken

/**
 * @Description：  对象实例的 TypeToken
 */
class ToEntityType : TypeToken<Any>() {}
