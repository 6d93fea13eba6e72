/*
 * Holds the six string fields of a message as sent on the wire, each a plain property with no
 * checks, so any may be null; there is no field for the secret key, which
 * DxhyInterfaceReceiveRequest adds on the receiving side.
 */
package com.zendanix.order.protocol.httprequest;

import java.io.Serializable;

/**
 * 发送给大象慧云服务的请求报文(不含密钥值)
 */
public class RequestWrapper implements Serializable {

    /**
     * 密钥ID
     */
    private String secretId;

    /**
     * 数据交换流水号
     */
    private String dataExchangeId;

    /**
     * 加密方式 0不加密 1加密
     */
    private String encryptCode;

    /**
     * 压缩方式 0不压缩 1压缩
     */
    private String zipCode;

    /**
     * 加密压缩后的数据内容
     */
    private String content;

    /**
     * 签名值
     */
    private String signature;


    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getDataExchangeId() {
        return dataExchangeId;
    }

    public void setDataExchangeId(String dataExchangeId) {
        this.dataExchangeId = dataExchangeId;
    }

    public String getEncryptCode() {
        return encryptCode;
    }

    public void setEncryptCode(String encryptCode) {
        this.encryptCode = encryptCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Stored independently of content; ReceiveDxhyApiTest expects a message whose content was
     * replaced after signing to fail the check, so content and signature must change together.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }
}
