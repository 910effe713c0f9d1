// Stand-in back end (the real one can't be had): the IM (chat) service of the stand-in server, for
// the Turms client stand-in: one binary WebSocket frame per TurmsRequest, answered with a
// TurmsNotification carrying the request's id and a code (1000 ok); new messages and what other
// users did (relayed requests) are pushed without a request id. It keeps chat rooms (groups) with
// their members, roles, mutes and block lists, the messages of each room and private chat, the
// private-chat relationships and the read dates.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import im.turms.client.model.proto.constant.GroupMemberRole;
import im.turms.client.model.proto.constant.UserStatus;
import im.turms.client.model.proto.model.conversation.Conversations;
import im.turms.client.model.proto.model.conversation.PrivateConversation;
import im.turms.client.model.proto.model.group.GroupMember;
import im.turms.client.model.proto.model.group.GroupMembersWithVersion;
import im.turms.client.model.proto.model.group.GroupsWithVersion;
import im.turms.client.model.proto.model.message.Message;
import im.turms.client.model.proto.model.message.MessageSentInfo;
import im.turms.client.model.proto.model.message.Messages;
import im.turms.client.model.proto.model.user.UserInfo;
import im.turms.client.model.proto.model.user.UserRelationship;
import im.turms.client.model.proto.model.user.UserRelationshipsWithVersion;
import im.turms.client.model.proto.model.user.UsersInfosWithVersion;
import im.turms.client.model.proto.notification.TurmsNotification;
import im.turms.client.model.proto.request.TurmsRequest;
import im.turms.client.model.proto.request.group.UpdateGroupRequest;
import im.turms.client.model.proto.request.group.member.QueryGroupMembersRequest;
import im.turms.client.model.proto.request.message.CreateMessageRequest;
import im.turms.client.model.proto.request.message.QueryMessagesRequest;
import im.turms.client.model.proto.request.message.UpdateMessageRequest;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Each Session parses a binary frame into a TurmsRequest, runs handle while holding the lock on
 * the whole ImSocket, then stamps the answer with the request's id (when it has one) and the
 * current time and sends it back. A session enters sessions only after a create-session request
 * whose user id matches passwordFor; until then every other request gets NOT_LOGGED_IN. Logging
 * out, a close or a failure takes the session out of sessions again. Rooms 101 to 103 are seeded,
 * owned by user 1, with room 103 needing VIP level 1. Role checks compare GroupMemberRole numbers,
 * and a user who is not a member counts as Integer.MAX_VALUE. relay and the new-message push walk
 * sessions and send to every session whose userId matches the target user.
 */
public final class ImSocket {

    private static final Logger LOG = Logger.getLogger("stubserver");

    static final int OK = 1000;
    static final int BAD_LOGIN = 1201;
    static final int NOT_LOGGED_IN = 1100;
    static final int NO_SUCH_GROUP = 3000;
    static final int NO_PERMISSION = 3001;
    static final int MUTED = 5003;
    static final int BLOCKED = 5004;
    static final int NOT_MEMBER = 5005;
    static final int NO_SUCH_MESSAGE = 5007;
    static final int INVALID = 1102;

    /** The password the IM service expects of a user id (the HTTP API hands it out as chatPwd). */
    static String passwordFor(long userId) {
        return Long.toString(userId * 2_654_435_761L ^ 0x5DEECE66DL, 36);
    }

    static final class Member {
        long userId;
        int role;
        long joinDate;
        long muteEndDate;
    }

    static final class Room {
        long id;
        String name;
        String intro = "";
        String announcement = "";
        long announcementTime;
        long ownerId;
        long creationDate;
        long muteEndDate;
        /** The VIP level a user needs to enter (0: anyone). */
        int vipLevel;
        boolean active = true;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final Set<Long> blocked = new CopyOnWriteArraySet<>();
    }

    static final class Relationship {
        long owner;
        long related;
        long date;
        String sourceId;
    }

    final class Session extends WebSocketListener {
        volatile WebSocket socket;
        volatile long userId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
            TurmsRequest request;
            try {
                request = TurmsRequest.parseFrom(bytes.toByteArray());
            } catch (Exception e) {
                LOG.warning("im: bad frame: " + e);
                return;
            }
            TurmsNotification.Builder answer;
            synchronized (ImSocket.this) {
                answer = handle(this, request);
            }
            if (request.hasRequestId()) {
                answer.setRequestId(request.getRequestId());
            }
            send(answer.setTimestamp(System.currentTimeMillis()).build());
            if (request.getKindCase() == TurmsRequest.KindCase.DELETE_SESSION_REQUEST) {
                webSocket.close(1000, "logged out");
                sessions.remove(this);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            sessions.remove(this);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }

