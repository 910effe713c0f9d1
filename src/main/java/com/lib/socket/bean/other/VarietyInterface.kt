package com.lib.socket.bean.other

import androidx.annotation.Keep

/**
 * 自定义币种属性
 */
@Keep
interface VarietyInterface {
    /**
     * Only the symbol is non-null. Every other property may be absent.
     */
    val socketSymbolName: String //  符号
    //合约单位(详情字段)
    val socketContractUnit: String?

    //运算公式
    val socketFormula: Int?
    //运算公式倍率
    val socketFormulaRatio: Double?
    //运算公式价格变动 (String)
    val socketFormulaTick: String?
    //运算公式价格变动反向 (Int)
    val socketFormulaTickReverse: Int?
    //佣金
    val socketCommission: String?

    //固定点数
    val socketFixed: Int?
}
