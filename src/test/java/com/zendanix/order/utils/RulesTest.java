/*
 * Each test checks one rule against fixed input, mostly a DxhyInterfaceRequest from request(), so
 * a changed expectation points at the rule that moved. The tests share no state and call the
 * utilities directly, without HTTP.
 */
package com.zendanix.order.utils;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.httprequest.ResponseWrapper;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * 各任务所依赖的规则测试:签名、参数校验、默认值、加解密压缩、响应解析
 */
public class RulesTest {

    private static final String SECRET_KEY = "0123456789abcdefghijklmnopqrstuv";

    /**
     * Every field is filled and both flags are 0, so the three signature checks differ only in the
     * URL.
     */
    private static DxhyInterfaceRequest request(String url) {
        DxhyInterfaceRequest request = new DxhyInterfaceRequest();
        request.setRequestUrl(url);
        request.setRequestType(ConfigureConstant.POST);
        request.setSecretId("SID001");
        request.setSecretKey(SECRET_KEY);
        request.setDataExchangeId("DX0001");
        request.setEncryptCode("0");
        request.setZipCode("0");
        request.setContent("5Y+R56Wo");
        return request;
    }

    @Test
    public void signatureMatchesKnownAnswers() {
        // Known answers for an HTTPS path, a port plus path, and a port with no path; any change
        // to how the signing text is built from the URL, the parameter order or the key changes
        // them.
        assertEquals("qDdLWrJcVTaYbacW2P5XKh3xCNw=", ContentHandleUtil.getSignature(request("https://example.com/api/invoice/v1")));
        assertEquals("l2eM+oXJ3/W6AloY1nBwyBx3p/k=", ContentHandleUtil.getSignature(request("http://example.com:8080/api/invoice/v1")));
        assertEquals("BTXS4gNlWLverYQ67ndhVcCJ7Ng=", ContentHandleUtil.getSignature(request("http://example.com:8080")));
    }

    @Test
    public void verifyRefusesBadParams() {
        DxhyInterfaceRequest request = request("https://example.com/api/invoice/v1");
        // Everything else in the request is valid, so the message can only name the encrypt-code
        // rule; restoring code 1 then leaves the null key as the only fault.
        request.setEncryptCode("2");
        assertEquals("(SDK方式)" + RespStatusEnum.CHECK_ENCRYPTCODE_ERROR.getDescribe(), VerifyUtil.checkInterfaceParam(request).getMessage());
        request.setEncryptCode("1");
        request.setSecretKey(null);
        assertEquals("(SDK方式)" + RespStatusEnum.CHECK_SECRETKEY_NULL.getDescribe(), VerifyUtil.checkInterfaceParam(request).getMessage());
    }

    @Test
    public void setDefaultValueFillsBlanks() {
        DxhyInterfaceRequest request = new DxhyInterfaceRequest();
        request.setZipCode("0");
        // Only zipCode was set beforehand: the blanks become a 40-character exchange ID, encrypt
        // code 1 and timeout 300000, while the given zip code 0 is kept.
        InterfaceUtil.setDefaultValue(request);
        assertEquals(40, request.getDataExchangeId().length());
        assertEquals("1", request.getEncryptCode());
        assertEquals("0", request.getZipCode());
        assertEquals("300000", request.getHttpTimeOut());
    }

    @Test
    public void encryptAndZipRoundTripsForEachCode() {
        String content = "{\"商品名称\":\"办公用品\"}";
        Set<String> wireForms = new HashSet<>();
        for (String zipCode : new String[]{"0", "1"}) {
            for (String encryptCode : new String[]{"0", "1"}) {
                String wire = ContentHandleUtil.encryptAndZip(zipCode, encryptCode, content, SECRET_KEY);
                wireForms.add(wire);
                assertEquals(content, ContentHandleUtil.decryptAndUnzip(zipCode, encryptCode, wire, SECRET_KEY));
            }
        }
        // Four distinct wire forms show that each of the two flags changes the output, including
        // the 0/0 form.
        assertEquals(4, wireForms.size());
    }

    @Test
    public void decryptResponseMessageHandsOnFailure() {
        ResponseWrapper responseWrapper = new ResponseWrapper();
        responseWrapper.setReturnCode("100001");
        responseWrapper.setReturnMessage("签名错误");
        DxhyInterfaceResponse response = InterfaceUtil.decryptResponseMessage(responseWrapper, SECRET_KEY);
        assertEquals("100001", response.getCode());
        assertEquals("(SDK方式)签名错误", response.getMessage());
    }
}
