/*
 * Typed view holder for the work_act_code_article_sort layout: it holds the list, a tip container
 * and the nested toolbar binding, plus a CodeArticleSortVM slot that
 * WorkActCodeArticleSortBindingImpl binds. Instances come from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;

public abstract class WorkActCodeArticleSortBinding extends ViewDataBinding {
  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTip;

  @Bindable
  protected CodeArticleSortVM mViewModel;

  protected WorkActCodeArticleSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkIncludeToolFilesBinding includeToolbar, RecyclerView recyclerView,
      RelativeLayout rlTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the nested toolbar binding to this one, so it is handled as part of this binding. The
    // subclass relies on this when it invalidates and runs the toolbar together with its own
    // views.
    setContainedBinding(this.includeToolbar);
    this.recyclerView = recyclerView;
    this.rlTip = rlTip;
  }

  public abstract void setViewModel(@Nullable CodeArticleSortVM viewModel);

  @Nullable
  public CodeArticleSortVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeArticleSortBinding>inflateInternal(inflater, R.layout.work_act_code_article_sort, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<WorkActCodeArticleSortBinding>inflateInternal(inflater, R.layout.work_act_code_article_sort, null, false, component);
  }

  public static WorkActCodeArticleSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeArticleSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result; the view is expected to be the root inflated from
    // work_act_code_article_sort.
    return (WorkActCodeArticleSortBinding)bind(component, view, R.layout.work_act_code_article_sort);
  }
}
