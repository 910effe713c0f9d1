/*
 * Transforms a String input with one of two operations fixed at construction; flag steers
 * whichever runs, and any non-String input throws ClassCastException.
 */
package app.functional;

import cn.hutool.core.text.split.SplitIter;

import util.HexCodec;

import java.util.function.Function;

// Two string functions in one class; kind selects which one apply runs.
public  final class SwitchFunction implements Function {
    public final boolean flag;
    public final int kind;

    public SwitchFunction(boolean flag,int kind) {
        this.kind = kind;
        this.flag = flag;
    }
    public final Object apply(Object o) {
        switch (kind){
            default: {
                boolean flag = this.flag;
                return SplitIter.e((String) o, flag);
            }
            case 0:  {
                String obj = (String) o;
                // With flag false, kind 0 returns its input unchanged and acts as an identity
                // function.
                return this.flag?HexCodec.trim(obj):obj;
            }
        }
    }
}
