/*
 * Holds a person's identity details in nullable, serializable fields and exposes them through
 * getters that substitute defaults for unset values. The update method merges in another instance,
 * copying only the fields that instance has set, so a partial copy can refresh this one without
 * erasing values already known.
 */
package com.meltelor.library_base.bean

import io.reactivex.internal.observers.ValueFormatUtils
import java.io.Serializable

class IdentifyInfoBean : Serializable {

    private var areaCode: String? = null

    private var realName: String? = null

    private var idCard: String? = null

    private var status: Int? = null

    private var name: String? = null

    private var type: Int? = 0

    private var checkLevel: Int? = null


    fun getAreaCode(): String {
        return areaCode ?: ""
    }

    fun setAreaCode(areaCode: String?) {
        this.areaCode = areaCode
    }

    fun getRealName(): String {
        return realName ?: ""
    }

    fun setRealName(realName: String?) {
        this.realName = realName
    }

    fun getIdCard(): String {
        return idCard ?: ""
    }

    fun setIdCard(idCard: String?) {
        this.idCard = idCard
    }

    /**
     * Returns -1 when status is unset, so callers cannot tell that apart from a stored -1.
     */
    fun getStatus(): Int {
        return status ?: -1
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun getName(): String {
        return name ?: ""
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getType(): Int {
        return ValueFormatUtils.toInt(type)
    }

    fun setType(type: Int) {
        this.type = type
    }


    /**
     * Unlike the other getters, this one passes null through with no default.
     */
    fun getCheckLevel(): Int? {
        return checkLevel
    }

    fun setCheckLevel(checkLevel: Int?) {
        this.checkLevel = checkLevel
    }

    /**
     * Copies each non-null field of info over this one, and a null info changes nothing; an info
     * with only status 2 set changes status alone.
     */
    fun update(info: IdentifyInfoBean?) {
        if (info != null) {
            info.areaCode?.let {
                areaCode = it
            }
            info.realName?.let {
                realName = it
            }
            info.idCard?.let {
                idCard = it
            }
            info.status?.let {
                status = it
            }
            info.name?.let {
                name = it
            }
            info.type?.let {
                type = it
            }
            info.checkLevel?.let {
                checkLevel = it
            }
        }
    }
}
