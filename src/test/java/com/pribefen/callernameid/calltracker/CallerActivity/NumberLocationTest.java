/*
 * Drives the number lookup under Robolectric, from the home screen's buttons through the search,
 * details and map screens. searchFor types a number and clicks find. openDetails then takes the
 * intent that the click started, checks that it targets the details screen and builds that screen
 * from it, so the two helpers chain one screen into the next. One test skips the search screen: it
 * sets that screen's static country code and number fields and builds the details screen with no
 * intent.
 */
package com.pribefen.callernameid.calltracker.CallerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.Activity.RS_HomeActivity;
import com.pribefen.callernameid.calltracker.BlockCall.MainActivity;
import com.pribefen.callernameid.calltracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NumberLocationTest {

    /**
     * The main looper is idled after setup so that work posted while the screen starts runs before
     * the field is filled and find is clicked. The activity is returned so the caller can read the
     * intent the click started, or see that there is none.
     */
    private static RS_Search_NumberActivity searchFor(String number) {
        RS_Search_NumberActivity search = Robolectric.buildActivity(RS_Search_NumberActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.mobile_number)).setText(number);
        search.findViewById(R.id.find).performClick();
        return search;
    }

    /**
     * The click must already have started an activity, or the intent here is null and getComponent
     * fails. getNextStartedActivity removes the intent from the shadow's queue, so calling this
     * twice on one search screen does not see the same intent again.
     */
    private static RS_UserMapDetailsActivity openDetails(RS_Search_NumberActivity search) {
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(RS_UserMapDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RS_UserMapDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void homeOpensTheSearchAndTheCallBlocker() {
        RS_HomeActivity home = Robolectric.buildActivity(RS_HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_search).performClick();
        // Each getNextStartedActivity call takes the oldest queued intent off the queue, so the
        // second assertion sees only the block button's intent.
        assertEquals(RS_Search_NumberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_block).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownSeriesShowsOperatorAndRegionAndItsMap() {
        // The series 9810012345 is expected to resolve to the airtel operator image and the region
        // Delhi.
        RS_UserMapDetailsActivity details = openDetails(searchFor("9810012345"));
        ImageView operator = details.findViewById(R.id.network_provider);
        assertEquals(R.drawable.airtel, shadowOf(operator.getDrawable()).getCreatedFromResId());
        assertEquals("Delhi", ((TextView) details.findViewById(R.id.location)).getText().toString());

        // The map button is expected to pass the shown region on as the "region" extra. The map
        // screen built from that intent shows the region and loads map_url formatted with it.
        details.findViewById(R.id.show_map).performClick();
        Intent mapIntent = shadowOf(details).getNextStartedActivity();
        assertEquals("Delhi", mapIntent.getStringExtra("region"));
        RS_MapActivity map = Robolectric.buildActivity(RS_MapActivity.class, mapIntent).setup().get();
        assertEquals("Delhi", ((TextView) map.findViewById(R.id.region_name)).getText().toString());
        // The expected address is formatted from the same string resource with "Delhi", so the
        // test does not depend on the resource's text.
        assertEquals(map.getString(R.string.map_url, "Delhi"), shadowOf((WebView) map.findViewById(R.id.map_view)).getLastLoadedUrl());

        // For the region "Noregion" the map screen is expected to show the no_region text and load
        // no page, so getLastLoadedUrl stays null.
        map = Robolectric.buildActivity(RS_MapActivity.class, new Intent().putExtra("region", "Noregion")).setup().get();
        assertEquals(map.getString(R.string.no_region), ((TextView) map.findViewById(R.id.region_name)).getText().toString());
        assertNull(shadowOf((WebView) map.findViewById(R.id.map_view)).getLastLoadedUrl());
    }

    @Test
    public void codeOneShowsTheUnitedStatesAndItsMap() {
        // These are static fields, and the details screen below is built without an intent, so it
        // can only take country code 1 and number 2025 from them. It is expected to show "United
        // States".
        RS_Search_NumberActivity.selectedCountryCode = "1";
        RS_Search_NumberActivity.enteredNumber = "2025";
        RS_UserMapDetailsActivity details = Robolectric.buildActivity(RS_UserMapDetailsActivity.class).setup().get();
        assertEquals("United States", ((TextView) details.findViewById(R.id.location)).getText().toString());
        details.findViewById(R.id.show_map).performClick();
        assertEquals("United States", shadowOf(details).getNextStartedActivity().getStringExtra("region"));
    }

    @Test
    public void unknownSeriesShowsTheInvalidNumberDialogAndShortInputOpensNothing() {
        // The seven digits 1234567 still get past the search screen and open the details screen.
        // That screen is expected to show the invalid-number dialog and to finish once its
        // positive button is clicked.
        RS_UserMapDetailsActivity details = openDetails(searchFor("1234567"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid location number", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the button click posted before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());

        // Four digits, 9810, are expected to start no activity at all.
        assertNull(shadowOf(searchFor("9810")).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheSearchScreen() {
        RS_Search_NumberActivity search = Robolectric.buildActivity(RS_Search_NumberActivity.class).setup().get();
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }
}
