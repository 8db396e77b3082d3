/*
 * Maps the two video layouts of this module to their generated binding classes for the data
 * binding runtime. A layout resource id is first turned into a local case number through
 * layoutIds. getDataBinder then checks the root view's tag string against the one expected for
 * that case before building a VideoExpandedBinding or VideoPlayerBinding. getLayoutId goes the
 * other way, from tag string to layout resource id via LayoutNames, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. collectDependencies hands over the mappers of the
 * libraries this module builds on.
 */
package com.lorderel.android.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mediabindings.VideoExpandedBinding;
import mediabindings.VideoPlayerBinding;
import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to local case number 1 or 2. SparseIntArray.get yields 0 for any id
   * not put here, and getDataBinder reads that 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.layoutIdExpanded, 1);
    layoutIds.put(LayoutIds.layoutIdPlayer, 2);
  }

  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int id = layoutIds.get(layoutId);
    // An unknown layoutId gives 0, so the method returns null without reading the view's tag,
    // leaving the request to another mapper.
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          if ("layout/view_video_expanded_0".equals(tag)) {
            return new VideoExpandedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_expanded is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutNames.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private abstract static class LayoutNames {
    static final HashMap layoutNames = new HashMap(2);
    static {
      layoutNames.put("layout/view_video_expanded_0", LayoutIds.layoutIdExpanded);
      layoutNames.put("layout/view_video_player_0", LayoutIds.layoutIdPlayer);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in sKeys; for example, 151 gives "videoClickListener" and 152
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(151, "videoClickListener");
      sKeys.put(153, "viewModel");
    }
  }
}
