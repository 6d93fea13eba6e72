package com.zendanix.order.protocol.receive;

import com.zendanix.order.protocol.httprequest.ResponseWrapper;

import java.io.Serializable;

/**
 * 大象慧云接口统一响应类(接收)
 */
public class DxhyInterfaceReceiveResponse extends ResponseWrapper implements Serializable {


}
