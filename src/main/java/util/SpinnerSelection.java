package util;

import android.widget.Spinner;

public class SpinnerSelection {

    /** Whether the spinner's selected item reads exactly the given label. */
    public static boolean isSelected(Spinner spinner, String label) {
        Object selected = spinner.getSelectedItem();
        return selected != null && selected.toString().equals(label);
    }
}
