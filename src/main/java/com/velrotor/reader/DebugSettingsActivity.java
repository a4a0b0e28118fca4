/*
 * Shows DebugSettingsFragment in the container and names the debug entry as this screen's drawer
 * item, so that entry is selected. The fragment is added only when the activity is created fresh.
 */
package com.velrotor.reader;

import android.os.Bundle;

import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.fragments.DebugSettingsFragment;

/**
 * Hosts the developer settings.
 */
public class DebugSettingsActivity extends BaseActivity {

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_debug";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_settings);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new DebugSettingsFragment()).commit();
        }
    }
}
