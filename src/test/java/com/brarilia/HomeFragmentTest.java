/*
 * Robolectric tests that store a "lang" preference, launch MainActivity and check the home grid:
 * tile count, titles, images, tap links and the banner ad request. launch writes the preference
 * before building the activity, and the helpers then bind tiles straight from the grid's adapter.
 * "english" and "urdu" give 14 tiles and "arabic" 12. An unset value or "English" gives the
 * 12-tile Bengali set.
 */
package com.brarilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;
    private GridView grid;

    private void launch(String lang) {
        // A null value removes the key, as on a fresh install.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("lang", lang).commit();
        // setup drives the activity through start-up, and the tests rely on the fragment's grid
        // existing right after it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid);
    }

    private void assertTile(int position, String title, int image) {
        // A null convertView forces a fresh tile, so the check does not depend on what the grid
        // has laid out.
        View tile = grid.getAdapter().getView(position, null, grid);
        assertEquals(title, ((TextView) tile.findViewById(R.id.title)).getText().toString());
        ImageView imageView = tile.findViewById(R.id.image);
        // A Drawable keeps no resource id, so the shadow's record of the id it was created from is
        // compared with the expected drawable.
        assertEquals(image, Shadows.shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    private void assertTapOpens(int position, String link) {
        grid.getAdapter().getView(position, null, grid).performClick();
        // The shadow records startActivity calls instead of launching anything. If the click
        // started nothing, this returns null and the next line throws.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string must match character for character, including percent-encoding.
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void startShowsHomeGrid() {
        launch(null);
        // Running pending main-looper work lets layout happen, which is needed before the grid has
        // child views to count.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.isShown());
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void englishGrid() {
        launch("english");
        assertEquals(14, grid.getAdapter().getCount());
        assertTile(0, "Today Riyal Rate", R.drawable.riyal);
        assertTile(1, "Saudi Arab News", R.drawable.news);
        assertTile(2, "Iqama Check Online", R.drawable.iqama_check);
        assertTile(13, "Extend Visit Visa Insurance3", R.drawable.visa3);
    }

    @Test
    public void urduGrid() {
        launch("urdu");
        assertEquals(14, grid.getAdapter().getCount());
        assertTile(0, "اج کا ریال ریٹ", R.drawable.riyal);
        assertTile(13, "وزٹ ویزا انشورنس میں توسیع کریں 3", R.drawable.visa3);
    }

    @Test
    public void arabicGrid() {
        launch("arabic");
        assertEquals(12, grid.getAdapter().getCount());
        assertTile(0, "الاختيار أقامة", R.drawable.iqama_check);
        assertTile(11, "تمديد تأمين تأشيرة الزيارة 3", R.drawable.visa3);
    }

    @Test
    public void bengaliGridWhenLangUnsetOrOtherCase() {
        // "English" with a capital letter gets the same Bengali grid as no value, so the language
        // match is case-sensitive.
        for (String lang : new String[] {null, "English"}) {
            launch(lang);
            assertEquals(12, grid.getAdapter().getCount());
            assertTile(0, "ইকামা চেক করুন", R.drawable.iqama_check);
            assertTile(2, "ড্রাইভিং লাইসেন্স", R.drawable.driving);
        }
    }

    @Test
    public void tapOpensTileLink() {
        launch("english");
        assertTapOpens(0, "https://www.arablocal.com/exchange-rates");
        assertTapOpens(1, "https://www.urdunews.com/sections/%D8%B3%D8%B9%D9%88%D8%AF%DB%8C-%D8%B9%D8%B1%D8%A8");
        assertTapOpens(2, "https://www.mol.gov.sa/IndividualUser/BasicInfo.aspx");
        // Relaunching replaces the activity and grid fields, so the following taps go to the new
        // grid's adapter and the new activity's record.
        launch(null);
        assertTapOpens(0, "https://www.mol.gov.sa/IndividualUser/BasicInfo.aspx");
        assertTapOpens(11, "https://www.tawuniya.com.sa/en/individual/products/visit-visa-extension-insurance");
    }

    @Test
    public void bannerAdIsRequested() {
        launch(null);
        // AdView keeps the request passed to loadAd, so a non-null value shows that the fragment
        // requested an ad.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getRequest());
    }
}
