package com.selvalor.online.utils;

import com.lib.service.ZendeskErrType;

import kotlin.jvm.functions.Function2;

    /**
     * Routes a Zendesk error and its throwable by kind (0 the start, 1 the init, anything else the
     * resume of a chat). Arguments are cast without checks, so wrong types throw
     * ClassCastException.
     */
    public final class ZendeskErrorHandler implements Function2 {
        public final /* synthetic */ int kind;

        public /* synthetic */ ZendeskErrorHandler(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke(Object zendeskErrType, Object throwable) {
            // All three kinds toast the error by its type, as ZendeskUtil's start and resume calls do.
            ZendeskUtil.showErrorToast((ZendeskErrType) zendeskErrType);
            return kotlin.Unit.INSTANCE;
        }
    }
