/*
 * Sends one request to a remote service: it validates the request, fills in defaults, encrypts and
 * wraps it, posts it as JSON over HTTP with Hutool, then decodes the reply with the request's
 * secret key. A failed check returns its own response without any network call. Any exception
 * after encryption becomes a generic FAIL response. Logged request parameters pass through
 * toLogJson, so the secretKey field is left out.
 */
package com.zendanix.order;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.httprequest.RequestWrapper;
import com.zendanix.order.protocol.httprequest.ResponseWrapper;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.utils.InterfaceUtil;
import com.zendanix.order.utils.VerifyUtil;

/**
 * 调用大象慧云API
 *
 */
public class InvokeDxhyApi {
	private static final Log log = LogFactory.get();

    private static final String LOGGER_MSG = "(大象慧云SDK)";
	
	/**
	 * 大象慧云SDK 对外调用的接口
	 * 1. 校验参数
	 * 2. 加密压缩数据
	 * 3. 调用大象服务发送数据
	 * 4. 解压解密请求返回数据
	 * 5. 返回结果
	 * @param dxhyInterfaceRequest 接口请求参数
	 * @return 大象慧云接口返回结果
	 */
	public static DxhyInterfaceResponse dxhyInterfaceInvoke(DxhyInterfaceRequest dxhyInterfaceRequest) {

        log.debug("{}调用大象慧云服务请求参数:{}",LOGGER_MSG,toLogJson(dxhyInterfaceRequest));
		DxhyInterfaceResponse dxhyInterfaceResponse;
		
		// 1.校验基本数据
        dxhyInterfaceResponse = VerifyUtil.checkInterfaceParam(dxhyInterfaceRequest);
        // Validation passes only when the returned code is CHECK_PARAM_SUCCESS ("0000"). Any other
        // code is returned as it is, so defaults are applied only to requests that passed.
        if( !StrUtil.equals(RespStatusEnum.CHECK_PARAM_SUCCESS.getCode() , dxhyInterfaceResponse.getCode())){
            log.error("{}调用大象慧云服务接口-数据校验失败,错误信息为:{}",LOGGER_MSG,dxhyInterfaceResponse.getMessage());
            return dxhyInterfaceResponse;
        }
		
		// 2.设置默认数据
        InterfaceUtil.setDefaultValue(dxhyInterfaceRequest);
		
		// 3.压缩加密请求参数
        RequestWrapper requestWrapper = InterfaceUtil.encryptRequestMessage(dxhyInterfaceRequest);

        try {
            //4. 发送数据到大象慧云服务
            String requestParam = JSONUtil.toJsonStr(requestWrapper);
            log.debug("{}大象慧云服务入参:{}",LOGGER_MSG,requestParam);
            long startTime = System.currentTimeMillis();
            // The timeout is in milliseconds. It falls back to HTTP_TIMEOUT_5MI, 300000 ms or five
            // minutes, when the request's value can't be parsed as an int.
            String responseStr = HttpUtil.post(dxhyInterfaceRequest.getRequestUrl(), requestParam, NumberUtil.parseInt(dxhyInterfaceRequest.getHttpTimeOut(), ConfigureConstant.HTTP_TIMEOUT_5MI));
            long endTime = System.currentTimeMillis();
            log.debug("{}大象慧云服务耗时:{},出参:{}",LOGGER_MSG,endTime - startTime,responseStr);

            //5. 解析请求响应数据
            ResponseWrapper responseWrapper = JSONUtil.toBean(responseStr, ResponseWrapper.class);
            dxhyInterfaceResponse = InterfaceUtil.decryptResponseMessage(responseWrapper, dxhyInterfaceRequest.getSecretKey());
        } catch (Exception e) {
            dxhyInterfaceResponse = DxhyInterfaceResponse.error(RespStatusEnum.FAIL);
            log.error("{}调用大象慧云服务异常:{}",LOGGER_MSG,e);
        }
        log.debug("{}调用大象慧云服务返回结果:{}",LOGGER_MSG,JSONUtil.toJsonStr(dxhyInterfaceResponse));
        return dxhyInterfaceResponse;
	}

	/**
	 * 日志输出时去除密钥值
	 */
	private static String toLogJson(Object param) {
        if (param == null) {
            return null;
        }
        JSONObject json = JSONUtil.parseObj(param);
        // Only the top-level secretKey entry is dropped, and only from the parsed copy, so the
        // request object keeps its key.
        json.remove("secretKey");
        return json.toString();
	}

}