        void send(TurmsNotification n) {
            WebSocket s = socket;
            if (s != null) {
                s.send(okio.ByteString.of(n.toByteArray()));
            }
        }
    }

    private final State state;
    final Set<Session> sessions = new CopyOnWriteArraySet<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Long, Map<Long, Relationship>> relationships = new ConcurrentHashMap<>();
    private final Map<String, Long> readDates = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong(1);

    ImSocket(State state) {
        this.state = state;
        long now = System.currentTimeMillis();
        String[][] seed = {{"Market Chat", "Talk about the markets"}, {"Gold Room", "XAUUSD ideas"},
                {"Crypto Corner", "BTC and ETH"}};
        for (int i = 0; i < seed.length; i++) {
            Room r = new Room();
            r.id = 101 + i;
            r.name = seed[i][0];
            r.intro = seed[i][1];
            r.creationDate = now;
            r.ownerId = 1;
            Member owner = new Member();
            owner.userId = 1;
            owner.role = GroupMemberRole.OWNER_VALUE;
            owner.joinDate = now;
            r.members.put(1L, owner);
            rooms.put(r.id, r);
        }
        // the last room is a VIP room
        rooms.get(103L).vipLevel = 1;
    }

    Session session() {
        return new Session();
    }

    /** Makes a user a manager of a room (tests use it to try mutes and bans). */
    public synchronized void setRole(long roomId, long userId, int role) {
        Room r = rooms.get(roomId);
        if (r != null) {
            join(r, userId).role = role;
        }
    }

    // ---- requests ----

    private static TurmsNotification.Builder answer(int code, String reason) {
        TurmsNotification.Builder b = TurmsNotification.newBuilder().setCode(code);
        if (reason != null) {
            b.setReason(reason);
        }
        return b;
    }

    private static TurmsNotification.Builder ok(TurmsNotification.Data.Builder data) {
        TurmsNotification.Builder b = answer(OK, null);
        if (data != null) {
            b.setData(data);
        }
        return b;
    }

