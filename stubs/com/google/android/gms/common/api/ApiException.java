// Stand-in for Play services ApiException: the failure of a call, from its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(Status s) {
        super(s.a + ": ");
    }
}
