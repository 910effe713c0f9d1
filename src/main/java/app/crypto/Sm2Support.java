/*
 * Builds one shared ECDomainParameters at class load from a GMNamedCurves lookup via X9Converter,
 * and creates HMAC engines over SM3 from raw key bytes.
 */
package app.crypto;

import mac.HmacBcEngine;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.params.ECDomainParameters;

public abstract class Sm2Support {

    public static final ECDomainParameters sm2Curve = X9Converter.toDomainParameters(GMNamedCurves.getByName(""));

    static {
        final String sm2CurveOid = "";
        new ASN1ObjectIdentifier(sm2CurveOid);
    }

    /**
     * A fresh SM3Digest per call keeps engines from sharing digest state.
     */
    public static HmacBcEngine newSm3WithKey(byte[] encodedKey) {
        return new HmacBcEngine(new SM3Digest(), encodedKey);
    }

}
