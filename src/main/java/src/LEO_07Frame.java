/*
 * Builds and drives the main window of a conversion tool between latitude/longitude, UTM and
 * township-range-section land descriptions, with a menu bar, a left input column and a right
 * column holding a drawing and a text result. Menu picks are handled in actionPerformed, which
 * sets the shared mode fields iConPanelNo, iClosestSpot and iSubdivision and shows or hides the
 * datum and corner rows. The Process button calls calculateConversion, which reads the parameter
 * panel into the shared LEO_Data record and constructs one processor class for the current mode.
 * The button then hands LEO_Data to the text and graphic panels, or in batch mode shows a summary
 * built from the record counts.
 */
package src;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * Is both the window and the single ActionListener for every menu item; the two buttons and the
 * resize hook use their own anonymous listeners instead.
 */
public class LEO_07Frame extends JFrame implements ActionListener {
 	/**
 	 * Shared record that calculateConversion fills and resets; the processors are given it as
 	 * input, and the text and graphic panels read their display from it.
 	 */
 	LEO_Struct LEO_Data;

//*****    Menu Bar    *****//
	JMenuBar jMenuBar1 = new JMenuBar();
	/**
	 * The Utilities menu holds the Spot and Subdivision submenus; those two are never added to the
	 * bar directly.
	 */
	JMenu jMenuFile = new JMenu();
	JMenu jMenuCon = new JMenu();
	JMenu jMenuUtil = new JMenu();
	JMenu jMenuHelp = new JMenu();
	JMenu jMenuSpot = new JMenu();
	JMenu jMenuSubd = new JMenu();
	JMenuItem jMenuFileOpen = new JMenuItem();
	JMenuItem jMenuFileExit = new JMenuItem();
	JRadioButtonMenuItem jRBMIConDDLL2TRS = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConDMSLL2TRS = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConDDMLL2TRS = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConTRSFT2LL = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConTRSQT2LL = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConUTM2TRS = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMIConBatch = new JRadioButtonMenuItem();
	JRadioButtonMenuItem jRBMISetCenter = new JRadioButtonMenuItem();
 	JRadioButtonMenuItem jRBMISetNinePt = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jRBMISubd0 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jRBMISubd1 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jRBMISubd2 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jRBMISubd3 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jRBMISubd4 = new JRadioButtonMenuItem();
	ButtonGroup bg_Con = new ButtonGroup();
	ButtonGroup bg_Spot = new ButtonGroup();
	ButtonGroup bg_Subd = new ButtonGroup();
	JMenuItem jMenuHelpGen = new JMenuItem();
	JMenuItem jMenuHelpBatch = new JMenuItem();
	JMenuItem jMenuHelpAbout = new JMenuItem();
	
	/**
	 * These String objects are both the menu item texts and the keys actionPerformed compares
	 * against, so a label change here changes both together.
	 */
	String sMIOpen = new String("Open");
	String sMISave = new String("Save");
	String sMIPrint = new String("Print");
	String sMIExit = new String("Exit");
	String sMIBatch = new String("Batch Process Input File");
	String sMIDDLL2TRS = new String("Decimal Degree Lat/Lon to TRS");
	String sMIDMSLL2TRS = new String("Degree Minute Second Lat/Lon to TRS");
	String sMIDDMLL2TRS = new String("Degree Decimal Minutes Lat/Lon to TRS");
	String sMITRSFT2LL = new String("TRS & Footage to Lat/Lon");
	String sMITRSQT2LL = new String("TRS & Quarter Calls to Lat/Lon");
	String sMIUTM2TRS = new String("UTM to TRS");
	String sMISetCenter = new String("Set spot to center of subdivision");
	String sMISetNinePt = new String("Set spot to closest of 9 Points");
	String sMISubd0 = new String("Subdivision level 0 ~ 640 acres");
	String sMISubd1 = new String("Subdivision level 1 ~ 160 acres");
	String sMISubd2 = new String("Subdivision level 2 ~  40 acres");
	String sMISubd3 = new String("Subdivision level 3 ~  10 acres");
	String sMISubd4 = new String("Subdivision level 4 ~ 2.5 acres");
	String sMIHelpGen = new String("General Help");
	String sMIHelpBatch = new String("Batch Processing Help");
	String sMIHelpAbout = new String("About LEO");
	
	String sInput = new String("");
	String sOutput = new String("");
	
	/**
	 * 0 selects the center of the subdivision and 9 the closest of nine points;
	 * calculateConversion turns these into "C" and "C9P".
	 */
	int iClosestSpot = 9;
	int iSubdivision = 4;									// Subdivision level default to 2.5 Acre
	
//*****    Main Display Panel    ******//
	JPanel jPanelDisplay = new JPanel();
	
//*****    Left Static Display    *****//
	JPanel jPanelIn = new JPanel();
	JPanel jPanelOut = new JPanel();
	BorderLayout bl_main = new BorderLayout();			
	GridLayout gl_main = new GridLayout();					// 1 row, 2 columns
	/**
	 * Used only once, in setSize; the panels below carry their own fixed sizes.
	 */
	int iPanelWidth = 800;									// Frame size 800 x 600
	int iPanelHeight = 600;

//*****    Left Panel - Settings, Parameters, Control    ********//
	JPanel jPanelSettings = new JPanel();
	JPanel jPanelRBNAD = new JPanel();
	JPanel jPanelCorner = new JPanel();
	LEO_07ParameterPanel jPanelParameters = new LEO_07ParameterPanel();
	JPanel jPanelControls = new JPanel();
	JPanel jPanelProcReset = new JPanel();
	JLabel jLabelSettings = new JLabel("I/O Settings");
	JLabel jLabelParameters = new JLabel("Input Parameters");
	JLabel jLabelControls = new JLabel("Controls");
	JLabel jLDatum = new JLabel("Datum");
	JLabel jLCorner = new JLabel("Footage Corner");
	JButton jButtonProcess = new JButton("Process");
	JButton jButtonReset = new JButton("Reset");
	
