/*
 * Shows a scrollable run of images handed over in the launching intent, opened at a given index,
 * and lets the user save the shown image or set it as wallpaper. initData reads the extras, fills
 * imgList, feeds the adapter and shows a banner. A button click stores its view id in clickedId
 * and the current page in position, and downloadImage, setAsWallpaper and performPendingAction all
 * act on imgList.get(position). Remote images go through ImageSaver first, with a loading
 * indicator up until its callback returns.
 */
package com.lorvitix.zeight.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.adapter.ImageDetailAdapter;
import com.lorvitix.zeight.util.DownloadCallback;
import com.lorvitix.zeight.util.ImageSaver;
import com.lorvitix.zeight.view.SlidingRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;

import wallpaper.util.helper.WallpaperHelper;

public class ImgDetailActivity extends AdActivity implements ImageDetailAdapter.ItemClickListener{
    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    /**
     * Passed to WallpaperHelper as the file-provider authority; initData replaces this default
     * before any action can use it.
     */
    private String authority = "fileprovider";
    private int clickedId;
    private int position;
    private ArrayList<String> imgList = new ArrayList<>();
    private ImageDetailAdapter imageAdapter;
    /**
     * When true the imgList entries are treated as local file paths, so the download button is
     * hidden and setting wallpaper skips saving.
     */
    private boolean isLocalFile = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }


    @Override
    protected void initData() {
        authority = "com.lorvitix.zeight.fileprovider";
        // The image the screen opens on; a tap on download or set wallpaper moves it to the page
        // shown then.
        position = getIntent().getIntExtra("position", 0);
        imageAdapter = new ImageDetailAdapter(this, this);
        rvImage.setAdapter(imageAdapter);
        isLocalFile = getIntent().getBooleanExtra("isLocalFile", false);
        ArrayList<String> list = getIntent().getStringArrayListExtra("imgList");
        // The imgList extra is required: addAll throws on a null list.
        imgList.addAll(list);
        imageAdapter.setImages(imgList);
        // Done after setImages so the target item exists; position 0 is the default when no extra
        // was sent.
        rvImage.scrollToItem(position);
        if (isLocalFile) {
            ivDownload.setVisibility(View.GONE);
        } else {
            ivDownload.setVisibility(View.VISIBLE);
        }

        ViewGroup headParent = findViewById(R.id.bannerView2);
        showBanner(bannerView, headParent);
    }

    // Runs the action of the last clicked button again.
    @Override
    protected void performPendingAction() {
        super.performPendingAction();
        // R.id.back matches neither branch, so a pending back click does nothing here.
        if (clickedId == R.id.ivDownload) {
            downloadImage();
        } else if (clickedId == R.id.ivSetting) {
            setAsWallpaper();
        }
    }

    @OnClick
    public void onViewClick(View view) {
        clickedId = view.getId();
        position = rvImage.getCurrentItem();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivDownload:
                downloadImage();
                break;
            case R.id.ivSetting:
                setAsWallpaper();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    //下載圖片
    private void downloadImage() {
        showLoading("");
        ImageSaver.Companion.saveImage(this, imgList.get(position), new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(activity,"下载成功",Toast.LENGTH_SHORT).show();
                dismissLoading();
            }

            @Override
            public void onFailure() {
                // A failed save only removes the indicator; the user gets no message.
                dismissLoading();
            }
        });
    }

    //設置壁紙
    private void setAsWallpaper() {
        if (isLocalFile) {
            // Local paths go straight to the helper, with no loading indicator, and the toast
            // follows the call at once.
            WallpaperHelper.setAsWallpaper(activity, imgList.get(position), authority);
            Toast.makeText(activity,"设置成功",Toast.LENGTH_SHORT).show();
        } else {
            showLoading("");
            ImageSaver.Companion.saveImage(this, imgList.get(position), new DownloadCallback() {
                @Override
                public void onSuccess(String filePath) {
                    // The wallpaper is set from the saved file path returned by the callback, not
                    // from the original list entry.
                    WallpaperHelper.setAsWallpaper(activity, filePath, authority);
                    dismissLoading();
                    Toast.makeText(activity,"设置成功",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure() {
                    dismissLoading();
                }
            });
        }

    }
}
