/*
 * Carries the outcome of one interface call as a code, a message and, on success, the decoded body
 * text. Static factories build it either from raw values or from a RespStatusEnum entry. The error
 * factories prefix every message with "(SDK方式)", so failures produced here are marked in the text
 * callers see.
 */
package com.zendanix.order.protocol.invoke;

import com.zendanix.order.constant.RespStatusEnum;

import java.io.Serializable;

/**
 * 大象慧云接口统一响应类
 */
public class DxhyInterfaceResponse implements Serializable {

    /**
     * 错误代码
     **/
    private String code;

    /**
     * 接口响应结果描述
     */
    private String message;

    /**
     * 接口响应结果(未加解密时响应报文)
     */
    private String data;


    /**
     * Used for successful decoded responses; the message passes through without the prefix the
     * error factories add.
     */
    public static DxhyInterfaceResponse ok(String code, String message, String data) {
        DxhyInterfaceResponse dxhyInterfaceResponse = new DxhyInterfaceResponse();
        dxhyInterfaceResponse.setCode(code);
        dxhyInterfaceResponse.setMessage(message);
        dxhyInterfaceResponse.setData(data);
        return dxhyInterfaceResponse;
    }

    /**
     * Only code and message come from the enum; data stays null, so a passed parameter check
     * carries no body.
     */
    public static DxhyInterfaceResponse ok(RespStatusEnum respStatusEnum) {
        DxhyInterfaceResponse dxhyInterfaceResponse = new DxhyInterfaceResponse();
        dxhyInterfaceResponse.setCode(respStatusEnum.getCode());
        dxhyInterfaceResponse.setMessage(respStatusEnum.getDescribe());
        return dxhyInterfaceResponse;
    }

    /**
     * Neither error factory sets data, so getData after a failure returns null.
     */
    public static DxhyInterfaceResponse error(String code, String message) {
        DxhyInterfaceResponse dxhyInterfaceResponse = new DxhyInterfaceResponse();
        dxhyInterfaceResponse.setCode(code);
        dxhyInterfaceResponse.setMessage("(SDK方式)" + message);
        return dxhyInterfaceResponse;
    }

    public static DxhyInterfaceResponse error(RespStatusEnum respStatusEnum) {
        DxhyInterfaceResponse dxhyInterfaceResponse = new DxhyInterfaceResponse();
        dxhyInterfaceResponse.setCode(respStatusEnum.getCode());
        dxhyInterfaceResponse.setMessage("(SDK方式)" + respStatusEnum.getDescribe());
        return dxhyInterfaceResponse;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }



}
