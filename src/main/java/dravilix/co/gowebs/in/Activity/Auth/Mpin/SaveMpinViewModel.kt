/*
 * Sends MPIN and fingerprint settings to a Retrofit API and tells java.util.Observable observers
 * when a call succeeds. Each of the four request methods shows a progress view, builds an
 * ApiInterface from the header flag and token, and enqueues one call whose callback arrives later.
 * A 200 reply with a non-null body and status true is stored in a public field, its request code
 * is recorded, observers are notified and the server message is shown. A non-200 reply opens
 * MainScreen, and a network failure shows the error text in the popup.
 */
package dravilix.co.gowebs.`in`.Activity.Auth.Mpin

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.ApiInterface
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.FingerprintModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.SaveMpinModel
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * notifyObservers is called with no argument, so an observer gets no data in update and must read
 * saveMpinModel, fingerprintModel and requestcode from this object.
 */
class SaveMpinViewModel : Observable() {

    /**
     * Shared by saveMpinReq, updateMpinReq and remindMpinReq, so the latest success of any of them
     * overwrites it. It stays null until the first success and keeps its old value when a later
     * call fails.
     */
    var saveMpinModel: SaveMpinModel? = null
    /**
     * Written only by updateFingerprint, so it can hold an older result while requestcode names a
     * later MPIN call.
     */
    var fingerprintModel: FingerprintModel? = null
    /**
     * Empty until a call succeeds, then the requestCode of the latest successful call. It is the
     * only way observers can tell apart the three calls that fill saveMpinModel.
     */
    var requestcode = ""

    /**
     * requestCode is never sent to the server; it is only copied into requestcode on success. maps
     * is passed as it is to apiServices.saveMpin.
     */
    fun saveMpinReq(
        context: Context,
        maps: HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        rlProgress: View,
        rl_dialog_popup: View,
        tv_popup_message: TextView,
        cv_card_popup: CardView,
        requestCode: String
    ) {
        rlProgress.visibility = View.VISIBLE
        // A new service is built for every request; what isHeader and token add to it is decided
        // inside RetrofitService.
        val apiServices: ApiInterface = RetrofitService.Factory.create(context, isHeader, token)
        val response = apiServices.saveMpin(maps)
        response.enqueue(object : Callback<SaveMpinModel> {
            override fun onResponse(call: Call<SaveMpinModel>, response: Response<SaveMpinModel>) {
                // Only exactly 200 takes this branch; a 201 or 401, for example, goes to the else
                // branch.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // Once a body exists the progress view is hidden whatever the status. With
                        // status false nothing else happens: no field changes, no notification and
                        // no popup.
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            saveMpinModel = response.body()
                            // This must come before notifyObservers, because observers are called
                            // during that call and read requestcode right then.
                            requestcode = requestCode
                            // Without setChanged, Observable.notifyObservers returns without
                            // calling anyone. notifyObservers then clears the flag, so every
                            // success needs its own setChanged.
                            setChanged()
                            notifyObservers()
                            // Observers have already run by this point, so any screen change they
                            // make happens before the message appears. The flag is false here but
                            // true in onFailure.
                            GeneralFunctions.showMessagePopup(
                                response.body()!!.message,
                                rl_dialog_popup,
                                tv_popup_message,
                                cv_card_popup,
                                false
                            )
                        }
                    }

                } else {
                    // Any non-200 response sends the user back to the home screen
                    val intent = Intent(context, MainScreen::class.java)
                    // On this path the stored fields keep their previous values and no observer is
                    // notified.
                    context.startActivity(intent)
                }
            }

