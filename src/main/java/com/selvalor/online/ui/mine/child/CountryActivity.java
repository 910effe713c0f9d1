/*
 * Shows a searchable list of countries and returns the chosen one to the caller. initView loads
 * the full list, wires the adapter, the search field, the search button and a header row for the
 * country that CountryUtil reports. Text changes and the search button run filterCountries, which
 * refills a second list and sets listMode to filtered; clearing the field sets it back. listMode
 * tells onItemClick which list a tapped position indexes. Each selection path finishes with
 * RESULT_OK and puts the country under the "country" extra.
 */
package com.selvalor.online.ui.mine.child;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.CountryAdapter;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityCountryBinding;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.selvalor.online.widget.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.country.Country;
import com.meltelor.library_base.language.CountryUtil;
import com.meltelor.library_base.utils.DensityUtils;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;

public class CountryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ClearEditText.OnClickListener, TextWatcher, View.OnClickListener {

    public ActivityCountryBinding binding;
    /**
     * Raw list of Country objects, loaded once in initView; filterCountries casts it back to that
     * type.
     */
    public ArrayList countries;
    public CountryAdapter adapter;

    @Override
    public final int setLayoutId() {
        return R.layout.activity_country;
    }


    @Override
    public final void initLanguageText() {

        ActivityCountryBinding binding = getCountryBinding();

        if (binding == null) {

            return;
        }

        binding.etCountry.setHint(ResourceUtils.getString(R.string.search_region));

        binding.tvCountry.setText(ResourceUtils.getString(R.string.search));

    }

    @Override
    public final void initView() {

        ActivityCountryBinding binding = getCountryBinding();

        if (binding == null) {

            return;
        }

        ClearEditText etCountry = binding.etCountry;

        RecyclerView rvCountry = binding.rvCountry;

        setTitle(ResourceUtils.getString(R.string.please_country));

        countries = Country.loadCountries(this);

        rvCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new CountryAdapter(R.layout.item_country, countries);

        // A divider is added only when the list has none, so running initView again does not stack
        // dividers.
        if (rvCountry.getItemDecorationCount() == 0) {

            rvCountry.addItemDecoration(new RecycleViewDividerHelper(this, DensityUtils.dp2px(0.5f), R.color.colorGrayAlp15));
        }

        rvCountry.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        etCountry.setOnCloseClickListener(this);

        etCountry.addTextChangedListener(this);


        binding.clCountry.setOnClickListener(this);

        // The button filters the trimmed text. When that text is empty, filterCountries does
        // nothing and the current list stays on screen.
        binding.tvCountry.setOnClickListener(v -> filterCountries(etCountry.getText().toString().trim()));

        // Fills the header row with this country; when it is null the header keeps its layout
        // defaults.
        selectedCountry = CountryUtil.INSTANCE.getCountry2(this);


        if (selectedCountry != null) {
            String translateName = selectedCountry.name;

            String translate;

            // The label is the name followed by the translation in parentheses, with the name used
            // again when the translation is empty. For example, name "X" with an empty translation
            // shows "X  (X)".
            if (selectedCountry.translate.isEmpty()) {

                translate = "  (" + selectedCountry.name + ")";

            } else {

                translate = "  (" + selectedCountry.translate + ")";
            }


            binding.tvName.setText(translateName + translate);

            // The dialing code gets a plus sign, so code 44 shows as "+44".
            binding.tvCode.setText("+" + selectedCountry.code);

            binding.rivCountry.setImageDrawable(getResources().getDrawable(selectedCountry.flag));
        }
    }


    public Country selectedCountry;


    /**
     * The same list instance is cleared and refilled on each filter and handed to the adapter each
     * time.
     */
    public final ArrayList filteredCountries = new ArrayList<>();

    /**
     * Selects which list the adapter positions refer to: MODE_ALL means countries, MODE_FILTERED
     * means filteredCountries.
     */
    public int listMode = MODE_ALL;

    public static final int MODE_ALL = 0;

    private static final int MODE_FILTERED = 1;


    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent();

        // The mode must match the data last given to the adapter, or a position would index the
        // wrong list. An out-of-range position still finishes with RESULT_OK, but without a
        // "country" extra.
        switch (listMode) {
            case MODE_ALL:
                if (countries != null && position >= 0 && position < countries.size()) {
                    intent.putExtra("country", (Parcelable) countries.get(position));
                }
                break;

            case MODE_FILTERED:
                if (filteredCountries != null && position >= 0 && position < filteredCountries.size()) {
                    intent.putExtra("country", (Parcelable) filteredCountries.get(position));
                }
                break;
        }

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Called both by the field's close button and by onTextChanged when the text becomes empty. It
     * puts the full list back and resets the mode.
     */
    @Override
    public final void onCloseClick() {

        listMode = MODE_ALL;

        filteredCountries.clear();

        adapter.setNewData(countries);

        adapter.notifyDataSetChanged();
    }

    /**
     * Handles taps on the header row and returns the country shown there; this extra is null when
     * CountryUtil gave none.
     */
    @Override
    public void onClick(View view) {

        Intent intent = new Intent();
        intent.putExtra("country", selectedCountry);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s != null) {

            // Whitespace-only text trims to empty, and empty text restores the full list.
            String searchText = s.toString().trim();

            if (TextUtils.isEmpty(searchText)) {

                onCloseClick();

            } else {

                filterCountries(searchText);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    /**
     * A country matches on a case-insensitive name substring, on its code digits, or on the code
     * with a plus sign. For example, "+4" matches code 44 through "+44" but not through "44".
     * Empty text returns at once and leaves the mode unchanged.
     */
    public final void filterCountries(String searchText) {

        if (!TextUtils.isEmpty(searchText)) {

            listMode = MODE_FILTERED;

            filteredCountries.clear();

            for (Country country : (ArrayList<Country>) countries) {

                String name = country.name;

                int code = country.code;

                if (name.toLowerCase().contains(searchText.toLowerCase()) ||
                        String.valueOf(code).contains(searchText) ||
                        ("+" + code).contains(searchText)) {

                    filteredCountries.add(country);
                }
            }

            adapter.setNewData(filteredCountries);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds to the content view once and returns null while there is none, so callers check before
     * use.
     */
    public final ActivityCountryBinding getCountryBinding() {

        if (binding == null) {

            View contentView = getContentView();

            if (contentView != null) {

                binding = ActivityCountryBinding.bind(contentView);
            }
        }

        return binding;
    }



}