	BorderLayout bl_InPanel    = new BorderLayout();	// North, Center, South       (Settings, Parameters, Controls)
	GridLayout   gl_Settings   = new GridLayout(3,1);	// Row 1 -- I/O Settings label
														// Row 2 -- Datum (NAD27, NAD83); Row 3 -- Corner (SE, SW, NE, NW)
	BorderLayout bl_Controls   = new BorderLayout();    // North label, Center Process/Reset (FlowLayout), South blank
	FlowLayout   fl_CenterJustify = new FlowLayout(FlowLayout.CENTER);
	FlowLayout   fl_LeftJustify   = new FlowLayout(FlowLayout.LEFT);
	Border border_InPanel;

	JRadioButton rbNAD27;      // needed for the reset button
	JRadioButton rbNAD83;
	ButtonGroup bg_Datum;
	
	JRadioButton rbCornerSE;
	JRadioButton rbCornerSW;
	JRadioButton rbCornerNE;
	JRadioButton rbCornerNW;
	ButtonGroup bg_Corner;
	
	JLabel jLBlankA = new JLabel(" ");
	JLabel jLBlankB = new JLabel(" ");
	JLabel jLBlankC = new JLabel(" ");
	JLabel jLBlankD = new JLabel(" ");
	JLabel jLBlankE = new JLabel(" ");
	
//*****    Right Panel - Graphic    *****//
	LEO_07GraphicPanel jPanelGraphic = new LEO_07GraphicPanel();

//*****    Right Panel - Text Area    *****//
	LEO_07TextPanel jPanelText = new LEO_07TextPanel();
	
	JLabel jLabelGraphic = new JLabel("Graphic");
	JLabel jLabelText = new JLabel("Text");
	
	GridLayout gl_OutPanel    = new GridLayout(2,1);
	BorderLayout bl_GraphicPanel = new BorderLayout();  // Center
	Border border_OutPanel;
	JScrollPane jScrollTextArea;

	/**
	 * Record and error counts from the latest batch run; only batch mode writes them, so other
	 * modes leave the previous run's values in place.
	 */
	int iBPCount = 0;
	int iBPErrors = 0;

	/**
	 * Active conversion mode: 1 decimal degrees, 2 degrees-minutes-seconds, 3 degrees with decimal
	 * minutes, 4 TRS with footages, 5 TRS with quarter calls, 6 UTM, 7 batch file; it is passed to
	 * the parameter panel and drives the switch in calculateConversion.
	 */
	int iConPanelNo = 1;

	/**
	 * True until the first failed Process after construction or Reset; that failure shows a plain
	 * input prompt and clears it, later failures show the detailed messages.
	 */
	boolean bMsgReset = true;
	
  	//Construct the frame
  	public LEO_07Frame(String sRunMode) {
  		// Any exception from building the window is only printed, so construction still returns a
  		// frame that may be partly assembled.
  		try {

  			jbInit(sRunMode);

  		} catch (Exception e) {
  			e.printStackTrace();
		}

	}

