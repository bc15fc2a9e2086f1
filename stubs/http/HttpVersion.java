// Stand-in for the HTTP/1.x protocol enum of gRPC's OkHttp transport, which app.net.StatusLineParser parses.
package http;

public enum HttpVersion {
    HTTP_1_0,
    HTTP_1_1
}
