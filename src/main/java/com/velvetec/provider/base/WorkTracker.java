package com.velvetec.provider.base;

import android.content.Context;

import com.velvetec.internal.CollectRootDataWorker;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

/**
 * Base for helpers that watch work requests by id, report each one when it finishes, and cancel
 * all of them together.
 */
public abstract class WorkTracker<DataInput> {
    
    /**
     * Static, so every tracker instance shares one lock, and tracking or cancelling in any
     * instance waits for all the others.
     */
    private static final Object lock = new Object();
    /**
     * Ids are kept as strings; cancelAll parses each back with UUID.fromString, so a non-UUID id
     * throws there and the set is not cleared.
     */
    private HashSet<String> trackedIds = new HashSet<String>();

    
    private CollectRootDataWorker workManager;

    /**
     * Held weakly so a pending tracker does not keep the context alive.
     */
    protected final WeakReference<Context> contextRef;
    protected WorkTracker(Context context) {
        super();
        this.contextRef = new WeakReference<Context>(context);
        this.workManager = (CollectRootDataWorker) WorkManager.getInstance(context);
    }
    
    // Reports the work to the callback once it has finished; false if it is already tracked or observing failed.
    protected final boolean track(final String workId, final CancelReason<WorkInfo> callback) {
        try {
            synchronized( lock) {
                if (this.trackedIds.contains(workId.toString())) {
                    return false;
                }
                Observer observer = new Observer() {
                    public final void update(Observable observable, Object obj) {
                        if (!(obj instanceof WorkInfo)) {
                            // Notifications that are not a WorkInfo are dropped, and only finished
                            // states reach the callback.
                            obj = null;
                        }
                        if (obj  !=null &&
                        ((WorkInfo) obj).getState().isFinished()) {
                            callback.values(((WorkInfo) obj));
                        }
                    }
                };
                workManager.BuildConfig(workId).CancelReason(observer);
                // Recorded only after the observer is attached, so a failed attach leaves the id
                // free to be tracked again.
                this.trackedIds.add(workId.toString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    protected final boolean cancelAll() {
        try {
            synchronized(lock) {
                
                for (String id: trackedIds) {
                    workManager.BuildConfig(id).deleteObservers();
                    workManager.cancelWorkById(UUID.fromString(id));
                    
                }
                this.trackedIds.clear();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
