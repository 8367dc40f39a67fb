/*
 * Binds the activity_repaly_detail layout, whose root is a LinearLayout. It holds a RecyclerView
 * with a SmartRefreshLayout, an input field and its LinearLayout, two RTextView items, three plain
 * text views, a tabTitleLayout and four tab groups. Each tab group is bound as a LinearLayout, a
 * TextView and a View line. The inflate overloads build the layout and pass its root to bind,
 * which resolves all twenty-two ids. bind returns a binding only when every id is found and throws
 * on the first that is not. Fields are final and set once in the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepalyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  private final LinearLayout rootView;

  public final RTextView collectTv;

  public final ContainsEmojiEditText evaluateEt;

  public final LinearLayout evaluateLayout;

  public final RTextView likeTv;

  public final TextView membersTv;

  public final TextView personTimeTv;

  public final RecyclerView recyclerView;

  public final TextView replayTitleTv;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LinearLayout tabFourLayout;

  /**
   * Typed as plain View, so whatever view class the layout uses for this line is accepted; the
   * same holds for tabOneLine, tabTwoLine and tabThreeLine.
   */
  public final View tabFourLine;

  public final TextView tabFourTv;

  public final LinearLayout tabOneLayout;

  public final View tabOneLine;

  public final TextView tabOneTv;

  public final LinearLayout tabThreeLayout;

  public final View tabThreeLine;

  public final TextView tabThreeTv;

  public final LinearLayout tabTitleLayout;

  public final LinearLayout tabTwoLayout;

  public final View tabTwoLine;

  public final TextView tabTwoTv;

  /**
   * Parameter order matches the argument order in bind. Several same-typed parameters sit in a
   * row, such as the LinearLayout, View and TextView of each tab, so swapping two still compiles
   * and would wire the wrong view to a field.
   */
  private ActivityRepalyDetailBinding(LinearLayout rootView, RTextView collectTv,
      ContainsEmojiEditText evaluateEt, LinearLayout evaluateLayout, RTextView likeTv,
      TextView membersTv, TextView personTimeTv, RecyclerView recyclerView, TextView replayTitleTv,
      SmartRefreshLayout smartRefreshLayout, LinearLayout tabFourLayout, View tabFourLine,
      TextView tabFourTv, LinearLayout tabOneLayout, View tabOneLine, TextView tabOneTv,
      LinearLayout tabThreeLayout, View tabThreeLine, TextView tabThreeTv,
      LinearLayout tabTitleLayout, LinearLayout tabTwoLayout, View tabTwoLine, TextView tabTwoTv) {
    this.rootView = rootView;
    this.collectTv = collectTv;
    this.evaluateEt = evaluateEt;
    this.evaluateLayout = evaluateLayout;
    this.likeTv = likeTv;
    this.membersTv = membersTv;
    this.personTimeTv = personTimeTv;
    this.recyclerView = recyclerView;
    this.replayTitleTv = replayTitleTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabFourLayout = tabFourLayout;
    this.tabFourLine = tabFourLine;
    this.tabFourTv = tabFourTv;
    this.tabOneLayout = tabOneLayout;
    this.tabOneLine = tabOneLine;
    this.tabOneTv = tabOneTv;
    this.tabThreeLayout = tabThreeLayout;
    this.tabThreeLine = tabThreeLine;
    this.tabThreeTv = tabThreeTv;
    this.tabTitleLayout = tabTitleLayout;
    this.tabTwoLayout = tabTwoLayout;
    this.tabTwoLine = tabTwoLine;
    this.tabTwoTv = tabTwoTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout params at
   * inflation.
   */
  public static ActivityRepalyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRepalyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_repaly_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRepalyDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name and the first null stops the search: with
      // collect_tv and tab_one_tv both absent, the break happens at collect_tv and the message
      // names only that one.
      id = R.id.collect_tv;
      RTextView collectTv = (RTextView) rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.evaluate_et;
      ContainsEmojiEditText evaluateEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (evaluateEt == null) {
        break missingId;
      }

      id = R.id.evaluate_layout;
      LinearLayout evaluateLayout = (LinearLayout) rootView.findViewById(id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.like_tv;
      RTextView likeTv = (RTextView) rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.members_tv;
      TextView membersTv = (TextView) rootView.findViewById(id);
      if (membersTv == null) {
        break missingId;
      }

      id = R.id.person_time_tv;
      TextView personTimeTv = (TextView) rootView.findViewById(id);
      if (personTimeTv == null) {
        break missingId;
      }

      // The same recycler_view id is used by other bindings in this package; findViewById searches
      // only rootView and its descendants, so it returns this layout's list rather than one from
      // another screen.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_title_tv;
      TextView replayTitleTv = (TextView) rootView.findViewById(id);
      if (replayTitleTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_four_layout;
      LinearLayout tabFourLayout = (LinearLayout) rootView.findViewById(id);
      if (tabFourLayout == null) {
        break missingId;
      }

      id = R.id.tab_four_line;
      // No cast because the field is a View; a missing line view still leads to the missing-id
      // error like every other lookup.
      View tabFourLine = rootView.findViewById(id);
      if (tabFourLine == null) {
        break missingId;
      }

      id = R.id.tab_four_tv;
      TextView tabFourTv = (TextView) rootView.findViewById(id);
      if (tabFourTv == null) {
        break missingId;
      }

      id = R.id.tab_one_layout;
      LinearLayout tabOneLayout = (LinearLayout) rootView.findViewById(id);
      if (tabOneLayout == null) {
        break missingId;
      }

      id = R.id.tab_one_line;
      View tabOneLine = rootView.findViewById(id);
      if (tabOneLine == null) {
        break missingId;
      }

      id = R.id.tab_one_tv;
      TextView tabOneTv = (TextView) rootView.findViewById(id);
      if (tabOneTv == null) {
        break missingId;
      }

      id = R.id.tab_three_layout;
      LinearLayout tabThreeLayout = (LinearLayout) rootView.findViewById(id);
      if (tabThreeLayout == null) {
        break missingId;
      }

      id = R.id.tab_three_line;
      View tabThreeLine = rootView.findViewById(id);
      if (tabThreeLine == null) {
        break missingId;
      }

      id = R.id.tab_three_tv;
      TextView tabThreeTv = (TextView) rootView.findViewById(id);
      if (tabThreeTv == null) {
        break missingId;
      }

      id = R.id.tab_title_layout;
      LinearLayout tabTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (tabTitleLayout == null) {
        break missingId;
      }

      id = R.id.tab_two_layout;
      LinearLayout tabTwoLayout = (LinearLayout) rootView.findViewById(id);
      if (tabTwoLayout == null) {
        break missingId;
      }

      id = R.id.tab_two_line;
      View tabTwoLine = rootView.findViewById(id);
      if (tabTwoLine == null) {
        break missingId;
      }

      id = R.id.tab_two_tv;
      TextView tabTwoTv = (TextView) rootView.findViewById(id);
      if (tabTwoTv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the outer view is not a LinearLayout.
      return new ActivityRepalyDetailBinding((LinearLayout) rootView, collectTv, evaluateEt,
          evaluateLayout, likeTv, membersTv, personTimeTv, recyclerView, replayTitleTv,
          smartRefreshLayout, tabFourLayout, tabFourLine, tabFourTv, tabOneLayout, tabOneLine,
          tabOneTv, tabThreeLayout, tabThreeLine, tabThreeTv, tabTitleLayout, tabTwoLayout,
          tabTwoLine, tabTwoTv);
    }
    // Converts the int id left by the break into its full resource name, so the exception
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
