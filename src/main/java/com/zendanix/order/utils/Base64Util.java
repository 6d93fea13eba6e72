/*
 * Thin wrappers over Commons Codec Base64 that convert between byte arrays, Base64 text and UTF-8
 * strings.
 */
package com.zendanix.order.utils;

import cn.hutool.core.util.StrUtil;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

/**
 * base64操作工具类
 */
public class Base64Util {

    /**
     * Base64(byte[]/String)
     *
     * @param key
     * @return
     */
    public static String encode(String key) {
        // The text is encoded from its UTF-8 bytes, matching the UTF-8 decoding in decodeToString,
        // so the two round-trip.
        return Base64.encodeBase64String(key.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Base64(byte[]/String)
     *
     * @param key
     * @return
     */
    public static byte[] decode(byte[] key) {
        return Base64.decodeBase64(key);
    }

    /**
     * Base64(byte[]/String)
     *
     * @param key
     * @return
     */
    public static byte[] decode(String key) {
        return Base64.decodeBase64(key);
    }

    /**
     * Base64(byte[]/String)
     *
     * @param key
     * @return
     */
    public static String encodeToString(byte[] key) {
        return Base64.encodeBase64String(key);
    }

    /**
     * 将base64字符串解码为UTF-8格式的内容字符串(空值按空字符串处理)
     *
     * @param key base64字符
     * @return 解码后的内容字符串
     */
    public static String decodeToString(String key) {
        // Blank or null input is replaced by the empty string before decoding, so the result is ""
        // rather than depending on how the codec treats null or whitespace.
        if (StrUtil.isBlank(key)) {
            key = "";
        }
        return new String(decode(key), StandardCharsets.UTF_8);
    }


}
