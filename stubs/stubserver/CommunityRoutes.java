// Stand-in back end (the real one can't be had): the community of the stand-in server. Users publish
// posts (text, a picture, #topics#), like them, comment and reply, follow each other and topics,
// block users and posts, report them and tip authors with BDC gifts; each author hears of what
// others did in his notifications. Everything is kept in memory and every list is computed from it
// for the user who asks (what he liked, follows or blocked). Posts come in two forms: the feed's
// (camelCase, CommunityPosts) and the detail's (snake_case, bean.Article). The profit rankings are
// computed from the real trading accounts (open positions now, trades closed in a period).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

final class CommunityRoutes {

    /** A topic in a post: #name# (1 to 20 characters), as the app highlights it. */
    private static final Pattern TOPIC = Pattern.compile("#([^#]{1,20})#");
    /** The BDC gifts an author can be tipped, {type, amount}. */
    static final String[][] GIFTS = {{"Rose", "1"}, {"Coffee", "5"}, {"Rocket", "20"}};

    static final class Post {
        long id;
        long author;
        int type;
        String content;
        /** 1 everyone may read it, 0 only its author */
        int premises;
        final List<String> images = new ArrayList<>();
        final List<Long> topics = new ArrayList<>();
        long time;
        int browse;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
        final List<Comment> comments = new CopyOnWriteArrayList<>();
        final List<Tip> tips = new CopyOnWriteArrayList<>();
    }

    static final class Comment {
        long id;
        long post;
        long author;
        String content;
        long time;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
        final List<Reply> replies = new CopyOnWriteArrayList<>();
    }

    static final class Reply {
        long id;
        long comment;
        long author;
        /** the user answered (0: the comment's author) */
        long to;
        String content;
        long time;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
    }

    static final class Topic {
        long id;
        String name;
        String symbol;
        final Set<Long> followers = ConcurrentHashMap.newKeySet();
    }

    static final class Tip {
        long id;
        long from;
        String gift;
        int amount;
        long time;
    }

    /** What someone did to a user's post, comment or person (types of CommunityMessageFragment). */
    static final class Notice {
        long id;
        /** 1 followed, 2 liked a post, 3 liked a comment, 4 commented, 5 replied, 6 tipped */
        int type;
        long from;
        long post;
        int amount;
        String unit;
        long time;
    }

    private final Api api;
    private final State state;
    final Map<Long, Post> posts = new ConcurrentHashMap<>();
    private final Map<Long, Topic> topics = new ConcurrentHashMap<>();
    /** uid -> the uids he follows */
    final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    /** uid -> the uids he blocked */
    final Map<Long, Set<Long>> blockedUsers = new ConcurrentHashMap<>();
    /** uid -> the posts he blocked or is not interested in */
    final Map<Long, Set<Long>> hiddenPosts = new ConcurrentHashMap<>();
    /** uid -> what others did to him, newest last */
    final Map<Long, List<Notice>> notices = new ConcurrentHashMap<>();
    /** The reports received: {reporter, post or 0, reported uid or 0, type, text}. */
    final List<String[]> reports = new CopyOnWriteArrayList<>();

    CommunityRoutes(Api api) {
        this.api = api;
        this.state = api.state();
        // a topic for each traded symbol, the hot topics
        for (Market.Symbol s : api.market().symbols()) {
            topic(s.name).symbol = s.name;
        }
    }

    void register() {
        api.route(this::feed, "/msa/traded-api-bbs/aco/dana/bbs/articleList");
        api.route(this::create, "/bbs/createArticle");
        api.route(this::details, "/bbs/articleDetails");
        api.route(this::browse, "/bbs/articleBrowse");
        api.route(this::like, "/bbs/aricleLike");
        api.route(this::comment, "/bbs/comment");
        api.route(this::reply, "/bbs/reply");
        api.route(this::replies, "/bbs/loadReply");
        api.route(this::likeComment, "/msa/traded-api-bbs/acr/dana/bbs/likeComment");
        api.route(this::deleteComment, "/bbs/deleteComment");
        api.route(this::deletePost, "/bbs/deleteArticleInfo");
        api.route(this::readPermits, "/msa/traded-api-bbs/acr/dana/bbs/setReadPerms");
        api.route(this::userPosts, "/bbs/articleListInfo");
        api.route(this::hiddenIds, "/bbs/noShowArticleIds");
        api.route(this::hotTopics, "/bbs/hotTheme");
        api.route(this::hotSymbols, "/bbs/hot-Symbols");
        api.route(this::topicPosts, "/bbs/articleThemes");
        api.route(this::topicPeople, "/bbs/themePeopleJoinCount");
        api.route(r -> followTopic(r, true), "/bbs/followTheme");
        api.route(r -> followTopic(r, false), "/bbs/unFollowTheme");
        api.route(this::searchPosts, "/bbs/searchBbsTheme");
        api.route(this::searchUsers, "/bbs/searchBbsUser");
        api.route(r -> follow(r, true), "/bbs/followUser");
        api.route(r -> follow(r, false), "/bbs/unFollowUser");
        api.route(r -> people(r, true), "/msa/traded-api-bbs/acr/dana/bbs/follows");
        api.route(r -> people(r, false), "/msa/traded-api-bbs/acr/dana/bbs/fans");
        api.route(this::liked, "/msa/traded-api-bbs/acr/dana/bbs/likes");
        api.route(this::center, "/bbs/userCenterInfo");
        api.route(this::mood, "/msa/traded-api-bbs/acr/dana/bbs/setMood");
        api.route(r -> blockUser(r, true), "/bbs/shieldUser");
        api.route(r -> blockUser(r, false), "/bbs/cancel-shield-user");
        api.route(this::blockedList, "/msa/traded-api-bbs/acr/dana/bbs/shieldUserList");
        api.route(r -> hidePost(r, true), "/bbs/shieldArticle", "/bbs/unInterestArticle");
        api.route(r -> hidePost(r, false), "/msa/traded-api-bbs/acr/dana/bbs/cancelShield");
        api.route(this::hiddenPosts, "/msa/traded-api-bbs/acr/dana/bbs/shields");
        api.route(this::report, "/bbs/createComplaint", "/bbs/complaintUser");
        api.route(this::messages, "/msa/traded-api-bbs/acr/dana/bbs/messages");
        api.route(this::gifts, "/msa/api-activity/bdc/user/community/giftType");
        api.route(this::sendGift, "/msa/api-activity/bdc/user/community/sendGift");
        api.route(this::tips, "/bbs/reward-history");
        api.route(this::tipSetting, "/bbs/reward-setting");
        api.route(this::positionRanking, "/leaderboard/v2/position/profit");
        api.route(this::closedRanking, "/leaderboard/v2/close/profit", "/leaderboard/v2/week/profit");
    }

