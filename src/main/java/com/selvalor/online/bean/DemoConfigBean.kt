/*
 * Wraps a single nullable DemoConfigConfig, so callers must null-check config before use.
 */
package com.selvalor.online.bean

data class DemoConfigBean(
    var config: DemoConfigConfig? = null
)
