package src;

public class LEO_07Calculate {
	
	/**
	 * Holds the last result of whichever method ran, and every method overwrites it before
	 * returning.
	 */
	static int iRetval = 0;
	
	/**
	 * Area of the four-corner parcel in whole acres, rounded up, from the UTM corners of the
	 * chosen datum. Any datum other than NAD27 uses the NAD83 fields. Example: a 100 m by 100 m
	 * square is 10,000 sq m, or 2.47 acres, and is returned as 3.
	 */
	static int getAcres(LEO_Struct inStruct) {
		double dSQM   = 0.0;
		double dAcres = 0.0;
		double d1SQMeqAcre = 0.000247105381467165;
		
		double x1 = 0.0;
		double y1 = 0.0;
		double x2 = 0.0;
		double y2 = 0.0;
		double x3 = 0.0;
		double y3 = 0.0;
		double x4 = 0.0;
		double y4 = 0.0;
		
		// A null sUserDatum throws here, before the try, so it never becomes -1.
		if (inStruct.sUserDatum.equals("NAD27")) {
			//x is Easting, y is Northing
			x1 = inStruct.dNE_CORNER_UTME_NAD27;
			y1 = inStruct.dNE_CORNER_UTMN_NAD27;
			x2 = inStruct.dSE_CORNER_UTME_NAD27;
			y2 = inStruct.dSE_CORNER_UTMN_NAD27;
			x3 = inStruct.dSW_CORNER_UTME_NAD27;
			y3 = inStruct.dSW_CORNER_UTMN_NAD27;
			x4 = inStruct.dNW_CORNER_UTME_NAD27;
			y4 = inStruct.dNW_CORNER_UTMN_NAD27;		
		} else {
			x1 = inStruct.dNE_CORNER_UTME_NAD83;
			y1 = inStruct.dNE_CORNER_UTMN_NAD83;
			x2 = inStruct.dSE_CORNER_UTME_NAD83;
			y2 = inStruct.dSE_CORNER_UTMN_NAD83;
			x3 = inStruct.dSW_CORNER_UTME_NAD83;
			y3 = inStruct.dSW_CORNER_UTMN_NAD83;
			x4 = inStruct.dNW_CORNER_UTME_NAD83;
			y4 = inStruct.dNW_CORNER_UTMN_NAD83;			
		}
		
		try {
			
			//Shoelace formula over the four corners
			dSQM   = 0.5 * ((x1 * y2 - x2 * y1) + (x2 * y3 - x3 * y2) +
		   	               (x3 * y4 - x4 * y3) + (x4 * y1 - x1 * y4));
			// The corners run NE, SE, SW, NW, which is clockwise, so the shoelace sum comes out
			// negative. The absolute value makes the direction irrelevant, as long as the four
			// corners go around the boundary without crossing. One square metre is
			// 0.000247105381467165 acres.
			dAcres = Math.abs(dSQM * d1SQMeqAcre);
			
			//Keeping this in whole acres rather than fractional acres.
			iRetval = (int)Math.ceil(dAcres);
		} catch (Exception e) {
		    // The double arithmetic above raises no exception. NaN corners give 0 through the int
		    // cast, and results beyond the int range clamp to Integer.MAX_VALUE.
		    iRetval = -1;	
		}
		return iRetval;
	}
	
	
	//Distance in Feet is needed for all 4 Sides N, S, E, and W.  Here is N Dist.
	static int getFeetN(LEO_Struct inStruct) {
		double dMeters   = 0.0;
		double dFeet     = 0.0;
		double d1MTeqFT  = 3.2808399;
		
		double x1 = 0.0;
		double y1 = 0.0;
		double x2 = 0.0;
		double y2 = 0.0;
		
		if (inStruct.sUserDatum.equals("NAD27")) {
			//x is Easting, y is Northing		
			x1 = inStruct.dNE_CORNER_UTME_NAD27;
			y1 = inStruct.dNE_CORNER_UTMN_NAD27;
			x2 = inStruct.dNW_CORNER_UTME_NAD27;
			y2 = inStruct.dNW_CORNER_UTMN_NAD27;
		} else {
			x1 = inStruct.dNE_CORNER_UTME_NAD83;
			y1 = inStruct.dNE_CORNER_UTMN_NAD83;
			x2 = inStruct.dNW_CORNER_UTME_NAD83;
			y2 = inStruct.dNW_CORNER_UTMN_NAD83;			
		}		
		
		try {
			// Straight-line distance between the NE and NW corners in metres. At 3.2808399 feet
			// per metre, 100 m is 328.08 ft and is stored as 328. Math.rint sends exact halves to
			// the even number, so 328.5 ft becomes 328.
			dMeters = Math.sqrt(Math.pow((x2 - x1), 2.0) + Math.pow((y2 - y1), 2.0));
			dFeet   = dMeters * d1MTeqFT;
			
			//Keeping this in whole feet format, rather than fractional feet.
			iRetval = (int)Math.rint(dFeet);
		}   catch (Exception e) {
			iRetval = -1;
		}
		return iRetval;		
	}
	
