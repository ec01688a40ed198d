/*
 * Converts a UTM northing, easting and zone to latitude and longitude in degrees on the Clarke
 * 1866 ellipsoid, using the inverse Transverse Mercator series. calcLL stores each intermediate
 * value and the results in fields, so getLat and getLon return the values from the most recent
 * call, or 0 before any call.
 */
package src;

public class LEO_07UTM2LL_NAD27 
{
	protected double dZone = 0; // zone number
	protected double x = 0; // easting
	protected double y = 0; // northing
	protected double k0 = 0; // UTM scale
	protected double e2 = 0; // Ellipsoid e squared
	protected double e1 = 0;
	protected double eprime2 = 0;
	protected double a = 0; // Ellipsoid a 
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

	public void calcLL(double inNort, double inEast, int inZone)
	{
    	// Ellipsoid parameters for Clarke 1866 (NAD27)
    	a = 6378206.4;
    	e2 = 0.00676866;
    	k0 = 0.9996;
    	// Removing the 500000 m false easting makes x the signed distance from the zone's central
    	// meridian; a false northing of 0 suits northern-hemisphere input.
    	feast = 500000.00;
    	fnort = 0.0;

		// calculcate second eccentrecity prime squared
		eprime2 = e2 / (1 - e2);

		y = inNort - fnort;
		x = inEast - feast;
		// calculate lambda0
		dZone = inZone; 
		// Central meridian in radians: zone 14 gives -(180 - 84 + 3) = -99 degrees.
		lambda0 = (-1) * (180 - dZone*6 + 3) * Math.PI / 180.0;
		
		// calculate M, the meridian arc
		M = M0 + y / k0;
		
		// footpoint latitude
		e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
		// Rectifying latitude from the meridian arc; phi1 then corrects it to the footpoint
		// latitude.
		mu = M / (a *(1 - e2 / 4 - 3 * Math.pow(e2,2) / 64 - 5 * Math.pow(e2,3) / 256));
		
		phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1,3) / 32) * Math.sin(2 * mu) + 
				(21 * Math.pow(e1,2) / 16 - 55 * Math.pow(e1,4) / 32) * Math.sin(4 * mu) + 
				(151 * Math.pow(e1,3) / 96 * Math.sin(6 * mu));
		
		C = eprime2 * Math.pow(Math.cos(phi1),2);
		T = Math.pow(Math.tan(phi1),2);
		N = a / Math.pow((1 - e2 * Math.pow(Math.sin(phi1),2)),0.5);
		
		R = a * (1 - e2) / Math.pow((1 - e2 * Math.pow(Math.sin(phi1),2)),1.5);
		// Easting scaled by the radius of curvature N and the scale factor k0; the phi and lambda
		// series are powers of D.
		D = x / (N * k0);
		
		// The series result is converted from radians to degrees.
		phi = (phi1 - N * Math.tan(phi1) / R *
				(Math.pow(D,2) / 2 - (5 + 3 * T + 10 * C - 4 * Math.pow(C,2) 
				- 9 * eprime2) * Math.pow(D,4) / 24 + 
				(61 + 90 * T + 298 * C + 45 * Math.pow(T,2)
				- 252 * eprime2 - 3 * Math.pow(C,2)) * 
						Math.pow(D,6) / 720)) * 180 / Math.PI;

	    lambda = (lambda0 + (D - (1 + 2 * T + C) * Math.pow(D,3) / 6 + 
	    		(5 - 2 * C + 28 * T  - 3 * Math.pow(C,2) + 
	    		8 * eprime2 + 24 * Math.pow(T,2)) * Math.pow(D,5) / 
	    		120) / Math.cos(phi1)) * 180 / Math.PI;
	}

	public double getLat() 
	{
		return phi;
	}
	
    public double getLon() 
    {		
		return lambda;
	}

}
