/*
 * Extends BaseBean with front and back items, each null unless supplied.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class KycL2ExampleBean(
    val back: KycL2ExampleItem? = null,
    val front: KycL2ExampleItem? = null,
) : BaseBean()
