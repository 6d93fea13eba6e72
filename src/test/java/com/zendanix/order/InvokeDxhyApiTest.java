/*
 * Runs InvokeDxhyApi.dxhyInterfaceInvoke over HTTP against DxhyServiceStub on a free local port.
 * It expects the content echoed back with 000000 for the matching key and 9999 with a signature
 * failure for another key. Once the server is stopped, it expects 009999 with a receive failure.
 */
package com.zendanix.order;

import com.sun.net.httpserver.HttpServer;
import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.stub.DxhyServiceStub;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 调用大象慧云API测试(经 stubs/ 中的服务替身)
 */
public class InvokeDxhyApiTest {

    private static final String SECRET_KEY = "0123456789abcdefghijklmnopqrstuv";
    private static final String CONTENT = "{\"购方名称\":\"大象慧云\",\"金额\":\"100.00\"}";

    private static DxhyInterfaceResponse invoke(String url, String secretKey) {
        DxhyInterfaceRequest request = new DxhyInterfaceRequest();
        request.setRequestUrl(url);
        request.setRequestType(ConfigureConstant.POST);
        request.setSecretId("SID001");
        request.setSecretKey(secretKey);
        request.setContent(CONTENT);
        return InvokeDxhyApi.dxhyInterfaceInvoke(request);
    }

    @Test
    public void invokeThroughTheStandIn() throws Exception {
        HttpServer server = DxhyServiceStub.start(0, SECRET_KEY);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/invoice/v1";
        try {
            DxhyInterfaceResponse response = invoke(url, SECRET_KEY);
            assertEquals("000000", response.getCode());
            assertEquals(CONTENT, response.getData());

            // Same length as SECRET_KEY but different, and the server checks with SECRET_KEY, so
            // the signature cannot match.
            response = invoke(url, "abcdefghijklmnopqrstuvwxyz012345");
            assertEquals("9999", response.getCode());
            assertTrue(response.getMessage().contains("签名值验证失败"));
        } finally {
            server.stop(0);
        }
        // The server was stopped with no delay, so nothing listens on the port; the call is
        // expected to return a response with 009999 rather than throw.
        DxhyInterfaceResponse response = invoke(url, SECRET_KEY);
        assertEquals("009999", response.getCode());
        assertTrue(response.getMessage().contains("数据接收失败"));
    }
}
