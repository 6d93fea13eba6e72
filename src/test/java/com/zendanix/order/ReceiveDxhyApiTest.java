/*
 * Tests both halves of the receive side. The first builds a sent message as a caller would
 * (defaults, then InterfaceUtil.encryptRequestMessage), copies it into a
 * DxhyInterfaceReceiveRequest and checks that decryption restores the content and rejects swapped
 * content. The second checks that dxhyInterfaceReceiveEncrypt keeps exchange ID and flags and
 * refuses blank content.
 */
package com.zendanix.order;

import cn.hutool.core.bean.BeanUtil;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveData;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveRequest;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveResponse;
import com.zendanix.order.utils.ContentHandleUtil;
import com.zendanix.order.utils.InterfaceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 接收大象慧云请求API测试
 */
public class ReceiveDxhyApiTest {

    private static final String URL = "https://example.com/api/invoice/v1";
    private static final String SECRET_KEY = "0123456789abcdefghijklmnopqrstuv";
    private static final String CONTENT = "{\"发票\":\"增值税专用发票\"}";

    @Test
    public void receiveDecryptChecksSignatureAndDecrypts() {
        DxhyInterfaceRequest request = new DxhyInterfaceRequest();
        request.setRequestUrl(URL);
        request.setRequestType(ConfigureConstant.POST);
        request.setSecretId("SID001");
        request.setSecretKey(SECRET_KEY);
        request.setContent(CONTENT);
        // Runs before encryptRequestMessage so the blank exchange ID, encrypt code and timeout are
        // filled; RulesTest shows a 40-character ID and code 1.
        InterfaceUtil.setDefaultValue(request);
        DxhyInterfaceReceiveRequest received = new DxhyInterfaceReceiveRequest();
        BeanUtil.copyProperties(InterfaceUtil.encryptRequestMessage(request), received);
        // The wrapper carries neither URL nor key, so the receiver supplies them; the URL is the
        // one used for signing, and RulesTest shows the signature changes with the URL.
        received.setRequestUrl(URL);
        received.setSecretKey(SECRET_KEY);

        DxhyInterfaceResponse response = ReceiveDxhyApi.dxhyInterfaceReceiveDecrypt(received);
        assertEquals("000000", response.getCode());
        assertEquals(CONTENT, response.getData());

        // Encrypted with the right key but leaving the old signature in place, so the rejection
        // comes from the signature check.
        received.setContent(ContentHandleUtil.encryptAndZip("1", "1", "篡改后的内容", SECRET_KEY));
        response = ReceiveDxhyApi.dxhyInterfaceReceiveDecrypt(received);
        assertEquals("9999", response.getCode());
        assertTrue(response.getMessage().contains("签名值验证失败"));
    }

    @Test
    public void receiveEncryptWrapsTheAnswer() {
        DxhyInterfaceReceiveData data = new DxhyInterfaceReceiveData();
        data.setSecretId("SID001");
        data.setSecretKey(SECRET_KEY);
        data.setDataExchangeId("DX0001");
        data.setEncryptCode("1");
        data.setZipCode("1");
        data.setContent(CONTENT);

        DxhyInterfaceReceiveResponse response = ReceiveDxhyApi.dxhyInterfaceReceiveEncrypt(data);
        assertEquals("000000", response.getReturnCode());
        assertEquals("DX0001", response.getDataExchangeId());
        assertEquals("1", response.getEncryptCode());
        assertEquals("1", response.getZipCode());
        assertEquals(CONTENT, ContentHandleUtil.decryptAndUnzip("1", "1", response.getContent(), SECRET_KEY));

        // Same exchange ID, key and flags as the passing call, so the refusal comes from the
        // content alone.
        data.setContent(" ");
        response = ReceiveDxhyApi.dxhyInterfaceReceiveEncrypt(data);
        assertEquals("9999", response.getReturnCode());
        assertTrue(response.getReturnMessage().contains("数据为空"));
    }
}
