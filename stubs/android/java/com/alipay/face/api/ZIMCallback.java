// Stand-in for the Alipay face verification SDK (com.alipay.face.api, not served): the result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
