// Stand-in for the unserved Fast Android Networking library: the request priorities the app names.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
