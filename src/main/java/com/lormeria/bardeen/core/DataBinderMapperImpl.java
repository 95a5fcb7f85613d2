/*
 * Maps this module's two data-binding layouts to their binding classes, and maps root view tags
 * back to layouts. layoutIdMap turns a layout resource id into the local code 1 or 2.
 * getDataBinder then checks the root view's tag and builds the matching binding, while getLayoutId
 * goes from tag to layout. For any other layout these methods return null or 0, and
 * collectDependencies supplies the three further mappers to consult.
 */
package com.lormeria.bardeen.core;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import layouts.BardeenLayouts;

import android.util.SparseIntArray;
import android.view.View;

import bindings.BardeenSearchFragmentBinding;
import bindings.BardeenWebviewFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTBARDEENSEARCH = 1;

  private static final int LAYOUT_FRAGMENTBARDEENWEBVIEW = 2;

  /**
   * SparseIntArray.get returns 0 for an id not put here, which the > 0 checks below treat as a
   * layout not belonging to this module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(BardeenLayouts.fragment_bardeen_search, LAYOUT_FRAGMENTBARDEENSEARCH);
    layoutIdMap.put(BardeenLayouts.fragment_bardeen_webview, LAYOUT_FRAGMENTBARDEENWEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lormeria.faraday.DataBinderMapperImpl());
    result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root view has no tag cannot be matched, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBARDEENSEARCH: {
          // The tag must match exactly, including the _0 suffix; a mismatched tag throws rather
          // than building a binding for the wrong layout.
          if ("layout/fragment_bardeen_search_0".equals(tag)) {
            return new BardeenSearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bardeen_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARDEENWEBVIEW: {
          if ("layout/fragment_bardeen_webview_0".equals(tag)) {
            return new BardeenWebviewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bardeen_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Always returns null; for a layout of this module, it still throws if the first view has no
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_bardeen_search_0":
        return BardeenLayouts.fragment_bardeen_search;
      case "layout/fragment_bardeen_webview_0":
        return BardeenLayouts.fragment_bardeen_webview;
      default:
        return 0;
    }
  }

  /** This module has no binding variables of its own: the program's mapper names them. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
