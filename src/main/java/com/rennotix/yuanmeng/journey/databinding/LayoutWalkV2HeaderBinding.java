/*
 * Keeps typed, final references to the views of the walk header so callers can reach each one
 * without a lookup; the constructor is the only place they are set. The class declares no bindable
 * variables and overrides nothing, so whatever these views show is written to them through these
 * fields by the code that holds the binding. Six fields are DingTextView, two are NoMultiClickCl
 * and one is CircularProgressBar. The views passed in must be of those classes or their
 * subclasses.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.yuanmeng.journey.widget.CircularProgressBar;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

/**
 * Typed view holder for R.layout.layout_walk_v2_header. View fields are final and set once in the
 * constructor.
 */
public abstract class LayoutWalkV2HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoWalkCount;

  @NonNull
  public final DingTextView canExchangeNum;

  @NonNull
  public final TextView canExchangeNumTitle;

  @NonNull
  public final TextView checkList;

  @NonNull
  public final ConstraintLayout clFinishHint;

  /**
   * Declared as NoMultiClickCl rather than ConstraintLayout, like clStartV3, so members of that
   * class are reachable here without a cast.
   */
  @NonNull
  public final NoMultiClickCl clPickPoint;

  @NonNull
  public final ConstraintLayout clPointBody;

  @NonNull
  public final ConstraintLayout clPointCoin;

  @NonNull
  public final ConstraintLayout clProcessBody;

  @NonNull
  public final ConstraintLayout clProcessCurrentMuseum;

  @NonNull
  public final NoMultiClickCl clStartV3;

  @NonNull
  public final ConstraintLayout clWalkBody;

  /**
   * The one CircularProgressBar in this header.
   */
  @NonNull
  public final CircularProgressBar cpb;

  @NonNull
  public final TextView exchangeRatio;

  @NonNull
  public final ImageView ivChapterStateBg;

  @NonNull
  public final ImageView ivFinishV2Tag;

  @NonNull
  public final LinearLayout llExchangeRatio;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final DingTextView todayExchangeNum;

  @NonNull
  public final TextView todayExchangeNumTitle;

  @NonNull
  public final DingTextView todaySelfWalkCount;

  @NonNull
  public final TextView todaySelfWalkCountTitle;

  @NonNull
  public final DingTextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPointTotalHint;

  @NonNull
  public final TextView tvProcessMuseumName;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final DingTextView tvTotalPoint;

  @NonNull
  public final DingTextView tvV3Btn;

  /**
   * Declared only as View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View viewPointLeaderLine;

  /**
   * Parameters follow the fields in alphabetical order, and each one is stored in the field of the
   * same name. Two arguments of the same type, such as any two TextViews, can be swapped without a
   * compile error, and each field would then point at the other's view.
   */
  public LayoutWalkV2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoWalkCount, DingTextView canExchangeNum, TextView canExchangeNumTitle, TextView
      checkList, ConstraintLayout clFinishHint, NoMultiClickCl clPickPoint, ConstraintLayout
      clPointBody, ConstraintLayout clPointCoin, ConstraintLayout clProcessBody, ConstraintLayout
      clProcessCurrentMuseum, NoMultiClickCl clStartV3, ConstraintLayout clWalkBody,
      CircularProgressBar cpb, TextView exchangeRatio, ImageView ivChapterStateBg, ImageView
      ivFinishV2Tag, LinearLayout llExchangeRatio, RecyclerView rvProcess, DingTextView
      todayExchangeNum, TextView todayExchangeNumTitle, DingTextView todaySelfWalkCount, TextView
      todaySelfWalkCountTitle, DingTextView tvPoint, TextView tvPointTitle, TextView
      tvPointTotalHint, TextView tvProcessMuseumName, TextView tvProcessTitle, DingTextView
      tvTotalPoint, DingTextView tvV3Btn, View viewPointLeaderLine) {
    // The base constructor must run first, as Java requires; _localFieldCount sizes the base
    // class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWalkCount = autoWalkCount;
    this.canExchangeNum = canExchangeNum;
    this.canExchangeNumTitle = canExchangeNumTitle;
    this.checkList = checkList;
    this.clFinishHint = clFinishHint;
    this.clPickPoint = clPickPoint;
    this.clPointBody = clPointBody;
    this.clPointCoin = clPointCoin;
    this.clProcessBody = clProcessBody;
    this.clProcessCurrentMuseum = clProcessCurrentMuseum;
    this.clStartV3 = clStartV3;
    this.clWalkBody = clWalkBody;
    this.cpb = cpb;
    this.exchangeRatio = exchangeRatio;
    this.ivChapterStateBg = ivChapterStateBg;
    this.ivFinishV2Tag = ivFinishV2Tag;
    this.llExchangeRatio = llExchangeRatio;
    this.rvProcess = rvProcess;
    this.todayExchangeNum = todayExchangeNum;
    this.todayExchangeNumTitle = todayExchangeNumTitle;
    this.todaySelfWalkCount = todaySelfWalkCount;
    this.todaySelfWalkCountTitle = todaySelfWalkCountTitle;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
    this.tvPointTotalHint = tvPointTotalHint;
    this.tvProcessMuseumName = tvProcessMuseumName;
    this.tvProcessTitle = tvProcessTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.tvV3Btn = tvV3Btn;
    this.viewPointLeaderLine = viewPointLeaderLine;
  }
}
