package src;

public class LEO_07UTM2LL_NAD83 {
////////////////////////////////////////////////////////////////////////////////////////////
	/**
	Calculates the latitude and longitude of a point given the 
	Universal Transverse Mercator Grid Coordinates (UTM) and the UTM projection zone.<br><br>
	Note that depending on what zone you supply, the result could be outside the US. <br><br>
	This program uses the GRS80 ellipsoid.<br>
	*/
	////////////////////////////////////////////////////////////////////////////////////////
	///////						Set up Variables                             
	////////////////////////////////////////////////////////////////////////////////////////

	protected double dZone = 0;
	protected double x = 0;
	protected double y = 0;
	protected double k0 = 0;
	protected double e2 = 0;
	protected double e1 = 0;
	protected double eprime2 = 0;
	protected double a = 0;
	protected double b = 0;
	protected double lambda = 0;
	protected double lambda0 = 0;
	protected double phi = 0;
	protected double phi1 = 0;
	protected double M = 0;
	protected double M0 = 0;
	protected double mu = 0;
	protected double N = 0;
	protected double T = 0;
	protected double C = 0;
	protected double R = 0;
	protected double D = 0;
	protected double feast = 0;
	protected double fnort = 0;
	
	/**
	 * Converts one UTM point on the GRS80 ellipsoid to latitude and longitude in decimal degrees,
	 * read back with getLat and getLon. Every call overwrites all fields, so one instance must not
	 * serve two conversions at once.
	 */
	public void calcLL(double inNort, double inEast, int inZone)
	{ // default to GRS80 Ellipsoid
		a = 6378137;  // metric 
		b = 6356752.31420; // metric
	 // set scale factor for UTM projection
	 // set false easting and northing for UTM
		k0 = .9996;
		feast = 500000.00; // meters
		fnort = 0.00; // meters
		// -------------------------------------------------------------------
		// Elipsoidal Parameters
		// -------------------------------------------------------------------
		e2 = (Math.pow(a, 2) - Math.pow(b,2)) / Math.pow(a, 2);
		eprime2 = (Math.pow(a, 2) - Math.pow(b,2)) / Math.pow(b, 2);
		// get Northing and Easting local coords
		y = inNort - fnort;	// Northing 
		x = inEast - feast; // Easting 
		dZone = inZone;
		// get UTM Zone, calc the Central Meridian
		lambda0 = -1 * (180 - (dZone * 6) + 3) * Math.PI / 180.00; // Central Meridian (RAD)
		// M0 stays at its initial 0 here, so the meridian arc is measured from the equator.
		M =  M0 + (y / k0);
		e1 = (1 - Math.sqrt(1-e2)) / (1 + Math.sqrt(1-e2));
		mu = M / (a * ( 1-(e2/4) - 3 * ( Math.pow(e2,2) ) / 64 - 5 * Math.pow(e2,3) / 256));
		// This is the footpoint latitude in radians: the latitude whose meridian arc equals M.
		phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1,3) / 32) * Math.sin(2 * mu) + (21 * Math.pow(e1,2)/16 - 55 * Math.pow(e1,4) / 32) * Math.sin(4 * mu) + 151 * Math.pow(e1,3) / 96 * Math.sin(6 * mu);
		C = eprime2 * Math.pow(Math.cos(phi1),2);
		T = Math.pow(Math.tan(phi1),2);
		N = a / Math.pow(1 - e2 * Math.pow(Math.sin(phi1),2),.5);
		R = a * (1 - e2) / Math.pow(1 - (e2 * Math.pow(Math.sin(phi1),2)),1.5);
		D = x / (N * k0);
		phi = phi1 - (N * Math.tan(phi1) / R) * (Math.pow(D,2) / 2 - (5 + 3 * T + 10 * C - 4*Math.pow(C,2) - 9 * eprime2) * Math.pow(D,4) / 24 + (61 + 90 * T + 298 * C + 45 * Math.pow(T,2) - 252 * eprime2 - 3 * Math.pow(C,2)) * Math.pow(D,6) / 720);
		phi = phi * 180 / Math.PI;
		// Uses phi1 in radians, because phi was already turned into degrees above.
		lambda = lambda0 + (D - (1 + 2 * T + C) * Math.pow(D,3) / 6 + (5 - 2 * C + 28 * T -3 * Math.pow(C,2) + 8 * eprime2 + 24 * Math.pow(T,2)) * Math.pow(D,5) / 120) / Math.cos(phi1);
		lambda = lambda * 180 / Math.PI;
	}
	
	/**
	 * Both getters return 0 until calcLL has run.
	 */
	public double getLat()
	{
		return phi;
	}
	
	public double getLon()
	{
		return lambda;
	}
}
