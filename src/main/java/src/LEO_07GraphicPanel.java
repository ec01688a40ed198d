package src;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * LEO_07GraphicPanel translates PLSS section corner and spot points to XY format for plotting in a
 * Java Swing JPanel.
 *
 */


public class LEO_07GraphicPanel extends JPanel
{  // object attributes
	//set the drawing size of the Canvas
    private int iTotalWidth = 400;  //actual total width
    /**
     * The margins and graph size set here hold only until resetHeightWidth recomputes them from
     * the panel size.
     */
    private int iTotalHeight = 300; //actual total height
    private int iGraphWidth = 200;  //drawing width
    private int iGraphHeight = 200;  //drawing height
    private int iLeftMargin = 100;   //border thickness on the left before the drawing area starts
    private int iRightMargin = 100;  //border thickness on the right before the drawing area starts
    private int iTopMargin = 90;   //border thickness from the top before the drawing area starts
    private int iBottomMargin = 30;  //border thickness from the bottom before the drawing area starts

    
    //topspot
    private int iSpotOffsetX = -10;
    private int iSpotOffsetY = -10;
    //Screen Coordinates from incoming UTM points
    private double dNWCornerX = 0;
    private double dNECornerX = 0;
    private double dSWCornerX = 0;
    private double dSECornerX = 0;
    private double dNWCornerY = 0;
    private double dNECornerY = 0;
    private double dSWCornerY = 0;
    private double dSECornerY = 0;
    private double dSpotX = 0;
    private double dSpotY = 0;
    //UTM points of the loaded structure, kept so a resize scales them again
    private double[] aUTM = new double[10];
    
    //Max & Min points in current view on Map
    private double dMaxSecWidth = 0;
    private double dMaxSecHeight = 0;
    private double dMinSecWidth = 0;
    private double dMinSecHeight = 0;
   
    //Text variables
    String sEnter = new String( "Enter PLSS Data" ); //default text
    /**
     * drawPoints compares sSTR to sEnter by reference, so the prompt shows only while sSTR is this
     * very object, as set here and by resetScreen.
     */
    String sSTR = sEnter;  //default text
    
    /*
     * --------------------------------------------------------------------------------
     *   Receive Point Data to translate to XY coordinates for
     *     drawing on JPanel with Java2D
     * --------------------------------------------------------------------------------
     */ 
    public void setStructure( LEO_Struct LEO_Plot ) 
    { try { //add translation from UTM to screen x-y
    	// Any exception from initVars is printed and dropped; fields assigned before the failure
    	// keep their new values.
    	initVars(LEO_Plot);
	  } //end try	
    catch ( Exception e )
	      { e.printStackTrace(); 
	      } //end catch
     }  //end of function