	//Distance in Feet is needed for all 4 Sides, N, S, E and W.  Here is S Dist.
	static int getFeetS(LEO_Struct inStruct) {
		double dMeters   = 0.0;
		double dFeet     = 0.0;
		double d1MTeqFT  = 3.2808399;
		
		double x1 = 0.0;
		double y1 = 0.0;
		double x2 = 0.0;
		double y2 = 0.0;
		
		if (inStruct.sUserDatum.equals("NAD27")) {
			//x is Easting, y is Northing		
			x1 = inStruct.dSE_CORNER_UTME_NAD27;
			y1 = inStruct.dSE_CORNER_UTMN_NAD27;
			x2 = inStruct.dSW_CORNER_UTME_NAD27;
			y2 = inStruct.dSW_CORNER_UTMN_NAD27;
		} else {
			x1 = inStruct.dSE_CORNER_UTME_NAD83;
			y1 = inStruct.dSE_CORNER_UTMN_NAD83;
			x2 = inStruct.dSW_CORNER_UTME_NAD83;
			y2 = inStruct.dSW_CORNER_UTMN_NAD83;			
		}		
		
		try {
			// Same conversion and rounding as the north side, measured between the SE and SW
			// corners.
			dMeters = Math.sqrt(Math.pow((x2 - x1), 2.0) + Math.pow((y2 - y1), 2.0));
			dFeet   = dMeters * d1MTeqFT;
			
			//Keeping this in whole feet format, rather than fractional feet.
			iRetval = (int)Math.rint(dFeet);
		}   catch (Exception e) {
			iRetval = -1;
		}
		return iRetval;		
	}

	//Distance in Feet is needed for all 4 Sides, N, S, E, and W.  Here is E Dist.
	static int getFeetE(LEO_Struct inStruct) {
		double dMeters   = 0.0;
		double dFeet     = 0.0;
		double d1MTeqFT  = 3.2808399;
		
		double x1 = 0.0;
		double y1 = 0.0;
		double x2 = 0.0;
		double y2 = 0.0;
		
		if (inStruct.sUserDatum.equals("NAD27")) {
			//x is Easting, y is Northing		
			x1 = inStruct.dNE_CORNER_UTME_NAD27;
			y1 = inStruct.dNE_CORNER_UTMN_NAD27;
			x2 = inStruct.dSE_CORNER_UTME_NAD27;
			y2 = inStruct.dSE_CORNER_UTMN_NAD27;
		} else {
			x1 = inStruct.dNE_CORNER_UTME_NAD83;
			y1 = inStruct.dNE_CORNER_UTMN_NAD83;
			x2 = inStruct.dSE_CORNER_UTME_NAD83;
			y2 = inStruct.dSE_CORNER_UTMN_NAD83;			
		}		
		
		try {
			// Runs from NE to SE. Distance is symmetric, so the order of the two corners does not
			// matter.
			dMeters = Math.sqrt(Math.pow((x2 - x1), 2.0) + Math.pow((y2 - y1), 2.0));
			dFeet   = dMeters * d1MTeqFT;
			
			//Keeping this in whole feet format, rather than fractional feet.
			iRetval = (int)Math.rint(dFeet);
		}   catch (Exception e) {
			iRetval = -1;
		}
		return iRetval;		
	}
	
	//Distance in Feet is needed for all 4 Sides, N, S, E, and W.  Here is W Dist.
	static int getFeetW(LEO_Struct inStruct) {
		double dMeters   = 0.0;
		double dFeet     = 0.0;
		double d1MTeqFT  = 3.2808399;
		
		double x1 = 0.0;
		double y1 = 0.0;
		double x2 = 0.0;
		double y2 = 0.0;
		
		if (inStruct.sUserDatum.equals("NAD27")) {
			//x is Easting, y is Northing		
			x1 = inStruct.dNW_CORNER_UTME_NAD27;
			y1 = inStruct.dNW_CORNER_UTMN_NAD27;
			x2 = inStruct.dSW_CORNER_UTME_NAD27;
			y2 = inStruct.dSW_CORNER_UTMN_NAD27;
		} else {
			x1 = inStruct.dNW_CORNER_UTME_NAD83;
			y1 = inStruct.dNW_CORNER_UTMN_NAD83;
			x2 = inStruct.dSW_CORNER_UTME_NAD83;
			y2 = inStruct.dSW_CORNER_UTMN_NAD83;			
		}		
		
		try {
			// Runs from NW to SW, with the same feet conversion and rounding as the other sides.
			dMeters = Math.sqrt(Math.pow((x2 - x1), 2.0) + Math.pow((y2 - y1), 2.0));
			dFeet   = dMeters * d1MTeqFT;
			
			//Keeping this in whole feet format, rather than fractional feet.
			iRetval = (int)Math.rint(dFeet);
		}   catch (Exception e) {
			iRetval = -1;
		}
		return iRetval;		
	}
	
	
}
