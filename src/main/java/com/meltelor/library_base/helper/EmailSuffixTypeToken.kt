/*
 * Gson type token for reading a list of strings.
 */
package com.meltelor.library_base.helper

import com.google.gson.reflect.TypeToken

class EmailSuffixTypeToken : TypeToken<List<String>>()
