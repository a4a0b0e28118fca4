/*
 * Shows one title's issues in a grid with the archive turned on, and slides the header bar away as
 * the grid scrolls. The caller passes a display title and a titles array as extras. onCreate hands
 * the array to a KioskGridFragment starting at position 0, which reports scrolling back through
 * scrollContent.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.View;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.ui.kioskcontent.KioskFragment;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment;

/**
 * The issues of one title as a grid, with its archive.
 */
public class GridActivity extends BaseActivity implements KioskFragment.OnScrolledListener {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_TITLES = "extra_titles";

    private View mHeaderbar;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mHeaderbar = findViewById(R.id.headerbar);
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        // Only on a fresh start. After recreation the fragment manager restores the grid fragment
        // itself, and replacing it here would lose that fragment's state.
        if (savedInstanceState == null) {
            final Bundle bundle = new Bundle();
            bundle.putStringArray(KioskGridFragment.TITLES, getIntent().getStringArrayExtra(EXTRA_TITLES));
            bundle.putBoolean(KioskGridFragment.ENABLE_ARCHIVE, true);
            bundle.putInt(KioskGridFragment.POSITION, 0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, KioskGridFragment.newInstance(bundle))
                    .commit();
        }
    }

    /**
     * The header slides away while scrolling down and comes back when scrolling up.
     */
    @Override
    public void scrollContent(int position, int scrollY, int dy) {
        // A dy of 0 leaves the header where it is. With a 56 px header, dy 12 moves it to -56 and
        // dy -3 brings it back to 0.
        if (dy != 0) {
            mHeaderbar.animate().translationY(dy > 0 ? -mHeaderbar.getHeight() : 0);
        }
    }
}
