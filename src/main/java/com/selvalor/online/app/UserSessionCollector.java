/*
 * Reacts to app-wide events as a Kotlin FlowCollector, with two shared instances picked by kind.
 * The login instance either finishes a successful login, storing the session id and notifying
 * UserHelper, or wipes every cache, preference, socket and helper field tied to the signed-in
 * user. The other instance copies the chosen green/red colour mode into AppState. emit does all
 * its work synchronously and returns Unit without suspending.
 */
package com.selvalor.online.app;

import android.app.Application;

import com.selvalor.online.utils.ZendeskUtil;
import com.selvalor.online.utils.cheesehub.CheeseHubManager;
import com.selvalor.online.utils.helper.SessionHelper;
import com.selvalor.online.utils.helper.UserStateHelper;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.enums.LoginStatus;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.builder.WebSocketLib;

import app.analytics.GreenRedEvent;
import app.analytics.LoginEvent;
import pref.ObjectPref;
import pref.PrefRegistry;
import pref.StringPref;
import storage.PrefStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserSessionCollector implements FlowCollector {
    /**
     * Collect login-event flows with loginHandler and colour-mode flows with typeHandler; the cast
     * in emit throws ClassCastException if a flow emits the other event type.
     */
    public static final UserSessionCollector loginHandler = new UserSessionCollector(0);
    public static final UserSessionCollector typeHandler = new UserSessionCollector(1);
    public final int kind;

    public UserSessionCollector(int i) {
        this.kind = i;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LoginEvent loginEvent = (LoginEvent) obj;
                LoginStatus loginStatus = loginEvent.status;
                LoginStatus success = LoginStatus.SUCCESS;
                UserBean userBean = null;
                // Only SUCCESS takes the login path; every other status, failures included, runs
                // the full wipe below.
                if (loginStatus == success) {
                    PrefRegistry.loginStatePref.clear();
                    ZendeskUtil.INSTANCE.logout(true);
                    io.reactivex.internal.observers.g_2.j("test Token userBean == null");
                    Object data = loginEvent.data;
                    // Data of another type, or null, leaves the stored sid unchanged, while
                    // onLoginSuccess still runs.
                    if (data instanceof UserBean) {
                        userBean = (UserBean) data;
                    }
                    if (userBean != null) {
                        SessionHelper.setSid(userBean.getSid());
                    }
                    UserHelper.onLoginSuccess();
                } else {
                    // Logged out: drop every cached piece of session state
                    UserStateHelper.cachedItems.clear();
                    AppCache.userCache.clear();
                    AppCache.accountCache.clear();
                    ObjectPref tokenEntry = AppCache.tokenEntry;
                    // The token and login entries are removed from PrefStorage by key, in addition
                    // to clearing the in-memory caches.
                    PrefStorage.getInstance().remove((String) tokenEntry.key);
                    StringPref loginEntry = AppCache.loginEntry;
                    PrefStorage.getInstance().remove(loginEntry.key);
                    AppCache.assetCache.clear();
                    AppCache.positionCache.clear();
                    AppCache.orderCache.clear();
                    AppCache.settingsCache.clear();
                    // cachedItems was cleared above; these resets leave loaded false,
                    // lastUpdateTime 0 and both info fields null.
                    UserStateHelper.loaded = false;
                    UserStateHelper.lastUpdateTime = 0L;
                    UserStateHelper.userInfo = null;
                    UserStateHelper.accountInfo = null;
                    ZendeskUtil.INSTANCE.logout(true);
                    CheeseHubManager.client = null;
                    WebSocketLib.logoutAll();
                    UserHelper.cachedUser = null;
                    AppCache.symbolStore.reset();
                    AppCache.noticeCache.clear();
                    AppCache.watchlistStore.reset();
                    ObjectPref sessionEntry = AppCache.sessionEntry;
                    PrefStorage.getInstance().remove((String) sessionEntry.key);
                    // The sid is cleared after the stored session entry is removed, and AppState
                    // drops its session cache and ready flag last.
                    SessionHelper.setSid(null);
                    AppState.sessionCache.clear();
                    AppState.sessionReady = false;
                }
                return Unit.INSTANCE;
            default:
                GreenRedEvent greenRedEvent = (GreenRedEvent) obj;
                Application application = AppState.application;
                // colorType takes the type code of the emitted mode, replacing the previous value.
                AppState.colorType = greenRedEvent.greenRedMode.getType();
                return Unit.INSTANCE;
        }
    }
}
