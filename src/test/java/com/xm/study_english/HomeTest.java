/*
 * Home tab tests, plus two static helpers other test classes reuse. tap clicks a view, takes the
 * next started-activity Intent from Robolectric's shadow application and asserts its target class.
 * row waits for a bound holder in a home list. One test checks the bundled banner, category grid,
 * related books and header buttons with a stored user. The other switches to server banners
 * through the editiongg flag and checks that a banner click fires an ACTION_VIEW Intent.
 */
package com.xm.study_english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.home.CourseActivity;
import com.xm.study_english.ui.activity.home.EnglishTypeActivity;
import com.xm.study_english.ui.activity.home.MoreCoursesActivity;
import com.xm.study_english.ui.activity.my.MemberCenterActivity;
import com.xm.study_english.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTestBase {
    static Intent tap(View v, Class<?> opens) {
        v.performClick();
        // getNextStartedActivity removes the Intent it returns, so each tap checks only the
        // activity its own click started. If nothing was started it returns null and the next line
        // fails.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(opens.getName(), i.getComponent().getClassName());
        return i;
    }

    static View row(MainActivity a, int rcy, int pos) {
        RecyclerView r = a.findViewById(rcy);
        waitFor(() -> r.findViewHolderForAdapterPosition(pos) != null);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    // J4: bundled banner, category grid with icons, related books, header buttons
    @Test
    public void home() {
        MMKVUtils.put("user_id", 1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner's first child is its ViewPager; the bundled banner supplies two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // Asking for position 7 waits until all eight grid cells are bound, so the texts below
        // cover the whole grid.
        View cell = row(a, R.id.rcyType, 7);
        assertEquals(Arrays.asList("考试词表", "小学", "初中英语", "高中英语", "大学英语", "能力提升", "行业词表", "优质生活"),
                texts(a.findViewById(R.id.rcyType)));
        ImageView icon = row(a, R.id.rcyType, 5).findViewById(R.id.icon);
        // Waits for the icon image to arrive before tapping it.
        waitFor(() -> icon.getDrawable() != null);
        // The sixth cell (index 5) opens EnglishTypeActivity with id 1372; the int is compared as
        // a string.
        assertEquals("1372", tap(icon, EnglishTypeActivity.class).getIntExtra("id", 0) + "");
        List<String> book = texts(row(a, R.id.rcy_Related, 0));
        assertEquals(3, book.size());
        // A related book row shows name, course count and word count, and neither count may be
        // zero.
        assertNotEquals("课程数：0", book.get(1));
        assertNotEquals("单词数：0", book.get(2));
        assertEquals(book.get(0), tap(row(a, R.id.rcy_Related, 0), CourseActivity.class).getStringExtra("name"));
        tap(a.findViewById(R.id.search), SearchActivity.class);
        tap(a.findViewById(R.id.open_vip), MemberCenterActivity.class);
        tap(a.findViewById(R.id.more), MoreCoursesActivity.class);
    }

    // J4: server banners (editiongg=1), a tap opens the banner's link
    @Test
    public void serverBanner() {
        // editiongg=1 makes the banner come from the server instead of the bundled images.
        MMKVUtils.put("editiongg", 1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager p = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // Waits until both server banner pages are attached before clicking the second one.
        waitFor(() -> p.getChildCount() == 2);
        p.getChildAt(1).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The link is built from the server_url resource followed by the file path.
        assertEquals(a.getString(R.string.server_url) + "files/vocabulary_guide.apk", i.getDataString());
    }
}
