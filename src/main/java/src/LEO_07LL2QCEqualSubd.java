package src;

//Decides whether the spot falls in a half or a quarter subdivision at each level.
public class LEO_07LL2QCEqualSubd {


	//Loop control for the subdivision levels.
	boolean		bMore = true;
	//The declartions below are to simply say yes it needs to be broken down.
	boolean		bProcQSub = true;
	/**
	 * The half flags are set only after a quarter pass lands on a half, and once set they stay set
	 * for every later level.
	 */
	boolean		bProcEWHalf = false;
	boolean		bProcNSHalf = false;
	//These values are for the check if the spot is in a subdivision
	int		inNE = 0;
	int		inSE = 0;
	int		inSW = 0;
	int		inNW = 0;
	int		inE2 = 0;
	int		inW2 = 0;
	int		inN2 = 0;
	int		inS2 = 0;
	//Sum each of these groups to see what if it is in one or groups
	int		iQSum = 0;
	int		iHSum = 0;
	//Description Change
	String[]	sSubdDesc = {"","","","",""};
	//Subdivision level is the user choice. this is needed to stop the loop.
	int		iMaxSubd = 4;
	//current subdivision level.
	int		iCurLevel = 1;
	//these contain the values of the corners of the subdivision calculated.
	double[]	dQSE_Lat = new double[5];
	/**
	 * The index is the subdivision level: 0 holds the section corners, 1 to 4 the corners of each
	 * chosen subdivision.
	 */
	double[]	dQSE_Lon = new double[5];
	double[]	dQSW_Lat = new double[5];
	double[]	dQSW_Lon = new double[5];
	double[]	dQNE_Lat = new double[5];
	double[]	dQNE_Lon = new double[5];
	double[]	dQNW_Lat = new double[5];
	double[]	dQNW_Lon = new double[5];
	//These are the arrays that will hold the subdivison values.
	double[] 	dSubX = new double[4];
	/**
	 * Vertices are always written in the order NE, SE, SW, NW.
	 */
	double[] 	dSubY = new double[4];
	protected double dSpot_Lat;
	protected double dSpot_Lon;
	//These hold the values of the spot used to get the closest subdivided
	//	polygon
	double	dClosestLon = 0.0;
	/**
	 * Set by getClosestPoint to the chosen reference point; 0.0 until then.
	 */
	double	dClosestLat = 0.0;

	//Point in polygon test.
	LEO_07InPolygon myPoly = new LEO_07InPolygon();

