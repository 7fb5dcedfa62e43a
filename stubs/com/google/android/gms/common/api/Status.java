// Stand-in for Play services Status: a status code, success when 0 or less.
package com.google.android.gms.common.api;

public class Status {

    public static final Status f = new Status(0);
    public static final Status h = new Status(8);

    public final int a;

    public Status(int a) {
        this.a = a;
    }

    public boolean x() {
        return a <= 0;
    }
}
