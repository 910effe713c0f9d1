package okio.internal

import app.events.UiModeManager
import com.obribex.uimode.intef.InflaterSupport
import com.obribex.uimode.intef.UiApply

/**
 * One short-named class with two jobs, by kind:
 * - 4: options of one ping (the network test's defaults, a 5 s reply timeout and a time to live
 *   of 128, which the ping command applies);
 * - 11: the inflater support of the ui-mode manager (UiModeManager.lruCache): an attribute takes
 *   part when the manager has a UiApply for it, and its value when that UiApply accepts the
 *   value's resource type.
 */
class h_2(private val kind: Int) : InflaterSupport {

    override fun isUiModeAttr(attrName: String?): Boolean =
        attrName != null && UiModeManager.viewAttrMap.containsKey(attrName)

    /** A resource id found in a layout attribute is usable when it is set (not 0). */
    override fun isResIdValid(resId: Int?): Boolean = resId != null && resId != 0

    override fun isValueApplicable(attrName: String?, resTypeName: String?): Boolean =
        (UiModeManager.viewAttrMap[attrName] as? UiApply)?.accepts(resTypeName) == true
}
