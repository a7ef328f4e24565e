/*
 * Robolectric tests of the home screen and of the list and exit screens it opens. setUp builds a
 * fresh ActivityMain for each test. The helpers trigger a click, a back press or a menu pick, then
 * return the next started intent, which is null when nothing was started. interstitial() and
 * waitForAd() let a test read the ad's loaded state and move the main looper past the stub's
 * delayed load.
 */
package com.lorvodor.ncfaralivanagiinguj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    private ActivityMain activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    /**
     * Reads the private mInterstitialAd field by reflection; if that field is renamed in
     * ActivityMain, getDeclaredField throws NoSuchFieldException at run time, not at compile time.
     */
    private InterstitialAd interstitial() throws Exception {
        Field field = ActivityMain.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    /**
     * Runs main-looper tasks that fall due within one second; the stub InterstitialAd sets loaded
     * in a task posted with a 1000 ms delay, so a shorter wait would leave isLoaded false.
     */
    private void waitForAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so each call sees only what
        // this tap started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent back() {
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens the menu from the ivmianhome view and clicks the item at index in the latest
     * AlertDialog; the asserts below map indexes 0 to 3 to share, store, account and policy.
     */
    private Intent menuItem(int index) {
        activity.findViewById(R.id.ivmianhome).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsItsViewsAndRequestsAnInterstitial() throws Exception {
        for (int id : new int[] {R.id.adView, R.id.btn_startapp, R.id.btn_moreapp,
                R.id.btn_shareapp, R.id.ivmianhome}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        waitForAd();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void startOpensListAtOnceWhileNoAdIsLoaded() {
        // No waitForAd has run, so the interstitial is not loaded and the click must go straight
        // to the list.
        Intent intent = tap(R.id.btn_startapp);
        assertEquals(ActivityList.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startShowsLoadedAdThenOpensListAndRequestsTheNext() throws Exception {
        waitForAd();
        Intent intent = tap(R.id.btn_startapp);
        assertEquals(ActivityList.class.getName(), intent.getComponent().getClassName());
        // The stub's show() clears loaded and calls onAdClosed at once, so the list intent already
        // exists here; loaded becoming true after a second wait shows that a new load was
        // requested.
        assertFalse(interstitial().isLoaded());
        waitForAd();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void moreAppsOpensStoreSearchOrToastsWithoutStore() {
        Intent intent = tap(R.id.btn_moreapp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/search?q=Example%20Studio",
                intent.getDataString());

        // With checkActivities(true), startActivity throws for intents that no activity resolves,
        // so the same tap reaches the app's fallback, starts nothing and shows a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tap(R.id.btn_moreapp));
        assertEquals("Unable to find Play Store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithRecommendation() {
        Intent chooser = tap(R.id.btn_shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Farali Vangi Recipe in Gujarati", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Let Me Recommended You\nFarali Vangi Recipe in Gujarati Application\n\n"
                + Global.store_link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemsOpenTheirLinksOrToastWithoutMarket() {
        Intent share = menuItem(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Global.share_string + Global.store_link,
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Global.store_link, menuItem(1).getDataString());
        assertEquals(Global.account_string, menuItem(2).getDataString());
        assertEquals(Global.policy_link, menuItem(3).getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        // The expected toast text begins with a space, and the assert must match it exactly.
        assertNull(menuItem(1));
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listShowsOneRowPerRecipe() {
        // The list is built from the intent that the start button produced, the same way the app
        // launches it.
        ActivityList list = Robolectric.buildActivity(ActivityList.class,
                tap(R.id.btn_startapp)).setup().get();
        String[] recipes = list.getResources().getStringArray(R.array.recipes);
        ListView rows = list.findViewById(R.id.lv_recipes);
        assertEquals(recipes.length, rows.getCount());
        // getChildAt(0) is only present because setup() laid the list out; the assert checks the
        // getView text from ActivityList.
        assertEquals(recipes[0], ((TextView) rows.getChildAt(0)).getText().toString());
    }

    @Test
    public void backOpensExitScreenAndFinishesHome() {
        Intent intent = back();
        assertEquals(ActivityExit.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitYesLeavesAndNoReturnsHome() {
        // Each exit screen is built from its own back() intent; Yes must finish without starting
        // anything, which is why a null next intent is asserted.
        ActivityExit yes = Robolectric.buildActivity(ActivityExit.class, back()).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
        assertNull(shadowOf(yes).getNextStartedActivity());

        ActivityExit no = Robolectric.buildActivity(ActivityExit.class, back()).setup().get();
        no.findViewById(R.id.btn_no).performClick();
        Intent intent = shadowOf(no).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        assertTrue(no.isFinishing());
    }
}
