/*
 * Hutool MAC engine backed by a Bouncy Castle HMac over any supplied digest. The constructors wrap
 * a raw key as a KeyParameter, initialise the HMac and store it. From then on, the update, finish,
 * reset and query methods all act on that one instance.
 */
package mac;

import cn.hutool.crypto.digest.mac.MacEngine;

import com.google.common.base.c_2;

import java.io.InputStream;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

public final class HmacBcEngine implements MacEngine {
    public Mac mac;

    public HmacBcEngine(Digest digest, byte[] key) {
        this(digest, new KeyParameter(key));
    }

    public HmacBcEngine(Digest digest, CipherParameters parameters) {
        HMac hmac = new HMac(digest);
        this.initMac(hmac, parameters);
    }

    @Override
    public final byte[] doFinal() {
        // The output buffer is sized from the MAC length, which for HMAC is the digest size.
        // Bouncy Castle's doFinal also resets the MAC for reuse.
        byte[] result = new byte[this.getMacLength()];
        this.mac.doFinal(result, 0);
        return result;
    }

    /**
     * The MAC is initialised before it is stored, so the field never holds an uninitialised
     * instance set by this method.
     */
    public final void initMac(Mac mac, CipherParameters params) {
        mac.init(params);
        this.mac = mac;
    }

    @Override
    public final void b(int length, byte[] data) {
        this.mac.update(data, 0, length);
    }

    @Override
    public final int getMacLength() {
        return this.mac.getMacSize();
    }

    @Override
    public final byte[] digest(InputStream stream, int bufferLength) {
        return c_2.c(this, stream, bufferLength);
    }

    @Override
    public final String getAlgorithm() {
        return this.mac.getAlgorithmName();
    }

    @Override
    public final void reset() {
        this.mac.reset();
    }
}
