/*
 * Adapts static response handlers of three account-request helper classes to a single Function1
 * type. Each instance holds a callback function and a selector, and on invoke passes that function
 * together with the incoming ResponseWrapper to the handler the selector names, returning the
 * handler's result unchanged.
 */
package com.lib.turms.ui.partSplash.helper;

import com.lib.turms.main.network.request.ResponseWrapper;

import kotlin.jvm.functions.Function1;

/* Routes ResponseWrapper results of the account request helpers by selector. */
public final class ResponseWrapperHandler
        implements Function1 {
    public final int selector;

    /**
     * The callback handed as first argument to whichever helper handler runs; this class never
     * invokes it itself.
     */
    public final Function1 function;

    public ResponseWrapperHandler(Function1 function, int selector) {

        this.function = function;
        this.selector = selector;






    }





    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // 0 to 2 belong to ChatAccountRequestFragmentHelper and 3 to 4 to
        // ChatAccountRequestHelper. 5, 6 and any other selector belong to
        // ChatPrivateAccountRequestFragmentHelper. The argument must be a ResponseWrapper or the
        // cast throws.
        switch (this.selector) {
            case 0:
                return ChatAccountRequestFragmentHelper$languageRequest$1.reportResponseCodeDefault(this.function, (ResponseWrapper) obj);
            case 1:
                return ChatAccountRequestFragmentHelper$startRequest$1.checkResponseCode(this.function, (ResponseWrapper) obj);
            case 2:
                return ChatAccountRequestFragmentHelper$startRequest$1.reportResponseCode(this.function, (ResponseWrapper) obj);
            case 3:
                return ChatAccountRequestHelper$languageRequest$1.onResponse(this.function, (ResponseWrapper) obj);
            case 4:

                obj2 = ChatAccountRequestHelper$startRequest$1.onResponse(function, (ResponseWrapper) obj);

                return obj2;
            case 5:
                return ChatPrivateAccountRequestFragmentHelper$languageRequest$1.handleLanguageResponse(this.function, (ResponseWrapper) obj);
            case 6:
                return ChatPrivateAccountRequestFragmentHelper$startRequest$1.reportResponseCode(this.function, (ResponseWrapper) obj);
            default:
                return ChatPrivateAccountRequestFragmentHelper$startRequest$1.checkResponseCode(this.function, (ResponseWrapper) obj);
        }
    }
}
