/*
 * Converts elliptic-curve key material into BouncyCastle ECPrivateKeyParameters or
 * ECPublicKeyParameters over a caller-supplied domain. Strings and unsigned byte arrays become
 * BigIntegers first and then pass through the BigInteger builders. The string, BigInteger,
 * coordinate and JCA converters return null for null input. JCA keys go through ECUtil, and
 * encoded points go through the curve's decodePoint. The two OpenSSH helpers only wrap raw
 * encodings in key specs.
 */
package app.crypto;

import cn.hutool.crypto.CryptoException;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.KeySpec;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jcajce.spec.OpenSSHPrivateKeySpec;
import org.bouncycastle.jcajce.spec.OpenSSHPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;

public abstract class EcKeys {

    public static KeySpec openSshPublicKeySpec(byte[] openSshEncoding) {
        return new OpenSSHPublicKeySpec(openSshEncoding);
    }

    public static KeySpec openSshPrivateKeySpec(byte[] openSshEncoding) {
        return new OpenSSHPrivateKeySpec(openSshEncoding);
    }

    public static ECPrivateKeyParameters fromStringPrivateKey(String d, ECDomainParameters spec) {
        // The text goes through StringBytesDecoder, so hex or Base64 both work. The bytes are read
        // as an unsigned magnitude, so a leading 0x80 byte still gives a positive scalar.
        return d == null ? null : createPrivateKeyParams(BigIntegers.fromUnsignedByteArray(StringBytesDecoder.toBytes(d)), spec);
    }

    public static ECPrivateKeyParameters fromBytesPrivateKeyParams(byte[] d, ECDomainParameters spec) {
        // Unlike the string and BigInteger variants, no null check guards d here.
        return createPrivateKeyParams(BigIntegers.fromUnsignedByteArray(d), spec);
    }

    public static ECPrivateKeyParameters createPrivateKeyParams(BigInteger d, ECDomainParameters spec) {
        return d == null ? null : new ECPrivateKeyParameters(d, spec);
    }

    public static ECPublicKeyParameters createPublicKeyParams(BigInteger x, BigInteger y, ECDomainParameters spec) {
        // If either coordinate is null the result is null rather than a partial key; otherwise the
        // point is built on the curve from spec.
        return (x == null || y == null) ? null : createPublicKeyFromPoint(spec.getCurve().createPoint(x, y), spec);
    }

    public static ECPublicKeyParameters createPublicKeyFromCoords(byte[] x, byte[] y, ECDomainParameters spec) {
        return (x == null || y == null) ? null : createPublicKeyParams(BigIntegers.fromUnsignedByteArray(x), BigIntegers.fromUnsignedByteArray(y), spec);
    }

    public static ECPrivateKeyParameters toPrivateKeyParams(PrivateKey privateKey) {
        ECPrivateKeyParameters privateKeyParameter;
        try {
            // InvalidKeyException from ECUtil is rethrown as the unchecked CryptoException; a null
            // key returns null.
            privateKeyParameter = privateKey == null ? null : (ECPrivateKeyParameters) ECUtil.generatePrivateKeyParameter(privateKey);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        }
        return privateKeyParameter;
    }

    public static ECPublicKeyParameters toPublicKeyParams(PublicKey publicKey) {
        ECPublicKeyParameters publicKeyParameter;
        try {
            publicKeyParameter = publicKey == null ? null : (ECPublicKeyParameters) ECUtil.generatePublicKeyParameter(publicKey);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        }
        return publicKeyParameter;
    }

    public static ECPublicKeyParameters createPublicKeyFromPoint(ECPoint Q, ECDomainParameters spec) {
        return new ECPublicKeyParameters(Q, spec);
    }

    public static ECPublicKeyParameters decodePublicKeyParams(byte[] q, ECDomainParameters spec) {
        return createPublicKeyFromPoint(spec.getCurve().decodePoint(q), spec);
    }
}
