/*
 * Builds six-character passwords from 36 lowercase letters and digits drawn with SecureRandom,
 * giving 36^6 = 2,176,782,336 possible values.
 */
package com.evtaro.work.utils;

import java.security.SecureRandom;

/**
 * Access passwords of encrypted codes.
 */
public class PwdGen {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final int LENGTH = 6;

    public static String gen() {
        SecureRandom random = new SecureRandom();
        StringBuilder pwd = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            pwd.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return pwd.toString();
    }
}
