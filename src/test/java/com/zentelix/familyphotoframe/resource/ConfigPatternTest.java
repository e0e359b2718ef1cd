/*
 * Checks that ConfigPattern.mPatternObjectList returns four groups in a fixed order. Each group's
 * thumbnail icon, frame count and first and last frame are compared against parallel arrays
 * indexed by group.
 */
package com.zentelix.familyphotoframe.resource;

import static org.junit.Assert.assertEquals;

import com.zentelix.familyphotoframe.R;

import java.util.List;

import org.junit.Test;

public class ConfigPatternTest {
    @Test
    public void fourGroupsInFixedOrderWithTheirIconsAndFrames() {
        int[] icons = {R.mipmap.icon_stories, R.mipmap.icon_heart, R.mipmap.icon2, R.mipmap.icon_violet};
        int[] firsts = {R.mipmap.tory1, R.mipmap.heart1, R.mipmap.cute1, R.mipmap.violet1};
        int[] lasts = {R.mipmap.tory36, R.mipmap.heart15, R.mipmap.cute12, R.mipmap.violet15};
        // For example, group 0 should hold 36 frames, running from tory1 to tory36.
        int[] sizes = {36, 15, 12, 15};
        List<PatternObject> groups = ConfigPattern.mPatternObjectList();
        assertEquals(4, groups.size());
        for (int i = 0; i < 4; i++) {
            int[] frames = groups.get(i).getListimages();
            assertEquals(icons[i], groups.get(i).getThumbnail());
            assertEquals(sizes[i], frames.length);
            assertEquals(firsts[i], frames[0]);
            assertEquals(lasts[i], frames[frames.length - 1]);
        }
    }
}
