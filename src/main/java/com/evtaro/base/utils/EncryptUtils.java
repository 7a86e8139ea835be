/*
 * Symmetric string encryption with a 16-byte key, so AES-128. The output bytes are the 16-byte IV
 * followed by the cipher text. Encrypt draws a fresh IV on each call, so the same text gives
 * different output each time, and Decrypt reads the IV back from the first 16 bytes.
 */
package com.evtaro.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV put before the cipher text, all as Base64; used for the API traffic and
 * the devcode file.
 */
public class EncryptUtils {
    private static final byte[] KEY = "evtaro.qr.aeskey".getBytes(StandardCharsets.UTF_8);
    private static final String CIPHER = "AES/CBC/PKCS5Padding";

    public static String Encrypt(String str) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            // For example, a 5-byte text pads to one 16-byte block, so out is 32 bytes and the
            // Base64 string is 44 characters.
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            // Any failure, a null input included, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty, missing or undecryptable input gives "".
     */
    public static String Decrypt(String str) {
        try {
            // Whitespace around the Base64 is trimmed. Input shorter than 16 bytes, a wrong key or
            // bad padding all end in the catch below.
            byte[] in = Base64.getDecoder().decode(str.trim());
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
