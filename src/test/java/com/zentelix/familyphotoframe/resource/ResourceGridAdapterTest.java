/*
 * Renders the third frame group through ResourceGridAdapter in a GridView and checks its count, an
 * item, and the first cell's square, centred image layout. It then swaps in the fourth group and
 * expects the count, first item and drawn centre colour to change. pixel draws the first cell's
 * image into a 64x64 bitmap and reads the centre pixel.
 */
package com.zentelix.familyphotoframe.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentelix.familyphotoframe.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing produce real pixel colours, which pixel reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ResourceGridAdapterTest {
    @Test
    public void gridShowsGroupAsCentredSquaresAndSwapsGroup() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PatternObject> groups = ConfigPattern.mPatternObjectList();
        ResourceGridAdapter adapter = new ResourceGridAdapter(activity, groups.get(2).getListimages(), 64);
        GridView grid = new GridView(activity);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Group 2 holds 12 frames, matching the sizes in ConfigPatternTest.
        assertEquals(12, adapter.getCount());
        // getItem returns the resource id at that position; position 1 is the group's second
        // frame.
        assertEquals(R.mipmap.cute2, adapter.getItem(1));

        assertEquals(0xFF43A047, pixel(grid)); // cute's placeholder green
        ImageView image = grid.getChildAt(0).findViewById(R.id.image_display);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        assertEquals(64, params.width);
        assertEquals(64, params.height);
        // The image is expected to sit centred in its cell at the 64-pixel side given to the
        // constructor.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);

        assertSame(adapter, adapter.setListPatternAdapter(groups.get(3).getListimages()));
        // Without this notification the grid would keep its old cells, and pixel would read the
        // previous group's image.
        adapter.notifyDataSetChanged();
        // Group 3 holds 15 frames.
        assertEquals(15, adapter.getCount());
        assertEquals(R.mipmap.violet1, adapter.getItem(0));
        assertEquals(0xFF8E24AA, pixel(grid)); // violet's placeholder purple
    }

    /** Lays the grid out, then idles until Glide has loaded the first cell: the colour at its centre. */
    private static int pixel(GridView grid) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = grid.getChildAt(0).findViewById(R.id.image_display);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 64x64 size matches the image side, so (32, 32) is its centre.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap.getPixel(32, 32);
    }
}
