/*
 * Declares the typed view holder for the fragment_home_search layout: a public final reference to
 * each of its views and four included bindings, plus a bindable ProxyClick handler. A subclass
 * supplies setClick. Callers get instances through the static inflate and bind methods, which all
 * delegate to ViewDataBinding with this layout's id, using the default component unless one is
 * given.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeSearchFragment;

/**
 * Abstract, so instances come only from inflate or bind; the concrete subclass fills the fields
 * through the constructor below.
 */
public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and marked NonNull, so callers can
   * use these fields without null checks.
   */
  @NonNull
  public final LinearLayout baseLL;

  @NonNull
  public final ImageView coordinateImg;

  @NonNull
  public final TextView coordinateText;

  @NonNull
  public final LinearLayout discoveryHead;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final EditText guassX;

  @NonNull
  public final EditText guassY;

  @NonNull
  public final MaterialButton hotSearchReload;

  @NonNull
  public final TabItem inChina;

  /**
   * Nested bindings for included layouts; their own views are reached through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeSearchDBinding includeSearchD;

  @NonNull
  public final IncludeSearchDmBinding includeSearchDm;

  @NonNull
  public final IncludeSearchDmsBinding includeSearchDms;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView latLngType;

  @NonNull
  public final ImageView latLngTypeImg;

  @NonNull
  public final TabItem latlng;

  @NonNull
  public final TabLayout latlngtabLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TabItem outChina;

  @NonNull
  public final RelativeLayout searchAddressBox;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final MaterialButton searchClear;

  @NonNull
  public final MaterialButton searchGuass;

  @NonNull
  public final LinearLayout searchGuassContent;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final RecyclerView searchHotRv;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLatlngBox;

  @NonNull
  public final LinearLayout searchLatlngContent;

  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final MaterialButton searchResultClear;

  @NonNull
  public final TextView searchText1;

  @NonNull
  public final TextView searchText2;

  @NonNull
  public final TextView searchText3;

  @NonNull
  public final LinearLayout setGuass;

  @NonNull
  public final TabItem showgauss;

  @NonNull
  public final TabItem showlatlng;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until a subclass's setClick stores a handler; the Bindable annotation lets binding
   * expressions in the layout observe it.
   */
  @Bindable
  protected HomeSearchFragment.ProxyClick mClick;

  /**
   * Each argument is copied into the field of the same name, so a caller must pass the views in
   * exactly this parameter order.
   */
  protected FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLL, ImageView coordinateImg, TextView coordinateText,
      LinearLayout discoveryHead, GridView gridView, EditText guassX, EditText guassY,
      MaterialButton hotSearchReload, TabItem inChina, IncludeSearchDBinding includeSearchD,
      IncludeSearchDmBinding includeSearchDm, IncludeSearchDmsBinding includeSearchDms,
      IncludeToolbarBinding includeToolbar, TextView latLngType, ImageView latLngTypeImg,
      TabItem latlng, TabLayout latlngtabLayout, RecyclerView listview, TabItem outChina,
      RelativeLayout searchAddressBox, ImageView searchBtn, MaterialButton searchClear,
      MaterialButton searchGuass, LinearLayout searchGuassContent, RecyclerView searchHistoryRv,
      RecyclerView searchHotRv, EditText searchInput, LinearLayout searchLatlngBox,
      LinearLayout searchLatlngContent, LinearLayout searchResult,
      MaterialButton searchResultClear, TextView searchText1, TextView searchText2,
      TextView searchText3, LinearLayout setGuass, TabItem showgauss, TabItem showlatlng,
      TabLayout tabLayout) {
    // The local field count tells the parent how many observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLL = baseLL;
    this.coordinateImg = coordinateImg;
    this.coordinateText = coordinateText;
    this.discoveryHead = discoveryHead;
    this.gridView = gridView;
    this.guassX = guassX;
    this.guassY = guassY;
    this.hotSearchReload = hotSearchReload;
    this.inChina = inChina;
    this.includeSearchD = includeSearchD;
    this.includeSearchDm = includeSearchDm;
    this.includeSearchDms = includeSearchDms;
    this.includeToolbar = includeToolbar;
    this.latLngType = latLngType;
    this.latLngTypeImg = latLngTypeImg;
    this.latlng = latlng;
    this.latlngtabLayout = latlngtabLayout;
    this.listview = listview;
    this.outChina = outChina;
    this.searchAddressBox = searchAddressBox;
    this.searchBtn = searchBtn;
    this.searchClear = searchClear;
    this.searchGuass = searchGuass;
    this.searchGuassContent = searchGuassContent;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHotRv = searchHotRv;
    this.searchInput = searchInput;
    this.searchLatlngBox = searchLatlngBox;
    this.searchLatlngContent = searchLatlngContent;
    this.searchResult = searchResult;
    this.searchResultClear = searchResultClear;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.searchText3 = searchText3;
    this.setGuass = setGuass;
    this.showgauss = showgauss;
    this.showlatlng = showlatlng;
    this.tabLayout = tabLayout;
  }

  /**
   * A subclass stores the handler in mClick and updates its own binding state.
   */
  public abstract void setClick(@Nullable HomeSearchFragment.ProxyClick click);

  @Nullable
  public HomeSearchFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_search under root; when attachToRoot is true, the new view is added
    // to root.
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the parent class to bind the view against the fragment_home_search layout id and casts
    // the result to this type.
    return (FragmentHomeSearchBinding)bind(component, view, R.layout.fragment_home_search);
  }
}
