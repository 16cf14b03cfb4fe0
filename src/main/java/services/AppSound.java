package services;

import Extras.Sound;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's music: while this service runs, Sound.AppSound's looping music plays.
 */
public class AppSound extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Sound.AppSound(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Sound.Amp.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
