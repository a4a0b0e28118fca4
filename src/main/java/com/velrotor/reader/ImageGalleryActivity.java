package com.velrotor.reader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.ArrayList;

/**
 * Full-screen images to swipe through.
 */
public class ImageGalleryActivity extends BaseActivity {

    /** The images to show (URLs or file paths), an ArrayList of String. */
    public static final String EXTRA_IMAGES = "extra_images";
    /** The index of the image shown first. */
    public static final String EXTRA_POSITION = "extra_position";

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        final ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        final ViewPager pager = (ViewPager) findViewById(R.id.image_gallery_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImageGalleryActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }
}
