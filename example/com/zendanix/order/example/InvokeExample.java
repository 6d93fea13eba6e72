/*
 * Builds one POST request from four command-line arguments (service address, secret ID, secret
 * key, content), passes it to InvokeDxhyApi.dxhyInterfaceInvoke and prints the code, message and
 * data of the result.
 */
package com.zendanix.order.example;

import com.zendanix.order.InvokeDxhyApi;
import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;

/**
 * 调用示例:向大象慧云服务(或 stubs/ 中的替身)发送一段内容并打印结果
 * 启动参数:服务地址 密钥ID 密钥值 内容
 */
public class InvokeExample {

    public static void main(String[] args) {
        DxhyInterfaceRequest request = new DxhyInterfaceRequest();
        // With fewer than four arguments, the first missing index throws
        // ArrayIndexOutOfBoundsException; exchange ID, flags and timeout stay unset here.
        request.setRequestUrl(args[0]);
        request.setRequestType(ConfigureConstant.POST);
        request.setSecretId(args[1]);
        request.setSecretKey(args[2]);
        request.setContent(args[3]);
        DxhyInterfaceResponse response = InvokeDxhyApi.dxhyInterfaceInvoke(request);
        System.out.println("code: " + response.getCode());
        System.out.println("message: " + response.getMessage());
        System.out.println("data: " + response.getData());
    }
}