	//Component initialization
	private void jbInit(String sMode) throws Exception {
  		// Only the exact text "Application" makes closing the window end the program; any other
  		// mode keeps JFrame's default close behavior.
  		if (sMode.equals("Application")) {
			setDefaultCloseOperation(EXIT_ON_CLOSE);
		}

  		// The record exists and is reset before any listener can fire, since the resize hook below
  		// can run Process as soon as the window is laid out.
  		LEO_Data = new LEO_Struct();
  		LEO_Data.resetVals();

  		gl_Settings.setRows(3);
  		gl_Settings.setColumns(1);

  		gl_OutPanel.setRows(2);
  		gl_OutPanel.setColumns(1);

		jMenuFile.setText("File");
		jMenuCon.setText("Conversion");
		jMenuUtil.setText("Utilities");
		jMenuSpot.setText("Set spot within subdivision");
		jMenuSubd.setText("Set level of subdivision 0 - 4");
		jMenuHelp.setText("Help");
		
		jMenuFileOpen.setText(sMIOpen);
		jMenuFileOpen.setToolTipText("Open input file for batch processing");
		jMenuFileOpen.addActionListener(this);
		jMenuFileExit.setText(sMIExit);
		jMenuFileExit.setToolTipText("Exit application");
		jMenuFileExit.addActionListener(this);

		jRBMIConDDLL2TRS.setText(sMIDDLL2TRS);
		jRBMIConDDLL2TRS.setToolTipText("Convert Decimal Degree Lat/Lon to Township Range Section (with Footages and Quarter Calls)");
		// doClick selects these items before they join bg_Con and before their listeners are
		// attached, so no action fires; when they are grouped later, ButtonGroup keeps the first
		// selected member, jRBMIConDDLL2TRS, and clears the other two, matching the starting mode
		// 1.
		jRBMIConDDLL2TRS.doClick();
		jRBMIConDDLL2TRS.addActionListener(this);
		jRBMIConDMSLL2TRS.setText(sMIDMSLL2TRS);
		jRBMIConDMSLL2TRS.setToolTipText("Convert Degree Minute Seconds Lat/Lon to Township Range Section (with Footages and Quarter Calls)");
		jRBMIConDMSLL2TRS.doClick();
		jRBMIConDMSLL2TRS.addActionListener(this);
		jRBMIConDDMLL2TRS.setText(sMIDDMLL2TRS);
		jRBMIConDDMLL2TRS.setToolTipText("Convert Degree Decimal Minutes Lat/Lon to Township Range Section (with Footages and Quarter Calls)");
		jRBMIConDDMLL2TRS.doClick();
		jRBMIConDDMLL2TRS.addActionListener(this);
		jRBMIConTRSFT2LL.setText(sMITRSFT2LL);
		jRBMIConTRSFT2LL.setToolTipText("Convert Township Range Section & Footages to Lat/Lon");
		jRBMIConTRSFT2LL.addActionListener(this);
		jRBMIConTRSQT2LL.setText(sMITRSQT2LL);
		jRBMIConTRSQT2LL.setToolTipText("Convert Township Range Section & Quarter Calls to Lat/Lon");
		jRBMIConTRSQT2LL.addActionListener(this);
		jRBMIConUTM2TRS.setText(sMIUTM2TRS);
		jRBMIConUTM2TRS.setToolTipText("Convert UTM to Township Range Section (with Footages and Quarter Calls)");
		jRBMIConUTM2TRS.addActionListener(this);
		jRBMIConBatch.setText(sMIBatch);
		jRBMIConBatch.setToolTipText("Batch file conversion requires formatted data input file");
		jRBMIConBatch.addActionListener(this);
		
		jRBMISetCenter.setText(sMISetCenter);
		jRBMISetCenter.setToolTipText("Set location spot to Center of subdivision");
		jRBMISetCenter.addActionListener(this);
		// These two preselected items match the field defaults iClosestSpot = 9 and iSubdivision =
		// 4, so the menus and the fields agree before any click.
		jRBMISetNinePt.setSelected(true);
		jRBMISetNinePt.setText(sMISetNinePt);
		jRBMISetNinePt.setToolTipText("Set location spot to closest 9 point of subdivision");
		jRBMISetNinePt.addActionListener(this);
		
		jRBMISubd0.setText(sMISubd0);
		jRBMISubd0.setToolTipText("Set subdivision to 0 ~ 640 acres");
		jRBMISubd0.addActionListener(this);
		jRBMISubd1.setText(sMISubd1);
		jRBMISubd1.setToolTipText("Set subdivision to 1 ~ 160 acres");
		jRBMISubd1.addActionListener(this);
		jRBMISubd2.setText(sMISubd2);
		jRBMISubd2.setToolTipText("Set subdivision to 2 ~ 40 acres");
		jRBMISubd2.addActionListener(this);
		jRBMISubd3.setText(sMISubd3);
		jRBMISubd3.setToolTipText("Set subdivision to 3 ~ 10 acres");
		jRBMISubd3.addActionListener(this);
		jRBMISubd4.setSelected(true);
		jRBMISubd4.setText(sMISubd4);
		jRBMISubd4.setToolTipText("Set subdivision to 4 ~ 2.5 acres");
		jRBMISubd4.addActionListener(this);
		
		jMenuHelpGen.setText(sMIHelpGen);
		jMenuHelpGen.setToolTipText("General help documentation");
		jMenuHelpGen.addActionListener(this);
		jMenuHelpBatch.setText(sMIHelpBatch);
		jMenuHelpBatch.setToolTipText("Batch Processing help documentation");
		jMenuHelpBatch.addActionListener(this);
		jMenuHelpAbout.setText(sMIHelpAbout);
		jMenuHelpAbout.setToolTipText("LEO Application information");
		jMenuHelpAbout.addActionListener(this);

		jMenuBar1.add(jMenuFile);
		jMenuBar1.add(jMenuCon);
		jMenuBar1.add(jMenuUtil);
		jMenuBar1.add(jMenuHelp);

		jMenuFile.add(jMenuFileOpen);
		jMenuFile.add(jMenuFileExit);
		
		jMenuCon.add(jRBMIConDDLL2TRS);
		jMenuCon.add(jRBMIConDMSLL2TRS);
		jMenuCon.add(jRBMIConDDMLL2TRS);
		jMenuCon.add(jRBMIConTRSFT2LL);
		jMenuCon.add(jRBMIConTRSQT2LL);
		jMenuCon.add(jRBMIConUTM2TRS);
		jMenuCon.add(jRBMIConBatch);
		
		// Grouping makes the seven conversion items mutually exclusive, so only one mode is ever
		// shown as checked.
		bg_Con.add(jRBMIConDDLL2TRS);
		bg_Con.add(jRBMIConDMSLL2TRS);
		bg_Con.add(jRBMIConDDMLL2TRS);
		bg_Con.add(jRBMIConTRSFT2LL);
		bg_Con.add(jRBMIConTRSQT2LL);
		bg_Con.add(jRBMIConUTM2TRS);
		bg_Con.add(jRBMIConBatch);
		
		jMenuSpot.add(jRBMISetCenter);
		jMenuSpot.add(jRBMISetNinePt);
		bg_Spot.add(jRBMISetCenter);
		bg_Spot.add(jRBMISetNinePt);
		jMenuUtil.add(jMenuSpot);
		
		jMenuSubd.add(jRBMISubd0);
		jMenuSubd.add(jRBMISubd1);
		jMenuSubd.add(jRBMISubd2);
		jMenuSubd.add(jRBMISubd3);
		jMenuSubd.add(jRBMISubd4);
		bg_Subd.add(jRBMISubd0);
		bg_Subd.add(jRBMISubd1);
		bg_Subd.add(jRBMISubd2);
		bg_Subd.add(jRBMISubd3);
		bg_Subd.add(jRBMISubd4);
		jMenuUtil.add(jMenuSubd);
		
		jMenuHelp.add(jMenuHelpGen);
		jMenuHelp.add(jMenuHelpBatch);
		jMenuHelp.add(jMenuHelpAbout);


//*****    Left Panel - Settings, Parameters, Control    *****//
   		border_InPanel = BorderFactory.createEtchedBorder(Color.white,new Color(134,134,134));
   		// The same border object is shared by the input column and its settings and controls
   		// panels.
   		jPanelIn.setBorder(border_InPanel);
   		jPanelIn.setLayout(bl_InPanel);
   		jPanelSettings.setLayout(gl_Settings);
   		jPanelSettings.setBorder(border_InPanel);
     	jPanelControls.setLayout(bl_Controls);
     	jPanelControls.setBorder(border_InPanel);

     	// Setting minimum, maximum and preferred size to the same value pins each panel's size for
     	// layout managers that honor these hints.
     	jPanelIn.setMaximumSize(new Dimension(360, 480));
   		jPanelIn.setMinimumSize(new Dimension(360, 480));
   		jPanelIn.setPreferredSize(new Dimension(360, 480));
     	jPanelSettings.setMaximumSize(new Dimension(320, 90));
    	jPanelSettings.setMinimumSize(new Dimension(320, 90));
    	jPanelSettings.setPreferredSize(new Dimension(320, 90));
    	jPanelControls.setMaximumSize(new Dimension(320, 75));
   		jPanelControls.setMinimumSize(new Dimension(320, 75));
   		jPanelControls.setPreferredSize(new Dimension(320, 75));
							
//********** Settings Panel Structure *******************************//
	   										  // Row 1       label "I/O Settings"
	   										  // Row 2       Datum Radio Buttons ("NAD27","NAD83")
		rbNAD27 = new JRadioButton("NAD27");
		// NAD83 is the starting datum; Reset and the end of jbInit both select it again.
		rbNAD83 = new JRadioButton("NAD83",true);
		bg_Datum = new ButtonGroup();
		bg_Datum.add(rbNAD27);
	  	bg_Datum.add(rbNAD83);
		jPanelRBNAD.setLayout(fl_LeftJustify);
		jPanelRBNAD.add(jLDatum);		
		jPanelRBNAD.add(rbNAD27);
		jPanelRBNAD.add(rbNAD83);		
										 	  // Row 3       Corner Radio Buttons ("SE","SW","NE","NW")
		rbCornerSE = new JRadioButton("SE");
		rbCornerSE.setSelected(true);          // Sets default corner for footage
		rbCornerSW = new JRadioButton("SW");
		rbCornerNE = new JRadioButton("NE");
		rbCornerNW = new JRadioButton("NW");
  		bg_Corner = new ButtonGroup();	
		bg_Corner.add(rbCornerSE);
  		bg_Corner.add(rbCornerSW);
	  	bg_Corner.add(rbCornerNE);
  		bg_Corner.add(rbCornerNW); 		  		
  		jPanelCorner.setLayout(fl_LeftJustify);
  		jPanelCorner.add(jLCorner);		
  		jPanelCorner.add(rbCornerSE);
  		jPanelCorner.add(rbCornerSW);
  		jPanelCorner.add(rbCornerNE);
  		jPanelCorner.add(rbCornerNW);

  		jPanelSettings.add(jLabelSettings, null);
 		jPanelSettings.add(jPanelRBNAD);
		jPanelSettings.add(jPanelCorner);

//******** Control Panel Structure ******************************//
				                                  // North       label "Controls"
	   										      // Center      two buttons "Process", "Reset"
    	jButtonProcess.setMinimumSize(new Dimension(100, 25));
    	// Identical minimum, maximum and preferred sizes give both buttons the same fixed 100 by
    	// 25 size.
    	jButtonProcess.setMaximumSize(new Dimension(100, 25));
    	jButtonProcess.setPreferredSize(new Dimension(100, 25));
    	// Runs a conversion for the current mode and shows the outcome; the resize hook also
    	// triggers it through doClick.
    	jButtonProcess.addActionListener(new java.awt.event.ActionListener() {
	    	public void actionPerformed(ActionEvent ae) {    // Anonymous ActionEvent Inner Class
	    		boolean bValidConversion;

		    	// The conversion runs first, then the drawing is cleared, so a failed run leaves
		    	// the graphic blank rather than showing the previous result.
		    	bValidConversion = 	calculateConversion();
		    	jPanelGraphic.resetScreen();
				// Success needs both a normal return and sGoodRec equal to "T"; a caught exception
				// returns false, and in batch mode sGoodRec comes from the processor's isValid.
				if (bValidConversion && LEO_Data.sGoodRec.equals("T")) {							
			   		// In batch mode the panels get a summary from iBPCount, iBPErrors and the file
			   		// names instead of a single result record.
			   		if (iConPanelNo == 7) {
		   				jPanelText.setTextDisplay("<h2>Batch process completed.</h2><p>" + iBPCount +
		   					" Records Processed <p>" + iBPErrors + " Errors <p>" + "Input File  " + sInput + "<br>" +
			   				"Output File " + sOutput);
		    		} else {
			    		jPanelText.setConversionResults(LEO_Data);
			    		jPanelGraphic.setStructure(LEO_Data);
		    		}
				} else {
			    		// The first failure after construction or Reset only asks for valid input;
			    		// from then on failures get the detailed message for the current mode.
			    		if (bMsgReset) {
			    			bMsgReset = false;
							jPanelText.setTextDisplay("Please Enter Valid Input Data");
			    		} else {
			    			// After the first failure the message depends on the mode: batch gets
			    			// a short failure line, all other modes get the out-of-area text.
			    			if (iConPanelNo == 7) {
				    			jPanelText.setTextDisplay("<h2>Batch process failed.</h2>");
			    			} else {
								jPanelText.setTextDisplay("<h2>Unable to compute.</h2><b>It is " + 
							    		"possible the location is outside" +
							    		" the state of Kansas. Please verify input data.<p>Contact Info contact@geosurvey.example");
			    			}
	    				}
						}
	    		// Repaints the whole frame so the text and graphic panels both redraw.
	    		repaint();
		   	}
		});
    	jButtonReset.setMinimumSize(new Dimension(100, 25));
    	jButtonReset.setMaximumSize(new Dimension(100, 25));
    	jButtonReset.setPreferredSize(new Dimension(100, 25));
    	// Restores the datum, corner and parameter fields to their starting values and clears both
    	// output panels, but keeps the conversion mode, spot and subdivision menu choices.
    	jButtonReset.addActionListener(new java.awt.event.ActionListener() {
	    	public void actionPerformed(ActionEvent ae) {    // Anonymous ActionEvent Inner Class
	    		rbNAD83.setSelected(true);
	    		rbCornerSE.setSelected(true);
	    		jPanelParameters.resetParameters();
	    		jPanelText.clearTextDisplay();
	    		jPanelGraphic.resetScreen();
	    		// Re-arms the one-time plain prompt for the next failed Process.
	    		bMsgReset = true;
	    		repaint();
		   	}
		});
    	// Blank labels pad the two buttons apart inside the centered row.
    	jPanelProcReset.setLayout(fl_CenterJustify);
    	jPanelProcReset.add(jLBlankA, null);
    	jPanelProcReset.add(jButtonProcess);
    	jPanelProcReset.add(jLBlankB, null);
    	jPanelProcReset.add(jButtonReset);
    	jPanelProcReset.add(jLBlankC, null);
    	
   		// jLBlankA was already added to jPanelProcReset above; since a Swing component has only
   		// one parent, this add moves it, so it ends up on the WEST side here.
   		jPanelControls.add(jLBlankA, BorderLayout.WEST);
   		jPanelControls.add(jLabelControls, BorderLayout.NORTH);
		jPanelControls.add(jPanelProcReset, BorderLayout.CENTER);
		jPanelControls.add(jLBlankE, BorderLayout.SOUTH);        // only need one blank

//******** Combine Control Panels into Left Panel ****************//
		jPanelIn.add(jPanelSettings, BorderLayout.NORTH);
		// The parameter panel takes the CENTER, so it gets whatever height remains after the
		// fixed-height settings and controls panels.
		jPanelIn.add(jPanelParameters, BorderLayout.CENTER);
		jPanelIn.add(jPanelControls, BorderLayout.SOUTH);

//*****    Right Panel - Graphic and Text    *****//
		border_OutPanel = BorderFactory.createEtchedBorder(Color.white,new Color(134,134,134));
   		// The right column is a 2 by 1 grid, giving the graphic and text panels equal halves.
   		jPanelOut.setBorder(border_OutPanel);
   		jPanelOut.setLayout(gl_OutPanel);

   		jPanelOut.setMaximumSize(new Dimension(360, 480));
 		jPanelOut.setMinimumSize(new Dimension(360, 480));
  		jPanelOut.setPreferredSize(new Dimension(360, 480));

//******** Graphic Panel Structure ******************************//
   		jPanelGraphic.setLayout(bl_GraphicPanel);
   		// The graphic panel reuses the right column's border object.
   		jPanelGraphic.setBorder(border_OutPanel);

   		// Redraw the current result whenever the graphic panel is resized
   		jPanelGraphic.addComponentListener(new ComponentListener() {
   			// Each resize passes the new size to the graphic panel, then reruns Process so the
   			// current result is redrawn at that size; this reruns whatever mode is active, batch
   			// included.
   			public void componentResized(ComponentEvent e) {
   			int iH = jPanelGraphic.getHeight();
   			int iW = jPanelGraphic.getWidth();
   			
   			// resetHeightWidth takes height first, then width.
   			jPanelGraphic.resetHeightWidth(iH, iW);
   			
			jButtonProcess.doClick();
   			}
   			public void componentHidden(ComponentEvent e) { }
   			public void componentMoved(ComponentEvent e) { }
   			public void componentShown(ComponentEvent e) { }
   		});

   			// The caption sits at the bottom edge; the drawing is done by the graphic panel
   			// itself.
   			jPanelGraphic.add(jLabelGraphic, BorderLayout.SOUTH);

//********* Combine Graphic and Text into Right Panel **************//
   			jPanelOut.add(jPanelGraphic, null);
		 	jPanelOut.add(jPanelText, null);
		 	
//*****    Combine Left and Right Panels into Application    *******//
	   	this.setJMenuBar(jMenuBar1);
	   	this.setTitle("GeoSurvey: Legal to Geographic Conversion Program -- Version 7.12.11.19");
		this.getContentPane().setLayout( bl_main );
	   	this.getContentPane().add(jPanelDisplay, BorderLayout.CENTER);
		this.setSize( new Dimension(iPanelWidth, iPanelHeight) );
	 	// Centers the frame on screen; for example a 1920 by 1080 screen and the 800 by 600 frame
	 	// give the position (560, 240).
	 	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	 	this.setLocation((d.width - this.getSize().width) / 2, (d.height - this.getSize().height) / 2);

	 	// One row, two columns puts the input column on the left and the output column on the
	 	// right at equal widths.
	 	gl_main.setRows(1);
	 	gl_main.setColumns(2);
		jPanelDisplay.setLayout( gl_main );
	 	jPanelDisplay.add(jPanelIn);
	 	jPanelDisplay.add(jPanelOut);

	 	jMenuFileOpen.setEnabled(true);
	 	
		rbNAD83.setSelected(true);
		jPanelText.setTextDisplay("LEO conversion routine");

		// Starts in mode 1, matching the menu item left selected by the doClick and grouping steps
		// above.
		iConPanelNo = 1;
		jPanelParameters.setActivePanel(iConPanelNo);
		jPanelCorner.setVisible(true);
		
		// Showing the window last lets layout happen on a complete component tree, which also
		// fires the first resize and thus the first Process.
		this.setVisible(true);
		repaint();	
	}

