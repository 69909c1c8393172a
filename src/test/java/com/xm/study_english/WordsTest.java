/*
 * Checks word search, word details and the collected-words list against the local server, using
 * the list and play helpers from LessonsTest. Before each test a new user with a random phone
 * number is created and its id stored as user_id, so the words collected through collect belong
 * only to that user and start from none. Screens are reached by clicks from a fresh main screen
 * and followed to the activity they start.
 */
package com.xm.study_english;

import static com.xm.study_english.LessonsTest.end;
import static com.xm.study_english.LessonsTest.main;
import static com.xm.study_english.LessonsTest.n;
import static com.xm.study_english.LessonsTest.plays;
import static com.xm.study_english.LessonsTest.row;
import static com.xm.study_english.LessonsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.home.WordDetailsActivity;
import com.xm.study_english.ui.activity.home.WordsListActivity;
import com.xm.study_english.ui.activity.my.CollectListActivity;
import com.xm.study_english.ui.activity.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Random;

public class WordsTest extends AppTestBase {
    int uid;

    @Before
    public void user() throws Exception {
        // nextInt(89999999) plus 10000000 gives 10000000 to 99999998, so the phone always has 11
        // digits and starts with 139; the random part keeps the users of different runs apart.
        uid = user("139" + (10000000 + new Random().nextInt(89999999))).getInt("id");
        MMKVUtils.put("user_id", uid);
    }

    void collect(int word) throws Exception {
        // Collects the given word id for this test's user directly on the server, without going
        // through the screens.
        post("eng/intEndDcCon", "userid=" + uid + "&conid=" + word);
    }

    static Activity collectList() {
        MainActivity m = main();
        m.findViewById(R.id.rb_3).performClick();
        idle();
        m.findViewById(R.id.collect_words).performClick();
        return follow(m, CollectListActivity.class);
    }

    /**
     * Goes through the collected list, so the caller must collect at least one word first or the
     * wait for a row cannot be met.
     */
    static Activity openDetails() {
        Activity c = collectList();
        waitFor(() -> n(c) > 0);
        row(c, 0).performClick();
        return follow(c, WordDetailsActivity.class);
    }

    static int icon(Activity d) {
        // The state of the collect button is told by the drawable its background was created from.
        return shadowOf(d.findViewById(R.id.collection).getBackground()).getCreatedFromResId();
    }

    static Activity searchScreen() {
        MainActivity m = main();
        m.findViewById(R.id.search).performClick();
        return follow(m, SearchActivity.class);
    }

    /** Types the text into the search screen and submits it with the keyboard's search key. */
    static Activity find(Activity s, String text) {
        EditText et = s.findViewById(R.id.search_et);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return follow(s, WordsListActivity.class);
    }

    @Test // J10: home search button; empty input refused; typed word listed in pages; recent search tapped again
    public void search() {
        Activity s = searchScreen();
        s.findViewById(R.id.search).performClick();
        assertEquals("请输入要搜索的单词", lastToast());
        // The spaces around e still let results match, and the first result is efficient.
        Activity w = find(s, " e ");
        // The first page holds 30 rows; scrolling to the end loads the other 7, for 37 in all.
        waitFor(() -> n(w) == 30);
        assertEquals("efficient", texts(row(w, 0)).get(0));
        end(w);
        waitFor(() -> n(w) == 37);
        ((EditText) s.findViewById(R.id.search_et)).setText("");
        row(s, 0).findViewById(R.id.search_history).performClick();
        Activity again = follow(s, WordsListActivity.class);
        waitFor(() -> n(again) == 30);
    }

    @Test // J10 rule: a spelling query matches spellings only, not the part-of-speech tags; a Chinese one matches meanings
    public void searchMatches() {
        Activity s = searchScreen();
        Activity v = find(s, "v");
        waitFor(() -> n(v) == 6);
        // Each of the 6 results has v in its spelling, which is the first text of the row.
        for (int i = 0; i < 6; i++) assertTrue(texts(row(v, i)).get(0).contains("v"));
        Activity a = find(s, "能力");
        waitFor(() -> n(a) == 1);
        assertEquals(List.of("ability", "n. 能力；才能"), texts(row(a, 0)));
    }

    @Test // J11: word, phonetics, meaning, example and translation; both play buttons; collect state from the server
    public void details() throws Exception {
        collect(1);
        Activity d = openDetails();
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(List.of("一刻单词", "abandon", "/əˈbændən/",
                "v. 放弃；抛弃", "He abandoned his car in the snow.", "他把车丢弃在雪地里了。")));
        // Word 1 was collected beforehand, so the icon settles on ic_collect once the server's
        // state arrives.
        waitFor(() -> icon(d) == R.mipmap.ic_collect);
        plays(d.findViewById(R.id.words_play), "word_1.mp3");
        plays(d.findViewById(R.id.listen_play), "sentence_1.mp3");
    }

    @Test // J11 rule: the collect button toggles both ways
    public void collectToggle() throws Exception {
        collect(2);
        Activity d = openDetails();
        waitFor(() -> icon(d) == R.mipmap.ic_collect);
        View b = d.findViewById(R.id.collection);
        // Each click changes the state on the server and the icon with it; two clicks bring it
        // back to where it started.
        b.performClick();
        waitFor(() -> icon(d) == R.mipmap.ic_cancel_collection);
        b.performClick();
        waitFor(() -> icon(d) == R.mipmap.ic_collect);
    }

    @Test // J12: collected words from mine, newest first, paged; play; details with conid
    public void collected() throws Exception {
        // Collecting 31 words makes the list span two pages: 30 rows, then 1 more after scrolling.
        for (int i = 1; i <= 31; i++) collect(i);
        Activity c = collectList();
        waitFor(() -> n(c) == 30);
        // Newest first: word 31 (pen) heads the list and word 1 (abandon) comes last, at index 30.
        assertEquals(List.of("pen", "n. 钢笔"), texts(row(c, 0)));
        end(c);
        waitFor(() -> n(c) == 31);
        assertEquals("abandon", texts(row(c, 30)).get(0));
        plays(row(c, 0).findViewById(R.id.play), "word_31.mp3");
        row(c, 0).performClick();
        Activity d = follow(c, WordDetailsActivity.class);
        // The details screen gets the word's id as the conid extra.
        assertEquals(31, d.getIntent().getIntExtra("conid", 0));
        assertEquals("pen", text(d, R.id.word));
    }
}
