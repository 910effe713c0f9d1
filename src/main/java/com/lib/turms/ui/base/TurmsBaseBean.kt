/*
 * Common Serializable base type that the library's bean classes can extend.
 */
package com.lib.turms.ui.base

import java.io.Serializable

abstract class TurmsBaseBean : Serializable
