package com.selvalor.online.app;

/**
 * Codes carried by the account events that the login and password-reset presenters post on
 * EventBus (EventBusBean for user events, OAuthEventBusBean for third-party sign-in).
 */
public final class EventBusCode {

    public static final class UserCode {
        public static final int USER_LOGIN = 1;
        public static final int RESET_SUCCESS = 2;
    }

    public static final class OAuth {
        public static final int LOGIN_SUCCESS = 1;
    }
}
