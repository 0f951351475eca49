// Stand-in for the city wheel picker (com.synelia.wheelpicker), written from the project's callers.
package com.synelia.wheelpicker.ppw;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.synelia.wheelpicker.R;
import com.synelia.wheelpicker.listener.OnCityWheelComfirmListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A bottom popup (layout ppw_wheel_picker_view) with province, city and district wheels over the
 * region data in the raw resource wheelpicker_regions (stubs/libs/res/raw/wheelpicker_regions.json:
 * [{name, cities: [{name, districts: [..]}]}]). Changing a wheel resets the wheels below it; confirm
 * reports the three names (town is always "") and closes, cancel closes.
 */
public class CityWheelPickerPopupWindow extends PopupWindow {
    private final Activity activity;
    private final NumberPicker province, city, district;
    private final JSONArray regions;
    private OnCityWheelComfirmListener listener;

    public CityWheelPickerPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.ppw_wheel_picker_view, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View v = getContentView();
        province = v.findViewById(R.id.id_province);
        city = v.findViewById(R.id.id_city);
        district = v.findViewById(R.id.id_district);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        regions = load(activity);
        province.setOnValueChangedListener((p, o, n) -> fillCities());
        city.setOnValueChangedListener((p, o, n) -> fillDistricts());
        v.findViewById(R.id.btn_cancel).setOnClickListener(b -> dismiss());
        v.findViewById(R.id.btn_confirm).setOnClickListener(b -> {
            if (listener != null) listener.onSelected(name(province), name(city), name(district), "");
            dismiss();
        });
        fill(province, regions, "name");
        fillCities();
    }

    public void setListener(OnCityWheelComfirmListener listener) { this.listener = listener; }

    public void show() { showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); }

    private JSONArray cities() {
        JSONObject p = regions.optJSONObject(province.getValue());
        return p == null ? new JSONArray() : p.optJSONArray("cities");
    }

    private void fillCities() {
        fill(city, cities(), "name");
        fillDistricts();
    }

    private void fillDistricts() {
        JSONObject c = cities().optJSONObject(city.getValue());
        fill(district, c == null ? new JSONArray() : c.optJSONArray("districts"), null);
    }

    /** Shows the names (the key's value of each object, or the strings themselves) and selects the first. */
    private static void fill(NumberPicker picker, JSONArray items, String key) {
        int n = items == null ? 0 : items.length();
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        for (int i = 0; i < n; i++) names[i] = key == null ? items.optString(i) : items.optJSONObject(i).optString(key);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static String name(NumberPicker picker) {
        String[] names = picker.getDisplayedValues();
        return names == null ? "" : names[picker.getValue()];
    }

    private static JSONArray load(Activity activity) {
        int id = activity.getResources().getIdentifier("wheelpicker_regions", "raw", activity.getPackageName());
        try (InputStream in = id != 0 ? activity.getResources().openRawResource(id) : activity.getAssets().open("wheelpicker_regions.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONArray(out.toString("UTF-8"));
        } catch (Exception e) {
            android.util.Log.w("CityWheelPicker", "no region data: " + e);
            return new JSONArray();
        }
    }
}
