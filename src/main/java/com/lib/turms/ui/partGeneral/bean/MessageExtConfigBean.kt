/*
 * Carries an optional id that can be serialized to JSON through the shared Gson instance or passed
 * between Android components as a Parcelable.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.GsonUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
class MessageExtConfigBean(

    var id: Long? = null

) : TurmsBaseBean(), Parcelable {
    fun toJson(): String = GsonUtil.gson.toJson(this)
    override fun describeContents() = 0
}
