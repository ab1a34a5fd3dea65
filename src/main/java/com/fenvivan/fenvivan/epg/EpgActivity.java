package com.fenvivan.fenvivan.epg;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

/**
 * Hosts EpgFragment, the list of EPG sources; the add button opens EpgSourceActivity for a new
 * source.
 */
public class EpgActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg);
        Toolbar toolbar = findViewById(R.id.epg_toolbar);
        toolbar.setTitle(R.string.item_all_epg);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_item, menu);
        ((Toolbar) findViewById(R.id.epg_toolbar)).setNavigationIcon(R.drawable.ic_24_arrow_back);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_button) {
            startActivity(new Intent(this, EpgSourceActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
