/*
 * Shows a three-column grid of image links scraped from a fixed set of pages chosen by the
 * intent's tag, under the title from the intent. loadImageUrls fetches the pages one after another
 * on a new thread and appends each link to imageList. It then posts the list to the adapter on the
 * main thread and hides the loading indicator two seconds later. Tapping a cell opens
 * ImgDetailActivity with the whole list and the tapped index, and getCachedView memoizes
 * findViewById by id.
 */
package com.lorvitix.zeight.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.adapter.HomeImageAdapter;
import com.lorvitix.zeight.base.BaseActivity;
import com.lorvitix.zeight.decoration.GridSpacingDecoration;
import com.lorvitix.zeight.entity.ApiConfig;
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
import org.jsoup.select.Elements;

public final class ImgListActivity extends BaseActivity {
    /**
     * Raw map from boxed view id to View, created on first use by getCachedView.
     */
    private HashMap viewCache;
    /**
     * Filled by the worker thread and read on the main thread only after the post at the end of
     * loadImageUrls.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private HomeImageAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).setTitle(getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });
        adapter = new HomeImageAdapter();
        RecyclerView list = (RecyclerView) getCachedView(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with 14 dp spacing both ways, converted to pixels for this screen.
        list.addItemDecoration(new GridSpacingDecoration(3, DisplayUtils.dp2px(activity, 14), DisplayUtils.dp2px(activity, 14)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
                // isLocalFile is not sent, so the detail screen treats entries as remote and shows
                // its download button.
                AnkoInternals.internalStartActivity(ImgListActivity.this, ImgDetailActivity.class, new Pair[]{TuplesKt.to("position", position), TuplesKt.to("imgList", imageList)});
            }
        });
        list.setAdapter(adapter);
        // With no tag extra the value is 0, which keeps the first page set.
        loadImageUrls(getIntent().getIntExtra("tag", 0));
    }

    private final void loadImageUrls(int tag) {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public final void run() {
                String[] urls = {"https://www.bizhizu.cn/bizhi/3843.html", "https://www.bizhizu.cn/bizhi/3831.html", "https://www.bizhizu.cn/bizhi/3834.html", "https://www.bizhizu.cn/bizhi/3853.html", "https://www.bizhizu.cn/bizhi/3854.html", "https://www.bizhizu.cn/bizhi/3858.html"};
                // Only tags 1 and 2 pick other sets; 0 and any other value keep the six default
                // pages.
                if (tag == 1) {
                    urls = new String[]{"https://www.bizhizu.cn/bizhi/4022.html", "https://www.bizhizu.cn/bizhi/4023.html", "https://www.bizhizu.cn/bizhi/35714.html", "https://www.bizhizu.cn/bizhi/4010.html", "https://www.bizhizu.cn/bizhi/4012.html", "https://www.bizhizu.cn/bizhi/4016.html"};
                } else if (tag == 2) {
                    urls = new String[]{"https://www.bizhizu.cn/bizhi/4033.html", "https://www.bizhizu.cn/bizhi/4030.html", "https://www.bizhizu.cn/bizhi/4036.html", "https://www.bizhizu.cn/bizhi/4037.html"};
                }
                for (String pageUrl : urls) {
                    // Each li under div.listM gives one entry from its img bigpic attribute.
                    // Jsoup returns an empty string when the attribute is absent, and that
                    // empty string is still added. A page that fails to load is left out.
                    try {
                        Elements items = Jsoup.connect(ApiConfig.site(pageUrl)).get().select("div.listM").select("li");
                        for (Element item : items) {
                            imageList.add(item.select("a").select("img").attr("bigpic"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ((RecyclerView) getCachedView(R.id.recyclerView)).post(new Runnable() {
                    @Override
                    public final void run() {
                        adapter.setList(imageList);
                    }
                });
                ((RecyclerView) getCachedView(R.id.recyclerView)).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        dismissLoading();
                    }
                }, 2000);
            }
        }).start();
    }



    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result is stored too, so an id missing from the layout is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