    // ---- helpers ----

    private State.User need(Api.Req r, MockResponse[] out) {
        return api.needUser(r, out);
    }

    private static long viewer(Api.Req r) {
        return r.user == null ? 0 : r.user.uid;
    }

    private static <T> Set<T> setOf(Map<Long, Set<T>> map, long uid) {
        return map.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private State.User user(String sid) {
        try {
            return sid == null ? null : state.userById(Long.parseLong(sid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Post post(Api.Req r, String... names) {
        long id = Api.num(r.params, firstPresent(r, names), 0);
        return posts.get(id);
    }

    private static String firstPresent(Api.Req r, String... names) {
        for (String n : names) {
            if (r.params.has(n)) {
                return n;
            }
        }
        return names[0];
    }

    Topic topic(String name) {
        for (Topic t : topics.values()) {
            if (t.name.equalsIgnoreCase(name)) {
                return t;
            }
        }
        Topic t = new Topic();
        t.id = topics.size() + 101;
        t.name = name;
        topics.put(t.id, t);
        return t;
    }

    /** Whether the viewer may see the post: public, or his own, and not from or of what he blocked. */
    private boolean visible(Post p, long viewer) {
        if (p.premises == 0 && p.author != viewer) {
            return false;
        }
        return !setOf(blockedUsers, viewer).contains(p.author) && !setOf(hiddenPosts, viewer).contains(p.id);
    }

    private boolean followsUser(long viewer, long uid) {
        return setOf(follows, viewer).contains(uid);
    }

    private void notify(long to, int type, long from, long post) {
        notify(to, type, from, post, 0, null);
    }

    private void notify(long to, int type, long from, long post, int amount, String unit) {
        if (to == from) {
            return;
        }
        Notice n = new Notice();
        n.id = state.nextId();
        n.type = type;
        n.from = from;
        n.post = post;
        n.amount = amount;
        n.unit = unit;
        n.time = System.currentTimeMillis();
        notices.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(n);
    }

    private int replyCount(Post p) {
        return p.comments.stream().mapToInt(c -> c.replies.size()).sum();
    }

    /** The posts the predicate keeps, newest first. */
    private List<Post> posts(Predicate<Post> keep) {
        return posts.values().stream().filter(keep)
                .sorted(Comparator.comparingLong((Post p) -> p.id).reversed()).collect(Collectors.toList());
    }

    /** The part of list a cursor (the last id seen, 0 for the start) and a count ask for. */
    private static <T> List<T> after(List<T> list, java.util.function.ToLongFunction<T> id, long lastId, int count) {
        int from = 0;
        if (lastId > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (id.applyAsLong(list.get(i)) == lastId) {
                    from = i + 1;
                }
            }
        }
        return list.subList(Math.min(from, list.size()), Math.min(list.size(), from + Math.max(1, count)));
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static int count(Api.Req r, String name, int def) {
        return (int) Math.max(1, Math.min(50, Api.num(r.params, name, def)));
    }

    private static String name(State.User u) {
        return u == null ? "" : u.nickname;
    }

    // ---- the two forms of a post ----

    private JsonArray images(Post p) {
        JsonArray a = new JsonArray();
        for (String url : p.images) {
            JsonObject o = new JsonObject();
            o.addProperty("imgUrl", url);
            a.add(o);
        }
        return a;
    }

    private JsonArray topicsOf(Post p) {
        JsonArray a = new JsonArray();
        for (long id : p.topics) {
            Topic t = topics.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("name", t.name);
            o.addProperty("themeId", t.id);
            o.addProperty("typeId", t.symbol == null ? 2 : 1);
            a.add(o);
        }
        return a;
    }

    private JsonObject userDetail(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("mood", u == null ? "" : u.mood);
        o.addProperty("name", name(u));
        o.addProperty("sid", u == null ? "" : String.valueOf(u.uid));
        o.addProperty("uid", u == null ? 0 : u.uid);
        o.addProperty("liveAnchor", 0);
        o.addProperty("liveEnabled", 0);
        return o;
    }

    /** CommunityPosts: the feed's form. */
    JsonObject feedPost(Post p, long viewer) {
        State.User author = state.userById(p.author);
        JsonObject a = new JsonObject();
        a.addProperty("id", p.id);
        a.addProperty("content", p.content);
        a.addProperty("createTime", String.valueOf(p.time));
        a.addProperty("sid", String.valueOf(p.author));
        a.addProperty("uid", String.valueOf(p.author));
        a.addProperty("type", p.type);
        a.addProperty("title", "");
        a.addProperty("isTop", 0);
        a.addProperty("historyTop", 0);
        a.addProperty("isLike", p.likes.contains(viewer) ? 1 : 0);
        a.addProperty("isFollow", followsUser(viewer, p.author) ? 1 : 0);
        a.addProperty("readPermis", p.premises == 0 ? 1 : 0);
        a.add("imageUrlJosn", images(p));
        a.add("themeJosn", topicsOf(p));
        JsonObject c = new JsonObject();
        c.addProperty("id", p.id);
        c.addProperty("browseTotal", p.browse);
        c.addProperty("likeTotal", p.likes.size());
        c.addProperty("commentTotal", p.comments.size());
        c.addProperty("replyTotal", replyCount(p));
        c.addProperty("shareTotal", 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.add("article", a);
        o.add("articleCount", c);
        o.add("userDetail", userDetail(author));
        return o;
    }

    /** bean.Article: the detail's form (snake_case article and counts). */
    JsonObject detailPost(Post p, long viewer) {
        State.User author = state.userById(p.author);
        JsonObject a = new JsonObject();
        a.addProperty("id", p.id);
        a.addProperty("content", p.content);
        a.addProperty("create_time", String.valueOf(p.time));
        a.addProperty("history_top", 0);
        a.addProperty("is_top", 0);
        a.addProperty("is_like", p.likes.contains(viewer));
        a.addProperty("is_follow", followsUser(viewer, p.author));
        a.addProperty("sid", String.valueOf(p.author));
        a.addProperty("uid", p.author);
        a.addProperty("type", p.type);
        a.addProperty("title", "");
        a.addProperty("readPermis", p.premises == 0 ? 1 : 0);
        a.add("image_url_josn", images(p));
        a.add("theme_josn", topicsOf(p));
        JsonObject c = new JsonObject();
        c.addProperty("id", p.id);
        c.addProperty("browse_total", p.browse);
        c.addProperty("like_total", p.likes.size());
        c.addProperty("comment_total", p.comments.size());
        c.addProperty("reply_total", replyCount(p));
        c.addProperty("share_total", 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.add("article", a);
        o.add("articleCount", c);
        o.add("userDetai", userDetail(author));
        return o;
    }

    private JsonObject feedPage(List<Post> list, int total, long viewer) {
        JsonArray records = new JsonArray();
        for (Post p : list) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.add("data", feedPost(p, viewer));
            records.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", total);
        return o;
    }

    private JsonObject postsBean(List<Post> list, int total, long viewer) {
        JsonArray records = new JsonArray();
        for (Post p : list) {
            records.add(feedPost(p, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", total);
        o.addProperty("lastID", list.isEmpty() ? 0 : list.get(list.size() - 1).id);
        return o;
    }

    /** {article: [bean.Article], lastID} of the posts after the request's cursor. */
    private JsonObject detailList(Api.Req r, List<Post> all) {
        List<Post> shown = after(all, p -> p.id, Api.num(r.params, "lastID", 0), count(r, "total", 10));
        JsonArray a = new JsonArray();
        for (Post p : shown) {
            a.add(detailPost(p, viewer(r)));
        }
        JsonObject o = new JsonObject();
        o.add("article", a);
        o.addProperty("lastID", shown.isEmpty() ? 0 : shown.get(shown.size() - 1).id);
        return o;
    }

    // ---- posts ----

    /**
     * CommunityPostsListBean: a user's posts (sid) or the feed of all posts the viewer may see,
     * newest first, page by page.
     */
    private MockResponse feed(Api.Req r) {
        long viewer = viewer(r);
        String sid = r.s("sid");
        State.User of = user(sid);
        List<Post> all = posts(p -> (of == null || p.author == of.uid) && visible(p, viewer));
        if (sid != null && of == null) {
            all = new ArrayList<>();
        }
        int page = (int) Math.max(1, Api.num(r.params, "pageNumber", 1));
        int size = count(r, "pageSize", 10);
        return api.ok(r, feedPage(page(all, page, size), all.size(), viewer));
    }

    /** Publishes a post: text is needed; its #topics# join (or start) topics; a picture is kept under its own address. */
    private MockResponse create(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String content = r.s("content");
        if (content == null || content.trim().isEmpty()) {
            return api.fail(r, 1002, "please write something");
        }
        Post p = new Post();
        p.id = state.nextId();
        p.author = u.uid;
        p.type = (int) Api.num(r.params, "type", 2);
        p.content = content;
        p.premises = (int) Api.num(r.params, "premises", 1);
        p.time = System.currentTimeMillis();
        String picture = r.s("imgBase64");
        if (picture != null) {
            p.images.add(api.server().baseUrl() + "/img/post-" + p.id + "-1.png");
        }
        Matcher m = TOPIC.matcher(content);
        while (m.find()) {
            long id = topic(m.group(1).trim()).id;
            if (!p.topics.contains(id)) {
                p.topics.add(id);
            }
        }
        posts.put(p.id, p);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        return api.ok(r, o);
    }

    /** ArticleDetailsBean: the post and its comments after the cursor (lastID), each with its first replies. */
    private MockResponse details(Api.Req r) {
        Post p = post(r, "articleID");
        long viewer = viewer(r);
        if (p == null || (p.premises == 0 && p.author != viewer)) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        List<Comment> newest = new ArrayList<>(p.comments);
        newest.sort(Comparator.comparingLong((Comment c) -> c.id).reversed());
        List<Comment> shown = after(newest, c -> c.id, Api.num(r.params, "lastID", 0), count(r, "total", 10));
        JsonArray list = new JsonArray();
        for (Comment c : shown) {
            JsonArray replies = new JsonArray();
            for (Reply reply : c.replies.subList(0, Math.min(2, c.replies.size()))) {
                replies.add(reply(reply, viewer));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", c.id);
            item.add("comment", comment(c, viewer));
            item.add("userDetai", userDetail(state.userById(c.author)));
            item.add("replyList", replies);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("articleDetails", detailPost(p, viewer));
        o.add("commentList", list);
        o.addProperty("count", p.comments.size() + replyCount(p));
        o.addProperty("lastID", shown.isEmpty() ? 0 : shown.get(shown.size() - 1).id);
        return api.ok(r, o);
    }

    private JsonObject comment(Comment c, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.addProperty("create_time", String.valueOf(c.time));
        o.addProperty("like_total", c.likes.size());
        o.addProperty("is_like", c.likes.contains(viewer) ? 1 : 0);
        o.addProperty("reply_total", c.replies.size());
        o.addProperty("sid", String.valueOf(c.author));
        return o;
    }

    /** ReplyList: {reply, userDetai}. */
    private JsonObject reply(Reply reply, long viewer) {
        State.User to = reply.to == 0 ? null : state.userById(reply.to);
        JsonObject o = new JsonObject();
        o.addProperty("id", reply.id);
        o.addProperty("comment_id", reply.comment);
        o.addProperty("content", reply.content);
        o.addProperty("create_time", String.valueOf(reply.time));
        o.addProperty("like_total", reply.likes.size());
        o.addProperty("is_like", reply.likes.contains(viewer) ? 1 : 0);
        o.addProperty("reply_name", to == null ? "" : to.nickname);
        o.addProperty("reply_sid", to == null ? "" : String.valueOf(to.uid));
        o.addProperty("reply_uid", to == null ? 0 : to.uid);
        o.addProperty("sid", String.valueOf(reply.author));
        JsonObject item = new JsonObject();
        item.add("reply", o);
        item.add("userDetai", userDetail(state.userById(reply.author)));
        return item;
    }

    /** A reading of the post, counted as the detail closes. */
    private MockResponse browse(Api.Req r) {
        Post p = post(r, "articleID");
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        synchronized (p) {
            p.browse++;
        }
        return api.ok(r, new JsonObject());
    }

    /** Likes the post, or takes the like back (the same call): its author hears of a like. */
    private MockResponse like(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleID");
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        if (p.likes.add(u.uid)) {
            notify(p.author, 2, u.uid, p.id);
        } else {
            p.likes.remove(u.uid);
        }
        return api.ok(r, new JsonObject());
    }

    private MockResponse comment(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleID");
        String content = r.s("content");
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        if (content == null || content.trim().isEmpty()) {
            return api.fail(r, 1002, "please write a comment");
        }
        Comment c = new Comment();
        c.id = state.nextId();
        c.post = p.id;
        c.author = u.uid;
        c.content = content.trim();
        c.time = System.currentTimeMillis();
        p.comments.add(c);
        notify(p.author, 4, u.uid, p.id);
        return api.ok(r, new JsonObject());
    }

    private Comment commentOf(Post p, long id) {
        for (Comment c : p.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** Answers a comment, or one of its replies (replyUid): the one answered hears of it. */
    private MockResponse reply(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleID");
        Comment c = p == null ? null : commentOf(p, Api.num(r.params, "commentID", 0));
        String content = r.s("content");
        if (c == null) {
            return api.fail(r, 1002, "the comment has been deleted");
        }
        if (content == null || content.trim().isEmpty()) {
            return api.fail(r, 1002, "please write a reply");
        }
        Reply reply = new Reply();
        reply.id = state.nextId();
        reply.comment = c.id;
        reply.author = u.uid;
        reply.to = Api.num(r.params, "replyUid", 0);
        reply.content = content.trim();
        reply.time = System.currentTimeMillis();
        c.replies.add(reply);
        notify(reply.to == 0 ? c.author : reply.to, 5, u.uid, p.id);
        return api.ok(r, new JsonObject());
    }

    /** LoadReplyBean: the replies of a comment after the cursor. */
    private MockResponse replies(Api.Req r) {
        Post p = post(r, "articleID");
        Comment c = p == null ? null : commentOf(p, Api.num(r.params, "commentID", 0));
        if (c == null) {
            return api.fail(r, 1002, "the comment has been deleted");
        }
        List<Reply> shown = after(new ArrayList<>(c.replies), x -> x.id, Api.num(r.params, "lastID", 0), count(r, "total", 10));
        JsonArray list = new JsonArray();
        for (Reply reply : shown) {
            list.add(reply(reply, viewer(r)));
        }
        JsonObject o = new JsonObject();
        o.add("replyList", list);
        o.addProperty("lastID", shown.isEmpty() ? 0 : shown.get(shown.size() - 1).id);
        return api.ok(r, o);
    }

    /** Likes a comment or a reply (or takes the like back): its author hears of a like. */
    private MockResponse likeComment(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        long id = Api.num(r.params, firstPresent(r, "replyId", "commentId", "id"), 0);
        for (Post p : posts.values()) {
            for (Comment c : p.comments) {
                Set<Long> likes = null;
                long author = 0;
                if (c.id == id) {
                    likes = c.likes;
                    author = c.author;
                }
                for (Reply reply : c.replies) {
                    if (reply.id == id) {
                        likes = reply.likes;
                        author = reply.author;
                    }
                }
                if (likes != null) {
                    if (likes.add(u.uid)) {
                        notify(author, 3, u.uid, p.id);
                    } else {
                        likes.remove(u.uid);
                    }
                    return api.ok(r, new JsonObject());
                }
            }
        }
        return api.fail(r, 1002, "the comment has been deleted");
    }

    /** DeleteCommentBean: deletes the user's comment (or reply) and tells how many remain. */
    private MockResponse deleteComment(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleID");
        Comment c = p == null ? null : commentOf(p, Api.num(r.params, "commentID", 0));
        if (c == null) {
            return api.fail(r, 1002, "the comment has been deleted");
        }
        long replyId = Api.num(r.params, "replyID", 0);
        if (replyId > 0) {
            Reply reply = c.replies.stream().filter(x -> x.id == replyId).findFirst().orElse(null);
            if (reply == null || (reply.author != u.uid && p.author != u.uid)) {
                return api.fail(r, 1002, "you may only delete your own replies");
            }
            c.replies.remove(reply);
        } else {
            if (c.author != u.uid && p.author != u.uid) {
                return api.fail(r, 1002, "you may only delete your own comments");
            }
            p.comments.remove(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", p.comments.size() + replyCount(p));
        return api.ok(r, o);
    }

    /** The author deletes his post. */
    private MockResponse deletePost(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "id", "articleID");
        if (p == null || p.author != u.uid) {
            return api.fail(r, 1002, "you may only delete your own posts");
        }
        posts.remove(p.id);
        return api.ok(r, new JsonObject());
    }

    /** The author makes his post visible to himself only (premises 0) or to everyone (1). */
    private MockResponse readPermits(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "id");
        if (p == null || p.author != u.uid) {
            return api.fail(r, 1002, "you may only change your own posts");
        }
        p.premises = (int) Api.num(r.params, "premises", 1);
        return api.ok(r, new JsonObject());
    }

    /** ArticleListInfoBean: a user's posts (ArticleX) after the cursor. */
    private MockResponse userPosts(Api.Req r) {
        long viewer = viewer(r);
        State.User of = user(r.s("sid"));
        long uid = of == null ? viewer : of.uid;
        List<Post> all = posts(p -> p.author == uid && visible(p, viewer));
        List<Post> shown = after(all, p -> p.id, Api.num(r.params, "lastID", 0), count(r, "total", 10));
        JsonArray list = new JsonArray();
        for (Post p : shown) {
            list.add(detailPost(p, viewer).getAsJsonObject("article"));
        }
        JsonObject o = new JsonObject();
        o.add("articleList", list);
        o.addProperty("lastID", shown.isEmpty() ? 0 : shown.get(shown.size() - 1).id);
        return api.ok(r, o);
    }

    /** NoShowArticleIdsBean: the posts the viewer blocked or is not interested in. */
    private MockResponse hiddenIds(Api.Req r) {
        JsonArray ids = new JsonArray();
        setOf(hiddenPosts, viewer(r)).forEach(ids::add);
        JsonObject o = new JsonObject();
        o.add("ids", ids);
        return api.ok(r, o);
    }

    // ---- topics ----

    private int people(Topic t) {
        return (int) posts.values().stream().filter(p -> p.topics.contains(t.id)).map(p -> p.author).distinct().count();
    }

    /** HotTheme. */
    private JsonObject hotTopic(Topic t, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("symbols_name", t.symbol == null ? "" : t.symbol);
        o.addProperty("type", t.symbol == null ? 2 : 1);
        o.addProperty("deion", "Talk about " + t.name);
        o.addProperty("background_img", "");
        o.addProperty("isFollowTheme", t.followers.contains(viewer) ? 1 : 0);
        return o;
    }

    /** The topics with the most posts first. */
    private List<Topic> hot() {
        List<Topic> list = new ArrayList<>(topics.values());
        list.sort(Comparator.comparingLong((Topic t) -> posts.values().stream().filter(p -> p.topics.contains(t.id)).count())
                .reversed().thenComparingLong(t -> t.id));
        return list;
    }

    /** HotThemeBean: the hot topics. */
    private MockResponse hotTopics(Api.Req r) {
        JsonArray list = new JsonArray();
        for (Topic t : hot().subList(0, Math.min(10, topics.size()))) {
            list.add(hotTopic(t, viewer(r)));
        }
        JsonObject o = new JsonObject();
        o.add("hotTheme", list);
        return api.ok(r, o);
    }

    /** CommunityHotSymbolBean: the topics of symbols, each with how many people wrote on it. */
    private MockResponse hotSymbols(Api.Req r) {
        JsonArray list = new JsonArray();
        for (Topic t : hot()) {
            if (t.symbol == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("category_id", 0);
            o.addProperty("peopleTotal", people(t));
            o.addProperty("symbolsThemeId", t.id);
            o.addProperty("symbols_title", t.name);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("symbolsList", list);
        return api.ok(r, o);
    }

    /** ArticleThemesBean: a topic's posts after the cursor. */
    private MockResponse topicPosts(Api.Req r) {
        long id = Api.num(r.params, "themeId", 0);
        long viewer = viewer(r);
        return api.ok(r, detailList(r, posts(p -> p.topics.contains(id) && visible(p, viewer))));
    }

    /** ThemePeopleJoinCountBean: the topic, how many people wrote on it and who (none on a topic that does not exist). */
    private MockResponse topicPeople(Api.Req r) {
        Topic t = topics.get(Api.num(r.params, "themeId", 0));
        JsonArray users = new JsonArray();
        posts.values().stream().filter(p -> t != null && p.topics.contains(t.id)).map(p -> p.author).distinct()
                .forEach(uid -> users.add(userDetail(state.userById(uid))));
        JsonObject o = new JsonObject();
        o.addProperty("peopleTotal", users.size());
        o.add("userDetails", users);
        if (t != null) {
            o.add("themeInfo", hotTopic(t, viewer(r)));
        }
        return api.ok(r, o);
    }

    private MockResponse followTopic(Api.Req r, boolean on) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Topic t = topics.get(Api.num(r.params, "themeId", 0));
        if (t == null) {
            return api.fail(r, 1002, "no such topic");
        }
        if (on) {
            t.followers.add(u.uid);
        } else {
            t.followers.remove(u.uid);
        }
        return api.ok(r, new JsonObject());
    }

    // ---- search ----

    /** CommunitySearchThemeBean: the posts whose text holds the words asked for. */
    private MockResponse searchPosts(Api.Req r) {
        String words = Api.lower(r.s("content")).trim();
        long viewer = viewer(r);
        JsonObject o = detailList(r, words.isEmpty() ? new ArrayList<>()
                : posts(p -> visible(p, viewer) && Api.lower(p.content).contains(words)));
        JsonArray ids = new JsonArray();
        for (Topic t : topics.values()) {
            if (!words.isEmpty() && Api.lower("#" + t.name + "#").contains(words)) {
                ids.add(t.id);
            }
        }
        o.add("idList", ids);
        return api.ok(r, o);
    }

    /** CommunitySearchUserBean: the users whose name holds the words asked for. */
    private MockResponse searchUsers(Api.Req r) {
        String words = Api.lower(r.s("content")).trim();
        long viewer = viewer(r);
        List<State.User> found = state.usersById.values().stream()
                .filter(u -> !words.isEmpty() && Api.lower(u.nickname).contains(words))
                .sorted(Comparator.comparingLong(u -> u.uid)).collect(Collectors.toList());
        List<State.User> shown = after(found, u -> u.uid, Api.num(r.params, "lastID", 0), count(r, "total", 10));
        JsonArray list = new JsonArray();
        for (State.User u : shown) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.uid);
            o.addProperty("uid", u.uid);
            o.addProperty("sid", String.valueOf(u.uid));
            o.addProperty("name", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("isFollow", followsUser(viewer, u.uid) ? 1 : 0);
            Post last = posts(p -> p.author == u.uid).stream().findFirst().orElse(null);
            o.addProperty("publishTime", last == null ? "" : String.valueOf(last.time));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userList", list);
        o.addProperty("lastID", shown.isEmpty() ? 0 : shown.get(shown.size() - 1).uid);
        return api.ok(r, o);
    }

    // ---- people ----

    /** Follows (or stops following) the user fuSid: he hears of a new follower. */
    private MockResponse follow(Api.Req r, boolean on) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        State.User other = user(r.s("fuSid"));
        if (other == null) {
            other = state.userById(Api.num(r.params, "fuUid", 0));
        }
        if (other == null || other.uid == u.uid) {
            return api.fail(r, 1002, other == null ? "no such user" : "you cannot follow yourself");
        }
        if (on) {
            if (setOf(follows, u.uid).add(other.uid)) {
                notify(other.uid, 1, u.uid, 0);
            }
        } else {
            setOf(follows, u.uid).remove(other.uid);
        }
        return api.ok(r, new JsonObject());
    }

    private JsonObject person(State.User u, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        o.addProperty("isFollow", followsUser(viewer, u.uid) ? 1 : 0);
        o.addProperty("mood", u.mood);
        o.addProperty("name", u.nickname);
        o.addProperty("sid", String.valueOf(u.uid));
        o.addProperty("uid", String.valueOf(u.uid));
        return o;
    }

    private List<Long> fansOf(long uid) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(uid)).map(Map.Entry::getKey)
                .sorted().collect(Collectors.toList());
    }

    /** CommunityFollowsFansBean: the people the user follows, or those who follow him. */
    private MockResponse people(Api.Req r, boolean followed) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        List<Long> ids = followed ? setOf(follows, u.uid).stream().sorted().collect(Collectors.toList()) : fansOf(u.uid);
        JsonArray list = new JsonArray();
        for (long id : page(ids, (int) Math.max(1, Api.num(r.params, "pageNumber", 1)), count(r, "pageSize", 10))) {
            list.add(person(state.userById(id), u.uid));
        }
        JsonObject o = new JsonObject();
        o.add("records", list);
        return api.ok(r, o);
    }

    /** CommunityPostsBean: the posts the user liked. */
    private MockResponse liked(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        List<Post> all = posts(p -> p.likes.contains(u.uid) && visible(p, u.uid));
        return api.ok(r, postsBean(page(all, (int) Math.max(1, Api.num(r.params, "pageNumber", 1)), count(r, "pageSize", 10)), all.size(), u.uid));
    }

    /** UserCenterInfoBean: a user's profile and counts (his own without a sid). */
    private MockResponse center(Api.Req r) {
        long viewer = viewer(r);
        State.User u = user(r.s("sid"));
        if (u == null) {
            u = r.user;
        }
        if (u == null) {
            return api.fail(r, Api.NOT_LOGGED_IN, "please log in");
        }
        long uid = u.uid;
        List<Post> own = posts(p -> p.author == uid);
        JsonObject chart = new JsonObject();
        chart.addProperty("chartEnabled", false);
        chart.addProperty("rechargeStatus", false);
        chart.addProperty("showPopup", false);
        chart.addProperty("tradeStatus", false);
        JsonObject o = new JsonObject();
        o.addProperty("sid", String.valueOf(uid));
        o.addProperty("uid", uid);
        o.addProperty("name", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("mood", u.mood);
        o.addProperty("followTotal", setOf(follows, uid).size());
        o.addProperty("followMyTotal", fansOf(uid).size());
        o.addProperty("likeTotal", own.stream().mapToInt(p -> p.likes.size()).sum());
        o.addProperty("publishTotal", own.size());
        o.addProperty("goodTotal", 0);
        o.addProperty("sessionsTotal", 0);
        o.addProperty("watchTotal", 0);
        o.addProperty("medalTotal", 0);
        o.addProperty("shareTotal", 0);
        o.addProperty("topTotal", 0);
        o.addProperty("vipLevel", "0");
        o.addProperty("isFollow", followsUser(viewer, uid) ? 1 : 0);
        o.addProperty("userBlockStatus", setOf(blockedUsers, viewer).contains(uid) ? 1 : 0);
        o.addProperty("liveAnchor", 0);
        o.addProperty("liveEnabled", 0);
        o.addProperty("bg_img", "");
        o.add("chartSetting", chart);
        return api.ok(r, o);
    }

    private MockResponse mood(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String mood = r.s("mood");
        u.mood = mood == null ? "" : mood;
        return api.ok(r, new JsonObject());
    }

    // ---- blocking and reports ----

    /** Blocks the user shieldSid or easemobId (his posts leave the viewer's lists), or lifts the block (cancelSid). */
    private MockResponse blockUser(Api.Req r, boolean on) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        State.User other = user(on ? r.s("shieldSid", "easemobId") : r.s("cancelSid"));
        if (other == null || other.uid == u.uid) {
            return api.fail(r, 1002, other == null ? "no such user" : "you cannot block yourself");
        }
        if (on) {
            setOf(blockedUsers, u.uid).add(other.uid);
            setOf(follows, u.uid).remove(other.uid);
        } else {
            setOf(blockedUsers, u.uid).remove(other.uid);
        }
        return api.ok(r, new JsonObject());
    }

    /** ShieldUserListBean: the users the viewer blocked. */
    private MockResponse blockedList(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        List<Long> ids = setOf(blockedUsers, u.uid).stream().sorted().collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (long id : page(ids, (int) Math.max(1, Api.num(r.params, "pageNum", 1)), count(r, "pageSize", 10))) {
            list.add(person(state.userById(id), u.uid));
        }
        JsonObject o = new JsonObject();
        o.add("records", list);
        return api.ok(r, o);
    }

    /** Hides a post (articleID, id, or the first of data_ids) from the viewer (blocked, not interested), or shows it again. */
    private MockResponse hidePost(Api.Req r, boolean on) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        List<String> ids = Api.strings(r.params.get("data_ids"));
        Post p = ids.isEmpty() ? post(r, "articleID", "id") : posts.get((long) Double.parseDouble(ids.get(0)));
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        if (on) {
            setOf(hiddenPosts, u.uid).add(p.id);
        } else {
            setOf(hiddenPosts, u.uid).remove(p.id);
        }
        return api.ok(r, new JsonObject());
    }

    /** CommunityPostsBean: the posts the viewer hid. */
    private MockResponse hiddenPosts(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Set<Long> hidden = setOf(hiddenPosts, u.uid);
        List<Post> all = posts(p -> hidden.contains(p.id));
        return api.ok(r, postsBean(page(all, (int) Math.max(1, Api.num(r.params, "pageNumber", 1)), count(r, "pageSize", 10)), all.size(), u.uid));
    }

    /** Reports a post (articleId) or a user (complaintSid) with a reason: kept for the moderators. */
    private MockResponse report(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleId");
        State.User other = user(r.s("complaintSid"));
        if (p == null && other == null) {
            return api.fail(r, 1002, "nothing to report");
        }
        String type = r.s("type");
        if (type == null) {
            return api.fail(r, 1002, "please choose a reason");
        }
        String text = r.s("content");
        reports.add(new String[]{String.valueOf(u.uid), p == null ? "0" : String.valueOf(p.id),
                String.valueOf(other == null ? p.author : other.uid), type, text == null ? "" : text});
        return api.ok(r, new JsonObject());
    }

    // ---- notifications ----

    /** CommunityMessagesBean: what others did to the user, newest first, page by page. */
    private MockResponse messages(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        List<Notice> all = new ArrayList<>(notices.getOrDefault(u.uid, List.of()));
        all.sort(Comparator.comparingLong((Notice n) -> n.id).reversed());
        JsonArray list = new JsonArray();
        for (Notice n : page(all, (int) Math.max(1, Api.num(r.params, "pageNumber", 1)), count(r, "pageSize", 20))) {
            State.User from = state.userById(n.from);
            Post p = posts.get(n.post);
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("type", n.type);
            o.addProperty("createTime", String.valueOf(n.time));
            o.addProperty("name", name(from));
            o.addProperty("avatar", from == null ? "" : from.avatar);
            o.addProperty("sid", String.valueOf(n.from));
            o.addProperty("isFans", followsUser(n.from, u.uid) ? 1 : 0);
            if (n.post != 0) {
                o.addProperty("articleId", n.post);
            }
            o.add("imageUrlJosn", p == null ? new JsonArray() : images(p));
            if (n.type == 6) {
                o.addProperty("rewardAmt", n.amount);
                o.addProperty("rewardUnit", n.unit);
            }
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("records", list);
        return api.ok(r, o);
    }

    // ---- tips ----

    /** RewardSettingBean: the author tipped (the article's) and how a tip is paid. */
    private MockResponse tipSetting(Api.Req r) {
        JsonObject o = new JsonObject();
        o.add("channels", new JsonArray());
        return api.ok(r, o);
    }

    /** SimpleListEntity of ItemBDCGiftBean: the BDC gifts. */
    private MockResponse gifts(Api.Req r) {
        JsonArray list = new JsonArray();
        for (String[] g : GIFTS) {
            JsonObject o = new JsonObject();
            o.addProperty("giftType", g[0]);
            o.addProperty("giftAmount", g[1]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** Tips the post's author a gift: its BDC leave the user's account for the author's. */
    private MockResponse sendGift(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Post p = post(r, "articleId", "articleID");
        String type = r.s("giftType");
        String[] gift = null;
        for (String[] g : GIFTS) {
            if (g[0].equals(type)) {
                gift = g;
            }
        }
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        if (gift == null) {
            return api.fail(r, 1002, "no such gift");
        }
        if (p.author == u.uid) {
            return api.fail(r, 1002, "you cannot tip yourself");
        }
        int amount = Integer.parseInt(gift[1]);
        State.User author = state.userById(p.author);
        synchronized (u) {
            if (u.bdc < amount) {
                return api.fail(r, Api.NOT_ENOUGH_MONEY, "not enough BDC");
            }
            u.bdc -= amount;
        }
        synchronized (author) {
            author.bdc += amount;
        }
        state.bdcMoved(u, -amount, "Gift to " + author.nickname);
        state.bdcMoved(author, amount, "Gift from " + u.nickname);
        Tip t = new Tip();
        t.id = state.nextId();
        t.from = u.uid;
        t.gift = gift[0];
        t.amount = amount;
        t.time = System.currentTimeMillis();
        p.tips.add(t);
        notify(p.author, 6, u.uid, p.id, amount, "BDC");
        return api.ok(r, new JsonObject());
    }

    /** RewardHistoryBean: the tips a post got, newest first. */
    private MockResponse tips(Api.Req r) {
        Post p = post(r, "articleID");
        if (p == null) {
            return api.fail(r, 1002, "the post has been deleted");
        }
        List<Tip> all = new ArrayList<>(p.tips);
        all.sort(Comparator.comparingLong((Tip t) -> t.id).reversed());
        JsonArray list = new JsonArray();
        for (Tip t : page(all, (int) Math.max(1, Api.num(r.params, "pageNum", 1)), count(r, "pageSize", 10))) {
            State.User from = state.userById(t.from);
            JsonObject o = new JsonObject();
            o.addProperty("amount", String.valueOf(t.amount));
            o.addProperty("currency", t.gift);
            o.addProperty("currency_pic", "");
            o.addProperty("avatar", from.avatar);
            o.addProperty("name", from.nickname);
            o.addProperty("sid", from.uid);
            o.addProperty("uid", from.uid);
            o.addProperty("createTime", String.valueOf(t.time));
            list.add(o);
        }
        int total = all.stream().mapToInt(t -> t.amount).sum();
        JsonObject a = new JsonObject();
        a.addProperty("rewardCount", all.size());
        a.addProperty("rewardAmt", total);
        a.addProperty("rewardAmtStr", String.valueOf(total));
        a.add("rewardList", list);
        JsonObject o = new JsonObject();
        o.add("article", a);
        return api.ok(r, o);
    }

    // ---- profit rankings ----

    /** NewRankingBean of a user's real account: its equity, margin and the profit given. */
    private JsonObject rankingRow(State.User u, double profit, int volume) {
        double[] figures = api.trading().figures(u.real);
        JsonObject o = new JsonObject();
        o.addProperty("sid", String.valueOf(u.uid));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("login", u.real.login);
        o.addProperty("vipLevel", 0);
        o.addProperty("equity", String.format(java.util.Locale.ROOT, "%.2f", figures[1]));
        o.addProperty("margin", String.format(java.util.Locale.ROOT, "%.2f", figures[2]));
        o.addProperty("profit", String.format(java.util.Locale.ROOT, "%.2f", profit));
        o.addProperty("volume", String.format(java.util.Locale.ROOT, "%.2f", Trading.lots(volume)));
        return o;
    }

    private MockResponse ranking(Api.Req r, List<JsonObject> rows) {
        rows.sort(Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(o.get("profit").getAsString())).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** SimpleListEntity of NewRankingBean: the real accounts with open positions, by their profit now. */
    private MockResponse positionRanking(Api.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (State.User u : state.usersById.values()) {
            double profit = 0;
            int volume = 0;
            synchronized (api.trading()) {
                for (State.Order o : u.real.orders.values()) {
                    if (o.type <= 1) {
                        profit += api.trading().profit(o, api.market().quote(o.symbol));
                        volume += o.volume;
                    }
                }
            }
            if (volume > 0) {
                rows.add(rankingRow(u, profit, volume));
            }
        }
        return ranking(r, rows);
    }

    /**
     * SimpleListEntity of NewRankingBean: the real accounts by the profit of the trades they
     * closed in the period "cate" names: yesterday, or the last seven days (last_week).
     */
    private MockResponse closedRanking(Api.Req r) {
        long now = System.currentTimeMillis() / 1000;
        long today = now / 86_400 * 86_400;
        boolean week = "last_week".equals(r.s("cate"));
        long from = week ? now - 7 * 86_400 : today - 86_400;
        long to = week ? now + 1 : today;
        List<JsonObject> rows = new ArrayList<>();
        for (State.User u : state.usersById.values()) {
            double profit = 0;
            int volume = 0;
            synchronized (api.trading()) {
                for (State.Order o : u.real.history) {
                    if (o.type <= 1 && o.closeTime >= from && o.closeTime < to) {
                        profit += o.profit;
                        volume += o.volume;
                    }
                }
            }
            if (volume > 0) {
                rows.add(rankingRow(u, profit, volume));
            }
        }
        return ranking(r, rows);
    }
}
