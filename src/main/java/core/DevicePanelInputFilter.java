/*
 * Android text input filter that hands each edit, with the key given at construction, to
 * DevicePanelViewModel.filterInput and returns that result unchanged. The static value and step
 * fields are updated around the call but never change the returned text.
 */
package core;

import android.text.InputFilter;
import android.text.Spanned;

import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel;

public final class DevicePanelInputFilter implements InputFilter {
    private String filterKey;
    private static int value = 1;
    private static int step = 0;

    public DevicePanelInputFilter(String str) {
        filterKey = str;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = filterKey;
        int i5 = ((step | 45) << 1) - (step ^ 45);
        value = i5 % 128;
        int i6 = i5 % 2;
        // Under the InputFilter contract, a null from this call keeps the typed text as is, and
        // any other value replaces it.
        CharSequence filtered = DevicePanelViewModel.filterInput(str, source, start, end, dest, dstart, dend);
        int i7 = value;
        int i8 = (i7 & 67) + (i7 | 67);
        step = i8 % 128;
        return filtered;
    }
}
