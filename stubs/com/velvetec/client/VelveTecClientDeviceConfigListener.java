// Stand-in for the geolocation-compliance client (its service can't be had): location services found off.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> services);
}
