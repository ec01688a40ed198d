/*
 * Finds the latitude and longitude of a spot given as north-south and east-west footages from one
 * corner of a section, then writes the spot and its UTM coordinates back into the passed
 * structure. The constructor picks the reference corner and its two neighbours for the structure's
 * datum. It turns each footage into degrees using a degrees-per-foot ratio measured along the
 * matching edge in UTM. It then intersects the two edge lines after shifting them by those
 * offsets.
 */
package src;

public class LEO_07PolarFootage2Spot
{
	/**
	 * Any datum other than "NAD27" is handled as NAD83; a corner code other than SW, NW, NE or SE
	 * leaves every corner at 0.0 and the signs at their defaults.
	 */
	public LEO_07PolarFootage2Spot( LEO_Struct inStruct  )
	{
		double Xcorner = 0.0;
		double Ycorner = 0.0;
		double Xns2 = 0.0;
		double Yns2 = 0.0;
		double Xew2 = 0.0;
		double Yew2 = 0.0;
		double EWOffset = 0.0;
		double NSOffset = 0.0;
		
		double LatOffset = 0.0;
		double LonOffset = 0.0;
				
		double Mns = 0.0;
		double Mew = 0.0;
		double Xint = 0.0;
		double Yint = 0.0;
		
		double deltadeg = 0.0;
		double footage = 0.0;
		double tmpEast1 = 0.0;
		double tmpNort1 = 0.0;
		double tmpEast2 = 0.0;
		double tmpNort2 = 0.0;
		
		double Bns = 0.0;
		double Bew = 0.0;
		
		// Signs point each offset from the reference corner toward its neighbours: +1 moves north
		// or east, -1 south or west, so SW gives (+1,+1), NW (-1,+1), NE (-1,-1) and SE (+1,-1).
		double dirNS = 1.0;
		double dirEW = -1.0;
		
		LEO_07LL2UTM_NAD27  thisLL2UTM27;
		LEO_07LL2UTM_NAD83  thisLL2UTM83;
		thisLL2UTM27  = new LEO_07LL2UTM_NAD27();
		thisLL2UTM83  = new LEO_07LL2UTM_NAD83();
		
		int iWorkZone = 0;
		// Feet per metre, so UTM distances compare with the footages, which are used as feet.
		double mtr2feet = 3.2808399;
		
		//////////////	
		// Set corner coordinates for the reference corner and its two neighbours
		
		if( inStruct.sFootageCorner.equals( "SW"))
		{
			dirNS = 1.0;
			dirEW = 1.0;
			if( inStruct.sUserDatum.equals( "NAD27" ))
			{
				Xcorner = inStruct.dSW_CORNER_LON_NAD27;
				Ycorner = inStruct.dSW_CORNER_LAT_NAD27;

                Xns2 = inStruct.dSE_CORNER_LON_NAD27;
                Yns2 = inStruct.dSE_CORNER_LAT_NAD27;

                Xew2 = inStruct.dNW_CORNER_LON_NAD27;
                Yew2 = inStruct.dNW_CORNER_LAT_NAD27;
			} else {
				//active with NAD83
                Xcorner = inStruct.dSW_CORNER_LON_NAD83;
                Ycorner = inStruct.dSW_CORNER_LAT_NAD83;

                Xns2 = inStruct.dSE_CORNER_LON_NAD83;
                Yns2 = inStruct.dSE_CORNER_LAT_NAD83;

                Xew2 = inStruct.dNW_CORNER_LON_NAD83;
                Yew2 = inStruct.dNW_CORNER_LAT_NAD83;
			}
		}
		if( inStruct.sFootageCorner.equals( "NW"))
		{
			dirNS = -1.0;
			dirEW = 1.0;
			
			if( inStruct.sUserDatum.equals( "NAD27" ))
			{
                // active with NAD27
                Xcorner = inStruct.dNW_CORNER_LON_NAD27;
                Ycorner = inStruct.dNW_CORNER_LAT_NAD27;

                Xns2 = inStruct.dNE_CORNER_LON_NAD27;
                Yns2 = inStruct.dNE_CORNER_LAT_NAD27;

                Xew2 = inStruct.dSW_CORNER_LON_NAD27;
                Yew2 = inStruct.dSW_CORNER_LAT_NAD27;
			} else {
				//active with NAD83
				Xcorner = inStruct.dNW_CORNER_LON_NAD83;
                Ycorner = inStruct.dNW_CORNER_LAT_NAD83;

                Xns2 = inStruct.dNE_CORNER_LON_NAD83;
                Yns2 = inStruct.dNE_CORNER_LAT_NAD83;

                Xew2 = inStruct.dSW_CORNER_LON_NAD83;
                Yew2 = inStruct.dSW_CORNER_LAT_NAD83;
			}
		}
		if( inStruct.sFootageCorner.equals("NE"))
		{
			dirNS = -1.0;
			dirEW = -1.0;
			if( inStruct.sUserDatum.equals( "NAD27" ))
			{
				// active with NAD27
				Xcorner = inStruct.dNE_CORNER_LON_NAD27;
                Ycorner = inStruct.dNE_CORNER_LAT_NAD27;

                Xns2 = inStruct.dNW_CORNER_LON_NAD27;
                Yns2 = inStruct.dNW_CORNER_LAT_NAD27;

                Xew2 = inStruct.dSE_CORNER_LON_NAD27;
                Yew2 = inStruct.dSE_CORNER_LAT_NAD27;
			} else {
				//active with NAD83
                Xcorner = inStruct.dNE_CORNER_LON_NAD83;
                Ycorner = inStruct.dNE_CORNER_LAT_NAD83;

                Xns2 = inStruct.dNW_CORNER_LON_NAD83;
                Yns2 = inStruct.dNW_CORNER_LAT_NAD83;

                Xew2 = inStruct.dSE_CORNER_LON_NAD83;
                Yew2 = inStruct.dSE_CORNER_LAT_NAD83;
			}
		}
		if( inStruct.sFootageCorner.equals("SE"))
		{dirNS = 1.0;
		dirEW = -1.0;
		
		if( inStruct.sUserDatum.equals( "NAD27" ))
		{
			// active with NAD27
			Xcorner = inStruct.dSE_CORNER_LON_NAD27;
		    Ycorner = inStruct.dSE_CORNER_LAT_NAD27;

		    Xns2 = inStruct.dSW_CORNER_LON_NAD27;
		    Yns2 = inStruct.dSW_CORNER_LAT_NAD27;

		    Xew2 = inStruct.dNE_CORNER_LON_NAD27;
		    Yew2 = inStruct.dNE_CORNER_LAT_NAD27;
			} else {
			//active with NAD83
		    Xcorner = inStruct.dSE_CORNER_LON_NAD83;
		    Ycorner = inStruct.dSE_CORNER_LAT_NAD83;

		    Xns2 = inStruct.dSW_CORNER_LON_NAD83;
		    Yns2 = inStruct.dSW_CORNER_LAT_NAD83;

		    Xew2 = inStruct.dNE_CORNER_LON_NAD83;
		    Yew2 = inStruct.dNE_CORNER_LAT_NAD83;
			}
				  }
				  ////////////
				
		 EWOffset = inStruct.iEWFootage;
		 NSOffset = inStruct.iNSFootage;
				  
	//LAT first
			if( inStruct.sUserDatum.equals( "NAD27") )
			{
				 thisLL2UTM27.calcUTM( Ycorner, Xcorner);
				 tmpEast1 = thisLL2UTM27.getEast();
				 tmpNort1 = thisLL2UTM27.getNort();
				 iWorkZone = thisLL2UTM27.zoneUsed();
				 // The corner's zone is passed to setZone before the neighbouring points are
				 // converted, so those conversions run with that zone set.
				 thisLL2UTM27.setZone( iWorkZone );
				 
			     // The first edge runs to the corner sharing the north-south side, with longitude
			     // held at the corner's, so only latitude changes.
			     thisLL2UTM27.calcUTM( Yew2, Xcorner);
			     tmpEast2 = thisLL2UTM27.getEast();
				 tmpNort2 = thisLL2UTM27.getNort();
				 
				 // distance in feet between the 2 points
				 footage = ( mtr2feet) * Math.sqrt( Math.pow( (tmpNort2 - tmpNort1), 2.0) + Math.pow( (tmpEast2 - tmpEast1), 2.0) );
	 			 
	 			 //  deltadeg = # degrees diff between the 2 points
				 //  correctionterm = (NSOffset * deltadeg)/footage
				
				 deltadeg = Math.abs( Yew2 - Ycorner);
				 // Degrees per foot along the edge times the footage gives the offset; e.g. a
				 // 0.0145 degree edge measuring 5280 ft with NSOffset 660 gives 660 * 0.0145 /
				 // 5280 = 0.0018125 degrees, signed by dirNS.
				 LatOffset = dirNS * ( NSOffset * deltadeg )/footage;
			     
			     //then LON next
			     
			     thisLL2UTM27.calcUTM( Ycorner, Xns2);
			     tmpEast2 = thisLL2UTM27.getEast();
			     tmpNort2 = thisLL2UTM27.getNort();
				 
				 // distance in feet between the 2 points
				 footage = ( mtr2feet) * Math.sqrt( Math.pow( (tmpNort2 - tmpNort1), 2.0) + Math.pow( (tmpEast2 - tmpEast1), 2.0) );
	 			 
	 			 //  deltadeg = # degrees diff between the 2 points
				 //  correctionterm = (EWOffset * deltadeg)/footage
				
				 deltadeg = Math.abs( Xns2 - Xcorner);
				 // Same ratio along the edge to the corner sharing the east-west side, with
				 // latitude held at the corner's.
				 LonOffset = dirEW * ( EWOffset * deltadeg )/footage;
			}
			else
			{
				 // Same steps as the NAD27 branch, through the NAD83 converter.
				 thisLL2UTM83.calcUTM( Ycorner, Xcorner);
				 tmpEast1 = thisLL2UTM83.getEast();
				 tmpNort1 = thisLL2UTM83.getNort();
				 iWorkZone = thisLL2UTM83.zoneUsed();
				 thisLL2UTM83.setZone( iWorkZone );
				 
			     thisLL2UTM83.calcUTM( Yew2, Xcorner);
			     tmpEast2 = thisLL2UTM83.getEast();
				 tmpNort2 = thisLL2UTM83.getNort();
				 
				 // distance in feet between the 2 points
				 footage = ( mtr2feet) * Math.sqrt( Math.pow( (tmpNort2 - tmpNort1), 2.0) + Math.pow( (tmpEast2 - tmpEast1), 2.0) );
	 			 
	 			 //  deltadeg = # degrees diff between the 2 points
				 //  correctionterm = (NSOffset * deltadeg)/footage
				
				 deltadeg = Math.abs( Ycorner - Yew2);
				 LatOffset = dirNS * ( NSOffset * deltadeg )/footage;
			     
			     //then LON next
			     
			     thisLL2UTM83.calcUTM( Ycorner, Xns2);
			     tmpEast2 = thisLL2UTM83.getEast();
			     tmpNort2 = thisLL2UTM83.getNort();
				 
				 // distance in feet between the 2 points
				 footage = ( mtr2feet) * Math.sqrt( Math.pow( (tmpNort2 - tmpNort1), 2.0) + Math.pow( (tmpEast2 - tmpEast1), 2.0) );
	 			 
	 			 //  deltadeg = # degrees diff between the 2 points
				 //  correctionterm = (EWOffset * deltadeg)/footage
				
				 deltadeg = Math.abs( Xns2 - Xcorner);
				 LonOffset = dirEW * ( EWOffset * deltadeg )/footage;
			}
			if( Xcorner == Xns2)
			{
				Mns = 0.0;
			}
				else
				{
				// Slope in degrees of the edge from the corner to (Xns2, Yns2); equal longitudes
				// give slope 0.
				Mns = (Ycorner - Yns2)/( Xcorner - Xns2);
				}
			
			if( Xcorner == Xew2)
			{
				// A large slope stands in for a vertical edge, where equal longitudes would divide
				// by zero.
				Mew = 999999.0;
			}
				else
				{
				Mew = (Ycorner - Yew2)/( Xcorner - Xew2);
				}
			
			// intercepts of the two section lines shifted by the footage offsets
			Bns = Ycorner + LatOffset - Mns * Xcorner;
			// The edge through (Xns2, Yns2) is raised by LatOffset and the other edge is moved
			// sideways by LonOffset, so the lines cross at the spot.
			Bew = Ycorner - Mew * (Xcorner + LonOffset);

			if ( Mns == Mew )
			{
				// Equal slopes give parallel lines; the intercept difference is used so nothing
				// divides by zero.
				Xint = Bew - Bns;
			}
				else
				{
				// Solving Mns*x + Bns = Mew*x + Bew; with Mns 0, Mew 999999, corner (-98.0, 38.0),
				// LonOffset 0.002 and LatOffset 0.0018, Xint is about -97.998 and Yint 38.0018.
				Xint = (Bew - Bns)/(Mns - Mew);
				}	
			
			Yint = (Mew * Xint ) + Bew;
			
			
		if( inStruct.sUserDatum.equals( "NAD27"))
		{
			// store lat/lon stuff in the NAD27 space
			inStruct.dSPOT_DDLAT_NAD27 = Yint;
			inStruct.dSPOT_DDLON_NAD27 = Xint;
			
			// NOW UTM stuff:
			thisLL2UTM27.setZone( inStruct.iUTMZone_NAD27);
			// Uses the zone already stored in the structure for this datum, not the zone found for
			// the corner above.
			thisLL2UTM27.calcUTM( Yint, Xint);
			inStruct.dSPOT_UTME_NAD27 = thisLL2UTM27.getEast();
			inStruct.dSPOT_UTMN_NAD27 = thisLL2UTM27.getNort();
		}else{
			// NAD83 case
			inStruct.dSPOT_DDLAT_NAD83 = Yint;
			inStruct.dSPOT_DDLON_NAD83 = Xint;
			
			thisLL2UTM83.setZone( inStruct.iUTMZone_NAD83);
			thisLL2UTM83.calcUTM( Yint, Xint);
			inStruct.dSPOT_UTME_NAD83 = thisLL2UTM83.getEast();
			inStruct.dSPOT_UTMN_NAD83 = thisLL2UTM83.getNort();
		}
	}	
}
