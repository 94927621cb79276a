/* Stand-in for the HTTP client library's entry point (a library that no registry serves). */
package lib.net;

import lib.net.common.request.RequestBuilder;

/** Starts requests. */
public class NetClient {

    public static RequestBuilder post(String url) {
        return new RequestBuilder(url);
    }
}
