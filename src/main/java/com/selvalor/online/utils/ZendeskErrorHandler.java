package com.selvalor.online.utils;

import com.lib.service.ZendeskErrType;

import kotlin.jvm.functions.Function2;

    /**
     * Routes a Zendesk error and its throwable by kind: 0 to the start handler, 1 to the init
     * handler, anything else to onChatStartError. Arguments are cast without checks, so wrong
     * types throw ClassCastException.
     */
    public final class ZendeskErrorHandler implements Function2 {
        public final /* synthetic */ int kind;

        public /* synthetic */ ZendeskErrorHandler(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke(Object zendeskErrType, Object throwable) {
            switch (kind) {
                case 0:
                    return ZendeskUtil$startChat$2.handleChatStartError((ZendeskErrType) zendeskErrType, (Throwable) throwable);
                case 1:
                    return ZendeskUtil$startChat$2.handleChatInitError((ZendeskErrType) zendeskErrType, (Throwable) throwable);
                default:
                    return ZendeskUtil.onChatStartError((ZendeskErrType) zendeskErrType, (Throwable) throwable);
            }
        }
    }
