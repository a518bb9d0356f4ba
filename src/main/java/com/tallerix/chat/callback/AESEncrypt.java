package com.tallerix.chat.callback;

import android.util.Base64;

import com.orhanobut.logger.Logger;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the data field of the server's answers: Base64 text of AES/CBC/PKCS5Padding
 * ciphertext under a 16-byte key and IV, both read once from the settings tallerix.aes.key and
 * tallerix.aes.iv (the server encrypts with the same pair).
 */
public class AESEncrypt {

    private static final String KEY = System.getProperty("tallerix.aes.key", "tallerix-aeskey!");
    private static final String IV = System.getProperty("tallerix.aes.iv", "tallerix-aes-iv!");

    public static String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.d("AESEncrypt decrypt failed: " + e);
            return "";
        }
    }
}
