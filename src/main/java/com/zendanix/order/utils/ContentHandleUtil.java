/*
 * Converts message bodies between plain text and their wire form, and signs requests. Outgoing
 * text goes through optional 3DES encryption, then optional GZIP compression, then Base64;
 * incoming text is undone in the reverse order. Each optional step runs only when its flag equals
 * ENCRYPTCODE_1 or ZIPCODE_1. The 3DES password is the first PASSWORD_SIZE characters of the
 * secret key. Signing combines a method-and-address prefix with a key-sorted parameter map and
 * passes both to HmacSha1Util.
 */
package com.zendanix.order.utils;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;

import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/**
 * @description: 内容处理工具类
 */
public class ContentHandleUtil {

    private static final Log log = LogFactory.get();
    private static final String LOGGER_MSG = "(加解密接口)";

    /**
     * 将解析body数据(加解密、解base64、解压缩)
     * 1、将body字段解base64
     * 2、将数据解压缩(zipCode)
     * 3、将数据解密(encryptCode)
     *
     * @param zipCode
     * @param encryptCode
     * @param content
     * @param secretKey
     * @return
     */
    public static String decryptAndUnzip(String zipCode, String encryptCode, String content, String secretKey) {
        // Every failure path that is caught logs and returns this empty string, so a failed step
        // is reported as "" rather than as an exception.
        String result = "";
        //base64解decode
        byte[] de = content.getBytes();
        try {
            de = Base64Util.decode(de);
        } catch (Exception e) {
            log.error("{}base64解密出现异常:{}", LOGGER_MSG, e);
            return result;
        }

        //zipCode是否需要解压缩
        if (ConfigureConstant.ZIPCODE_1.equals(zipCode)) {
            // Decompression runs before decryption because encryptAndZip compresses after
            // encrypting, so the steps must be undone in reverse.
            try {
                de = GzipUtils.decompress(de);
            } catch (Exception e) {
                log.error("{}解压缩出现异常:{}", LOGGER_MSG, e);
                return result;
            }
        }

        //encryptCode是否需要解密
        if (ConfigureConstant.ENCRYPTCODE_1.equals(encryptCode)) {
            // secretKey must be at least PASSWORD_SIZE characters long, because this substring
            // sits outside the try. It takes the same slice as the password that encryptAndZip
            // uses.
            String password = secretKey.substring(0, ConfigureConstant.PASSWORD_SIZE);
            try {
                de = TripleDesUtil.decryptMode(password, de);
            } catch (Exception e) {
                log.error("{}3DES解密出现异常:{}", LOGGER_MSG, e);
                return result;
            }
        }
        // TripleDesUtil reports failure by returning null instead of throwing, so this check turns
        // a failed decryption into the empty result.
        if (de != null) {
            result = new String(de, StandardCharsets.UTF_8);
        }
        return result;

    }

    /**
     * 将需要提交数据(加解密、base64加密、压缩)
     * 1、将body字段加密(encryptCode)
     * 2、将数据压缩(zipCode)
     * 3、将数据base64加密
     *
     * @param encryptCode
     * @param content
     * @param secretKey
     * @param zipCode
     * @return
     */
    public static String encryptAndZip(String zipCode, String encryptCode, String content, String secretKey) {
        String result = "";
        // The steps run encrypt, compress, then Base64; decryptAndUnzip undoes them in the
        // opposite order.
        byte[] de = content.getBytes(StandardCharsets.UTF_8);
        //encryptCode是否需要加密
        if (ConfigureConstant.ENCRYPTCODE_1.equals(encryptCode)) {
            String password = secretKey.substring(0, ConfigureConstant.PASSWORD_SIZE);
            try {
                de = TripleDesUtil.encryptMode(password, de);
            } catch (Exception e) {
                log.error("{}3DES加密出现异常:{}", LOGGER_MSG, e);
                return result;
            }
        }

        //zipCode是否需要压缩
        if (ConfigureConstant.ZIPCODE_1.equals(zipCode)) {
            try {
                de = GzipUtils.compress(de);
            } catch (Exception e) {
                log.error("{}GZIP压缩出现异常:{}", LOGGER_MSG, e);
                return result;
            }
        }
        try {
            result = Base64Util.encodeToString(de);
        } catch (Exception e) {
            log.error("{}base64压缩出现异常:{}", LOGGER_MSG, e);
            return result;
        }
        return result;
    }

    /**
     * 生成签名
     *
     * @param dxhyInterfaceRequest
     * @return
     */
    public static String getSignature(DxhyInterfaceRequest dxhyInterfaceRequest) {
        // The content signed is whatever the request holds at this moment. The TreeMap fixes the
        // order of the five parameters by key rather than by insertion order.
        String signUrl = getAuthUrl(dxhyInterfaceRequest.getRequestUrl(), dxhyInterfaceRequest.getRequestType());
        TreeMap<String, String> sortMap = new TreeMap<>();
        sortMap.put(ConfigureConstant.SECRETID, dxhyInterfaceRequest.getSecretId());
        sortMap.put(ConfigureConstant.DATA_EXCHANGE_ID, dxhyInterfaceRequest.getDataExchangeId());
        sortMap.put(ConfigureConstant.ENCRYPTCODE, dxhyInterfaceRequest.getEncryptCode());
        sortMap.put(ConfigureConstant.ZIPCODE, dxhyInterfaceRequest.getZipCode());
        sortMap.put(ConfigureConstant.CONTENT, dxhyInterfaceRequest.getContent());
        //生成签名
        String localSign = HmacSha1Util.genSign(signUrl, sortMap, dxhyInterfaceRequest.getSecretKey());
        log.debug("{}生成的签名值为:{}", LOGGER_MSG, localSign);
        return localSign;
    }

    /**
     * 生成签名用地址:请求方式 + 去掉协议头的请求地址 + "?"
     *
     * @param reqUrl
     * @param method
     * @return
     */
    private static String getAuthUrl(String reqUrl, String method) {
        // The address is split on STRING_COLON. With more than INT_2 pieces, piece 1 is the host
        // (its "//" removed) and piece 2 is what follows the host. If piece 2 does not start with
        // STRING_SLASH_LINE, the separator is put back in front of it; otherwise piece 2 is the
        // path and is appended directly. With exactly INT_2 pieces, only the "//" is stripped.
        // Otherwise the address is used unchanged.
        if (reqUrl.split(ConfigureConstant.STRING_COLON).length > ConfigureConstant.INT_2) {
            String host = reqUrl.split(ConfigureConstant.STRING_COLON)[1];
            String portAndPath = reqUrl.split(ConfigureConstant.STRING_COLON)[2];
            if (portAndPath.indexOf(ConfigureConstant.STRING_SLASH_LINE) != 0) {
                reqUrl = host.replaceAll("//", "") + ConfigureConstant.STRING_COLON + portAndPath;
            } else {
                reqUrl = host.replaceAll("//", "") + portAndPath.substring(portAndPath.indexOf(ConfigureConstant.STRING_SLASH_LINE));
            }
        } else if (reqUrl.split(ConfigureConstant.STRING_COLON).length == ConfigureConstant.INT_2) {
            String hostAndPath = reqUrl.split(ConfigureConstant.STRING_COLON)[1];
            // replaceAll removes every "//" in the remainder, not only the one after the scheme
            // part.
            reqUrl = hostAndPath.contains("//") ? hostAndPath.replaceAll("//", "") : reqUrl;
        }
        // For example, method POST with a stripped address of h/p gives "POSTh/p?".
        return method + reqUrl + "?";
    }
}
