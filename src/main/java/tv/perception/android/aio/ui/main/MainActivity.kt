/*
 * Builds the app's main screen from a menu response cached in Hawk: a bottom tab bar tied to a
 * ViewPager2 of footer items, and a side drawer of sidebar items filtered by login state. onCreate
 * loads the cached menu once and wires the pager and tabs, or sends the user back to the splash
 * screen if nothing is cached. onResume rebuilds the drawer list and its user header every time,
 * based on the stored token and user info. Drawer clicks are routed first by item type and then by
 * English title to BlankActivity fragments, web views or other activities. A "url" extra arriving
 * through onStart or onNewIntent is passed to MovieUtils.handleUriIntent.
 */
package tv.perception.android.aio.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.net.URI
import java.net.URISyntaxException
import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseActivityWithoutViewModel as BaseActivity
import tv.perception.android.aio.databinding.ActivityMainBinding
import tv.perception.android.aio.databinding.ContentDrawerBinding
import tv.perception.android.aio.databinding.LayoutCustomTabWithImageBinding
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.MenuItem
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.ui.WebViewActivity
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.download.DownloadActivity
import tv.perception.android.aio.ui.main.menu.DrawerListAdapter
import tv.perception.android.aio.ui.main.menu.ViewHolderMenu
import tv.perception.android.aio.ui.scanner.ScannerActivity
import tv.perception.android.aio.ui.splash.SplashActivity
import tv.perception.android.aio.utils.MovieUtils

/**
 * Hilt entry point that also serves as the drawer adapter's click listener; DrawerListAdapter gets
 * this activity and reports taps through onDrawerItemsClick.
 */
