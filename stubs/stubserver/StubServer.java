// Stand-in back end (the real one can't be had): one MockWebServer on the loopback interface that
// serves the app's HTTP API (Api), the quote and order WebSockets (TradeSocket: /ws/market,
// /ws/real/order/, /ws/demo) and the IM WebSocket (ImSocket: /im). State lives in memory only.
// Start it with StubServer.start() (tests) or its main method (see README), then write the app's
// settings with StubSettings.apply() before the app starts.
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    private static final Logger LOG = Logger.getLogger("stubserver");
    private static StubServer current;

    private final MockWebServer web = new MockWebServer();
    final State state = new State();
    final Market market = new Market();
    final Trading trading = new Trading(market, state);
    final TradeSocket sockets = new TradeSocket(market, state, trading);
    final ImSocket im = new ImSocket(state);
    private final Api api = new Api(this, state, market, trading);
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-clock");
        t.setDaemon(true);
        return t;
    });

    private StubServer() {
    }

    /** Starts the server on a free loopback port (if none runs yet); returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    /** Starts the server on the given loopback port (0: a free one); returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (current == null) {
            StubServer s = new StubServer();
            s.run(port);
            current = s;
        }
        return current.baseUrl();
    }

    public static synchronized void stop() throws IOException {
        if (current != null) {
            StubServer s = current;
            current = null;
            s.clock.shutdownNow();
            try {
                s.web.shutdown();
            } catch (IOException e) {
                // a socket the app still holds open can outlast MockWebServer's wait; the port is
                // closed by then, and the next start gets a new server
                LOG.warning("shutdown: " + e);
            }
        }
    }

    /** The running server (null when stopped). */
    public static synchronized StubServer get() {
        return current;
    }

    public static int port() {
        return current == null ? -1 : current.web.getPort();
    }

    /** The last verification code sent to an e-mail, or to an area code + number (e.g. "5511999990000"). */
    public static String lastCode(String target) {
        return current == null ? null : current.state.lastCode(target);
    }

    /** The back end's captcha setting: code requests must pass a captcha of siteKey (null: none). */
    public void requireCaptcha(String siteKey) {
        state.captchaKey = siteKey;
    }

    /** Plans a maintenance window (epoch ms), which the maintenance notice then announces. */
    public void planMaintenance(long start, long end) {
        state.maintenance.add(new long[]{start, end});
    }

    /** Publishes a release of the app; forced: older versions must update before going on. */
    public void publishRelease(String version, boolean forced) {
        state.releaseForced = forced;
        state.release = version;
    }

    /** Publishes a popup of the home page; a device shows it at most showTotal times (0: no limit). */
    public void publishPopup(String name, int showTotal) {
        State.Popup p = new State.Popup();
        p.id = (int) state.nextId();
        p.place = 3;
        p.name = name;
        p.showTotal = showTotal;
        state.popups.add(p);
    }

    /** Publishes a home popup whose tap joins its event (answered by ToolRoutes). */
    public void publishEventPopup(String name) {
        publishPopup(name, 1);
        state.popups.get(state.popups.size() - 1).eventUrl = baseUrl() + ToolRoutes.JOIN_PATH;
    }

    public Market market() {
        return market;
    }

    /** The user signed up under an e-mail or number (null: none), with his trading accounts. */
    public State.User user(String name) {
        return state.user(name);
    }

    /** The logs the app uploaded, in order. */
    public java.util.List<String> reportedLogs() {
        return state.reportedLogs;
    }

    /** The user's deposit address of a coin on a network (the stand-in's digital wallet gives each user his own). */
    public String depositAddress(State.User user, String coin, String network) {
        return CoinRoutes.address(user, coin, network);
    }

    /** The community's reports received, in order: {reporter's uid, post id or 0, reported uid, reason code, text}. */
    public java.util.List<String[]> communityReports() {
        return api.community().reports;
    }

    public ImSocket im() {
        return im;
    }

    public LiveRoutes live() {
        return api.live();
    }

    private void run(int port) throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getLoopbackAddress(), port);
        clock.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        LOG.info("stand-in back end at " + baseUrl());
    }

    private MockResponse dispatch(RecordedRequest request) {
        String upgrade = request.getHeader("Upgrade");
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        if (upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
            if (path.startsWith("/ws/market")) {
                return new MockResponse().withWebSocketUpgrade(sockets.connection(TradeSocket.Kind.MARKET));
            }
            if (path.startsWith("/ws/real")) {
                return new MockResponse().withWebSocketUpgrade(sockets.connection(TradeSocket.Kind.REAL));
            }
            if (path.startsWith("/ws/demo")) {
                return new MockResponse().withWebSocketUpgrade(sockets.connection(TradeSocket.Kind.DEMO));
            }
            if (path.startsWith("/traded-api-stellar-gateway")) {
                return new MockResponse().withWebSocketUpgrade(api.live().gateway(request));
            }
            return new MockResponse().withWebSocketUpgrade(im.session());
        }
        try {
            return api.dispatch(request);
        } catch (RuntimeException e) {
            LOG.warning("failed on " + path + ": " + e);
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private void tick() {
        try {
            sockets.tick();
            // MockWebServer keeps every request it saw; drop them so a long run stays small
            while (web.getRequestCount() > 0 && web.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // dropped
            }
        } catch (Exception e) {
            LOG.warning("tick: " + e);
        }
    }

    /** Tells the account's order sockets that its balance moved. */
    void balanceChanged(State.Account account) {
        sockets.depositChanged(account);
    }

    public String host() {
        return web.getHostName();
    }

    public String hostAndPort() {
        return host() + ":" + web.getPort();
    }

    public String baseUrl() {
        return "http://" + hostAndPort();
    }

    public String wsUrl() {
        return "ws://" + hostAndPort();
    }

    /** The IM address as the app takes it: it appends ":" and its own port, which the query absorbs. */
    public String imUrl() {
        return wsUrl() + "/im?port=";
    }

    /**
     * Runs the server until the process is stopped: java stubserver.StubServer [port]. Prints the
     * base URL; verification codes are printed as they are sent.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String url = start(port);
        System.out.println("[stubserver] stand-in back end at " + url);
        System.out.println("[stubserver] app settings: base_url=" + url + " (StubSettings.apply writes them)");
        Thread.currentThread().join();
    }
}
