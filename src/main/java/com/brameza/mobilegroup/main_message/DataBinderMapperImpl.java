/*
 * Resolves data binding classes for this module's eleven layouts. getDataBinder turns a layout
 * resource id into a local code from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId runs the other way, from such a tag string back to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into
 * its name through InnerBrLookup, and collectDependencies returns new mappers for seven other
 * libraries.
 */
package com.brameza.mobilegroup.main_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main_message.databinding.ActivityMainMessageBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageContentFragmentBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageFragmentBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageHeadlineFragmentBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageMessageAnnotationTitleViewBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageNotifyFragmentBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.MainMessageTablayoutBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.NotifyCenterPictureTitleViewBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.NotifyIncludeBottomTimeAndDepartmentBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.NotifyOnePictureTitleViewBindingImpl;
import com.brameza.mobilegroup.main_message.databinding.NotifyOnlyTitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table. The switch in getDataBinder depends on these eleven
   * values staying distinct.
   */
  private static final int LAYOUT_ACTIVITYMAINMESSAGE = 1;

  private static final int LAYOUT_MAINMESSAGECONTENTFRAGMENT = 2;

  private static final int LAYOUT_MAINMESSAGEFRAGMENT = 3;

  private static final int LAYOUT_MAINMESSAGEHEADLINEFRAGMENT = 4;

  private static final int LAYOUT_MAINMESSAGEMESSAGEANNOTATIONTITLEVIEW = 5;

  private static final int LAYOUT_MAINMESSAGENOTIFYFRAGMENT = 6;

  private static final int LAYOUT_MAINMESSAGETABLAYOUT = 7;

  private static final int LAYOUT_NOTIFYCENTERPICTURETITLEVIEW = 8;

  private static final int LAYOUT_NOTIFYINCLUDEBOTTOMTIMEANDDEPARTMENT = 9;

  private static final int LAYOUT_NOTIFYONEPICTURETITLEVIEW = 10;

  private static final int LAYOUT_NOTIFYONLYTITLEVIEW = 11;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the static block fills it
   * once and both getDataBinder overloads read it. Adding a layout means adding a constant, a put
   * here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_message, LAYOUT_ACTIVITYMAINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_content_fragment, LAYOUT_MAINMESSAGECONTENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_fragment, LAYOUT_MAINMESSAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_headline_fragment, LAYOUT_MAINMESSAGEHEADLINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_message_annotation_title_view, LAYOUT_MAINMESSAGEMESSAGEANNOTATIONTITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_notify_fragment, LAYOUT_MAINMESSAGENOTIFYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_tablayout, LAYOUT_MAINMESSAGETABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_center_picture_title_view, LAYOUT_NOTIFYCENTERPICTURETITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_include_bottom_time_and_department, LAYOUT_NOTIFYINCLUDEBOTTOMTIMEANDDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_one_picture_title_view, LAYOUT_NOTIFYONEPICTURETITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_only_title_view, LAYOUT_NOTIFYONLYTITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the whole block and reaches the null return.
    // For example, R.layout.main_message_fragment yields 3, which selects the case expecting
    // "layout/main_message_fragment_0" and builds MainMessageFragmentBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; a known layout with no tag
      // throws RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string and otherwise throws an
      // IllegalArgumentException that includes the received tag, so a view tagged for a different
      // layout is rejected rather than bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINMESSAGE: {
          if ("layout/activity_main_message_0".equals(tag)) {
            return new ActivityMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGECONTENTFRAGMENT: {
          if ("layout/main_message_content_fragment_0".equals(tag)) {
            return new MainMessageContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGEFRAGMENT: {
          if ("layout/main_message_fragment_0".equals(tag)) {
            return new MainMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGEHEADLINEFRAGMENT: {
          if ("layout/main_message_headline_fragment_0".equals(tag)) {
            return new MainMessageHeadlineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_headline_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGEMESSAGEANNOTATIONTITLEVIEW: {
          if ("layout/main_message_message_annotation_title_view_0".equals(tag)) {
            return new MainMessageMessageAnnotationTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_message_annotation_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGENOTIFYFRAGMENT: {
          if ("layout/main_message_notify_fragment_0".equals(tag)) {
            return new MainMessageNotifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_notify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMESSAGETABLAYOUT: {
          if ("layout/main_message_tablayout_0".equals(tag)) {
            return new MainMessageTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYCENTERPICTURETITLEVIEW: {
          if ("layout/notify_center_picture_title_view_0".equals(tag)) {
            return new NotifyCenterPictureTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_center_picture_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYINCLUDEBOTTOMTIMEANDDEPARTMENT: {
          if ("layout/notify_include_bottom_time_and_department_0".equals(tag)) {
            return new NotifyIncludeBottomTimeAndDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_include_bottom_time_and_department is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYONEPICTURETITLEVIEW: {
          if ("layout/notify_one_picture_title_view_0".equals(tag)) {
            return new NotifyOnePictureTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_one_picture_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYONLYTITLEVIEW: {
          if ("layout/notify_only_title_view_0".equals(tag)) {
            return new NotifyOnlyTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_only_title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag and throws if it is
    // missing. No case builds a binding from several views, so every path that does not throw
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0 here instead of causing a
    // NullPointerException when unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give "_all", "viewModel", "vm" and "vmInclude"; SparseArray.get returns null for
    // any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.common.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_identify_fingerprint_and_face.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_voiceannouncements.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids paired with their names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
      sKeys.put(3, "vmInclude");
    }
  }

  /**
   * Maps tag strings back to layout resource ids. Its keys are the same eleven strings the cases
   * of getDataBinder compare against, so the two must stay in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_main_message_0", R.layout.activity_main_message);
      sKeys.put("layout/main_message_content_fragment_0", R.layout.main_message_content_fragment);
      sKeys.put("layout/main_message_fragment_0", R.layout.main_message_fragment);
      sKeys.put("layout/main_message_headline_fragment_0", R.layout.main_message_headline_fragment);
      sKeys.put("layout/main_message_message_annotation_title_view_0", R.layout.main_message_message_annotation_title_view);
      sKeys.put("layout/main_message_notify_fragment_0", R.layout.main_message_notify_fragment);
      sKeys.put("layout/main_message_tablayout_0", R.layout.main_message_tablayout);
      sKeys.put("layout/notify_center_picture_title_view_0", R.layout.notify_center_picture_title_view);
      sKeys.put("layout/notify_include_bottom_time_and_department_0", R.layout.notify_include_bottom_time_and_department);
      sKeys.put("layout/notify_one_picture_title_view_0", R.layout.notify_one_picture_title_view);
      sKeys.put("layout/notify_only_title_view_0", R.layout.notify_only_title_view);
    }
  }
}
