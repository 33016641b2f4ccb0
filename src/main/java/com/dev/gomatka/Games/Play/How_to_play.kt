/*
 * Shows how-to-play text and opens a video link. onCreate creates a PlayViewModel and registers
 * the activity as its observer, then PlayData asks for the content under the keys.how_to_play
 * request code. update() accepts only notifications with that code, fills the text view and
 * replaces url. A tap on tv_youtube opens url with an ACTION_VIEW intent.
 */
package com.dev.gomatka.Games.Play

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys

import kotlinx.android.synthetic.main.activity_how_to_play.*
import kotlinx.android.synthetic.main.dialog_popup.*
import kotlinx.android.synthetic.main.toolbars.*

import java.util.Observable
import java.util.Observer

class How_to_play : BaseActivity(), View.OnClickListener, Observer {
    /**
     * Created in onCreate; the !! uses in PlayData and update() depend on onCreate having run
     * first.
     */
    var playViewModel: PlayViewModel? = null
    var data: PlayList? = null
    /**
     * Opened by the video button; update() replaces it with the video_link from the reply.
     */
    var url: String = "https://youtu.be/U4D9MW6kx0o"
    var url1 =
        "<html><body>Promo video<br><iframe width=\"420\" height=\"315\" src=\"https://www.youtube.com/embed/47yJ2XCRLZs\" frameborder=\"0\" allowfullscreen></iframe></body></html>";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_play)
        playViewModel = PlayViewModel()
        // Registering before PlayData() starts the request makes sure the first reply's
        // notification reaches update().
        playViewModel?.addObserver(this)

        tv_title.setText(R.string.how_to_play)
        PlayData()
        clicks()


    }

    private fun clicks() {
        iv_back.setOnClickListener(this)
        tv_youtube.setOnClickListener(this)
    }



    fun PlayData() {
        // Without a network the request is skipped and the no-internet dialog is shown instead.
        if (networkcheck.isNetworkAvailable()) {
            // token!! throws if no token is set; keys.how_to_play is passed as the request code so
            // update() can recognize the reply.
            playViewModel!!.playGame(
                this, true, token!!, rl_progress_play, tv_popup_message, cv_card_popup,
                keys.how_to_play
            )
        } else
            showNoInternet(no_internet_dialog_how_to_play)
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_youtube -> {
                // url holds the server video link once update() has run.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
                if (url != null && url.length != 0) {
                    Log.d("PlayVideo", "onClick: ${url}")
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // A notification from a reply with status false still reaches this point, and the
        // previously stored model is applied again.
        if (playViewModel!!.requestcode == keys.how_to_play) {
            if (playViewModel!!.playModel != null) {
                setData(playViewModel!!.playModel!!.data.play_text)
                url = playViewModel!!.playModel!!.data.video_link
            }
        }
    }


    private fun setData(playText: String) {
        tv_text_play.setText(playText)

    }

}
