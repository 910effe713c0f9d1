/*
 * Arithmetic and parenthesis operators, each paired with its symbol and an integer priority, with
 * a lookup from symbol to constant.
 */
package com.meltelor.library_base.utils;

enum BigDecimalUtil$Operator {

    ADD("+", 4),
    SUBTRACT("-", 4),
    MULTIPLY("*", 3),
    DIVIDE("/", 3),
    PARENTHESIS_LEFT("(", 1),
    PARENTHESIS_RIGHT(")", 16),;

    /**
     * Symbol matched exactly by getByCode, for example "*" for MULTIPLY.
     */
    private String code;
    private int    priority;

    BigDecimalUtil$Operator(String code, int priority) {
        this.code = code;
        this.priority = priority;
    }

    /**
     * 根据运算符code获取枚举对象
     */
    public static BigDecimalUtil$Operator getByCode(String code) {
        // Linear search over all six constants; the first constant whose code equals the argument
        // wins.
        for (BigDecimalUtil$Operator op : BigDecimalUtil$Operator.values()) {
            if (op.getCode().equals(code)) {
                return op;
            }
        }
        // Reached for an unknown symbol and also for a null argument, since equals(null) is false.
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getPriority() {
        return priority;
    }
}
