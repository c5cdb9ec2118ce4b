// Stand-in for the geolocation-compliance client (its service can't be had): the client's location services.
package com.velvetec.client;

public interface IVelveTecClient {
    enum LocationServiceType {
        GPS, WIFI, CELL
    }
}
