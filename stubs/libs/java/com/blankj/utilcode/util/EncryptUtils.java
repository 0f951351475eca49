// Stand-in for utilcode's EncryptUtils (support-library era API), written from the project's callers.
package com.blankj.utilcode.util;

import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    /** Key bytes: X.509 public key, or PKCS#8 private key when isPublicKey is false. Null on failure. */
    public static byte[] encryptRSA(byte[] data, byte[] key, boolean isPublicKey, String transformation) {
        if (data == null || data.length == 0 || key == null || key.length == 0) return null;
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            Key k = isPublicKey ? kf.generatePublic(new X509EncodedKeySpec(key))
                    : kf.generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, k);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
