/*
 * Home screen that loads the markets, wallet, slider and contact numbers, and handles every
 * header, drawer and switch tap. onCreate creates four observed view models, sets the switches
 * from preferences and calls loadHome, which pull-to-refresh also calls. loadHome sends the
 * licence, game and contact requests together. All results come back to update, which tells the
 * sources apart by the Observable instance and, for gameViewModel, by requestcode. showHome
 * refills the shared companion market list and rebuilds the list and slider adapters.
 */
package com.dev.gomatka.Activity.Home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.dev.gomatka.Activity.Nav.ShareActivity
import com.dev.gomatka.CommonModel.GameData
import com.dev.gomatka.CommonModel.ImageSlider
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.NotificationViewModel
import com.dev.gomatka.CommonViews.OnlineOfflineViewModel
import com.dev.gomatka.ContactUs.ContactUs
import com.dev.gomatka.Games.GameRate
import com.dev.gomatka.Games.Play.How_to_play
import com.dev.gomatka.History.Bid.BidHistory
import com.dev.gomatka.History.ResultChart.ResultChart
import com.dev.gomatka.History.Win.WinHistory
import com.dev.gomatka.R
import com.dev.gomatka.Rating.RatingApp
import com.dev.gomatka.Settings.ChangePassword
import com.dev.gomatka.Settings.ProfileScreen
import com.dev.gomatka.Starline.StarlineGame
import com.dev.gomatka.Transaction.TransactionDetails
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.Withdraw.WithdrawMethod
import com.dev.gomatka.databinding.ActivityMainScreenBinding

import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.MPinActivity
import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.SaveMpinViewModel

import java.util.Observable
import java.util.Observer

/**
 * Home screen: the markets, wallet, slider and contact numbers from the server, the drawer with the
 * account screens and the M-PIN and fingerprint switches, and the licence check.
 */
class MainScreen : BaseActivity(), View.OnClickListener, Observer {

    lateinit var binding: ActivityMainScreenBinding
    /**
     * The whole-number part of the wallet text: "250.9" gives 250, and a missing or non-numeric
     * value gives 0.
     */
    var wallet_amount: Int = 0
    /**
     * Set by a swipe, passed to getAllGame, and cleared when the games result arrives.
     */
    var isSwipeRefresh = false

    companion object {
        /**
         * The markets of the last load; the history screens fill their market pickers from it.
         */
        var data: MutableList<GameData> = ArrayList()

        /**
         * The WhatsApp number of the last contact load.
         */
        var whatsapp: String? = null

        fun openWhatsapp(activity: Activity) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The number follows the 91 prefix; with no number loaded, the link ends in just
            // "phone=91".
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=91" + (whatsapp ?: ""))
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gameViewModel = GameViewModel()
        gameViewModel!!.addObserver(this)
        licenceViewModel = LicenceViewModel()
        licenceViewModel!!.addObserver(this)
        notificationViewModel = NotificationViewModel()
        notificationViewModel!!.addObserver(this)
        saveMpinViewModel = SaveMpinViewModel()
        saveMpinViewModel!!.addObserver(this)
        // BaseActivity.onResume reports the status through this one.
        onlineOfflineViewModel = OnlineOfflineViewModel()

        binding.header1.rvRecyclerview.layoutManager = LinearLayoutManager(this)
        // A null tint keeps the nav icons in their own colours.
        binding.header1.mainNavView.itemIconTintList = null
        binding.header1.mainNavView.selectedItemId = R.id.navigation_play
        setupNav(binding.header1.mainNavView, Constants.PLAY)

        userData?.let {
            binding.showDrawer.tvName.text = it.name
            binding.showDrawer.tvMobile.text = it.phone
        }
        // Only a stored "1" turns a switch on; any other value, or none, leaves it off.
        binding.showDrawer.fingerSwitch.isChecked = pref.getString(Constants.FINGERPRINT_STATUS) == "1"
        binding.showDrawer.mpinSwitch.isChecked = pref.getString(Constants.MPIN_STATUS) == "1"

        // A refusal saved by an earlier check keeps the licence screen up until a check passes.
        if (!getSharedPreferences("licenceStatus", MODE_PRIVATE).getBoolean("status", true)) {
            showLicence()
        }

        clicks()
        binding.swipeView.setOnRefreshListener {
            // The flag is set before loading so that getAllGame is told this load came from a
            // swipe.
            isSwipeRefresh = true
            loadHome()
        }
        loadHome()
    }

