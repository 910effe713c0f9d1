// Stand-in for XPopup 2.x (not served by any registry): the base of every popup. show() inflates the
// content (getInnerLayoutId() or getImplLayoutId()) into the popup, adds the popup over the
// activity's decor view, animates it in and calls onCreate (once), beforeShow and onShow;
// dismiss() animates it out, removes it and calls onDismiss (and onDestroy when the options ask).
// The back key and a touch outside the content dismiss it when PopupInfo allows. It is a
// LifecycleOwner: created with its content, resumed while shown, destroyed with it (and with its activity).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;

    /** Created with the content, resumed while on screen, destroyed with the popup. */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private View implView;
    private boolean created;
    private boolean attached;
    private boolean shown;
    private boolean dismissing;
    private float downX;
    private float downY;
    private OnBackPressedCallback backCallback;
    /** Ends the popup when the activity it is shown over is destroyed. */
    private LifecycleEventObserver hostObserver;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The whole content of a popup that extends BasePopupView directly. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The content of a popup that extends one of the typed popups. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    /** Removes the fragments named by getInternalFragmentNames() from the hosting activity. */
    protected void onDismiss() {
        List<String> names = getInternalFragmentNames();
        Activity activity = findActivity(getContext());
        if (names == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /** Simple class names of fragments shown inside the popup, removed when it is dismissed. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    protected void onDestroy() {
    }

    /** The view the content is inflated into; the typed popups give their positioned container. */
    protected ViewGroup getContentHost() {
        return this;
    }

    /** The animation used when PopupInfo.popupAnimation is null. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Puts the content host where it belongs once the popup has been laid out. */
    protected void placeContent() {
    }

    /** Dims the screen behind the popup when the options ask for it. */
    protected void applyShadow() {
        // Only the shadow option is applied here: hasBlurBg is never read, so this stub draws no
        // blurred backdrop, unlike XPopup, which blurs the screen behind the popup when hasBlurBg
        // is set.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? shadowColor() : 0);
    }

    protected int shadowColor() {
        return popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : 0x7F000000;
    }

    /** The inflated content (the layout of getImplLayoutId(), or of getInnerLayoutId()). */
    public View getPopupImplView() {
        ensureContent();
        return implView;
    }

    /** The content on screen, which the animations move and outside touches are measured against. */
    public View getPopupContentView() {
        ensureContent();
        return implView;
    }

    private void ensureContent() {
        if (implView != null) {
            return;
        }
        ViewGroup host = getContentHost();
        if (host != this && host.getChildCount() > 0) {
            implView = host.getChildAt(0);
            return;
        }
        int layoutId = getInnerLayoutId();
        if (layoutId == 0) {
            layoutId = getImplLayoutId();
        }
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, host, false);
            host.addView(implView);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return attached && !dismissing;
    }

    /** True while the popup is not on screen (never shown, or dismissed). */
    public boolean isDismiss() {
        return !attached;
    }

    public BasePopupView show() {
        if (attached) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ensureContent();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        attached = true;
        dismissing = false;
        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
        applyShadow();
        final View content = getPopupContentView();
        if (content != null) {
            content.setVisibility(INVISIBLE);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setKeepScreenOn(popupInfo.keepScreenOn);
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner && hostObserver == null) {
            hostObserver = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        post(() -> {
            if (!attached || dismissing) {
                return;
            }
            placeContent();
            // Placing may change margins: animate after that layout.
            post(() -> {
                if (!attached || dismissing) {
                    return;
                }
                if (content != null) {
                    content.setVisibility(VISIBLE);
                }
                animate(content, true, () -> {
                    if (!attached || dismissing) {
                        return;
                    }
                    shown = true;
                    lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                    if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                        openSoftInput();
                    }
                    onShow();
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onShow(this);
                    }
                });
            });
        });
        return this;
    }

    public void dismiss() {
        if (!attached || dismissing) {
            return;
        }
        // Dismissing starts here without any beforeDismiss hook or XPopupCallback.beforeDismiss
        // call in this stub, unlike XPopup, which calls both as dismissing begins.
        dismissing = true;
        hideSoftInput();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        View content = getPopupContentView();
        if (shown) {
            animate(content, false, this::finishDismiss);
        } else {
            if (content != null) {
                content.animate().cancel();
            }
            finishDismiss();
        }
    }

    private void finishDismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        attached = false;
        shown = false;
        dismissing = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Ends the popup for good: onDestroy runs and the next show() builds it again. */
    public void destroy() {
        if (attached) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            attached = false;
            shown = false;
            dismissing = false;
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hostObserver != null) {
            Activity activity = findActivity(getContext());
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
            }
            hostObserver = null;
        }
        if (created) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        onDestroy();
        created = false;
    }

    /** A subclass's own back handling; true: handled, the popup stays. */
    protected boolean onBackPressed() {
        return false;
    }

    private void onBackKey() {
        if (onBackPressed()) {
            return;
        }
        // The XPopupCallback is never asked about the back press in this stub, unlike XPopup,
        // which calls its onBackPressed and keeps the popup open when that returns true.
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && attached) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that the content did not take.
        boolean outside = !isInsideContent(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float slop = 8 * getResources().getDisplayMetrics().density;
                boolean tap = Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop;
                if (tap && outside && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        return !(outside && popupInfo != null && (popupInfo.isClickThrough || popupInfo.isTouchThrough));
    }

    boolean isInsideContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null || content == this) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        View parent = (View) content.getParent();
        while (parent != null && parent != this) {
            rect.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return rect.contains((int) x, (int) y);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed along with its activity's window while still showing.
        if (attached && !dismissing && getParent() == null) {
            attached = false;
            shown = false;
            if (backCallback != null) {
                backCallback.remove();
                backCallback = null;
            }
        }
    }

    private void animate(View content, boolean in, Runnable end) {
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        if (content == null || animation == PopupAnimation.NoAnimation || !popupInfo.animationEnabled) {
            end.run();
            return;
        }
        int duration = popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : 250;
        float width = content.getWidth();
        float height = content.getHeight();
        if (in) {
            switch (animation) {
                case TranslateFromBottom:
                    content.setTranslationY(height);
                    break;
                case TranslateFromLeft:
                    content.setTranslationX(-width);
                    break;
                case TranslateFromRight:
                    content.setTranslationX(width);
                    break;
                case ScrollAlphaFromTop:
                    content.setAlpha(0f);
                    content.setTranslationY(-height / 4f);
                    break;
                default:
                    content.setAlpha(0f);
                    content.setScaleX(0.85f);
                    content.setScaleY(0.85f);
                    break;
            }
            content.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                    .setDuration(duration).withEndAction(end).start();
            return;
        }
        ViewPropertyAnimator animator = content.animate().setDuration(duration).withEndAction(end);
        switch (animation) {
            case TranslateFromBottom:
                animator.translationY(height);
                break;
            case TranslateFromLeft:
                animator.translationX(-width);
                break;
            case TranslateFromRight:
                animator.translationX(width);
                break;
            case ScrollAlphaFromTop:
                animator.alpha(0f).translationY(-height / 4f);
                break;
            default:
                animator.alpha(0f).scaleX(0.85f).scaleY(0.85f);
                break;
        }
        animator.start();
    }

    private void openSoftInput() {
        EditText editText = findEditText(this);
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void hideSoftInput() {
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An offset of PopupInfo; Integer.MIN_VALUE means none was set. */
    protected static int offset(int value) {
        return value == Integer.MIN_VALUE ? 0 : value;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A frame that keeps its content within the popup's width and height limits. */
    protected static class LimitedFrame extends FrameLayout {
        private final BasePopupView popup;

        public LimitedFrame(BasePopupView popup) {
            super(popup.getContext());
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth()),
                    limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight()));
        }

        private static int limit(int spec, int exact, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size),
                        MeasureSpec.EXACTLY);
            }
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || max < size)) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
