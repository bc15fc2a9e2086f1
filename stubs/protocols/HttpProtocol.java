// Stand-in for okhttp3.Protocol's HTTP/1.x values, which app.net.StatusLineParser parses (an enum cannot be subclassed).
package protocols;

public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
