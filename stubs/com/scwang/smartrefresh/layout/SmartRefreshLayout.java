// Stand-in for SmartRefreshLayout 1.x (not served by any registry; 2.x under com.scwang.smart is a separate library):
// a layout around one content view. Pulling the content down past the header's height (when the
// content is at its top) refreshes; pulling it up past the footer's height (at its bottom), or
// scrolling a list to its end, loads more. autoRefresh() refreshes without a pull;
// finishRefresh()/finishLoadMore() close the header/footer again.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Keeps one signed pull distance shared by header, content and footer and moves the RefreshState
 * machine from touches and the finish calls; unlike the library, it is not a nested scrolling
 * parent, so scrolls and flings of a nested scrolling child never move it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private float mDragRate = 0.5f;
    private ValueAnimator mAnimator;

    private float mTouchY;
    private int mTouchSpinner;
    private boolean mDragging;
    private RecyclerView mWatchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to ViewGroup, so srl XML attributes such as srlEnableLoadMore or
     * srlDragRate have no effect here, unlike the library, which reads them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = SmartUtil.dp2px(100);
        mFooterHeight = SmartUtil.dp2px(60);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeader();
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        }
    }

    private void ensureHeader() {
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * The new header is only added as a child; the library also calls its onInitialized with a
     * kernel and heights, which this stub never does.
     */
    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footer.setNoMoreData(mNoMoreData);
        View view = footer.getView();
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width);
            if (isHeaderView(child) || isFooterView(child)) {
                int height = isHeaderView(child) ? mHeaderHeight : mFooterHeight;
                int childHeightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                child.measure(childWidthSpec, childHeightSpec);
                if (isHeaderView(child)) {
                    mHeaderHeight = child.getMeasuredHeight();
                } else {
                    mFooterHeight = child.getMeasuredHeight();
                }
            } else {
                child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
                if (child == mContent) {
                    contentWidth = child.getMeasuredWidth();
                    contentHeight = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(resolveSize(Math.max(contentWidth + horizontal, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight + vertical, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isHeaderView(child)) {
                child.layout(left, top - h, left + w, top);
            } else if (isFooterView(child)) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        applySpinner();
    }

    private boolean isHeaderView(View view) {
        return mRefreshHeader != null && mRefreshHeader.getView() == view;
    }

    private boolean isFooterView(View view) {
        return mRefreshFooter != null && mRefreshFooter.getView() == view;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // ---- spinner: how far the content is pulled (down > 0, up < 0) ----

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null) {
            mRefreshHeader.onMoving(dragging, mHeaderHeight == 0 ? 0 : spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 2);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            mRefreshFooter.onMoving(dragging, mFooterHeight == 0 ? 0 : -spinner / (float) mFooterHeight, -spinner, mFooterHeight, mFooterHeight * 2);
        }
    }

    /**
     * Header, footer and content are all shifted by translation, and any spinner style the header
     * or footer reports is ignored, whereas the library uses it to choose between translating,
     * scaling and fixed-behind placement.
     */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeaderView(child)) {
                child.setTranslationY(Math.max(mSpinner, 0));
            } else if (isFooterView(child)) {
                child.setTranslationY(Math.min(mSpinner, 0));
            } else {
                child.setTranslationY(mSpinner);
            }
        }
    }

    private void animateSpinner(int target, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) {
                        end.run();
                    }
                }
            });
        }
        mAnimator = animator;
        animator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        return mEnableRefresh && mContent != null && !canScroll(mContent, -1, localX(this, mContent, mTouchX), localY(this, mContent, mTouchY));
    }

    private boolean canPullUp() {
        return mEnableLoadMore && !mNoMoreData && mContent != null && !canScroll(mContent, 1, localX(this, mContent, mTouchX), localY(this, mContent, mTouchY));
    }

    private float mTouchX;

    /**
     * Whether the view, or the view under the point (x, y in the view's own coordinates) inside
     * it, can still scroll that way.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        View child = childAt(view, x, y);
        return child != null && canScroll(child, direction, localX(view, child, x), localY(view, child, y));
    }

    private static View childAt(View view, float x, float y) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float cx = localX(view, child, x);
            float cy = localY(view, child, y);
            if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    private static float localX(View parent, View child, float x) {
        return x + parent.getScrollX() - child.getLeft() - child.getTranslationX();
    }

    private static float localY(View parent, View child, float y) {
        return y + parent.getScrollY() - child.getTop() - child.getTranslationY();
    }

    /** Finds the list under the touch point, so that scrolling it to its end can load more. */
    private void watchList(View view, float x, float y) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (mWatchedList != list) {
                if (mWatchedList != null) {
                    mWatchedList.removeOnScrollListener(mListScrollListener);
                }
                mWatchedList = list;
                list.addOnScrollListener(mListScrollListener);
            }
            return;
        }
        View child = childAt(view, x, y);
        if (child != null) {
            watchList(child, localX(view, child, x), localY(view, child, y));
        }
    }

    /**
     * Only a RecyclerView found under the last touch-down is watched, so for other scrolling
     * content auto load-more never fires here; the library detects the end of other kinds of
     * scrolling content too.
     */
    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                mDragging = false;
                if (mContent != null) {
                    watchList(mContent, localX(this, mContent, mTouchX), localY(this, mContent, mTouchY));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private boolean tryStartDrag(MotionEvent ev) {
        if (!mDragging && (mState == RefreshState.None || mState.isDragging)) {
            float dy = ev.getY() - mTouchY;
            if (Math.abs(dy) > mTouchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                mDragging = true;
                mTouchY = ev.getY();
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!tryStartDrag(ev)) {
                    return false;
                }
                // The finger's travel maps linearly at mDragRate with no upper limit; for example,
                // 300 px down from a resting spinner of 0 gives 150. The library damps the pull so
                // that it approaches a maximum drag height instead.
                int spinner = (int) (mTouchSpinner + (ev.getY() - mTouchY) * mDragRate);
                if (spinner > 0 && !mEnableRefresh || spinner < 0 && (!mEnableLoadMore || mNoMoreData)) {
                    spinner = 0;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (spinner > 0) {
                    setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                release();
                return true;
        }
        return false;
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState.isDragging) {
            setState(mState.isHeader ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animateSpinner(0, new Runnable() {
                @Override
                public void run() {
                    setState(RefreshState.None);
                }
            });
        }
    }

    private void startRefresh() {
        ensureHeader();
        setState(RefreshState.RefreshReleased);
        animateSpinner(mHeaderHeight, null);
        // Refreshing is set and the listener called at once, while the header is still sliding
        // open; the library waits for that opening animation to end before starting the header
        // animator and calling onRefresh, and it also calls the header's onReleased, which this
        // stub never does.
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        animateSpinner(-mFooterHeight, null);
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Closes without delay; the library's no-argument form waits until the header has been
        // open for a short minimum time.
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int shown = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                setState(RefreshState.None);
                closeAfter(shown);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Closes without delay; the library's no-argument form waits until the footer has been
        // open for a short minimum time.
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                    if (noMoreData) {
                        setNoMoreData(true);
                    }
                    return;
                }
                setState(RefreshState.LoadFinish);
                int shown = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                setState(RefreshState.None);
                if (noMoreData) {
                    setNoMoreData(true);
                }
                closeAfter(shown);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed <= 0) {
            action.run();
        } else {
            mHandler.postDelayed(action, delayed);
        }
    }

    private void closeAfter(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && !mDragging) {
                    animateSpinner(0, null);
                }
            }
        }, Math.max(delayed, 0));
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    startRefresh();
                }
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) {
            return false;
        }
        startLoadMore();
        return true;
    }
}
