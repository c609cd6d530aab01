// Stand-in for Tencent IM (com.tencent.imsdk.v2): the in-memory "server" behind the V2TIM managers, one per process.
// Users, friends, groups, messages and conversations live here; callbacks and listeners run later on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every user, friend list, request, group, message thread and conversation in maps of one
 * synchronized object, and each call checks for the logged-in user through me before it reads or
 * changes them, with no network behind it. Unlike a real Tencent IM server, a user exists here
 * only after logging in once in this process, since login is the only place that adds to users.
 * Only one user is logged in at a time, so listeners hear events from that user's side alone.
 */
final class ImStore {
    // Error codes of this stand-in.
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_NOT_FOUND = 6100;
    static final int ERR_APPLICATION_NOT_FOUND = 6101;
    static final int ERR_CONVERSATION_NOT_FOUND = 6102;
    static final int ERR_MESSAGE_ALREADY_SENT = 6103;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_GROUP_JOIN_FORBIDDEN = 10014;
    static final int ERR_NOT_GROUP_MEMBER = 10015;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_FRIEND_ADD_FORBIDDEN = 30516;
    // Result codes of V2TIMFriendOperationResult other than 0.
    static final int RESULT_FRIEND_PENDING = com.tencent.imsdk.BaseConstants.ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM;
    static final int RESULT_ALREADY_FRIEND = 30515;
    static final int RESULT_NOT_FRIEND = 31704;

    private static final ImStore INSTANCE = new ImStore();

    static ImStore get() {
        return INSTANCE;
    }

    private static final class FriendRequest {
        String from, to, wording;
        int addType;
        long time;
        boolean read;
    }

    private static final class Member {
        int role;
        long joinTime;
    }

