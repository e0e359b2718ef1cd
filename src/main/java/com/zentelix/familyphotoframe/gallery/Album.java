/*
 * Plain mutable holder for one album: its names and ids, grid items, image id and orientation
 * lists, and thumbnail id.
 */
package com.zentelix.familyphotoframe.gallery;

import java.util.ArrayList;
import java.util.List;

public class Album {
    public String name;
    public String id;
    public List<GridViewItem> gridItems;
    public List<Integer> imageIdList = new ArrayList<>();
    public List<Integer> orientationList = new ArrayList<>();
    public int imageIdForThumb;
    public int ID;
}
