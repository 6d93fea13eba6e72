/*
 * Plain-text side of a message: secret ID and key, exchange ID, flags and unprocessed content, all
 * strings with no checks. ReceiveDxhyApi.dxhyInterfaceReceiveEncrypt takes one and, per
 * ReceiveDxhyApiTest, keeps its exchange ID and flags while processing the content.
 */
package com.zendanix.order.protocol.receive;

import java.io.Serializable;

/**
 * 返回给大象慧云服务的明文数据(接收)
 */
public class DxhyInterfaceReceiveData implements Serializable {

    /**
     * 密钥ID
     */
    private String secretId;

    /**
     * 密钥值
     */
    private String secretKey;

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
     * 返回数据内容
     */
    private String content;


    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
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

    /**
     * ReceiveDxhyApiTest expects blank content, even a single space, to make
     * dxhyInterfaceReceiveEncrypt answer 9999 with a 数据为空 message.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