	/**
	 * Matches the event's command string by reference against the sMI fields: each item's text was
	 * set from those same String objects, and with no explicit action command Swing reports the
	 * item's text. The checks are independent ifs, but each command matches at most one field.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
			
//*****    File Menu Processing    **************************************//
		if ( ae.getActionCommand() == sMIOpen ) {
			// Open does what the batch menu item does, plus checking the batch item; setSelected
			// raises no ActionEvent, so this handler is not re-entered.
			iConPanelNo = 7;
			jPanelParameters.setActivePanel(iConPanelNo);
			// Batch mode hides both the corner and datum rows, since the batch processors take
			// only file names.
			jRBMIConBatch.setSelected(true);
			jPanelCorner.setVisible(false);
			jPanelRBNAD.setVisible(false);
		}

		// Save and Print have no handling here; neither item is added to any menu.
		if ( ae.getActionCommand() == sMISave) {
			
		}

		if ( ae.getActionCommand() == sMIPrint) {
			
		}
    
		// Selecting batch from the Conversion menu switches to mode 7 just as Open does.
		if ( ae.getActionCommand() == sMIBatch) {
			iConPanelNo = 7;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(false);
			jPanelRBNAD.setVisible(false);
		}

		// Modes 1, 2, 3, 5 and 6 show both the corner and datum rows; mode 4 hides the corner row
		// because its corner comes from the parameter panel.
		if ( ae.getActionCommand() == sMIDDLL2TRS) {
			iConPanelNo = 1;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(true);
			jPanelRBNAD.setVisible(true);
		}
		if ( ae.getActionCommand() == sMIDMSLL2TRS) {
			iConPanelNo = 2;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(true);
			jPanelRBNAD.setVisible(true);
		}
		if ( ae.getActionCommand() == sMIDDMLL2TRS) {
			iConPanelNo = 3;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(true);
			jPanelRBNAD.setVisible(true);
		}
		if ( ae.getActionCommand() == sMITRSFT2LL) {
			iConPanelNo = 4;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(false);
			jPanelRBNAD.setVisible(true);
		}
		if ( ae.getActionCommand() == sMITRSQT2LL) {
			iConPanelNo = 5;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(true);
			jPanelRBNAD.setVisible(true);
		}
		if ( ae.getActionCommand() == sMIUTM2TRS) {
			iConPanelNo = 6;
			jPanelParameters.setActivePanel(iConPanelNo);
			jPanelCorner.setVisible(true);
			jPanelRBNAD.setVisible(true);
		}
		
