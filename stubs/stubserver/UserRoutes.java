// Stand-in back end (the real one can't be had): accounts of the stand-in server: sign-up with an
// e-mail code, log-in (a token that later calls carry in the "token" header), the user, password
// reset and change, third-party log-in and binding, the IM account and the customer-service token.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class UserRoutes {

    private final Api api;
    private final State state;
    /** E-mails whose owner has just entered the code sent to them (/email-activating), for the binding that follows. */
    private final Set<String> activated = ConcurrentHashMap.newKeySet();

    UserRoutes(Api api) {
        this.api = api;
        this.state = api.state();
    }

    void register() {
        api.route(this::user, "/user");
        api.route(this::login, "/login");
        api.route(this::signUp, "/new-mailbox-register", "/v5/new-mailbox-register/code");
        api.route(this::emailCheck, "/email-check");
        api.route(this::containsEmail, "/contains-email");
        api.route(this::checkCode, "/pre/validation", "/validation", "/updatePayPwdCheck", "/email-activating-code");
        api.route(this::uniqueCheck, "/msa/traded-api-user/aco/member-unique/newUniqueCheck");
        api.route(this::resetCheck, "/reset-check");
        api.route(this::resetPassword, "/reset-password");
        api.route(this::changePassword, "/update-password");
        api.route(this::tradingPassword, "/bd/pc/mtResetPwd");
        api.route(this::thirdPartyLogin, "/new-tripartite-login", "/validate/tripartite-login");
        api.route(this::emailActivating, "/email-activating");
        api.route(this::openIdCheck, "/openID-check");
        api.route(this::bindThirdParty, "/binding-tripartite");
        api.route(this::bindAccount, "/binding-account");
        api.route(this::bindingRecord, "/new-binding-record");
        api.route(this::updateBasic, "/update-user-basic");
        api.route(this::setPayPassword, "/setPayPwd", "/updatePayPwd", "/updateNewPwd");
        api.route(this::checkPayPassword, "/checkPayPwd");
        api.route(this::payPasswordMode, "/updatePayPwdMode");
        api.route(this::chatAccount, "/turms-service/users/info", "/turms-service/users/device-info");
        api.route(this::unreadMessages, "/turms-service/users/chat/app/unReadMessage");
        api.route(this::supportToken, "/customer-service-token");
        api.route(api::sendCode, "/mail-code", "/phone-code", "/whatsapp-code");
        api.route(this::captcha, "/recaptcha-info");
        api.route(this::codeChannels, "/whatsapp-areas");
        api.route(this::deviceId, "/register-device-id");
    }

    /** Whether a captcha must be passed before a code is sent, and its site key. */
    private MockResponse captcha(Api.Req r) {
        String key = state.captchaKey;
        JsonObject o = new JsonObject();
        o.addProperty("isRecaptchaEnabled", key != null);
        o.addProperty("key", key == null ? "" : key);
        return api.ok(r, o);
    }

    /** The areas where codes go by WhatsApp: none, codes go by e-mail and SMS. */
    private MockResponse codeChannels(Api.Req r) {
        JsonObject o = new JsonObject();
        o.add("areas", new JsonArray());
        o.addProperty("loginEnabled", false);
        o.addProperty("whatsappEnabled", false);
        return api.ok(r, o);
    }

    private MockResponse deviceId(Api.Req r) {
        JsonObject o = new JsonObject();
        String id = r.s("uniqueId", "deviceId", "uuid");
        o.addProperty("uniqueId", id == null ? "device-" + state.nextId() : id);
        return api.ok(r, o);
    }

    private State.User need(Api.Req r, MockResponse[] out) {
        return api.needUser(r, out);
    }

    // ---- the user ----

    /** UserParentBean: {"user": UserBean}. */
    JsonObject userParent(State.User u, boolean withToken) {
        JsonObject o = new JsonObject();
        o.add("user", user(u, withToken));
        o.addProperty("errors", "");
        return o;
    }

    JsonObject user(State.User u, boolean withToken) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", String.valueOf(u.uid));
        o.addProperty("sid", String.valueOf(u.uid));
        o.addProperty("openId", u.openId == null ? String.valueOf(u.uid) : u.openId);
        o.addProperty("username", u.email.isEmpty() ? u.areaCode + u.mobile : u.email);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        o.addProperty("areaCode", u.areaCode);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("mood", u.mood);
        o.addProperty("myInviteCode", u.inviteCode);
        o.addProperty("regTime", String.valueOf(u.regTime / 1000));
        String[] currency = WalletRoutes.currency(u);
        o.addProperty("exchangeRate", currency[2]);
        o.addProperty("exchangeRateName", currency[0]);
        o.addProperty("unit", currency[1]);
        o.addProperty("digits", 2);
        o.addProperty("payPwdMode", u.payPwdMode);
        o.addProperty("setPayPwd", u.payPassword != null);
        o.addProperty("redEnvelopeNumber", 0);
        o.addProperty("vipLevel", String.valueOf(AccountRoutes.vipLevel(u)));
        o.addProperty("vipNum", String.valueOf(AccountRoutes.vipLevel(u)));
        o.addProperty("vipScore", "0");
        o.addProperty("isAgent", 0);
        o.addProperty("notOpenTips", u.notOpenTips);
        JsonArray rules = new JsonArray();
        u.notOpenTimes.forEach((symbol, span) -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("symbolName", symbol);
            rule.addProperty("notOpenTime", span);
            rules.add(rule);
        });
        o.add("openRulesList", rules);
        if (withToken) {
            o.addProperty("token", u.token);
        }
        o.add("mt4Account", tradingAccounts(u));
        JsonObject status = new JsonObject();
        status.addProperty("sendPosition", 0);
        status.addProperty("mobileConfirm", u.mobile.isEmpty() ? 0 : 1);
        status.addProperty("receiveBills", u.receiveBills);
        o.add("accountStatus", status);
        o.add("identifyInfo", identifyInfo(u));
        State.BankCard card;
        synchronized (u) {
            card = u.bankCards.isEmpty() ? null : u.bankCards.get(u.bankCards.size() - 1);
        }
        if (card != null) {
            JsonObject bank = new JsonObject();
            bank.addProperty("bankId", card.bankId);
            bank.addProperty("bankName", card.bankName);
            bank.addProperty("number", card.number);
            bank.addProperty("bankAddress", card.bankAddress);
            bank.addProperty("swiftCode", card.swiftCode);
            bank.addProperty("longPic", "");
            bank.addProperty("minPic", "");
            o.add("bankCardInfo", bank);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("email", !u.email.isEmpty());
        bind.addProperty("mobile", !u.mobile.isEmpty());
        bind.addProperty("google", u.thirdParty.containsKey("3"));
        bind.addProperty("facebook", u.thirdParty.containsKey("4"));
        o.add("bind", bind);
        return o;
    }

    /**
     * The user's trading accounts (the app's SocketAccountEntity): number, password and group of
     * the real and the demo account, and their server type (5: MT5).
     */
    static JsonObject tradingAccounts(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("login", u.real.login);
        o.addProperty("account", u.real.login);
        o.addProperty("password", u.real.password);
        o.addProperty("group", u.real.group);
        o.addProperty("serverType", 5);
        o.addProperty("type", 5);
        o.addProperty("demoLogin", u.demo.login);
        o.addProperty("demoAccount", u.demo.login);
        o.addProperty("demoPassword", u.demo.password);
        o.addProperty("demoGroup", u.demo.group);
        o.addProperty("demoServerType", 5);
        return o;
    }

    static JsonObject identifyInfo(State.User u) {
        JsonObject id = new JsonObject();
        id.addProperty("areaCode", u.areaCode);
        id.addProperty("realName", u.realName);
        id.addProperty("name", u.realName);
        id.addProperty("idCard", u.idCard);
        // -1 none, 0 under review, 1 passed, 2 refused (as IdentifyStatusHelper and the screens read it)
        id.addProperty("status", u.kycLevel > 0 ? 1 : u.kycPendingStatus == 1 ? 0 : u.kycPendingStatus == 3 ? 2 : -1);
        id.addProperty("type", 1);
        id.addProperty("checkLevel", u.kycLevel);
        return id;
    }

    private MockResponse user(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        return u == null ? out[0] : api.ok(r, userParent(u, true));
    }

    // ---- log-in and sign-up ----

    private State.User findUser(Api.Req r) {
        String name = r.s("username", "email", "mobile", "account");
        State.User u = state.user(name);
        if (u == null && name != null) {
            String area = r.s("areaCode");
            u = state.user((area == null ? "" : area.replace("+", "")) + name);
        }
        return u;
    }

    private MockResponse login(Api.Req r) {
        State.User u = findUser(r);
        if (u == null) {
            return api.fail(r, Api.BAD_LOGIN, "account does not exist");
        }
        if (u.password == null || !u.password.equals(r.s("password"))) {
            return api.fail(r, Api.BAD_LOGIN, "incorrect account or password");
        }
        state.login(u);
        if (r.s("uniqueId") != null) {
            u.devices.add(r.s("uniqueId"));
        }
        return api.ok(r, userParent(u, true));
    }

    /** Sign-up by e-mail: the code sent to the e-mail (or the key /pre/validation gave for it) must match. */
    private MockResponse signUp(Api.Req r) {
        String email = r.s("email", "username");
        String password = r.s("password");
        if (email == null || password == null || password.isEmpty()) {
            return api.fail(r, 1002, "email and password required");
        }
        if (state.user(email) != null) {
            return api.fail(r, Api.ALREADY_REGISTERED, "this email is registered already, please log in");
        }
        String code = r.s("code");
        if (!state.checkCode(email, code) && !state.checkKey(r.s("key"), email)) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        State.User u = state.register(email, r.s("areaCode"), null, password, r.s("nickname"));
        String invite = r.s("inviteId");
        state.usersByName.values().stream().filter(x -> invite != null && invite.equalsIgnoreCase(x.inviteCode))
                .findFirst().ifPresent(x -> u.invitedBy = x.uid);
        String openId = r.s("openID");
        if (openId != null) {
            u.openId = openId;
            u.thirdParty.put(String.valueOf(Api.num(r.params, "type", 1)), openId);
        }
        state.login(u);
        return api.ok(r, userParent(u, true));
    }

    /** 0: the e-mail is free, 1: registered, 2: registered and bound to a third-party account. */
    private MockResponse emailCheck(Api.Req r) {
        State.User u = state.user(r.s("email", "username"));
        JsonObject o = new JsonObject();
        o.addProperty("status", u == null ? 0 : u.thirdParty.isEmpty() ? 1 : 2);
        o.addProperty("email", r.s("email", "username"));
        return api.ok(r, o);
    }

    /** The e-mail domains the app suggests while an address is typed. */
    private MockResponse containsEmail(Api.Req r) {
        JsonArray list = new JsonArray();
        for (String s : new String[]{"gmail.com", "yahoo.com", "outlook.com", "hotmail.com"}) {
            list.add(s);
        }
        return api.ok(r, list);
    }

    /** Checks a code; the answer's key stands for the checked code in the call that follows. */
    private MockResponse checkCode(Api.Req r) {
        String target = Api.codeTarget(r);
        if (target == null && r.user != null) {
            target = r.user.email.isEmpty() ? r.user.areaCode + r.user.mobile : r.user.email;
        }
        String code = r.s("code", "shortMessage", "emailCode", "verifyCode");
        if (Api.num(r.params, "type", 0) == 4 && r.user != null) {
            // type 4: the fund password, for a key that the call it guards then checks
            if (code == null || !code.equals(r.user.payPassword)) {
                return api.fail(r, Api.BAD_CODE, "incorrect fund password");
            }
            target = payKeyTarget(r.user);
        } else if (target == null || !state.checkCode(target, code)) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", state.keyFor(target));
        o.addProperty("code", code);
        o.addProperty("payPwd", "");
        return api.ok(r, o);
    }

    /** What a key from a checked fund password is kept under. */
    static String payKeyTarget(State.User u) {
        return "fund-password:" + u.uid;
    }

    /** The log-in pre-check: who the account is and whether its password is right. */
    private MockResponse uniqueCheck(Api.Req r) {
        State.User u = findUser(r);
        if (u == null) {
            return api.fail(r, Api.BAD_LOGIN, "account does not exist");
        }
        if (r.s("password") != null && !r.s("password").equals(u.password)) {
            return api.fail(r, Api.BAD_LOGIN, "incorrect account or password");
        }
        JsonObject o = new JsonObject();
        o.addProperty("email", u.email);
        o.addProperty("emailCheck", u.email.isEmpty() ? 0 : 1);
        o.addProperty("mobile", u.mobile);
        o.addProperty("mobileCheck", u.mobile.isEmpty() ? 0 : 1);
        o.addProperty("areaCode", u.areaCode);
        // 1: the account has logged in from other devices but not from this one (it must pass a code first)
        String device = r.s("uniqueId");
        o.addProperty("isNew", device != null && !u.devices.isEmpty() && !u.devices.contains(device) ? 1 : 0);
        return api.ok(r, o);
    }

    // ---- passwords ----

    private MockResponse resetCheck(Api.Req r) {
        String target = Api.codeTarget(r);
        if (state.user(target) == null) {
            return api.fail(r, Api.BAD_LOGIN, "account does not exist");
        }
        String code = r.s("shortMessage", "code");
        if (!state.checkCode(target, code)) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse resetPassword(Api.Req r) {
        String target = Api.codeTarget(r);
        State.User u = state.user(target);
        if (u == null) {
            return api.fail(r, Api.BAD_LOGIN, "account does not exist");
        }
        String code = r.s("shortMessage", "code");
        if (!state.checkCode(target, code) && !state.checkKey(r.s("key"), target)) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        String password = r.s("password", "newPassword");
        if (password == null) {
            return api.fail(r, 1002, "password required");
        }
        u.password = password;
        state.logout(u);
        return api.ok(r, new JsonObject());
    }

    private MockResponse changePassword(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String old = r.s("oldPassword", "password", "oldPwd");
        // the change screen sends the new password as "password", beside "oldPassword"
        String fresh = r.s("newPassword", "newPwd", "confirmPassword");
        if (fresh == null && r.s("oldPassword") != null) {
            fresh = r.s("password");
        }
        if (old == null || !old.equals(u.password)) {
            return api.fail(r, Api.BAD_LOGIN, "incorrect password");
        }
        if (fresh == null || fresh.isEmpty()) {
            return api.fail(r, 1002, "new password required");
        }
        u.password = fresh;
        return api.ok(r, new JsonObject());
    }

    /** A new password of the user's trading account is not needed here: the accounts keep theirs. */
    private MockResponse tradingPassword(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse setPayPassword(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String password = r.s("payPwd", "newPayPwd", "password", "newPwd");
        if (password == null) {
            return api.fail(r, 1002, "password required");
        }
        // a new one (/updateNewPwd) needs the code the user's e-mail was sent
        if (r.path.equals("/updateNewPwd") && !state.checkCode(u.email, r.s("code"))) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        u.payPassword = password;
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** When the fund password is asked for: 1 at every log-in (the safer way), 2 only before a withdrawal. */
    private MockResponse payPasswordMode(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        long mode = Api.num(r.params, "mode", 0);
        if (mode != 1 && mode != 2) {
            return api.fail(r, 1002, "unknown mode");
        }
        if (u.payPassword == null) {
            return api.fail(r, 1002, "please set a security password first");
        }
        u.payPwdMode = (int) mode;
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse checkPayPassword(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String password = r.s("payPwd", "password");
        JsonObject o = new JsonObject();
        o.addProperty("data", password == null ? u.payPassword != null : password.equals(u.payPassword));
        return api.ok(r, o);
    }

    // ---- third party ----

    /**
     * Log-in with a Google/Facebook id: the account bound to that open id logs in; an unknown id
     * answers that an e-mail must be bound first. The bind-an-e-mail screens send the id with an
     * e-mail and the new account's password: a free e-mail gets a new account bound to the id, a
     * registered one is bound to it once its owner has entered the code sent to it
     * (/email-activating); else the e-mail is registered already.
     */
    private MockResponse thirdPartyLogin(Api.Req r) {
        String openId = r.s("openID", "idToken");
        if (openId == null) {
            return api.fail(r, 1002, "open id required");
        }
        for (State.User u : state.usersById.values()) {
            if (u.thirdParty.containsValue(openId)) {
                state.login(u);
                return api.ok(r, userParent(u, true));
            }
        }
        String email = r.s("email");
        if (email == null || r.s("password") == null) {
            return api.fail(r, 1004, "please bind an email");
        }
        State.User u = state.user(email);
        if (u == null) {
            u = state.register(email, r.s("areaCode"), null, r.s("password"), r.s("nickname"));
        } else if (!activated.remove(State.normal(email))) {
            return api.fail(r, Api.ALREADY_REGISTERED, "this email is registered already, please log in");
        }
        u.thirdParty.put(String.valueOf(Api.num(r.params, "type", 1)), openId);
        state.login(u);
        return api.ok(r, userParent(u, true));
    }

    /** Activating an e-mail with the code sent to it: status true when the code is the one sent. */
    private MockResponse emailActivating(Api.Req r) {
        String email = r.s("email");
        boolean right = email != null && state.checkCode(email, r.s("code"));
        if (right) {
            activated.add(State.normal(email));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", right);
        return api.ok(r, o);
    }

    private MockResponse openIdCheck(Api.Req r) {
        String openId = r.s("openID", "idToken");
        boolean known = false;
        for (State.User u : state.usersById.values()) {
            known |= openId != null && u.thirdParty.containsValue(openId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("openIdCheck", known);
        return api.ok(r, o);
    }

    private MockResponse bindThirdParty(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String type = String.valueOf(Api.num(r.params, "type", 1));
        String openId = r.s("openID", "idToken");
        if (openId == null || openId.isEmpty()) {
            u.thirdParty.remove(type);
        } else {
            u.thirdParty.put(type, openId);
        }
        return bindingRecord(r);
    }

    /**
     * Binds a number (type 1: username and areaCode) or an e-mail (type 2: username) to the
     * logged-in user with the code sent to it; the user then logs in under it too.
     */
    private MockResponse bindAccount(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String name = r.s("username");
        if (name == null) {
            return api.fail(r, 1002, "email or phone number required");
        }
        long kind = Api.num(r.params, "type", 1);
        if (kind == 3 || kind == 4) {
            // a Google (3) or Facebook (4) account, as its sign-in handed it to the app
            u.thirdParty.put(String.valueOf(kind), name);
            return api.ok(r, new JsonObject());
        }
        boolean phone = kind == 1;
        String area = r.s("areaCode");
        String target = phone ? (area == null ? "" : area.replace("+", "")) + name : name;
        if (!state.checkCode(target, r.s("code"))) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        State.User other = state.user(target);
        if (other != null && other != u) {
            return api.fail(r, Api.ALREADY_REGISTERED, "this account is bound to another user");
        }
        if (phone) {
            state.bindMobile(u, area, name);
        } else {
            state.bindEmail(u, name);
        }
        return api.ok(r, new JsonObject());
    }

    /** BindingRecordBean: the e-mail (type 2), the number (type 1) and the bound third-party kinds. */
    private MockResponse bindingRecord(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        // the Google (3) and Facebook (4) sign-ins first, in the order the third-party page lists them
        for (String kind : new String[]{"3", "4"}) {
            JsonObject third = new JsonObject();
            third.addProperty("type", Integer.parseInt(kind));
            third.addProperty("status", u.thirdParty.containsKey(kind) ? 1 : 0);
            third.addProperty("username", u.thirdParty.getOrDefault(kind, ""));
            list.add(third);
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("type", 2);
        // 2: bound and checked by the code sent to it (every e-mail here is)
        mail.addProperty("status", u.email.isEmpty() ? 0 : 2);
        mail.addProperty("username", u.email);
        mail.addProperty("areaCode", u.areaCode);
        mail.addProperty("mobile", u.mobile);
        JsonArray kinds = new JsonArray();
        for (String k : u.thirdParty.keySet()) {
            kinds.add(Integer.parseInt(k));
        }
        mail.add("tripartite", kinds);
        list.add(mail);
        JsonObject phone = new JsonObject();
        phone.addProperty("type", 1);
        phone.addProperty("status", u.mobile.isEmpty() ? 0 : 1);
        phone.addProperty("username", u.mobile);
        phone.addProperty("areaCode", u.areaCode);
        phone.addProperty("mobile", u.mobile);
        phone.add("tripartite", new JsonArray());
        list.add(phone);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    private MockResponse updateBasic(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        for (Map.Entry<String, String> e : Map.of("nickname", "nickname", "avatar", "avatar", "mood", "mood")
                .entrySet()) {
            String v = r.s(e.getKey());
            if (v != null) {
                switch (e.getValue()) {
                    case "nickname": u.nickname = v; break;
                    case "avatar": u.avatar = v; break;
                    default: u.mood = v;
                }
            }
        }
        String areaCode = r.s("areaCode");
        if (areaCode != null) {
            u.areaCode = areaCode;
        }
        // a new avatar comes as its picture (Base64, or a data URI of it): kept under a path of its own
        String picture = r.s("avatarBase64");
        if (picture != null && !picture.isEmpty()) {
            try {
                u.avatarPicture = java.util.Base64.getDecoder().decode(picture.substring(picture.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                return api.fail(r, 1002, "the picture cannot be read");
            }
            u.avatar = "/upload/picture/avatar-" + u.uid + "-" + state.nextId() + ".png";
        }
        return api.ok(r, new JsonObject());
    }

    // ---- IM account and customer service ----

    /**
     * The IM account (ChatAccountBean): a logged-in user chats as his uid, a guest as a number
     * made from the device; chatPwd is what the IM server checks at log-in.
     */
    /** The chat user id: the signed-in user's uid, else one derived from the device id. */
    private static long chatId(Api.Req r) {
        if (r.user != null) {
            return r.user.uid;
        }
        String device = r.s("uniqueId", "deviceId", "uuid");
        return 5_000_000L + Math.abs((device == null ? "guest" : device).hashCode() % 1_000_000);
    }

    /** MsgCount: {"count"}, the private messages to the chat user delivered after its read date. */
    private MockResponse unreadMessages(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("count", api.server().im().unreadFor(chatId(r)));
        return api.ok(r, o);
    }

    private MockResponse chatAccount(Api.Req r) {
        long id = chatId(r);
        JsonObject o = new JsonObject();
        o.addProperty("chatSid", id);
        o.addProperty("chatPwd", ImSocket.passwordFor(id));
        o.addProperty("packUrl", api.server().baseUrl() + "/lang/en.json");
        o.addProperty("packVersion", 1);
        o.add("userQuickReplyList", new JsonArray());
        o.add("extMsgFieldTimeConfigList", new JsonArray());
        o.addProperty("isPrivateChatEnabled", 1);
        o.addProperty("isRechargeEventEnabled", 0);
        o.addProperty("allowLogin", false);
        o.addProperty("emoji", "");
        return api.ok(r, o);
    }

    /** The user's customer-service JWT: his uid as its external_id, signed with the server's key. */
    private static String supportJwt(State.User u) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("external_id", String.valueOf(u.uid));
        claims.addProperty("name", u.nickname);
        claims.addProperty("email", u.email);
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SUPPORT_KEY, "HmacSHA256"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key the customer-service JWTs are signed with. */
    private static final byte[] SUPPORT_KEY = "stand-in customer service key".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private MockResponse supportToken(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("jwt", supportJwt(u));
        o.addProperty("channelKey", "stub-channel");
        return api.ok(r, o);
    }
}
