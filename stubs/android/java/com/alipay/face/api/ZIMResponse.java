// Stand-in for the Alipay face verification SDK (com.alipay.face.api, not served): a verification result (1000 = passed).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
