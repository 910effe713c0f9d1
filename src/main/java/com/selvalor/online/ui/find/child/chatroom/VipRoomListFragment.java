/*
 * Shows the VIP rooms in a paged list fed by ProFindPresenter, next to two private-room lists, a
 * discovery list and a customer-service row. initView binds the layout and wires every list and
 * the pull-to-refresh. initData starts each load: page 1 goes through MentionMessagesHelper, and
 * later pages go straight to the presenter's loadVipRoomList. The presenter answers in
 * showVipRoomList, which matches each room against the stored mentionMessages, replaces or extends
 * the room adapter and moves pageIndex on. pageIndex and mentionMessages are the state these steps
 * share, and a refresh sets pageIndex back to 1 so the next load starts over with the mentions.
 */
package com.selvalor.online.ui.find.child.chatroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.helper.CommonConfigCache;
import com.selvalor.online.R;
import com.selvalor.online.adapter.FindLiveAdapter;
import com.selvalor.online.adapter.FindMoreAdapter;
import com.selvalor.online.adapter.PrivateChatroomAdapter;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.ArticleGroupListBean;
import com.selvalor.online.bean.MentionMessages;
import com.selvalor.online.bean.VipRoomBean;
import com.selvalor.online.bean.VipRoomListBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.databinding.FragmentFindChatroomListBinding;
import com.selvalor.online.mvp.contract.ProFindContract;
import com.selvalor.online.mvp.model.ProFindModel;
import com.selvalor.online.mvp.presenter.ProFindPresenter;
import com.selvalor.online.ui.find.child.chatroom.helper.MentionMessagesHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.widget.CommonLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The VIP tab of the message centre: the VIP rooms page by page (each with the mentions of the
 * user in it), the private chat rooms, the VIP discovery entries and the customer-service entry.
 * Rooms are listed only while logged in; the mentions are fetched first and the first page of
 * rooms follows them.
 */
