/*
 * Sends a password-reminder request built from the caller's parameter map and reports the outcome
 * through a progress overlay, alert dialogs, an inline popup and java.util.Observable
 * notifications. The call is queued with Retrofit's enqueue, so remindPassRequest returns at once
 * and every outcome is handled in the callback. Observers are notified on a true status and on
 * HTTP 401.
 */
package dravilix.co.gowebs.`in`.Activity.Auth.Remind

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dev.gomatka.ApiInterface
import com.dev.gomatka.CommonModel.RemindPassModel
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import java.util.HashMap
import java.util.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemindPassViewModel : Observable() {

    /**
     * Set only when a 200 response has status true, and never cleared afterwards, so observers
     * notified after a 401 still read whatever an earlier success stored, or null.
     */
    var remindPassModel: RemindPassModel? = null

    fun remindPassRequest(
        context: Context,
        maps: HashMap<String?, String?>,
        rlProgress: View,
        rl_dialog_popup: View,
        tv_popup_message: TextView,
        cv_card_popup: CardView,
        view: View
    ) {
        rlProgress.visibility = View.VISIBLE

        // A new service instance is created for each request.
        val apiService: ApiInterface = RetrofitService.Factory.create(context, false, "")
        val response: Call<RemindPassModel> = apiService.remindPass(maps)
        response.enqueue(object : Callback<RemindPassModel> {
            override fun onResponse(
                call: Call<RemindPassModel>,
                response: Response<RemindPassModel>
            ) {
                // Only 200 counts as a usable response; 401 and all other codes branch below.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            remindPassModel = response.body()!!
                            // Observable ignores notifyObservers unless setChanged was called
                            // first, so this pair must stay in this order.
                            setChanged()
                            notifyObservers()

                            GeneralFunctions.showAlertDialog(
                                "Success",
                                context,
                                remindPassModel!!.message,
                                false
                            )
                        } else {
                            GeneralFunctions.showAlertDialog(
                                "Error",
                                context,
                                response.body()!!.message,
                                true
                            )
                        }
                    }

                } else if (response.code() == 401) {
                    // Observers are notified without storing a new model, so they cannot tell this
                    // from a success by the model alone.
                    rlProgress.visibility = View.GONE
                    setChanged()
                    notifyObservers()
                } else {
                    rlProgress.visibility = View.GONE
                    // Any other code, such as 404 or 500, shows the generic server error string in
                    // the inline popup rather than in a dialog.
                    GeneralFunctions.showMessagePopup(
                        context.getString(R.string.server_error),
                        rl_dialog_popup,
                        tv_popup_message,
                        cv_card_popup,
                        true
                    )
                }
            }

            override fun onFailure(call: Call<RemindPassModel>, t: Throwable) {
                // For a network or parsing failure the throwable's message is shown, and a null
                // message appears as the text "null".
                GeneralFunctions.showMessagePopup(
                    t.message.toString(),
                    rl_dialog_popup,
                    tv_popup_message,
                    cv_card_popup,
                    true
                )
                rlProgress.visibility = View.GONE
            }
        })
    }
}
