/*
 * Typed view holder for the work_act_code_article layout: it keeps final references to the
 * toolbar, the title editor, the list and four add-item icons, plus a CodeArticleVM slot that
 * WorkActCodeArticleBindingImpl binds to those views. Instances come from the static inflate and
 * bind factories, which pass the layout id to ViewDataBinding so the matching subclass is built. A
 * caller then sets the view model, and the framework rebinds.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;

/**
 * Abstract because setViewModel and the change tracking live in WorkActCodeArticleBindingImpl;
 * callers work only through these fields, getViewModel and the factories.
 */
public abstract class WorkActCodeArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clAddItems;

  @NonNull
  public final ConstraintLayout clEdTitle;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final ImageView workIvAudio;

  @NonNull
  public final ImageView workIvPic;

  @NonNull
  public final ImageView workIvText;

  @NonNull
  public final ImageView workIvVideo;

  @Bindable
  protected CodeArticleVM mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to track;
   * WorkActCodeArticleBindingImpl passes 1, for the title-visibility field.
   */
  protected WorkActCodeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clAddItems, ConstraintLayout clEdTitle,
      EditText edTitle, ImageView ivClear, RelativeLayout layoutToolbar,
      RecyclerView recyclerView, TextView tvRight, TextView tvRight2, ImageView workIvAudio,
      ImageView workIvPic, ImageView workIvText, ImageView workIvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clAddItems = clAddItems;
    this.clEdTitle = clEdTitle;
    this.edTitle = edTitle;
    this.ivClear = ivClear;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.workIvAudio = workIvAudio;
    this.workIvPic = workIvPic;
    this.workIvText = workIvText;
    this.workIvVideo = workIvVideo;
  }

  public abstract void setViewModel(@Nullable CodeArticleVM viewModel);

  @Nullable
  public CodeArticleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeArticleBinding>inflateInternal(inflater, R.layout.work_act_code_article, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the view is returned
    // unattached.
    return ViewDataBinding.<WorkActCodeArticleBinding>inflateInternal(inflater, R.layout.work_act_code_article, null, false, component);
  }

  public static WorkActCodeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view is expected to be the root inflated from work_act_code_article.
    return (WorkActCodeArticleBinding)bind(component, view, R.layout.work_act_code_article);
  }
}
