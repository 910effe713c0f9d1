/*
 * Writes a hide-bars flag into the supplied bundle from the uri's hiddenBar parameter; it does not
 * launch anything.
 */
package com.selvalor.online.utils.helper

import android.net.Uri
import android.os.Bundle
import com.selvalor.libframework.extraFunction.value.ValueUtils

class JumpToHideBarAction(
    private val bundle: Bundle,
    private val uri: Uri,
) : () -> Unit {
    override fun invoke() {
        val hiddenBarStr = uri.getQueryParameter("hiddenBar")
        val hiddenBar = ValueUtils.toIntOrDefault(hiddenBarStr)
        // Only a value that parses to 1 sets true. For example, hiddenBar=1 gives true and
        // hiddenBar=2 gives false.
        val hiddenBarBoolean = hiddenBar == 1
        bundle.putBoolean("hide_toolbar_and_status_bar", hiddenBarBoolean)
    }
}
