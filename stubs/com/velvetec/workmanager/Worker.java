// Stand-in for the geolocation-compliance client (its service can't be had): a unit of background work.
package com.velvetec.workmanager;

import android.content.Context;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract Result doWork();

    public final Data getInputData() {
        return params.getInputData();
    }

    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    public static final class Result {
        private final boolean retry;
        private final Data output;

        private Result(boolean retry, Data output) {
            this.retry = retry;
            this.output = output;
        }

        public static Result success() {
            return new Result(false, new Data.Builder().build());
        }

        public static Result success(Data output) {
            return new Result(false, output);
        }

        public static Result retry() {
            return new Result(true, null);
        }
    }
}
