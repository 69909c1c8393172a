/*
 * Robolectric tests for the classify tab and the category screens reached from it. The helpers
 * open the tab through MainActivity's rb_2 button, find group rows in topClassRcy and category
 * cells in the first group's nested list, and check colours and texts. The tests follow taps into
 * EnglishTypeActivity, its tabs and book list, then CourseActivity and MoreCoursesActivity. With
 * no stored user_id, the same taps lead to ThirdLoginActivity instead. tap, imported from
 * HomeTest, clicks a view and returns the Intent it started.
 */
package com.xm.study_english;

import static com.xm.study_english.HomeTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.home.CourseActivity;
import com.xm.study_english.ui.activity.home.EnglishTypeActivity;
import com.xm.study_english.ui.activity.home.MoreCoursesActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;
import com.xm.study_english.ui.activity.search.SearchActivity;
import com.xm.study_english.ui.fragment.ClassifyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class ClassifyTest extends AppTestBase {
    /**
     * Idles after the click so the tab switch's fragment transaction is committed before the
     * lookup. The fragment is found by the tag equal to ClassifyFragment's class name. If no
     * fragment carries that tag, getView is called on null and the test fails.
     */
    static View classify(MainActivity a) {
        a.findViewById(R.id.rb_2).performClick();
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(ClassifyFragment.class.getName()).getView();
    }

    /**
     * The adapter fills the list after the view exists, so this waits until a holder is bound at
     * pos. The second lookup can then rely on it being non-null.
     */
    static View group(View a, int pos) {
        RecyclerView r = a.findViewById(R.id.topClassRcy);
        waitFor(() -> r.findViewHolderForAdapterPosition(pos) != null);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Group 0 must use col_classify_1 and group 1 col_classify_2. Each group's texts read as its
     * title, then the all-entry, then its category names in order.
     */
    static void groups(View a) {
        for (int i = 0; i < 2; i++) {
            TextView t = group(a, i).findViewById(R.id.tv_top_title);
            assertEquals(a.getContext().getColor(i == 0 ? R.color.col_classify_1 : R.color.col_classify_2), t.getCurrentTextColor());
        }
        assertEquals(Arrays.asList("考试词表", "全部", "大学英语四级", "大学英语六级", "雅思必备词汇"), texts(group(a, 0)));
        assertEquals(Arrays.asList("小学", "全部", "小学牛津版"), texts(group(a, 1)));
    }

    /**
     * Uses getChildAt, so pos is an index among the laid-out child rows of the first group's
     * classify_list, not an adapter position.
     */
    static View cat(View a, int pos) {
        return ((RecyclerView) group(a, 0).findViewById(R.id.classify_list)).getChildAt(pos).findViewById(R.id.tv_vocabulary);
    }

    // J5 + J7: groups with categories and colours; a category opens its tabs, pos preselected and drawn apart; books with counts
    @Test
    public void classifyAndTabs() {
        // A stored user_id lets taps through the login gate; loginGate omits it.
        MMKVUtils.put("user_id", 1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View c = classify(a);
        groups(c);
        tap(c.findViewById(R.id.search), SearchActivity.class);
        // The first group's header opens EnglishTypeActivity with id 1225.
        assertEquals(1225, tap(group(c, 0).findViewById(R.id.item_click), EnglishTypeActivity.class).getIntExtra("id", 0));
        // Tapping the second category must open a screen with three tabs and page 1 preselected.
        cat(c, 1).performClick();
        EnglishTypeActivity e = follow(a, EnglishTypeActivity.class);
        SlidingTabLayout tabs = e.findViewById(R.id.tabLayout);
        ViewPager vp = e.findViewById(R.id.viewPager);
        waitFor(() -> tabs.getTabCount() == 3);
        // The first text is the heading naming the chosen category, followed by the three tab
        // titles.
        assertEquals(Arrays.asList("大学英语六级", "大学英语四级", "大学英语六级", "雅思必备词汇"), texts(e.getWindow().getDecorView()).subList(0, 4));
        assertEquals(1, vp.getCurrentItem());
        int theme = e.getColor(R.color.theme_color);
        // Only the selected tab 1 and the indicator take the theme colour; the other titles stay
        // 0xFF666666.
        assertEquals(Arrays.asList(0xFF666666, theme, 0xFF666666, theme), Arrays.asList(tabs.getTitleView(0).getCurrentTextColor(),
                tabs.getTitleView(1).getCurrentTextColor(), tabs.getTitleView(2).getCurrentTextColor(), tabs.getIndicatorColor()));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        // "android:switcher:" + pager id + ":0" is the tag FragmentPagerAdapter gives page 0's
        // fragment.
        RecyclerView books = e.getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":0").getView().findViewById(R.id.mRcy);
        waitFor(() -> books.getChildCount() == 2);
        assertEquals(0, vp.getCurrentItem());
        // Each book row contributes its name, its course count and its word count, so two rows
        // give six texts.
        assertEquals(Arrays.asList("四级核心词汇", "课程数：35", "单词数：140", "四级高频词汇", "课程数：4", "单词数：20"), texts(books));
        // The second book row opens CourseActivity with that book's id, 5002.
        Intent i = tap(books.getChildAt(1), CourseActivity.class);
        assertEquals(5002, i.getIntExtra("id", 0));
    }

    // J6: more courses lists the same groups under its title bar
    @Test
    public void moreCourses() {
        MMKVUtils.put("user_id", 1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.more).performClick();
        MoreCoursesActivity m = follow(a, MoreCoursesActivity.class);
        assertEquals("更多课程", ((TextView) m.findViewById(R.id.tv_title)).getText().toString());
        View v = m.getWindow().getDecorView();
        groups(v);
        // cat(v, 2) is the third category; its name travels in the "name" extra.
        assertEquals("雅思必备词汇", tap(cat(v, 2), EnglishTypeActivity.class).getStringExtra("name"));
    }

    // Rule J4/J5: logged out, home buttons, grid cell, related book and classify taps go to ThirdLoginActivity
    @Test
    public void loginGate() {
        // No user_id is stored here, so every tap below must be redirected to ThirdLoginActivity.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.search, R.id.open_vip, R.id.more}) tap(a.findViewById(id), ThirdLoginActivity.class);
        tap(HomeTest.row(a, R.id.rcyType, 0).findViewById(R.id.icon), ThirdLoginActivity.class);
        tap(HomeTest.row(a, R.id.rcy_Related, 0), ThirdLoginActivity.class);
        View c = classify(a);
        tap(c.findViewById(R.id.search), ThirdLoginActivity.class);
        tap(group(c, 0).findViewById(R.id.item_click), ThirdLoginActivity.class);
        tap(cat(c, 0), ThirdLoginActivity.class);
    }
}
