package com.rennotix.yuanmeng.journey.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the account fields (mobile number, password) that the sign-in requests send, so they
 * do not travel as plain text in the request body: UTF-8, then Base64 without line breaks. The
 * server decodes them the same way.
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
