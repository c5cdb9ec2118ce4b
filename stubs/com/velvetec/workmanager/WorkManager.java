// Stand-in for the geolocation-compliance client (its service can't be had): the queue of background work.
package com.velvetec.workmanager;

import android.content.Context;
import com.velvetec.internal.CollectRootDataWorker;
import java.util.UUID;

public abstract class WorkManager {
    private static WorkManager instance;

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new CollectRootDataWorker();
        return instance;
    }

    public abstract void cancelWorkById(UUID id);
}
