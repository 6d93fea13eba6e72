package com.zendanix.order.constant;

/**
 * 基础配置相关信息
 *
 */
public class ConfigureConstant {

    /***************************************基本配置常量信息******************************************/
    /**
     * 密码长度
     */
    public static final int PASSWORD_SIZE = 24;
    /**
     * 加密code
     */
    public static final String ENCRYPTCODE = "encryptCode";
    /**
     * 压缩code
     */
    public static final String ZIPCODE = "zipCode";
    /**
     * 正文内容
     */
    public static final String CONTENT = "content";
    /**
     * dataExchangeId
     */
    public static final String DATA_EXCHANGE_ID = "dataExchangeId";
    /**
     * secretId
     */
    public static final String SECRETID = "secretId";
    /**
     * GET请求方式
     */
    public static final String GET = "GET";
    /**
     * POST请求方式
     */
    public static final String POST = "POST";
    /**
     * 不加密code
     */
    public static final String ENCRYPTCODE_0 = "0";
    /**
     * 加密code
     */
    public static final String ENCRYPTCODE_1 = "1";
    /**
     * 不压缩code
     */
    public static final String ZIPCODE_0 = "0";
    /**
     * 压缩code
     */
    public static final String ZIPCODE_1 = "1";
    /**
     * 冒号
     */
    public static final String STRING_COLON = ":";
    /**
     * 2
     */
    public static final int INT_2 = 2;
    /**
     * 默认http超时时间
     */
    public static final int HTTP_TIMEOUT_5MI = 300000;
    /**
     * 斜杠
     */
    public static final String STRING_SLASH_LINE = "/";
}
