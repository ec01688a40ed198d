package src;

/**
 * Converts one latitude/longitude in degrees to UTM on the NAD27 ellipsoid; results stay in the
 * fields until the next calcUTM call.
 */
public class LEO_07LL2UTM_NAD27 {

    protected int iZone = 0;        // zone number
    protected int iForceZone = 0;
    protected boolean bSetZone = false;

    protected double inlon = 0;     // longitude in degrees
    protected double inlat = 0;     // latitude in degrees
    protected double x = 0;         // easting
    protected double y = 0;         // northing
    protected double k = 0; //scale factor
    protected double k0 = 0; //intermediate factor          use
    protected double e = 0;
    protected double e2 = 0;                                // use
    protected double eprime2 = 0;              // use
    protected double a = 0;           //ellipsoid constants -  // use
    protected double lambda = 0;    //longitude          -       //use
    protected double lambda0 = 0;   //center longitude
    protected double phi = 0;       //latitude
    protected double phir = 0;       //latitude in radians
    protected double phi0 = 0;
    protected double phi0r = 0;
    protected double M = 0;         //arc distance from equator use
    protected double M0 = 0;         //arc distance from equator
    protected double N = 0;         //radius of curvature of the earth perpendicular to meridian
    protected double T = 0;         // tan^2 phi use
    protected double C = 0;         // eprime^2 * cos^2 phi use
    protected double A = 0;         // cos(phi)*(lambda-lambda0) in radians use
    protected double feast = 0;

    protected double fnort = 0;

    public double getZone(double inlon) {
        // Zone is 1 + truncated (180 + lon) / 6, e.g. lon -97.5 gives 82.5 / 6 = 13.75, so zone
        // 14. A zone forced by setZone is ignored here.
        int iZone = 1 + (int) ((180 + inlon) / 6.0);
        return iZone;
    }

    public void calcUTM(double inlat, double inlon) {

        a = 6378206.4;           //ellipsoid constants NAD27 6378206.4;
        e2 = 0.00676866;       //                      NAD27 0.00676866
        phi0 = 0;       //latitude - default
        k0 = 0.9996;        //intermediate factor
        feast = 500000;
        fnort = 0;

        eprime2 = e2 / (1 - e2);
        phi = inlat;
        lambda = inlon;

        iZone = 1 + (int) ((180 + lambda) / 6.0);
        // Once setZone has been called, every later call uses the forced zone; nothing here clears
        // it.
        if (bSetZone)
            iZone = iForceZone;

        // Central meridian is 6 * zone - 183, e.g. zone 14 gives -99.
        lambda0 = -1 * (180 - 6 * iZone + 3);      //center longitude

        phir = phi * Math.PI / 180.0;
        N = a / (Math.pow((1 - e2 * Math.pow(Math.sin(phir), 2)), 0.5));

        T = Math.pow(Math.tan(phir), 2);
        C = (eprime2) * Math.pow(Math.cos(phir), 2);
        A = Math.cos(phir) * ((lambda - lambda0) * Math.PI) / 180;
        // The first term takes phi in degrees (metres per degree) while the sines take radians, so
        // phi and phir must both stay set.
        M = 111132.0894 * phi - 16216.94 * Math.sin(2 * phir) + 17.21 * Math.sin(4 * phir) - 0.02 * Math.sin(6 * phir);
        phi0r = phi0 * Math.PI / 180.0;
        // With phi0 = 0, M0 is 0, so northing counts from the equator.
        M0 = 111132.0894 * phi0 - 16216.94 * Math.sin(2 * phi0r) + 17.21 * Math.sin(4 * phi0r) - 0.02 * Math.sin(6 * phi0r);

        x = k0 * N * (A + (1 - T + C) * (Math.pow(A, 3) / 6) + (5 - 18 * T + Math.pow(T, 2) + 72 * C - 58 * eprime2) * (Math.pow(A, 5) / 120));
        y = k0 * (M - M0 + N * Math.tan(phir) * (Math.pow(A, 2) / 2 + (5 - T + 9 * C + 4 * Math.pow(C, 2)) * Math.pow(A, 4) / 24 +
                (61 - 58 * T + Math.pow(T, 2) + 600 * C - 330 * eprime2) * Math.pow(A, 6) / 720));

    } // end calcUTM

    // get results
    public double getEast() {        // easting
        // False easting of 500000 keeps points west of the central meridian positive. fnort is 0,
        // so southern latitudes give negative northing.
        double ret_easting = x + feast;
        return ret_easting;
    }

    public double getNort() {        // northing
        double ret_northing = y + fnort;
        return ret_northing;
    }

    public void setZone(int inZone) {
        this.bSetZone = true;
        this.iForceZone = inZone;
    } // end setZone

    public int zoneUsed() {
        return iZone;
    } //end zoneUsed


} // end class
