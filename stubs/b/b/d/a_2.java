/* Stand-in for the HTTP client library's error (a library that no registry serves). */
package b.b.d;

/** A failed request: the HTTP status (0 when none came), the error body and a detail. */
public class a_2 {
    private final int code;
    private final String body, detail;

    public a_2(int code, String body, String detail) {
        this.code = code;
        this.body = body;
        this.detail = detail;
    }

    public String a() {
        return body;
    }

    public int b() {
        return code;
    }

    public String c() {
        return detail;
    }
}