    /*
     * --------------------------------------------------------------------------------
     *   Initialize all the drawing variables from the incoming structure
     * --------------------------------------------------------------------------------
     */               
    protected void initVars( LEO_Struct LEO_Plot ) throws Exception
    {
    // This is a reference comparison, so any string object other than the one held is taken. Once
    // it is a different object from sEnter, the section is drawn.
    if(LEO_Plot.sSTR!=sSTR)//Check Text
  	  { sSTR = LEO_Plot.sSTR;
  	  }
    	  
    // These override the field defaults of -10 every time a structure is loaded.
    iSpotOffsetX = -3;
    iSpotOffsetY = -3;
    // The match is exact and case-sensitive, so any datum string other than NAD27 reads the NAD83
    // fields.
    if (LEO_Plot.sUserDatum.equals("NAD27"))
    {
        //Incoming UTM data
        dNWCornerX = LEO_Plot.dNW_CORNER_UTME_NAD27;
        dNECornerX = LEO_Plot.dNE_CORNER_UTME_NAD27;
        dSWCornerX = LEO_Plot.dSW_CORNER_UTME_NAD27;
        dSECornerX = LEO_Plot.dSE_CORNER_UTME_NAD27;
        dNWCornerY = LEO_Plot.dNW_CORNER_UTMN_NAD27;
        dNECornerY = LEO_Plot.dNE_CORNER_UTMN_NAD27;
        dSWCornerY = LEO_Plot.dSW_CORNER_UTMN_NAD27;
        dSECornerY = LEO_Plot.dSE_CORNER_UTMN_NAD27;
        dSpotX = LEO_Plot.dSPOT_UTME_NAD27;
        dSpotY = LEO_Plot.dSPOT_UTMN_NAD27;
    }
    else //NAD83
    {
        //Incoming UTM data
        dNWCornerX = LEO_Plot.dNW_CORNER_UTME_NAD83;
        dNECornerX = LEO_Plot.dNE_CORNER_UTME_NAD83;
        dSWCornerX = LEO_Plot.dSW_CORNER_UTME_NAD83;
        dSECornerX = LEO_Plot.dSE_CORNER_UTME_NAD83;
        dNWCornerY = LEO_Plot.dNW_CORNER_UTMN_NAD83;
        dNECornerY = LEO_Plot.dNE_CORNER_UTMN_NAD83;
        dSWCornerY = LEO_Plot.dSW_CORNER_UTMN_NAD83;
        dSECornerY = LEO_Plot.dSE_CORNER_UTMN_NAD83;
        dSpotX = LEO_Plot.dSPOT_UTME_NAD83;
        dSpotY = LEO_Plot.dSPOT_UTMN_NAD83;     
    }
    aUTM = new double[] {dNWCornerX, dNECornerX, dSWCornerX, dSECornerX, dNWCornerY, dNECornerY, dSWCornerY, dSECornerY, dSpotX, dSpotY};
        //reset the screen for current record view
    if (dNWCornerY > dNECornerY) {dMaxSecHeight = dNWCornerY;} 
    else{dMaxSecHeight = dNECornerY;}
    // The top extent comes from the north corners, the bottom from the south, the right from the
    // east and the left from the west, so the section is expected north side up.
    if (dSWCornerY < dSECornerY) {dMinSecHeight = dSWCornerY;} 
    else{dMinSecHeight = dSECornerY;}
    if (dNECornerX > dSECornerX) {dMaxSecWidth = dNECornerX;} 
    else{dMaxSecWidth = dSECornerX;}
    if (dNWCornerX < dSWCornerX) {dMinSecWidth = dNWCornerX;} 
    else{dMinSecWidth = dSWCornerX;}
       
    setSize(iTotalWidth, iTotalHeight);//total available window
    setBackground(Color.white);        //drawing canvas
    
   //convert points to screen points
    scalePoints(); //See function for details
	} //end function
    
