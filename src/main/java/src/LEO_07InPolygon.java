package src;

/**
 * public boolean isInPolygon(double[] dXPoints, double[] dYPoints, int nPoints, double dX, double dY)
 * Detemines if point X,Y is contained within the 
 * Polygon described by the double arrays of points.
 * boolean inpolygon = false;
 * double dX = 0.0;             //X coordinate being tested
 * double dY = 0.0;             //Y coordinate being tested
 * double[] dXPoints = new double[4];  //X coordinates that define the polygon
 * double[] dYPoints = new double[4];  //Y coordinates that define the polygon
 *
 * //Initialize Vars
 *
 * inpolygon = isInPolygon(dXPoints, dYPoints, 4, dX, dY);


 */

public class LEO_07InPolygon
{

/**
 * These working values and the loop index are instance fields shared by every call, so one
 * instance should serve one call at a time.
 */
String saLine[]={"South","East","North","West"}; //define labels
double dX1 = 0.0;
double dY1 = 0.0;
double dX2 = 0.0;
double dY2 = 0.0;
double dYMax = 0.0;
double dYMin = 0.0;
double dXMax = 0.0;
double dXMin = 0.0;
/**
 * This is the half-width of the box around each corner and of the vertical band around a sloped
 * edge, in the units of the coordinates.
 */
double dProxAdjust = 0.0000002; //proximity tolerance for corner and edge matches
int i=0;
boolean inpolygon = false;

 /*
 * --------------------------------------------------------------------------------
 *   Does the point exist on or in the polygon?
 * --------------------------------------------------------------------------------
  */
 public boolean isInPolygon(double[] dXPoints, double[] dYPoints, int nPoints, double dX, double dY)
 {
	// Tests run in order: near a corner, then on an edge, then strictly inside by crossing count.
	// The first that holds decides.
	inpolygon = false;
   double dVXPlus = 0.0;
   double dVXMin  = 0.0;
   double dVYPlus = 0.0;
   double dVYMin  = 0.0;
 //Short Circuit Spots on Corners
   //	   
   for ( i = 0; i < nPoints; i++)
   {   	
   	   dVXPlus = dXPoints[i] + dProxAdjust;
   	   dVXMin  = dXPoints[i] - dProxAdjust;
   	   dVYPlus = dYPoints[i] + dProxAdjust;
   	   dVYMin  = dYPoints[i] - dProxAdjust;
   	   // The box test is inclusive on all sides. The loop keeps running after a match, but the
   	   // result stays true.
   	   if( ((dX <= dVXPlus) && (dX >= dVXMin)) 
   		   && ((dY <= dVYPlus) && (dY >= dVYMin))) 
   	   { inpolygon = true;
   	   } //END If
    }//END full corner loop  
    //process side(s) of the section EVEN ODD Approach
    //         	
   	if (!inpolygon)  //does not sit on corner
    {
     i=0;
     while ((inpolygon == false) && (i < nPoints))
     {
       dX1 = dXPoints[i];
       dY1 = dYPoints[i];

       // The last vertex pairs with the first so the closing edge is tested too.
       if (i == (nPoints - 1))  //wrap from last to first
       { //end point
         dX2 = dXPoints[0];
         dY2 = dYPoints[0];
       }
       else
       { //not end of list
         dX2 = dXPoints[i + 1];  //get next pair
         dY2 = dYPoints[i + 1];
       }
       //zero or two points: check against the x range of the line
       if ((nPoints == 0) || (nPoints == 2))
       { //check for a match on the line
    	     // With two points the shape is a single segment, filtered by its X range instead of
    	     // its Y range.
    	     dXMax = dX1;//test for line
    	     dXMin = dX2;
    	     if(dXMax<dX2)  //swap if need be
    	     { dXMax=dX2;
    	       dXMin=dX1;
    	     }
    	     if (dX >= dXMin && dX <= dXMax) //only process within
    	     {
    		   inpolygon = onLine(dX1,dY1,dX2,dY2,dX,dY,dProxAdjust); 
    	     } //END Online/edge
       } //END Zero Nodes Check
       else //polygon edge
       { //get the max and min from the line to see if y is between   
    	     dYMax = dY1;//test for line
    	     dYMin = dY2;
    	     if(dYMax<dY2)  //swap if need be
    	     { dYMax=dY2;
    	       dYMin=dY1;
    	     } 
    	     // Only edges whose Y span holds dY reach onLine, because the sloped test there does
    	     // not bound X itself.
    	     if (dY >= dYMin && dY <= dYMax) //only process within
    	     {
    		     inpolygon = onLine(dX1,dY1,dX2,dY2,dX,dY,dProxAdjust); 
    		 } //END Online/edge
       } //ENDwithin Nodes Check
		 i++;
      }//CORNER/LINE ENDWHILE  
     if (inpolygon == false)
     {   //verify that the point is not inside polygon the corners framing the point 
    	 inpolygon = insidePolygon(dXPoints, dYPoints, nPoints, dX, dY);
     }	//END within separation line.
    } //ENDIF Inside loop CORNER 
 return inpolygon;
} //END FUNCTION

