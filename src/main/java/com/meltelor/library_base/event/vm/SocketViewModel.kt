package com.meltelor.library_base.event.vm

import androidx.lifecycle.viewModelScope
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.flow.EventFlow

/**
 * One EventFlow per letter, A to Z, all on viewModelScope, so each shares this view model's
 * lifetime. Every flow passes 14 except socketFlowD, which passes 10; keep that difference when
 * adding or reordering flows.
 */
class SocketViewModel : BaseViewModel()  {
    /**
     * A 事件
     */
    val socketFlowA = EventFlow<Any>(viewModelScope, 14)

    /**
     * B 事件
     */
    val socketFlowB = EventFlow<Any>(viewModelScope, 14)

    /**
     * C 事件
     */
    val socketFlowC = EventFlow<Any>(viewModelScope, 14)

    /**
     * D 事件
     */
    val socketFlowD = EventFlow<Any>(viewModelScope, 10)

    /**
     * E 事件
     */
    val socketFlowE = EventFlow<Any>(viewModelScope, 14)

    /**
     * F 事件
     */
    val socketFlowF = EventFlow<Any>(viewModelScope, 14)

    /**
     * G 事件
     */
    val socketFlowG = EventFlow<Any>(viewModelScope, 14)

    /**
     * H 事件
     */
    val socketFlowH = EventFlow<Any>(viewModelScope, 14)

    /**
     * I 事件
     */
    val socketFlowI = EventFlow<Any>(viewModelScope, 14)

    /**
     * J 事件
     */
    val socketFlowJ = EventFlow<Any>(viewModelScope, 14)

    /**
     * K 事件
     */
    val socketFlowK = EventFlow<Any>(viewModelScope, 14)

    /**
     * L 事件
     */
    val socketFlowL = EventFlow<Any>(viewModelScope, 14)

    /**
     * M 事件
     */
    val socketFlowM = EventFlow<Any>(viewModelScope, 14)

    /**
     * N 事件
     */
    val socketFlowN = EventFlow<Any>(viewModelScope, 14)

    /**
     * O 事件
     */
    val socketFlowO = EventFlow<Any>(viewModelScope, 14)

    /**
     * P 事件
     */
    val socketFlowP = EventFlow<Any>(viewModelScope, 14)

    /**
     * Q 事件
     */
    val socketFlowQ = EventFlow<Any>(viewModelScope, 14)

    /**
     * R 事件
     */
    val socketFlowR = EventFlow<Any>(viewModelScope, 14)

    /**
     * S 事件
     */
    val socketFlowS = EventFlow<Any>(viewModelScope, 14)

    /**
     * T 事件
     */
    val socketFlowT = EventFlow<Any>(viewModelScope, 14)

    /**
     * U 事件
     */
    val socketFlowU = EventFlow<Any>(viewModelScope, 14)

    /**
     * V 事件
     */
    val socketFlowV = EventFlow<Any>(viewModelScope, 14)

    /**
     * W 事件
     */
    val socketFlowW = EventFlow<Any>(viewModelScope, 14)

    /**
     * X 事件
     */
    val socketFlowX = EventFlow<Any>(viewModelScope, 14)

    /**
     * Y 事件
     */
    val socketFlowY = EventFlow<Any>(viewModelScope, 14)

    /**
     * Z 事件
     */
    val socketFlowZ = EventFlow<Any>(viewModelScope, 14)

}
