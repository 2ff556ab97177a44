/*
 * Hashes a text's UTF-8 bytes with MD5 and writes the 16-byte digest as lower-case hex.
 */
package com.garnera.AntMall.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lower-case hex digits, as the pay password is sent.
 */
public class MD5 {
    public static String MD5Encode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero of each byte, so the 16 bytes always give 32 digits:
                // a byte of 0x0a becomes "0a", not "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; wrapping it keeps the
            // method free of a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
