package com.lib.turms.ui.partGeneral.bean

/**
 * Reads a message part's description, two links and two button texts once, replacing null with an
 * empty string.
 */
class RoutePart(val bean :MessagePart) {

    val desc :String = bean.getContentString()?:""

    val routeLink :String = bean.getContentValue()?:""

    val routeLink2 :String = bean.getContentValue3()?:""

    val buttonText :String = bean.getContentValue2()?:""

    val buttonText2 :String = bean.getContentValue4()?:""
}
