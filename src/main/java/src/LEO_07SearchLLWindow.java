package src;

/**
 * Point-in-section test for a four-cornered section whose edges need not run exactly along lines
 * of latitude or longitude.
 */
public class LEO_07SearchLLWindow
{
    /**
     * Returns true when the point is inside the section or on an edge. Only an exact,
     * case-sensitive "NAD27" selects the NAD27 corners; any other datum uses NAD83, and a null
     * sDatum throws.
     */
    protected boolean InSection(double dInLat, double dInLon, String sDatum, LEO_Struct dataStruct) {

        String sDatumCheck = new String("NAD27");
        boolean bInsideLat = false;
        boolean bInsideLon = false;
        boolean bInsideSection = false;

        double dNWLat = 0.0;
        double dNWLon = 0.0;
        double dNELat = 0.0;
        double dNELon = 0.0;
        double dSELat = 0.0;
        double dSELon = 0.0;
        double dSWLat = 0.0;
        double dSWLon = 0.0;

        double innerNorthLat = 0.0;
        double innerSouthLat = 0.0;
        double outerNorthLat = 0.0;
        double outerSouthLat = 0.0;

        double innerEastLon  = 0.0;
        double innerWestLon  = 0.0;

        double outerEastLon  = 0.0;
        double outerWestLon  = 0.0;

        String sBetweenLat = new String("N");
        String sBetweenLon = new String("E");

        double dDCoordinate = 0.0;
        double dXCoordinate = 0.0;

            if (sDatum.equals(sDatumCheck)){
                dNWLat = dataStruct.dNW_CORNER_LAT_NAD27;
                dNWLon = dataStruct.dNW_CORNER_LON_NAD27;
                dNELat = dataStruct.dNE_CORNER_LAT_NAD27;
                dNELon = dataStruct.dNE_CORNER_LON_NAD27;
                dSELat = dataStruct.dSE_CORNER_LAT_NAD27;
                dSELon = dataStruct.dSE_CORNER_LON_NAD27;
                dSWLat = dataStruct.dSW_CORNER_LAT_NAD27;
                dSWLon = dataStruct.dSW_CORNER_LON_NAD27;
            }
            else{
                dNWLat = dataStruct.dNW_CORNER_LAT_NAD83;
                dNWLon = dataStruct.dNW_CORNER_LON_NAD83;
                dNELat = dataStruct.dNE_CORNER_LAT_NAD83;
                dNELon = dataStruct.dNE_CORNER_LON_NAD83;
                dSELat = dataStruct.dSE_CORNER_LAT_NAD83;
                dSELon = dataStruct.dSE_CORNER_LON_NAD83;
                dSWLat = dataStruct.dSW_CORNER_LAT_NAD83;
                dSWLon = dataStruct.dSW_CORNER_LON_NAD83;
            }

		// First check for lat between North and South Values
		// Note if North Lat is South of South Lat then swap and vise versa

		    if (dNELat > dNWLat) {
			    outerNorthLat = dNELat;
                            innerNorthLat = dNWLat;
		    }
		    else {
			    outerNorthLat = dNWLat;
	                    innerNorthLat = dNELat;
		    }

		    if (dSELat < dSWLat) {
		            outerSouthLat = dSELat;
                            innerSouthLat = dSWLat;
		    }
		    else {
			    outerSouthLat = dSWLat;
                            innerSouthLat = dSELat;
		    }

		    // Beyond the outer box the point cannot be in the section; a point on the outer line
		    // goes on to the finer tests.
		    if ((dInLat < outerSouthLat) || (dInLat > outerNorthLat)) {
			    bInsideSection = false;
		    }
		    else {

			// If inside first check then check for lon between corners
			// Note if West Lon is East of East Lon then swap the lons

		    	    if (dNELon > dSELon) {
			           outerEastLon = dNELon;
                                   innerEastLon = dSELon;
		           }
                           else {
			           outerEastLon = dSELon;
				   innerEastLon = dNELon;
			   }

			   if (dNWLon < dSWLon) {
			            outerWestLon = dNWLon;
                                    innerWestLon = dSWLon;
			   }
                           else {
				    outerWestLon = dSWLon;
				    innerWestLon = dNWLon;
			   }

			   if  ((dInLon < outerWestLon) || (dInLon > outerEastLon)) {
			            bInsideSection = false;
			   }
                           else {
					// Now test to see if point is inside
                                        // inner boundary, else find out which
                                        // way from the inner boundary it is

				 if ((dInLat >= innerSouthLat) & (dInLat <= innerNorthLat)) {
		                    bInsideLat = true;
				 }
                                 else {
				    if (dInLat < innerSouthLat) {
				        sBetweenLat= "S";
				    }
                                    else {
				         sBetweenLat= "N";
			            }

				 }

					// end if for inner Latitude Boundary Test

				if  ((dInLon >= innerWestLon) & (dInLon <= innerEastLon)) {
					  bInsideLon = true;
				}
                                else {
					if (dInLon > innerEastLon) {
					   sBetweenLon= "E";
					}
				        else {
				          sBetweenLon= "W";
				        }
				}  // end if for inner Lon Boundary Test

					if  (((bInsideLat==true) & (bInsideLon==true))) {
					    bInsideSection = true;
					}
                                        else {

					  // boundary Test..  Note if Lat or Lon is false, then
					  // they were trapped between inner and outer boundaries

					  // Take one side at a time testing if it is outside.
					  // Start with North

					  if (bInsideLat==false) {
					     if (sBetweenLat.equals("N")) {
						// Latitude of the north edge at the point's longitude by straight-line
						// interpolation. With NW (38.000, -98.00), NE (38.010, -97.98) and point
						// lon -97.99, the point is half way across, so the edge lat is 38.005 and
						// a point at 38.007 is outside. The two corners must differ in longitude.
						dDCoordinate = (dNELat - dNWLat) * (dInLon - dNWLon) / (dNELon - dNWLon);
						dXCoordinate = dNWLat + dDCoordinate;
						if (dInLat>dXCoordinate) {
						   bInsideLat = false;
						}
                                                else {
						   bInsideLat = true;
						}
					     }
                                             else {  //south

						 dDCoordinate = (dSELat - dSWLat) * (dInLon - dSWLon) / (dSELon - dSWLon);
						 dXCoordinate = dSWLat + dDCoordinate;
						 if (dInLat<dXCoordinate) {
						    bInsideLat = false;
						 }
                                                 else {
						    bInsideLat = true;
					  	  }
					     }
					  }

					  // Now go east-west

					  if (bInsideLon==false) {
					      if (sBetweenLon.equals("E")) {
						  // Same interpolation along the east edge, driven by latitude, so its two
						  // corners must differ in latitude.
						  dDCoordinate = (dNELon-dSELon) * (dInLat - dSELat)/(dNELat - dSELat);
						  dXCoordinate = dSELon + dDCoordinate;
						  if (dInLon>dXCoordinate) {
						  	  bInsideLon = false;
                                                  }
                                                  else {
						  	  bInsideLon = true;
						  }
					      }
                                              else {  //west

						    dDCoordinate = (dNWLon-dSWLon) * (dInLat - dSWLat)/(dNWLat - dSWLat);
						    dXCoordinate = dSWLon + dDCoordinate;
						    if (dInLon<dXCoordinate) {
							bInsideLon = false;
						    }
                                                    else {
						        bInsideLon = true;
						    }
					      }
					   }



					   //  Now determine if it was inside or not

					   if ((bInsideLat==true) & (bInsideLon==true)) {
					      bInsideSection = true;
					   }
                                           else {
					      bInsideSection = false;
					   }

					   // End boundary Check

					} // End inner check

			    }// end outer check for lons


			}    // end outer check for lats

            return (bInsideSection);

    }

}
