package src;

/**
 *         Converts between Degrees-Minutes-Seconds and Decimal Degrees.
 *         Values are truncated rather than rounded.
 */
public class LEO_07DegConvert {
	
	/**
	 * Every getter recomputes all of these fields from its own argument, so they only ever hold
	 * the parts of the last call.
	 */
	int iDegrees   = 0;
	int iMinutes   = 0;
    double dSeconds  = 0.0;
	
    double dDegrees      = 0.0;
    double dMinutes      = 0.0;
	double dWholeMinutes = 0.0;
	double dFractionalPart1 = 0.0;
    double dFractionalPart2 = 0.0;
	
	double dWorkVar = 0.0;
	
	/**
	 *                  returns degrees integer part of the input variable
	 * @param  inDecimalDegrees
	 * @return whole degrees
	 */
	public int getDegrees(double inDecimalDegrees) {
		calcvalues(inDecimalDegrees);
		return iDegrees;
	}
	

	/**
	 *      returns minutes as an integer part of input variable
	 * @param  inDecimalDegrees
	 * @return whole minutes
	 */
	public int getMinutes(double inDecimalDegrees) {
		calcvalues(inDecimalDegrees);
		return Math.abs(iMinutes);
	}
	
	/**
	 *      returns minutes and decimal minutes
	 *      to four decimal precision as
	 *      part of input variable
	 * @param  inDecimalDegrees
	 * @return decimal minutes
	 */
	public double getMMmm(double inDecimalDegrees) {
		calcvalues(inDecimalDegrees);
		return Math.abs(dMinutes);
	}
	
	/**
	 *                returns seconds and decimal seconds, two decimal
	 *                precision
	 * @param  inDecimalDegrees
	 * @return decimal seconds
	 */
	public double getSeconds(double inDecimalDegrees) {
		calcvalues(inDecimalDegrees);
		return Math.abs(dSeconds);
	}
	
	/**
	 *                    computes the degree, minute and second parts
	 *                    into the instance fields
	 * @param  inValue
	 */
	protected void calcvalues(double inValue) {
		
		//get degrees
		//extract integer portion
		//subract this from input
		//multiply the remainder by sixty
		//truncate this to minute integer
		//multiply the remainder by sixty
		//truncate both to two ( or four ) decimals
		double dtruncwork = 0.0;
		int    itruncwork = 0;
		
		// The int cast truncates toward zero, so a negative input keeps its sign in every part:
		// -104.5 gives -104 degrees and -30 minutes. The getters strip the sign from minutes and
		// seconds. Example: 39.515625 gives 39 degrees, 30.9375 minutes, 30 whole minutes and
		// 56.25 seconds.
		iDegrees = (int)inValue;
		dDegrees = iDegrees;
		dFractionalPart1 = inValue - dDegrees;
		
		dWorkVar = dFractionalPart1 * 60.0;
		dMinutes = dWorkVar;
				
		iMinutes = (int)dMinutes;	
		dWholeMinutes = iMinutes;
		
		dFractionalPart2 = dWorkVar - dWholeMinutes;
		
		dWorkVar = dFractionalPart2 * 60.0;
		dSeconds = dWorkVar;
		
		//Truncate seconds to two decimals.
		dtruncwork = dSeconds * 100.0;
		// Truncation, not rounding: 56.259 seconds becomes 56.25.
		itruncwork = (int)dtruncwork;
		dtruncwork = itruncwork;
		dSeconds   = dtruncwork / 100.0;
		
		//Truncate minutes to four decimals.
		dtruncwork = dMinutes * 10000.0;
		itruncwork = (int)dtruncwork;
		dtruncwork = itruncwork;
		dMinutes   = dtruncwork / 10000.0;
		
		return;
		
	}
	
	//Note: These methods convert to decimal degrees; using them for internal
	//      values can introduce roundoff noise.
	
	/**
	 * @param iDeg
	 * @param iMin
	 * @param dSec
	 * @return decimal degrees latitude
	 */
	public double getDMStoDDLat(int iDeg, int iMin, double dSec) {
		double dDegrees = iDeg;
		double dMinutes = iMin;
		double dSeconds = dSec;
		
		// The sign is taken from iDeg as given, and minutes and seconds are always added. Example:
		// 39, 30, 0 gives 39.5.
		double dRetval = dDegrees + (dMinutes/60.0) + (dSeconds/3600.0);
		dRetval = toSixDecimals(dRetval);
		
		return dRetval;		
	}
	
	
	/**
	 * @param iDeg
	 * @param iMin
	 * @param dSec
	 * @return decimal degrees longitude, always negative
	 */
	public double getDMStoDDLon(int iDeg, int iMin, double dSec) {
		double dDegrees = Math.abs(iDeg);
		double dMinutes = iMin;
		double dSeconds = dSec;
		
		double dRetval = dDegrees + ( (dMinutes/60.0) + (dSeconds/3600.0) );
		// The sign of iDeg is discarded and the result is forced negative, so 104 or -104 with 30
		// minutes both give -104.5.
		dRetval = -1.0 * Math.abs(dRetval);
		dRetval = toSixDecimals(dRetval);
		
		return dRetval;
	}


	/**
	 * @param iDeg
	 * @param dMin
	 * @return decimal degrees latitude
	 */
	public double getDDMtoDDLat(int iDeg, double dMin) {
		double dDegrees = iDeg;
		double dMinutes = dMin;
		
		double dRetval = dDegrees + (dMinutes/60.0);
		dRetval = toSixDecimals(dRetval);
		
		return dRetval;		
	}
	
	
	/**
	 * @param iDeg
	 * @param dMin
	 * @return decimal degrees longitude, always negative
	 */
	public double getDDMtoDDLon(int iDeg, double dMin) {
		double dDegrees = Math.abs(iDeg);
		double dMinutes = dMin;
		
		double dRetval = dDegrees + (dMinutes/60.0);
		dRetval = -1.0 * Math.abs(dRetval);
		dRetval = toSixDecimals(dRetval);
		
		return dRetval;
	}
	
	/**
	 * Truncates the value to six decimal places.
	 * @param dIn
	 * @return truncated value
	 */
	protected double toSixDecimals(double dIn) {
		double dRetval = dIn;
		
		double dtruncwork = 0.0;
		int itruncwork = 0;
		
		// Truncates toward zero at six decimals: -104.51234567 becomes -104.512345. The int cast
		// limits the input to about plus or minus 2147.
		dtruncwork = dRetval * 1000000.0;
		itruncwork = (int)dtruncwork;
		dtruncwork = itruncwork;		
		dRetval = dtruncwork / 1000000.0;
		
		return dRetval;		
	}
	
	
}