    private fun clicks() {
        val drawer = binding.showDrawer
        // All these views share one listener, and onClick tells them apart by identity.
        for (view in listOf(
            binding.header.ivDrawn, binding.header.rlWallet, binding.header.notificationToggle,
            binding.header1.llPhone, binding.header1.llWhatsapp, binding.noLicence.contactusBtn,
            drawer.closeDrawer, drawer.tvHome, drawer.drawerLayoutProfile, drawer.tvProfile,
            drawer.tvChangePassword, drawer.tvChangeMpin, drawer.tvGameRate, drawer.tvHowToPlay,
            drawer.tvContactUs, drawer.tvEnquiry, drawer.shareWithFriend, drawer.tvRateApp,
            drawer.tvBidHistory, drawer.tvWinHistory, drawer.tvWithdrawMethods, drawer.llDeposit,
            drawer.llChart, drawer.tvStarline, drawer.tvLogout, drawer.fingerSwitch, drawer.mpinSwitch
        )) view.setOnClickListener(this)
    }

    private fun loadHome() {
        if (networkcheck.isNetworkAvailable()) {
            // The three requests go out together, and update handles each result on its own
            // without relying on their order.
            licenceViewModel!!.getLicenceStatus(this, true, token!!, keys.licenceCheck)
            gameViewModel!!.getAllGame(this, true, token!!, binding.rlProgress1.root, keys.req_viewGame, isSwipeRefresh)
            gameViewModel!!.contact(pref, this, true, token!!, keys.req_contact_us)
        } else {
            // Offline, the refresh spinner is stopped so that it does not keep spinning.
            binding.swipeView.isRefreshing = false
            showNoInternet(binding.noInternetDialogMain.root)
        }
    }

    private fun showLicence() {
        binding.noLicence.root.visibility = View.VISIBLE
    }

    private fun open(screen: Class<*>) {
        // The drawer is closed first, so it is shut when the user comes back.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, screen))
    }

