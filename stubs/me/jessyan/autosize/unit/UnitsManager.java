// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): whether sp
// sizes are fitted along with dp.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean mSupportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        mSupportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return mSupportSP;
    }
}