    private static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    }

    private static final class Conv {
        String id, peer;
        int type, unread;
        V2TIMMessage last;
        long order;
    }

    private Handler handler;
    private String loginUser;
    private int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    private long seq;
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final List<FriendRequest> friendRequests = new ArrayList<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<V2TIMGroupApplication> groupRequests = new ArrayList<>();
    private final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMFriendshipListener> friendListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();

    // ---- dispatch -------------------------------------------------------------------------

    /** Like the SDK, answers later on the main thread (inline when there is no main looper). */
    synchronized void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        if (handler == null) handler = new Handler(main);
        handler.post(r);
    }

    void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- SDK and login --------------------------------------------------------------------

    synchronized boolean init(int sdkAppID) {
        // Each registered SDK listener is queued onConnecting and then onConnectSuccess at once,
        // and onConnectFailed is never sent. The Tencent IM SDK reports these only after it tries
        // to reach its servers.
        if (sdkAppID <= 0) return false;
        for (V2TIMSDKListener l : sdkListeners) {
            post(l::onConnecting);
            post(l::onConnectSuccess);
        }
        return true;
    }

    synchronized String loginUser() {
        return loginUser;
    }

    synchronized int loginStatus() {
        return loginStatus;
    }

    /**
     * The userSig only has to be non-empty here and is never verified. The Tencent IM SDK has the
     * server check it and fails the login when it is invalid or expired. Logging in as another
     * userID replaces the current user without a logout, so every later call acts as the new user.
     */
    synchronized void login(String userID, String userSig, V2TIMCallback cb) {
        if (empty(userID) || empty(userSig)) {
            fail(cb, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        loginUser = userID;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED;
        if (!users.containsKey(userID)) {
            V2TIMUserFullInfo u = new V2TIMUserFullInfo();
            u.userID = userID;
            u.allowType = V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM;
            users.put(userID, u);
        }
        ok(cb);
    }

    synchronized void logout(V2TIMCallback cb) {
        loginUser = null;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
        ok(cb);
    }

    /** The logged-in user, or null after answering the callback with "not logged in". */
    private String me(V2TIMCallback cb) {
        if (loginUser == null) fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return loginUser;
    }

    private <T> String me(V2TIMValueCallback<T> cb) {
        if (loginUser == null) fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return loginUser;
    }

    // ---- profiles -------------------------------------------------------------------------

    synchronized void getUsersInfo(List<String> userIDs, V2TIMValueCallback<List<V2TIMUserFullInfo>> cb) {
        if (me(cb) == null) return;
        if (userIDs == null || userIDs.isEmpty()) {
            fail(cb, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String id : userIDs) {
            V2TIMUserFullInfo u = users.get(id);
            if (u != null) out.add(u.copy());
        }
        if (out.isEmpty()) fail(cb, ERR_USER_NOT_FOUND, "user not found: " + userIDs);
        else ok(cb, out);
    }

    synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        if (info == null || (info.allowType != null && (info.allowType < 0 || info.allowType > 2))) {
            fail(cb, ERR_INVALID_PARAMETERS, "invalid profile");
            return;
        }
        V2TIMUserFullInfo u = users.get(me);
        if (u.mergeFrom(info)) {
            V2TIMUserFullInfo snapshot = u.copy();
            for (V2TIMSDKListener l : sdkListeners) post(() -> l.onSelfInfoUpdated(snapshot));
        }
        ok(cb);
    }

    // ---- friends --------------------------------------------------------------------------

    private Set<String> friendsOf(String userID) {
        return friends.computeIfAbsent(userID, k -> new LinkedHashSet<>());
    }

    private V2TIMFriendInfo friendInfo(String userID) {
        return new V2TIMFriendInfo(userID, users.get(userID).copy());
    }

    private FriendRequest findRequest(String from, String to) {
        for (FriendRequest r : friendRequests) {
            if (r.from.equals(from) && r.to.equals(to)) return r;
        }
        return null;
    }

    private V2TIMFriendApplication application(FriendRequest r, boolean comeIn) {
        V2TIMFriendApplication a = new V2TIMFriendApplication();
        a.userID = comeIn ? r.from : r.to;
        V2TIMUserFullInfo u = users.get(a.userID);
        a.nickname = u.nickName;
        a.faceUrl = u.faceUrl;
        a.addWording = r.wording;
        a.addTime = r.time;
        a.type = comeIn ? V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN
                : V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT;
        return a;
    }

    synchronized void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> cb) {
        String me = me(cb);
        if (me == null) return;
        List<V2TIMFriendInfo> out = new ArrayList<>();
        for (String id : friendsOf(me)) out.add(friendInfo(id));
        ok(cb, out);
    }

    synchronized void addFriend(V2TIMFriendAddApplication app, V2TIMValueCallback<V2TIMFriendOperationResult> cb) {
        String me = me(cb);
        if (me == null) return;
        if (app == null || empty(app.userID) || app.userID.equals(me)) {
            fail(cb, ERR_INVALID_PARAMETERS, "invalid user to add");
            return;
        }
        String target = app.userID;
        V2TIMUserFullInfo u = users.get(target);
        if (u == null) {
            fail(cb, ERR_USER_NOT_FOUND, "user not found: " + target);
            return;
        }
        if (friendsOf(me).contains(target)) {
            ok(cb, new V2TIMFriendOperationResult(target, RESULT_ALREADY_FRIEND, "already a friend"));
            return;
        }
        switch (u.getAllowType()) {
            case V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_NONE:
                fail(cb, ERR_FRIEND_ADD_FORBIDDEN, "the user accepts no friend requests");
                return;
            case V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY: {
                friendsOf(me).add(target);
                if (app.addType == V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_BOTH) friendsOf(target).add(me);
                List<V2TIMFriendInfo> added = Collections.singletonList(friendInfo(target));
                for (V2TIMFriendshipListener l : friendListeners) post(() -> l.onFriendListAdded(added));
                ok(cb, new V2TIMFriendOperationResult(target, 0, "OK"));
                return;
            }
            default: {
                FriendRequest r = findRequest(me, target);
                if (r == null) {
                    r = new FriendRequest();
                    r.from = me;
                    r.to = target;
                    friendRequests.add(r);
                }
                r.wording = app.addWording;
                r.addType = app.addType;
                r.time = now();
                r.read = false;
                List<V2TIMFriendApplication> sent = Collections.singletonList(application(r, false));
                for (V2TIMFriendshipListener l : friendListeners) post(() -> l.onFriendApplicationListAdded(sent));
                ok(cb, new V2TIMFriendOperationResult(target, RESULT_FRIEND_PENDING, "waiting for the user to accept"));
            }
        }
    }

    synchronized void deleteFromFriendList(List<String> userIDs, int deleteType,
                                           V2TIMValueCallback<List<V2TIMFriendOperationResult>> cb) {
        String me = me(cb);
        if (me == null) return;
        if (userIDs == null || userIDs.isEmpty()) {
            fail(cb, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        for (String id : userIDs) {
            if (friendsOf(me).remove(id)) {
                if (deleteType == V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_BOTH) friendsOf(id).remove(me);
                removed.add(id);
                out.add(new V2TIMFriendOperationResult(id, 0, "OK"));
            } else {
                out.add(new V2TIMFriendOperationResult(id, RESULT_NOT_FRIEND, "not a friend"));
            }
        }
        if (!removed.isEmpty()) {
            for (V2TIMFriendshipListener l : friendListeners) post(() -> l.onFriendListDeleted(removed));
        }
        ok(cb, out);
    }

    synchronized void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> cb) {
        String me = me(cb);
        if (me == null) return;
        List<V2TIMFriendApplication> list = new ArrayList<>();
        int unread = 0;
        for (FriendRequest r : friendRequests) {
            if (r.to.equals(me)) {
                list.add(application(r, true));
                if (!r.read) unread++;
            } else if (r.from.equals(me)) {
                list.add(application(r, false));
            }
        }
        ok(cb, new V2TIMFriendApplicationResult(unread, list));
    }

    /** Answers a request that the logged-in user received; accept adds the sender's friendship (and ours on AGREE_AND_ADD). */
    synchronized void answerFriendApplication(V2TIMFriendApplication app, boolean accept, int responseType,
                                              V2TIMValueCallback<V2TIMFriendOperationResult> cb) {
        String me = me(cb);
        if (me == null) return;
        FriendRequest r = app == null || app.userID == null ? null : findRequest(app.userID, me);
        if (r == null) {
            fail(cb, ERR_APPLICATION_NOT_FOUND, "no pending friend request from " + (app == null ? null : app.userID));
            return;
        }
        friendRequests.remove(r);
        List<String> gone = Collections.singletonList(r.from);
        for (V2TIMFriendshipListener l : friendListeners) post(() -> l.onFriendApplicationListDeleted(gone));
        if (accept) {
            friendsOf(r.from).add(me);
            if (responseType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD && friendsOf(me).add(r.from)) {
                List<V2TIMFriendInfo> added = Collections.singletonList(friendInfo(r.from));
                for (V2TIMFriendshipListener l : friendListeners) post(() -> l.onFriendListAdded(added));
            }
        }
        ok(cb, new V2TIMFriendOperationResult(r.from, 0, "OK"));
    }

    synchronized void setFriendApplicationRead(V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        for (FriendRequest r : friendRequests) {
            if (r.to.equals(me)) r.read = true;
        }
        ok(cb);
    }

    // ---- groups ---------------------------------------------------------------------------

    private V2TIMGroupInfo groupSnapshot(Group g, String me) {
        V2TIMGroupInfo s = new V2TIMGroupInfo();
        V2TIMGroupInfo i = g.info;
        s.groupID = i.groupID;
        s.groupType = i.groupType;
        s.groupName = i.groupName;
        s.notification = i.notification;
        s.introduction = i.introduction;
        s.faceUrl = i.faceUrl;
        s.groupAddOpt = i.groupAddOpt;
        s.customInfo = new HashMap<>(i.getCustomInfo());
        s.owner = i.owner;
        s.createTime = i.createTime;
        s.memberCount = g.members.size();
        Member m = g.members.get(me);
        s.role = m == null ? 0 : m.role;
        return s;
    }

    private V2TIMGroupMemberFullInfo memberInfo(String userID, Member m) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        V2TIMUserFullInfo u = users.get(userID);
        if (u != null) {
            info.nickName = u.nickName;
            info.faceUrl = u.faceUrl;
        }
        if (m != null) {
            info.role = m.role;
            info.joinTime = m.joinTime;
        }
        return info;
    }

    private Member addMember(Group g, String userID, int role) {
        Member m = new Member();
        m.role = role;
        m.joinTime = now();
        g.members.put(userID, m);
        return m;
    }

    private static int roleOf(Group g, String userID) {
        Member m = g.members.get(userID);
        return m == null ? 0 : m.role;
    }

    /** The group, or null after answering the callback with "group not found". */
    private Group group(String groupID, V2TIMCallback cb) {
        Group g = groupID == null ? null : groups.get(groupID);
        if (g == null) fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
        return g;
    }

    private <T> Group group(String groupID, V2TIMValueCallback<T> cb) {
        Group g = groupID == null ? null : groups.get(groupID);
        if (g == null) fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
        return g;
    }

    synchronized void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> cb) {
        String me = me(cb);
        if (me == null) return;
        int addOpt;
        if (V2TIMManager.GROUP_TYPE_WORK.equals(groupType)) addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID;
        else if (V2TIMManager.GROUP_TYPE_PUBLIC.equals(groupType)) addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH;
        else if (V2TIMManager.GROUP_TYPE_MEETING.equals(groupType) || V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(groupType))
            addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
        else {
            fail(cb, ERR_INVALID_PARAMETERS, "unknown group type: " + groupType);
            return;
        }
        if (empty(groupName)) {
            fail(cb, ERR_INVALID_PARAMETERS, "group name is empty");
            return;
        }
        if (!empty(groupID) && groups.containsKey(groupID)) {
            fail(cb, ERR_GROUP_ID_IN_USE, "group id already in use: " + groupID);
            return;
        }
        String id = groupID;
        while (empty(id) || groups.containsKey(id)) id = "@TGS#" + (1_000_000 + ++seq);
        Group g = new Group();
        g.info.groupID = id;
        g.info.groupType = groupType;
        g.info.groupName = groupName;
        g.info.groupAddOpt = addOpt;
        g.info.owner = me;
        g.info.createTime = now();
        addMember(g, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        groups.put(id, g);
        String created = id;
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onGroupCreated(created));
        ok(cb, id);
    }

    /** Joins at once when the group lets anyone in, files a request when it needs approval, fails when it forbids it. */
    synchronized void joinGroup(String groupID, String message, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        if (g.members.containsKey(me)) {
            fail(cb, ERR_ALREADY_GROUP_MEMBER, "already a member of " + groupID);
            return;
        }
        switch (g.info.getGroupAddOpt()) {
            case V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY: {
                Member m = addMember(g, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                List<V2TIMGroupMemberInfo> entered = Collections.singletonList(memberInfo(me, m));
                for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberEnter(groupID, entered));
                ok(cb);
                return;
            }
            case V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH: {
                V2TIMGroupApplication a = pendingGroupRequest(groupID, me);
                if (a == null) {
                    a = new V2TIMGroupApplication();
                    a.groupID = groupID;
                    a.fromUser = me;
                    groupRequests.add(a);
                }
                a.fromUserNickName = users.get(me).nickName;
                a.requestMsg = message;
                a.addTime = now();
                a.read = false;
                ok(cb);
                return;
            }
            default:
                fail(cb, ERR_GROUP_JOIN_FORBIDDEN, "the group accepts no join requests");
        }
    }

    synchronized void quitGroup(String groupID, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        int role = roleOf(g, me);
        if (role == 0) {
            fail(cb, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
        } else if (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
            fail(cb, ERR_NO_PERMISSION, "the owner cannot quit; dismiss the group instead");
        } else {
            g.members.remove(me);
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onQuitFromGroup(groupID));
            ok(cb);
        }
    }

    synchronized void dismissGroup(String groupID, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        if (roleOf(g, me) != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
            fail(cb, ERR_NO_PERMISSION, "only the owner can dismiss the group");
            return;
        }
        V2TIMGroupMemberInfo op = memberInfo(me, g.members.get(me));
        groups.remove(groupID);
        groupRequests.removeIf(a -> a.groupID.equals(groupID));
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onGroupDismissed(groupID, op));
        ok(cb);
    }

    synchronized void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> cb) {
        String me = me(cb);
        if (me == null) return;
        List<V2TIMGroupInfo> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(me)) out.add(groupSnapshot(g, me));
        }
        ok(cb, out);
    }

    synchronized void getGroupsInfo(List<String> groupIDs, V2TIMValueCallback<List<V2TIMGroupInfoResult>> cb) {
        String me = me(cb);
        if (me == null) return;
        if (groupIDs == null || groupIDs.isEmpty()) {
            fail(cb, ERR_INVALID_PARAMETERS, "groupIDList is empty");
            return;
        }
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        boolean any = false;
        for (String id : groupIDs) {
            Group g = groups.get(id);
            if (g != null) {
                any = true;
                out.add(new V2TIMGroupInfoResult(0, "OK", groupSnapshot(g, me)));
            } else {
                out.add(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, "group not found: " + id, null));
            }
        }
        if (any) ok(cb, out);
        else fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupIDs);
    }

    /** Owner and admins may change the group; only the fields set on {@code info} change, custom keys are merged. */
    synchronized void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        if (info == null) {
            fail(cb, ERR_INVALID_PARAMETERS, "group info is null");
            return;
        }
        Group g = group(info.groupID, cb);
        if (g == null) return;
        if (roleOf(g, me) < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            fail(cb, ERR_NO_PERMISSION, "only the owner or an admin can change the group");
            return;
        }
        if (info.groupAddOpt != null && (info.groupAddOpt < 0 || info.groupAddOpt > 2)) {
            fail(cb, ERR_INVALID_PARAMETERS, "invalid add option");
            return;
        }
        V2TIMGroupInfo i = g.info;
        if (info.groupName != null) i.groupName = info.groupName;
        if (info.notification != null) i.notification = info.notification;
        if (info.introduction != null) i.introduction = info.introduction;
        if (info.faceUrl != null) i.faceUrl = info.faceUrl;
        if (info.groupAddOpt != null) i.groupAddOpt = info.groupAddOpt;
        if (info.customInfo != null) {
            Map<String, byte[]> custom = new HashMap<>(i.getCustomInfo());
            custom.putAll(info.customInfo);
            i.customInfo = custom;
        }
        ok(cb);
    }

    synchronized void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        if (!g.members.containsKey(me)) {
            fail(cb, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return;
        }
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        for (Map.Entry<String, Member> e : g.members.entrySet()) {
            int role = e.getValue().role;
            int bit = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER
                    : role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN
                    : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON;
            if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL || (filter & bit) != 0) {
                all.add(memberInfo(e.getKey(), e.getValue()));
            }
        }
        int pageSize = 100;
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + pageSize, all.size());
        ok(cb, new V2TIMGroupMemberInfoResult(to < all.size() ? to : 0, new ArrayList<>(all.subList(from, to))));
    }

    synchronized void getGroupMembersInfo(String groupID, List<String> userIDs, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> cb) {
        if (me(cb) == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        if (userIDs != null) {
            for (String id : userIDs) {
                Member m = g.members.get(id);
                if (m != null) out.add(memberInfo(id, m));
            }
        }
        ok(cb, out);
    }

    synchronized void inviteUserToGroup(String groupID, List<String> userIDs, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        if (!g.members.containsKey(me)) {
            fail(cb, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return;
        }
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        List<V2TIMGroupMemberInfo> added = new ArrayList<>();
        for (String id : userIDs == null ? Collections.<String>emptyList() : userIDs) {
            if (!users.containsKey(id)) {
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
            } else if (g.members.containsKey(id)) {
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
            } else {
                added.add(memberInfo(id, addMember(g, id, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)));
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC));
            }
        }
        if (!added.isEmpty()) {
            V2TIMGroupMemberInfo op = memberInfo(me, g.members.get(me));
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberInvited(groupID, op, added));
        }
        ok(cb, out);
    }

    synchronized void kickGroupMember(String groupID, List<String> userIDs, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> cb) {
        String me = me(cb);
        if (me == null) return;
        Group g = group(groupID, cb);
        if (g == null) return;
        int myRole = roleOf(g, me);
        if (myRole < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            fail(cb, ERR_NO_PERMISSION, "only the owner or an admin can remove members");
            return;
        }
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
        for (String id : userIDs == null ? Collections.<String>emptyList() : userIDs) {
            Member m = g.members.get(id);
            if (m == null) {
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
            } else if (m.role >= myRole) {
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
            } else {
                g.members.remove(id);
                kicked.add(memberInfo(id, m));
                out.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC));
            }
        }
        if (!kicked.isEmpty()) {
            V2TIMGroupMemberInfo op = memberInfo(me, g.members.get(me));
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberKicked(groupID, op, kicked));
        }
        ok(cb, out);
    }

    private V2TIMGroupApplication pendingGroupRequest(String groupID, String fromUser) {
        for (V2TIMGroupApplication a : groupRequests) {
            if (a.groupID.equals(groupID) && a.fromUser.equals(fromUser)
                    && a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) return a;
        }
        return null;
    }

    /** Join requests to the groups where the logged-in user is owner or admin. */
    synchronized void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> cb) {
        String me = me(cb);
        if (me == null) return;
        List<V2TIMGroupApplication> out = new ArrayList<>();
        int unread = 0;
        for (V2TIMGroupApplication a : groupRequests) {
            Group g = groups.get(a.groupID);
            if (g == null || roleOf(g, me) < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) continue;
            V2TIMGroupApplication c = new V2TIMGroupApplication();
            c.groupID = a.groupID;
            c.fromUser = a.fromUser;
            c.fromUserNickName = a.fromUserNickName;
            c.requestMsg = a.requestMsg;
            c.addTime = a.addTime;
            c.handleResult = a.handleResult;
            c.handleStatus = a.handler == null ? V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED
                    : a.handler.equals(me) ? V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF
                    : V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_OTHER;
            if (a.handler == null && !a.read) unread++;
            out.add(c);
        }
        ok(cb, new V2TIMGroupApplicationResult(unread, out));
    }

    synchronized void answerGroupApplication(V2TIMGroupApplication app, boolean accept, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        V2TIMGroupApplication a = app == null || app.groupID == null || app.fromUser == null ? null
                : pendingGroupRequest(app.groupID, app.fromUser);
        if (a == null) {
            fail(cb, ERR_APPLICATION_NOT_FOUND, "no pending join request");
            return;
        }
        Group g = group(a.groupID, cb);
        if (g == null) return;
        if (roleOf(g, me) < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            fail(cb, ERR_NO_PERMISSION, "only the owner or an admin can answer join requests");
            return;
        }
        a.handler = me;
        a.handleStatus = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
        a.handleResult = accept ? V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE
                : V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE;
        if (accept && !g.members.containsKey(a.fromUser)) {
            Member m = addMember(g, a.fromUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            List<V2TIMGroupMemberInfo> entered = Collections.singletonList(memberInfo(a.fromUser, m));
            String gid = a.groupID;
            for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberEnter(gid, entered));
        }
        ok(cb);
    }

    synchronized void setGroupApplicationRead(V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        for (V2TIMGroupApplication a : groupRequests) {
            Group g = groups.get(a.groupID);
            if (g != null && roleOf(g, me) >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) a.read = true;
        }
        ok(cb);
    }

    // ---- messages and conversations -------------------------------------------------------

    private static String convID(int type, String peer) {
        return (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer;
    }

    /** Key of a message thread: the group, or the unordered pair of users. */
    private static String threadKey(String a, String b, String groupID) {
        if (groupID != null) return "group_" + groupID;
        return a.compareTo(b) <= 0 ? "c2c_" + a + "\n" + b : "c2c_" + b + "\n" + a;
    }

    private Map<String, Conv> convsOf(String userID) {
        return convs.computeIfAbsent(userID, k -> new LinkedHashMap<>());
    }

    private V2TIMConversation convSnapshot(Conv c) {
        V2TIMConversation s = new V2TIMConversation();
        s.conversationID = c.id;
        s.type = c.type;
        s.unreadCount = c.unread;
        s.lastMessage = c.last;
        if (c.type == V2TIMConversation.V2TIM_C2C) {
            s.userID = c.peer;
            V2TIMUserFullInfo u = users.get(c.peer);
            s.showName = u == null ? c.peer : u.displayName();
            s.faceUrl = u == null ? null : u.faceUrl;
        } else {
            s.groupID = c.peer;
            Group g = groups.get(c.peer);
            s.showName = g == null || empty(g.info.groupName) ? c.peer : g.info.groupName;
            s.faceUrl = g == null ? null : g.info.faceUrl;
            s.groupType = g == null ? null : g.info.groupType;
        }
        return s;
    }

    private long totalUnread(String userID) {
        long n = 0;
        for (Conv c : convsOf(userID).values()) n += c.unread;
        return n;
    }

    V2TIMMessage newMessage(V2TIMTextElem text, V2TIMCustomElem custom) {
        V2TIMMessage m = new V2TIMMessage();
        m.textElem = text;
        m.customElem = custom;
        return m;
    }

    /** Stores the message in its thread, updates every participant's conversation and returns the message id. */
    synchronized String send(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> cb) {
        if (msg == null) {
            fail(cb, ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (msg.msgID == null) msg.msgID = "msg-" + (++seq);
        String me = me(cb);
        if (me == null) return msg.msgID;
        if (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            fail(cb, ERR_MESSAGE_ALREADY_SENT, "message already sent");
            return msg.msgID;
        }
        if (empty(receiver) == empty(groupID)) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            fail(cb, ERR_INVALID_PARAMETERS, "give either a receiver or a group");
            return msg.msgID;
        }
        List<String> participants;
        int type;
        String gid = empty(groupID) ? null : groupID;
        if (gid == null) {
            if (!users.containsKey(receiver)) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(cb, ERR_USER_NOT_FOUND, "user not found: " + receiver);
                return msg.msgID;
            }
            type = V2TIMConversation.V2TIM_C2C;
            participants = new ArrayList<>(new LinkedHashSet<>(java.util.Arrays.asList(me, receiver)));
        } else {
            Group g = groups.get(gid);
            if (g == null || !g.members.containsKey(me)) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (g == null) fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + gid);
                else fail(cb, ERR_NOT_GROUP_MEMBER, "not a member of " + gid);
                return msg.msgID;
            }
            type = V2TIMConversation.V2TIM_GROUP;
            participants = new ArrayList<>(g.members.keySet());
        }
        V2TIMUserFullInfo self = users.get(me);
        msg.sender = me;
        msg.nickName = self.nickName;
        msg.faceUrl = self.faceUrl;
        msg.receiver = gid == null ? receiver : null;
        msg.groupID = gid;
        msg.timestamp = now();
        msg.seq = ++seq;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        messages.computeIfAbsent(threadKey(me, receiver, gid), k -> new ArrayList<>()).add(msg);

        Set<String> created = new HashSet<>();
        for (String p : participants) {
            String peer = gid != null ? gid : (p.equals(me) ? receiver : me);
            String id = convID(type, peer);
            Map<String, Conv> mine = convsOf(p);
            Conv c = mine.get(id);
            if (c == null) {
                c = new Conv();
                c.id = id;
                c.type = type;
                c.peer = peer;
                mine.put(id, c);
                created.add(p);
            }
            c.last = msg;
            c.order = msg.seq;
            if (!p.equals(me)) c.unread++;
        }
        // Only the sender is logged in here, so only its conversation listeners hear of the change.
        List<V2TIMConversation> changed = Collections.singletonList(convSnapshot(convsOf(me).get(convID(type, gid != null ? gid : receiver))));
        boolean isNew = created.contains(me);
        for (V2TIMConversationListener l : convListeners) {
            post(() -> {
                if (isNew) l.onNewConversation(changed);
                else l.onConversationChanged(changed);
            });
        }
        ok(cb, msg);
        return msg.msgID;
    }

    /** Messages of a thread, newest first, older than {@code lastMsg} when given. */
    synchronized void history(String userID, String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> cb) {
        String me = me(cb);
        if (me == null) return;
        if (groupID != null) {
            Group g = group(groupID, cb);
            if (g == null) return;
            if (!g.members.containsKey(me)) {
                fail(cb, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
        } else if (userID == null || !users.containsKey(userID)) {
            fail(cb, ERR_USER_NOT_FOUND, "user not found: " + userID);
            return;
        }
        List<V2TIMMessage> thread = messages.getOrDefault(threadKey(me, userID, groupID), Collections.emptyList());
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = thread.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage m = thread.get(i);
            if (lastMsg == null || m.seq < lastMsg.seq) out.add(m);
        }
        ok(cb, out);
    }

    synchronized void markRead(String userID, String groupID, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        if (groupID != null) {
            if (group(groupID, cb) == null) return;
        } else if (userID == null || !users.containsKey(userID)) {
            fail(cb, ERR_USER_NOT_FOUND, "user not found: " + userID);
            return;
        }
        Conv c = groupID != null ? convsOf(me).get(convID(V2TIMConversation.V2TIM_GROUP, groupID))
                : convsOf(me).get(convID(V2TIMConversation.V2TIM_C2C, userID));
        if (c != null && c.unread > 0) {
            c.unread = 0;
            notifyUnreadChanged(me, c);
        }
        ok(cb);
    }

    private void notifyUnreadChanged(String me, Conv c) {
        List<V2TIMConversation> changed = c == null ? null : Collections.singletonList(convSnapshot(c));
        long total = totalUnread(me);
        for (V2TIMConversationListener l : convListeners) {
            post(() -> {
                if (changed != null) l.onConversationChanged(changed);
                l.onTotalUnreadMessageCountChanged(total);
            });
        }
    }

    synchronized void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> cb) {
        String me = me(cb);
        if (me == null) return;
        if (count <= 0 || nextSeq < 0) {
            fail(cb, ERR_INVALID_PARAMETERS, "invalid page");
            return;
        }
        List<Conv> all = new ArrayList<>(convsOf(me).values());
        all.sort((a, b) -> Long.compare(b.order, a.order));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        List<V2TIMConversation> page = new ArrayList<>();
        for (Conv c : all.subList(from, to)) page.add(convSnapshot(c));
        ok(cb, new V2TIMConversationResult(to, to >= all.size(), page));
    }

    synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> cb) {
        String me = me(cb);
        if (me == null) return;
        Conv c = conversationID == null ? null : convsOf(me).get(conversationID);
        if (c == null) fail(cb, ERR_CONVERSATION_NOT_FOUND, "conversation not found: " + conversationID);
        else ok(cb, convSnapshot(c));
    }

    synchronized void deleteConversation(String conversationID, V2TIMCallback cb) {
        String me = me(cb);
        if (me == null) return;
        Conv c = conversationID == null ? null : convsOf(me).remove(conversationID);
        if (c == null) {
            fail(cb, ERR_CONVERSATION_NOT_FOUND, "conversation not found: " + conversationID);
            return;
        }
        if (c.unread > 0) notifyUnreadChanged(me, null);
        ok(cb);
    }

    synchronized void getTotalUnreadMessageCount(V2TIMValueCallback<Long> cb) {
        String me = me(cb);
        if (me == null) return;
        ok(cb, totalUnread(me));
    }
}
