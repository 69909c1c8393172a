/*
 * Checks the translate screen reached from the main page's rb_3 tab: picking a target language in
 * a dialog, translating with the keyboard's search key, copying both the input and the result, and
 * the refusals when the text or the language is missing.
 */
package com.xm.study_english;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.home.TranslateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TranslateTest extends AppTestBase {
    private static TranslateActivity open() {
        // The user id is put in MMKV before MainActivity is built, so it is present when the
        // screen starts.
        MMKVUtils.put("user_id", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_3 switches to the tab that holds the translate button, and idle lets the switch
        // finish before that button is clicked.
        main.findViewById(R.id.rb_3).performClick();
        idle();
        main.findViewById(R.id.translate).performClick();
        return follow(main, TranslateActivity.class);
    }

    private static String clip(TranslateActivity a, int copy) {
        a.findViewById(copy).performClick();
        assertEquals("复制成功", lastToast());
        // The toast is checked before the clipboard is read, so a failed copy shows up as a wrong
        // toast.
        return ((ClipboardManager) a.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // J13: pick 英语 (row 1) in LanguageDialog, translate 苹果 by the search key, copy input and result
    @Test
    public void translate() {
        TranslateActivity a = open();
        TextView lang = a.findViewById(R.id.converting_objects);
        lang.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.mRcy);
        // idle lets the dialog's list lay out its rows before row 1 is clicked.
        idle();
        rv.getChildAt(1).findViewById(R.id.item_name).performClick();
        assertEquals("英语", lang.getText().toString());
        EditText et = a.findViewById(R.id.edit_text);
        et.setText("苹果");
        // IME_ACTION_SEARCH submits the text as the keyboard's search key would, without tv_save.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView dst = a.findViewById(R.id.dst);
        // The translation arrives from the server, so it is awaited.
        waitFor(() -> dst.getText().toString().equals("apple"));
        assertEquals("苹果", clip(a, R.id.copy1));
        assertEquals("apple", clip(a, R.id.copy2));
    }

    // J13 rule: submitting without text, then without a language, is refused
    @Test
    public void translateNeedsTextAndLanguage() {
        TranslateActivity a = open();
        EditText et = a.findViewById(R.id.edit_text);
        // Text made only of spaces counts as no text and gets the first refusal.
        et.setText("  ");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入内容", lastToast());
        // With text present, the language is checked next; none has been chosen on this fresh
        // screen.
        et.setText("apple");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择翻译语言", lastToast());
    }
}
