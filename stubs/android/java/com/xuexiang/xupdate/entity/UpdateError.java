// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate): a failed update check and its kind.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** The request failed. */
    public static final int CHECK_REQUEST = 1;
    /** The reply could not be read. */
    public static final int CHECK_PARSE = 2;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