    /*
     * --------------------------------------------------------------------------------
     *   scale from UTM coordinates to x-y upper left coordinates
     * --------------------------------------------------------------------------------
       */  
    private void scalePoints()
    { double dSecWidth = dMaxSecWidth - dMinSecWidth;  
      // Conversion is in place: afterwards the corner and spot fields hold pixels, while the Max
      // and Min fields still hold the UTM extents.
      double dGraphWidth = iGraphWidth;                     //canvas width
      double dSecHeight = dMaxSecHeight - dMinSecHeight; // get the delta
      double dGraphHeight = iGraphHeight;                  //canvas height
      // One divisor serves both axes, which keeps the section's shape, and the longer side spans
      // the full graph size. If all corners coincide this is 0, and the double divisions give NaN
      // or infinity instead of throwing.
      double dDivisor = dSecWidth;               //larger of section width or height
      if (dSecWidth < dSecHeight)
      {  dDivisor = dSecHeight;
      }
      double dRatio = 0;
      //-------------------------------------------------------------------
      //Upper left is 0,0
      //Map coordinates are from lower left 
      //Translate where the 0,0 point is for the viewing area.
      //-------------------------------------------------------------------    
      //Translate x-points for screen.  
      //Providing scale-{ Multiply X-point value by the dGraphWidth} & Divide by dDivisor i.e. max of dSecWidth or dSecHeight 
      //Providing translation- Increase x-point value by domain offset x value
      dRatio = (dGraphHeight * (dSpotY - dMinSecHeight))/dDivisor;
      // Screen Y grows downward, so the ratio is subtracted from the graph height. With graph
      // height 200, divisor 1600 and margin 30, the top extent maps to 30 and the bottom extent to
      // 230.
      dSpotY = (dGraphHeight - dRatio) + iBottomMargin;
      dRatio = (dGraphWidth * (dSpotX - dMinSecWidth))/dDivisor;
      // X keeps its direction. With graph width 200 and divisor 1600, the west extent lands at
      // iLeftMargin and a point 800 east of it at iLeftMargin + 100.
      dSpotX = (dRatio) + iLeftMargin;

      dRatio = (dGraphHeight * (dNWCornerY - dMinSecHeight))/dDivisor;
      dNWCornerY = (dGraphHeight - dRatio) + iBottomMargin;
      dRatio = (dGraphWidth * (dNWCornerX - dMinSecWidth))/dDivisor;
      dNWCornerX = (dRatio) + iLeftMargin;
      
      dRatio = (dGraphHeight * (dNECornerY - dMinSecHeight))/dDivisor;
      dNECornerY = (dGraphHeight - dRatio) + iBottomMargin;
      dRatio = (dGraphWidth * (dNECornerX - dMinSecWidth))/dDivisor;
      dNECornerX = (dRatio) + iLeftMargin;
      
      dRatio = (dGraphHeight * (dSECornerY - dMinSecHeight))/dDivisor;
      dSECornerY = (dGraphHeight - dRatio) + iBottomMargin;
      dRatio = (dGraphWidth * (dSECornerX - dMinSecWidth))/dDivisor;
      dSECornerX = (dRatio) + iLeftMargin;
      
      dRatio = (dGraphHeight * (dSWCornerY - dMinSecHeight))/dDivisor;
      dSWCornerY = (dGraphHeight - dRatio) + iBottomMargin;
      dRatio = (dGraphWidth * (dSWCornerX - dMinSecWidth))/dDivisor;
      dSWCornerX = (dRatio) + iLeftMargin;

    } //end scalePoints function
    