    override fun onClick(v: View?) {
        val drawer = binding.showDrawer
        when (v) {
            binding.header.ivDrawn -> binding.drawerLayout.openDrawer(GravityCompat.START)
            drawer.closeDrawer, drawer.tvHome -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            binding.header.rlWallet, drawer.llDeposit -> open(TransactionDetails::class.java)
            binding.header.notificationToggle -> {
                val map = HashMap<String, String>()
                // The enabled bell is showing, so this tap turns notifications off, and back.
                map[Constants.PARAM_STATUS] =
                    if (binding.header.notificationToggleEnable.visibility == View.VISIBLE) "0" else "1"
                // The bell icons change only in update, so offline the shown state stays as it
                // was.
                if (networkcheck.isNetworkAvailable()) {
                    notificationViewModel!!.notiEnableDisable(this, map, true, token!!, keys.NOTIFICATION)
                } else {
                    showNoInternet(binding.noInternetDialogMain.root)
                }
            }
            binding.header1.llPhone -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // The number is read from the displayed text, so before contacts load it dials
                // whatever text the layout shows.
                intent.data = Uri.parse("tel:+91-" + binding.header1.tvContact.text)
                startActivity(intent)
            }
            binding.header1.llWhatsapp, drawer.tvEnquiry -> openWhatsapp(this)
            binding.noLicence.contactusBtn, drawer.tvContactUs -> open(ContactUs::class.java)
            drawer.drawerLayoutProfile, drawer.tvProfile -> open(ProfileScreen::class.java)
            drawer.tvChangePassword -> open(ChangePassword::class.java)
            drawer.tvChangeMpin -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                val intent = Intent(this, MPinActivity::class.java)
                intent.putExtra(keys.UPDATE_MPIN, keys.UPDATE_MPIN)
                startActivity(intent)
            }
            drawer.tvGameRate -> open(GameRate::class.java)
            drawer.tvHowToPlay -> open(How_to_play::class.java)
            drawer.shareWithFriend -> open(ShareActivity::class.java)
            drawer.tvRateApp -> open(RatingApp::class.java)
            drawer.tvBidHistory -> open(BidHistory::class.java)
            drawer.tvWinHistory -> open(WinHistory::class.java)
            drawer.tvWithdrawMethods -> open(WithdrawMethod::class.java)
            drawer.llChart -> open(ResultChart::class.java)
            drawer.tvStarline -> open(StarlineGame::class.java)
            drawer.tvLogout -> {
                // finishAffinity then closes every activity in this task.
                GeneralFunctions.logout(this, pref)
                finishAffinity()
            }
            // The prompt's answer sends finger_print.php and saves the status (BaseActivity).
            drawer.fingerSwitch -> fingerprint(this)
            drawer.mpinSwitch -> {
                if (pref.getString(Constants.MPIN).isNullOrEmpty()) {
                    // No M-PIN yet: it is created first, which also turns it on.
                    drawer.mpinSwitch.isChecked = false
                    val intent = Intent(this, MPinActivity::class.java)
                    intent.putExtra(keys.UPDATE_MPIN, keys.UPDATE_MPIN)
                    startActivity(intent)
                } else if (networkcheck.isNetworkAvailable()) {
                    val maps = HashMap<String, String>()
                    // By the time onClick runs, the switch already shows the new state, so
                    // isChecked is the state being requested.
                    maps[Constants.IS_MPIN_ACTIVE] = if (drawer.mpinSwitch.isChecked) "1" else "0"
                    saveMpinViewModel!!.updateMpinReq(
                        this, maps, true, token!!, binding.header1.rlProgress.root,
                        binding.rlDialogPopup.root, binding.rlDialogPopup.tvPopupMessage,
                        binding.rlDialogPopup.cvCardPopup, keys.UPDATE_MPIN
                    )
                } else {
                    // Offline, the tap's flip is undone so the switch matches the stored state.
                    drawer.mpinSwitch.isChecked = !drawer.mpinSwitch.isChecked
                    showNoInternet(binding.noInternetDialogMain.root)
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        when (o) {
            gameViewModel -> {
                // The game and contact requests share gameViewModel, so requestcode tells them
                // apart.
                if (gameViewModel!!.requestcode == keys.req_viewGame) {
                    binding.swipeView.isRefreshing = false
                    isSwipeRefresh = false
                    // Only the first data element is used. If it is null or the list is empty,
                    // nothing is shown, but the spinner is still stopped.
                    gameViewModel!!.gameModel?.data?.firstOrNull()?.let { showHome(it) }
                } else if (gameViewModel!!.requestcode == keys.req_contact_us) {
                    gameViewModel!!.contactUsModel?.data?.firstOrNull()?.let {
                        binding.header1.tvContact.text = it.mobile
                        binding.header1.tvWhatsappp.text = it.whatsapp
                        // Kept in the companion so that openWhatsapp works from other screens.
                        whatsapp = it.whatsapp
                    }
                }
            }
            licenceViewModel -> {
                // A missing model and a false status both show the licence screen.
                if (licenceViewModel!!.licenceModel?.status == true) {
                    binding.noLicence.root.visibility = View.GONE
                } else {
                    showLicence()
                }
            }
            notificationViewModel -> {
                notificationViewModel!!.notificationModel?.let {
                    // Only "1" counts as on, and the two bell icons are swapped to match.
                    val on = it.is_notification_active == "1"
                    binding.header.notificationToggleEnable.visibility = if (on) View.VISIBLE else View.GONE
                    binding.header.notificationToggleDisable.visibility = if (on) View.GONE else View.VISIBLE
                }
            }
            saveMpinViewModel -> {
                if (saveMpinViewModel!!.requestcode == keys.UPDATE_MPIN) {
                    val active = saveMpinViewModel!!.saveMpinModel!!.is_mpin_active
                    // The server's value is saved and the switch follows it, so both end at the
                    // server's state rather than the tap's.
                    pref.saveString(Constants.MPIN_STATUS, active)
                    binding.showDrawer.mpinSwitch.isChecked = active == "1"
                }
            }
        }
    }

    private fun showHome(home: com.dev.gomatka.CommonModel.Data) {
        // For example, "250.9" gives 250; a null or unparsable value gives 0.
        wallet_amount = home.user_data.wallet_amount?.toDoubleOrNull()?.toInt() ?: 0
        binding.header.tvWalletAmount.text = home.user_data.wallet_amount ?: "0"
        home.user_data.name?.let { binding.showDrawer.tvName.text = it }
        home.user_data.phone?.let { binding.showDrawer.tvMobile.text = it }

        data.clear()
        // A null game list counts as empty, which shows the no-data view.
        data.addAll(home.game_data ?: emptyList())
        binding.header1.rvRecyclerview.adapter = homeAdapter(this, this, data)
        binding.header1.noDataFound.root.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE

        binding.header1.vpContainer.adapter = SliderAdapter(home.image_slider ?: emptyList())
    }

    /**
     * One page per slider image.
     */
    inner class SliderAdapter(val images: List<ImageSlider>) : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so a simple equality check
         * matches view and key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Glide.with(this@MainScreen) ties the image load to the activity's lifecycle, and the
            // placeholder shows until the image arrives.
            Glide.with(this@MainScreen).load(images[position].image_url)
                .placeholder(R.drawable.ic_placeholder).into(image)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same ImageView that instantiateItem added.
            container.removeView(`object` as View)
        }
    }
}
