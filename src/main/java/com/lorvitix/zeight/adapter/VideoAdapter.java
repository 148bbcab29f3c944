package com.lorvitix.zeight.adapter;

import android.widget.ImageView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.entity.VideoEntity;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoAdapter extends com.chad.library.a.a.a<VideoEntity, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void h(BaseViewHolder helper, VideoEntity item) {
        // 通过 raw 资源 id 拼出视频的资源地址作为封面来源
        String uriStr = "android.resource://" + getContext().getPackageName() + "/" + item.getRawId();
        b_2.t(getContext()).q(uriStr).o0((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
