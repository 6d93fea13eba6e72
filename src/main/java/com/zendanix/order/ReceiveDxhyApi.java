/*
 * Handles both directions of a push from the remote service. dxhyInterfaceReceiveDecrypt checks
 * the incoming request and recomputes its signature from a copy turned into a
 * DxhyInterfaceRequest. Only on a match does it decode the content, through the same
 * InterfaceUtil.decryptResponseMessage used for replies to outbound calls.
 * dxhyInterfaceReceiveEncrypt builds the reply to such a push, compressing and encrypting its
 * content with the given codes and key. Both log their input through toLogJson, which leaves out
 * the secretKey field.
 */
package com.zendanix.order;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.zendanix.order.constant.ConfigureConstant;
import com.zendanix.order.constant.RespStatusEnum;
import com.zendanix.order.protocol.httprequest.ResponseWrapper;
import com.zendanix.order.protocol.invoke.DxhyInterfaceRequest;
import com.zendanix.order.protocol.invoke.DxhyInterfaceResponse;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveData;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveRequest;
import com.zendanix.order.protocol.receive.DxhyInterfaceReceiveResponse;
import com.zendanix.order.utils.ContentHandleUtil;
import com.zendanix.order.utils.InterfaceUtil;
import com.zendanix.order.utils.VerifyUtil;

/**
 * 接收大象慧云请求API
 *
 */
public class ReceiveDxhyApi {
	private static final Log log = LogFactory.get();

    private static final String LOGGER_MSG = "(大象慧云接收SDK)";
	
	/**
	 * 大象慧云SDK 对外接收请求接口
	 * 1. 校验参数
	 * 2. 签名值验证
	 * 3. 解压缩解密
	 * 4. 返回数据
	 *
	 * @return 大象慧云接口返回结果
	 */
	public static DxhyInterfaceResponse dxhyInterfaceReceiveDecrypt(DxhyInterfaceReceiveRequest dxhyInterfaceReceiveRequest) {

        log.debug("{}接收大象服务请求参数:{}",LOGGER_MSG,toLogJson(dxhyInterfaceReceiveRequest));
		DxhyInterfaceResponse dxhyInterfaceResponse;
		
		//1. 校验基本数据
        dxhyInterfaceResponse = VerifyUtil.checkInterfaceParam(dxhyInterfaceReceiveRequest);
        // A failed check is returned unchanged, and neither the signature nor the content is
        // touched.
        if( !StrUtil.equals(RespStatusEnum.CHECK_PARAM_SUCCESS.getCode() , dxhyInterfaceResponse.getCode())){
            log.error("{}接收大象慧云服务接口-数据校验失败,错误信息为:{}",LOGGER_MSG,dxhyInterfaceResponse.getMessage());
            return dxhyInterfaceResponse;
        }
		
		//2. 校验签名
        DxhyInterfaceRequest dxhyInterfaceRequest = new DxhyInterfaceRequest();
		// Same-named properties are copied so that getSignature, which takes a
		// DxhyInterfaceRequest, can work on the incoming values.
		BeanUtil.copyProperties(dxhyInterfaceReceiveRequest, dxhyInterfaceRequest);
        // The request type is fixed to POST before signing, so the expected signature is the one
        // for a POST request whatever the copy held.
        dxhyInterfaceRequest.setRequestType(ConfigureConstant.POST);
        String signature = ContentHandleUtil.getSignature(dxhyInterfaceRequest);
        // A mismatch returns CHECK_SIGN_NULL1 (code 9999) without decoding. The log shows both the
        // received and the computed value.
        if (!signature.equals(dxhyInterfaceReceiveRequest.getSignature())) {
            log.error("{}接收大象慧云服务接口-签名值校验失败,请求签名为:{},计算后签名为:{}",LOGGER_MSG,dxhyInterfaceReceiveRequest.getSignature(),signature);
            return DxhyInterfaceResponse.error(RespStatusEnum.CHECK_SIGN_NULL1);
        }

        // 3.解压解密
        ResponseWrapper responseWrapper = new ResponseWrapper();
        responseWrapper.setEncryptCode(dxhyInterfaceReceiveRequest.getEncryptCode());
        responseWrapper.setZipCode(dxhyInterfaceReceiveRequest.getZipCode());
        responseWrapper.setContent(dxhyInterfaceReceiveRequest.getContent());
        // The push carries no return code of its own, so SUCCESS ("000000") is supplied for the
        // wrapper handed to the reply decoder.
        responseWrapper.setReturnCode(RespStatusEnum.SUCCESS.getCode());
        dxhyInterfaceResponse = InterfaceUtil.decryptResponseMessage(responseWrapper, dxhyInterfaceReceiveRequest.getSecretKey());
        log.debug("{}接收大象慧云服务请求数据为:{}",LOGGER_MSG,JSONUtil.toJsonStr(dxhyInterfaceResponse));
        return dxhyInterfaceResponse;
	}


