/*
 * Envelope with no data field, used for LzyResponse<Void> results.
 */
package com.tallerix.chat.callback;

import java.io.Serializable;

/**
 * 不带 data 的响应，可转换为 LzyResponse
 */
public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int ret;      //服务端和客户端约定的返回码（区分错误类型，以及具体业务的错误）
    public String res_info;
    public int result;


    /**
     * Copies only ret and res_info; in the returned LzyResponse, result stays 0 and data stays
     * null.
     */
    public LzyResponse toLzyResponse() {
        LzyResponse lzyResponse = new LzyResponse();
        lzyResponse.ret = ret;
        lzyResponse.res_info = res_info;
        return lzyResponse;
    }
}
