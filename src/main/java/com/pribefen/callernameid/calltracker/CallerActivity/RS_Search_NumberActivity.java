/*
 * Lets the user pick a dialing-code label from a spinner and type a phone number, then opens
 * RS_UserMapDetailsActivity once the typed number is longer than four characters, keeping only its
 * first four. onCreate inflates the layout, fills the spinner from countryCodes and wires two
 * listeners. The spinner listener turns the selected label into a bare digit string in
 * selectedCountryCode. The find button's listener stores the trimmed input in enteredNumber. Both
 * results go into public static fields rather than into the Intent, which carries no extras, so
 * every instance of this activity writes the same two values.
 */
package com.pribefen.callernameid.calltracker.CallerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.pribefen.callernameid.calltracker.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdHelper;

import util.SpinnerSelection;
import database.SearchHelper;

/**
 * An instance is usable only after onCreate has run. Before that, all four view and helper fields
 * are null and no listener is attached, so no spinner selection or tap is handled.
 */
public class RS_Search_NumberActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from R.id.find. A tap on it rereads mobileNumberInput and may start the
     * next screen.
     */
    public ImageView findButton;
    /**
     * Read on each tap of findButton. Its current text at that moment is what gets copied into
     * enteredNumber, so earlier edits matter only as far as they remain in the field.
     */
    public EditText mobileNumberInput;
    /**
     * Created and opened in onCreate once per activity instance. A recreated activity, for example
     * after rotation, builds a fresh helper and repeats createDataBase and openDataBase on it.
     */
    public SearchHelper searchHelper;
    /**
     * Bound to countryCodes through an ArrayAdapter. Its selection listener is the only code in
     * this class that writes selectedCountryCode.
     */
    public Spinner countryCodeSpinner;
    /**
     * Because it is static, there is one value for the whole process, shared by every instance of
     * this activity, and it outlives any single instance. It starts as null and changes only when
     * a listener branch runs. It holds digits without the leading plus, for example 91 for
     * "+91(India)".
     */
    public static String selectedCountryCode;
    /**
     * Static like selectedCountryCode and shared across instances. After each tap it holds the
     * input text, cut to four characters when the text is longer. For example, "9876543210"
     * becomes "9876", while "987" stays "987".
     */
    public static String enteredNumber;
    /**
     * Supplies the spinner's rows in array order. Its single entry is the same string that the
     * listener's first test passes to SpinnerSelection.isSelected. The adapter is built from this
     * array in onCreate, and nothing in this class notifies the adapter of later changes to the
     * array, so entries must be in place before onCreate runs.
     */
    public String[] countryCodes = {
            "+91(India)"};

    /**
     * super.onBackPressed() is not called here, so whether Back leaves this screen depends
     * entirely on InterstitialAdHelper.show(this).
     */
    @Override
    public void onBackPressed() {
       // Runs on every Back press. This class keeps no flag or counter, so repeated presses each
       // call show again with the same activity as argument.
       InterstitialAdHelper.show(this);
    }

    /**
     * Builds the whole screen in one pass: layout, fullscreen flag, spinner and its listener,
     * button and input lookups, database setup, then the click listener. All of it runs on the
     * main thread before the first frame is drawn, so the time the two database calls take adds
     * directly to the screen's start-up delay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // setContentView must run before any findViewById below; otherwise the lookups find no
        // views and the listener calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_search__number);
        // The fullscreen flag is set on this activity's window after the content view is attached.
        // It hides the status bar for this window only; other activities keep their own window
        // settings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The view with id country_code must be a Spinner in this layout, or the assignment throws
        // ClassCastException.
        countryCodeSpinner = findViewById(R.id.country_code);
        // ArrayAdapter built from a layout id and an array expects that layout's root view to be a
        // TextView. If it is not, the platform throws when the spinner asks for a row view. Each
        // row shows the element's toString, which for these strings is the label text itself.
        countryCodeSpinner.setAdapter(new ArrayAdapter(this, R.layout.rs_spinner_number_search, countryCodes));
        // The listener ignores the index and id it is given and instead asks SpinnerSelection
        // about one label after another. The first test that passes sets selectedCountryCode, and
        // the rest of the else-if chain is skipped. If no test passes, the field keeps whatever it
        // held before: null on a fresh process, or a code left by an earlier selection or an
        // earlier instance.
        countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Each label has the form plus sign, digits, then a name in parentheses, and each
                // branch stores only the digits as a string. Worked example: "+91(India)" stores
                // "91", and "+44(UK)" further down stores "44".
                if (SpinnerSelection.isSelected(countryCodeSpinner, "+91(India)")) {
                    selectedCountryCode = "91";
                }
                else if(SpinnerSelection.isSelected(countryCodeSpinner, "+98(Iran)")) {
                    // Order matters: branches run top to bottom, and only the first passing test
                    // has any effect. A second branch testing the same label text lower down could
                    // only matter if the earlier test returned false for it.
                    selectedCountryCode = "98";
                }
                else if(SpinnerSelection.isSelected(countryCodeSpinner, "+39(Italy)")) {
                    selectedCountryCode = "39";
                }
                else if(SpinnerSelection.isSelected(countryCodeSpinner, "+92(Pakistan)")) {
                    selectedCountryCode = "92";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(UK)")) {
                    // "+44(UK)" is one of several labels that store 44. Guernsey, Isle of Man,
                    // Jersey and "+44(United Kingdom)" further down store the same string, so
                    // selectedCountryCode alone cannot tell these places apart.
                    selectedCountryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+57(Columbia)")) {
                    // "+57(Columbia)" here and "+57(Colombia)" further down are different strings,
                    // each with its own branch. Both store 57, so either one yields the same
                    // result.
                    selectedCountryCode = "57";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+60(Malaysia)")) {
                    selectedCountryCode = "60";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(New Zealand)")) {
                    // New Zealand shares 64 with the Chatham Island and Pitcairn islands branches.
                    // All three leave the identical string in selectedCountryCode.
                    selectedCountryCode = "64";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+840(Abkhazia)")) {
                    // Stored codes differ in length. This one has three digits, the +1 labels
                    // store one, and the EMSAT branch stores five. Code that joins
                    // selectedCountryCode with a number therefore cannot assume a fixed width.
                    selectedCountryCode = "840";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+93(Afghanistan)")) {
                    selectedCountryCode = "93";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+358(Aland Islands)")) {
                    // Aland Islands and the Finland branch both store 358. Once the value is set,
                    // which of the two labels was picked is lost.
                    selectedCountryCode = "358";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+355(Albania)")) {
                    selectedCountryCode = "355";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+213(Algeria)")) {
                    selectedCountryCode = "213";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(American Samoa)")) {
                    // American Samoa stores 1, the same value as Anguilla, Bahamas, Canada,
                    // Jamaica, the USA labels and the other +1 labels. Many different selections
                    // therefore end in the identical one-character string.
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+376(Andorra)")) {
                    selectedCountryCode = "376";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+244(Angola)")) {
                    selectedCountryCode = "244";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Anguilla)")) {
                    // Same-valued branches are not merged, apart from the few pairs joined with
                    // ||. Each +1 label therefore has its own isSelected call wherever it sits in
                    // the chain.
                    selectedCountryCode = "1";

                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Antarctica)")) {
                    // 672 is shared by Antarctica, Australian External Territories and Norfolk
                    // island. Each of the three is a separate branch that stores the same three
                    // digits.
                    selectedCountryCode = "672";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Antigua and Barbuda)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+54(Argentina)")) {
                    selectedCountryCode = "54";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+374(Armenia)")) {
                    selectedCountryCode = "374";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+297(Aruba)")) {
                    selectedCountryCode = "297";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+247(Ascension)")) {
                    selectedCountryCode = "247";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+61(Australia)")) {
                    // Australia shares 61 with the Christmas Island branch further down.
                    selectedCountryCode = "61";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Australian External Territories)")) {
                    selectedCountryCode = "672";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+43(Austria)")) {
                    selectedCountryCode = "43";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+994(Azerbaijan)")) {
                    selectedCountryCode = "994";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Bahamas)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+973(Bahrain)")) {
                    selectedCountryCode = "973";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+880(Bangladesh)")) {
                    selectedCountryCode = "880";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Barbados)") || SpinnerSelection.isSelected(countryCodeSpinner, "+1(Barbuda)")) {
                    // Reached when either the Barbados or the Barbuda test passed. || stops at the
                    // first true result, so the Barbuda check runs only when the Barbados check
                    // returned false.
                    selectedCountryCode = "1";

                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+375(Belarus)")) {
                    selectedCountryCode = "375";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+32(Belgium)")) {
                    selectedCountryCode = "32";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+501(Belize)")) {
                    selectedCountryCode = "501";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+229(Benin)")) {
                    selectedCountryCode = "229";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Bermuda)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+975(Bhutan)")) {
                    selectedCountryCode = "975";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+591(Bolivia)")) {
                    selectedCountryCode = "591";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Bonaire)")) {
                    // 599 is stored by Bonaire, Caribbean Netherlands, Curacao, French Antilles
                    // and Saba. That is five separate branches with one shared result.
                    selectedCountryCode = "599";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+387(Bosinia and Herzegovina)")) {
                    selectedCountryCode = "387";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+267(Botswana)")) {
                    selectedCountryCode = "267";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+55(Brazil)")) {
                    selectedCountryCode = "55";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+246(British indian ocean Trritory)")) {
                    // This territory and the Diego Garcia branch both store 246.
                    selectedCountryCode = "246";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(British Virgin Islands)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+673(Brunei)")) {
                    selectedCountryCode = "673";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+359(Bulgaria)")) {
                    selectedCountryCode = "359";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+226(Burkina Faso)")) {
                    selectedCountryCode = "226";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+95(Burma)")) {
                    selectedCountryCode = "95";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+257(Burundi)")) {
                    selectedCountryCode = "257";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+855(Cambodia)")) {
                    selectedCountryCode = "855";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+237(Cameroon)")) {
                    selectedCountryCode = "237";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Canada)")) {
                    // Canada stores 1 like the other +1 labels. A later reader of
                    // selectedCountryCode sees "1" with no trace of which label chose it.
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+238(Cape Verde)")) {
                    selectedCountryCode = "238";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Caribbean Netherlands)")) {
                    selectedCountryCode = "599";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Cayman Islands)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+236(Central African Republic)")) {
                    selectedCountryCode = "236";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+235(Chad)")) {
                    selectedCountryCode = "235";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(Chatham Island, New Zealand)")) {
                    selectedCountryCode = "64";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+56(Chile)")) {
                    // Chile shares 56 with the Easter Island branch.
                    selectedCountryCode = "56";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+86(China)")) {
                    selectedCountryCode = "86";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+61(Christmas Island)")) {
                    selectedCountryCode = "61";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+891(Cocos(Keeling) Islands)")) {
                    // The label contains a second pair of parentheses inside the name. The stored
                    // value is still just the digits after the plus, 891 here.
                    selectedCountryCode = "891";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+57(Colombia)")) {
                    selectedCountryCode = "57";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+269(Comoros)")) {
                    selectedCountryCode = "269";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+242(Congo)")) {
                    // "+242(Congo)" and "+242(Republic of the congo)" further down both store 242.
                    selectedCountryCode = "242";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+243(Congo, Democratic Republic of the (Zaire))")) {
                    // 243 is stored both here and by the "+243(Democratic Republic of the congo)"
                    // branch a little further down, so the two labels are interchangeable for the
                    // stored value.
                    selectedCountryCode = "243";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+682(Cook Islands)")) {
                    selectedCountryCode = "682";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+506(Costa Rica)")) {
                    selectedCountryCode = "506";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+225(Cote d'Ivoire)")) {
                    // Cote d'Ivoire shares 225 with the separate Ivory Coast branch further down.
                    selectedCountryCode = "225";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+385(Croatia)")) {
                    selectedCountryCode = "385";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+53(Cuba)") || SpinnerSelection.isSelected(countryCodeSpinner, "+53(Guantanamo Bay)")) {
                    // Cuba and Guantanamo Bay are joined with ||. The second test runs only when
                    // the first fails, and either one stores 53.
                    selectedCountryCode = "53";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Curacao)")) {
                    selectedCountryCode = "599";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+357(Cyprus)")) {
                    selectedCountryCode = "357";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+420(Czech Republic)")) {
                    selectedCountryCode = "420";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+243(Democratic Republic of the congo)")) {
                    selectedCountryCode = "243";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+45(Denmark)")) {
                    selectedCountryCode = "45";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+246(Diego Garcia)")) {
                    selectedCountryCode = "246";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+253(Djibouti)")) {
                    selectedCountryCode = "253";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Dominica)") ||
                        SpinnerSelection.isSelected(countryCodeSpinner, "+1(Dominican Republic)")) {
                    // Dominica and Dominican Republic are joined with ||, and either passing
                    // stores 1.
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+670(East Timor)")) {
                    // East Timor shares 670 with the Timor-Leste branch further down.
                    selectedCountryCode = "670";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+56(Easter Island)")) {
                    selectedCountryCode = "56";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+593(Ecuador)")) {
                    selectedCountryCode = "593";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+20(Egypt)")) {
                    selectedCountryCode = "20";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+503(El salvador)")) {
                    selectedCountryCode = "503";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+8812(Ellipso)")) {
                    // The longest stored values are here and in the next branch: four digits, then
                    // five. They are kept as strings and never parsed, so no numeric range applies
                    // to selectedCountryCode.
                    selectedCountryCode = "8812";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+88213(EMSAT)")) {
                    selectedCountryCode = "88213";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+240(Equatorial Guinea)")) {
                    selectedCountryCode = "240";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+291(Eritrea)")) {
                    selectedCountryCode = "291";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+372(Estonia)")) {
                    selectedCountryCode = "372";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+251(Ethiopia)")) {
                    selectedCountryCode = "251";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+500(Falkland islands)")) {
                    selectedCountryCode = "500";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+298(Faroe Islands)")) {
                    selectedCountryCode = "298";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+679(Fiji)")) {
                    selectedCountryCode = "679";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+358(Finland)")) {
                    selectedCountryCode = "358";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+33(France)")) {
                    selectedCountryCode = "33";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(French Antilles)")) {
                    selectedCountryCode = "599";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+594(French Guiana)")) {
                    selectedCountryCode = "594";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+689(French Polynesia)")) {
                    selectedCountryCode = "689";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+241(Gabon)")) {
                    selectedCountryCode = "241";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+220(Gambia)")) {
                    selectedCountryCode = "220";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(Gaza Strip)")) {
                    // 970 is stored by Gaza Strip, Palestine and West Bank.
                    selectedCountryCode = "970";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+995(Georgia)")) {
                    selectedCountryCode = "995";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+49(Germany)")) {
                    selectedCountryCode = "49";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+233(Ghana)")) {
                    selectedCountryCode = "233";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+350(Gibraltar)")) {
                    selectedCountryCode = "350";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+30(Greece)")) {
                    selectedCountryCode = "30";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+299(Greenland)")) {
                    selectedCountryCode = "299";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Grenada)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Guadeloupe)")) {
                    // Guadeloupe, Saint Barthelemy and Saint Martin all store 590.
                    selectedCountryCode = "590";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Guam)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+502(Guatemala)")) {
                    selectedCountryCode = "502";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Guernsey)")) {
                    selectedCountryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+224(Guinea)")) {
                    selectedCountryCode = "224";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+245(Guinea-Bissau)")) {
                    selectedCountryCode = "245";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+592(Guyana)")) {
                    selectedCountryCode = "592";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+509(Haiti)")) {
                    selectedCountryCode = "509";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+379(Holy See(Vatican City)")) {
                    selectedCountryCode = "379";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+504(Honduras)")) {
                    selectedCountryCode = "504";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+852(Hong Kong)")) {
                    selectedCountryCode = "852";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+36(Hungary)")) {
                    selectedCountryCode = "36";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+354(Iceland)")) {
                    selectedCountryCode = "354";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+62(Indonesia)")) {
                    selectedCountryCode = "62";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+964(Iraq)")) {
                    selectedCountryCode = "964";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+353(Ireland)")) {
                    selectedCountryCode = "353";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Isle of Man)")) {
                    selectedCountryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+972(Israel)")) {
                    selectedCountryCode = "972";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+225(Ivory Coast)  ")) {
                    selectedCountryCode = "225";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Jamaica)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+81(Japan)")) {
                    selectedCountryCode = "81";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Jersey)")) {
                    selectedCountryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+962(Jordan)")) {
                    selectedCountryCode = "962";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(Kazakhstan)")) {
                    // Kazakhstan, Russia and South Ossetia all store the one-character value 7.
                    selectedCountryCode = "7";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+254(Kenya)")) {
                    selectedCountryCode = "254";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+686(Kiribati)")) {
                    selectedCountryCode = "686";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+383(Kosovo)")) {
                    selectedCountryCode = "383";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+965(Kuwait)")) {
                    selectedCountryCode = "965";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+996(Kyrgyzstan)")) {
                    selectedCountryCode = "996";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+856(Laos)")) {
                    selectedCountryCode = "856";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+371(Latvia)")) {
                    selectedCountryCode = "371";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+961(Lebanon)")) {
                    selectedCountryCode = "961";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+266(Lesotho)")) {
                    selectedCountryCode = "266";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+231(Liberia)")) {
                    selectedCountryCode = "231";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+218(Libya)")) {
                    selectedCountryCode = "218";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+423(Liechtenstein)")) {
                    selectedCountryCode = "423";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+370(Lithuania)")) {
                    selectedCountryCode = "370";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+352(Luxembourg)")) {
                    selectedCountryCode = "352";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+853(Macau)")) {
                    selectedCountryCode = "853";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+389(Macedonia)")) {
                    selectedCountryCode = "389";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+261(Madagascar)")) {
                    selectedCountryCode = "261";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+265(Malawi)")) {
                    selectedCountryCode = "265";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+960(Maldives)")) {
                    selectedCountryCode = "960";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+223(Mali)")) {
                    selectedCountryCode = "223";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+356(Malta)")) {
                    selectedCountryCode = "356";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+692(Marshall Islands)")) {
                    selectedCountryCode = "692";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+596(Martinique)")) {
                    selectedCountryCode = "596";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+222(Mauritania)")) {
                    selectedCountryCode = "222";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+230(Mauritius)")) {
                    selectedCountryCode = "230";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+262(Mayotte)")) {
                    selectedCountryCode = "262";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+52(Mexico)")) {
                    selectedCountryCode = "52";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+691(Micronesia)")) {
                    selectedCountryCode = "691";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+808(Midway Island)")) {
                    // Midway Island and the Wake Island branch near the end both store 808.
                    selectedCountryCode = "808";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(USA)")) {
                    // "+1(USA)" and "+1(United States)" are separate label strings with separate
                    // branches. Both store 1.
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+373(Moldova)")) {
                    selectedCountryCode = "373";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+377(Monaco)")) {
                    selectedCountryCode = "377";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+976(Mongolia)")) {
                    // Reaching any branch this far down means every earlier isSelected call
                    // returned false. A label near the end of the list therefore costs the longest
                    // run of calls before the field is set.
                    selectedCountryCode = "976";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+382(Montenegro)")) {
                    selectedCountryCode = "382";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Montserrat)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+212(Morocco)")) {
                    selectedCountryCode = "212";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+258(Mozambique)")) {
                    selectedCountryCode = "258";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+264(Namibia)")) {
                    selectedCountryCode = "264";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+674(Nauru)")) {
                    selectedCountryCode = "674";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+977(Nepal)")) {
                    selectedCountryCode = "977";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+31(Netherlands)")) {
                    selectedCountryCode = "31";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Nevis)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+687(New Caledonia)")) {
                    selectedCountryCode = "687";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+505(Nicaragua)")) {
                    selectedCountryCode = "505";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+227(Niger)")) {
                    selectedCountryCode = "227";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+234(Nigeria)")) {
                    selectedCountryCode = "234";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+683(Niue)")) {
                    selectedCountryCode = "683";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Norfolk island)")) {
                    selectedCountryCode = "672";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+850(North Korea)")) {
                    selectedCountryCode = "850";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Nothan Mariana Islands)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+47(Norway)")) {
                    // Norway shares 47 with the Svalbard branch.
                    selectedCountryCode = "47";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+968(Oman)")) {
                    selectedCountryCode = "968";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+680(Palau)")) {
                    selectedCountryCode = "680";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(Palestine)")) {
                    selectedCountryCode = "970";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+507(Panama)")) {
                    selectedCountryCode = "507";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+675(Papua New Guinea)")) {
                    selectedCountryCode = "675";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+595(Paruguay)")) {
                    selectedCountryCode = "595";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+51(Peru)")) {
                    selectedCountryCode = "51";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+63(Philippines)")) {
                    selectedCountryCode = "63";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(Pitcairn islands)")) {
                    selectedCountryCode = "64";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+48(Poland)")) {
                    selectedCountryCode = "48";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+351(Portugal)")) {
                    selectedCountryCode = "351";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Puerto Rico)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+974(Qatar)")) {
                    selectedCountryCode = "974";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+242(Republic of the congo)")) {
                    selectedCountryCode = "242";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+40(Romania)")) {
                    selectedCountryCode = "40";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(Russia)")) {
                    // Russia's 7 matches the Kazakhstan branch above and the South Ossetia branch
                    // below.
                    selectedCountryCode = "7";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+250(Rwanda)")) {
                    selectedCountryCode = "250";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Saba)")) {
                    selectedCountryCode = "599";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Saint Barthelemy)")) {
                    selectedCountryCode = "590";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+290(Saint Helena)")) {
                    // Saint Helena shares 290 with Tristan da Cunha.
                    selectedCountryCode = "290";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Kitts and Nevis)") || SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Lucia)")) {
                    // Saint Kitts and Nevis and Saint Lucia are joined with ||, so the Saint Lucia
                    // test runs only if the first one fails. Either stores 1.
                    selectedCountryCode = "1";

                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Saint Martin)")) {
                    selectedCountryCode = "590";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+508(Saint Pierre and Miquelon)")) {
                    selectedCountryCode = "508";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Vincent and the Grenadines)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+685(Samoa)")) {
                    selectedCountryCode = "685";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+378(San Marino)")) {
                    selectedCountryCode = "378";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+239(Sao Tome and Principe)")) {
                    selectedCountryCode = "239";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+966(Saudi Arabia)")) {
                    selectedCountryCode = "966";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+221(Senegal)")) {
                    selectedCountryCode = "221";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+381(Serbia)")) {
                    selectedCountryCode = "381";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+248(Seychelles)")) {
                    selectedCountryCode = "248";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+232(Sierra Leone)")) {
                    selectedCountryCode = "232";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+65(Singapore)")) {
                    selectedCountryCode = "65";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+421(Slovakia)")) {
                    selectedCountryCode = "421";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+386(Slovenia)")) {
                    selectedCountryCode = "386";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+677(Solomon islands)")) {
                    selectedCountryCode = "677";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+252(Somalia)")) {
                    selectedCountryCode = "252";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+27(South Africa)")) {
                    selectedCountryCode = "27";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+82(South Korea)")) {
                    selectedCountryCode = "82";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(South Ossetia)")) {
                    selectedCountryCode = "7";

                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+211(South Sudan)")) {
                    selectedCountryCode = "211";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+34(Spain)")) {
                    selectedCountryCode = "34";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+94(Sri Lanka)")) {
                    selectedCountryCode = "94";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+249(Sudan)")) {
                    selectedCountryCode = "249";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+597(Suriname)")) {
                    selectedCountryCode = "597";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+47(Svalbard)")) {
                    selectedCountryCode = "47";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+268(Swaziland)")) {
                    selectedCountryCode = "268";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+46(Sweden)")) {
                    selectedCountryCode = "46";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+41(Switzerland)")) {
                    selectedCountryCode = "41";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+963(Syria)")) {
                    selectedCountryCode = "963";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+886(Taiwan)")) {
                    selectedCountryCode = "886";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+992(Tajikistan)")) {
                    selectedCountryCode = "992";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+255(Tanzania)")) {
                    // Tanzania shares 255 with the Zanzibar branch near the end.
                    selectedCountryCode = "255";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+66(Thailand)")) {
                    selectedCountryCode = "66";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+670(Timor-Leste)")) {
                    selectedCountryCode = "670";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+228(Togo)")) {
                    selectedCountryCode = "228";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+690(Tokelau)")) {
                    selectedCountryCode = "690";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+676(Tonga)")) {
                    selectedCountryCode = "676";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Trinidad and Tobago)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+290(Tristan da Cunha)")) {
                    selectedCountryCode = "290";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+216(Tunisia)")) {
                    selectedCountryCode = "216";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+90(Turkey)")) {
                    selectedCountryCode = "90";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+993(Turkmenistan)")) {
                    selectedCountryCode = "993";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Turks and Caicos Islands)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+688(Tuvalu)")) {
                    selectedCountryCode = "688";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+256(Uganda)")) {
                    selectedCountryCode = "256";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+380(Ukraine)")) {
                    selectedCountryCode = "380";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+971(United Arab Emirates)")) {
                    selectedCountryCode = "971";

                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(United Kingdom)")) {
                    // This label and "+44(UK)" far above are different strings that both store 44.
                    selectedCountryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(United States)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+598(Uruguay)")) {
                    selectedCountryCode = "598";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(US Virgin Islands)")) {
                    selectedCountryCode = "1";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+998(Uzbekistan)")) {
                    selectedCountryCode = "998";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+678(Vanuatu)")) {
                    selectedCountryCode = "678";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+58(Venezuela)")) {
                    selectedCountryCode = "58";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+84(Vietnam)")) {
                    selectedCountryCode = "84";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+808(Wake Island, USA)")) {
                    selectedCountryCode = "808";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+681(Wallis and Futuna)")) {
                    selectedCountryCode = "681";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(West Bank)")) {
                    // West Bank is the third label storing 970, after Gaza Strip and Palestine.
                    selectedCountryCode = "970";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+967(Yemen)")) {
                    selectedCountryCode = "967";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+260(Zambia)")) {
                    selectedCountryCode = "260";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+255(Zanzibar)")) {
                    selectedCountryCode = "255";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+263(Zimbabwe)")) {
                    // This is the last branch, and there is no final else. A label that fails
                    // every test, including this one, leaves selectedCountryCode unchanged instead
                    // of clearing it.
                    selectedCountryCode = "263";
                }

            }
            // Called when the spinner loses its selection. The empty body leaves
            // selectedCountryCode at its last value rather than resetting it to null.
            @Override
            public void onNothingSelected(AdapterView<?> adapter){}
        });
        // R.id.find must be an ImageView and R.id.mobile_number an EditText in this layout, or
        // these assignments throw.
        findButton = findViewById(R.id.find);
        mobileNumberInput = findViewById(R.id.mobile_number);
        // The helper is created with this activity and configured only after setContentView, so
        // views it may look up already exist. createDataBase() runs before openDataBase() on the same
        // instance.
        searchHelper = new SearchHelper(this);
        // Nothing here catches an exception from createDataBase or openDataBase. A failure escapes
        // onCreate and stops this activity from starting.
        searchHelper.createDataBase();
        searchHelper.openDataBase();
        // The click handler never reads selectedCountryCode. The spinner and the button set their
        // two static fields independently, so a tap before any branch has run leaves the code at
        // its earlier value, possibly null.
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is overwritten on every tap, before the length check. Even
                // input too short to search replaces the previous value; for example, typing "12"
                // and tapping leaves enteredNumber as "12".
                enteredNumber = mobileNumberInput.getText().toString();
                // Only input longer than four characters moves on. Every character counts,
                // including spaces or a leading plus, since nothing filters them. Worked cases:
                // "98765" has length 5 and passes; "9876" (length 4) and "" (length 0) fail, and
                // the tap then has no visible effect.
                if(enteredNumber.length() > 4) {
                    // substring(0, 4) keeps indexes 0 through 3. The check above guarantees at
                    // least five characters, so this call cannot throw
                    // StringIndexOutOfBoundsException. Examples: "9876543210" becomes "9876", and
                    // "+91 98765" becomes "+91 ".
                    enteredNumber = enteredNumber.substring(0, 4);
                    // Writes the four-character prefix at debug level under the tag location.
                    Log.d("location", enteredNumber);
                    // The Intent names its target class and carries no extras. Neither
                    // enteredNumber nor selectedCountryCode is attached to it.
                    Intent intent = new Intent(RS_Search_NumberActivity.this, RS_UserMapDetailsActivity.class);
                    // finish is not called, so this activity stays in the back stack beneath the
                    // one just started, and returning from it shows this screen again.
                    startActivity(intent);
                } 

            }
        });

    }


}
