/*
 * Tests for a book's lesson list and a lesson's word list, run against the stub server. course
 * starts CourseActivity from a fresh MainActivity and follows the Intent into the started
 * activity. The other helpers read the adapter count, scroll a row into view, scroll far past the
 * end to trigger load-more, and simulate a pull-to-refresh. Paging is checked through item counts:
 * 30 rows a page, then the remainder. One test watches outgoing requests through the default
 * ProxySelector to show that no load-more request follows the last page.
 */
package com.xm.study_english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.study_english.ui.activity.home.CourseActivity;
import com.xm.study_english.ui.activity.home.WordDetailsActivity;
import com.xm.study_english.ui.activity.home.WordsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LessonsTest extends AppTestBase {
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Activity course(int book) {
        MainActivity m = main();
        CourseActivity.startAct(m, book, "书");
        return follow(m, CourseActivity.class);
    }

    static RecyclerView rv(Activity a) {
        return a.findViewById(R.id.mRcy);
    }

    static int n(Activity a) {
        return rv(a).getAdapter().getItemCount();
    }

    /**
     * scrollToPosition only takes effect on the next layout, which idle runs. A pos past the
     * loaded items leaves the holder null.
     */
    static View row(Activity a, int pos) {
        rv(a).scrollToPosition(pos);
        idle();
        return rv(a).findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls by 1 << 20 = 1048576 pixels, more than any list here is tall, so the list lands on
     * its last row and load-more triggers.
     */
    static void end(Activity a) {
        rv(a).scrollBy(0, 1 << 20);
        idle();
    }

    /**
     * row(a, 0) scrolls the list to its top first so the drag is taken as a pull. The four events
     * at x=100 use raw action codes: 0 (DOWN) at y=100, 2 (MOVE) at 140 and 400, and 1 (UP) at
     * 900, an 800-pixel drag.
     */
    static void pull(Activity a) throws Exception {
        row(a, 0);
        ViewGroup s = a.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        int[] ys = {100, 140, 400, 900};
        for (int i = 0; i < 4; i++) {
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? 0 : i == 3 ? 1 : 2, 100, ys[i], 0));
        }
        // Advances the main looper one second, then calls View's package-private onAnimationEnd
        // through reflection on every child of the refresh layout except the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        var end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < s.getChildCount(); i++) {
            if (!(s.getChildAt(i) instanceof RecyclerView)) end.invoke(s.getChildAt(i));
        }
    }

    /**
     * Registers media info (duration 1000, no preparation delay) for the word's audio URL so
     * ShadowMediaPlayer can prepare that source. The create listener records each player made
     * during the click. The first player must have that source and be in STARTED state.
     */
    static void plays(View v, String file) {
        DataSource src = DataSource.toDataSource(v.getContext().getString(R.string.server_url) + "files/" + file);
        ShadowMediaPlayer.addMediaInfo(src, new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, s) -> made.add(s));
        v.performClick();
        idle();
        assertEquals(src, made.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, made.get(0).getState());
    }

    @Test // J8: a book's lessons, 30 a page; scrolling to the end adds page 2; pull-to-refresh reloads page 1
    public void lessons() throws Exception {
        Activity c = course(5001);
        waitFor(() -> n(c) == 30);
        assertEquals(List.of("第1课", "4个单词"), texts(row(c, 0)));
        end(c);
        // 35 = the first page's 30 rows + 5 rows from page 2.
        waitFor(() -> n(c) == 35);
        assertEquals("第35课", texts(row(c, 34)).get(0));
        pull(c);
        // Refreshing reloads only page 1, dropping the count back to 30.
        waitFor(() -> n(c) == 30);
    }

    @Test // J8 rule: after maxpage a further load-more asks the server nothing
    public void pagingStopsAfterMaxpage() throws Exception {
        Activity c = course(5001);
        waitFor(() -> n(c) == 30);
        end(c);
        waitFor(() -> n(c) == 35);
        // A thread-safe list, because the selector is consulted on the network threads that open
        // connections.
        List<String> asked = new CopyOnWriteArrayList<>();
        ProxySelector old = ProxySelector.getDefault();
        // Java URL connections ask the default ProxySelector for each request URI. Recording
        // getKSList.action paths logs every lesson-list request, and NO_PROXY keeps the requests
        // direct.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI u) {
                if (u.getPath().endsWith("getKSList.action")) asked.add(u.getPath());
                return List.of(Proxy.NO_PROXY);
            }

            public void connectFailed(URI u, SocketAddress a, IOException e) {
            }
        });
        end(c);
        // The load-more past the last page leaves the count at 35.
        assertEquals(35, n(c));
        pull(c);
        waitFor(() -> n(c) == 30);
        ProxySelector.setDefault(old);
        // Only one request is recorded, the refresh after pull. So the earlier end(c) sent
        // nothing.
        assertEquals(List.of("/fuzhu_web/eng/getKSList.action"), asked);
    }

    @Test // J9: a lesson's words paged (36), play a word, open its details
    public void words() {
        // Book 5008 has a single lesson, whose row opens the word list.
        Activity c = course(5008);
        waitFor(() -> n(c) == 1);
        row(c, 0).performClick();
        Activity w = follow(c, WordsListActivity.class);
        waitFor(() -> n(w) == 30);
        end(w);
        // 36 = 30 words on page 1 + 6 on page 2.
        waitFor(() -> n(w) == 36);
        assertEquals(List.of("abandon", "v. 放弃；抛弃"), texts(row(w, 0)));
        plays(row(w, 0).findViewById(R.id.play), "word_1.mp3");
        row(w, 0).performClick();
        Activity d = follow(w, WordDetailsActivity.class);
        assertEquals("第1课", text(d, R.id.tv_title));
        assertEquals("abandon", text(d, R.id.word));
    }
}
