/*
 * Copies the curve, generator, order and cofactor of an X9ECParameters into a BouncyCastle
 * ECDomainParameters.
 */
package app.crypto;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;

public abstract class X9Converter {

    public static ECDomainParameters toDomainParameters(X9ECParameters ecP) {
        return new ECDomainParameters(ecP.getCurve(), ecP.getG(), ecP.getN(), ecP.getH());
    }

}
