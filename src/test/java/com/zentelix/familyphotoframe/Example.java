/*
 * Builds one Activity with two three-column grids stacked in a vertical layout. The top grid shows
 * three gallery items through MyGridAdapter and the bottom grid shows the first frame group
 * through ResourceGridAdapter. It prints the state of each visible cell, swaps the frame grid to
 * the second group, then prints again. Before each print, print calls loaded repeatedly and idles
 * the main looper until both grids are laid out and every cell has a drawable, or until about 5
 * seconds have passed.
 */
package com.zentelix.familyphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelix.familyphotoframe.gallery.Album;
import com.zentelix.familyphotoframe.gallery.GridViewItem;
import com.zentelix.familyphotoframe.gallery.MyGridAdapter;
import com.zentelix.familyphotoframe.resource.ConfigPattern;
import com.zentelix.familyphotoframe.resource.PatternObject;
import com.zentelix.familyphotoframe.resource.ResourceGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The caller's part: a gallery grid and a frame grid in one Activity, printed cell by cell. Run
 * with mvn test -Dtest=Example. Robolectric's content resolver stands in for the device's media
 * store, with a frame's placeholder art as each photo.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // setup drives the Activity through its lifecycle so it can take a content view later.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Album album = new Album();
        album.gridItems = new ArrayList<>();
        album.gridItems.add(new GridViewItem("Camera", "12", 1));
        // An empty folder name makes this a photo cell rather than a folder cell.
        album.gridItems.add(new GridViewItem("", null, 2));
        album.gridItems.add(new GridViewItem("", null, 3));
        // Only the third item (index 2) gets a selection count, so only its badge should read '2';
        // the second item stays at zero.
        album.gridItems.get(2).selectedItemCount = 2;
        for (GridViewItem item : album.gridItems) {
            // Each item's thumbnail URI is EXTERNAL_CONTENT_URI plus its id, for example id 2
            // gives .../media/2, so every cell has an image stream to read.
            shadowOf(activity.getContentResolver()).registerInputStream(Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(item.imageIdForThumb)),
                    activity.getResources().openRawResource(R.mipmap.cute1));
        }
        List<PatternObject> groups = ConfigPattern.mPatternObjectList();
        // 80 is the side length for each frame image, as ResourceGridAdapterTest checks with 64.
        ResourceGridAdapter frameAdapter = new ResourceGridAdapter(activity, groups.get(0).getListimages(), 80);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView gallery = new GridView(activity);
        GridView frames = new GridView(activity);
        for (GridView grid : new GridView[] {gallery, frames}) {
            grid.setNumColumns(3);
            // A height of zero with weight 1 splits the root's height equally between the two
            // grids.
            root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        gallery.setAdapter(new MyGridAdapter(activity, album.gridItems, 100));
        frames.setAdapter(frameAdapter);
        activity.setContentView(root);
        print(gallery, frames);

        // setListPatternAdapter returns the adapter, so notifyDataSetChanged can be chained to
        // make the frame grid rebind with group 1. The gallery is untouched, so it prints the same
        // both times.
        frameAdapter.setListPatternAdapter(groups.get(1).getListimages()).notifyDataSetChanged();
        print(gallery, frames);
    }

    private static void print(GridView gallery, GridView frames) throws InterruptedException {
        // Glide decodes off the main thread: idle the main looper until every cell has its image.
        for (int i = 0; i < 100 && !(loaded(gallery, R.id.imgThumb) && loaded(frames, R.id.image_display)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Only attached children are printed, which can be fewer than the items if the grid cannot
        // fit them all.
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View cell = gallery.getChildAt(i);
            TextView badge = cell.findViewById(R.id.tvSelectedItemCount);
            View main = cell.findViewById(R.id.rMainPhoto);
            System.out.println("gallery " + i + ": name '" + ((TextView) cell.findViewById(R.id.tvPath)).getText()
                    + "', count '" + ((TextView) cell.findViewById(R.id.tvCount)).getText() + "', text "
                    + shown(cell.findViewById(R.id.llTextContainer)) + ", badge '" + badge.getText() + "' "
                    + shown(badge) + ", " + main.getWidth() + "x" + main.getHeight() + ", thumbnail "
                    + (((ImageView) cell.findViewById(R.id.imgThumb)).getDrawable() != null));
        }
        for (int i = 0; i < frames.getChildCount(); i++) {
            ImageView image = frames.getChildAt(i).findViewById(R.id.image_display);
            // The item is an Integer resource id, printed by its entry name; using child index i
            // as the position holds only while the grid is unscrolled.
            System.out.println("frame " + i + ": " + image.getResources().getResourceEntryName((Integer) frames.getItemAtPosition(i))
                    + ", " + image.getWidth() + "x" + image.getHeight() + ", image " + (image.getDrawable() != null));
        }
    }

    /** True once the grid is laid out (a pending layout would rebind its cells) and each cell has its image. */
    private static boolean loaded(GridView grid, int imageId) {
        // A grid with no children counts as not loaded, so the wait continues until layout creates
        // cells.
        boolean all = grid.getChildCount() > 0 && !grid.isLayoutRequested();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // &= keeps checking every cell, and one missing drawable makes the result false.
            all &= ((ImageView) grid.getChildAt(i).findViewById(imageId)).getDrawable() != null;
        }
        return all;
    }

    /**
     * Both INVISIBLE and GONE report as hidden.
     */
    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
