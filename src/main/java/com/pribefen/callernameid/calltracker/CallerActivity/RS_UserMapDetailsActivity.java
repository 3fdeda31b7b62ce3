/*
 * Shows what the lookup database holds for the number and calling code kept in
 * RS_Search_NumberActivity's static fields enteredNumber and selectedCountryCode: a carrier icon,
 * a location label, and a button that opens RS_MapActivity with a "region" extra. onCreate wires
 * both buttons, opens SearchHelper, runs getNumberDetails with those two static values, and hands
 * the resulting cursor to Load_Details. Load_Details fills the icon from column 3 and the label
 * from column 4, or from a fixed table of country names keyed by calling code. The same cursor
 * stays open so the map button can read column 4 later, and onDestroy closes the cursor before the
 * helper. A result of 0 from Load_Details brings up an alert that leaves the screen, and any
 * exception while loading finishes the activity.
 */
package com.pribefen.callernameid.calltracker.CallerActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;

import database.SearchHelper;

/**
 * Using this class We will display uses all kind of map details of number selected and their Region and Provider Details
 */
public class RS_UserMapDetailsActivity extends Activity {
    /**
     * Button that starts RS_MapActivity. Its click handler reads numberCursor, so it relies on
     * onCreate having assigned the cursor before the user can tap it. onCreate returns before any
     * tap is delivered, so the assignment is in place by then.
     */
    public Button showMapButton;
    /**
     * Result of the one getNumberDetails query made in onCreate. The code reads column 3 as a
     * carrier name and column 4 as a location or region text. Load_Details reads it, the map
     * button reads it again later, and onDestroy closes it. No other method reassigns it, so every
     * reader sees the same row set for the life of the screen.
     */
    public Cursor numberCursor;
    /**
     * Database helper opened once in onCreate through createDataBase and then openDataBase, before
     * the query that produces numberCursor. It stays open until onDestroy, where it is closed
     * after the cursor it produced.
     */
    public SearchHelper dbHelper;
    /**
     * Label for the place name. Load_Details sets it either to column 4 of the first row or to a
     * fixed country name chosen by calling code. For some codes it is left as laid out.
     */
    public TextView locationText;
    /**
     * backButton only finishes the screen. networkProviderIcon receives a carrier drawable when
     * column 3 names a known carrier, and the notavailable drawable in the fallback cases
     * Load_Details handles.
     */
    public ImageView backButton, networkProviderIcon;

