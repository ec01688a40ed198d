package src;

/**
 * Same projection as the NAD27 class, but e2 and eprime2 are derived from a and b, and the
 * meridian arc comes from a series in n.
 */
public class LEO_07LL2UTM_NAD83 {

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
    protected double b = 0;           // this is the other ellipsoid constant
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
    protected double S = 0;

    protected double Aprime = 0;
    protected double Bprime = 0;
    protected double Cprime = 0;
    protected double Dprime = 0;
    protected double Eprime = 0;
    protected double n = 0 ;

    public double getZone(double inlon) {
        int iZone = 1 + (int) ((180 + inlon) / 6.0);
        return iZone;
    }

    public void calcUTM(double inlat, double inlon) {

        // may set to either WGS84 or NAD83
        a = 6378137 ;           //ellipsoid constants WGS84 6378137 NAD83 6378137
        b = 6356752.3142 ;      //  WGS84 6356752.3142,     NAD83 6356752.3142
        phi0 = 0;       //latitude - default
        k0 = 0.9996;        //intermediate factor
        feast = 500000;
        fnort = 0;

        // With these a and b, e2 is about 0.00669438 and eprime2 about 0.00673950, matching the
        // trailing comments.
        e2 = (Math.pow( a, 2 )-Math.pow( b, 2 ))  /  Math.pow( a, 2 );          //  WGS84 0.00669438, NAD83 0.00669438
        eprime2 = (Math.pow( a, 2 )-Math.pow( b, 2 ))  /  Math.pow( b, 2 );      // WGS84 0.00673950, NAD83 0.00673950

        // n and the series coefficients below depend only on a and b, so each call recomputes the
        // same values.
        n = (a-b)/(a+b);
        Aprime = a * ( 1 - n + (5.0/4.0)*( Math.pow( n, 2 )-Math.pow( n, 3 ))+(81.0/64.0)*( Math.pow( n, 4 )-Math.pow( n, 5 )));
        Bprime = (3.0/2.0)*a*(n-Math.pow( n, 2 )+(7.0/8.0)*( Math.pow(n  , 3 )-Math.pow( n, 4 ))+(55.0/64.0)*Math.pow( n, 5 ));
        Cprime = (15.0/16.0)*a*( Math.pow( n, 2 )  -Math.pow(n, 3  )+(3.0/4.0)*( Math.pow( n, 4 )-Math.pow( n, 5 )));
        Dprime = (35.0/48.0)*a*( Math.pow (n,3 ) -Math.pow (n,4 )+(11.0/16.0)*Math.pow (n,5 ));
        Eprime = (315.0/512.0)*a*( Math.pow(n,4 )-Math.pow(n,5 ));

        phi = inlat;
        lambda = inlon;

        // Same zone rule as getZone, e.g. lon -97.5 gives zone 14. Once setZone has been called,
        // the forced zone replaces it on every later call.
        iZone = 1 + (int) ((180 + lambda) / 6.0);
        if (bSetZone)
            iZone = iForceZone;

        // Central meridian is 6 * zone - 183, e.g. zone 14 gives -99.
        lambda0 = -1 * (180 - 6 * iZone + 3);      //center longitude

        phir = phi * Math.PI / 180.0;
        N = a / (Math.pow((1 - e2 * Math.pow(Math.sin(phir), 2)), 0.5));

        T = Math.pow(Math.tan(phir), 2);
        C = (eprime2) * Math.pow(Math.cos(phir), 2);
        A = Math.cos(phir) * ((lambda - lambda0) * Math.PI) / 180;
        // Unlike the NAD27 class, every term here takes phi in radians.
        S = Aprime * phir -Bprime*Math.sin( 2 *phir)+Cprime*Math.sin( 4 *phir)-Dprime*Math.sin( 6 *phir)+Eprime*Math.sin( 8 *phir);

        M = S;

        x = k0 * N * (A + (1 - T + C) * (Math.pow(A, 3) / 6) + (5 - 18 * T + Math.pow(T, 2) + 72 * C - 58 * eprime2) * (Math.pow(A, 5) / 120));
        // M0 is never assigned in this class, so it stays 0 and northing counts from the equator.
        y = k0 * (M - M0 + N * Math.tan(phir) * (Math.pow(A, 2) / 2 + (5 - T + 9 * C + 4 * Math.pow(C, 2)) * Math.pow(A, 4) / 24 +
                (61 - 58 * T + Math.pow(T, 2) + 600 * C - 330 * eprime2) * Math.pow(A, 6) / 720));

    } // end calcUTM

    // get results
    public double getEast() {        // easting
        // False easting of 500000. fnort is 0, so southern latitudes give negative northing.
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