@AndroidEntryPoint
class MainActivity     :
    BaseActivity(),
    ViewHolderMenu.OnItemClickListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var contentDrawerBinding: ContentDrawerBinding
    /**
     * One page per footer item; setAdapter replaces it whenever the tabs are rebuilt.
     */
    lateinit var viewpagerAdapter: BottomMenuViewPagerAdapter
    /**
     * Assigned only in onCreate from the cached "menu_response" entry.
     */
    lateinit var menuResponse: MenuResponse
    lateinit var authUserResponse: AuthUserResponse
    /**
     * Items of the "Footer" menu, and their order sets tab and page positions; it stays empty when
     * no footer menu has items.
     */
    var footerListMenuItem: List<MenuItem> = emptyList()
    lateinit var drawerListAdapter: DrawerListAdapter
    /**
     * Refilled by getDrawerListItems, which only appends, so onResume clears it first to avoid
     * duplicate rows.
     */
    var drawerListMenuItem: MutableList<MenuItem> = mutableListOf()
    /**
     * Tab views in creation order; the tab selection listener indexes this list by tab.position,
     * so it must be cleared before the tabs are rebuilt.
     */
    private val listCustomTabBinding = mutableListOf<LayoutCustomTabWithImageBinding>()
    private var backToast: Toast? = null
    /**
     * Time of the last back press outside the drawer; it starts at 0, so the first press always
     * shows the exit toast.
     */
    private var backPressedTime: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        hideStatusBar()
        contentDrawerBinding = binding.layoutDrawer
        setContentView(binding.root)

        // Without a cached menu the screen cannot be built, so refreshApp returns the user to the
        // splash screen.
        if (Hawk.contains("menu_response")) {
            menuResponse = Hawk.get<Any>("menu_response") as MenuResponse
            setOnClickListener()
            // The pager and tabs are built only when menus exist; the drawer click handlers above
            // are wired in either case.
            if (menuResponse.menus != null) {
                getFooterMenu()
                setAdapter()
                initTabLayout()

            }
        } else {
            refreshApp()
        }

    }

    /**
     * Deletes both cached menu keys, opens SplashActivity, finishes this activity and shows an
     * error toast.
     */
    private fun refreshApp() {
        Hawk.delete("menu_response")
        Hawk.delete("menu_version")
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
        MovieUtils.makeToast(this, "خطا در دریافت اطلاعات")

    }

    /**
     * Scans every menu, and each "Footer" menu with a non-empty item list overwrites the previous
     * result, so the last match wins. The caller guarantees that menus is non-null.
     */
    private fun getFooterMenu() {
        for (menuList in menuResponse.menus!!) {
            if (menuList.location == "Footer") {
                if (menuList.items != null) {
                    if (menuList.items!!.isNotEmpty()) {
                        footerListMenuItem = menuList.items!!
                    }
                }
            }

        }
    }

    private fun setAdapter() {
        viewpagerAdapter = BottomMenuViewPagerAdapter(
            this, footerListMenuItem
        )
        // Swiping is disabled, so the page changes only when a tab is tapped, and the pager opens
        // on page 0.
        binding.viewpager.adapter = viewpagerAdapter
        binding.viewpager.currentItem=0
        binding.viewpager.isUserInputEnabled=false
    }


    /**
     * The mediator creates one tab per adapter page and calls getTabCustomView for each position
     * in order. Because of that, listCustomTabBinding[i] is tab i. For example, three footer items
     * give bindings 0, 1 and 2, and only binding 0 starts in the active style.
     */
    private fun initTabLayout() {
        val tabCount = footerListMenuItem.size
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.customView = getTabCustomView(footerListMenuItem[position], position, this)
        }.attach()

        // The indicator is made invisible because selection is shown by the icon and text color
        // instead.
        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.transparent))
        // Right to left, so the first footer item sits at the right edge.
        binding.tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)

        // Set up tab selection listener
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switches the selected tab to its active icon (flag true), full opacity and the
            // primary text color.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val url =
                    MovieUtils.getImageAssetsMenuItems(
                        this@MainActivity,
                        footerListMenuItem[tab.position].id.toString(),
                        true
                    )
                MovieUtils.setGlide(url, listCustomTabBinding[tab.position].tabItemIcon)
                listCustomTabBinding[tab.position].tabItemIcon.alpha = 1f
                listCustomTabBinding[tab.position].tabItemText.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )


            }

            // Returns the previous tab to its inactive icon (flag false), half opacity and gray
            // text.
            override fun onTabUnselected(tab: TabLayout.Tab) {

                val url =
                    MovieUtils.getImageAssetsMenuItems(
                        this@MainActivity,
                        footerListMenuItem[tab.position].id.toString(),
                        false
                    )
                MovieUtils.setGlide(url, listCustomTabBinding[tab.position].tabItemIcon)
                listCustomTabBinding[tab.position].tabItemIcon.alpha = 0.5f
                listCustomTabBinding[tab.position].tabItemText.setTextColor(
                    resources.getColor(
                        R.color.gray
                    )
                )

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


    }

    // Function to create a custom view for the tab
    private fun getTabCustomView(
        menuItem: MenuItem,
        position: Int,
        context: Context
    ): View {

       // Local binding for one tab view; it shadows the activity's binding field.
       val binding= LayoutCustomTabWithImageBinding.inflate(layoutInflater)
        // The listener is added after the mediator attaches, so the initial selection of tab 0
        // never reaches onTabSelected; tab 0 is therefore styled as active here.
        if (position == 0) {
            binding.tabItemText.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.tabItemIcon.alpha=1f
        }
        binding.tabItemText.setText(menuItem.titleFa)

        // The last argument asks for the active icon only for position 0, which matches the
        // styling above.
        val url =
            MovieUtils.getImageAssetsMenuItems(context, menuItem.id.toString(), position == 0)
        MovieUtils.setGlide(url, binding.tabItemIcon)
        // Appended in tab order; the selection listener depends on this order.
        listCustomTabBinding.add(binding)
    return binding.root
    }

    /**
     * Hides the soft keyboard first, then opens the drawer from the start edge.
     */
    fun openDrawer() {
        hideKeyboard()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = this.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Wires the drawer's buy, login and profile entries and the toolbar's menu and search icons; a
     * tap on the profile area does nothing while the user is not logged in.
     */
    private fun setOnClickListener() {

        contentDrawerBinding.txtBuy.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, BuyPackageActivity::class.java))
        }
        contentDrawerBinding.txtLoginUser.setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, LoginActivity::class.java))
        }

        contentDrawerBinding.lytProfile.setOnClickListener {
            if (isUserLogin()) {
                val intent = Intent(this, BlankActivity::class.java)
                intent.putExtra("FRAGMENT_NAME", "profile")
                intent.putExtra("MENU_TITLE", "پروفایل")
                startActivity(intent)
            }


        }
        binding.icMenu.setOnClickListener {
            openDrawer()
        }
        binding.imgSearch.setOnClickListener {
            val intent = Intent(this, BlankActivity::class.java)
            intent.putExtra("FRAGMENT_NAME", "search")
            intent.putExtra("MENU_TITLE", "جستجو")
            startActivity(intent)
        }
    }

    /**
     * Appends "Sidebar" items to drawerListMenuItem. Items with loginRequired are added only when
     * isUserLogin() is true, and all other items are always added. It then sets the buy and login
     * entries from the stored token, shows the app version and installs a new drawer adapter.
     */
    private fun getDrawerListItems() {

        for (menuList in menuResponse.menus.orEmpty()) {
            if (menuList.location == "Sidebar") {
                if (menuList.items != null) {
                    if (menuList.items!!.isNotEmpty()) {
                        for (item in menuList.items!!) {
                            if (item.loginRequired) {
                                if (isUserLogin()) {
                                    drawerListMenuItem.add(item)

                                }
                            } else {
                                drawerListMenuItem.add(item)
                            }
                        }
                    }
                }
            }

        }

        // A missing token or an empty token both count as a guest, who sees the login entry
        // instead of the buy entry; for example, TOKEN "" shows login.
        if (Hawk.get<Any?>("TOKEN") == null || Hawk.get<Any?>("TOKEN") == "") {
            contentDrawerBinding.txtBuy.visibility = View.GONE
            contentDrawerBinding.txtLoginUser.visibility = View.VISIBLE
        } else {
            if (Hawk.get<Any?>("TOKEN") != null) {
                contentDrawerBinding.txtBuy.visibility = View.VISIBLE
                contentDrawerBinding.txtLoginUser.visibility = View.GONE
            }
        }
        contentDrawerBinding.txtVersion.text = MovieUtils.getAppVersionName(this)
        prepareDrawerRecyclerView(drawerListMenuItem)

    }

    /**
     * Creates a new adapter on every call, so each onResume shows a freshly built list.
     */
    private fun prepareDrawerRecyclerView(drawerListData: List<MenuItem>) {
        drawerListAdapter = DrawerListAdapter(drawerListData, this)
        contentDrawerBinding.recyclerDrawer.layoutManager = LinearLayoutManager(this)
        contentDrawerBinding.recyclerDrawer.adapter = drawerListAdapter
        drawerListAdapter.notifyDataSetChanged()
    }

    /**
     * Needs authUserResponse to be set (onResume does this first) and shows the mobile number,
     * display name and an avatar image whose URL is built from the avatar field plus ".jpg".
     */
    private fun fillMenu() {
        contentDrawerBinding.txtMobile.text = authUserResponse.mobile
        contentDrawerBinding.txtMobile.visibility = View.VISIBLE
        contentDrawerBinding.txtUserName.text = authUserResponse.displayName
        val url = "https://assets.videoapp.example/src/avatars/" + authUserResponse.avatar + ".jpg"
        MovieUtils.setGlide(url, contentDrawerBinding.imgAvatar)
    }

    /**
     * Resets the drawer header to the guest name and default profile icon and hides the mobile
     * line.
     */
    private fun cleanMenu() {
        contentDrawerBinding.txtUserName.text = resources.getString(R.string.guest_user)
        contentDrawerBinding.imgAvatar.setImageResource(R.drawable.ic_profile)
        contentDrawerBinding.txtMobile.text = ""
        contentDrawerBinding.txtMobile.visibility = View.GONE
    }

    @Throws(URISyntaxException::class)
    fun getDomainName(url: String): String {
        val uri = URI(url)
        val domain = uri.host
        return if (domain.startsWith("www.")) domain.substring(4) else domain
    }

    /**
     * Closes the drawer, then dispatches on the item type. A "category" item passes itemId as
     * CATEGORY_ID along with its sort fields, while a "page" item passes itemId as PACKAGE_ID.
     */
    override fun onDrawerItemsClick(drawerItem: MenuItem) {
        closeDrawer()
        when (drawerItem.type) {
            "category" -> {
                val intent = Intent(this, BlankActivity::class.java)
                intent.putExtra("FRAGMENT_NAME", "category")
                intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                intent.putExtra("CATEGORY_ID", drawerItem.itemId)
                intent.putExtra("sort_type", drawerItem.sortType)
                intent.putExtra("item_sort", drawerItem.itemSort)
                startActivity(intent)
            }

            "page" -> {
                val intent = Intent(this, BlankActivity::class.java)
                intent.putExtra("FRAGMENT_NAME", "page")
                intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                intent.putExtra("PACKAGE_ID", drawerItem.itemId)
                startActivity(intent)
            }

            "url" -> {
                // Only links whose domain, as returned by MovieUtils.getDomainName, equals
                // "videoapp.example" open in the in-app browser; everything else goes to the
                // external browser.
                if (MovieUtils.getDomainName(drawerItem.url) == "videoapp.example") {
                    MovieUtils.openUrlInAppBrowser(drawerItem.url, this)
                } else {
                    MovieUtils.openUrlInBrowser(drawerItem.url, this)
                }

            }

            else -> {
                // For any other type, the English title is matched exactly, with spaces and case
                // included; a title not listed here opens nothing.
                when (drawerItem.titleEn) {
                    "favorites" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        intent.putExtra("FRAGMENT_NAME", "favorites")
                        startActivity(intent)
                    }

                    "search" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("FRAGMENT_NAME", "search")
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        startActivity(intent)
                    }

                    "profile" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("FRAGMENT_NAME", "profile")
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        startActivity(intent)
                    }

                    "faq" -> {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("WEB_URL", "https://videoapp.example/faq")
                        startActivity(intent)
                    }

                    "contact us" -> {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("WEB_URL", "https://videoapp.example/contact-us")
                        startActivity(intent)
                    }

                    "watch history" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        intent.putExtra("FRAGMENT_NAME", "watch history")
                        startActivity(intent)
                    }

                    "buy packages" -> startActivity(
                        Intent(
                            this,
                            BuyPackageActivity::class.java
                        )
                    )


                    "agreement" -> {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("WEB_URL", "https://videoapp.example/agreement")
                        startActivity(intent)
                    }

                    "easy access" -> startActivity(Intent(this, ScannerActivity::class.java))
                    "notifications" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        intent.putExtra("FRAGMENT_NAME", "notifications")
                        startActivity(intent)
                    }

                    "download" -> startActivity(Intent(this, DownloadActivity::class.java))
                    "my list" -> {
                        val intent = Intent(this, BlankActivity::class.java)
                        intent.putExtra("MENU_TITLE", drawerItem.titleFa)
                        intent.putExtra("FRAGMENT_NAME", "my list")
                        startActivity(intent)

                    }

                    "about us" -> {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("WEB_URL", "https://videoapp.example/about")
                        startActivity(intent)

                    }
                }

            }
        }
    }



    /**
     * A "url" extra is handled and then removed from the activity's intent, so a later onStart,
     * such as on returning from another screen, does not open the same link again.
     */
    override fun onStart() {
        super.onStart()

        if (intent.extras != null) {

            if (intent.extras!!.containsKey("url")) {
                intent.extras?.getString("url")?.let { MovieUtils.handleUriIntent(it, this) };
                intent.removeExtra("url")

            }
        }
    }

    /**
     * Rebuilds the drawer on every resume. With no token the header shows a guest; with a token
     * and stored user info the header is filled in; with a token but no user info the header shows
     * a guest. In every case the list is rebuilt after drawerListMenuItem is cleared.
     */
    override fun onResume() {
        super.onResume()
        drawerListMenuItem.clear()
        if (Hawk.get<Any?>("TOKEN") == null) {
            cleanMenu()
            getDrawerListItems()
        } else {

            if (Hawk.get<Any?>("USER_INFO") != null) {

                // The stored value is cast directly, so anything other than an AuthUserResponse
                // under "USER_INFO" throws ClassCastException.
                authUserResponse = Hawk.get<Any>("USER_INFO") as AuthUserResponse
                fillMenu()
                getDrawerListItems()
            } else {
                cleanMenu()
                getDrawerListItems()

            }
        }

    }

    /**
     * An open drawer is closed first. Otherwise, two presses within 2000 ms exit. For example, a
     * press at 10000 ms shows the toast, a press at 11500 ms exits because 12000 > 11500, and a
     * press at 12500 ms would show the toast again.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            when {
                // A second press within two seconds exits
                backPressedTime + 2000 > System.currentTimeMillis() -> {
                    backToast?.cancel()
                    super.onBackPressed()
                }

                else -> {
                    backToast = Toast.makeText(
                        this,
                        "لطفا برای خروج دوباره کلیک کنید.",
                        Toast.LENGTH_SHORT
                    )
                    backToast?.show()
                }
            }
            // The timestamp is updated on every press outside the drawer, including the one that
            // shows the toast.
            backPressedTime = System.currentTimeMillis()
        }

    }

    /**
     * super.onNewIntent does not replace getIntent(), so this new intent's "url" extra is handled
     * only here and never reaches onStart.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.extras != null) {
            if (intent.extras!!.containsKey("url")) {
                intent.extras?.getString("url")?.let { MovieUtils.handleUriIntent(it, this) };
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity passes through
     * any interceptors registered with ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * After request code 1 returns RESULT_OK, the old tab listeners and tab bindings are cleared
     * before the pager and tabs are rebuilt. Without this, a stale listener would index into a
     * list that no longer matches the tab positions.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                binding.tabLayout.clearOnTabSelectedListeners()
                listCustomTabBinding.clear()
                setAdapter()
                initTabLayout()
            }
        }

    }

    private fun hideStatusBar() {}

}
