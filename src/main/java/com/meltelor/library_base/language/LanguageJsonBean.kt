/*
 * Holds a language pack: a version string and an optional map from text key to localized text.
 */
package com.meltelor.library_base.language

import java.util.HashMap

data class LanguageJsonBean(val version:String ="", val data:HashMap<String,String> ?= null)