		// The spot and subdivision picks only set fields; they take effect at the next Process,
		// through calculateConversion.
		if (ae.getActionCommand() == sMISetCenter) {
			iClosestSpot = 0;
		}
		if (ae.getActionCommand() == sMISetNinePt) {
			iClosestSpot = 9;
		}
		
		// iSubdivision is copied into LEO_Data.iSubdLevel for every mode except 5.
		if (ae.getActionCommand() == sMISubd0) {
			iSubdivision = 0;
		}
		if (ae.getActionCommand() == sMISubd1) {
			iSubdivision = 1;
		}
		if (ae.getActionCommand() == sMISubd2) {
			iSubdivision = 2;
		}
		if (ae.getActionCommand() == sMISubd3) {
			iSubdivision = 3;
		}
		if (ae.getActionCommand() == sMISubd4) {
			iSubdivision = 4;
		}
		
		// Help items replace the text panel content and leave the drawing and the mode unchanged.
		if (ae.getActionCommand() == sMIHelpGen) {
			jPanelText.showLocalHelp();
		}

		if (ae.getActionCommand() == sMIHelpBatch) {
			jPanelText.showBatchProcessing();
		}

		if (ae.getActionCommand() == sMIHelpAbout) {
			jPanelText.showAbout();
		}
		

