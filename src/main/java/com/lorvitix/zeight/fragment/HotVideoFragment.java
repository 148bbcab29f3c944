/*
 * Shows twelve bundled raw videos in a two-column grid and plays the one the user taps. initView
 * fills a VideoAdapter with fixed title and raw-resource pairs. A tap stores the item in
 * selectedVideo and calls the inherited requestAction. When onPendingAction runs, it posts a
 * Runnable that builds an android.resource URL from that item and opens SimplePlayer. Views are
 * found through findViewCached, whose map is emptied in onDestroyView so that a recreated layout
 * is searched afresh.
 */
package com.lorvitix.zeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.activty.SimplePlayer;
import com.lorvitix.zeight.ad.AdFragment;
import com.lorvitix.zeight.adapter.VideoAdapter;
import com.lorvitix.zeight.entity.VideoEntity;
import com.lorvitix.zeight.decoration.GridSpacingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import common.util.display.size.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows twelve bundled raw videos in a two-column grid. A tapped entry is kept in selectedVideo,
 * and onPendingAction plays it.
 */
public final class HotVideoFragment extends AdFragment {

    /**
     * Maps a view id to the View found under the current root view. It is created on the first
     * lookup and cleared when the view is destroyed.
     */
    private HashMap viewCache;

    private VideoAdapter adapter;

    /**
     * Stays null until an item is tapped. While it is null, onPendingAction launches nothing.
     */
    private VideoEntity selectedVideo;


    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("热门");
        adapter = new VideoAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> parent, View view, int position) {
                // Stored before requestAction runs, so whatever follows from it sees the new
                // selection.
                selectedVideo = adapter.getItem(position);
                HotVideoFragment.this.requestAction();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The first argument, 2, matches the layout manager's column count. Both 14dp gaps are
        // converted to pixels for the screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dp2px(getActivity(), 14), DisplayUtils.dp2px(getActivity(), 14)));
        recyclerView.setAdapter(adapter);
        // List order is grid order, two per row, so the entries for v1 and v2 share the first row.
        List<VideoEntity> mData = new ArrayList<>();
        mData.add(new VideoEntity("山地车越野赛", R.raw.v1));
        mData.add(new VideoEntity("2021环意第十赛段-博拉积极领骑，萨甘砍下冠军", R.raw.v2));
        mData.add(new VideoEntity("看托马斯如何击败冲刺手-终点冲刺，斗智斗勇", R.raw.v3));
        mData.add(new VideoEntity("自行车比赛。", R.raw.v4));
        mData.add(new VideoEntity("Giant Factory 山地车队", R.raw.v5));
        mData.add(new VideoEntity("男人的快乐就是这么简单，佛罗里达沼泽呲杆比赛", R.raw.v6));
        mData.add(new VideoEntity("2021环法中国系列全民绕圈赛上海临港片区站冠军冲线时刻", R.raw.v7));
        mData.add(new VideoEntity("冠军摇车就是这么帅，环斯洛文尼亚鮑豪斯再夺冠！", R.raw.v8));
        mData.add(new VideoEntity("兔子撒欢 贝蒂奥尔喜提赛段胜利", R.raw.v9));
        mData.add(new VideoEntity("Ride With Pro", R.raw.v10));
        mData.add(new VideoEntity("十四运会山地自行车", R.raw.v11));
        mData.add(new VideoEntity("外国牛人极限自行车赛，这难度系数也太大了吧？", R.raw.v12));
        adapter.setList(mData);
    }

    @Override
    protected void onPendingAction() {
        ((RecyclerView) findViewCached(R.id.list)).post(new Runnable() {
            @Override
            public final void run() {
                if (selectedVideo != null) {
                    // 以 android.resource 地址播放所选的本地视频
                    String url = new StringBuilder()
                            .append("android.resource://")
                            .append(requireActivity().getPackageName())
                            .append("/").append(selectedVideo.getRawId()).toString();
                    SimplePlayer.launch(requireContext(), selectedVideo.getTitle(), url);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {

        // The layout must contain the topBar and list ids that initView looks up.
        return R.layout.fragment_tab2;
    }

    /**
     * After this, findViewCached searches the root view again. It does nothing before the first
     * lookup.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the cached view, or finds it under getView and caches it. Before the view exists, or
     * after it is destroyed, getView is null, and null is returned without caching. A miss is
     * stored as null, so the next call searches again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        this.viewCache.put(id, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so views from the old layout are not returned once a
        // new view is created.
        clearViewCache();
    }
}
