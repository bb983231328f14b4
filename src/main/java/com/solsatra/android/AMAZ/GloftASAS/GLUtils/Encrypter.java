/*
 * One static method that turns text into a reversible token that can go in a URL.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts a query for the maker's server: the text's bytes are XORed with a key and written in
 * URL-safe Base64, so the same input always gives the same output and it fits in a URL query.
 */
public class Encrypter {
    private static final byte[] KEY = "GloftASAS".getBytes(StandardCharsets.UTF_8);

    public static String crypt(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            // Byte i uses KEY[i % KEY.length], so the key wraps back to its start once the text is
            // longer than the key. XORing the decoded bytes with the same key again gives the text
            // back.
            bytes[i] ^= KEY[i % KEY.length];
        }
        // No padding and no line wrapping, so the output holds no = signs or newlines.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
