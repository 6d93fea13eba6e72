/*
 * Encrypts and decrypts byte arrays with DESede, using the UTF-8 bytes of a password string as the
 * key. Both methods log any failure and return null instead of throwing.
 */
package com.zendanix.order.utils;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES加解密工具类
 */
public class TripleDesUtil {

    private static final Log log = LogFactory.get();
    private static final String LOGGER_MSG = "(3DES解密)";
    /**
     * 定义使用的算法为:3des
     */
    private static final String ALGORITHM = "DESede";

    /**
     * 3DES加密
     *
     * @param password 加密密钥，长度要是24
     * @param src      待加密的内容
     * @return
     */
    public static byte[] encryptMode(String password, byte[] src) {
        try {
            // The key bytes must have a length that DESede accepts; otherwise init throws and null
            // is returned.
            SecretKey deskey = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), ALGORITHM);  //生成密钥
            // Only the algorithm name is given, so the provider's default mode and padding apply,
            // and both sides must resolve to the same ones.
            Cipher c1 = Cipher.getInstance(ALGORITHM);   //实例化负责加密的Cipher工具类
            c1.init(Cipher.ENCRYPT_MODE, deskey);   //初始化为加密模式
            return c1.doFinal(src);
        } catch (Exception e1) {
            log.error("{}3DES加密异常:{}", LOGGER_MSG, e1);
            // Callers have to check for null; ContentHandleUtil.decryptAndUnzip does, turning a
            // null into an empty result.
            return null;
        }
    }


    /**
     * 3DES解密
     *
     * @param password 解密密钥，长度要是24
     * @param src      待解密的内容
     * @return
     */
    public static byte[] decryptMode(String password, byte[] src) {
        try {
            SecretKey deskey = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), ALGORITHM);  //生成密钥
            Cipher c1 = Cipher.getInstance(ALGORITHM);   //实例化负责解密的Cipher工具类
            c1.init(Cipher.DECRYPT_MODE, deskey);   //初始化为解密模式
            return c1.doFinal(src);
        } catch (Exception e2) {
            log.error("{}3DES解密异常:{}", LOGGER_MSG, e2);
            return null;
        }
    }

}
