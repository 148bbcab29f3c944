/*
 * Checks the wallpaper screens against the shared StubServer: the home tab's covers and grid,
 * ImgListActivity by tag, and ImgDetailActivity's download and set-as-wallpaper. Expected URLs are
 * built from the server's root. server.failing makes chosen pages fail, and holding the lock on
 * server.requests delays the site's answers, so a screen can be closed, or a second save started,
 * while a request is still open. Native graphics mode gives real bitmaps for the WallpaperManager
 * shadow. Saved files are read back from App.getContext().getDownloadDir().
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.activty.ImgDetailActivity;
import com.lorvitix.zeight.activty.ImgListActivity;
import com.lorvitix.zeight.ad.AppConfig;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Wallpapers scraped from the stand-in site: the home tab, the list screen by tag, and the detail
 * screen's download and set-as-wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private StubServer server;
    private String site;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        site = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Butter Knife's debouncing listener turns clicks back on in a post that must run. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the detail screen at position 0 over the given images; with local true the entries are
     * file paths rather than URLs.
     */
    private ImgDetailActivity detail(boolean local, String... images) {
        Intent intent = new Intent().putExtra("position", 0).putExtra("isLocalFile", local)
                .putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(images)));
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    private static File[] downloads() {
        File[] files = new File(App.getContext().getDownloadDir()).listFiles();
        // listFiles() gives null when the folder does not exist yet, so that case counts as zero
        // downloads.
        return files == null ? new File[0] : files;
    }

    private static void grantStorage() {
        // XXPermissions is stubbed to check checkSelfPermission, so without this grant the save is
        // refused, as withoutStoragePermissionNothingIsSaved expects.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void homeListsThePagesImagesAndATapOpensTheDetailThere() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home holds two lists: recyclerCharacter with 9 covers and list with 15 wallpapers;
        // items() waits until each adapter has data.
        List<?> covers = StandIn.items(main.findViewById(R.id.recyclerCharacter));
        RecyclerView grid = main.findViewById(R.id.list);
        List<?> wallpapers = StandIn.items(grid);
        assertEquals(9, covers.size());
        assertEquals(site + "img/pic-4327-1.png", covers.get(0));
        assertEquals(site + "img/bizhi-37304-3.png", covers.get(8));
        assertEquals(15, wallpapers.size());
        assertEquals(site + "img/bizhi-44496-3.png", wallpapers.get(14));

        StandIn.tap(grid, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping index 4 must pass position 4 and the whole list of 15, so the detail screen can
        // page through all of them.
        assertEquals(4, intent.getIntExtra("position", -1));
        assertEquals(wallpapers, intent.getStringArrayListExtra("imgList"));
    }

    @Test
    public void aRebuiltHomeLoadsEachImageOnceAndAClosedOneStillTakesItsImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(15, StandIn.items(main.findViewById(R.id.list)).size());
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // Detaching and attaching the first fragment destroys and rebuilds its view; 15 items
        // rather than 30 afterwards shows nothing is added twice.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(15, StandIn.items(home.requireView().findViewById(R.id.list)).size());

        RecyclerView grid;
        synchronized (server.requests) { // the site answers only once the screen is closed
            ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
            grid = closed.get().findViewById(R.id.list);
            // The activity is destroyed while the lock still holds back the answers, so they
            // arrive after close; the grid must still fill with 15.
            closed.pause().stop().destroy();
        }
        assertEquals(15, StandIn.items(grid).size());
    }

    @Test
    public void aPageThatFailsIsLeftOutAndTheSpinnerCloses() throws Exception {
        // With these two pages failing, covers drop from 9 to 6 and wallpapers from 15 to 12, so
        // only the failing pages' items are left out.
        server.failing.add("/bizhi/26952.html");
        server.failing.add("/bizhi/4023.html");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(6, StandIn.items(main.findViewById(R.id.recyclerCharacter)).size());
            assertEquals(12, StandIn.items(main.findViewById(R.id.list)).size());
            // The progress dialog must close even when some requests failed.
            StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());

            Intent intent = new Intent().putExtra("title", "公路车").putExtra("tag", 1);
            ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
            // Tag 1 gives 15 here against 18 when nothing fails, so three images are left out.
            assertEquals(15, StandIn.items(list.findViewById(R.id.recyclerView)).size());
            StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The server is shared by every test, so the failing pages must be cleared even when
            // an assertion fails.
            server.failing.clear();
        }
    }

    @Test
    public void theListScreenReadsThePagesOfItsTag() throws Exception {
        Intent intent = new Intent().putExtra("title", "公路车").putExtra("tag", 1);
        ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        List<?> images = StandIn.items(grid);
        // Tag 1 gives 18 images starting with bizhi-4022-1; tag 7 starts with bizhi-3843-1, so the
        // tag picks which pages are read.
        assertEquals(18, images.size());
        assertEquals(site + "img/bizhi-4022-1.png", images.get(0));
        StandIn.tap(grid, 2);
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("position", -1));

        intent = new Intent().putExtra("title", "山地车").putExtra("tag", 7);
        list = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
        assertEquals(site + "img/bizhi-3843-1.png", StandIn.items(list.findViewById(R.id.recyclerView)).get(0));
    }

    @Test
    public void downloadSavesTheSameBytesAndSetAsWallpaperSetsThatFile() throws Exception {
        grantStorage();
        String image = site + "img/detail-1.png";
        ImgDetailActivity detail = detail(false, site + "img/detail-0.png", image);
        RecyclerView pages = detail.findViewById(R.id.rvImage);
        assertEquals(2, pages.getAdapter().getItemCount());
        // One child: the banner view the stub ad loader makes.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.bannerView)).getChildCount());
        // The download acts on the page shown, so the test moves to page 1 and waits for its
        // holder before clicking.
        pages.scrollToPosition(1); // swiped to the second image
        StandIn.await(() -> pages.findViewHolderForAdapterPosition(1));
        detail.findViewById(R.id.ivDownload).performClick();
        StandIn.await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        byte[] expected;
        // The expected bytes are fetched from the same URL separately, so the saved file is
        // compared byte for byte.
        try (InputStream in = new URL(image).openStream()) {
            expected = in.readAllBytes();
        }
        assertEquals(1, downloads().length);
        // The saved name is digits plus .png, and exactly one file exists.
        assertTrue(downloads()[0].getName().matches("\\d+\\.png"));
        assertArrayEquals(expected, Files.readAllBytes(downloads()[0].toPath()));

        detail.findViewById(R.id.ivSetting).performClick();
        StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The WallpaperManager shadow records the bitmap that was set, so non-null shows
        // set-as-wallpaper went through.
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        shadowOf(Looper.getMainLooper()).idle();
        synchronized (server.requests) { // a second save starts before the first ends
            detail.findViewById(R.id.ivDownload).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            detail.findViewById(R.id.ivSetting).performClick();
        }
        // After overlapping download and set, every shown dialog must end closed, so no progress
        // dialog is left showing.
        StandIn.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void withoutStoragePermissionNothingIsSaved() throws Exception {
        // No grantStorage() here, so the save is refused with a toast and no file is written.
        detail(false, site + "img/detail-2.png").findViewById(R.id.ivDownload).performClick();
        StandIn.await(() -> "无法访问本地文件夹".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, downloads().length);
    }

    @Test
    public void aDownloadThatFailsSaysSoAndSavesNothing() throws Exception {
        grantStorage();
        // One address the test expects to fail to connect and one missing path on the stub site;
        // both must toast 下载失败 and save nothing.
        for (String image : new String[]{"http://127.0.0.1:9/none.png", site + "none.png"}) {
            // Without the reset, the toast from the previous run of the loop would satisfy the
            // await at once.
            ShadowToast.reset();
            detail(false, image).findViewById(R.id.ivDownload).performClick();
            StandIn.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, downloads().length);
        }
    }

    @Test
    public void aLocalFileIsSetAtOnceAndNotDownloaded() throws Exception {
        // The image is copied into the cache folder so the detail screen gets a real local path.
        File file = new File(App.getContext().getCacheDir(), "local.png");
        try (InputStream in = new URL(site + "img/local.png").openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        // adClosed true must hide bannerView2, and local mode hides the download button.
        AppConfig.adClosed = true;
        Activity detail = detail(true, file.getPath());
        assertEquals(View.GONE, detail.findViewById(R.id.bannerView2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ivDownload).getVisibility());
        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        detail.findViewById(R.id.ivSetting).performClick();
        // No await here: a local file is set at once, so the toast exists right after the click.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