public final class VipRoomListFragment extends BaseMvpFragment<ProFindPresenter, ProFindModel>
        implements ProFindContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /** Mentions of the user, by room (MentionMessages.groupId is the room id). */
    public List mentionMessages;

    /** Rooms per page. */
    public final int pageSize = 10;

    /**
     * The page the next load asks for. 1 means a fresh start, which replaces the list rather than
     * appending to it.
     */
    private int pageIndex = 1;

    /**
     * Null until initView binds the content view, so any method that can run earlier has to check
     * it, as stopRefresh does.
     */
    private FragmentFindChatroomListBinding viewBinding;

    /**
     * Each Lazy builds its object on the first getValue and returns that same object afterwards,
     * so each list keeps one adapter for as long as this fragment object lives.
     */
    private final Lazy mLiveAdapter$delegate = LazyKt.lazy(new VipRoomListSupplier(this, 0));
    private final Lazy mTopPrivateChatroomAdapter$delegate = LazyKt.lazy(new VipRoomListSupplier(this, 1));
    private final Lazy mPrivateChatroomAdapter$delegate = LazyKt.lazy(new VipRoomListSupplier(this, 2));
    private final Lazy mFindMoreAdapter$delegate = LazyKt.lazy(new VipRoomListSupplier(this, 3));
    private final Lazy mHelper$delegate = LazyKt.lazy(new VipRoomListSupplier(this, 4));

    /**
     * requireContext throws unless the fragment is attached, so the room adapter can only be built
     * once it is.
     */
    public static FindLiveAdapter mLiveAdapter_delegate$lambda$11(VipRoomListFragment fragment) {
        return new FindLiveAdapter(fragment.requireContext());
    }

    /**
     * The top and the lower private-room lists get separate PrivateChatroomAdapter objects, so
     * each keeps its own data.
     */
    public static PrivateChatroomAdapter mTopPrivateChatroomAdapter_delegate$lambda$14(VipRoomListFragment fragment) {
        return new PrivateChatroomAdapter(fragment.requireContext());
    }

    public static PrivateChatroomAdapter mPrivateChatroomAdapter_delegate$lambda$15(VipRoomListFragment fragment) {
        return new PrivateChatroomAdapter(fragment.requireContext());
    }

    public static FindMoreAdapter mFindMoreAdapter_delegate$lambda$16(VipRoomListFragment fragment) {
        return new FindMoreAdapter(R.layout.item_find_more);
    }

    /**
     * The helper receives the host only when it is a BaseActivity; any other host, or no host,
     * gives it null.
     */
    public static MentionMessagesHelper mHelper_delegate$lambda$17(VipRoomListFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return new MentionMessagesHelper(activity instanceof BaseActivity ? (BaseActivity) activity : null);
    }

    /**
     * Opens customer service with the source tag "vip_room". It returns Unit.INSTANCE so it has
     * the shape of a Kotlin function returning Unit.
     */
    public static Unit onCustomerServiceClick$lambda$5(VipRoomListFragment fragment, View view) {
        InternalJumpHelper.gotoCustomerService(fragment.getContext(), "vip_room");
        return Unit.INSTANCE;
    }

    private FindLiveAdapter getLiveAdapter() {
        return (FindLiveAdapter) mLiveAdapter$delegate.getValue();
    }

    private FindMoreAdapter getFindMoreAdapter() {
        return (FindMoreAdapter) mFindMoreAdapter$delegate.getValue();
    }

    private MentionMessagesHelper getHelper() {
        return (MentionMessagesHelper) mHelper$delegate.getValue();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_find_chatroom_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the already inflated content view; every later view access in this class goes
        // through viewBinding.
        viewBinding = FragmentFindChatroomListBinding.bind(getContentView());

        FindLiveAdapter liveAdapter = getLiveAdapter();
        viewBinding.rvLive.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvLive.setAdapter(liveAdapter);
        // Registers this fragment as the room list's load-more listener, tied to rvLive.
        liveAdapter.setOnLoadMoreListener(this, viewBinding.rvLive);
        liveAdapter.setLoadMoreView(new CommonLoadMoreView());
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside the data and items that are not a VipRoomBean are ignored, so the
            // cast below cannot fail.
            Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
            if (item instanceof VipRoomBean) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("vipRoomBean", (VipRoomBean) item);
                startActivity(ChatroomActivity.class, bundle);
            }
        });

        viewBinding.rvPrivateLiveTop.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvPrivateLiveTop.setAdapter((PrivateChatroomAdapter) mTopPrivateChatroomAdapter$delegate.getValue());
        viewBinding.rvPrivateLive.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvPrivateLive.setAdapter((PrivateChatroomAdapter) mPrivateChatroomAdapter$delegate.getValue());

        initMoreList();

        viewBinding.llCustomerServiceName.setOnClickListener(v -> onCustomerServiceClick$lambda$5(this, v));
        // A pull-to-refresh restarts from page 1, so initData fetches the mentions again before
        // the first page of rooms.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            initData();
        });
    }

    /** The VIP discovery entries (discover_type 7); the title shows only when there are some. */
    private void initMoreList() {
        // The entries come from the cached common config. With no config, or no common data, the
        // list stays empty and the section is hidden.
        List<CommonBean.CommonDataBean.DiscoveryListBean> entries = new ArrayList<>();
        CommonBean common = CommonConfigCache.getCommon();
        if (common != null && common.getCommonData() != null) {
            for (CommonBean.CommonDataBean.DiscoveryListBean entry : common.getCommonData().getDiscoveryList()) {
                if (entry != null && entry.getDiscoverType() == 7) {
                    entries.add(entry);
                }
            }
        }
        // When there are no entries, rvMore never gets an adapter, so hiding the title is enough.
        if (entries.isEmpty()) {
            viewBinding.tvMore.setVisibility(View.GONE);
            return;
        }
        viewBinding.tvMore.setVisibility(View.VISIBLE);
        FindMoreAdapter moreAdapter = getFindMoreAdapter();
        viewBinding.rvMore.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvMore.setAdapter(moreAdapter);
        moreAdapter.setNewData(entries);
        // Taps on a row's child views open the entry's Android URL through jumpByUrl, with
        // getDiscovery passed along. The same range and type guard as in the room list applies.
        moreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
            if (item instanceof CommonBean.CommonDataBean.DiscoveryListBean) {
                CommonBean.CommonDataBean.DiscoveryListBean entry = (CommonBean.CommonDataBean.DiscoveryListBean) item;
                InternalJumpHelper.jumpByUrl(getContext(), entry.getAndroidUrl(), entry.getDiscovery());
            }
        });
    }

    /**
     * Page 1 starts with the mentions (VipRoomListFunction then asks for the rooms); later pages
     * ask for the rooms directly. Guests get nothing.
     */
    @Override
    public void initData() {
        // For guests this only closes the spinner that a pull may have started.
        if (!UserHelper.INSTANCE.isLogin()) {
            stopRefresh();
            return;
        }
        if (pageIndex == 1) {
            // attachMentions reads mentionMessages when the page arrives, so the mentions have to
            // be in place before the rooms; if the list is still null, the rooms simply show none.
            getHelper().getMentionMessages(new VipRoomListFunction(this, 0));
        } else if (mPresenter != null) {
            // Example: after two shown pages pageIndex is 3, so this asks for page 3 with size 10.
            mPresenter.loadVipRoomList(new PageRequestBean(Integer.valueOf(pageIndex), Integer.valueOf(pageSize)));
        }
    }

    @Override
    public void showVipRoomList(VipRoomListBean data) {
        // Ends the pull-to-refresh whether this page came from a refresh or from load more.
        viewBinding.smartRefreshLayout.finishRefresh();
        List<VipRoomBean> rooms = new ArrayList<>();
        // A null list counts as an empty page, and null rooms are dropped before the size check.
        if (data.getList() != null) {
            for (VipRoomBean room : data.getList()) {
                if (room != null) {
                    attachMentions(room);
                    rooms.add(room);
                }
            }
        }
        FindLiveAdapter liveAdapter = getLiveAdapter();
        // Page 1 replaces all rows and turns load more on again after any earlier loadMoreEnd.
        if (pageIndex == 1) {
            liveAdapter.setNewData(rooms);
            liveAdapter.setEnableLoadMore(true);
        } else {
            liveAdapter.addData(rooms);
            liveAdapter.loadMoreComplete();
        }
        // A page shorter than pageSize is taken as the last one. Example: pages of 10 and then 4
        // rooms give setNewData(10), then addData(4) followed by loadMoreEnd. An empty first page
        // ends load more at once.
        if (rooms.size() < pageSize) {
            liveAdapter.loadMoreEnd();
        }
        // Raised after every page shown, so the next request is for the following page.
        pageIndex++;
    }

    /** The room's mentions are the ones whose group is this room. */
    @SuppressWarnings("unchecked")
    private void attachMentions(VipRoomBean room) {
        // Without a mention list, rooms are shown exactly as they came.
        List mentions = mentionMessages;
        if (mentions == null) {
            return;
        }
        for (Object o : mentions) {
            if (o instanceof MentionMessages) {
                MentionMessages mention = (MentionMessages) o;
                // Rooms with a null id never match. If several entries share the room's group id,
                // each match overwrites the room's list, so the last one wins.
                if (room.getRoom_id() != null && room.getRoom_id().equals(mention.getGroupId())) {
                    room.setMentionMessageList(mention.getMessages());
                }
            }
        }
    }

    @Override
    public void showArticleGroupList(ArticleGroupListBean data) {
    }

    @Override
    public void onRefreshComplete() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void stopRefresh() {
        // viewBinding is null until initView runs, so this can be called before then without
        // effect, unlike onRefreshComplete.
        if (viewBinding != null) {
            viewBinding.smartRefreshLayout.finishRefresh();
        }
    }
}
