// Part of the stand-in backend: a handler throws this to answer {"code":"0","msg":"fail","error_msg":...}.
package backend;

public class ApiError extends RuntimeException {
    public ApiError(String error_msg) {
        super(error_msg);
    }
}
