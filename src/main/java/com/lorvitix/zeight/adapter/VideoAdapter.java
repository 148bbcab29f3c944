/*
 * Binds each VideoEntity to an item_tab2 row, showing its title and a cover loaded from the video
 * stored as a raw resource of this app.
 */
package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.VideoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        // 通过 raw 资源 id 拼出视频的资源地址作为封面来源
        String uriStr = "android.resource://" + getContext().getPackageName() + "/" + item.getRawId();
        // The address is built from this package's name and the numeric raw id, so it only
        // resolves for raw resources packed in this app.
        Glide.with(getContext()).load(uriStr).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