 /*
 * --------------------------------------------------------------------------------
 *   Is the point on the line?  Yes, if it is between the two points at a minimum.
 * --------------------------------------------------------------------------------
  */
public boolean onLine(double dX1in, double dY1in, double dX2in, double dY2in, double dXcoord, double dYcoord, double dProximityAdjustment)
{
	boolean bRetVal    = false;
	double  dMSlope    = 0.0;  //m
	double  dBSlopeInt = 0.0;  //b y = mx + b; b = y - mx
	double  dYonline   = 0.0;  //point of expected value using the same x-coordinate:(for example dXcoord)
	double  dMinck     = 0.0;  //low point
	double  dMaxck     = 0.0;  //high point
	double  dPlus      = 0.0;  //add a factor to get the neighbors of expected point -
	double  dMinus	   = 0.0;  //also factor minus by

	// A vertical edge matches only on exact X equality, without the tolerance.
	if (dX2in - dX1in == 0)    //No slope, short-circuit screen on Vertical Line -- dX1in==dX2in
	{ dMinck = dY1in;          //Save time by understanding that the chart point is between the two Y
	  dMaxck = dY2in;          //coordinates (one has to be higher than the other-need to know which one received)
	  if (dMinck > dMaxck)
	  { dMinck = dY2in;        //swap
	    dMaxck = dY1in;
	  }
	  if ((dMinck <= dYcoord) && (dMaxck >= dYcoord))
	  { //within range vertical line, now check X on the horizontal
		  if (dXcoord == dX1in) 
		  { bRetVal = true;
		  }
		  else 
		  { bRetVal = false;
		  }
	  }
	  else
	  { bRetVal = false;
	  }
	} //END verticle line check
	else
	{ //Sloped Line
		// A horizontal edge matches only on exact Y equality within its X span.
		if(dY2in - dY1in == 0)  //horizontal but not an endpoint, because those were processed already.
		{ //Line is horizontal
		  dMinck = dX1in;          //Save time by understanding that the chart point is between the two X
		  dMaxck = dX2in;          //coordinates (one has to be higher than the other-need to know which one received)
		  if (dMinck > dMaxck)
		  { dMinck = dX2in;        //swap
		    dMaxck = dX1in;
		  }
		  if ((dMinck <= dXcoord) && (dMaxck >= dXcoord))
		  { //within range horizontal line, now check Y on the horizontal
			  if (dYcoord == dY1in) 
			  { bRetVal = true;
			  }
			  else 
			  { bRetVal = false;
			  }
		  }
		  else
		  { bRetVal = false;
		  }			//Set outside range point	
		} //END HORIZONTAL
		else
		{ //slope exists
		  //y = dMSlope * x + dBSlopeInt
		  dMSlope = (dY2in - dY1in)/(dX2in - dX1in);		
		  dBSlopeInt = dY1in - (dMSlope * dX1in); //intercept
		  //Calculate Line
		  dYonline  = (dMSlope * dXcoord) + dBSlopeInt;
			// For edge (0,0) to (2,2) at x 1, the expected y is 1, and y within 1 plus or minus
			// the tolerance is accepted.
			dPlus = dYonline + dProximityAdjustment;
			dMinus = dYonline - dProximityAdjustment;
			if ((dYcoord >= dMinus) && (dYcoord <= dPlus)) 
			{ bRetVal = true;
			} 
	  } //End Slope Caclulations
	} //END Slope Check
 return bRetVal;	
} //END FUNCTION
 
 /*
 * --------------------------------------------------------------------------------
 *   Is the point in the polygon?  Yes if the line the point is on crosses an odd number
 *                                 of sides when looking west
 * --------------------------------------------------------------------------------
  */

public boolean insidePolygon(double[] dXarray, double[] dYarray, int iNumPts, double dXval, double dYval)
  {
   boolean bOddNodes=false; 	
   int i=0; 
   // j trails i, starting at the last vertex, so each pass tests edge j to i and the closing edge
   // is included.
   int j=iNumPts-1;
   // An edge counts when it straddles dYval under a half-open test, so a vertex on the ray counts
   // once, and when the crossing lies west of dXval. The straddle test also makes the two Y values
   // differ, so the division never sees zero. For square (0,0),(10,0),(10,10),(0,10) and point
   // (5,5), only the west edge crosses, at x 0, giving true.
   for (i=0; i<iNumPts; i++) 
        {if (
         ((dYarray[i]<dYval && dYarray[j]>=dYval) || (dYarray[j]<dYval && dYarray[i]>=dYval)) 
         &&
         (dXarray[i]+(dYval-dYarray[i])/(dYarray[j]-dYarray[i])*(dXarray[j]-dXarray[i]) < dXval)
         ) 
         {bOddNodes = !bOddNodes;
         } 
         j=i; 
      }
    return bOddNodes; 
   } //END POLYGON FUNCTION
//END CLASS  
}