		// dispose closes only this frame; it is not routed through the default close operation set
		// in jbInit.
		if (ae.getActionCommand() == sMIExit) {
			this.dispose();
		}

	}

	/**
	 * Fills LEO_Data from the current inputs and constructs the processor for iConPanelNo; any
	 * exception resets the record and returns false, otherwise it returns true. The processors are
	 * given LEO_Data, and the results are then read back from that same record by the Process
	 * listener.
	 */
	public boolean calculateConversion() {
		boolean bValidConversion = true;
		int iFormat = 0;
		
		// Cleared on every call so a non-batch run never reports file names left from an earlier
		// batch run.
		sInput = "";
		sOutput = "";
		
		// Starting from a reset record keeps values from a previous mode or run from leaking into
		// this one.
		LEO_Data.resetVals();

		try {

			// The datum is stored as its text, "NAD27" or "NAD83", and also decides which set of
			// coordinate fields each case fills.
			if ( rbNAD27.isSelected() ) {
				LEO_Data.sUserDatum = "NAD27";
			} else {
				LEO_Data.sUserDatum = "NAD83";
			}

			// Mode 5 is excluded because it reads its spot choice from the parameter panel in case
			// 5, and it leaves iSubdLevel at whatever resetVals set.
			if (iConPanelNo != 5) {
			 	// For example, after "Set spot to center of subdivision" iClosestSpot is 0 and
			 	// sSpotX becomes "C"; the default 9 gives "C9P".
			 	if (iClosestSpot == 0) {
			 		LEO_Data.sSpotX = "C";
			 	} else {
			 		LEO_Data.sSpotX = "C9P";
			 	}
			 	LEO_Data.iSubdLevel = iSubdivision;
			}
			
			// Each processor is assigned only; constructing it does the work, and the variable is
			// read again only in batch mode for counts and validity.
			LEO_07ProcDD myProcDD;
			LEO_07ProcDMS myProcDMS;
			LEO_07ProcDDM myProcDDM;
			LEO_07ProcTRSFT myProcTRSFT;
			LEO_07ProcTRSQC myProcTRSQC;
			LEO_07ProcUTM myProcUTM;

			// Values outside 1 to 7 match no case, so nothing is computed and the method still
			// returns true.
			switch (iConPanelNo) {
				case 1:										//Decimal Degree --> TRS
					// Only the fields for the chosen datum are filled; the other datum's fields
					// keep their reset values.
					if ( rbNAD27.isSelected() ) {           // DD SpotLatLon
						LEO_Data.dSPOT_DDLAT_NAD27 = jPanelParameters.getDDLat();
						LEO_Data.dSPOT_DDLON_NAD27 = jPanelParameters.getDDLon();
					} else {
						LEO_Data.dSPOT_DDLAT_NAD83 = jPanelParameters.getDDLat();
						LEO_Data.dSPOT_DDLON_NAD83 = jPanelParameters.getDDLon();
					}
					// The corner radio buttons give the reference corner for footages in every
					// mode except 4 and 7.
					LEO_Data.sFootageCorner = getSelectedCorner();
					myProcDD = new LEO_07ProcDD(LEO_Data);
					break;
				case 2:												// Deg Min Sec
					if ( rbNAD27.isSelected() ) {
						LEO_Data.iSPOT_DegLAT_NAD27 = jPanelParameters.getDegreesLat();
						LEO_Data.iSPOT_MinLAT_NAD27 = jPanelParameters.getMinutesLat();
						LEO_Data.dSPOT_SecLAT_NAD27 = jPanelParameters.getSecondsLat();
						LEO_Data.iSPOT_DegLON_NAD27 = jPanelParameters.getDegreesLon();
						LEO_Data.iSPOT_MinLON_NAD27 = jPanelParameters.getMinutesLon();
						LEO_Data.dSPOT_SecLON_NAD27 = jPanelParameters.getSecondsLon();
					} else {
						LEO_Data.iSPOT_DegLAT_NAD83 = jPanelParameters.getDegreesLat();
						LEO_Data.iSPOT_MinLAT_NAD83 = jPanelParameters.getMinutesLat();
						LEO_Data.dSPOT_SecLAT_NAD83 = jPanelParameters.getSecondsLat();
						LEO_Data.iSPOT_DegLON_NAD83 = jPanelParameters.getDegreesLon();
						LEO_Data.iSPOT_MinLON_NAD83 = jPanelParameters.getMinutesLon();
						LEO_Data.dSPOT_SecLON_NAD83 = jPanelParameters.getSecondsLon();
					}	
					LEO_Data.sFootageCorner = getSelectedCorner();
					myProcDMS = new LEO_07ProcDMS(LEO_Data);
					break;
				case 3:												//Deg Dec Minutes
					if ( rbNAD27.isSelected() ) {
						LEO_Data.iSPOT_DegLAT_NAD27 = jPanelParameters.getDDM_DegreesLat();
						LEO_Data.dSPOT_MMmmLAT_NAD27 = jPanelParameters.getDDM_DecMinutesLat();
						LEO_Data.iSPOT_DegLON_NAD27 = jPanelParameters.getDDM_DegreesLon();
						LEO_Data.dSPOT_MMmmLON_NAD27 = jPanelParameters.getDDM_DecMinutesLon();
					} else {
						LEO_Data.iSPOT_DegLAT_NAD83 = jPanelParameters.getDDM_DegreesLat();
						LEO_Data.dSPOT_MMmmLAT_NAD83 = jPanelParameters.getDDM_DecMinutesLat();
						LEO_Data.iSPOT_DegLON_NAD83 = jPanelParameters.getDDM_DegreesLon();
						LEO_Data.dSPOT_MMmmLON_NAD83 = jPanelParameters.getDDM_DecMinutesLon();
					}
					LEO_Data.sFootageCorner = getSelectedCorner();
					myProcDDM = new LEO_07ProcDDM(LEO_Data);
					break;
				case 4:												//TRS + Footages
					// Mode 4 reads township, range, section, direction and both footages with
					// their directions from the parameter panel.
					LEO_Data.iTOWNSHIP = jPanelParameters.getTownship_FT();
					LEO_Data.iRANGE_NUM = jPanelParameters.getRange_FT();
					LEO_Data.iSECTION_NUM = jPanelParameters.getSection_FT();
					LEO_Data.sRANGE_DIR = jPanelParameters.getRangeDir_FT();
					LEO_Data.iNSFootage = jPanelParameters.getNSFootage();
					LEO_Data.sNSFootageDir = jPanelParameters.getNSFootageDir();
					LEO_Data.iEWFootage = jPanelParameters.getEWFootage();
					LEO_Data.sEWFootageDir = jPanelParameters.getEWFootageDir();
					// Mode 4 takes its corner from the parameter panel, not from the radio
					// buttons, which are hidden in this mode.
					LEO_Data.sFootageCorner = jPanelParameters.getFootageCorner();
					myProcTRSFT = new LEO_07ProcTRSFT(LEO_Data);
					break;
				case 5:													//TRS + QtrCalls
					LEO_Data.iTOWNSHIP = jPanelParameters.getTownship_QT();
					LEO_Data.iRANGE_NUM = jPanelParameters.getRange_QT();
					LEO_Data.iSECTION_NUM = jPanelParameters.getSection_QT();
					LEO_Data.sRANGE_DIR = jPanelParameters.getRangeDir_QT();
					// The spot setting here comes from the parameter panel and replaces the
					// menu-based one, which the guard above skipped for mode 5.
					LEO_Data.sSpotX = jPanelParameters.getSpotSelection();
					LEO_Data.sQ1_Largest = jPanelParameters.getQ1Selection();
					// Quarter calls are read largest first, and each finer call is read only when
					// the one before it is not empty; for example Q1 "NE" with an empty Q2 leaves
					// Q3 and Q4 at their reset values.
					if (!LEO_Data.sQ1_Largest.equals("")) {
						LEO_Data.sQ2 = jPanelParameters.getQ2Selection();
						if (!LEO_Data.sQ2.equals("")) {
							LEO_Data.sQ3 = jPanelParameters.getQ3Selection();
							if (!LEO_Data.sQ3.equals("")) {
								LEO_Data.sQ4 = jPanelParameters.getQ4Selection();
							}
						}
					}
					LEO_Data.sFootageCorner = getSelectedCorner();
					myProcTRSQC = new LEO_07ProcTRSQC(LEO_Data);
					break;
				case 6:                                               // UTM Input
					if ( rbNAD27.isSelected() ) {
						LEO_Data.iUTMZone_NAD27 = jPanelParameters.getUTMZone();
						// The UTM northing and easting are stored in the decimal latitude and
						// longitude fields of the chosen datum, with the zone in its own field.
						LEO_Data.dSPOT_DDLAT_NAD27 = jPanelParameters.getUTMNorthing();
						LEO_Data.dSPOT_DDLON_NAD27 = jPanelParameters.getUTMEasting();
					} else {
						LEO_Data.iUTMZone_NAD83 = jPanelParameters.getUTMZone();
						LEO_Data.dSPOT_DDLAT_NAD83 = jPanelParameters.getUTMNorthing();
						LEO_Data.dSPOT_DDLON_NAD83 = jPanelParameters.getUTMEasting();
					}
					LEO_Data.sFootageCorner = getSelectedCorner();
					
					myProcUTM = new LEO_07ProcUTM(LEO_Data);
					
					break;

				case 7:		 // Batch Processing Input

					// Batch mode uses only the two file names and a format number from the
					// parameter panel; the datum, spot and subdivision values set above are not
					// passed to the batch processors.
					sInput = jPanelParameters.getInputFile();
					sOutput = jPanelParameters.getOutputFile();
					iFormat = jPanelParameters.getFileFormat();
					
					// The format numbers 1 to 6 mirror the interactive modes 1 to 6; any other
					// value builds no processor and leaves the counts and sGoodRec as they were.
					switch (iFormat) {
						case 1:
							myProcDD = new LEO_07ProcDD(sInput, sOutput);
							iBPErrors = myProcDD.getErrorCount();
							iBPCount = myProcDD.getProcessCount();
							// sGoodRec is set to "T" or "F" here because the Process listener
							// tests it for batch success just as it does for single conversions.
							if (myProcDD.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
						case 2:
							myProcDMS = new LEO_07ProcDMS(sInput, sOutput);
							iBPErrors = myProcDMS.getErrorCount();
							iBPCount = myProcDMS.getProcessCount();
							if (myProcDMS.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
						case 3:
							myProcDDM = new LEO_07ProcDDM(sInput, sOutput);
							iBPErrors = myProcDDM.getErrorCount();
							iBPCount = myProcDDM.getProcessCount();
							if (myProcDDM.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
						case 4:
							myProcTRSFT = new LEO_07ProcTRSFT(sInput, sOutput);
							iBPErrors = myProcTRSFT.getErrorCount();
							iBPCount = myProcTRSFT.getProcessCount();
							if (myProcTRSFT.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
						case 5:
							myProcTRSQC = new LEO_07ProcTRSQC(sInput, sOutput);
							iBPErrors = myProcTRSQC.getErrorCount();
							iBPCount = myProcTRSQC.getProcessCount();
							if (myProcTRSQC.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
						case 6:
							myProcUTM = new LEO_07ProcUTM(sInput, sOutput);
							iBPErrors = myProcUTM.getErrorCount();
							iBPCount = myProcUTM.getProcessCount();
							if (myProcUTM.isValid()) {
								LEO_Data.sGoodRec = "T";
							} else {
								LEO_Data.sGoodRec = "F";
							}
							break;
					   }

					break;

					
				}

		} catch (Exception e) {
			// On failure the record is cleared, so the panels never get half-filled input; the
			// Process listener then shows an error message.
			LEO_Data.resetVals();
			bValidConversion = false;
		}

		// True means only that no exception was thrown; the Process listener also checks
		// LEO_Data.sGoodRec before treating the run as a success.
		return bValidConversion;
	}


	/**
	 * Returns the text of the selected corner button, such as "NW", and "SE" when none is
	 * selected.
	 */
	protected String getSelectedCorner() {
		String sRval = new String("SE");
		
		// The checks are independent, so if more than one were selected the last match would win;
		// bg_Corner keeps at most one selected.
		if (rbCornerSE.isSelected()) { sRval = rbCornerSE.getText(); }
		if (rbCornerSW.isSelected()) { sRval = rbCornerSW.getText(); }
		if (rbCornerNW.isSelected()) { sRval = rbCornerNW.getText(); }
		if (rbCornerNE.isSelected()) { sRval = rbCornerNE.getText(); }
		
		return sRval;
	}
	
}
