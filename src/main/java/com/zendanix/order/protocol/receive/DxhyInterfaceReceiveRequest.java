/*
 * Adds the two values a receiver fills in itself, the URL the message arrived on and the secret
 * key, to the wire fields it inherits; ReceiveDxhyApiTest and DxhyServiceStub set both before
 * calling ReceiveDxhyApi.dxhyInterfaceReceiveDecrypt.
 */
package com.zendanix.order.protocol.receive;

import com.zendanix.order.protocol.httprequest.RequestWrapper;

import java.io.Serializable;

/**
 * 大象慧云服务推送的请求类(接收)
 */
public class DxhyInterfaceReceiveRequest extends RequestWrapper implements Serializable {

    /**
     * 接收请求的地址
     */
    private String requestUrl;

    /**
     * 密钥值
     */
    private String secretKey;


    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
