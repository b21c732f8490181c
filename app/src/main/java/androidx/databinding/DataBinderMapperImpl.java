/*
 * Registers one mapper that turns a layout id and its inflated root view into the matching
 * generated binding, so data-binding inflation of any listed layout yields a typed
 * ViewDataBinding. The constructor hands an anonymous DataBinderMapper to
 * MergedDataBinderMapper.addMapper, and lookups then go through the merged mapper, which asks each
 * added mapper in turn. Only the single-view path builds anything. The array path, the tag lookup
 * and the BR-name lookup return null or 0 here.
 */
package androidx.databinding;

import android.view.View;

import be.velroro.app.R;
import be.velroro.app.databinding.*;

/**
 * What the data-binding compiler generates: maps each layout to its binding class.
 * DataBindingUtil instantiates it statically.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new DataBinderMapper() {
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Compares layoutId with each layout id in turn and builds the binding for the first equal
        // one, and that Impl constructor reads the views out of view at once. A layout with no
        // line here gets no binding from this mapper.
        if (layoutId == R.layout.welcome_fragment) return new WelcomeFragmentBindingImpl(component, view);
        if (layoutId == R.layout.login_success_fragment) return new LoginSuccessFragmentBindingImpl(component, view);
        if (layoutId == R.layout.tile_fragment) return new TileFragmentBindingImpl(component, view);
        if (layoutId == R.layout.child_recycler_view) return new ChildRecyclerViewBindingImpl(component, view);
        if (layoutId == R.layout.child_recycler_view_empty) return new ChildRecyclerViewEmptyBindingImpl(component, view);
        if (layoutId == R.layout.photo_fragment) return new PhotoFragmentBindingImpl(component, view);
        if (layoutId == R.layout.gallery_fragment) return new GalleryFragmentBindingImpl(component, view);
        if (layoutId == R.layout.gallery_photo_item) return new GalleryPhotoItemBindingImpl(component, view);
        if (layoutId == R.layout.receiver_image_fragment) return new ReceiverImageFragmentBindingImpl(component, view);
        if (layoutId == R.layout.import_tribe_item) return new ImportTribeItemBindingImpl(component, view);
        if (layoutId == R.layout.journal_item_mini_fragment) return new JournalItemMiniFragmentBindingImpl(component, view);
        if (layoutId == R.layout.tribe_fragment) return new TribeFragmentBindingImpl(component, view);
        if (layoutId == R.layout.tribe_item) return new TribeItemBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog_tribe_creation) return new MenuDialogTribeCreationBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_welcome_fragment) return new OnboardingWelcomeFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_tribe_name_fragment) return new OnboardingTribeNameFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_album_type_fragment) return new OnboardingAlbumTypeFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_members_fragment) return new OnboardingMembersFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_invite_members_fragment) return new OnboardingInviteMembersFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_invitation_link_fragment) return new OnboardingInvitationLinkFragmentBindingImpl(component, view);
        if (layoutId == R.layout.onboarding_congratulation_fragment) return new OnboardingCongratulationFragmentBindingImpl(component, view);
        if (layoutId == R.layout.tile_bottom_sheet_dialog_fragment) return new TileBottomSheetDialogFragmentBindingImpl(component, view);
        if (layoutId == R.layout.child_recycler_view_dialog) return new ChildRecyclerViewDialogBindingImpl(component, view);
        if (layoutId == R.layout.text_editor_fragment) return new TextEditorFragmentBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog_text_error) return new MenuDialogTextErrorBindingImpl(component, view);
        if (layoutId == R.layout.edit_image_block_fragment) return new EditImageBlockFragmentBindingImpl(component, view);
        if (layoutId == R.layout.layout_item) return new LayoutItemBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog_journal_bottom) return new MenuDialogJournalBottomBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog) return new MenuDialogBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog_tile_bottom) return new MenuDialogTileBottomBindingImpl(component, view);
        if (layoutId == R.layout.menu_dialog_not_subscribed) return new MenuDialogNotSubscribedBindingImpl(component, view);
        // Null for an unknown id, so the merged mapper can go on to another mapper rather than
        // fail here.
        return null;
      }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null for every layout: no binding is built from several root views through this mapper.
        return null;
      }

      @Override
      public int getLayoutId(String tag) {
        // 0 for every tag, so no layout is found from its tag string through this mapper.
        return 0;
      }

      @Override
      public String convertBrIdToString(int id) {
        // Null for every BR id, so no variable name is reported from here.
        return null;
      }
    });
  }
}
