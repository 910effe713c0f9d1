/*
 * Wraps a Cipher for one transformation string, using the shared BouncyCastle provider when
 * GlobalBouncyCastleProvider supplies one; params and random start null for callers to set.
 */
package app.crypto;

import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.GlobalBouncyCastleProvider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * 加解密器持有
 */
public final class CipherHolder {

    public final Cipher cipher;
    /**
     * 算法参数
     */
    public AlgorithmParameterSpec params;
    /**
     * 随机数生成器
     */
    public SecureRandom random;

    public CipherHolder(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        final Provider provider = GlobalBouncyCastleProvider.INSTANCE.getProvider();
        try {
            // Any failure from getInstance, such as an unknown algorithm or padding, is rethrown
            // as the unchecked CryptoException.
            cipher = (null == provider) ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

}
