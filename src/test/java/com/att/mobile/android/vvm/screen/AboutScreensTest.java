/*
 * Robolectric tests for the About screen, the second About screen and the open-source notice
 * screen. Each test builds an activity with setup(), reads its bound views, performs clicks and
 * checks the intent that the shadow activity recorded. The notice screen reads its text through
 * the static VVMApplication.appContext, and one test swaps that static for a wrapper with empty
 * assets. findText is a recursive view search that PlayerScreenTest also uses.
 */
package com.att.mobile.android.vvm.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;


import app.TestSupport;
import app.common.Logger;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * Finds a TextView in an adapter row by raw id and returns its text as a String. A missing id
     * throws NullPointerException and a view of another type throws ClassCastException, and either
     * one fails the test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutListShowsVersionLicencesAndOpensTheNotice() {
        // setup() takes the activity through create, start, resume and visible, so the toolbar and
        // the list adapter exist before the test reads them.
        AboutVVMActivity activity = Robolectric.buildActivity(AboutVVMActivity.class).setup().get();
        assertEquals("About", ((TextView) activity.toolbar.getChildAt(0)).getText().toString());
        ListAdapter adapter = activity.binding.listView.getAdapter();
        // The list must hold exactly five rows, and rows 0, 1 and 4 are checked by position, so
        // reordering the rows breaks these indices.
        assertEquals(5, adapter.getCount());
        // Passing a null convertView makes the adapter inflate a fresh row, which lets the test
        // read its texts without laying out the ListView.
        View version = adapter.getView(0, null, activity.binding.listView);
        assertEquals("Visual Voicemail", text(version, 0x7f090139));
        assertEquals("Version 1.0", text(version, 0x7f09013b));
        assertEquals("Licenses", text(adapter.getView(1, null, activity.binding.listView), 0x7f090139));
        View notice = adapter.getView(4, null, activity.binding.listView);
        assertEquals("Open source licenses used in this app", text(notice, 0x7f09013a));
        // The click goes to the child view 0x7f09013a, not to the whole row.
        // getNextStartedActivity returns null when nothing was started, so a missing listener
        // fails on the next line.
        notice.findViewById(0x7f09013a).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenSourceNoticeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void secondAboutScreenShowsVersionAndOpensItsLinks() {
        AboutVVMActivityAtt activity = Robolectric.buildActivity(AboutVVMActivityAtt.class).setup().get();
        assertEquals("Version 1.0", activity.binding.fifthText.getText().toString());
        // The links and urls arrays are paired by index: the third, second and sixth texts must
        // open the first, second and third expected address.
        View[] links = {activity.binding.thirdText, activity.binding.secondText, activity.binding.sixthText};
        String[] urls = {"https://www.example.com/privacy", "https://www.example.com/terms", "https://www.example.com/support"};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            // Each intent is taken off the shadow's queue before the next click, so every check
            // applies to the click just made.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
        // The first text starts the notice screen by explicit component, while the three links use
        // ACTION_VIEW.
        activity.binding.firstText.performClick();
        assertEquals(OpenSourceNoticeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeShowsTheAssetTextAndItsButtonCloses() {
        OpenSourceNoticeActivity activity = Robolectric.buildActivity(OpenSourceNoticeActivity.class).setup().get();
        // Only the start of the label is compared, so the asset text may continue after its
        // heading.
        assertTrue(activity.binding.label.getText().toString().startsWith("Open source notice"));
        activity.binding.actionButton.performClick();
        // isFinishing is true once finish() has been called, so the button's click must end the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeWithoutItsAssetLeavesTheLabelEmpty() throws Exception {
        // This AssetManager is built through its no-argument constructor and does not hold the
        // notice asset, as the empty label asserted below shows.
        AssetManager empty = AssetManager.class.getDeclaredConstructor().newInstance();
        Context original = VVMApplication.appContext;
        // The activity is built after this swap, so the screen reads the empty assets through the
        // static context instead of the application's.
        VVMApplication.appContext = new ContextWrapper(original) {
            @Override
            public AssetManager getAssets() {
                return empty;
            }
        };
        try {
            OpenSourceNoticeActivity activity = Robolectric.buildActivity(OpenSourceNoticeActivity.class).setup().get();
            assertEquals("", activity.binding.label.getText().toString());
        } finally {
            // The original context is restored in finally, so a failed assertion cannot leave the
            // empty assets in place for later tests in the same process.
            VVMApplication.appContext = original;
        }
    }

    /**
     * Depth-first search that checks the root first and then the children in order. It returns the
     * first TextView whose text equals the string exactly, or null if none does, and a caller that
     * clicks a null result fails with NullPointerException.
     */
    static TextView findText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
