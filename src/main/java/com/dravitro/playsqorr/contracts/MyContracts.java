package com.dravitro.playsqorr.contracts;

/**
 * Groups the View, Presenter and Model roles of one screen; the note below the interface says what
 * each role covers.
 */
public interface MyContracts {
    interface View{
        void initView();
        void setViewData(String data);
    }

    interface Presenter{
        void onClick(android.view.View view);
    }

    interface Model{
        String getData();
    }
}

/*

MODEL :
is for getting data from any API Call or local DB
like insert/update/delete etc

VIEW :
is for handling the UI work
like any logic implementation for UI component etc

PRESENTER :
receives events from the view, such as onClick()

*/
