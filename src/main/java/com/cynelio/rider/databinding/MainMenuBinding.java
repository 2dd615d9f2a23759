/*
 * Binds the main_menu layout to six typed child views: two pairs of ImageView and TextView, plus
 * the startWork and stopWork RelativeLayout containers. inflate always goes through bind, which
 * looks up each id in a fixed order and either returns a fully populated instance or throws for
 * the first id it cannot find.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;

public final class MainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kaigongSelect;

  @NonNull
  public final TextView kaigongSelectText;

  @NonNull
  public final ImageView shougongSelect;

  @NonNull
  public final TextView shougongSelectText;

  /**
   * startWork and stopWork are fetched as RelativeLayout, so the layout must declare them with
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout startWork;

  @NonNull
  public final RelativeLayout stopWork;

  private MainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView kaigongSelect,
      @NonNull TextView kaigongSelectText, @NonNull ImageView shougongSelect,
      @NonNull TextView shougongSelectText, @NonNull RelativeLayout startWork,
      @NonNull RelativeLayout stopWork) {
    this.rootView = rootView;
    this.kaigongSelect = kaigongSelect;
    this.kaigongSelectText = kaigongSelectText;
    this.shougongSelect = shougongSelect;
    this.shougongSelectText = shougongSelectText;
    this.startWork = startWork;
    this.stopWork = stopWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true, so the
    // binding always wraps the inflated root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // A null lookup breaks out with id still naming that view and skips the constructor.
    missingId: {
      id = R.id.kaigong_select;
      ImageView kaigongSelect = ViewBindings.findChildViewById(rootView, id);
      if (kaigongSelect == null) {
        break missingId;
      }

      id = R.id.kaigong_select_text;
      TextView kaigongSelectText = ViewBindings.findChildViewById(rootView, id);
      if (kaigongSelectText == null) {
        break missingId;
      }

      id = R.id.shougong_select;
      ImageView shougongSelect = ViewBindings.findChildViewById(rootView, id);
      if (shougongSelect == null) {
        break missingId;
      }

      id = R.id.shougong_select_text;
      TextView shougongSelectText = ViewBindings.findChildViewById(rootView, id);
      if (shougongSelectText == null) {
        break missingId;
      }

      id = R.id.start_work;
      RelativeLayout startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.stop_work;
      RelativeLayout stopWork = ViewBindings.findChildViewById(rootView, id);
      if (stopWork == null) {
        break missingId;
      }

      return new MainMenuBinding((LinearLayout) rootView, kaigongSelect, kaigongSelectText,
          shougongSelect, shougongSelectText, startWork, stopWork);
    }
    // Only the first missing id is reported: if kaigong_select is present but kaigong_select_text
    // is not, the message ends in the resource name of R.id.kaigong_select_text, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
