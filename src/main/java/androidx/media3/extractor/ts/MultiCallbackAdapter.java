/*
 * Puts many single-method callback and factory interfaces in one class, with an integer kind
 * picking behaviour where methods differ. onComplete sends a position-list request built from
 * SocketData.getSocketType(). accept narrows reflective methods to getter- and setter-shaped ones.
 * createExtractors returns a fixed extractor set per kind, and hash32 hands hashing to
 * ConsistentHash. The remaining callbacks do nothing or only read a static field, and the static
 * helpers return enum constants or plain casts.
 */
package androidx.media3.extractor.ts;

import android.app.ApplicationExitInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ExtractorFactoryHelper;
import androidx.media3.extractor.wav.WavExtractor;

import cn.hutool.core.lang.ConsistentHash;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.hash.Hash32;
import cn.hutool.core.map.WeakConcurrentMap;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.ui.position.child.PendingOrderFragment;
import com.selvalor.online.widget.popup.ChangeDealPopup;
import com.selvalor.online.widget.popup.CloseSuccessPopup;
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup;
import com.lib.socket.SocketSend;
import com.lib.socket.data.SocketData;

import reflection.ClassAnnotationUtils;

import java.lang.reflect.Method;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.Map;
import java.util.Date;
import android.view.View;

public final class MultiCallbackAdapter implements ExtractorsFactory, CloseSuccessPopup.CallBack,
        ChangeDealPopup.DealCallBack, OpenOrderTimeoutPopup.CallBack, OnTimeSelectListener,
        CustomListener, Filter, Hash32 {

    /**
     * Chooses the branch in onComplete, where only 11 is special, and in the no-argument
     * createExtractors, where only 0 and 1 are special.
     */
    public final int kind;


    public MultiCallbackAdapter(int index){
        kind = index;
    }

    @Override
    public void onComplete() {
        // Both branches send the same request; they differ only in which fragment class's static
        // field is read first.
        switch (kind){
            case 11: {
                // the static read initializes the fragment class before the refresh
                int blockState = AllPositionFragment.blockOrderChange;
                int size = SocketData.getSocketType();
                SocketSend.positionList(size);
                return;
            }
            // Any kind other than 11, including the extractor kinds 0 to 2, ends up here.
            default: {
                int suppressState = PendingOrderFragment.sSuppressRefresh;
                int size = SocketData.getSocketType();
                SocketSend.positionList(size);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        // Reads AllPositionFragment's static field and does nothing else, so no request is sent on
        // cancel.
        int blockState = AllPositionFragment.blockOrderChange;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onDismiss() {

    }

    /**
     * This callback does nothing for every index.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
    }

    /**
     * This callback does nothing for every index.
     */
    @Override
    public void customLayout(View v) {
    }

    @Override
    public boolean accept(Object object) {
        // A non-Method argument throws ClassCastException here, before any null check; a null
        // passes the cast and is rejected below as false.
        Method method = (Method) object;
        WeakConcurrentMap cache = ClassAnnotationUtils.CACHE;
        // accepts getters (no arguments, "get"/"is" prefix) and setters (one argument, "set" prefix)
        if (method != null) {
            int length = method.getParameterTypes().length;
            if (length <= 1) {
                String name = method.getName();
                // Leaves out getClass, which would otherwise pass the zero-argument "get" test.
                if (!"getClass".equals(name)) {
                    // Prefix matching ignores case, so a one-argument "Settings" returns true,
                    // "isEmpty" with no arguments returns true, and a one-argument "getFoo"
                    // returns false because one-argument methods only match "set".
                    String lowerName = name.toLowerCase();
                    if (length != 0) {
                        if (length == 1) {
                            return lowerName.startsWith("set");
                        }
                    } else if (lowerName.startsWith("get") || lowerName.startsWith("is")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hash32(Object obj) {
        // Ignores kind and returns whatever ConsistentHash.a gives for the object.
        return ConsistentHash.a(obj);
    }

    @Override
    public Extractor[] createExtractors() {
        // kind 0 gives PsExtractor.a(), 1 gives TsExtractor.a(), and every other value gives
        // WavExtractor.a().
        return switch (kind) {
            case 0 -> PsExtractor.a();
            case 1 -> TsExtractor.a();
            default -> WavExtractor.a();
        };
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int currentKind = kind;
        // Hands this adapter, the URI and the map to ExtractorFactoryHelper.a and returns its
        // array as is.
        return ExtractorFactoryHelper.a(this, uri, map);
    }

    /**
     * Each static helper below returns one fixed enum constant or casts its argument; a wrong
     * argument type fails with ClassCastException at the cast.
     */
    public static LinkOption noFollowLinkOption(){
        return LinkOption.NOFOLLOW_LINKS;
    }

    public static ApplicationExitInfo asApplicationExitInfo(Object object){
        return (ApplicationExitInfo) object;
    }

    public static Path asPath(Object object){
        return (Path) object;
    }


    public static StandardCopyOption replaceExistingOption(){
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static Locale.Category formatCategory(){
        return Locale.Category.FORMAT;
    }

    /**
     * Changes the passed options in place; the inPreferredColorSpace field exists only from API
     * 26, so callers must check the API level first.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace){
        options.inPreferredColorSpace = colorSpace;

    }
}
