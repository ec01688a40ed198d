/*
 * Holds sub-point coordinates for a section: for each corner group (SE, SW, NE, NW) and each datum
 * (NAD27, NAD83) there are five-slot arrays of latitude, longitude, northing and easting, plus
 * single spot values. Every array is created with the object, so none is null. resetVals zeroes
 * every slot and spot value, so the same instance can be reused.
 */
package src;

public class LEO_SubPoints
{
	/**
	 * Each array holds five values; resetVals relies on every array here having the same length.
	 */
	protected double[] dQNAD27SE_Lat = new double[5];
	protected double[] dQNAD27SE_Lon = new double[5];
	protected double[] dQNAD27SW_Lat = new double[5];
	protected double[] dQNAD27SW_Lon = new double[5];
	protected double[] dQNAD27NE_Lat = new double[5];
	protected double[] dQNAD27NE_Lon = new double[5];
	protected double[] dQNAD27NW_Lat = new double[5];
	protected double[] dQNAD27NW_Lon = new double[5];
	protected double dNAD27Spot_Lat;
	protected double dNAD27Spot_Lon;
	// for UTM Easting and Northing values
	protected double[] dQNAD27SE_Nort = new double[5];
	protected double[] dQNAD27SE_East = new double[5];
	protected double[] dQNAD27SW_Nort = new double[5];
	protected double[] dQNAD27SW_East = new double[5];
	protected double[] dQNAD27NE_Nort = new double[5];
	protected double[] dQNAD27NE_East = new double[5];
	protected double[] dQNAD27NW_Nort = new double[5];
	protected double[] dQNAD27NW_East = new double[5];
	protected double dNAD27Spot_Nort;
	protected double dNAD27Spot_East;
	protected double[] dQNAD83SE_Lat = new double[5];
	protected double[] dQNAD83SE_Lon = new double[5];
	protected double[] dQNAD83SW_Lat = new double[5];
	protected double[] dQNAD83SW_Lon = new double[5];
	protected double[] dQNAD83NE_Lat = new double[5];
	protected double[] dQNAD83NE_Lon = new double[5];
	protected double[] dQNAD83NW_Lat = new double[5];
	protected double[] dQNAD83NW_Lon = new double[5];
	protected double dNAD83Spot_Lat;
	protected double dNAD83Spot_Lon;
	// for UTM Easting and Northing values
	protected double[] dQNAD83SE_Nort = new double[5];
	protected double[] dQNAD83SE_East = new double[5];
	protected double[] dQNAD83SW_Nort= new double[5];
	protected double[] dQNAD83SW_East= new double[5];
	protected double[] dQNAD83NE_Nort= new double[5];
	protected double[] dQNAD83NE_East= new double[5];
	protected double[] dQNAD83NW_Nort= new double[5];
	protected double[] dQNAD83NW_East= new double[5];
	protected double dNAD83Spot_Nort;
	protected double dNAD83Spot_East;

	/**
	 * Java already zeroes new arrays, so this matters only when an instance is reused.
	 */
	protected void resetVals()
	{
		// do loops to init all array values
		for ( int x=0; x < dQNAD27SE_Lat.length; x++)
		{
			// The loop bound comes from dQNAD27SE_Lat alone. If any other array were shorter, this
			// loop would throw ArrayIndexOutOfBoundsException; if longer, its extra slots would
			// keep old values.
			dQNAD27SE_Lat[x] = 0.0;
			dQNAD27SE_Lon[x] = 0.0;
			dQNAD27SW_Lat[x] = 0.0;
			dQNAD27SW_Lon[x] = 0.0;
			dQNAD27NE_Lat[x] = 0.0;
			dQNAD27NE_Lon[x] = 0.0;
			dQNAD27NW_Lat[x] = 0.0;
			dQNAD27NW_Lon[x] = 0.0;
			// for UTM Easting and Northing values
			dQNAD27SE_Nort[x] = 0.0;
			dQNAD27SE_East[x] = 0.0;
			dQNAD27SW_Nort[x] = 0.0;
			dQNAD27SW_East[x] = 0.0;
			dQNAD27NE_Nort[x] = 0.0;
			dQNAD27NE_East[x] = 0.0;
			dQNAD27NW_Nort[x] = 0.0;
			dQNAD27NW_East[x] = 0.0;
			dQNAD83SE_Lat[x] = 0.0;
			dQNAD83SE_Lon[x] = 0.0;
			dQNAD83SW_Lat[x] = 0.0;
			dQNAD83SW_Lon[x] = 0.0;
			dQNAD83NE_Lat[x] = 0.0;
			dQNAD83NE_Lon[x] = 0.0;
			dQNAD83NW_Lat[x] = 0.0;
			dQNAD83NW_Lon[x] = 0.0;
			// for UTM Easting and Northing values
			dQNAD83SE_Nort[x] = 0.0;
			dQNAD83SE_East[x] = 0.0;
			dQNAD83SW_Nort[x] = 0.0;
			dQNAD83SW_East[x] = 0.0;
			dQNAD83NE_Nort[x] = 0.0;
			dQNAD83NE_East[x] = 0.0;
			dQNAD83NW_Nort[x] = 0.0;
			dQNAD83NW_East[x] = 0.0;
		}
		// spot/center-point values
		dNAD27Spot_Lat = 0.0;
		dNAD27Spot_Lon = 0.0;
	
		dNAD27Spot_Nort = 0.0;
		dNAD27Spot_East = 0.0;

	
		dNAD83Spot_Lat = 0.0;
		dNAD83Spot_Lon = 0.0;

	
		dNAD83Spot_Nort = 0.0;
		dNAD83Spot_East= 0.0;
	}
}
