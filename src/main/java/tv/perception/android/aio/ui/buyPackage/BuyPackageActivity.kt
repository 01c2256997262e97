/*
 * Hosts the package purchase navigation graph and picks its first screen from the launching
 * intent. When the intent carries PACKAGE_ID, the graph starts at the package detail screen and
 * the id is written to Hawk. Otherwise the graph starts at the package list. The base context is
 * wrapped by ViewPump before any view is inflated.
 */
package tv.perception.android.aio.ui.buyPackage

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityBuyPackageBinding

@AndroidEntryPoint
class BuyPackageActivity : Hilt_BuyPackageActivity() {

    private lateinit var binding: ActivityBuyPackageBinding
    /**
     * Public and lateinit, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup by view id only works after setContentView, because the nav host must already
        // be in the layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_buy_package)
        val navInflater = navController.navInflater
        // The graph is inflated by hand so its start destination can be changed before it is
        // attached.
        val graph = navInflater.inflate(R.navigation.nav_graph_buy)
        // Open the package details directly when a package id was passed in
        if (intent.hasExtra("PACKAGE_ID")) {
            graph.setStartDestination(R.id.buyPackageDetailFragment)
            // getIntExtra falls back to 0 if the value is not an int; the id is stored in Hawk
            // under the same key rather than sent as a navigation argument.
            Hawk.put("PACKAGE_ID", intent.getIntExtra("PACKAGE_ID", 0))
        } else {
            graph.setStartDestination(R.id.buyPackageFragment)
        }
        // Assigning the graph last makes navigation begin at the start destination chosen above
        // rather than the one in the XML.
        navController.graph = graph

    }

    /**
     * Every view inflated by this activity passes through ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

}
