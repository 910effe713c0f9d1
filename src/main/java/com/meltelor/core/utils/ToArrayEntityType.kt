package com.meltelor.core.utils

import com.google.gson.reflect.TypeToken

/**
 * @Description：  ArrayList 实体的 TypeToken
 */
class ToArrayEntityType : TypeToken<ArrayList<Any>>() {}