    private TurmsNotification.Builder handle(Session s, TurmsRequest req) {
        if (req.getKindCase() == TurmsRequest.KindCase.CREATE_SESSION_REQUEST) {
            long id = req.getCreateSessionRequest().getUserId();
            if (id <= 0 || !passwordFor(id).equals(req.getCreateSessionRequest().getPassword())) {
                return answer(BAD_LOGIN, "invalid user id or password");
            }
            s.userId = id;
            sessions.add(s);
            // every user is in the first room from the start
            join(rooms.values().iterator().next(), id);
            return ok(null);
        }
        if (s.userId == 0) {
            return answer(NOT_LOGGED_IN, "please log in");
        }
        long me = s.userId;
        long now = System.currentTimeMillis();
        switch (req.getKindCase()) {
            case DELETE_SESSION_REQUEST:
                return ok(null);
            case QUERY_USER_PROFILE_REQUEST:
                return ok(TurmsNotification.Data.newBuilder().setUsersInfosWithVersion(
                        users(List.of(req.getQueryUserProfileRequest().getUserId()))));
            case QUERY_BATCH_USER_PROFILE_REQUEST:
                return ok(TurmsNotification.Data.newBuilder().setUsersInfosWithVersion(
                        users(req.getQueryBatchUserProfileRequest().getUserIdsList())));
            case QUERY_RELATIONSHIPS_REQUEST: {
                UserRelationshipsWithVersion.Builder b = UserRelationshipsWithVersion.newBuilder();
                List<Long> only = req.getQueryRelationshipsRequest().getUserIdsList();
                for (Relationship r : relationships.getOrDefault(me, Map.of()).values()) {
                    if (only.isEmpty() || only.contains(r.related)) {
                        b.addUserRelationships(relationship(r));
                    }
                }
                return ok(TurmsNotification.Data.newBuilder().setUserRelationshipsWithVersion(
                        b.setLastUpdatedDate(now)));
            }
            case CREATE_TWO_RELATIONSHIP_REQUEST: {
                long other = req.getCreateTwoRelationshipRequest().getRelatedUserId();
                String source = req.getCreateTwoRelationshipRequest().getSourceId();
                relate(me, other, source, now);
                relate(other, me, source, now);
                relay(other, req.toBuilder().clearRequestId().build());
                return ok(null);
            }
            case DELETE_RELATIONSHIP_REQUEST: {
                long other = req.getDeleteRelationshipRequest().getRelatedUserId();
                relationships.getOrDefault(me, new ConcurrentHashMap<>()).remove(other);
                relationships.getOrDefault(other, new ConcurrentHashMap<>()).remove(me);
                TurmsRequest relayed = req.toBuilder().clearRequestId().setDeleteRelationshipRequest(
                        req.getDeleteRelationshipRequest().toBuilder().setFromId(me)).build();
                relay(other, relayed);
                return ok(null);
            }
            case QUERY_GROUP_REQUEST: {
                Room r = rooms.get(req.getQueryGroupRequest().getGroupId());
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                return ok(TurmsNotification.Data.newBuilder().setGroupsWithVersion(
                        GroupsWithVersion.newBuilder().addGroups(group(r)).setLastUpdatedDate(now)));
            }
            case QUERY_JOINED_GROUP_INFOS_REQUEST:
            case QUERY_JOINED_GROUP_NOT_INFOS_REQUEST: {
                boolean joined = req.getKindCase() == TurmsRequest.KindCase.QUERY_JOINED_GROUP_INFOS_REQUEST;
                GroupsWithVersion.Builder b = GroupsWithVersion.newBuilder().setLastUpdatedDate(now);
                for (Room r : rooms.values()) {
                    if (r.members.containsKey(me) == joined) {
                        b.addGroups(group(r));
                    }
                }
                return ok(TurmsNotification.Data.newBuilder().setGroupsWithVersion(b));
            }
            case UPDATE_GROUP_REQUEST:
                return updateGroup(me, req.getUpdateGroupRequest());
            case CREATE_GROUP_BLOCKED_USER_REQUEST: {
                Room r = rooms.get(req.getCreateGroupBlockedUserRequest().getGroupId());
                long user = req.getCreateGroupBlockedUserRequest().getUserId();
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                if (!manages(r, me) || role(r, user) <= role(r, me)) {
                    return answer(NO_PERMISSION, "no permission");
                }
                r.blocked.add(user);
                r.members.remove(user);
                relay(user, req.toBuilder().clearRequestId().build());
                return ok(null);
            }
            case DELETE_GROUP_BLOCKED_USER_REQUEST: {
                Room r = rooms.get(req.getDeleteGroupBlockedUserRequest().getGroupId());
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                if (!manages(r, me)) {
                    return answer(NO_PERMISSION, "no permission");
                }
                r.blocked.remove(req.getDeleteGroupBlockedUserRequest().getUserId());
                return ok(null);
            }
            case QUERY_GROUP_BLOCKED_USER_INFOS_REQUEST: {
                Room r = rooms.get(req.getQueryGroupBlockedUserInfosRequest().getGroupId());
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                return ok(TurmsNotification.Data.newBuilder().setUsersInfosWithVersion(users(new ArrayList<>(r.blocked))));
            }
            case QUERY_GROUP_ROLES_MEMBERS_REQUEST: {
                Room r = rooms.get(req.getQueryGroupRolesMembersRequest().getGroupId());
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                GroupMembersWithVersion.Builder b = GroupMembersWithVersion.newBuilder().setLastUpdatedDate(now);
                for (Member m : r.members.values()) {
                    if (m.role != GroupMemberRole.MEMBER_VALUE) {
                        b.addGroupMembers(member(r, m, true));
                    }
                }
                return ok(TurmsNotification.Data.newBuilder().setGroupMembersWithVersion(b));
            }
            case QUERY_GROUP_MEMBERS_REQUEST:
                return members(req.getQueryGroupMembersRequest(), now);
            case DELETE_GROUP_MEMBER_REQUEST: {
                Room r = rooms.get(req.getDeleteGroupMemberRequest().getGroupId());
                long user = req.getDeleteGroupMemberRequest().getMemberId();
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                if (user != me && (!manages(r, me) || role(r, user) <= role(r, me))) {
                    return answer(NO_PERMISSION, "no permission");
                }
                r.members.remove(user);
                if (req.getDeleteGroupMemberRequest().getAddToBlocklist()) {
                    r.blocked.add(user);
                }
                if (user != me) {
                    relay(user, req.toBuilder().clearRequestId().build());
                }
                return ok(null);
            }
            case UPDATE_GROUP_MEMBER_REQUEST: {
                Room r = rooms.get(req.getUpdateGroupMemberRequest().getGroupId());
                long user = req.getUpdateGroupMemberRequest().getMemberId();
                if (r == null) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                Member m = r.members.get(user);
                if (m == null) {
                    return answer(NOT_MEMBER, "not a member");
                }
                if (!manages(r, me) || m.role <= role(r, me)) {
                    return answer(NO_PERMISSION, "no permission");
                }
                if (req.getUpdateGroupMemberRequest().hasRole()) {
                    if (role(r, me) != GroupMemberRole.OWNER_VALUE) {
                        return answer(NO_PERMISSION, "no permission");
                    }
                    m.role = req.getUpdateGroupMemberRequest().getRoleValue();
                }
                if (req.getUpdateGroupMemberRequest().hasMuteEndDate()) {
                    m.muteEndDate = req.getUpdateGroupMemberRequest().getMuteEndDate();
                }
                relay(user, req.toBuilder().clearRequestId().build());
                return ok(null);
            }
            case CREATE_GROUP_JOIN_REQUEST_REQUEST: {
                Room r = rooms.get(req.getCreateGroupJoinRequestRequest().getGroupId());
                if (r == null || !r.active) {
                    return answer(NO_SUCH_GROUP, "no such group");
                }
                if (r.blocked.contains(me)) {
                    return answer(BLOCKED, "you are banned from this group");
                }
                join(r, me);
                return ok(TurmsNotification.Data.newBuilder().setLong(state.nextId()));
            }
            case CREATE_MESSAGE_REQUEST:
                return createMessage(me, req, now);
            case QUERY_MESSAGES_REQUEST:
                return ok(TurmsNotification.Data.newBuilder().setMessages(query(me, req.getQueryMessagesRequest())));
            case QUERY_MESSAGES_LIMIT_REQUEST: {
                Messages.Builder b = Messages.newBuilder();
                int limit = Math.max(1, req.getQueryMessagesLimitRequest().getLimit());
                for (long group : req.getQueryMessagesLimitRequest().getGroupIdsList()) {
                    latest(b, m -> m.hasGroupId() && m.getGroupId() == group, limit);
                }
                for (long other : req.getQueryMessagesLimitRequest().getRelatedUserIdsList()) {
                    latest(b, m -> isPrivateBetween(m, me, other), limit);
                }
                return ok(TurmsNotification.Data.newBuilder().setMessages(b));
            }
            case UPDATE_MESSAGE_REQUEST:
                return updateMessage(me, req);
            case QUERY_CONVERSATIONS_REQUEST: {
                Conversations.Builder b = Conversations.newBuilder();
                List<Long> targets = new ArrayList<>(req.getQueryConversationsRequest().getTargetIdsList());
                if (targets.isEmpty()) {
                    targets.addAll(relationships.getOrDefault(me, Map.of()).keySet());
                }
                for (long t : targets) {
                    b.addPrivateConversations(PrivateConversation.newBuilder().setOwnerId(me).setTargetId(t)
                            .setReadDate(readDates.getOrDefault(me + ":u" + t, 0L)));
                }
                return ok(TurmsNotification.Data.newBuilder().setConversations(b));
            }
            case UPDATE_CONVERSATION_REQUEST: {
                var u = req.getUpdateConversationRequest();
                String key = u.hasGroupId() ? me + ":g" + u.getGroupId() : me + ":u" + u.getTargetId();
                readDates.put(key, u.getReadDate());
                return ok(null);
            }
            case UPDATE_TYPING_STATUS_REQUEST: {
                var t = req.getUpdateTypingStatusRequest();
                TurmsRequest relayed = req.toBuilder().clearRequestId()
                        .setUpdateTypingStatusRequest(t.toBuilder().setFromId(me)).build();
                if (t.getIsGroupMessage()) {
                    Room r = rooms.get(t.getToId());
                    if (r != null) {
                        for (long member : r.members.keySet()) {
                            if (member != me) {
                                relay(member, relayed);
                            }
                        }
                    }
                } else {
                    relay(t.getToId(), relayed);
                }
                return ok(null);
            }
            default:
                return answer(INVALID, "unsupported request");
        }
    }

