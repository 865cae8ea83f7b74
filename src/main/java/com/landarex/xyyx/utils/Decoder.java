/*
 * Wraps java.util.Base64 in two small objects, one per direction.
 */
package com.landarex.xyyx.utils;

import java.util.Base64;

/**
 * Base64 转码（AesUtil 使用）
 */
public class Decoder {

    public static class Base64Encoder {
        public String encode(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    }

    public static class Base64Decoder {
        public byte[] decode(String str) {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet.
            return Base64.getMimeDecoder().decode(str);
        }
    }
}
