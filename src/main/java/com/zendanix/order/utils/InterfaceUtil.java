/*
 * Prepares outgoing requests and unpacks responses for the remote interface. setDefaultValue fills
 * blank fields. encryptRequestMessage then encodes the content through ContentHandleUtil, copies
 * the request into a RequestWrapper and signs it. decryptResponseMessage turns a ResponseWrapper
 * back into a DxhyInterfaceResponse using the same secret key. Defaults belong before encoding,
 * because encoding reads encryptCode and zipCode as they stand.
 */
package com.zendanix.order.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.httprequest.RequestWrapper;
import com.zendanix.order.protocol.httprequest.ResponseWrapper;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;

/**
 * 接口公共工具类
 */
public class InterfaceUtil {


    private static final Log log = LogFactory.get();
    private static final String LOGGER_MSG = "(大象慧云SDK接口工具类)";


    /**
     * 将需要提交给服务的数据加密
     * 1、将body字段加密
     * 2、将数据压缩
     * 3、将数据base64
     * 4、生成签名
     */
    public static RequestWrapper encryptRequestMessage(DxhyInterfaceRequest dxhyInterfaceRequest) {

        // secretKey is masked only in a JSON copy made for logging; the request keeps its real
        // key, which the encoding and signing steps need.
        log.info("{}加密请求报文,入参:{}", LOGGER_MSG, JSONUtil.parseObj(dxhyInterfaceRequest).set("secretKey", "******"));

        // This replaces the content on the request itself, so running the method again on the same
        // request would encode an already encoded body.
        dxhyInterfaceRequest.setContent(ContentHandleUtil.encryptAndZip(dxhyInterfaceRequest.getZipCode(), dxhyInterfaceRequest.getEncryptCode(),
                dxhyInterfaceRequest.getContent(), dxhyInterfaceRequest.getSecretKey()));

        //将加密后数据返回
        RequestWrapper requestWrapper = new RequestWrapper();
        // The copy is made after encoding so the wrapper carries the encoded content. The
        // signature is set separately because it is computed from the request, not from the
        // wrapper.
        BeanUtil.copyProperties(dxhyInterfaceRequest, requestWrapper);

        //生成签名，设置签名
        String signature = ContentHandleUtil.getSignature(dxhyInterfaceRequest);
        requestWrapper.setSignature(signature);

        log.info("{}加密请求报文,出参:{}", LOGGER_MSG, JSONUtil.toJsonStr(requestWrapper));
        return requestWrapper;
    }

    /**
     * 将接口响应报文解密
     * 1、判断接口返回结果,成功继续步骤2、失败 进行响应请求
     * 2、分别按【解base64】  【解压缩】 【解密】 流程进行处理
     *
     * @param responseWrapper
     * @param secretKey
     * @return
     */
    public static DxhyInterfaceResponse decryptResponseMessage(ResponseWrapper responseWrapper, String secretKey) {
        if (ObjectUtil.isNull(responseWrapper)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.NULL);
        }

        if (StrUtil.isBlank(secretKey)) {
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_SECRETKEY_NULL);
        }

        //接口返回处理结果为成功
        if (StrUtil.equals(RespStatusEnum.SUCCESS.getCode(), responseWrapper.getReturnCode())) {
            //解压，解base64
            String content = responseWrapper.getContent();
            // A body that fails Base64 decoding, decompression or decryption comes back as "", so
            // this still yields an ok response whose data is empty.
            content = ContentHandleUtil.decryptAndUnzip(responseWrapper.getZipCode(), responseWrapper.getEncryptCode(), content, secretKey);
            return DxhyInterfaceResponse.ok(responseWrapper.getReturnCode(), responseWrapper.getReturnMessage(), content);
        } else {
            // Non-success codes pass the server's code and message to error, which adds the
            // "(SDK方式)" prefix; the content is not decoded.
            return DxhyInterfaceResponse.error(responseWrapper.getReturnCode(), responseWrapper.getReturnMessage());
        }
    }


    /**
     * 设置默认值
     * 1、dataExchangeId如果没有默认生成随机数
     * 2、如果encryptCode没有值,则encryptCode For "1"
     * 3、如果zipCode没有值,则zipCode For "1"
     * 4、配置超时时间 默认5分钟
     */
    public static void setDefaultValue(DxhyInterfaceRequest dxhyInterfaceRequest) {
        if (StrUtil.isBlank(dxhyInterfaceRequest.getDataExchangeId())) {
            // A 40-character random exchange id is generated when none was given.
            dxhyInterfaceRequest.setDataExchangeId(RandomUtil.randomString(40));
        }

        if (StrUtil.isBlank(dxhyInterfaceRequest.getEncryptCode())) {
            dxhyInterfaceRequest.setEncryptCode(ConfigureConstant.ENCRYPTCODE_1);
        }

        if (StrUtil.isBlank(dxhyInterfaceRequest.getZipCode())) {
            dxhyInterfaceRequest.setZipCode(ConfigureConstant.ZIPCODE_1);
        }

        if (StrUtil.isBlank(dxhyInterfaceRequest.getHttpTimeOut())) {
            // The timeout field holds a string, so the HTTP_TIMEOUT_5MI constant is converted with
            // StrUtil.toString.
            dxhyInterfaceRequest.setHttpTimeOut(StrUtil.toString(ConfigureConstant.HTTP_TIMEOUT_5MI));
        }
    }
}
