/*
 * Builds the home screen: a toolbar with the app name and the home menu, and a ViewPager2 linked
 * to a TabLayout. The tabs list is the one source for the number of pages, their titles and the
 * fragment each page shows, so adding a pair there adds a tab. The toolbar's three known items
 * each navigate with generated directions, and any other item is left unhandled.
 */
package be.velroro.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import be.velroro.app.R
import be.velroro.app.ui.journal.JournalFragment
import be.velroro.app.ui.tile.TileFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Home of a signed-in user: the photos tab and the album tab, and the toolbar actions
 * (tribes, album type, sign out).
 */
class HomeFragment : Fragment() {

    /** The tabs, in order: their title and the fragment that shows them. */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.home_tab_photos to { TileFragment() },
        R.string.home_tab_album to { JournalFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.home_fragment, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.home_toolbar)
        toolbar.title = getString(R.string.app_name)
        toolbar.inflateMenu(R.menu.home_menu)
        // The listener answers true for the three known items; any other id returns false so the
        // click is not consumed.
        toolbar.setOnMenuItemClickListener { item ->
            val navController = NavHostFragment.findNavController(this)
            when (item.itemId) {
                R.id.menu_sign_out -> navController.navigate(HomeFragmentDirections.actionHomeFragmentToLogoutFragment())
                R.id.menu_tribes -> navController.navigate(HomeFragmentDirections.actionHomeFragmentToTribeFragment())
                R.id.menu_album_type -> navController.navigate(HomeFragmentDirections.actionHomeFragmentToSelectionNewspaperFragment(fromSettings = true))
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        val pager = view.findViewById<ViewPager2>(R.id.home_pager)
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragments and
        // lifecycle; createFragment calls the tab's factory, so each page gets a new fragment
        // whenever the adapter asks for one.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        // attach() is needed for the tabs to show their titles and to follow the pager; both share
        // the same position index into tabs.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.home_tabs), pager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        return view
    }
}