    private TurmsNotification.Builder updateGroup(long me, UpdateGroupRequest u) {
        Room r = rooms.get(u.getGroupId());
        if (r == null) {
            return answer(NO_SUCH_GROUP, "no such group");
        }
        if (!manages(r, me)) {
            return answer(NO_PERMISSION, "no permission");
        }
        if (u.hasGroupName()) {
            r.name = u.getGroupName();
        }
        if (u.hasIntro()) {
            r.intro = u.getIntro();
        }
        if (u.hasAnnouncement()) {
            r.announcement = u.getAnnouncement();
            r.announcementTime = System.currentTimeMillis();
        }
        if (u.hasMuteEndDate()) {
            r.muteEndDate = u.getMuteEndDate();
        }
        TurmsRequest relayed = TurmsRequest.newBuilder().setUpdateGroupRequest(u).build();
        for (long member : r.members.keySet()) {
            if (member != me) {
                relay(member, relayed);
            }
        }
        return ok(null);
    }

    private TurmsNotification.Builder members(QueryGroupMembersRequest q, long now) {
        Room r = rooms.get(q.getGroupId());
        if (r == null) {
            return answer(NO_SUCH_GROUP, "no such group");
        }
        List<Member> list = new ArrayList<>();
        for (Member m : r.members.values()) {
            if (!q.getMemberIdsList().isEmpty() && !q.getMemberIdsList().contains(m.userId)) {
                continue;
            }
            if (q.getOnlyMuted() && m.muteEndDate <= now) {
                continue;
            }
            if (q.hasNamePrefix() && !name(m.userId).toLowerCase().startsWith(q.getNamePrefix().toLowerCase())) {
                continue;
            }
            list.add(m);
        }
        int size = q.hasSize() && q.getSize() > 0 ? q.getSize() : list.size();
        int from = q.hasPage() && q.getPage() > 0 ? (q.getPage() - 1) * size : 0;
        GroupMembersWithVersion.Builder b = GroupMembersWithVersion.newBuilder().setLastUpdatedDate(now);
        for (int i = from; i < list.size() && i < from + size; i++) {
            b.addGroupMembers(member(r, list.get(i), q.getWithStatus()));
        }
        return ok(TurmsNotification.Data.newBuilder().setGroupMembersWithVersion(b));
    }