	//CONSTRUCTOR:
	public LEO_07LL2QCEqualSubd(LEO_Struct inStruct){
		initVars();
		//Get the spot and section corners and the level to develope
		sSubdDesc[0] = inStruct.sSpotX;
		iMaxSubd = inStruct.iSubdLevel;

		// Any datum other than "NAD27" takes the NAD83 values; sUserDatum must not be null.
		if (inStruct.sUserDatum.equals("NAD27")){
			dSpot_Lat = inStruct.dSPOT_DDLAT_NAD27;
			dSpot_Lon = inStruct.dSPOT_DDLON_NAD27;
			dQSE_Lat[0] = inStruct.dSE_CORNER_LAT_NAD27;
			dQSE_Lon[0] = inStruct.dSE_CORNER_LON_NAD27;
			dQSW_Lat[0] = inStruct.dSW_CORNER_LAT_NAD27;
			dQSW_Lon[0] = inStruct.dSW_CORNER_LON_NAD27;
			dQNW_Lat[0] = inStruct.dNW_CORNER_LAT_NAD27;
			dQNW_Lon[0] = inStruct.dNW_CORNER_LON_NAD27;
			dQNE_Lat[0] = inStruct.dNE_CORNER_LAT_NAD27;
			dQNE_Lon[0] = inStruct.dNE_CORNER_LON_NAD27;
		} else {  //All other Datums use the NAD83 values
			dSpot_Lat = inStruct.dSPOT_DDLAT_NAD83;
			dSpot_Lon = inStruct.dSPOT_DDLON_NAD83;
			dQSE_Lat[0] = inStruct.dSE_CORNER_LAT_NAD83;
			dQSE_Lon[0] = inStruct.dSE_CORNER_LON_NAD83;
			dQSW_Lat[0] = inStruct.dSW_CORNER_LAT_NAD83;
			dQSW_Lon[0] = inStruct.dSW_CORNER_LON_NAD83;
			dQNW_Lat[0] = inStruct.dNW_CORNER_LAT_NAD83;
			dQNW_Lon[0] = inStruct.dNW_CORNER_LON_NAD83;
			dQNE_Lat[0] = inStruct.dNE_CORNER_LAT_NAD83;
			dQNE_Lon[0] = inStruct.dNE_CORNER_LON_NAD83;
		}
		// At level 0 the loop never runs and getClosestPoint works on the section corners stored
		// at index 0.
		if (iMaxSubd == 0){
			bMore = (false);
			iCurLevel = 0;
		}
		while (bMore){
			// Flags and sums are reset on every pass so a hit from the previous level cannot leak
			// into this level's score.
			clearCheckVals();
			if (bProcQSub){
				//this just clears the arrays if the control is looping a 2nd. time.
				clearSubXY();
				//test the NorthEast
				getNE(iCurLevel);
				// X holds longitude and Y latitude, in the same order as the spot arguments. Each
				// quarter gets its own bit (1, 2, 4, 8), so iQSum names the exact set of quarters
				// the spot fell in.
				if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inNE = 1;
				//test the SouthEast
				clearSubXY();
				getSE(iCurLevel);
				if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inSE = 2;
				//test the SouthWest
				clearSubXY();
				getSW(iCurLevel);
				if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inSW = 4;
				//test the NorthWest
				clearSubXY();
				getNW(iCurLevel);
				if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inNW = 8;

				//let's see whats up!
				//Sum the values.
				sumQCheckVals();
				//Check the Scores for the Q subdivision
				switch (iQSum){
				// A sum of 3 is NE+SE, 6 is SE+SW, 9 is NE+NW and 12 is SW+NW. That means the spot
				// lies on the line shared by two quarters, so the matching half is taken instead
				// and later levels split halves only.
				case 1:
					// Each case runs its getter again because after the four tests dSubX/dSubY
					// still hold the NW quarter, and setSubd copies whatever is left there.
					sSubdDesc[iCurLevel] = "NE";
					//set the descriptive nomecalture for the subdivision.
					//go get the subdivision 
					getNE(iCurLevel);			
					break;
				case 2:
					sSubdDesc[iCurLevel] = "SE";
					getSE(iCurLevel);
					break;
				case 3:
					sSubdDesc[iCurLevel] = "E2";
					//Stop looking for Quarter Subdivisions
					bProcQSub = false;
					bProcEWHalf = true;
					getE2(iCurLevel);
					break;
				case 4:
					sSubdDesc[iCurLevel] = "SW";
					getSW(iCurLevel);
					break;
				case 6:
					sSubdDesc[iCurLevel] = "S2";
					bProcQSub = false;
					bProcNSHalf = true;
					getS2(iCurLevel);
					break;
				case 8:
					sSubdDesc[iCurLevel] = "NW";
					getNW(iCurLevel);
					break;
				case 9:
					sSubdDesc[iCurLevel] = "N2";
					bProcQSub = false;
					bProcNSHalf = true;
					getN2(iCurLevel);
					break;
				case 12:
					sSubdDesc[iCurLevel] = "W2";
					bProcQSub = false;
					bProcEWHalf = true;
					getW2(iCurLevel);
					break;
				case 15:
					//Spot is in all four quarters: stop here and mark it as center.
					iMaxSubd = iCurLevel;
					// Being inside all four quarters puts the spot on the shared centre, so the
					// descent stops at this level and getClosestPoint keeps "C" of the parent.
					sSubdDesc[0] = "C";
					getParent(iCurLevel);
					break;
				}
			} else {
				//Determine if Processing the North South or East West Halves of the
				//	subdivision.
				if (bProcEWHalf){
					//just clears the arrays
					clearSubXY();
					getE2(iCurLevel);
					// E2 weighs 1 and W2 weighs 2, so an iHSum of 3 means the spot is in both
					// halves.
					if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inE2 = 1;
					//test the West Half
					clearSubXY();
					getW2(iCurLevel);
					if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inW2 = 2;
				} else {
					//test the North Half
					clearSubXY();
					getN2(iCurLevel);
					// N2 and S2 weigh 4 and 8 so their sums never collide with E2/W2; 12 means
					// both halves.
					if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inN2 = 4;
					//test the South Half
					clearSubXY();
					getS2(iCurLevel);
					if (myPoly.isInPolygon(dSubX, dSubY, 4, dSpot_Lon, dSpot_Lat)) inS2 = 8;
				}
				//let's see whats up!
				sumHCheckVals();
				//Check the Scores for the H subdivision
				switch (iHSum){
				case 1:
					sSubdDesc[iCurLevel] = "E2";
					getE2(iCurLevel);
					break;
				case 2:
					sSubdDesc[iCurLevel] = "W2";
					getW2(iCurLevel);
					break;
				//in both halves: stop at this level
				case 3:
					// Lowering iMaxSubd to the current level makes the loop end after this pass.
					iMaxSubd = iCurLevel;
					sSubdDesc[0] = "C";
					getParent(iCurLevel);
					break;
				case 4:
					sSubdDesc[iCurLevel] = "N2";
					getN2(iCurLevel);
					break;
				case 8:
					sSubdDesc[iCurLevel] = "S2";
					getS2(iCurLevel);
					break;
				case 12:
					iMaxSubd = iCurLevel;
					sSubdDesc[0] = "C";
					getParent(iCurLevel);
					break;
				}
			}
			//this just sets the corners so the subsequent pass can use them well.
			setSubd(iCurLevel);
			// iCurLevel runs from 1 to iMaxSubd and the corner arrays hold levels 0 to 4, so
			// iMaxSubd must stay at most 4.
			if (iCurLevel < iMaxSubd){
				iCurLevel++;
			} else {
				bMore = (false);
			}
		}
		//This will cause the description to be the corner or mid point of the final
		//	subdivision that lies closest to the user input lat/Lon.
		sSubdDesc[0] = getClosestPoint(sSubdDesc[0]);
	}

