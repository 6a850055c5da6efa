/*
 * Reads the province list from the app's assets each time the dialog is created and shows it on
 * two NumberPicker wheels side by side in an AlertDialog. show(activity, province, city) stores
 * the starting names that onCreateDialog uses to place both wheels. Turning the province wheel
 * refills the city wheel from that province's cities and moves it to the first city. OK passes the
 * two displayed names to the listener, and passes nothing when no provinces loaded.
 */
package address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import user.info.CityData;
import user.info.ProvinceData;

/**
 * The hometown picker: a province wheel and a city wheel over the provinces in assets/province.json,
 * starting at the given province and city; OK reports the two names to the listener.
 */
public final class AddressPicker extends DialogFragment {

    public interface AddressSelectListener {
        void onAddressSelected(String province, String city);
    }

    private AddressSelectListener listener;
    private List<ProvinceData> provinces = new ArrayList<>();
    private String province;
    private String city;

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void show(FragmentActivity activity, String province, String city) {
        this.province = province;
        this.city = city;
        show(activity.getSupportFragmentManager(), "AddressPicker");
    }

    /**
     * A missing or unreadable asset gives an empty list instead of an error, and the reader is
     * closed either way.
     */
    static List<ProvinceData> load(Context context) {
        try (Reader r = new InputStreamReader(context.getAssets().open("province.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, new TypeToken<List<ProvinceData>>() { }.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private static String[] names(List<? extends pickeritem.NamedItem> items) {
        // The array holds at least one entry, so a wheel over no items still shows one blank entry
        // with max value 0. No cities gives {""}, and three cities give their three names,
        // overwriting the blank.
        String[] out = new String[Math.max(1, items.size())];
        out[0] = "";
        for (int i = 0; i < items.size(); i++) {
            out[i] = items.get(i).getItemName();
        }
        return out;
    }

    /**
     * Only an exact match counts; a null or unknown name selects index 0, the first entry.
     */
    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private void showCities(NumberPicker cityWheel, int provinceIndex, String selected) {
        // With no provinces there is no list to index, so the city wheel gets one blank entry.
        List<CityData> cities = provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceIndex).getCities();
        String[] names = names(cities);
        // The displayed values are cleared before the max changes, so the old array never has to
        // cover the new range, for example when moving from a province with ten cities to one with
        // three.
        cityWheel.setDisplayedValues(null);
        cityWheel.setMaxValue(names.length - 1);
        cityWheel.setDisplayedValues(names);
        cityWheel.setValue(indexOf(names, selected));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        provinces = load(requireContext());
        NumberPicker provinceWheel = new NumberPicker(requireContext());
        NumberPicker cityWheel = new NumberPicker(requireContext());
        String[] provinceNames = names(provinces);
        // The wheel's min value stays 0, so its value is also the index into provinceNames.
        provinceWheel.setMaxValue(provinceNames.length - 1);
        provinceWheel.setDisplayedValues(provinceNames);
        provinceWheel.setValue(indexOf(provinceNames, province));
        showCities(cityWheel, provinceWheel.getValue(), city);
        // Passing null matches no city, so each new province starts at its first city.
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(cityWheel, newVal, null));
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // With nothing loaded, the wheels hold only blank entries, so OK reports
                    // nothing.
                    if (listener != null && !provinces.isEmpty()) {
                        // The city name is read from the wheel's current displayed array, which
                        // showCities replaced for the chosen province.
                        listener.onAddressSelected(provinceNames[provinceWheel.getValue()],
                                cityWheel.getDisplayedValues()[cityWheel.getValue()]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