    /*
	 ***************************************************************
	 *  drawPoints()
	 ***************************************************************
	 */
	private final void drawPoints(Graphics g)
	{  
		Graphics2D g2 = (Graphics2D) g; //for strokes
	    // stroke widths
		float lw3 = 3.0f;
		float lw2 = 2.0f;
		float lw1 = 1.0f;
		BasicStroke bs3 = new BasicStroke(lw3);
		BasicStroke bs2 = new BasicStroke(lw2);
		BasicStroke bs1 = new BasicStroke(lw1);
		BasicStroke obs3 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[]{8.0f,8.0f}, 0.0f); 
		BasicStroke obs1 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[]{4.0f,4.0f}, 0.0f); 		

	    //Section outline
		int[] X = {(int)dNWCornerX, (int)dNECornerX, (int)dSECornerX, (int)dSWCornerX};
		int[] Y = {(int)dNWCornerY, (int)dNECornerY, (int)dSECornerY, (int)dSWCornerY};
		//quarter section lines
		int iEHalfX = (int)(dNECornerX + dSECornerX)/2;
		// The cast applies to the sum before the integer halving, so 100.7 + 101.6 gives 202, then
		// 101.
		int iEHalfY = (int)(dNECornerY + dSECornerY)/2;
		int iWHalfX = (int)(dNWCornerX + dSWCornerX)/2;
		int iWHalfY = (int)(dNWCornerY + dSWCornerY)/2;
		int iNHalfX = (int)(dNWCornerX + dNECornerX)/2;
		int iNHalfY = (int)(dNWCornerY + dNECornerY)/2;
		int iSHalfX = (int)(dSWCornerX + dSECornerX)/2;
		int iSHalfY = (int)(dSWCornerY + dSECornerY)/2;
	    
	   // The spot, quarter lines and outline are drawn only once text other than the prompt object
	   // has been set.
	   if (sSTR != sEnter)  //Enter PLSS Data
	   { //TEXT
		   g.setColor(Color.DARK_GRAY);
	     g.drawString(sSTR,10,10);
	     
    	 g.setColor(Color.red);  //drawing spots
	    // The truncated spot position plus the -3 offset is the top-left of the 7 by 7 box, which
	    // puts the dot roughly centred on the spot.
	    g.fillArc((int)dSpotX+iSpotOffsetX, (int)dSpotY+iSpotOffsetY, 7, 7, 0, 360); // Draw offset with diameter of 7
    	 g.setColor(Color.LIGHT_GRAY);  
	     g.setColor(Color.BLACK);
	     g2.setStroke(bs2);
	     // The quarter lines join midpoints of opposite sides. They go first, so the thicker blue
	     // outline drawn afterwards lies over their ends.
	     g2.drawLine(iWHalfX,iWHalfY,iEHalfX,iEHalfY);
	     g2.drawLine(iNHalfX,iNHalfY,iSHalfX,iSHalfY);
	     g.setColor(Color.blue);
	     g2.setStroke(bs3);
	     g.drawPolygon(X, Y, 4);
	   }
	   else //Get Data
	   {
		   g.setColor(Color.DARK_GRAY);
	     g.drawString(sEnter,10,10);
	   }
	   g.setColor(Color.black);
	   
	} //end function
	 
	/*
	 ***************************************************************
	 *  paint()
	 ***************************************************************
	 */  
	 public void paint(final Graphics g)
	  {
		 super.paint(g); //clear the previous drawing
		 //Quadrilateral
	   drawPoints(g);
    
	  } //end paint function

	/*
	 ***************************************************************
	 *  resetScreen()
	 ***************************************************************
	 */	 
	public void resetScreen()
	 { sSTR = sEnter;
	 }
	/*
	 ***************************************************************
	 *  resetHeightWidth()
	 ***************************************************************
	 */	 
	public void resetHeightWidth(int iHeight, int iWidth)
	 {  iTotalWidth  = iWidth;      // use square
        iTotalHeight = iHeight;
        // The argument order is height, then width. The graph is square at three quarters of the
        // shorter side: with width 400 and height 300 it is 225, each side margin is 87, the top
        // is 50 and the bottom is 25, all by integer division.
        int iDimension = (iTotalHeight*3)/4; //use the smaller of Height or Width
        //Giving a buffer 3:4 making the draw area be 1:2 Height to Bottom margin
        if (iTotalHeight > iTotalWidth){iDimension = (iTotalWidth*3)/4;} 
        iGraphHeight = iDimension;
        iGraphWidth = iDimension;
        iLeftMargin = (iTotalWidth-iDimension)/2;   //border thickness on the left before the drawing area starts
        iRightMargin = (iTotalWidth-iDimension)/2;  //border thickness on the right before the drawing area starts
        iTopMargin = ((iTotalHeight-iDimension)*2)/3;    //up
        iBottomMargin = ((iTotalHeight-iDimension)*1)/3; //down
        // The fields hold pixels after scalePoints, so the kept UTM points are scaled again
        dNWCornerX = aUTM[0]; dNECornerX = aUTM[1]; dSWCornerX = aUTM[2]; dSECornerX = aUTM[3];
        dNWCornerY = aUTM[4]; dNECornerY = aUTM[5]; dSWCornerY = aUTM[6]; dSECornerY = aUTM[7];
        dSpotX = aUTM[8]; dSpotY = aUTM[9];
        scalePoints(); //to get points to fit with resize
	 } 	

} //end  class
