/*
 * Holds typed references to the views of the fragment_stats_layout resource so callers need no
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds every required child by id in a fixed order and only then calls the private constructor,
 * so any instance it returns has all of its fields set. If a child is absent, bind throws rather
 * than returning a partial binding. The layout's root must be a ConstraintLayout, because bind
 * casts it to that type and getRoot returns it as that type.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.arendapro.R;

public final class FragmentStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The level fields come in four parallel sets, numbered 1 to 4, and each set holds a label, a
   * user-count text and an income text; bind requires all twelve texts.
   */
  @NonNull
  public final TextView level1Income;

  @NonNull
  public final TextView level1Label;

  @NonNull
  public final TextView level1UserCount;

  @NonNull
  public final TextView level2Income;

  @NonNull
  public final TextView level2Label;

  @NonNull
  public final TextView level2UserCount;

  @NonNull
  public final TextView level3Income;

  @NonNull
  public final TextView level3Label;

  @NonNull
  public final TextView level3UserCount;

  @NonNull
  public final TextView level4Income;

  @NonNull
  public final TextView level4Label;

  @NonNull
  public final TextView level4UserCount;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ConstraintLayout statsContainer;

  @NonNull
  public final TextView statsDescription;

  @NonNull
  public final ConstraintLayout statsLevel1;

  @NonNull
  public final ConstraintLayout statsLevel2;

  @NonNull
  public final ConstraintLayout statsLevel3;

  @NonNull
  public final ConstraintLayout statsLevel4;

  /**
   * The binding only stores the pager and the two arrow images; it attaches no adapter, page
   * callbacks or click listeners, so the code using the binding must set those up.
   */
  @NonNull
  public final ViewPager2 statsViewPager;

  @NonNull
  public final ImageView viewPagerNavigateNext;

  @NonNull
  public final ImageView viewPagerNavigatePrev;

  /**
   * Private, so bind is the only way to build an instance, and only after each argument has been
   * found non-null; each argument is stored in the field of the same name.
   */
  private FragmentStatsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView level1Income, @NonNull TextView level1Label,
      @NonNull TextView level1UserCount, @NonNull TextView level2Income,
      @NonNull TextView level2Label, @NonNull TextView level2UserCount,
      @NonNull TextView level3Income, @NonNull TextView level3Label,
      @NonNull TextView level3UserCount, @NonNull TextView level4Income,
      @NonNull TextView level4Label, @NonNull TextView level4UserCount, @NonNull TextView moreInfo,
      @NonNull ConstraintLayout statsContainer, @NonNull TextView statsDescription,
      @NonNull ConstraintLayout statsLevel1, @NonNull ConstraintLayout statsLevel2,
      @NonNull ConstraintLayout statsLevel3, @NonNull ConstraintLayout statsLevel4,
      @NonNull ViewPager2 statsViewPager, @NonNull ImageView viewPagerNavigateNext,
      @NonNull ImageView viewPagerNavigatePrev) {
    this.rootView = rootView;
    this.content = content;
    this.level1Income = level1Income;
    this.level1Label = level1Label;
    this.level1UserCount = level1UserCount;
    this.level2Income = level2Income;
    this.level2Label = level2Label;
    this.level2UserCount = level2UserCount;
    this.level3Income = level3Income;
    this.level3Label = level3Label;
    this.level3UserCount = level3UserCount;
    this.level4Income = level4Income;
    this.level4Label = level4Label;
    this.level4UserCount = level4UserCount;
    this.moreInfo = moreInfo;
    this.statsContainer = statsContainer;
    this.statsDescription = statsDescription;
    this.statsLevel1 = statsLevel1;
    this.statsLevel2 = statsLevel2;
    this.statsLevel3 = statsLevel3;
    this.statsLevel4 = statsLevel4;
    this.statsViewPager = statsViewPager;
    this.viewPagerNavigateNext = viewPagerNavigateNext;
    this.viewPagerNavigatePrev = viewPagerNavigatePrev;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout; the cast in bind
   * makes this type hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no parent layout params and sits in no
   * view tree until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView; a null parent with false is accepted.
   */
  @NonNull
  public static FragmentStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params. Attaching separately with
    // addView keeps bind receiving that layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere, as long as it is this layout. Performs 23
   * child lookups, one per public field, in the same order as the constructor parameters.
   */
  @NonNull
  public static FragmentStatsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that failed. A pass with every view found returns from inside the block and never
    // reaches the lines after it.
    missingId: {
      id = R.id.content;
      // ViewBindings.findChildViewById looks up the id under rootView and returns the result as
      // the declared variable type; a null result means no view with that id was found.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.level1Income;
      TextView level1Income = ViewBindings.findChildViewById(rootView, id);
      if (level1Income == null) {
        break missingId;
      }

      id = R.id.level1Label;
      TextView level1Label = ViewBindings.findChildViewById(rootView, id);
      if (level1Label == null) {
        break missingId;
      }

      id = R.id.level1UserCount;
      TextView level1UserCount = ViewBindings.findChildViewById(rootView, id);
      if (level1UserCount == null) {
        break missingId;
      }

      id = R.id.level2Income;
      TextView level2Income = ViewBindings.findChildViewById(rootView, id);
      if (level2Income == null) {
        break missingId;
      }

      id = R.id.level2Label;
      TextView level2Label = ViewBindings.findChildViewById(rootView, id);
      if (level2Label == null) {
        break missingId;
      }

      id = R.id.level2UserCount;
      TextView level2UserCount = ViewBindings.findChildViewById(rootView, id);
      if (level2UserCount == null) {
        break missingId;
      }

      id = R.id.level3Income;
      TextView level3Income = ViewBindings.findChildViewById(rootView, id);
      if (level3Income == null) {
        break missingId;
      }

      id = R.id.level3Label;
      TextView level3Label = ViewBindings.findChildViewById(rootView, id);
      if (level3Label == null) {
        break missingId;
      }

      id = R.id.level3UserCount;
      TextView level3UserCount = ViewBindings.findChildViewById(rootView, id);
      if (level3UserCount == null) {
        break missingId;
      }

      id = R.id.level4Income;
      TextView level4Income = ViewBindings.findChildViewById(rootView, id);
      if (level4Income == null) {
        break missingId;
      }

      id = R.id.level4Label;
      TextView level4Label = ViewBindings.findChildViewById(rootView, id);
      if (level4Label == null) {
        break missingId;
      }

      id = R.id.level4UserCount;
      TextView level4UserCount = ViewBindings.findChildViewById(rootView, id);
      if (level4UserCount == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.statsDescription;
      TextView statsDescription = ViewBindings.findChildViewById(rootView, id);
      if (statsDescription == null) {
        break missingId;
      }

      id = R.id.statsLevel1;
      ConstraintLayout statsLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (statsLevel1 == null) {
        break missingId;
      }

      id = R.id.statsLevel2;
      ConstraintLayout statsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (statsLevel2 == null) {
        break missingId;
      }

      id = R.id.statsLevel3;
      ConstraintLayout statsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (statsLevel3 == null) {
        break missingId;
      }

      id = R.id.statsLevel4;
      ConstraintLayout statsLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (statsLevel4 == null) {
        break missingId;
      }

      id = R.id.statsViewPager;
      ViewPager2 statsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (statsViewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerNavigateNext;
      ImageView viewPagerNavigateNext = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNavigateNext == null) {
        break missingId;
      }

      id = R.id.viewPagerNavigatePrev;
      ImageView viewPagerNavigatePrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNavigatePrev == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; with any other root type this
      // line throws ClassCastException instead of reaching the missing-view error.
      return new FragmentStatsLayoutBinding((ConstraintLayout) rootView, content, level1Income,
          level1Label, level1UserCount, level2Income, level2Label, level2UserCount, level3Income,
          level3Label, level3UserCount, level4Income, level4Label, level4UserCount, moreInfo,
          statsContainer, statsDescription, statsLevel1, statsLevel2, statsLevel3, statsLevel4,
          statsViewPager, viewPagerNavigateNext, viewPagerNavigatePrev);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like ":id/moreInfo". If level2Label and moreInfo are both missing, only
    // level2Label is named, because it is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so code that wants to tell
    // a layout mismatch apart from other errors has to catch that type and read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
