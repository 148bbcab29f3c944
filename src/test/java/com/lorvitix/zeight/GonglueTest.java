/*
 * Checks that GonglueDetailActivity downloads an article from StubServer, trims and cleans it, and
 * passes the result to its WebView. show builds the activity with a title and an href on the
 * server's port, and confirms the top bar title. It then waits for the latest loadDataWithBaseURL
 * data and checks that the activity's WebViewClient intercepts link clicks. Tests that need other
 * content add pages to server.files before calling show.
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lorvitix.zeight.activty.GonglueDetailActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The strategy article: fetched from its href, cut and cleaned, shown in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class GonglueTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    private String show(String path) throws InterruptedException {
        // The href targets the server's bound port, so each path maps to an entry in server.files.
        Intent intent = new Intent().putExtra("title", "长途骑行").putExtra("href", "http://127.0.0.1:" + server.port() + path);
        GonglueDetailActivity activity = Robolectric.buildActivity(GonglueDetailActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("长途骑行", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        String html = StandIn.await(() -> shadowOf(web).getLastLoadDataWithBaseURL()).data;
        // true means the activity handles the link itself rather than letting the WebView navigate
        // to it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "/more.html"));
        return html;
    }

    @Test
    public void theArticleShowsCleanedInTheWebView() throws Exception {
        String html = show("/article.html");
        assertTrue(html.contains("先把车况检查一遍"));
        assertTrue(html.contains("记得戴好头盔"));
        // Links remain as href attributes on paragraphs. Images get full width with automatic
        // height.
        assertTrue(html.contains("<p href=\"/more.html\">补给清单"));
        assertTrue(html.contains("<p>骑行中要保持踏频平稳"));
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        // Promotional text is removed, along with everything from the declaration or source line
        // onward.
        assertFalse(html.contains("点击查看"));
        assertFalse(html.contains("声明"));
        assertFalse(html.contains("文章来源"));
    }

    @Test
    public void anArticleThatFailsToLoadClosesTheSpinner() throws Exception {
        Intent intent = new Intent().putExtra("title", "长途骑行").putExtra("href", "http://127.0.0.1:" + server.port() + "/none.html");
        Robolectric.buildActivity(GonglueDetailActivity.class, intent).setup();
        // A missing page must still close the loading dialog. await keeps checking the latest
        // dialog until it is no longer showing.
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theArticleIsCutAtTheDeclarationAndAtTheSource() throws Exception {
        // Both pages wrap their body in a td with id article_content, the element the extracted
        // text comes from.
        server.files.put("/declaration.html", "<table><tr><td id=\"article_content\"><p>正文一</p><p>声明：转载</p><p>尾部</p></td></tr></table>"
                .getBytes(StandardCharsets.UTF_8));
        server.files.put("/source.html", "<table><tr><td id=\"article_content\"><p>正文二</p><p>文章来源：某站</p><p>尾部</p></td></tr></table>"
                .getBytes(StandardCharsets.UTF_8));
        String declaration = show("/declaration.html");
        assertTrue(declaration.contains("正文一"));
        // The declaration paragraph itself is dropped. The source page below also shows that
        // paragraphs after the marker are dropped.
        assertFalse(declaration.contains("转载"));
        String source = show("/source.html");
        assertTrue(source.contains("正文二"));
        assertFalse(source.contains("某站"));
        assertFalse(source.contains("尾部"));
    }
}
