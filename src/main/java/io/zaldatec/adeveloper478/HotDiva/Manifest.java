/*
 * Exposes one permission name as a static string constant.
 */
package io.zaldatec.adeveloper478.HotDiva;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.sampleuser.HotDiva.permission.C2D_MESSAGE";
    }
}