	/**
	 * Builds the reply to a push. It validates the data, then compresses and encrypts its content
	 * according to its zipCode and encryptCode with its secretKey. On a failed check only the
	 * return code and message are set, and content and the other fields are left unset.
	 */
	public static DxhyInterfaceReceiveResponse dxhyInterfaceReceiveEncrypt(DxhyInterfaceReceiveData dxhyInterfaceReceiveData) {
		
		DxhyInterfaceReceiveResponse dxhyInterfaceReceiveResponse = new DxhyInterfaceReceiveResponse();
        log.debug("{}返回接收大象服务请求参数:{}",LOGGER_MSG,toLogJson(dxhyInterfaceReceiveData));
		
		//1. 校验基本数据
        DxhyInterfaceResponse dxhyInterfaceResponse = VerifyUtil.checkInterfaceParam(dxhyInterfaceReceiveData);
        if( !StrUtil.equals(RespStatusEnum.CHECK_PARAM_SUCCESS.getCode() , dxhyInterfaceResponse.getCode())){
			log.error("{}返回接收大象慧云服务接口-数据校验失败,错误信息为:{}",LOGGER_MSG,dxhyInterfaceResponse.getMessage());
            // Copies the check's code, such as 9999, and its message into the reply so the caller
            // sees why it was refused.
            dxhyInterfaceReceiveResponse.setReturnCode(dxhyInterfaceResponse.getCode());
            dxhyInterfaceReceiveResponse.setReturnMessage(dxhyInterfaceResponse.getMessage());
			return dxhyInterfaceReceiveResponse;
		}

		// 2.加密压缩数据
        String content = ContentHandleUtil.encryptAndZip(dxhyInterfaceReceiveData.getZipCode(), dxhyInterfaceReceiveData.getEncryptCode(),
                dxhyInterfaceReceiveData.getContent(), dxhyInterfaceReceiveData.getSecretKey());

		// 3.封装返回
		dxhyInterfaceReceiveResponse.setZipCode(dxhyInterfaceReceiveData.getZipCode());
		// The echoed zipCode and encryptCode describe how content was encoded in the step above.
		dxhyInterfaceReceiveResponse.setEncryptCode(dxhyInterfaceReceiveData.getEncryptCode());
		dxhyInterfaceReceiveResponse.setDataExchangeId(dxhyInterfaceReceiveData.getDataExchangeId());
		dxhyInterfaceReceiveResponse.setContent(content);
        dxhyInterfaceReceiveResponse.setReturnCode(RespStatusEnum.SUCCESS.getCode());
        dxhyInterfaceReceiveResponse.setReturnMessage(RespStatusEnum.SUCCESS.getDescribe());

        log.debug("{}返回接收大象慧云服务请求数据为:{}",LOGGER_MSG,JSONUtil.toJsonStr(dxhyInterfaceReceiveResponse));
        return dxhyInterfaceReceiveResponse;
	}

	/**
	 * 日志输出时去除密钥值
	 */
	private static String toLogJson(Object param) {
        if (param == null) {
            return null;
        }
        JSONObject json = JSONUtil.parseObj(param);
        json.remove("secretKey");
        return json.toString();
	}

}
