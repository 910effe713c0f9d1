package okio.internal

import app.events.UiModeManager
import com.obribex.uimode.intef.InflaterSupport
import com.obribex.uimode.intef.UiApply

/**
 * The inflater support of the ui-mode manager (UiModeManager.lruCache): an attribute takes part
 * when the manager has a UiApply for it, and its value when that UiApply accepts the value's
 * resource type.
 */
class UiModeInflaterSupport : InflaterSupport {

    override fun isUiModeAttr(attrName: String?): Boolean =
        attrName != null && UiModeManager.viewAttrMap.containsKey(attrName)

    /** A resource id found in a layout attribute is usable when it is set (not 0). */
    override fun isResIdValid(resId: Int?): Boolean = resId != null && resId != 0

    override fun isValueApplicable(attrName: String?, resTypeName: String?): Boolean =
        (UiModeManager.viewAttrMap[attrName] as? UiApply)?.accepts(resTypeName) == true
}
