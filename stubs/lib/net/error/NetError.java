/* Stand-in for the HTTP client library's error (a library that no registry serves). */
package lib.net.error;

/** A failed request: the HTTP status (0 when none came), the error body and a detail. */
public class NetError {
    private final int code;
    private final String body, detail;

    public NetError(int code, String body, String detail) {
        this.code = code;
        this.body = body;
        this.detail = detail;
    }

    public String getErrorBody() {
        return body;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorDetail() {
        return detail;
    }
}
