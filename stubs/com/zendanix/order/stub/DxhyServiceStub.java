package com.zendanix.order.stub;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.sun.net.httpserver.HttpServer;
import com.zendanix.order.ReceiveDxhyApi;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveData;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveRequest;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * 大象慧云服务的替身(stand-in),并非真实服务,仅供示例与测试在本机(127.0.0.1)调用。
 * 每个POST请求:校验签名并解密(ReceiveDxhyApi.dxhyInterfaceReceiveDecrypt),
 * 再将解密后的内容原样加密返回(ReceiveDxhyApi.dxhyInterfaceReceiveEncrypt);校验失败时返回其代码与信息。
 * 启动参数:端口 密钥值
 */
public class DxhyServiceStub {

    /**
     * 在127.0.0.1的指定端口(0为任一空闲端口)启动替身服务
     *
     * @param port      端口
     * @param secretKey 接受的密钥值
     * @return 已启动的服务
     */
    public static HttpServer start(int port, String secretKey) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            DxhyInterfaceReceiveRequest request = JSONUtil.toBean(IoUtil.read(exchange.getRequestBody(), StandardCharsets.UTF_8), DxhyInterfaceReceiveRequest.class);
            request.setRequestUrl("http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath());
            request.setSecretKey(secretKey);
            DxhyInterfaceResponse decrypted = ReceiveDxhyApi.dxhyInterfaceReceiveDecrypt(request);
            DxhyInterfaceReceiveResponse response = new DxhyInterfaceReceiveResponse();
            if (StrUtil.equals(RespStatusEnum.SUCCESS.getCode(), decrypted.getCode())) {
                DxhyInterfaceReceiveData data = new DxhyInterfaceReceiveData();
                BeanUtil.copyProperties(request, data);
                data.setContent(decrypted.getData());
                response = ReceiveDxhyApi.dxhyInterfaceReceiveEncrypt(data);
            } else {
                response.setReturnCode(decrypted.getCode());
                response.setReturnMessage(decrypted.getMessage());
            }
            byte[] body = JSONUtil.toJsonStr(response).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("大象慧云服务替身已启动: http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
