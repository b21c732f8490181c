/*
 * Declares typed, non-null handles to the 22 views of the invite-members onboarding layout and the
 * static ways to get a binding for it. Three parallel invite rows each have a container, an image,
 * a text and a centre view, next to the screen's own logo, texts, dots and buttons. inflate builds
 * a fresh tree from R.layout.onboarding_invite_members_fragment, and bind attaches to one already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class OnboardingInviteMembersFragmentBinding extends ViewDataBinding {
  /**
   * Typed as TextView, while buttonMain is a Button.
   */
  @NonNull
  public final TextView buttonLeave;

  @NonNull
  public final Button buttonMain;

  @NonNull
  public final ConstraintLayout constraintInviteCopy;

  @NonNull
  public final ConstraintLayout constraintInviteEmail;

  @NonNull
  public final ConstraintLayout constraintInviteMembers;

  @NonNull
  public final ConstraintLayout constraintInviteWhatsapp;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageviewInviteCopy;

  @NonNull
  public final ImageView imageviewInviteEmail;

  @NonNull
  public final ImageView imageviewInviteWhatsapp;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewMembers;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView textviewInviteCopy;

  @NonNull
  public final TextView textviewInviteEmail;

  @NonNull
  public final TextView textviewInviteWhatsapp;

  @NonNull
  public final TextView textviewMembersChoice;

  @NonNull
  public final TextView textviewMembersInvitation;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenterInviteCopy;

  @NonNull
  public final View viewCenterInviteEmail;

  @NonNull
  public final View viewCenterInviteWhatsapp;

  /**
   * Parameters follow field-name order, and neighbours share types in runs: five
   * ConstraintLayouts, five ImageViews, five TextViews and four Views. A subclass that passes two
   * of one run in swapped order compiles and runs, but wires the handles to the wrong views.
   */
  protected OnboardingInviteMembersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonLeave, Button buttonMain,
      ConstraintLayout constraintInviteCopy, ConstraintLayout constraintInviteEmail,
      ConstraintLayout constraintInviteMembers, ConstraintLayout constraintInviteWhatsapp,
      ConstraintLayout constraintMain, ImageView imageviewInviteCopy,
      ImageView imageviewInviteEmail, ImageView imageviewInviteWhatsapp, ImageView imageviewLogo,
      ImageView imageviewMembers, LinearLayout linearDots, TextView textviewInviteCopy,
      TextView textviewInviteEmail, TextView textviewInviteWhatsapp, TextView textviewMembersChoice,
      TextView textviewMembersInvitation, View viewCenter, View viewCenterInviteCopy,
      View viewCenterInviteEmail, View viewCenterInviteWhatsapp) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeave = buttonLeave;
    this.buttonMain = buttonMain;
    this.constraintInviteCopy = constraintInviteCopy;
    this.constraintInviteEmail = constraintInviteEmail;
    this.constraintInviteMembers = constraintInviteMembers;
    this.constraintInviteWhatsapp = constraintInviteWhatsapp;
    this.constraintMain = constraintMain;
    this.imageviewInviteCopy = imageviewInviteCopy;
    this.imageviewInviteEmail = imageviewInviteEmail;
    this.imageviewInviteWhatsapp = imageviewInviteWhatsapp;
    this.imageviewLogo = imageviewLogo;
    this.imageviewMembers = imageviewMembers;
    this.linearDots = linearDots;
    this.textviewInviteCopy = textviewInviteCopy;
    this.textviewInviteEmail = textviewInviteEmail;
    this.textviewInviteWhatsapp = textviewInviteWhatsapp;
    this.textviewMembersChoice = textviewMembersChoice;
    this.textviewMembersInvitation = textviewMembersInvitation;
    this.viewCenter = viewCenter;
    this.viewCenterInviteCopy = viewCenterInviteCopy;
    this.viewCenterInviteEmail = viewCenterInviteEmail;
    this.viewCenterInviteWhatsapp = viewCenterInviteWhatsapp;
  }

  @NonNull
  public static OnboardingInviteMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingInviteMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false only borrows root's layout
    // parameters. The fields of the returned binding are already filled through the constructor.
    return ViewDataBinding.<OnboardingInviteMembersFragmentBinding>inflateInternal(inflater, R.layout.onboarding_invite_members_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingInviteMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingInviteMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<OnboardingInviteMembersFragmentBinding>inflateInternal(inflater, R.layout.onboarding_invite_members_fragment, null, false, component);
  }

  public static OnboardingInviteMembersFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingInviteMembersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id, and the cast assumes the lookup produced
    // this type.
    return (OnboardingInviteMembersFragmentBinding)bind(component, view, R.layout.onboarding_invite_members_fragment);
  }
}
