// Stand-in back end (the real one can't be had): the live rooms of the stand-in server. It keeps
// the studios (each with its anchor, a user of the server), their lives (reserved, on air or over, with the
// YouTube video each streams, the viewers who reserved or liked it, the watch count), and for each
// live on air its barrage room: the viewers joined over the live gateway WebSocket, the messages
// (each pushed to every viewer in the room as it is sent), the muted and kicked viewers; and the
// BDC red packets sent into the chat rooms (their total split into shares when sent, each share
// credited to the user who grabs it), each chat room's studio and live (a VIP room only for users of its
// VIP level), the numbers users leave for a live's strategy, and live-chat staff (none are kept, so
// none is assigned). Every answer is built from the request and this state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LiveRoutes {

    static final int MUTED = 2101;
    static final int KICKED = 2102;
    static final int ROOM_CLOSED = 2103;
    static final int TOO_LONG = 2104;
    static final int EMPTY = 2105;
    static final int NO_SUCH_LIVE = 2106;
    static final int NO_SUCH_PACKET = 2107;
    static final int NOT_OPEN_YET = 2108;
    static final int BAD_PACKET = 2109;
    static final int NO_STAFF = 2110;
    static final int VIP_ONLY = 2055;
    static final int BAD_MOBILE = 2111;
    static final int NOT_EARNED = 2112;

    /** The red packets' gifts: a coupon packet (type 0) and a BDC packet (type 1), and their limits. */
    static final int COUPON_GIFT = 1;
    static final int BDC_GIFT = 2;
    /** The BDC a user may send in red packets in one live, and in one packet. */
    static final int BDC_SESSION_LIMIT = 1000;
    static final int BDC_SINGLE_LIMIT = 500;

    /** The longest message a room takes. */
    static final int MAX_LENGTH = 100;

    public static final class Studio {
        public int id;
        public String name;
        public long anchorUid;
        public String anchorName;
    }

    public static final class Live {
        public int id;
        public int studioId;
        public String theme;
        /** 0 reserved, 1 on air, 2 over */
        public int enabled;
        public long startTime;
        public String videoId;
        public int watchCount;
        public final Set<Long> subscribers = ConcurrentHashMap.newKeySet();
        public final Set<Long> likes = ConcurrentHashMap.newKeySet();
        /** The seconds each viewer (user id, or a guest's device) has watched its replay. */
        public final Map<String, Integer> watched = new ConcurrentHashMap<>();
        /** The watch-time rewards claimed: "uid:minutes". */
        public final Set<String> claims = ConcurrentHashMap.newKeySet();
        public Room room;
    }

    /** The barrage room of a live on air. */
    public static final class Room {
        public long id;
        public Live live;
        public String uuid;
        public boolean closed;
        public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        public final Set<Long> muted = ConcurrentHashMap.newKeySet();
        public final Set<Long> kicked = ConcurrentHashMap.newKeySet();
    }

    /** A BDC red packet: its shares not yet grabbed, and who grabbed how much. */
    public static final class RedPacket {
        public int id;
        public long sender;
        public int liveId;
        public int total;
        public long startTime;
        public final List<Integer> shares = new CopyOnWriteArrayList<>();
        public final Map<Long, Integer> grabbed = new ConcurrentHashMap<>();
    }

    /** The numbers users left for a live's strategy: {uid, liveId, mobile}. */
    public final List<String[]> leads = new CopyOnWriteArrayList<>();
    private final Api api;
    public final Map<Integer, RedPacket> packets = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();
    final Map<Integer, Studio> studios = new LinkedHashMap<>();
    final Map<Integer, Live> lives = new LinkedHashMap<>();
    final Set<Gateway> gateways = new CopyOnWriteArraySet<>();
    /** The mentions read ("uid:messageId"). */
    private final Set<String> mentionsRead = ConcurrentHashMap.newKeySet();
    private final AtomicLong messageIds = new AtomicLong(1);

    LiveRoutes(Api api) {
        this.api = api;
        long now = System.currentTimeMillis();
        String[] names = {"Gold Desk", "FX Morning", "Crypto Talk"};
        for (int i = 0; i < names.length; i++) {
            Studio s = new Studio();
            s.id = 11 + i;
            s.name = names[i];
            s.anchorName = "Anchor " + (i + 1);
            s.anchorUid = api.state().register("anchor" + (i + 1) + "@example.com", "", "", "anchor" + (i + 1), s.anchorName).uid;
            studios.put(s.id, s);
        }
        live(201, 11, "Gold before the Fed", 1, now - 1_800_000);
        live(202, 12, "Euro week ahead", 0, now + 86_400_000);
        for (int i = 0; i < 8; i++) {
            live(301 + i, 11 + i % 3, "Replay " + (i + 1), 2, now - (i + 1) * 86_400_000L).watchCount = 10 * (i + 1);
        }
    }

    private Live live(int id, int studio, String theme, int enabled, long start) {
        Live l = new Live();
        l.id = id;
        l.studioId = studio;
        l.theme = theme;
        l.enabled = enabled;
        l.startTime = start;
        l.videoId = "video" + id;
        if (enabled == 1) {
            Room r = new Room();
            r.id = 7000L + id;
            r.live = l;
            r.uuid = "room-" + r.id;
            l.room = r;
        }
        lives.put(id, l);
        return l;
    }

    void register() {
        String quiz = "/msa/api-activity/live-quiz";
        String barrage = "/msa/traded-stellar-barrage/api/barrage";
        api.route(this::recommend, quiz + "/aco/recommend");
        api.route(this::recommendStudios, quiz + "/aco/recommendStudios");
        api.route(this::history, quiz + "/aco/history", quiz + "/aco/hotHistory");
        api.route(this::historyList, quiz + "/history-list");
        api.route(this::liveInfo, quiz + "/live-info");
        api.route(this::clickWatch, quiz + "/click-watch");
        api.route(this::like, quiz + "/acr/like");
        api.route(this::liveData, quiz + "/live-data");
        api.route(this::watchDuration, quiz + "/watch-duration");
        api.route(this::subscribe, "/yapi/user/liveSubscribe");
        api.route(this::bindings, "/yapi/security/highSafe");
        api.route(this::vipRooms, quiz + "/vip-room-list");
        api.route(this::mentions, "/turms-service/group/mention/mentionMessages");
        api.route(this::mentionRead, "/turms-service/group/mention/setRead");
        api.route(this::giftConfig, quiz + "/acr/gift-config");
        api.route(this::sendGift, quiz + "/acr/send-gift");
        api.route(this::grabGift, quiz + "/grab-gift");
        api.route(this::assignLiveChat, "/msa/api-activity/live-chat/assign");
        api.route(this::latestLive, quiz + "/latest-live");
        api.route(this::strategyLead, quiz + "/acr/potential-info");
        api.route(this::roomInfo, barrage + "/room/user/getRoomInfo");
        api.route(this::people, barrage + "/room/user/stat");
        api.route(this::lastMessages, barrage + "/his/queryLastBarrageList");
        api.route(this::submit, barrage + "/opt/submit");
        api.route(this::slots, barrage + "/promotion/slots");
        api.route(this::rewards, quiz + "/aco/live-rewards/info");
        api.route(this::receiveReward, quiz + "/aco/live-rewards/receive");
    }

    /** The minutes of watching each watch-time reward asks, and the BDC it gives. */
    static final int[] REWARD_MINUTES = {5, 15, 30};
    static final int REWARD_BDC = 10;

    /** The promotions of a live on air: its watch-rewards banner (area 2). */
    private MockResponse slots(Api.Req r) {
        Live l = lives.get((int) Api.num(r.params, "liveId", 0));
        JsonArray slots = new JsonArray();
        if (l != null && l.enabled == 1) {
            JsonObject s = new JsonObject();
            s.addProperty("id", 9000L + l.id);
            s.addProperty("areaCode", 2);
            s.addProperty("contentType", "bdc_sticky");
            s.addProperty("liveId", l.id);
            s.addProperty("studioId", l.studioId);
            s.addProperty("imageUrl", api.server().baseUrl() + "/img/rewards-" + l.id + ".png");
            slots.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("slots", slots);
        return api.ok(r, o);
    }

    /** The user's watch-time rewards of a live: each to claim (1), claimed (2) or not reached yet (0). */
    private MockResponse rewards(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Live l = lives.get((int) Api.num(r.params, "liveId", 0));
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        int seconds = l.watched.getOrDefault(String.valueOf(u.uid), 0);
        JsonArray list = new JsonArray();
        for (int minutes : REWARD_MINUTES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", minutes);
            o.addProperty("condition", minutes * 60);
            o.addProperty("status", l.claims.contains(u.uid + ":" + minutes) ? 2 : seconds >= minutes * 60 ? 1 : 0);
            o.addProperty("title", REWARD_BDC + " BDC");
            o.addProperty("type", 2);
            o.addProperty("value", String.valueOf(REWARD_BDC));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("duration", seconds);
        o.add("singleList", list);
        return api.ok(r, o);
    }

    /** Claims a watch-time reward the user has reached and not yet claimed, crediting its BDC. */
    private MockResponse receiveReward(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Live l = lives.get((int) Api.num(r.params, "liveId", 0));
        int minutes = (int) Api.num(r.params, "taskId", 0);
        if (l == null || java.util.Arrays.stream(REWARD_MINUTES).noneMatch(m -> m == minutes)) {
            return api.fail(r, NO_SUCH_LIVE, "no such reward");
        }
        if (l.watched.getOrDefault(String.valueOf(u.uid), 0) < minutes * 60) {
            return api.fail(r, NOT_EARNED, "this reward is not earned yet");
        }
        if (!l.claims.add(u.uid + ":" + minutes)) {
            return api.fail(r, NOT_EARNED, "this reward is already claimed");
        }
        synchronized (u) {
            u.bdc += REWARD_BDC;
        }
        api.state().bdcMoved(u, REWARD_BDC, "Live watch reward");
        return api.ok(r, new JsonObject());
    }

    public Live live(int id) {
        return lives.get(id);
    }

    public Studio studio(int id) {
        return studios.get(id);
    }

    // ---- lists ----

    private JsonObject liveBean(Live l) {
        Studio s = studios.get(l.studioId);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("enabled", l.enabled);
        o.addProperty("theme", l.theme);
        o.addProperty("startTime", l.startTime);
        o.addProperty("studioId", s.id);
        o.addProperty("studioName", s.name);
        o.addProperty("studioAvatar", api.server().baseUrl() + "/img/anchor-" + s.id + ".png");
        o.addProperty("imgUrl", api.server().baseUrl() + "/img/live-" + l.id + ".png");
        o.addProperty("liveUrl", youtube(l));
        o.addProperty("watchCount", l.watchCount);
        return o;
    }

    private static String youtube(Live l) {
        return "https://www.youtube.com/watch?v=" + l.videoId;
    }

    /** LiveListBean: the lives on air, then those reserved, by start time. */
    private MockResponse recommend(Api.Req r) {
        JsonArray list = new JsonArray();
        for (int state : new int[]{1, 0}) {
            for (Live l : lives.values()) {
                if (l.enabled == state) {
                    list.add(liveBean(l));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("liveList", list);
        return api.ok(r, o);
    }

    /** LiveRecommendStudios: each studio with its live on air (status 1) or its latest live. */
    private MockResponse recommendStudios(Api.Req r) {
        JsonArray list = new JsonArray();
        for (Studio s : studios.values()) {
            Live latest = null;
            for (Live l : lives.values()) {
                if (l.studioId == s.id && (latest == null || l.enabled == 1 || (latest.enabled != 1 && l.startTime > latest.startTime))) {
                    latest = l;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("liveId", latest == null ? 0 : latest.id);
            o.addProperty("status", latest != null && latest.enabled == 1 ? 1 : 0);
            o.addProperty("anchorSid", String.valueOf(s.anchorUid));
            o.addProperty("anchorName", s.anchorName);
            o.addProperty("anchorAvatar", api.server().baseUrl() + "/img/anchor-" + s.id + ".png");
            o.addProperty("imgUrl", "");
            o.addProperty("watchCount", latest == null ? 0 : latest.watchCount);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** LiveHistoryListBean: the lives that are over, newest first, a page (pageNumber, pageSize) at a time. */
    private MockResponse history(Api.Req r) {
        return replays(r, l -> {
            JsonObject o = liveBean(l);
            o.addProperty("playUrl", youtube(l));
            return o;
        });
    }

    /** HistoryListBean: the replays as the live room's history lists them (HistoryRecord). */
    private MockResponse historyList(Api.Req r) {
        return replays(r, l -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("theme", l.theme);
            o.addProperty("enabled", l.enabled);
            o.addProperty("img_url", api.server().baseUrl() + "/img/live-" + l.id + ".png");
            o.addProperty("play_url", youtube(l));
            o.addProperty("start_time", String.valueOf(l.startTime));
            o.addProperty("watch_count", l.watchCount);
            return o;
        });
    }

    private MockResponse replays(Api.Req r, java.util.function.Function<Live, JsonObject> record) {
        List<Live> over = new ArrayList<>();
        for (Live l : lives.values()) {
            if (l.enabled == 2) {
                over.add(l);
            }
        }
        over.sort((a, b) -> Long.compare(b.startTime, a.startTime));
        int page = (int) Math.max(1, Api.num(r.params, "pageNumber", 1));
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < over.size() && i < page * size; i++) {
            records.add(record.apply(over.get(i)));
        }
        JsonObject list = new JsonObject();
        list.addProperty("current", page);
        list.addProperty("size", size);
        list.addProperty("total", over.size());
        list.add("records", records);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    // ---- one live ----

    private Live liveOf(Api.Req r) {
        return lives.get((int) Api.num(r.params, "liveId", Api.num(r.params, "id", 0)));
    }

    /** LiveInfoBean: the live, its anchor (and whether the user follows him), its chat room. */
    private MockResponse liveInfo(Api.Req r) {
        Live l = liveOf(r);
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        long me = r.user == null ? 0 : r.user.uid;
        Studio s = studios.get(l.studioId);
        JsonObject live = liveBean(l);
        live.addProperty("startTime", String.valueOf(l.startTime));
        live.addProperty("playUrl", l.enabled == 2 ? youtube(l) : null);
        live.addProperty("subscribe", l.subscribers.contains(me) ? 1 : 0);
        live.addProperty("subscribeCount", l.subscribers.size());
        live.addProperty("isLike", l.likes.contains(me) ? 1 : 0);
        live.addProperty("shareUrl", api.server().baseUrl() + "/live/" + l.id);
        live.addProperty("shareTheme", l.theme);
        JsonObject anchor = new JsonObject();
        anchor.addProperty("name", s.anchorName);
        anchor.addProperty("avatar", api.server().baseUrl() + "/img/anchor-" + s.id + ".png");
        anchor.addProperty("sid", String.valueOf(s.anchorUid));
        anchor.addProperty("uid", s.anchorUid);
        JsonObject o = new JsonObject();
        o.add("live", live);
        o.add("anchor", anchor);
        o.add("chat_room", new JsonArray());
        o.add("config_list", new JsonArray());
        return api.ok(r, o);
    }

    /** A viewer opens a live (or its replay): its watch count goes up. */
    private MockResponse clickWatch(Api.Req r) {
        Live l = liveOf(r);
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        l.watchCount++;
        return api.ok(r, new JsonObject());
    }

    /** LiveDataBean: the live's state and counts as they are now. */
    private MockResponse liveData(Api.Req r) {
        Live l = liveOf(r);
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        JsonObject o = new JsonObject();
        o.addProperty("enabled", l.enabled);
        o.addProperty("watch_count", l.watchCount);
        o.addProperty("subscribe_count", l.subscribers.size());
        o.add("chat_room", new JsonArray());
        o.add("config_list", new JsonArray());
        return api.ok(r, o);
    }

    /** How long a viewer watched a replay (totalTime seconds): kept per viewer, added up. */
    private MockResponse watchDuration(Api.Req r) {
        Live l = lives.get((int) Api.num(r.params, "id", 0));
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        String viewer = r.user != null ? String.valueOf(r.user.uid) : String.valueOf(r.s("deviceId"));
        l.watched.merge(viewer, (int) Api.num(r.params, "totalTime", 0), Integer::sum);
        return api.ok(r, new JsonObject());
    }

    /** A reservation of a live not yet on air (enabled 1) or its cancelling (0). */
    private MockResponse subscribe(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Live l = liveOf(r);
        if (l == null || l.enabled != 0) {
            return api.fail(r, NO_SUCH_LIVE, "this live cannot be reserved");
        }
        if (Api.num(r.params, "enabled", 0) == 1) {
            l.subscribers.add(u.uid);
        } else {
            l.subscribers.remove(u.uid);
        }
        return api.ok(r, new JsonObject());
    }

    /** BindingRecordBean: the user's number (type 1) and e-mail (type 2), each with whether it is bound. */
    private MockResponse bindings(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        String[][] kinds = {{"1", u.mobile}, {"2", u.email}};
        for (String[] k : kinds) {
            JsonObject o = new JsonObject();
            o.addProperty("type", Integer.parseInt(k[0]));
            o.addProperty("status", k[1].isEmpty() ? 0 : 1);
            o.addProperty("username", k[1]);
            o.addProperty("areaCode", u.areaCode);
            o.addProperty("mobile", u.mobile);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    private MockResponse like(Api.Req r) {
        Live l = liveOf(r);
        if (l == null) {
            return api.fail(r, NO_SUCH_LIVE, "no such live");
        }
        l.likes.add(r.user.uid);
        return api.ok(r, new JsonObject());
    }

    // ---- chat rooms ----

    /** VipRoomListBean: the IM service's chat rooms, a page (pageNum, pageSize) at a time, with their member counts. */
    private MockResponse vipRooms(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        if (api.needUser(r, out) == null) {
            return out[0];
        }
        List<ImSocket.Room> rooms = api.server().im().rooms();
        JsonArray list = new JsonArray();
        for (int i = (r.page() - 1) * r.size(); i < rooms.size() && i < r.page() * r.size(); i++) {
            ImSocket.Room room = rooms.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("room_id", String.valueOf(room.id));
            o.addProperty("name", room.name);
            o.addProperty("img_url", "");
            o.addProperty("count", room.members.size());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /**
     * LatestLiveBean of the chat room roomId (the rooms are the studios' rooms, in order): the studio and
     * its live on air; a VIP room above the user's VIP level is refused. Any other id has no live.
     */
    private MockResponse latestLive(Api.Req r) {
        List<ImSocket.Room> rooms = api.server().im().rooms();
        JsonObject o = new JsonObject();
        JsonArray configs = new JsonArray();
        for (int i = 0; i < rooms.size(); i++) {
            ImSocket.Room room = rooms.get(i);
            if (String.valueOf(room.id).equals(r.s("roomId"))) {
                if (room.vipLevel > 0 && (r.user == null || AccountRoutes.vipLevel(r.user) < room.vipLevel)) {
                    return api.fail(r, VIP_ONLY, "this room is for VIP " + room.vipLevel + " and above");
                }
                Studio s = new ArrayList<>(studios.values()).get(i % studios.size());
                o.addProperty("studioId", s.id);
                for (Live l : lives.values()) {
                    if (l.studioId == s.id && l.enabled == 1) {
                        o.addProperty("liveId", l.id);
                        // the live's activity page, which a recharge card shared into the room links to
                        JsonObject config = new JsonObject();
                        config.addProperty("id", l.id);
                        config.addProperty("activity_url", api.server().baseUrl() + "/activity/live/" + l.id);
                        config.addProperty("start_time", String.valueOf(l.startTime));
                        configs.add(config);
                    }
                }
            }
        }
        o.add("config_list", configs);
        return api.ok(r, o);
    }

    /** The messages of each room that mention the user (a mention part of their text) and that he has not read. */
    private MockResponse mentions(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        for (ImSocket.Room room : api.server().im().rooms()) {
            JsonArray found = new JsonArray();
            for (im.turms.client.model.proto.model.message.Message m : api.server().im().messagesOf(room.id)) {
                if (mentioned(m.getText(), u.uid) && !mentionsRead.contains(u.uid + ":" + m.getId())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("msgId", String.valueOf(m.getId()));
                    o.addProperty("name", room.name);
                    o.addProperty("text", m.getText());
                    found.add(o);
                }
            }
            if (found.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("groupId", String.valueOf(room.id));
                o.addProperty("count", found.size());
                o.add("messages", found);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("messages", list);
        return api.ok(r, o);
    }

    /** Whether a chat message's text (its parts as JSON, "l") holds a mention (part type 1) of [uid]. */
    static boolean mentioned(String text, long uid) {
        try {
            JsonObject content = JsonParser.parseString(text).getAsJsonObject();
            for (com.google.gson.JsonElement part : content.getAsJsonArray("l")) {
                JsonObject p = part.getAsJsonObject();
                if (Api.num(p, "type", -1) == 1 && Api.num(p, "contentValue", -1) == uid) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // plain text holds no mention
        }
        return false;
    }

    /** The user read the mention msgId. */
    private MockResponse mentionRead(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        mentionsRead.add(u.uid + ":" + r.s("msgId"));
        return api.ok(r, new JsonObject());
    }

    // ---- red packets ----

    public RedPacket packet(int id) {
        return packets.get(id);
    }

    /** The BDC [user] has sent in red packets in live [liveId]. */
    private int bdcSent(long user, int liveId) {
        int sent = 0;
        for (RedPacket p : packets.values()) {
            if (p.sender == user && p.liveId == liveId) {
                sent += p.total;
            }
        }
        return sent;
    }

    /** LiveGiftConfigBean: the BDC packet the user may send in this live (the coupon packets' coupons are not kept here). */
    private MockResponse giftConfig(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject bdc = new JsonObject();
        bdc.addProperty("giftId", BDC_GIFT);
        bdc.addProperty("type", 1);
        bdc.addProperty("redTypeTitle", "BDC");
        bdc.addProperty("sessionLimit", BDC_SESSION_LIMIT);
        bdc.addProperty("singleLimit", BDC_SINGLE_LIMIT);
        bdc.addProperty("useCount", bdcSent(u.uid, (int) Api.num(r.params, "liveId", 0)));
        JsonArray list = new JsonArray();
        list.add(bdc);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /**
     * LiveSendGiftBean: a BDC packet of bdcTotal split at random into [number] shares (each at least
     * one), opening delayTime minutes from now; its BDC leave the sender's account.
     */
    private MockResponse sendGift(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int liveId = (int) Api.num(r.params, "liveId", 0);
        int number = (int) Api.num(r.params, "number", 0);
        int total = (int) Api.num(r.params, "bdcTotal", 0);
        if (Api.num(r.params, "giftId", 0) != BDC_GIFT) {
            return api.fail(r, BAD_PACKET, "this red packet cannot be sent");
        }
        if (number <= 0 || total < number || total > BDC_SINGLE_LIMIT
                || bdcSent(u.uid, liveId) + total > BDC_SESSION_LIMIT) {
            return api.fail(r, BAD_PACKET, "the red packet's amount or quantity is out of its limits");
        }
        RedPacket p = new RedPacket();
        synchronized (u) {
            if (u.bdc < total) {
                return api.fail(r, Api.NOT_ENOUGH_MONEY, "not enough BDC");
            }
            u.bdc -= total;
        }
        api.state().bdcMoved(u, -total, "Red packet sent");
        p.id = (int) api.state().nextId();
        p.sender = u.uid;
        p.liveId = liveId;
        p.total = total;
        long now = System.currentTimeMillis();
        p.startTime = now + Api.num(r.params, "delayTime", 0) * 60_000L;
        // number - 1 cut points among the total's units give shares of at least one each
        java.util.TreeSet<Integer> cuts = new java.util.TreeSet<>();
        while (cuts.size() < number - 1) {
            cuts.add(1 + random.nextInt(total - 1));
        }
        int last = 0;
        for (int cut : cuts) {
            p.shares.add(cut - last);
            last = cut;
        }
        p.shares.add(total - last);
        packets.put(p.id, p);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("type", 1);
        o.addProperty("startTime", String.valueOf(p.startTime));
        o.addProperty("endTime", String.valueOf(p.startTime + 86_400_000L));
        o.addProperty("serverTime", String.valueOf(now));
        return api.ok(r, o);
    }

    /** LiveGrabGiftBean: a share of the packet ("type" is its id) credited to the user, once each, while any is left. */
    private MockResponse grabGift(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        RedPacket p = packets.get((int) Api.num(r.params, "type", 0));
        if (p == null) {
            return api.fail(r, NO_SUCH_PACKET, "no such red packet");
        }
        if (System.currentTimeMillis() < p.startTime) {
            return api.fail(r, NOT_OPEN_YET, "the red packet is not open yet");
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("redTypeTitle", "BDC");
        int amount;
        synchronized (p) {
            if (p.grabbed.containsKey(u.uid) || p.shares.isEmpty()) {
                o.addProperty("result", false);
                o.addProperty("title", p.grabbed.containsKey(u.uid) ? "You have opened this red packet" : "All grabbed");
                return api.ok(r, o);
            }
            amount = p.shares.remove(0);
            p.grabbed.put(u.uid, amount);
        }
        synchronized (u) {
            u.bdc += amount;
        }
        api.state().bdcMoved(u, amount, "Red packet opened");
        o.addProperty("result", true);
        o.addProperty("number", amount);
        o.addProperty("value", String.valueOf(amount));
        o.addProperty("title", "You got " + amount + " BDC");
        return api.ok(r, o);
    }

    // ---- strategy ----

    /** A user leaves his number (area code, a space, 6 to 13 digits) for the strategy of a live. */
    private MockResponse strategyLead(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String mobile = r.s("mobile");
        if (mobile == null || !mobile.matches("\\+\\d+ \\d{6,13}")) {
            return api.fail(r, BAD_MOBILE, "please enter a valid phone number");
        }
        leads.add(new String[]{String.valueOf(u.uid), String.valueOf(Api.num(r.params, "liveId", 0)), mobile});
        return api.ok(r, new JsonObject());
    }

    // ---- live chat ----

    /** A live-chat staff member for the user: the server keeps none, so none is assigned (the app then opens customer service). */
    private MockResponse assignLiveChat(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        if (api.needUser(r, out) == null) {
            return out[0];
        }
        return api.fail(r, NO_STAFF, "no live chat staff is available");
    }

    // ---- the barrage room ----

    private Room roomOf(Api.Req r) {
        long id = Api.num(r.params, "roomId", 0);
        for (Live l : lives.values()) {
            if (l.room != null && (l.room.id == id || (id == 0 && l.id == Api.num(r.params, "liveId", -1)))) {
                return l.room;
            }
        }
        return null;
    }

    /** The viewer a barrage request comes from: the user of its token, else its device (a guest). */
    private static long viewer(Api.Req r) {
        if (r.user != null) {
            return r.user.uid;
        }
        String device = r.raw.getHeader("deviceId");
        return device == null || device.isEmpty() ? 0 : -Math.abs((long) device.hashCode());
    }

    /** LiveRoomInfoBean: the room's settings and where this viewer stands in it. */
    private MockResponse roomInfo(Api.Req r) {
        Room room = roomOf(r);
        if (room == null) {
            return api.fail(r, NO_SUCH_LIVE, "the live is not on air");
        }
        long me = viewer(r);
        JsonObject content = new JsonObject();
        content.addProperty("maxContentLength", MAX_LENGTH);
        content.addProperty("userPermitsPerSecond", 1);
        content.addProperty("recentSize", 50);
        JsonObject config = new JsonObject();
        config.addProperty("roomId", room.id);
        config.addProperty("liveId", room.live.id);
        config.addProperty("studioId", room.live.studioId);
        config.addProperty("uuid", room.uuid);
        config.addProperty("roomState", room.closed ? 2 : 1);
        config.addProperty("roomType", 0);
        config.add("configContent", content);
        JsonObject risk = new JsonObject();
        risk.addProperty("sid", me);
        risk.addProperty("roomId", room.id);
        risk.addProperty("muted", room.muted.contains(me));
        risk.addProperty("kicked", room.kicked.contains(me));
        JsonObject o = new JsonObject();
        o.add("roomConfig", config);
        o.add("userRisk", risk);
        return api.ok(r, o);
    }

    /** LivePeopleBean: how many viewers are in the room now. */
    private MockResponse people(Api.Req r) {
        Room room = roomOf(r);
        JsonObject o = new JsonObject();
        o.addProperty("onlineTotalCount", room == null ? 0 : viewers(room).size());
        return api.ok(r, o);
    }

    /** The viewers joined to [room] over the gateway. */
    public Set<Long> viewers(Room room) {
        Set<Long> in = new java.util.HashSet<>();
        for (Gateway g : gateways) {
            if (g.roomId == room.id) {
                in.add(g.viewer);
            }
        }
        return in;
    }

    /** The room's latest messages, oldest first. */
    private MockResponse lastMessages(Api.Req r) {
        Room room = roomOf(r);
        JsonArray list = new JsonArray();
        if (room != null) {
            List<JsonObject> all = room.messages;
            for (int i = Math.max(0, all.size() - 50); i < all.size(); i++) {
                list.add(all.get(i));
            }
        }
        return api.ok(r, list);
    }

    /** A viewer's message: kept in the room and pushed to everyone in it. */
    private MockResponse submit(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Room room = roomOf(r);
        if (room == null || room.closed) {
            return api.fail(r, ROOM_CLOSED, "the room is closed");
        }
        String text = r.s("msgContent");
        if (text == null || text.trim().isEmpty()) {
            return api.fail(r, EMPTY, "the message is empty");
        }
        if (text.length() > MAX_LENGTH) {
            return api.fail(r, TOO_LONG, "the message is too long");
        }
        if (room.kicked.contains(u.uid)) {
            return api.fail(r, KICKED, "you were removed from this room");
        }
        if (room.muted.contains(u.uid)) {
            return api.fail(r, MUTED, "you are muted in this room");
        }
        push(room, message(room, u.uid, u.nickname == null ? u.email : u.nickname, text.trim()));
        return api.ok(r, new JsonObject());
    }

    /** A message of the room as the gateway and the history carry it (LiveDanmakuBean). */
    private JsonObject message(Room room, long sender, String name, String text) {
        long now = System.currentTimeMillis();
        JsonObject extra = new JsonObject();
        extra.addProperty("sn", name);
        extra.addProperty("sa", "");
        extra.addProperty("li", room.live.id);
        extra.addProperty("si", room.live.studioId);
        JsonObject m = new JsonObject();
        m.addProperty("mi", messageIds.getAndIncrement());
        m.addProperty("f", sender);
        m.addProperty("t", room.id);
        m.addProperty("gc", text);
        m.addProperty("gm", 1);
        m.addProperty("mt", 1);
        m.addProperty("ms", 1);
        m.addProperty("ca", now);
        m.addProperty("o", now);
        m.addProperty("me", extra.toString());
        return m;
    }

    /** Keeps [message] in [room] and pushes it to every viewer there. */
    void push(Room room, JsonObject message) {
        room.messages.add(message);
        JsonArray batch = new JsonArray();
        batch.add(message);
        send(room, frame(6001, batch));
    }

    private void send(Room room, JsonObject frame) {
        for (Gateway g : gateways) {
            if (g.roomId == room.id) {
                g.socket.send(frame.toString());
            }
        }
    }

    private static JsonObject frame(int subType, com.google.gson.JsonElement data) {
        long now = System.currentTimeMillis();
        JsonObject f = new JsonObject();
        f.addProperty("i", now);
        f.addProperty("t", subType / 1000);
        f.addProperty("st", subType);
        f.addProperty("v", 1);
        f.addProperty("o", now);
        f.add("d", data);
        return f;
    }

    // ---- the live gateway WebSocket ----

    Gateway gateway(RecordedRequest request) {
        State.User u = api.state().userByToken(request.getHeader("token"));
        String device = request.getHeader("deviceId");
        Gateway g = new Gateway();
        g.viewer = u != null ? u.uid : device == null ? 0 : -Math.abs((long) device.hashCode());
        return g;
    }

    /**
     * One viewer's gateway connection: acknowledged on opening (7002); a join (5001) or leave
     * (5002) of a room is acknowledged (7001), a heartbeat (1002) answered in kind.
     */
    final class Gateway extends WebSocketListener {
        volatile WebSocket socket;
        volatile long viewer;
        volatile long roomId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            gateways.add(this);
            webSocket.send(frame(7002, new JsonObject()).toString());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject f;
            try {
                f = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            int subType = (int) Api.num(f, "st", 0);
            JsonObject d = f.has("d") && f.get("d").isJsonObject() ? f.getAsJsonObject("d") : new JsonObject();
            JsonObject answer;
            if (subType == 5001) {
                roomId = Api.num(d, "t", 0);
                answer = frame(7001, new JsonObject());
            } else if (subType == 5002) {
                roomId = 0;
                answer = frame(7001, new JsonObject());
            } else if (subType == 1002 || subType == 1001) {
                answer = frame(1002, new JsonObject());
            } else {
                return;
            }
            answer.addProperty("i", Api.num(f, "i", 0));
            webSocket.send(answer.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            gateways.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            gateways.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gateways.remove(this);
        }
    }
}
