/*
 * Declares typed, non-null handles to the fifteen views of the invitation-link onboarding layout,
 * among them an edit text, a progress bar and two constraint groups, along with the static ways to
 * obtain them. inflate builds a new view tree from R.layout.onboarding_invitation_link_fragment
 * and returns its binding, and bind wraps a tree already inflated from that layout. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class OnboardingInvitationLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirmation;

  @NonNull
  public final Button buttonInviteSent;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView buttonLeave;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final EditText edittextTribeLink;

  @NonNull
  public final ImageView imageviewConfirmation;

  @NonNull
  public final ImageView imageviewLogo;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group leadingGroup;

  @NonNull
  public final LinearLayout linearDotsFirst;

  @NonNull
  public final LinearLayout linearDotsSecond;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textviewAlbumType;

  @NonNull
  public final View viewCenter;

  /**
   * Parameters come in field-name order, and a subclass must pass views in exactly this sequence.
   * Neighbours of the same type, such as linearDotsFirst and linearDotsSecond, would be swapped
   * silently rather than failing a cast.
   */
  protected OnboardingInvitationLinkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirmation, Button buttonInviteSent,
      TextView buttonLeave, ConstraintLayout constraintMain, EditText edittextTribeLink,
      ImageView imageviewConfirmation, ImageView imageviewLogo, Group leadingGroup,
      LinearLayout linearDotsFirst, LinearLayout linearDotsSecond, ProgressBar loading,
      Group secondGroup, TextView textConfirmation, TextView textviewAlbumType, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmation = buttonConfirmation;
    this.buttonInviteSent = buttonInviteSent;
    this.buttonLeave = buttonLeave;
    this.constraintMain = constraintMain;
    this.edittextTribeLink = edittextTribeLink;
    this.imageviewConfirmation = imageviewConfirmation;
    this.imageviewLogo = imageviewLogo;
    this.leadingGroup = leadingGroup;
    this.linearDotsFirst = linearDotsFirst;
    this.linearDotsSecond = linearDotsSecond;
    this.loading = loading;
    this.secondGroup = secondGroup;
    this.textConfirmation = textConfirmation;
    this.textviewAlbumType = textviewAlbumType;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static OnboardingInvitationLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingInvitationLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<OnboardingInvitationLinkFragmentBinding>inflateInternal(inflater, R.layout.onboarding_invitation_link_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingInvitationLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingInvitationLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached view with no parent layout parameters.
    return ViewDataBinding.<OnboardingInvitationLinkFragmentBinding>inflateInternal(inflater, R.layout.onboarding_invitation_link_fragment, null, false, component);
  }

  public static OnboardingInvitationLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingInvitationLinkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup creates, and the cast assumes it is this
    // type.
    return (OnboardingInvitationLinkFragmentBinding)bind(component, view, R.layout.onboarding_invitation_link_fragment);
  }
}
