package com.rennotix.yuanmeng.journey.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the account fields (mobile number, password) that the sign-in requests send: UTF-8,
 * then Base64 without line breaks, the form the server decodes. Base64 hides nothing; it is no
 * encryption.
 */
public final class EncryptUtils {
    private EncryptUtils() {
    }

    public static String encrypt(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
