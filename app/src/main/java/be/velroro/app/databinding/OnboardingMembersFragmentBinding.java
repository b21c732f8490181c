/*
 * Declares typed, non-null handles to the twelve views of the members onboarding layout and the
 * static factories that produce its binding. inflate creates a new tree from
 * R.layout.onboarding_members_fragment, while bind wraps a tree already inflated from that layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the field values once through the protected constructor.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class OnboardingMembersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLeave;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageviewCreateAlbum;

  @NonNull
  public final ImageView imageviewInviteMembers;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView textviewMembersChoice;

  /**
   * Named like a plain view but typed ConstraintLayout, as is viewInviteMembers, while
   * viewInviteCreateAlbum and viewInviteMembersCenter are plain Views.
   */
  @NonNull
  public final ConstraintLayout viewCreateAlbum;

  @NonNull
  public final View viewInviteCreateAlbum;

  @NonNull
  public final ConstraintLayout viewInviteMembers;

  @NonNull
  public final View viewInviteMembersCenter;

  /**
   * Parameters run in field-name order. buttonLeave and buttonSkip are both TextViews, so swapping
   * them would compile and silently bind the wrong view.
   */
  protected OnboardingMembersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonLeave, TextView buttonSkip,
      ConstraintLayout constraintMain, ImageView imageviewCreateAlbum,
      ImageView imageviewInviteMembers, ImageView imageviewLogo, LinearLayout linearDots,
      TextView textviewMembersChoice, ConstraintLayout viewCreateAlbum, View viewInviteCreateAlbum,
      ConstraintLayout viewInviteMembers, View viewInviteMembersCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeave = buttonLeave;
    this.buttonSkip = buttonSkip;
    this.constraintMain = constraintMain;
    this.imageviewCreateAlbum = imageviewCreateAlbum;
    this.imageviewInviteMembers = imageviewInviteMembers;
    this.imageviewLogo = imageviewLogo;
    this.linearDots = linearDots;
    this.textviewMembersChoice = textviewMembersChoice;
    this.viewCreateAlbum = viewCreateAlbum;
    this.viewInviteCreateAlbum = viewInviteCreateAlbum;
    this.viewInviteMembers = viewInviteMembers;
    this.viewInviteMembersCenter = viewInviteMembersCenter;
  }

  @NonNull
  public static OnboardingMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<OnboardingMembersFragmentBinding>inflateInternal(inflater, R.layout.onboarding_members_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<OnboardingMembersFragmentBinding>inflateInternal(inflater, R.layout.onboarding_members_fragment, null, false, component);
  }

  public static OnboardingMembersFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingMembersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast assumes the binding found is of this
    // type.
    return (OnboardingMembersFragmentBinding)bind(component, view, R.layout.onboarding_members_fragment);
  }
}
