/*
 * Validates the fields of outgoing requests, received requests and received decoded data before
 * they are processed. Each overload checks its own required fields, then all three share
 * commonCheckInterfaceParam for the secret id, secret key, flags and content. Checking stops at
 * the first failure and returns that error response. Passing every check yields an ok response
 * built from CHECK_PARAM_SUCCESS, so callers tell success from failure by the code.
 */
package com.zendanix.order.utils;

import cn.hutool.core.util.StrUtil;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveData;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveRequest;

import java.util.Objects;

/**
 * 校验通用参数
 */
public class VerifyUtil {

    /**
     * 校验接口请求信息
     *
     * @param dxhyInterfaceRequest
     * @return
     */
    public static DxhyInterfaceResponse checkInterfaceParam(DxhyInterfaceRequest dxhyInterfaceRequest) {

        if (Objects.isNull(dxhyInterfaceRequest)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.REQUEST_PARAM_NULL);
        }
        if (StrUtil.isBlank(dxhyInterfaceRequest.getRequestUrl())) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_URL_NULL);
        }
        // Outgoing requests need a request type because getAuthUrl puts it at the start of the
        // signed text.
        if (StrUtil.isBlank(dxhyInterfaceRequest.getRequestType())) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_REQUESTTYPE_NULL);
        }

        return commonCheckInterfaceParam(dxhyInterfaceRequest.getSecretId(), dxhyInterfaceRequest.getSecretKey(),
                dxhyInterfaceRequest.getEncryptCode(), dxhyInterfaceRequest.getZipCode(), dxhyInterfaceRequest.getContent());
    }

    /**
     * 校验接口接收信息
     *
     * @param dxhyInterfaceReceiveRequest
     * @return
     */
    public static DxhyInterfaceResponse checkInterfaceParam(DxhyInterfaceReceiveRequest dxhyInterfaceReceiveRequest) {

        if (Objects.isNull(dxhyInterfaceReceiveRequest)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.REQUEST_PARAM_NULL);
        }
        if (StrUtil.isBlank(dxhyInterfaceReceiveRequest.getRequestUrl())) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_URL_NULL);
        }
        // Received requests are checked for a signature instead of a request type; only its
        // presence is tested here, not whether it matches.
        if (StrUtil.isBlank(dxhyInterfaceReceiveRequest.getSignature())) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_SIGN_NULL);
        }
        return commonCheckInterfaceParam(dxhyInterfaceReceiveRequest.getSecretId(), dxhyInterfaceReceiveRequest.getSecretKey(),
                dxhyInterfaceReceiveRequest.getEncryptCode(), dxhyInterfaceReceiveRequest.getZipCode(), dxhyInterfaceReceiveRequest.getContent());
    }


    /**
     * 校验接口接收解密数据信息
     *
     * @param dxhyInterfaceReceiveData
     * @return
     */
    public static DxhyInterfaceResponse checkInterfaceParam(DxhyInterfaceReceiveData dxhyInterfaceReceiveData) {
        // Decoded data is checked only for the shared fields; no URL or signature is required.
        if (Objects.isNull(dxhyInterfaceReceiveData)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.REQUEST_PARAM_NULL);
        }
        return commonCheckInterfaceParam(dxhyInterfaceReceiveData.getSecretId(), dxhyInterfaceReceiveData.getSecretKey(),
                dxhyInterfaceReceiveData.getEncryptCode(), dxhyInterfaceReceiveData.getZipCode(), dxhyInterfaceReceiveData.getContent());
    }


    /**
     * 通用接口参数校验
     *
     * @param secretId
     * @param secretKey
     * @param encryptCode
     * @param zipCode
     * @param content
     * @return
     */
    private static DxhyInterfaceResponse commonCheckInterfaceParam(String secretId, String secretKey, String encryptCode,
                                                                   String zipCode, String content) {

        // Checks run in this fixed order, so only the first missing or invalid field among
        // secretId, secretKey, flags and content is reported.
        if (StrUtil.isBlank(secretId)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_SECRETID_NULL);
        }
        if (StrUtil.isBlank(secretKey)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_SECRETKEY_NULL);
        }
        // A blank encryptCode is accepted; only a non-blank value other than ENCRYPTCODE_0 or
        // ENCRYPTCODE_1 is rejected. setDefaultValue fills in blanks on outgoing requests.
        if (StrUtil.isNotBlank(encryptCode)) {
            if (!StrUtil.equals(ConfigureConstant.ENCRYPTCODE_0, encryptCode) && !StrUtil.equals(ConfigureConstant.ENCRYPTCODE_1, encryptCode)) {
                return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_ENCRYPTCODE_ERROR);
            }
        }
        // The same rule applies to zipCode: blank passes, and anything other than ZIPCODE_0 or
        // ZIPCODE_1 fails.
        if (StrUtil.isNotBlank(zipCode)) {
            if (!StrUtil.equals(ConfigureConstant.ZIPCODE_0, zipCode) && !StrUtil.equals(ConfigureConstant.ZIPCODE_1, zipCode)) {
                return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_ZIPCODE_ERROR);
            }
        }
        // Content is checked last, so an invalid flag is reported ahead of missing content.
        if (StrUtil.isBlank(content)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_CONTENT_NULL);
        }
        // This is built with ok(RespStatusEnum), so data is null on success.
        return DxhyInterfaceResponse.ok(RespStatusEnum.CHECK_PARAM_SUCCESS);
    }
}
