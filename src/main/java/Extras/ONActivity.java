/*
 * Gives each screen the shared handling for the AppSound background service and for the back key.
 * A screen calls onStart when it becomes visible and calls onNext just before moving to another of
 * its own screens. onPause then stops the service only while the IsOut flag is still true. So
 * moving between screens keeps the music, and leaving the app stops it. The flag is static in
 * IsOut, so the fresh instance that each callback creates still sees it.
 */
package Extras;

import Variables.IsOut;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.priretec.magicmindreader.MainActivity;
import com.priretec.magicmindreader.R;

import services.AppSound;

public class ONActivity {

    private Activity activity;
    private Intent service;

    public ONActivity(Activity activity) {
        this.activity = activity;
        service = new Intent(activity, AppSound.class);
    }

    public void onNext(){
        IsOut.setOut(false);
    }

    public void onStart(){
        IsOut.setOut(true);
    }

    public void onPause(){
        if (IsOut.getIsOut()) {
            activity.stopService(service);
        }
    }

    /**
     * Starts the service only when it is absent, so returning to a screen while the music plays
     * sends no second start request.
     */
    public void onRestart() {
        if (!isServiceRunning()) {
            activity.startService(service);
        }
    }

    private boolean isServiceRunning() {
        boolean isRunning= false;
        ActivityManager manager= (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);

        // Checks every running service by class name; Integer.MAX_VALUE puts no cap on how many
        // entries are returned.
        for(ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)){

            if(AppSound.class.getName().equals(service.service.getClassName())){
                isRunning=true;
                break;

            }

        }

        return isRunning;

    }



    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        TextView TV = new TextView(activity);
        TV.setText(R.string.Retry);
        TV.setGravity(Gravity.CENTER);
        // getDimension returns pixels, so dividing by scaledDensity turns the value back into sp
        // for setTextSize. For example, 60 px at scaledDensity 2 gives 30, and the text is drawn
        // at 15 sp.
        float textSize = activity.getResources().getDimension(R.dimen.textSize) / activity.getResources().getDisplayMetrics().scaledDensity;
        TV.setTextSize(textSize-15);
        TV.setTextColor(Color.BLACK);

        builder.setView(TV);

        // The dialog can't be cancelled, so only its two buttons close it. Yes stops the music,
        // returns to MainActivity and finishes this screen.
        builder.setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        activity.stopService(service);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