    /**
     * Builds the whole screen in one pass. It sets the layout, registers the listeners, finds the
     * views Load_Details writes to, opens the database and runs the query, then fills the views.
     * It shows an alert only when Load_Details reports 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Android requires, before the window and content
        // are touched.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are resolved by the findViewById calls below. Every lookup
        // in this method depends on this call coming first.
        setContentView(R.layout.rs_activity_user_map_details);
        // Requests the full-screen window flag, which hides the status bar while this screen is
        // shown. It is passed as both the value and the mask, so only this one flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The back control is an ImageView with a click listener rather than a Button.
        backButton = findViewById(R.id.fback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this activity and returns to whatever screen started it. The resulting
                // onDestroy is where the cursor and helper are closed.
                finish();
            }
        });
        // The map button is wired before the query runs. The handler's use of numberCursor is safe
        // because the click can only arrive after onCreate has finished assigning it.
        showMapButton = findViewById(R.id.show_map);
        // Chooses the "region" text for RS_MapActivity. It uses the database row when the query
        // found one; otherwise it uses a fixed name picked from selectedCountryCode.
        showMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows exist: the region comes from column 4 of the cursor's current row.
                // Load_Details moves to the first row for codes 91, 92, 64, 60, 57, 44, 39 and 98
                // when rows exist, so for those codes the row read here is the same one whose
                // column 4 may have been shown on screen.
                if (numberCursor.getCount() > 0) {
                    // The extra key "region" is the only data handed to RS_MapActivity. Its value
                    // is the raw column text, passed through unchanged, for example a place name
                    // stored with the number's prefix.
                    startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", numberCursor.getString(4)));
                } else {

                    // No rows: an else-if chain over selectedCountryCode picks a hard-coded region
                    // name. Each test is tried top to bottom and the first hit starts the
                    // activity, so at most one activity is started per tap. The table mirrors the
                    // label table in Load_Details; a code added or renamed in one should be kept
                    // in step with the other so the label and the map region agree.
                    if (RS_Search_NumberActivity.selectedCountryCode == "91") {
                        // The name sent for code 91 is upper case "INDIA". Whatever RS_MapActivity
                        // does with the region text receives it exactly as written here.
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "INDIA"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "98") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Iran"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "39") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Italy"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "92") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Pakistan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "44") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "UK"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "57") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Columbia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "60") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Malaysia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "64") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "New Zealand"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "840") {
                        // The name sent for code 840 is "Abkhazia", taken as written in this
                        // table.
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Abkhazia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "93") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Afghanistan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "358") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Aland Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "355") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Albania"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "213") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Algeria"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        // Code 1 first matches here. The code cannot tell the code-1 places apart,
                        // so every one of them, such as Anguilla, Bahamas and Canada, sends its
                        // main country, United States.
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "United States"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "376") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Andorra"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "244") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Angola"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Anguilla"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "672") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Antarctica"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Antigua and Barbuda"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "54") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Argentina"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "374") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Armenia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "297") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Aruba"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "247") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ascension"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "61") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Australia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "672") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Australian External Territories"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "43") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Austria"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "994") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Azerbaijan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bahamas"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "973") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bahrain"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "880") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bangladesh"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Barbados"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Barbuda"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "375") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Belarus"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "32") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Belgium"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "501") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Belize"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "229") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Benin"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bermuda"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "975") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bhutan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "591") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bolivia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "599") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bonaire"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "387") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bosinia and Herzegovina"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "267") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Botswana"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "55") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Brazil"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "246") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "British indian ocean Trritory"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "British Virgin Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "673") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Brunei"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "359") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Bulgaria"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "226") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Burkina Faso"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "95") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Burma"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "257") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Burundi"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "855") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cambodia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "237") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cameroon"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Canada"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "238") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cape Verde"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "599") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Caribbean Netherlands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cayman Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "236") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Central African Republic"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "235") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Chad"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "64") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Chatham Island, New Zealand"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "56") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Chile"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "86") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "China"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "61") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Christmas Island"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "891") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cocos(Keeling) Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "57") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Colombia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "269") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Comoros"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "242") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Congo"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "243") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Congo, Democratic Republic of the (Zaire)"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "682") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cook Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "506") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Costa Rica"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "225") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cote d'Ivoire"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "385") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Croatia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "53") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cuba"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "53") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guantanamo Bay"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "599") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Curacao"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "357") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Cyprus"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "420") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Czech Republic"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "243") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Democratic Republic of the congo"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "45") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Denmark"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "246") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Diego Garcia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "253") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Djibouti"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Dominica"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Dominican Republic"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "670") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "East Timor"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "56") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Easter Island"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "593") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ecuador"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "20") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Egypt"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "503") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "El salvador"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "8812") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ellipso"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "88213") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "EMSAT"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "240") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Equatorial Guinea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "291") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Eritrea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "372") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Estonia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "251") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ethiopia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "500") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Falkland islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "298") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Faroe Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "679") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Fiji"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "358") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Finland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "33") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "France"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "599") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "French Antilles"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "594") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "French Guiana"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "689") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "French Polynesia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "241") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Gabon"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "220") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Gambia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "970") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Gaza Strip"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "995") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Georgia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "49") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Germany"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "233") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ghana"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "350") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Gibraltar"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "30") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Greece"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "299") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Greenland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Grenada"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "590") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guadeloupe"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guam"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "502") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guatemala"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "44") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guernsey"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "224") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guinea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "245") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guinea-Bissau"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "592") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Guyana"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "509") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Haiti"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "379") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Holy See(Vatican City"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "504") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Honduras"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "852") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Hong Kong"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "36") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Hungary"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "354") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Iceland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "62") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Indonesia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "964") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Iraq"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "353") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ireland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "44") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Isle of Man"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "972") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Israel"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "225") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ivory Coast"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Jamaica"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "81") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Japan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "44") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Jersey"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "962") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Jordan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "7") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kazakhstan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "254") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kenya"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "686") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kiribati"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "383") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kosovo"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "965") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kuwait"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "996") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Kyrgyzstan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "856") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Laos"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "371") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Latvia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "961") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Lebanon"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "266") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Lesotho"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "231") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Liberia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "218") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Libya"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "423") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Liechtenstein"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "370") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Lithuania"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "352") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Luxembourg"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "853") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Macau"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "389") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Macedonia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "261") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Madagascar"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "265") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Malawi"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "960") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Maldives"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "223") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mali"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "356") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Malta"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "692") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Marshall Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "596") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Martinique"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "222") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mauritania"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "230") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mauritius"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "262") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mayotte"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "52") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mexico"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "691") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Micronesia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "808") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Midway Island"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "USA"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "373") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Moldova"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "377") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Monaco"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "976") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mongolia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "382") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Montenegro"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Montserrat"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "212") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Morocco"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "258") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Mozambique"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "264") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Namibia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "674") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nauru"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "977") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nepal"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "31") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Netherlands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nevis"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "687") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "New Caledonia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "505") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nicaragua"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "227") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Niger"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "234") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nigeria"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "683") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Niue"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "672") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Norfolk island"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "850") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "North Korea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Nothan Mariana Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "47") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Norway"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "968") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Oman"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "680") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Palau"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "970") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Palestine"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "507") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Panama"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "675") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Papua New Guinea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "595") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Paruguay"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "51") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Peru"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "63") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Philippines"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "64") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Pitcairn islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "48") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Poland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "351") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Portugal"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Puerto Rico"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "974") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Qatar"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "242") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Republic of the congo"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "40") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Romania"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "7") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Russia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "250") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Rwanda"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "599") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saba"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "590") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Barthelemy"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "290") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Helena"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Kitts and Nevis"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Lucia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "590") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Martin"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "508") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Pierre and Miquelon"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saint Vincent and the Grenadines"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "685") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Samoa"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "378") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "San Marino"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "239") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Sao Tome and Principe"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "966") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Saudi Arabia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "221") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Senegal"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "381") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Serbia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "248") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Seychelles"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "232") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Sierra Leone"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "65") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Singapore"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "421") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Slovakia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "386") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Slovenia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "677") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Solomon islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "252") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Somalia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "27") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "South Africa"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "82") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "South Korea"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "7") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "South Ossetia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "211") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "South Sudan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "34") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Spain"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "94") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Sri Lanka"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "249") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Sudan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "597") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Suriname"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "47") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Svalbard"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "268") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Swaziland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "46") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Sweden"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "41") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Switzerland"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "963") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Syria"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "886") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Taiwan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "992") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tajikistan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "255") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tanzania"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "66") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Thailand"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "670") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Timor-Leste"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "228") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Togo"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "690") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tokelau"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "676") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tonga"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Trinidad and Tobago"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "290") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tristan da Cunha"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "216") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tunisia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "90") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Turkey"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "993") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Turkmenistan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Turks and Caicos Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "688") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Tuvalu"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "256") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Uganda"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "380") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Ukraine"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "971") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "United Arab Emirates"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "44") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "United Kingdom"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "United States"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "598") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Uruguay"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "1") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "US Virgin Islands"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "998") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Uzbekistan"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "678") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Vanuatu"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "58") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Venezuela"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "84") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Vietnam"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "808") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Wake Island, USA"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "681") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Wallis and Futuna"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "970") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "West Bank"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "967") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Yemen"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "260") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Zambia"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "255") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Zanzibar"));
                    } else if (RS_Search_NumberActivity.selectedCountryCode == "263") {
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Zimbabwe"));
                    } else {
                        // Fallback for any selectedCountryCode that no branch above picks,
                        // including null: the region sent is the literal text "Noregion". This
                        // means a tap with no rows still opens RS_MapActivity.
                        startActivity(new Intent(getApplicationContext(), RS_MapActivity.class).putExtra("region", "Noregion"));
                    }


                }
            }
        });

        // The icon and label must be looked up before Load_Details runs, because it writes to both
        // views.
        networkProviderIcon = findViewById(R.id.network_provider);
        locationText = findViewById(R.id.location);
        // The helper is built with the application context and kept in a field so onDestroy can
        // close it.
        dbHelper = new SearchHelper(getApplicationContext());
        // createDataBase runs before openDataBase on every start of this screen. The query on the
        // next lines needs both to have completed, and an exception here is outside the try below.
        dbHelper.createDataBase();
        // The database must be open before getNumberDetails is called. It stays open for the
        // cursor's whole life.
        dbHelper.openDataBase();
        // Both inputs come from static fields of RS_Search_NumberActivity, so they must hold the
        // number and calling code to look up before this activity is created. The returned cursor
        // is kept in the field and not closed here, because the map button reads it after onCreate
        // returns.
        numberCursor = dbHelper.getNumberDetails(RS_Search_NumberActivity.enteredNumber, RS_Search_NumberActivity.selectedCountryCode);
        // The try covers Load_Details and the alert set-up. A failure in either ends the screen
        // through the catch instead of leaving half-filled views.
        try {
            // Load_Details returns 0 only when the code is "91" and the query found no rows. Every
            // other path returns 1.
            int status = Load_Details();
            // Status 0 is the Indian-number case with no data: the screen is not usable, so an
            // alert explains this and then leaves.
            if (status == 0) {
                // The builder uses the activity itself as its context, which a dialog window
                // needs.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle("location");
                builder.setMessage("Please enter a Valid location number");

                // The OK handler both closes the dialog and leaves the screen. Cancelling alone
                // would leave an empty detail view behind.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // onBackPressed is not overridden in this class, so Activity's default
                        // runs and finishes this screen. That in turn triggers onDestroy and
                        // closes the cursor and helper.
                        RS_UserMapDetailsActivity.this.onBackPressed();
                    }
                });
                // The dialog is built and shown at the end of onCreate. The activity stays visible
                // underneath until OK is pressed.
                AlertDialog alert = builder.create();
                alert.show();


            }
        } catch (Exception e) {
            // Any exception from Load_Details or the alert set-up closes the screen without a
            // message. Examples are a null selectedCountryCode reaching equalsIgnoreCase, or a
            // null column 3 in the first row for a code whose branch compares it.
            finish();
        }
    }

    /**
     * Releases the database resources opened in onCreate, whichever way the screen was left: the
     * back control, the alert's OK button, or the catch in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map button reads numberCursor while the screen lives, so it is closed only here.
        numberCursor.close();
        // The helper is closed after the cursor it produced, so the cursor is never left open on a
        // closed database.
        dbHelper.close();
    }

    /**
     * load map details of Number Selected by user and display details of provider and region
     *
     * @return 0 when no details were found for an Indian number, 1 otherwise
     */
    private int Load_Details() {

        // Branches on selectedCountryCode with equalsIgnoreCase. For digit strings this is the
        // same as exact equality. The first matching branch wins and the rest are skipped. Codes
        // 91, 92, 64, 60, 57, 44, 39 and 98 come first and use the cursor. Every later code only
        // sets a fixed label.
        if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("91")) {

            // The 91 branch is the only one that can return 0. With rows it fills both views from
            // the first row; with none it reports 0 so onCreate shows the alert.
            if (numberCursor.getCount() > 0) {
                // The entered number is checked for null only here. The query has already run with
                // the same value in onCreate.
                if (RS_Search_NumberActivity.enteredNumber != null) {
                    // Moves to the first row before any getString call. It also leaves the cursor
                    // on that row for the map button, which reads column 4 without moving.
                    numberCursor.moveToFirst();
                    // Column 3 is the carrier name, compared without regard to case. For example
                    // "AIRTEL", "Airtel" and "airtel" all pick the airtel drawable. Each check
                    // reads the column again, and the first name that matches decides the icon.
                    if (numberCursor.getString(3).equalsIgnoreCase("idea")) {
                        networkProviderIcon.setImageResource(R.drawable.idea);
                    } else if (numberCursor.getString(3).equalsIgnoreCase("airtel")) {
                        networkProviderIcon.setImageResource(R.drawable.airtel);
                    } else if (numberCursor.getString(3).equalsIgnoreCase("Jio")) {
                        networkProviderIcon.setImageResource(R.drawable.jio);
                    } else if (numberCursor.getString(3).equalsIgnoreCase("vodafone")) {
                        networkProviderIcon.setImageResource(R.drawable.vodafone);
                    } else if (numberCursor.getString(3).equalsIgnoreCase("aircel")) {
                        networkProviderIcon.setImageResource(R.drawable.aircel);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                        // RELIANCE CDMA and the later RELIANCE GSM check both use the relliance
                        // drawable, so the two carrier names look the same on screen.
                        networkProviderIcon.setImageResource(R.drawable.relliance);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        // Because checks run top to bottom, CELLONE GSM is matched here and shows
                        // the bsnl drawable. The later CELLONE GSM check with cellone_n comes
                        // after this one.
                        networkProviderIcon.setImageResource(R.drawable.bsnl);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                        networkProviderIcon.setImageResource(R.drawable.loop);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                        networkProviderIcon.setImageResource(R.drawable.tataindicom);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("DATACOM")) {
                        networkProviderIcon.setImageResource(R.drawable.datacom);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                        networkProviderIcon.setImageResource(R.drawable.etisalat);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                        networkProviderIcon.setImageResource(R.drawable.dolphin_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                        networkProviderIcon.setImageResource(R.drawable.relliance);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("UNINOR")) {
                        networkProviderIcon.setImageResource(R.drawable.uninor);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("S TEL")) {
                        networkProviderIcon.setImageResource(R.drawable.stel_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                        networkProviderIcon.setImageResource(R.drawable.mts);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                        networkProviderIcon.setImageResource(R.drawable.docomo);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        networkProviderIcon.setImageResource(R.drawable.cellone_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                        networkProviderIcon.setImageResource(R.drawable.ping_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("SPICE")) {
                        networkProviderIcon.setImageResource(R.drawable.spice_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                        networkProviderIcon.setImageResource(R.drawable.t24_n);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                        networkProviderIcon.setImageResource(R.drawable.virgin);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("WIND")) {
                        // From here on, carrier names also used by the other countries' branches
                        // below are accepted for a code-91 lookup too. A row carrying any of them
                        // still gets its matching icon.
                        networkProviderIcon.setImageResource(R.drawable.wind);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("H3G")) {
                        networkProviderIcon.setImageResource(R.drawable.h3g);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("Mobilink")) {
                        networkProviderIcon.setImageResource(R.drawable.mobilink);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("Zong")) {
                        networkProviderIcon.setImageResource(R.drawable.zong);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                        networkProviderIcon.setImageResource(R.drawable.scom);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                        networkProviderIcon.setImageResource(R.drawable.ilse);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("Comcel")) {
                        networkProviderIcon.setImageResource(R.drawable.comcel);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("DiGi")) {
                        networkProviderIcon.setImageResource(R.drawable.digi);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("RighTel")) {
                        networkProviderIcon.setImageResource(R.drawable.rightel);

                    } else if (numberCursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                        networkProviderIcon.setImageResource(R.drawable.irn);

                    } else {
                        // A carrier name not in the list above still returns 1 with the
                        // not-available icon, and the location text is still shown.
                        networkProviderIcon.setImageResource(R.drawable.notavailable);

                    }
                    // The label shows column 4 of the first row as stored, with no fixed country
                    // name. For example, a row holding a circle name shows that text instead of
                    // "India".
                    locationText.setText(numberCursor.getString(4));
                    // Rows found for code 91: success, so no alert is shown.
                    return 1;

                } else {
                    // With a null entered number the icon is set to the idea drawable and no
                    // location is written. The label keeps whatever the layout gave it.
                    networkProviderIcon.setImageResource(R.drawable.idea);
                    return 1;

                }

            } else {

                // Code 91 with no rows: the only 0 result, which makes onCreate show the "Please
                // enter a Valid location number" alert.
                return 0;


            }

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("92")) {
            // For code 92 the label is the fixed text "Pakistan" and is never taken from column 4.
            // It is set before the row check, so it shows even when the query found nothing.
            locationText.setText("Pakistan");

            // Only three Pakistani carrier names have icons. Any other name, or no row at all,
            // gets the not-available icon.
            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                if (numberCursor.getString(3).equalsIgnoreCase("Mobilink")) {
                    networkProviderIcon.setImageResource(R.drawable.mobilink);
                } else if (numberCursor.getString(3).equalsIgnoreCase("Zong")) {
                    networkProviderIcon.setImageResource(R.drawable.zong);

                } else if (numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                    networkProviderIcon.setImageResource(R.drawable.scom);

                } else {
                    networkProviderIcon.setImageResource(R.drawable.notavailable);

                }

            } else {
                networkProviderIcon.setImageResource(R.drawable.notavailable);

            }
            // Code 92 returns 1 whether or not rows were found, so a missing number never triggers
            // the alert for this code.
            return 1;
        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("64")) {
            // The code-64 label is fixed text set before the row check, as for Pakistan. Column 4
            // is not shown for this code.
            locationText.setText("New  Zealand");

            // With rows, only a "Vodafone" carrier changes the icon; any other carrier leaves the
            // icon as the layout set it. With no rows, this branch does not return, so control
            // reaches the shared not-available step at the end of the method.
            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                if (numberCursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    networkProviderIcon.setImageResource(R.drawable.vodafone);

                }
                // Returning here skips the shared not-available step at the end. For example, code
                // 64 with a carrier other than Vodafone shows no not-available icon.
                return 1;
            }
        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("60")) {
            // Same pattern as code 64: a fixed label, then an icon only for a "DiGi" carrier when
            // rows exist.
            locationText.setText("Malaysia");

            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                if (numberCursor.getString(3).equalsIgnoreCase("DiGi")) {
                    networkProviderIcon.setImageResource(R.drawable.digi);

                }
                // Rows found: return without the shared not-available step. With no rows, control
                // falls through to that step and the icon becomes notavailable.
                return 1;
            }

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("57")) {
            // Code 57 shows the fixed label "Columbia" as written here. The map button sends the
            // same text for this code when no rows exist.
            locationText.setText("Columbia");

            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                // Only "Comcel" has an icon for this code. Other carriers leave the layout's icon
                // in place because of the early return below.
                if (numberCursor.getString(3).equalsIgnoreCase("Comcel")) {
                    networkProviderIcon.setImageResource(R.drawable.comcel);

                }
                return 1;
            }

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("44")) {
            // For code 44 the label is "United Kingdom" regardless of the row. Column 4 is not
            // used here.
            locationText.setText("United Kingdom");

            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                // The "Isle of Man" carrier name is the only one with an icon under code 44.
                if (numberCursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                    networkProviderIcon.setImageResource(R.drawable.ilse);

                }
                // With rows, return early and keep the icon as set or as laid out. With none,
                // control falls through to the not-available step at the end.
                return 1;
            }

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("39")) {
            // Italy has four recognised carrier names, the most among the fixed-label codes.
            locationText.setText("Italy");

            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                if (numberCursor.getString(3).equalsIgnoreCase("WIND")) {
                    networkProviderIcon.setImageResource(R.drawable.wind);

                } else if (numberCursor.getString(3).equalsIgnoreCase("TIM")) {
                    networkProviderIcon.setImageResource(R.drawable.notavailable);

                } else if (numberCursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    networkProviderIcon.setImageResource(R.drawable.vodafone);

                } else if (numberCursor.getString(3).equalsIgnoreCase("H3G")) {
                    networkProviderIcon.setImageResource(R.drawable.h3g);

                }
                // Any other Italian carrier leaves the icon unchanged, because the return skips
                // the shared not-available step.
                return 1;

            }
        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("98")) {
            // The fixed "Iran" text is only a default. Further down it is replaced by column 4
            // when rows exist.
            locationText.setText("Iran");

            // The carrier icon is chosen first. A row with an unlisted carrier, or no row at all,
            // gets the not-available icon.
            if (numberCursor.getCount() > 0) {
                numberCursor.moveToFirst();
                if (numberCursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                    networkProviderIcon.setImageResource(R.drawable.irn);
                } else if (numberCursor.getString(3).equalsIgnoreCase("RighTel")) {
                    networkProviderIcon.setImageResource(R.drawable.rightel);

                } else if (numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                    networkProviderIcon.setImageResource(R.drawable.scom);

                } else {
                    networkProviderIcon.setImageResource(R.drawable.notavailable);

                }

            } else {
                networkProviderIcon.setImageResource(R.drawable.notavailable);

            }

            // The row count is checked again for the label. With rows the fixed "Iran" is replaced
            // by the stored text; with none, "Iran" stays.
            if (numberCursor.getCount() > 0) {
                locationText.setText(numberCursor.getString(4));

            }
            // Code 98 returns 1 in every case, so the alert never appears for Iranian lookups.
            return 1;

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("840")) {
            // From here on each branch only sets a fixed country label. Control then drops out of
            // the chain to the shared step at the end, which sets the not-available icon and
            // returns 1. The cursor is not read for these codes.
            locationText.setText("Abkhazia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("93")) {
            locationText.setText("Afghanistan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("358")) {
            locationText.setText("Aland Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("355")) {
            locationText.setText("Albania");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("213")) {
            locationText.setText("Algeria");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            // Code 1 first matches here, so every code-1 lookup shows its main country.
            locationText.setText("United States");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("376")) {
            // Codes are plain strings, so "376" here and the one-digit "1" branches are separate
            // entries with no numeric ordering or prefix matching. A code appears here only if it
            // is spelled exactly like one of these strings.
            locationText.setText("Andorra");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("244")) {
            locationText.setText("Angola");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Anguilla");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("672")) {
            locationText.setText("Antarctica");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Antigua and Barbuda");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("54")) {
            locationText.setText("Argentina");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("374")) {
            locationText.setText("Armenia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("297")) {
            locationText.setText("Aruba");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("247")) {
            locationText.setText("Ascension");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("61")) {
            // Code 61 shows "Australia". Placing a different name for 61 earlier in the chain
            // would change what every 61 lookup shows, because the first matching branch wins.
            locationText.setText("Australia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("672")) {
            locationText.setText("Australian External Territories");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("43")) {
            locationText.setText("Austria");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("994")) {
            locationText.setText("Azerbaijan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Bahamas");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("973")) {
            locationText.setText("Bahrain");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("880")) {
            locationText.setText("Bangladesh");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Barbados");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Barbuda");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("375")) {
            locationText.setText("Belarus");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("32")) {
            locationText.setText("Belgium");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("501")) {
            locationText.setText("Belize");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("229")) {
            locationText.setText("Benin");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Bermuda");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("975")) {
            locationText.setText("Bhutan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("591")) {
            locationText.setText("Bolivia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("599")) {
            locationText.setText("Bonaire");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("387")) {
            locationText.setText("Bosinia and Herzegovina");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("267")) {
            locationText.setText("Botswana");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("55")) {
            locationText.setText("Brazil");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("246")) {
            locationText.setText("British indian ocean Trritory");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("British Virgin Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("673")) {
            locationText.setText("Brunei");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("359")) {
            locationText.setText("Bulgaria");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("226")) {
            locationText.setText("Burkina Faso");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("95")) {
            locationText.setText("Burma");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("257")) {
            locationText.setText("Burundi");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("855")) {
            locationText.setText("Cambodia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("237")) {
            locationText.setText("Cameroon");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Canada");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("238")) {
            locationText.setText("Cape Verde");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("599")) {
            locationText.setText("Caribbean Netherlands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Cayman Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("236")) {
            locationText.setText("Central African Republic");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("235")) {
            locationText.setText("Chad");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("64")) {
            locationText.setText("Chatham Island, New Zealand");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("56")) {
            locationText.setText("Chile");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("86")) {
            locationText.setText("China");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("61")) {
            locationText.setText("Christmas Island");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("891")) {
            locationText.setText("Cocos(Keeling) Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("57")) {
            locationText.setText("Colombia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("269")) {
            locationText.setText("Comoros");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("242")) {
            locationText.setText("Congo");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("243")) {
            locationText.setText("Congo, Democratic Republic of the (Zaire)");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("682")) {
            locationText.setText("Cook Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("506")) {
            locationText.setText("Costa Rica");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("225")) {
            locationText.setText("Cote d'Ivoire");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("385")) {
            locationText.setText("Croatia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("53")) {
            locationText.setText("Cuba");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("53")) {
            locationText.setText("Guantanamo Bay");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("599")) {
            locationText.setText("Curacao");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("357")) {
            locationText.setText("Cyprus");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("420")) {
            locationText.setText("Czech Republic");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("243")) {
            locationText.setText("Democratic Republic of the congo");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("45")) {
            locationText.setText("Denmark");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("246")) {
            locationText.setText("Diego Garcia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("253")) {
            locationText.setText("Djibouti");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Dominica");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Dominican Republic");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("670")) {
            locationText.setText("East Timor");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("56")) {
            locationText.setText("Easter Island");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("593")) {
            locationText.setText("Ecuador");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("20")) {
            locationText.setText("Egypt");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("503")) {
            locationText.setText("El salvador");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("8812")) {
            locationText.setText("Ellipso");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("88213")) {
            locationText.setText("EMSAT");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("240")) {
            locationText.setText("Equatorial Guinea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("291")) {
            locationText.setText("Eritrea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("372")) {
            locationText.setText("Estonia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("251")) {
            locationText.setText("Ethiopia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("500")) {
            locationText.setText("Falkland islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("298")) {
            locationText.setText("Faroe Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("679")) {
            locationText.setText("Fiji");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("358")) {
            locationText.setText("Finland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("33")) {
            locationText.setText("France");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("599")) {
            locationText.setText("French Antilles");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("594")) {
            locationText.setText("French Guiana");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("689")) {
            locationText.setText("French Polynesia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("241")) {
            locationText.setText("Gabon");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("220")) {
            locationText.setText("Gambia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("970")) {
            locationText.setText("Gaza Strip");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("995")) {
            locationText.setText("Georgia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("49")) {
            locationText.setText("Germany");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("233")) {
            locationText.setText("Ghana");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("350")) {
            locationText.setText("Gibraltar");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("30")) {
            locationText.setText("Greece");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("299")) {
            locationText.setText("Greenland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Grenada");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("590")) {
            locationText.setText("Guadeloupe");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Guam");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("502")) {
            locationText.setText("Guatemala");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("44")) {
            locationText.setText("Guernsey");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("224")) {
            locationText.setText("Guinea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("245")) {
            locationText.setText("Guinea-Bissau");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("592")) {
            // Guyana shows its label like the branches around it.
            locationText.setText("Guyana");
            // Guyana returns here, before the shared step below, so its icon is left as the layout
            // gave it rather than set to notavailable.
            return 1;

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("509")) {
            locationText.setText("Haiti");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("379")) {
            locationText.setText("Holy See(Vatican City");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("504")) {
            locationText.setText("Honduras");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("852")) {
            locationText.setText("Hong Kong");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("36")) {
            locationText.setText("Hungary");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("354")) {
            locationText.setText("Iceland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("62")) {
            locationText.setText("Indonesia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("964")) {
            locationText.setText("Iraq");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("353")) {
            locationText.setText("Ireland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("44")) {
            locationText.setText("Isle of Man");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("972")) {
            locationText.setText("Israel");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("225")) {
            locationText.setText("Ivory Coast");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Jamaica");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("81")) {
            locationText.setText("Japan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("44")) {
            locationText.setText("Jersey");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("962")) {
            locationText.setText("Jordan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("7")) {
            locationText.setText("Kazakhstan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("254")) {
            locationText.setText("Kenya");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("686")) {
            locationText.setText("Kiribati");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("383")) {
            locationText.setText("Kosovo");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("965")) {
            locationText.setText("Kuwait");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("996")) {
            locationText.setText("Kyrgyzstan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("856")) {
            locationText.setText("Laos");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("371")) {
            locationText.setText("Latvia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("961")) {
            locationText.setText("Lebanon");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("266")) {
            locationText.setText("Lesotho");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("231")) {
            locationText.setText("Liberia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("218")) {
            locationText.setText("Libya");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("423")) {
            locationText.setText("Liechtenstein");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("370")) {
            locationText.setText("Lithuania");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("352")) {
            locationText.setText("Luxembourg");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("853")) {
            locationText.setText("Macau");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("389")) {
            locationText.setText("Macedonia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("261")) {
            locationText.setText("Madagascar");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("265")) {
            locationText.setText("Malawi");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("960")) {
            locationText.setText("Maldives");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("223")) {
            locationText.setText("Mali");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("356")) {
            locationText.setText("Malta");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("692")) {
            locationText.setText("Marshall Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("596")) {
            locationText.setText("Martinique");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("222")) {
            locationText.setText("Mauritania");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("230")) {
            locationText.setText("Mauritius");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("262")) {
            locationText.setText("Mayotte");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("52")) {
            locationText.setText("Mexico");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("691")) {
            locationText.setText("Micronesia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("808")) {
            locationText.setText("Midway Island");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("USA");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("373")) {
            locationText.setText("Moldova");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("377")) {
            locationText.setText("Monaco");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("976")) {
            locationText.setText("Mongolia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("382")) {
            locationText.setText("Montenegro");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Montserrat");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("212")) {
            locationText.setText("Morocco");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("258")) {
            locationText.setText("Mozambique");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("264")) {
            locationText.setText("Namibia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("674")) {
            locationText.setText("Nauru");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("977")) {
            locationText.setText("Nepal");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("31")) {
            locationText.setText("Netherlands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Nevis");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("687")) {
            locationText.setText("New Caledonia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("505")) {
            locationText.setText("Nicaragua");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("227")) {
            locationText.setText("Niger");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("234")) {
            locationText.setText("Nigeria");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("683")) {
            locationText.setText("Niue");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("672")) {
            locationText.setText("Norfolk island");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("850")) {
            locationText.setText("North Korea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Nothan Mariana Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("47")) {
            locationText.setText("Norway");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("968")) {
            locationText.setText("Oman");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("680")) {
            locationText.setText("Palau");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("970")) {
            locationText.setText("Palestine");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("507")) {
            locationText.setText("Panama");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("675")) {
            locationText.setText("Papua New Guinea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("595")) {
            locationText.setText("Paruguay");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("51")) {
            locationText.setText("Peru");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("63")) {
            locationText.setText("Philippines");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("64")) {
            locationText.setText("Pitcairn islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("48")) {
            locationText.setText("Poland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("351")) {
            locationText.setText("Portugal");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Puerto Rico");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("974")) {
            locationText.setText("Qatar");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("242")) {
            locationText.setText("Republic of the congo");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("40")) {
            locationText.setText("Romania");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("7")) {
            locationText.setText("Russia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("250")) {
            locationText.setText("Rwanda");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("599")) {
            locationText.setText("Saba");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("590")) {
            locationText.setText("Saint Barthelemy");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("290")) {
            locationText.setText("Saint Helena");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Saint Kitts and Nevis");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Saint Lucia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("590")) {
            locationText.setText("Saint Martin");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("508")) {
            locationText.setText("Saint Pierre and Miquelon");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Saint Vincent and the Grenadines");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("685")) {
            locationText.setText("Samoa");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("378")) {
            locationText.setText("San Marino");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("239")) {
            locationText.setText("Sao Tome and Principe");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("966")) {
            locationText.setText("Saudi Arabia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("221")) {
            locationText.setText("Senegal");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("381")) {
            locationText.setText("Serbia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("248")) {
            locationText.setText("Seychelles");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("232")) {
            locationText.setText("Sierra Leone");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("65")) {
            locationText.setText("Singapore");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("421")) {
            locationText.setText("Slovakia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("386")) {
            locationText.setText("Slovenia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("677")) {
            locationText.setText("Solomon islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("252")) {
            locationText.setText("Somalia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("27")) {
            locationText.setText("South Africa");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("82")) {
            locationText.setText("South Korea");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("7")) {
            locationText.setText("South Ossetia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("211")) {
            locationText.setText("South Sudan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("34")) {
            locationText.setText("Spain");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("94")) {
            locationText.setText("Sri Lanka");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("249")) {
            locationText.setText("Sudan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("597")) {
            locationText.setText("Suriname");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("47")) {
            locationText.setText("Svalbard");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("268")) {
            locationText.setText("Swaziland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("46")) {
            locationText.setText("Sweden");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("41")) {
            locationText.setText("Switzerland");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("963")) {
            locationText.setText("Syria");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("886")) {
            locationText.setText("Taiwan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("992")) {
            locationText.setText("Tajikistan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("255")) {
            locationText.setText("Tanzania");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("66")) {
            locationText.setText("Thailand");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("670")) {
            locationText.setText("Timor-Leste");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("228")) {
            locationText.setText("Togo");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("690")) {
            locationText.setText("Tokelau");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("676")) {
            locationText.setText("Tonga");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Trinidad and Tobago");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("290")) {
            locationText.setText("Tristan da Cunha");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("216")) {
            locationText.setText("Tunisia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("90")) {
            locationText.setText("Turkey");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("993")) {
            locationText.setText("Turkmenistan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("Turks and Caicos Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("688")) {
            locationText.setText("Tuvalu");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("256")) {
            locationText.setText("Uganda");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("380")) {
            locationText.setText("Ukraine");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("971")) {
            locationText.setText("United Arab Emirates");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("44")) {
            // This United Kingdom branch also sets the not-available icon itself, the same
            // drawable the shared step at the end would set.
            locationText.setText("United Kingdom");
            networkProviderIcon.setImageResource(R.drawable.notavailable);

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("United States");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("598")) {
            locationText.setText("Uruguay");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("1")) {
            locationText.setText("US Virgin Islands");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("998")) {
            locationText.setText("Uzbekistan");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("678")) {
            locationText.setText("Vanuatu");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("58")) {
            locationText.setText("Venezuela");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("84")) {
            locationText.setText("Vietnam");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("808")) {
            locationText.setText("Wake Island, USA");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("681")) {
            locationText.setText("Wallis and Futuna");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("970")) {
            locationText.setText("West Bank");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("967")) {
            locationText.setText("Yemen");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("260")) {
            locationText.setText("Zambia");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("255")) {
            locationText.setText("Zanzibar");

        } else if (RS_Search_NumberActivity.selectedCountryCode.equalsIgnoreCase("263")) {
            locationText.setText("Zimbabwe");

        } else {
            // unknown country code: nothing is shown
            return 1;
        }
        // branches without provider details show the not-available icon
        networkProviderIcon.setImageResource(R.drawable.notavailable);
        // Reached by every name-only branch except Guyana, and by the codes 64, 60, 57, 44 and 39
        // when their query found no rows. In all these cases the result is 1, so the alert is
        // never shown.
        return 1;
    }


}
