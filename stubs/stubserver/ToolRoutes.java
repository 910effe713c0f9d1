// Stand-in back end (the real one can't be had): the tools' routes of the stand-in server: the
// landscape chart's page (the remote chart site's own page is not rebuilt: a plain page answers the
// address the app makes from common data's asset URL).
package stubserver;

import okhttp3.mockwebserver.MockResponse;

final class ToolRoutes {

    private final Api api;

    ToolRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(ToolRoutes::page, "/upload/tradingview14/index.html");
    }

    /** A plain HTML page naming the address it answers. */
    private static MockResponse page(Api.Req r) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>" + r.path + "</title></head><body>" + r.path + "</body></html>");
    }
}