            override fun onFailure(call: Call<SaveMpinModel>, t: Throwable) {
                // t.message may be null; toString() on a null String? in Kotlin yields the text
                // "null", and the popup then shows that.
                GeneralFunctions.showMessagePopup(t.message.toString(), rl_dialog_popup, tv_popup_message, cv_card_popup, true)
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Follows the same path as saveMpinReq but calls apiServices.updateMpin and shows its success
     * message through BaseActivity.
     */
    fun updateMpinReq(
        context: Context,
        maps: HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        rlProgress: View,
        rl_dialog_popup: View,
        tv_popup_message: TextView,
        cv_card_popup: CardView,
        requestCode: String
    ) {
        rlProgress.visibility = View.VISIBLE
        val apiServices: ApiInterface = RetrofitService.Factory.create(context, isHeader, token)
        val response = apiServices.updateMpin(maps)
        response.enqueue(object : Callback<SaveMpinModel> {
            override fun onResponse(call: Call<SaveMpinModel>, response: Response<SaveMpinModel>) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            saveMpinModel = response.body()
                            requestcode = requestCode
                            setChanged()
                            notifyObservers()
                            // Only context and rl_dialog_popup are passed here, so
                            // tv_popup_message and cv_card_popup are used by this method only in
                            // onFailure.
                            BaseActivity.showMessagePopup(
                                context,
                                response.body()!!.message,
                                rl_dialog_popup,
                                false
                            )
                        }
                    }

                } else {
                    // Any non-200 response sends the user back to the home screen
                    val intent = Intent(context, MainScreen::class.java)
                    context.startActivity(intent)
                }
            }

            override fun onFailure(call: Call<SaveMpinModel>, t: Throwable) {
                GeneralFunctions.showMessagePopup(t.message.toString(), rl_dialog_popup, tv_popup_message, cv_card_popup, true)
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Unlike the MPIN methods, maps may carry null values. The reply type is FingerprintModel,
     * which goes to its own field.
     */
    fun updateFingerprint(
        context: Context,
        maps: HashMap<String, String?>,
        isHeader: Boolean,
        token: String,
        rlProgress: View,
        rl_dialog_popup: View,
        tv_popup_message: TextView,
        cv_card_popup: CardView,
        requestCode: String
    ) {
        rlProgress.visibility = View.VISIBLE
        val apiServices: ApiInterface = RetrofitService.Factory.create(context, isHeader, token)
        val response = apiServices.updateFingerprint(maps)
        response.enqueue(object : Callback<FingerprintModel> {
            override fun onResponse(
                call: Call<FingerprintModel>,
                response: Response<FingerprintModel>
            ) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            // Writes fingerprintModel and leaves saveMpinModel as it was, so
                            // observers see the last MPIN result next to the new fingerprint one.
                            fingerprintModel = response.body()
                            requestcode = requestCode
                            setChanged()
                            notifyObservers()
                            GeneralFunctions.showMessagePopup(
                                response.body()!!.message,
                                rl_dialog_popup,
                                tv_popup_message,
                                cv_card_popup,
                                false
                            )
                        }
                    }

                } else {
                    // Any non-200 response sends the user back to the home screen
                    val intent = Intent(context, MainScreen::class.java)
                    context.startActivity(intent)
                }
            }

            override fun onFailure(call: Call<FingerprintModel>, t: Throwable) {
                GeneralFunctions.showMessagePopup(t.message.toString(), rl_dialog_popup, tv_popup_message, cv_card_popup, true)
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Calls apiServices.remindMpin and stores its reply in saveMpinModel just as a save or update
     * does, so observers must check requestcode to know it was a reminder.
     */
    fun remindMpinReq(
        context: Context,
        maps: HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        rlProgress: View,
        rl_dialog_popup: View,
        tv_popup_message: TextView,
        cv_card_popup: CardView,
        requestCode: String
    ) {
        rlProgress.visibility = View.VISIBLE
        val apiServices: ApiInterface = RetrofitService.Factory.create(context, isHeader, token)
        val response = apiServices.remindMpin(maps)
        response.enqueue(object : Callback<SaveMpinModel> {
            override fun onResponse(call: Call<SaveMpinModel>, response: Response<SaveMpinModel>) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            saveMpinModel = response.body()
                            requestcode = requestCode
                            setChanged()
                            notifyObservers()
                            GeneralFunctions.showMessagePopup(
                                response.body()!!.message,
                                rl_dialog_popup,
                                tv_popup_message,
                                cv_card_popup,
                                false
                            )
                        }
                    }

                } else {
                    // Any non-200 response sends the user back to the home screen
                    val intent = Intent(context, MainScreen::class.java)
                    context.startActivity(intent)
                }
            }

            override fun onFailure(call: Call<SaveMpinModel>, t: Throwable) {
                // The popup is shown first and the progress view is hidden after it, on the same
                // callback.
                GeneralFunctions.showMessagePopup(t.message.toString(), rl_dialog_popup, tv_popup_message, cv_card_popup, true)
                rlProgress.visibility = View.GONE
            }
        })
    }
}
