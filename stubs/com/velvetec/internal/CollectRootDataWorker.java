// Stand-in for the geolocation-compliance client (its service can't be had): the work queue, with the
// states of its work by id.
package com.velvetec.internal;

import com.velvetec.workmanager.WorkManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public final class CollectRootDataWorker extends WorkManager {
    private final Map<String, WorkState> states = new HashMap<>();

    public synchronized WorkState BuildConfig(String id) {
        WorkState state = states.get(id);
        if (state == null) states.put(id, state = new WorkState());
        return state;
    }

    @Override
    public synchronized void cancelWorkById(UUID id) {
        states.remove(id.toString());
    }

    public static final class WorkState extends Observable {
        public void CancelReason(Observer observer) {
            addObserver(observer);
        }
    }
}
