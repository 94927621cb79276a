/* Stand-in for the HTTP client library's entry point (a library that no registry serves). */
package lib.net;

import lib.net.common.request.RequestBuilder;

/** Starts requests. */
public class NetClient {

    /** A POST request to url, to be set up and sent. */
    public static RequestBuilder post(String url) {
        return new RequestBuilder(url);
    }
}
