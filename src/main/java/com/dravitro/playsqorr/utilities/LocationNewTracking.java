/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.dravitro.playsqorr.utilities;

public class LocationNewTracking {
}
