/*
 * Wraps one of several unrelated deferred tasks in a single Callable, with the task picked by an
 * integer fixed at construction. call() casts the stored target to the type that kind expects and
 * forwards it to the matching method, returning that result unchanged. If the kind and the
 * target's type disagree, nothing fails until call() runs and throws ClassCastException.
 */
package androidx.media3.datasource;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class DispatchingCallable implements Callable {

    public final Object target;

    /**
     * Values 0 to 4 pick a specific task; any other value, negatives included, falls through to
     * the ConfigStorageClient read.
     */
    public final int kind;

    public DispatchingCallable(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind){
            case 0:
                return DataSourceBitmapLoader.b((byte[]) target);
            case 1:
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) target);
            case 2:
                return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) target);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) target);
            case 4:
                return ((RemoteConfigComponent) target).getDefault();
            default:
                return ((ConfigStorageClient) target).read();
        }
    }
}
