/* Stand-in for the HTTP client library's string listener (a library that no registry serves). */
package lib.net.interfaces;

import lib.net.error.NetError;

/** Receives the reply text of a request, or its error, on the main thread. */
public interface StringRequestListener {

    void onResponse(String response);

    void onError(NetError error);
}
