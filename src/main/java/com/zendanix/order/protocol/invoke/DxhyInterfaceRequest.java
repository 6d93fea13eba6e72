/*
 * Adds the transport settings a caller supplies (target URL, method and HTTP timeout, all strings)
 * to the plain data fields it inherits; RulesTest expects InterfaceUtil.setDefaultValue to fill a
 * blank timeout with 300000.
 */
package com.zendanix.order.protocol.invoke;

import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveData;

import java.io.Serializable;

/**
 * 大象慧云接口统一请求类(在数据之外加上请求地址、请求方式与超时时间)
 */
public class DxhyInterfaceRequest extends DxhyInterfaceReceiveData implements Serializable {

    /**
     * 请求大象慧云服务地址
     */
    private String requestUrl;

    /**
     * 请求方式(GET/POST)
     */
    private String requestType;

    /**
     * http超时时间(毫秒)
     */
    private String httpTimeOut;


    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getHttpTimeOut() {
        return httpTimeOut;
    }

    /**
     * Kept as a string, so no number format is checked when it is set.
     */
    public void setHttpTimeOut(String httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
