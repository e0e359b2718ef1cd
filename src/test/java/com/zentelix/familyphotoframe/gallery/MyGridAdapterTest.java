/*
 * Tests MyGridAdapter in two ways. The first attaches a single folder item to a real GridView and
 * expects a square cell at the requested size, with a thumbnail loaded from a registered
 * media-store stream. The second calls getView directly and reuses one row across three items,
 * checking that each bind resets which labels are shown.
 */
package com.zentelix.familyphotoframe.gallery;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelix.familyphotoframe.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyGridAdapterTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own Activity and
     * content resolver.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void gridShowsSquareCellWithMediaStoreThumbnail() throws Exception {
        // The id "42" matches the item's imageIdForThumb below, so the adapter's thumbnail load
        // finds this stream.
        shadowOf(activity.getContentResolver()).registerInputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42"),
                activity.getResources().openRawResource(R.mipmap.cute1));
        GridView grid = new GridView(activity);
        grid.setAdapter(new MyGridAdapter(activity, Arrays.asList(new GridViewItem("Camera", "7", 42)), 90));
        activity.setContentView(grid);
        // Idling runs the pending layout so child 0 exists and has its size.
        shadowOf(Looper.getMainLooper()).idle();

        View main = grid.getChildAt(0).findViewById(R.id.rMainPhoto);
        // The 90 passed to the adapter is expected as both width and height of the main photo
        // view.
        assertEquals(90, main.getWidth());
        assertEquals(90, main.getHeight());
        ImageView thumb = main.findViewById(R.id.imgThumb);
        // Sleeping before each idle gives the background decode time to finish; the poll stops
        // after 100 tries.
        for (int i = 0; i < 100 && thumb.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumb.getDrawable());
    }

    @Test
    public void recycledRowSwitchesBetweenFolderLabelsAndPhotoBadge() {
        // An empty folder name with selectedItemCount 3 should give a photo row whose badge reads
        // "3".
        GridViewItem selected = new GridViewItem("", null, 2);
        selected.selectedItemCount = 3;
        MyGridAdapter adapter = new MyGridAdapter(activity,
                Arrays.asList(new GridViewItem("Camera", "7", 1), selected, new GridViewItem(null, null, 3)), 90);
        GridView parent = new GridView(activity);

        View row = adapter.getView(0, null, parent);
        assertRow(row, VISIBLE, INVISIBLE);
        assertEquals("Camera", ((TextView) row.findViewById(R.id.tvPath)).getText().toString());
        assertEquals("7", ((TextView) row.findViewById(R.id.tvCount)).getText().toString());
        // assertSame proves the row is reused, so the later checks show that each bind resets
        // visibility instead of inflating a fresh view.
        assertSame(row, adapter.getView(1, row, parent));
        assertRow(row, INVISIBLE, VISIBLE);
        assertEquals("3", ((TextView) row.findViewById(R.id.tvSelectedItemCount)).getText().toString());
        adapter.getView(2, row, parent);
        assertRow(row, INVISIBLE, INVISIBLE);
        // Going from 1 back to 0 checks that the badge is hidden again and the folder labels
        // return after being hidden.
        adapter.getView(1, row, parent);
        adapter.getView(0, row, parent);
        assertRow(row, VISIBLE, INVISIBLE);
    }

    private static void assertRow(View row, int text, int badge) {
        assertEquals(text, row.findViewById(R.id.llTextContainer).getVisibility());
        assertEquals(badge, row.findViewById(R.id.tvSelectedItemCount).getVisibility());
    }
}
