// Stand-in for the JPush client's JCommonService: the service an app declares (and subclasses) so
// that the push connection can live in it; nothing binds to it here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