	protected void clearCheckVals(){
		//These values are for the check if the spot is in a subdivision
		inNE = 0;
		inSE = 0;
		inSW = 0;
		inNW = 0;
		inE2 = 0;
		inW2 = 0;
		inN2 = 0;
		inS2 = 0;
		iQSum = 0;
		iHSum = 0;
	}

	protected void clearSubXY(){
		for (int j=0; j < dSubX.length; j++){		
			dSubX[j] = 0;
			dSubY[j] = 0;
		}
	}

	//These just sum the values of the quarters and then the halfs
	protected void sumQCheckVals(){
		iQSum = inNE + inSE + inSW + inNW;
	}

	protected void sumHCheckVals(){
		iHSum = inE2 + inW2 + inN2 + inS2;
	}

	//essentially takes the sub and makes it the parent so it can then be cycled for the next level
	protected void setSubd(int inQ){
		// Every getter writes its vertices as NE, SE, SW, NW, which is what lets them be copied
		// straight into level inQ.
		dQNE_Lat[inQ] = dSubY[0];
		dQNE_Lon[inQ] = dSubX[0];
		dQSE_Lat[inQ] = dSubY[1];
		dQSE_Lon[inQ] = dSubX[1];
		dQSW_Lat[inQ] = dSubY[2];
		dQSW_Lon[inQ] = dSubX[2];
		dQNW_Lat[inQ] = dSubY[3];
		dQNW_Lon[inQ] = dSubX[3];
	}

