/*
 * Implements the same Hutool MAC engine contract over a JCE javax.crypto.Mac held in a public
 * field. Each method forwards to that Mac, so it must be assigned and initialised before any call.
 */
package mac;

import cn.hutool.crypto.digest.mac.MacEngine;

import com.google.common.base.c_2;

import java.io.InputStream;

import javax.crypto.Mac;

public final class HmacJceEngine implements MacEngine {
    public Mac mac;

    @Override
    public final byte[] doFinal() {
        // JCE doFinal returns the finished MAC and resets the Mac, so a new computation can start
        // at once.
        return this.mac.doFinal();
    }

    @Override
    public final void b(int length, byte[] data) {
        // Adds the first length bytes of data to the MAC.
        this.mac.update(data, 0, length);
    }

    @Override
    public final int getMacLength() {
        return this.mac.getMacLength();
    }

    @Override
    public final byte[] digest(InputStream stream, int bufferLength) {
        return c_2.c(this, stream, bufferLength);
    }

    @Override
    public final String getAlgorithm() {
        return this.mac.getAlgorithm();
    }

    @Override
    public final void reset() {
        this.mac.reset();
    }
}
