/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using a key and IV held in
 * static strings and Base64 as the transport form. encrypt turns UTF-8 text into Base64
 * ciphertext. decrypt reverses it and succeeds only with the same key and IV.
 */
package com.landarex.xyyx.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * Key and IV are turned into bytes on every call; their byte lengths must suit AES, with the
     * IV one cipher block long, or cipher.init throws.
     */
    private static String secretKey = "AES_KEY_16_BYTES";
    private static String ivString = "0392039203920300";

    /**
     * Errors reach the caller as checked exceptions, unlike decrypt.
     */
    public static String encrypt(String str) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = secretKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivString.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(str.getBytes("utf-8"));
        return new Decoder.Base64Encoder().encode(encrypted);//此处使用BASE64做转码。
    }

    /**
     * Every failure, whether bad Base64, a wrong key or broken padding, is swallowed and reported
     * as null, so callers must null-check the result.
     */
    public static String decrypt(String str) {
        try {
            byte[] raw = secretKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(ivString.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = new Decoder.Base64Decoder().decode(str);//先用base64解密
            try {
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, "utf-8");
                return originalString;
            } catch (Exception e) {
                return null;
            }
        }catch (Exception e){
            return null;
        }
    }
}