	//THESE ARE INDIVIDUAL SECTION GETTERS.
	//Get the Southeast Quarter of the parent level
	protected void getSE(int inQ){
		// Every getter reads the parent at inQ-1. Midpoints average two corners and the centre
		// averages four; NE lat 38.000 and SE lat 37.990 give an east midpoint lat of 37.995.
		dSubY[0] = (dQNE_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[0] = (dQNE_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[1] = dQSE_Lat[inQ-1];
		dSubX[1] = dQSE_Lon[inQ-1];
		dSubY[2] = (dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[2] = (dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[3] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 4.0;
		dSubX[3] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 4.0;
	}

	protected void getSW(int inQ){
		dSubY[0] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 4.0;
		dSubX[0] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 4.0;
		dSubY[1] = (dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[1] = (dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[2] = dQSW_Lat[inQ-1];
		dSubX[2] = dQSW_Lon[inQ-1];
		dSubY[3] = (dQSW_Lat[inQ-1] + dQNW_Lat[inQ-1]) / 2.0;
		dSubX[3] = (dQSW_Lon[inQ-1] + dQNW_Lon[inQ-1]) / 2.0;
	} 

	protected void getNW(int inQ){
		dSubY[0] = (dQNW_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 2.0;
		dSubX[0] = (dQNW_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 2.0;
		dSubY[1] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 4.0;
		dSubX[1] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 4.0;
		dSubY[2] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1]) / 2.0;
		dSubX[2] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1]) / 2.0;
		dSubY[3] = dQNW_Lat[inQ-1];
		dSubX[3] = dQNW_Lon[inQ-1];
	}

	protected void getNE(int inQ){
		dSubY[0] = dQNE_Lat[inQ-1];
		dSubX[0] = dQNE_Lon[inQ-1];
		dSubY[1] = (dQNE_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[1] = (dQNE_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[2] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1] + dQSE_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 4.0;
		dSubX[2] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1] + dQSE_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 4.0;
		dSubY[3] = (dQNW_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 2.0;
		dSubX[3] = (dQNW_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 2.0;
	}

	//Half Section getters
	protected void getE2(int inQ){
		// A half keeps two whole parent corners and takes the two edge midpoints facing the other
		// half.
		dSubY[0] = dQNE_Lat[inQ-1];
		dSubX[0] = dQNE_Lon[inQ-1];
		dSubY[1] = dQSE_Lat[inQ-1];
		dSubX[1] = dQSE_Lon[inQ-1];
		dSubY[2] = (dQSE_Lat[inQ-1] + dQSW_Lat[inQ-1]) / 2.0;
		dSubX[2] = (dQSE_Lon[inQ-1] + dQSW_Lon[inQ-1]) / 2.0;
		dSubY[3] = (dQNW_Lat[inQ-1] + dQNE_Lat[inQ-1]) / 2.0;
		dSubX[3] = (dQNW_Lon[inQ-1] + dQNE_Lon[inQ-1]) / 2.0;
	}

	protected void getS2(int inQ){
		dSubY[0] = (dQNE_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[0] = (dQNE_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[1] = dQSE_Lat[inQ-1];
		dSubX[1] = dQSE_Lon[inQ-1];
		dSubY[2] = dQSW_Lat[inQ-1];
		dSubX[2] = dQSW_Lon[inQ-1];
		dSubY[3] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1]) / 2.0;
		dSubX[3] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1]) / 2.0;
	}

	protected void getN2(int inQ){
		dSubY[0] = dQNE_Lat[inQ-1];
		dSubX[0] = dQNE_Lon[inQ-1];
		dSubY[1] = (dQNE_Lat[inQ-1] + dQSE_Lat[inQ-1]) / 2.0;
		dSubX[1] = (dQNE_Lon[inQ-1] + dQSE_Lon[inQ-1]) / 2.0;
		dSubY[2] = (dQNW_Lat[inQ-1] + dQSW_Lat[inQ-1]) / 2.0;
		dSubX[2] = (dQNW_Lon[inQ-1] + dQSW_Lon[inQ-1]) / 2.0;
		dSubY[3] = dQNW_Lat[inQ-1];
		dSubX[3] = dQNW_Lon[inQ-1];
	}

	protected void getW2(int inQ){
		dSubY[0] = (dQNE_Lat[inQ-1] + dQNW_Lat[inQ-1]) / 2.0;
		dSubX[0] = (dQNE_Lon[inQ-1] + dQNW_Lon[inQ-1]) / 2.0;
		dSubY[1] = (dQSE_Lat[inQ-1] + dQSW_Lat[inQ-1]) / 2.0;
		dSubX[1] = (dQSE_Lon[inQ-1] + dQSW_Lon[inQ-1]) / 2.0;
		dSubY[2] = dQSW_Lat[inQ-1];
		dSubX[2] = dQSW_Lon[inQ-1];
		dSubY[3] = dQNW_Lat[inQ-1];
		dSubX[3] = dQNW_Lon[inQ-1];
	}

	//The parent itself, for a spot on its centre
	protected void getParent(int inQ){
		dSubY[0] = dQNE_Lat[inQ-1];
		dSubX[0] = dQNE_Lon[inQ-1];
		dSubY[1] = dQSE_Lat[inQ-1];
		dSubX[1] = dQSE_Lon[inQ-1];
		dSubY[2] = dQSW_Lat[inQ-1];
		dSubX[2] = dQSW_Lon[inQ-1];
		dSubY[3] = dQNW_Lat[inQ-1];
		dSubX[3] = dQNW_Lon[inQ-1];
	}

	//This sets the values to 0 upon startup.
	protected void initVars(){
		// Runs before the struct is read, so levels past the final one keep zero corners and an
		// empty description.
		for (int i=0;i<dQSE_Lat.length;i++){
			dQSE_Lat[i] = 0.0;
			dQSE_Lon[i] = 0.0;
			dQSW_Lat[i] = 0.0;
			dQSW_Lon[i] = 0.0;
			dQNE_Lat[i] = 0.0;
			dQNE_Lon[i] = 0.0;
			dQNW_Lat[i] = 0.0;
			dQNW_Lon[i] = 0.0;
			sSubdDesc[i] = "";
		}
		dSpot_Lat = 0.0;
		dSpot_Lon = 0.0;
		bMore = true;
	}

	//Get the Spot description Only.
	public LEO_Struct getSubdSpot(LEO_Struct inStruct){
		//Copies the subdivision descriptions back into the structure.
		inStruct.sSpotX = sSubdDesc[0];
		// Levels deeper than the final one stay "" from initVars.
		inStruct.sQ1_Largest = sSubdDesc[1];
		inStruct.sQ2 = sSubdDesc[2];
		inStruct.sQ3 = sSubdDesc[3];
		inStruct.sQ4 = sSubdDesc[4];
		return inStruct;
	}

	//Finds which of the nine reference points of the final subdivision is closest to the spot.
	protected String getClosestPoint(String inString){
		//This is the return variable that gets set at the end.
		String sRetVal = inString;
		//Direction labels for the nine reference points.
		String[] s9PtVal = {"C","N","S","E","W","NE","NW","SE","SW"};
		double[][] d9PtArray = new double[9][3];
		// Far larger than any degree distance, so the first point always wins the first
		// comparison. The strict < keeps the earlier point on a tie, so the centre wins ties.
		double dClosestD = 999999.00;
		double dLatComp = 0.0;
		double dLonComp = 0.0;
		int iSubscript = 0;
		//initialize the values
		for (int i=0;i<d9PtArray.length;i++){
			//Latitude
			d9PtArray[i][0] = 0.0;
			//Longitude
			d9PtArray[i][1] = 0.0;
			//Distance
			d9PtArray[i][2] = 0.0;
		}
		dClosestLon = 0.0;
		dClosestLat = 0.0;
		//GET THE CENTER POINT:
		//LATITUDE
		d9PtArray[0][0] = (dQNW_Lat[iCurLevel] + dQSW_Lat[iCurLevel] + dQSE_Lat[iCurLevel] + dQNE_Lat[iCurLevel]) / 4.0;
		//LONGITUTDE
		d9PtArray[0][1] = (dQNW_Lon[iCurLevel] + dQSW_Lon[iCurLevel] + dQSE_Lon[iCurLevel] + dQNE_Lon[iCurLevel]) / 4.0;
		//GET THE NORTH MID POINT
		//LATITUDE
		d9PtArray[1][0] = (dQNW_Lat[iCurLevel] + dQNE_Lat[iCurLevel]) / 2.0;
		//LONGITUDE
		d9PtArray[1][1] = (dQNW_Lon[iCurLevel] + dQNE_Lon[iCurLevel]) / 2.0;
		//GET THE SOUTH MID POINT
		//LATITUDE
		d9PtArray[2][0] = (dQSW_Lat[iCurLevel] + dQSE_Lat[iCurLevel]) / 2.0;
		//LONGITUDE
		d9PtArray[2][1] = (dQSW_Lon[iCurLevel] + dQSE_Lon[iCurLevel]) / 2.0;
		//GET THE EAST MID POINT
		//LATITUDE
		d9PtArray[3][0] = (dQNE_Lat[iCurLevel] + dQSE_Lat[iCurLevel]) / 2.0;
		//LONGITUDE
		d9PtArray[3][1] = (dQNE_Lon[iCurLevel] + dQSE_Lon[iCurLevel]) / 2.0;
		//GET THE WEST MID POINT
		//LATITUDE
		d9PtArray[4][0] = (dQNW_Lat[iCurLevel] + dQSW_Lat[iCurLevel]) / 2.0;
		//LONGITUDE
		d9PtArray[4][1] = (dQNW_Lon[iCurLevel] + dQSW_Lon[iCurLevel]) / 2.0;
		//GET THE NORTHEAST CORNER
		//LATITUDE
		d9PtArray[5][0] = dQNE_Lat[iCurLevel];
		//LONGITUDE
		d9PtArray[5][1] = dQNE_Lon[iCurLevel];
		//GET THE NORTHWEST CORNER
		//LATITUDE
		d9PtArray[6][0] = dQNW_Lat[iCurLevel];
		//LONGITUDE
		d9PtArray[6][1] = dQNW_Lon[iCurLevel];
		//GET THE SOUTHEAST CORNER
		//LATITUDE
		d9PtArray[7][0] = dQSE_Lat[iCurLevel];
		//LONGITUDE
		d9PtArray[7][1] = dQSE_Lon[iCurLevel];
		//GET THE SOUTHWEST CORNER
		//LATITUDE
		d9PtArray[8][0] = dQSW_Lat[iCurLevel];
		//LONGITUDE
		d9PtArray[8][1] = dQSW_Lon[iCurLevel];
		//FIND OUT WHICH ONE IS CLOSEST
		//IF NONE ARE PRESENT, THE DEFAULT WILL BE THE DIRECTION 0 (CENTER)
		for (int i=0;i<d9PtArray.length;i++){
			//This performs the Distance Formula.  SQRT( (Lat(A) - Lat(B))^2 + (Lon(A) - Lon(B))^2 )
			dLatComp = Math.pow((d9PtArray[i][0] - dSpot_Lat), 2);
			// Distance is taken on raw degrees, with a degree of longitude weighing the same as a
			// degree of latitude. Offsets of 0.001 lat and 0.002 lon give sqrt(0.000005), about
			// 0.00224.
			dLonComp = Math.pow((d9PtArray[i][1] - dSpot_Lon), 2);
			//The result if put into the array
			d9PtArray[i][2] = Math.sqrt(dLatComp + dLonComp);
			//The idea here is that if we find a closer one, it is substituted
			if (d9PtArray[i][2] < dClosestD){
				//This is the comparison that checks to see if it is less than the next one.
				dClosestD = d9PtArray[i][2];
				//Set the Lat Lon of the Closest Point.
				dClosestLat = d9PtArray[i][0];
				dClosestLon = d9PtArray[i][1];
				//Used to set the Directional Value of the closest Point.
				iSubscript = i;
			}
		}
		//a center description keeps "C" and uses the center point
		if (sRetVal.equals("C")){
			// A centre description keeps its label even when a corner or midpoint is nearer, and
			// the closest lat/lon then point at the centre.
			dClosestD = d9PtArray[0][2];
			dClosestLat = d9PtArray[0][0];
			dClosestLon = d9PtArray[0][1];
		} else {
			sRetVal = s9PtVal[iSubscript];
		}
		return sRetVal;
	}

}
