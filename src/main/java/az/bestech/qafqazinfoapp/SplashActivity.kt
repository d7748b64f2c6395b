/*
 * Shows the splash layout and waits 1200 ms before routing. A launch carrying an "id" string extra
 * opens DetailsActivity with that id as a Long and a notification flag. Any other launch opens
 * MainActivity. Both branches finish the splash so Back does not return to it.
 */
package az.bestech.qafqazinfoapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity

class SplashActivity : AppCompatActivity(){
    // Leaving the splash before the delay ends cancels the hand-over.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed({
            // The id arrives as a String extra but is forwarded as a Long. It must be a decimal
            // number, or toLong throws.
            if(intent.getStringExtra("id")!=null){
                var id =   intent.getStringExtra("id")!!.toLong()
                val intent = Intent(applicationContext, DetailsActivity::class.java).apply {
                    putExtra(
                        "id", id
                    )
                    // Tells DetailsActivity the launch came through the notification path rather
                    // than from the app's own list.
                    putExtra(
                        "notification", true
                    )
                }
                startActivity(intent)
                finish()
            }else{
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            }
        }, 1200)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