    private TurmsNotification.Builder createMessage(long me, TurmsRequest req, long now) {
        CreateMessageRequest c = req.getCreateMessageRequest();
        Message.Builder m = Message.newBuilder().setId(messageIds.getAndIncrement()).setDeliveryDate(now)
                .setSenderId(me).addAllRecords(c.getRecordsList());
        if (c.hasText()) {
            m.setText(c.getText());
        }
        if (c.hasExt()) {
            m.setExt(c.getExt());
        }
        if (c.hasExtType()) {
            m.setExtType(c.getExtType());
        }
        List<Long> to = new ArrayList<>();
        if (c.hasGroupId()) {
            Room r = rooms.get(c.getGroupId());
            if (r == null || !r.active) {
                return answer(NO_SUCH_GROUP, "no such group");
            }
            if (r.blocked.contains(me)) {
                return answer(BLOCKED, "you are banned from this group");
            }
            Member sender = r.members.get(me);
            if (sender == null) {
                return answer(NOT_MEMBER, "not a member of this group");
            }
            if (sender.muteEndDate > now || (r.muteEndDate > now && sender.role == GroupMemberRole.MEMBER_VALUE)) {
                return answer(MUTED, "you are muted");
            }
            m.setGroupId(r.id);
            to.addAll(r.members.keySet());
        } else if (c.hasRecipientId()) {
            m.setRecipientId(c.getRecipientId());
            to.add(c.getRecipientId());
        } else {
            return answer(INVALID, "no group or recipient");
        }
        Message message = m.build();
        messages.add(message);
        TurmsNotification push = TurmsNotification.newBuilder().setTimestamp(now)
                .setData(TurmsNotification.Data.newBuilder().setMessages(Messages.newBuilder().addMessages(message)))
                .build();
        for (Session s : sessions) {
            if (s.userId != me && to.contains(s.userId)) {
                s.send(push);
            }
        }
        return ok(TurmsNotification.Data.newBuilder().setMessageSentInfo(
                MessageSentInfo.newBuilder().setMessageId(message.getId())));
    }

