/* Stand-in for the HTTP client library's string listener (a library that no registry serves). */
package b.b.f;

/** Receives the reply text of a request, or its error, on the main thread. */
public interface p {

    void a(String response);

    void a(b.b.d.a_2 error);
}
