/*
 * Builds the settings screen in code from bool resources: each preference is added only when its
 * enable flag is set. Values persist in the preference manager's shared preferences under the keys
 * set here. The activity adds the fragment once, and the fragment may open the auto-delete choice
 * on its first creation.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.view.AutoDeleteListPreference;

/**
 * The user settings: automatic download and automatic deletion of issues. With
 * "extra_open_auto_delete" the auto delete choice opens right away.
 */
public class SettingsActivity extends BaseActivity {

    public static final String EXTRA_OPEN_AUTO_DELETE = "extra_open_auto_delete";

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_settings";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The fragment is only added on first creation. After recreation the FragmentManager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
            if (getResources().getBoolean(R.bool.auto_download_enable)) {
                final SwitchPreference autoDownload = new SwitchPreference(getActivity());
                autoDownload.setKey("com.velrotor.reader.use_auto_download");
                autoDownload.setTitle(R.string.auto_download_suggestion_title);
                autoDownload.setSummary(R.string.auto_download_suggestion_message);
                // The default applies only until the user first changes the switch.
                autoDownload.setDefaultValue(getResources().getBoolean(R.bool.auto_download_default_value));
                screen.addPreference(autoDownload);
            }
            AutoDeleteListPreference autoDelete = null;
            if (getResources().getBoolean(R.bool.auto_delete_enable)) {
                autoDelete = new AutoDeleteListPreference(getActivity());
                autoDelete.setKey("auto_delete");
                autoDelete.setEntries(R.array.auto_delete_entries);
                autoDelete.setEntryValues(R.array.auto_delete_values);
                // With "%s", the list preference shows the currently selected entry as its
                // summary.
                autoDelete.setSummary("%s");
                screen.addPreference(autoDelete);
            }
            // Preferences are added first and the screen is attached afterwards.
            setPreferenceScreen(screen);
            // The dialog opens only when auto-delete exists, the extra is true and this is not a
            // restore. A rotation therefore does not open it again.
            if (autoDelete != null && getActivity().getIntent().getBooleanExtra(EXTRA_OPEN_AUTO_DELETE, false) && savedInstanceState == null) {
                autoDelete.show();
            }
        }
    }
}
