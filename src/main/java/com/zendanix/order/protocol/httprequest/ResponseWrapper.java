/*
 * Holds the six string fields of a reply, each a plain property with no checks or defaults;
 * InterfaceUtil.decryptResponseMessage turns it, together with the secret key, into a
 * DxhyInterfaceResponse.
 */
package com.zendanix.order.protocol.httprequest;

import java.io.Serializable;

/**
 * 大象慧云服务返回的响应报文
 */
public class ResponseWrapper implements Serializable {

    /**
     * 返回代码
     */
    private String returnCode;

    /**
     * 返回信息
     */
    private String returnMessage;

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


    public String getReturnCode() {
        return returnCode;
    }

    /**
     * RulesTest expects a failing code such as 100001 to come out of decryptResponseMessage
     * unchanged, with the return message prefixed by (SDK方式), even when no content is set.
     */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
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
}
