/*
 * Gson type token for parsing a VarietiesBean.
 */
package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.VarietiesBean
import com.google.gson.reflect.TypeToken

class VarietiesTypeToken : TypeToken<VarietiesBean>()
