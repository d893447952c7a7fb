/*
 * Builds one list row per area from two string arrays read in parallel, and returns the tapped
 * area's telephone code to the caller as the result.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.widget.TitleBar;

/**
 * Lists the areas with their telephone codes; the one tapped goes back to the caller as the
 * Serializable extra "areaItem".
 */
public class AreaSelectActivity extends RootActivity {

    public static final int REGIONNUM_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_select);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.area_select_title);
        titleBar.addBackButton();
        String[] names = getResources().getStringArray(R.array.area_names);
        // Read by the same index as names, so this array must list codes in the same order and
        // have at least as many entries.
        final String[] codes = getResources().getStringArray(R.array.area_telephone_codes);
        String[] rows = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each row is the name, two spaces, then + and the code; for example, code 12 gives
            // "name  +12".
            rows[i] = names[i] + "  +" + codes[i];
        }
        ListView list = findViewById(R.id.area_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is also the array index, because rows keep the arrays' order. Only the
                // code goes back, and the result is set before finish so the caller receives it.
                setResult(RESULT_OK, new Intent().putExtra("areaItem", new AreaItem(codes[position])));
                finish();
            }
        });
    }
}
