// Stand-in for the geolocation-compliance client (its service can't be had): the state of a piece of work.
package com.velvetec.workmanager.datatypes;

public final class WorkInfo {
    private final State state;

    public WorkInfo(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
