/*
 * Shows one article's title, image and body, taken from either of two serializable models passed
 * in the intent. The static helpers put the model under "item" and an int under "type". initView
 * reads type, defaulting to 1, and casts item to ArticleModel for 2 or to DataModel otherwise. For
 * ArticleModel the body is read from the asset at filePath, and for DataModel it is the model's
 * own content.
 */
package com.lorvitix.zeight.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvitix.zeight.R;
import com.lorvitix.zeight.base.BaseActivity;
import com.lorvitix.zeight.entity.ArticleModel;
import com.lorvitix.zeight.entity.DataModel;
import com.lorvitix.zeight.util.AssetReader;

import java.io.Serializable;

/**
 * 文章详情：type 1 为数据库中的文章，type 2 为问答，正文从 assets 读取
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void showDataDetail(Context context, DataModel item, int type) {
        show(context, item, type);
    }

    public static void showArticleDetail(Context context, ArticleModel item, int type) {
        show(context, item, type);
    }

    /**
     * Both public helpers come here. The caller's type must match the model class, because
     * initView casts on it.
     */
    private static void show(Context context, Serializable item, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        String title, img, content;
        if (getIntent().getIntExtra("type", 1) == 2) {
            ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("item");
            title = article.title;
            img = article.img;
            content = AssetReader.readAsset(article.filePath);
        } else {
            DataModel data = (DataModel) getIntent().getSerializableExtra("item");
            title = data.getTitle();
            img = data.getImg();
            content = data.getContent();
        }
        initTopBar(title);
        // The placeholder image is displayed while Glide loads img.
        Glide.with(this).load(img).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(content);
    }
}