    private TurmsNotification.Builder updateMessage(long me, TurmsRequest req) {
        UpdateMessageRequest u = req.getUpdateMessageRequest();
        int at = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId() == u.getMessageId()) {
                at = i;
            }
        }
        if (at < 0) {
            return answer(NO_SUCH_MESSAGE, "no such message");
        }
        Message m = messages.get(at);
        boolean mayChange = m.getSenderId() == me
                || (m.hasGroupId() && rooms.containsKey(m.getGroupId()) && manages(rooms.get(m.getGroupId()), me));
        if (!mayChange) {
            return answer(NO_PERMISSION, "no permission");
        }
        if (u.hasRecallDate()) {
            messages.remove(at);
        } else if (u.hasText()) {
            messages.set(at, m.toBuilder().setText(u.getText()).build());
        }
        TurmsRequest relayed = req.toBuilder().clearRequestId().build();
        if (m.hasGroupId() && rooms.containsKey(m.getGroupId())) {
            for (long member : rooms.get(m.getGroupId()).members.keySet()) {
                if (member != me) {
                    relay(member, relayed);
                }
            }
        } else {
            relay(m.getSenderId() == me ? m.getRecipientId() : m.getSenderId(), relayed);
        }
        return ok(null);
    }

    /** The chat rooms, in order (the HTTP API lists them as the VIP rooms). */
    synchronized List<Room> rooms() {
        return new ArrayList<>(rooms.values());
    }

    /** The messages of room [roomId], oldest first. */
    synchronized List<Message> messagesOf(long roomId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.hasGroupId() && m.getGroupId() == roomId) {
                list.add(m);
            }
        }
        return list;
    }

    /** The private messages to [me] delivered after its read date of the chat they belong to. */
    public synchronized int unreadFor(long me) {
        int count = 0;
        for (Message m : messages) {
            if (!m.hasGroupId() && m.getRecipientId() == me && m.getSenderId() != me
                    && m.getDeliveryDate() > readDates.getOrDefault(me + ":u" + m.getSenderId(), 0L)) {
                count++;
            }
        }
        return count;
    }

    private Messages.Builder query(long me, QueryMessagesRequest q) {
        Messages.Builder b = Messages.newBuilder();
        List<Message> found = new ArrayList<>();
        for (Message m : messages) {
            if (!q.getIdsList().isEmpty()) {
                if (q.getIdsList().contains(m.getId())) {
                    found.add(m);
                }
                continue;
            }
            boolean inChat;
            if (q.getAreGroupMessages()) {
                inChat = m.hasGroupId() && (q.getChatIdsList().isEmpty() ? memberOf(m.getGroupId(), me)
                        : q.getChatIdsList().contains(m.getGroupId()));
            } else {
                inChat = !m.hasGroupId() && (m.getSenderId() == me || m.getRecipientId() == me)
                        && (q.getChatIdsList().isEmpty() || q.getChatIdsList().contains(
                        m.getSenderId() == me ? m.getRecipientId() : m.getSenderId()));
            }
            if (!inChat || (q.hasDeliveryDateStart() && m.getDeliveryDate() < q.getDeliveryDateStart())
                    || (q.hasDeliveryDateEnd() && m.getDeliveryDate() > q.getDeliveryDateEnd())) {
                continue;
            }
            found.add(m);
        }
        int max = q.hasMaxCount() && q.getMaxCount() > 0 ? q.getMaxCount() : found.size();
        for (int i = Math.max(0, found.size() - max); i < found.size(); i++) {
            b.addMessages(found.get(i));
        }
        return b;
    }

    private void latest(Messages.Builder b, java.util.function.Predicate<Message> in, int limit) {
        List<Message> found = new ArrayList<>();
        for (Message m : messages) {
            if (in.test(m)) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingLong(Message::getDeliveryDate));
        for (int i = Math.max(0, found.size() - limit); i < found.size(); i++) {
            b.addMessages(found.get(i));
        }
    }

    private static boolean isPrivateBetween(Message m, long a, long b) {
        return !m.hasGroupId() && ((m.getSenderId() == a && m.getRecipientId() == b)
                || (m.getSenderId() == b && m.getRecipientId() == a));
    }

    // ---- helpers ----

    private boolean memberOf(long roomId, long user) {
        Room r = rooms.get(roomId);
        return r != null && r.members.containsKey(user);
    }

    private static Member join(Room r, long user) {
        return r.members.computeIfAbsent(user, id -> {
            Member m = new Member();
            m.userId = id;
            m.role = GroupMemberRole.MEMBER_VALUE;
            m.joinDate = System.currentTimeMillis();
            return m;
        });
    }

    private static int role(Room r, long user) {
        Member m = r.members.get(user);
        return m == null ? Integer.MAX_VALUE : m.role;
    }

    private static boolean manages(Room r, long user) {
        int role = role(r, user);
        return role == GroupMemberRole.OWNER_VALUE || role == GroupMemberRole.MANAGER_VALUE;
    }

    private void relate(long owner, long related, String source, long now) {
        Relationship r = new Relationship();
        r.owner = owner;
        r.related = related;
        r.date = now;
        r.sourceId = source;
        relationships.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(related, r);
    }

    private UserRelationship relationship(Relationship r) {
        UserRelationship.Builder b = UserRelationship.newBuilder().setOwnerId(r.owner).setRelatedUserId(r.related)
                .setEstablishmentDate(r.date).setRole(GroupMemberRole.MEMBER).setTargetRole(GroupMemberRole.MEMBER);
        if (r.sourceId != null && !r.sourceId.isEmpty()) {
            b.setSourceId(r.sourceId);
            Room room = rooms.get(parse(r.sourceId));
            if (room != null) {
                b.setSource("group").setSourceName(room.name);
            }
        }
        return b.build();
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void relay(long user, TurmsRequest request) {
        TurmsNotification n = TurmsNotification.newBuilder().setTimestamp(System.currentTimeMillis())
                .setRelayedRequest(request).build();
        for (Session s : sessions) {
            if (s.userId == user) {
                s.send(n);
            }
        }
    }

    /** Whether [owner] has a private chat with [related] (a relationship the IM service keeps). */
    public boolean related(long owner, long related) {
        return relationships.getOrDefault(owner, Map.of()).containsKey(related);
    }

    public boolean online(long user) {
        for (Session s : sessions) {
            if (s.userId == user) {
                return true;
            }
        }
        return false;
    }

    private String name(long user) {
        State.User u = state.userById(user);
        if (u != null) {
            return u.nickname;
        }
        return user == 1 ? "Host" : "Guest " + user;
    }

    private UsersInfosWithVersion.Builder users(List<Long> ids) {
        UsersInfosWithVersion.Builder b = UsersInfosWithVersion.newBuilder().setLastUpdatedDate(System.currentTimeMillis());
        for (long id : ids) {
            State.User u = state.userById(id);
            b.addUserInfos(UserInfo.newBuilder().setId(id).setName(name(id)).setIntro(u == null ? "" : u.mood)
                    .setImgUrl(u == null ? "" : u.avatar).setRegistrationDate(u == null ? 0 : u.regTime));
        }
        return b;
    }

    private im.turms.client.model.proto.model.group.Group group(Room r) {
        int online = 0;
        for (long m : r.members.keySet()) {
            online += online(m) ? 1 : 0;
        }
        return im.turms.client.model.proto.model.group.Group.newBuilder().setGroupId(r.id).setTypeId(1)
                .setName(r.name).setIntro(r.intro).setAnnouncement(r.announcement)
                .setAnnouncementTime(r.announcementTime).setMemberCount(r.members.size())
                .setMuteEndDate(r.muteEndDate).setImgUrl("").setImgUploadEnabled(true).setOwnerId(r.ownerId)
                .setCreationDate(r.creationDate).setOnlineCount(online).setActive(r.active).build();
    }

    private GroupMember member(Room r, Member m, boolean withStatus) {
        GroupMember.Builder b = GroupMember.newBuilder().setGroupId(r.id).setUserId(m.userId).setName(name(m.userId))
                .setImgUrl("").setRoleValue(m.role).setJoinDate(m.joinDate).setMuteEndDate(m.muteEndDate);
        if (withStatus) {
            b.setUserStatus(online(m.userId) ? UserStatus.AVAILABLE : UserStatus.OFFLINE);
        }
        return b.build();
    }
}
