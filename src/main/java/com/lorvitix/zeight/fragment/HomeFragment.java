/*
 * Home tab with a cover-flow strip and a three-column grid of wallpaper images, filled from image
 * URLs scraped off web pages on a worker thread. initView builds both adapters empty, wires their
 * click listeners and starts loadImagesFromWeb. The worker parses each page with Jsoup and posts
 * the finished URL lists to the main looper for the adapters. Tapping an image opens
 * ImgDetailActivity with the tapped position and the whole URL list of its widget. Views are
 * looked up through findCachedView, whose per-id cache is emptied in onDestroyView.
 */
package com.lorvitix.zeight.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.activty.ImgDetailActivity;
import com.lorvitix.zeight.ad.AdFragment;
import com.lorvitix.zeight.adapter.HomeImageAdapter;
import com.lorvitix.zeight.adapter.TopTabImageAdapter;
import com.lorvitix.zeight.decoration.GridSpacingDecoration;
import com.lorvitix.zeight.entity.ApiConfig;
import com.lorvitix.zeight.view.RecyclerCoverFlow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import common.util.display.size.DisplayUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public final class HomeFragment extends AdFragment {
    /**
     * Maps a view id to the View found under getView(); findCachedView creates it lazily.
     */
    private HashMap viewCache;
    /**
     * Replaced rather than cleared on each load. The click listeners read these fields when
     * tapped, so they pass the list from the most recent load.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> secondImageUrls = new ArrayList<>();
    private TopTabImageAdapter adapter;
    private HomeImageAdapter gridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("首页");
        adapter = new TopTabImageAdapter();
        gridAdapter = new HomeImageAdapter();
        RecyclerCoverFlow recyclerCharacter = (RecyclerCoverFlow) findCachedView(R.id.recyclerCharacter);
        recyclerCharacter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Pair[] pairs = new Pair[2];
                pairs[0] = TuplesKt.to("position", position);
                pairs[1] = TuplesKt.to("imgList", imageUrls);
                AnkoInternals.internalStartActivity(requireActivity(), ImgDetailActivity.class, pairs);
                // Navigation already happened on the line above; requestAction is still called,
                // and onPendingAction here has nothing left to do.
                requestAction();
            }
        });
        RecyclerView list = (RecyclerView) findCachedView(R.id.list);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Sets 3 columns with 14dp between them and 14dp above each row after the first. The span
        // count must match the GridLayoutManager's 3, or the column math in GridSpacingDecoration
        // no longer lines up.
        list.addItemDecoration(new GridSpacingDecoration(3, DisplayUtils.dp2px(getActivity(), 14), DisplayUtils.dp2px(getActivity(), 14)));
        list.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Pair[] pairs = new Pair[2];
                pairs[0] = TuplesKt.to("position", position);
                pairs[1] = TuplesKt.to("imgList", secondImageUrls);
                AnkoInternals.internalStartActivity(requireActivity(), ImgDetailActivity.class, pairs);
                requestAction();
            }
        });
        loadImagesFromWeb();
    }

    // 在后台线程抓取壁纸页面中的大图地址，完成后刷新两个列表
    private void loadImagesFromWeb() {
        showLoading("");
        // Each load fills lists of its own, so a rebuilt view loads again without doubling them,
        // and no list that an adapter shows is changed by a worker.
        final ArrayList<String> imageUrls = this.imageUrls = new ArrayList<>();
        final ArrayList<String> secondImageUrls = this.secondImageUrls = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // A page that fails to load is left out; the others are still shown.
                String[] tabUrls = new String[]{"https://www.bizhizu.cn/pic/4327.html", "https://www.bizhizu.cn/bizhi/26952.html", "https://www.bizhizu.cn/bizhi/37304.html"};
                for (int i = 0; i < tabUrls.length; i++) {
                    try {
                        // Each li under div.listM yields the bigpic attribute of its img. An li
                        // without one adds the empty string Jsoup returns for a missing attribute.
                        for (Element liElement : Jsoup.connect(ApiConfig.site(tabUrls[i])).get().select("div.listM").select("li")) {
                            imageUrls.add(liElement.select("a").select("img").attr("bigpic"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // All pages are fetched one after another on this single thread, strip pages
                // first, and nothing reaches the screen until every page has been tried. One page
                // appears in both arrays, so its images show in both widgets.
                String[] gridUrls = new String[]{"https://www.bizhizu.cn/bizhi/26952.html", "https://www.bizhizu.cn/pic/4325.html", "https://www.bizhizu.cn/pic/2341.html", "https://www.bizhizu.cn/pic/53329.html", "https://www.bizhizu.cn/bizhi/44496.html"};
                for (int i = 0; i < gridUrls.length; i++) {
                    try {
                        for (Element secondLiElement : Jsoup.connect(ApiConfig.site(gridUrls[i])).get().select("div.listM").select("li")) {
                            secondImageUrls.add(secondLiElement.select("a").select("img").attr("bigpic"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Posted to the main looper, not to a view of the fragment, which may be gone by now.
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Adapter updates happen here on the main thread. Each adapter is given
                        // the list built by this load.
                        adapter.setList(imageUrls);
                        gridAdapter.setList(secondImageUrls);
                    }
                });
                // The loading indicator stays up for two more seconds, counted from when the
                // worker finishes.
                mainThread.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeFragment.this.dismissLoading();
                    }
                }, 2000L);
            }
        }).start();
    }

    @Override
    protected void onPendingAction() {
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // 按 id 缓存根视图中查找到的子视图
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A miss, including an id earlier cached as null, triggers a fresh findViewById.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // Before the view is created or after it is destroyed, this returns null without
                // caching anything.
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared with the view hierarchy so a rebuilt view never receives Views from
        // the old one.
        clearViewCache();
    }
}
