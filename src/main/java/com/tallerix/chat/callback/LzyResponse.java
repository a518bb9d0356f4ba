package com.tallerix.chat.callback;

import java.io.Serializable;

/**
 * ================================================
 * 说明：LzyResponse 封装了一种数据结构
 * 1.{ "ret": 0 , "data": T }<br>
 *
 * 如果你的app中的数据结构不一样需要自行解析，或者要封装其他请求结果格式<br>
 * 1.{ "ret": 0 , "results": T }<br>
 * 2.{ "ret": 0 , "items": T }<br>
 * ================================================
 */
public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    /**
     * JsonConvert throws MyServerException whenever ret is not 0.
     */
    public int ret;      //服务端和客户端约定的返回码（区分错误类型，以及具体业务的错误）
    public String res_info;
    public T data;
    public int result;


    @Override
    public String toString() {                       //方便打印
        // Prints only ret and data; res_info and result are left out.
        return "LzyResponse{" +
                "\n\tret=" + ret +
                "\n\tdata=" + data +
                "\n}";
    }
}
