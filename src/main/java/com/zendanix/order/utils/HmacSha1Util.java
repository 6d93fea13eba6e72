package com.zendanix.order.utils;

import cn.hutool.core.map.MapUtil;
import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/**
 * HmacSHA1签名工具类
 */
public class HmacSha1Util {

    /**
     * 生成签名:签名用地址 + 按键排序的 key=value(以&连接),以密钥值做HmacSHA1后base64
     *
     * @param signUrl   签名用地址(请求方式 + 去掉协议头的请求地址 + "?")
     * @param sortMap   参与签名的参数
     * @param secretKey 密钥值
     * @return 签名值
     */
    public static String genSign(String signUrl, TreeMap<String, String> sortMap, String secretKey) {
        // MapUtil.join keeps the TreeMap order, so parameters are signed sorted by key. For
        // example, "POSTexample.com/api?" plus "a=1&b=2".
        String signText = signUrl + MapUtil.join(sortMap, "&", "=");
        // A null secretKey throws NullPointerException here.
        return Base64Util.encodeToString(SecureUtil.hmacSha1(secretKey.getBytes(StandardCharsets.UTF_8)).digest(signText));
    }
}
