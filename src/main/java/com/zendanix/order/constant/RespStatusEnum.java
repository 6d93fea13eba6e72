/*
 * Status codes paired with Chinese descriptions. The first three use six-digit codes for data
 * exchange results. The rest use four-digit codes for parameter checks, where only
 * CHECK_PARAM_SUCCESS, "0000", means a check passed.
 */
package com.zendanix.order.constant;

public enum RespStatusEnum {

    /*****************************************接口响应相关枚举******************************************/
    SUCCESS("000000","数据接收成功"),

    /**
     * FAIL and NULL share 009999, and every check failure shares 9999, so only describe tells
     * these apart.
     */
    FAIL("009999","数据接收失败"),

    NULL("009999","数据接收为空"),

    /*****************************************接口校验相关枚举******************************************/

    /**
     * 接口校验相关
     */
    CHECK_PARAM_SUCCESS("0000","请求参数通过校验"),
    REQUEST_PARAM_NULL("9999","请求参数为空"),
    CHECK_URL_NULL("9999","请求大象慧云服务Url为空"),
    CHECK_REQUESTTYPE_NULL("9999","请求方式为空"),
    CHECK_INTERFACEVERSION_NULL("9999","版本号为空"),
    CHECK_INTERFACEVERSION_ERROR("9999","版本号必须是v5"),
    CHECK_INTERFACENAME_NULL("9999","接口名称为空"),
    CHECK_SECRETID_NULL("9999","密钥ID为空"),
    CHECK_SECRETKEY_NULL("9999","密钥值为空"),
    CHECK_SIGN_NULL("9999","签名值为空"),
    CHECK_SIGN_NULL1("9999","签名值验证失败"),
    CHECK_ENCRYPTCODE_ERROR("9999","加密方式只能是0不加密 1加密"),
    CHECK_ZIPCODE_ERROR("9999","压缩方式只能是0不压缩 1压缩"),
    CHECK_CONTENT_NULL("9999","数据为空"),
    ;

    private final String code;

    private final String describe;

    RespStatusEnum(String code, String describe) {
        this.code = code;
        this.describe = describe;
    }

    public String getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }
}
