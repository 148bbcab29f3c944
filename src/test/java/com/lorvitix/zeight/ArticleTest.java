/*
 * Robolectric checks of the article tabs and the screens they open, run against bundled data.
 * setUp calls StandIn.start and builds a fresh MainActivity for each test, and tearDown drains the
 * main looper so posted work does not run into the next test. Tests switch tabs with StandIn.tab,
 * read list data with StandIn.items, and turn a tap into the started intent with tapAndFollow.
 * They then build the target activity from that intent themselves.
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.activty.ArticleDetailActivity;
import com.lorvitix.zeight.activty.MoreArticleActivity;
import com.lorvitix.zeight.entity.DataModel;
import com.lorvitix.zeight.util.LocalDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 知识 tab from assets/data.db, the 问答 tab from ArticleModel and assets/a1, and the screens
 * that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The started intent is read from main because the tabs are hosted in it.
     */
    private Intent tapAndFollow(RecyclerView list, int position) throws InterruptedException {
        StandIn.tap(list, position);
        return StandIn.nextStarted(main);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void knowledgeListsTheDatabaseAndATapOpensThatArticle() throws Exception {
        View page = StandIn.tab(main, "知识");
        // The first list holds 6 entries and the second holds 30 rows. Row index 2 is the third
        // brand.
        assertEquals(6, StandIn.items(page.findViewById(R.id.list1)).size());
        RecyclerView articles = page.findViewById(R.id.list2);
        List<?> rows = StandIn.items(articles);
        assertEquals(30, rows.size());
        DataModel third = (DataModel) rows.get(2);
        assertEquals("崔克 Trek", third.getTitle());

        // Tapping position 2 must open the same DataModel read above, so the detail body equals
        // its content.
        Intent intent = tapAndFollow(articles, 2);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(third.getContent(), text(detail, R.id.content));
        assertTrue(third.getContent().startsWith("崔克"));

        page.findViewById(R.id.more1).performClick();
        intent = StandIn.nextStarted(main);
        // The more link passes type 0, and the screen it opens lists 32 rows, two more than the
        // tab shows.
        assertEquals(0, intent.getIntExtra("type", -1));
        MoreArticleActivity more = Robolectric.buildActivity(MoreArticleActivity.class, intent).setup().get();
        assertEquals(32, StandIn.items(more.findViewById(R.id.list1)).size());
    }

    @Test
    public void aQuestionOpensWithTheTextOfItsFile() throws Exception {
        RecyclerView questions = StandIn.tab(main, "问答").findViewById(R.id.list1);
        assertEquals(30, StandIn.items(questions).size());
        // Waits until the row at adapter position 0 has a view holder before reading its title.
        TextView first = StandIn.await(() -> questions.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.title);
        assertEquals("1.山地车和公路车，到底哪个更危险？", first.getText().toString());

        // Position 15 is the sixteenth question, so its body comes from a1/t16.txt. The detail
        // screen shows that file's text trimmed.
        Intent intent = tapAndFollow(questions, 15);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        try (InputStream in = main.getAssets().open("a1/t16.txt")) {
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim(), text(detail, R.id.content));
        }
    }

    @Test
    public void theDatabaseIsCopiedOnceAndThenReused() {
        int rows = LocalDatabase.queryBrands().size();
        // Deletes a row through a second handle on the copied database. queryBrands then reports
        // one row fewer, so both read the same copy instead of a fresh copy of the asset.
        SQLiteDatabase copy = new LocalDatabase().openDatabase(App.getContext());
        copy.execSQL("delete from pinpai where title = ?", new Object[]{"捷安特 Giant"});
        assertEquals(rows - 1, LocalDatabase.queryBrands().size());
    }

    @Test
    public void aDatabaseThatCannotBeCopiedShowsNoArticlesUntilItCan() throws Exception {
        // Removes the databases folder and puts a plain file at its path, so the database cannot
        // be copied there.
        File dir = App.getContext().getDatabasePath("data.db").getParentFile();
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
        assertTrue(dir.createNewFile()); // a file where the database folder goes
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = StandIn.tab(other, "知识");
        // The tab still opens, with an empty list instead of a crash.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.list2)).getAdapter().getItemCount());
        assertTrue(dir.delete());
        // Once the blocking file is gone, the next query can copy again and sees all 32 rows.
        assertEquals(32, LocalDatabase.queryBrands().size());
    }
}
