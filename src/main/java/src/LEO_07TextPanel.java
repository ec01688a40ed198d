/*
 * Shows text in one read-only editor pane inside a scroll pane, with a fixed "Text" label below
 * it. The help and about methods switch the pane to HTML and load a page from a local file or a
 * web address. setTextDisplay and clearTextDisplay replace its HTML content directly.
 * setConversionResults builds a multi-line plain-text report from the fields of a LEO_Struct: the
 * land description, an optional spot location and, for the chosen datum, spot coordinates and
 * grids of corner coordinates. Every public method and the constructor catch any exception and
 * print its stack trace, so failures are reported only on the error stream and do not reach the
 * caller.
 */
package src;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class LEO_07TextPanel extends JPanel
{
	/**
	 * Layout manager for the panel, installed by initVars.
	 */
	BorderLayout bl_TxtPanel = new BorderLayout();
	Border border_TextPanel;
	
	/**
	 * The one component that every show and set method writes into. Its content type changes from
	 * call to call, so each method sets the type again before putting in its content.
	 */
	JEditorPane jEditorPaneCon = new JEditorPane();
	JLabel jLabelText = new JLabel("Text");
	/**
	 * Created in initVars around jEditorPaneCon, so it is null until the constructor has run.
	 */
	JScrollPane jScrollTextArea;

	/**
	 * Address of the last page requested by a help or about method; it is only used as the
	 * argument to setPage.
	 */
	URL helpURL;

	/**
	 * Builds the layout through initVars. If an exception is thrown there, it is printed and the
	 * panel keeps whatever components were added before the failure.
	 */
	public LEO_07TextPanel()
	{
		try
		{
			initVars();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
			
	}
	
	private void initVars() throws Exception
	{
		// Etched border with a white highlight and a mid-grey shadow around the whole panel.
		border_TextPanel = BorderFactory.createEtchedBorder(Color.white, new Color(134, 134, 134));

		setLayout(bl_TxtPanel);
		setBorder(border_TextPanel);

		// Placeholder shown until a show or set method replaces it; the pane still has its default
		// plain-text content type at this point.
		jEditorPaneCon.setText("Conversion output...");
		jScrollTextArea = new JScrollPane(jEditorPaneCon);
		// Both scroll bars stay visible even when the content fits.
		jScrollTextArea.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTextArea.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// The label sits below the scroll pane, which takes the remaining center space.
		add(jLabelText, BorderLayout.SOUTH);
		add(jScrollTextArea, BorderLayout.CENTER);
	}
	
	/**
	 * Loads about.html into the pane as read-only HTML without clearing the previous content
	 * first.
	 */
	public void showAbout()
	{
		try
		{
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			// Relative path, resolved against the process's working directory, so the page is
			// found only when the program runs from the directory that contains src.
			helpURL = new File("src//about.html").toURL();
			jEditorPaneCon.setPage(helpURL);		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Loads help from a web address instead of a local file; clearing first empties the pane
	 * before the remote page arrives.
	 */
	public void showOnlineHelp()
	{
		try
		{
			clearTextDisplay();
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			helpURL = new URL("http://help.example/plss/help.cfm");
			jEditorPaneCon.setPage(helpURL);		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same steps as showAbout, but for help.html.
	 */
	public void showLocalHelp()
	{
		try
		{
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			helpURL = new File("src//help.html").toURL();
			jEditorPaneCon.setPage(helpURL);		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same steps as showAbout, but for helpbatchprocessing.html.
	 */
	public void showBatchProcessing()
	{
		try
		{
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			helpURL = new File("src//helpbatchprocessing.html").toURL();
			jEditorPaneCon.setPage(helpURL);		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Leaves the pane empty, in HTML mode and read-only; showOnlineHelp calls this before loading
	 * its page.
	 */
	public void clearTextDisplay() 
	{
		try
		{
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			jEditorPaneCon.setText("");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the content with inString rendered as HTML, so markup in the string is interpreted
	 * rather than shown literally, and plain line breaks in it are collapsed by the HTML renderer.
	 */
	public void setTextDisplay(String inString)
	{
		try
		{
			jEditorPaneCon.setContentType("text/html");
			jEditorPaneCon.setEditable(false);
			jEditorPaneCon.setText(inString);  
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the whole report in one string and appends sections in a fixed order: TRS lines,
	 * township/range line, acreage and sides, footage spot, quarter-section spot, then NAD27 or
	 * NAD83 coordinates. The pane is only touched at the end, so an exception part-way through,
	 * such as a null string field in inStruct, leaves the previous display in place.
	 */
	public void setConversionResults(LEO_Struct inStruct)
	{
		String sInString = new String("");
		// Decimal degrees with seven fixed decimals: 39.5 prints as 39.5000000 and -99.25 as
		// -99.2500000.
		String sLLFMT = "##0.0000000";
		// The corner grid depends on these exact pad widths.
		String s14Spaces = "              ";
		String s7Spaces = "       ";
		String s11Spaces = "           ";
		// Seconds with two decimals (5.678 prints as 5.68) and minutes with four.
		String sSecFMT = "#0.00";
		String sMinFMT = "#0.0000";
		// UTM metres with up to two optional decimals: 4372100.456 prints as 4372100.46 and
		// 4372100.0 as 4372100.
		String sUTMFMT = "#########0.##";
		// Fallback labels for the footage line when sFootageCorner is none of SE, SW, NE or NW;
		// unlike the mapped labels they lack the word "line".
		String sNSline = "South";
		String sEWline = "East";
		DecimalFormat df = new DecimalFormat(sLLFMT);
		DecimalFormat dsf = new DecimalFormat(sSecFMT);
		DecimalFormat dmf = new DecimalFormat(sMinFMT);
		DecimalFormat duf = new DecimalFormat(sUTMFMT);

		try
		{
				// Display PLSS info
			if (!inStruct.sTRS.equals(""))
			{
				// Both lines appear only when sTRS is non-empty; sSTR is printed alongside without
				// its own check.
				sInString += "Kansas TRS = " + inStruct.sTRS + System.getProperty("line.separator");
				sInString += "Kansas STR = " + inStruct.sSTR + System.getProperty("line.separator");
			}
			// The township, range and section line is skipped when iTOWNSHIP is zero or negative.
			if (inStruct.iTOWNSHIP > 0)
			{
				sInString += "Township " + inStruct.iTOWNSHIP + " Range " + inStruct.iRANGE_NUM + inStruct.sRANGE_DIR + " Section " + inStruct.iSECTION_NUM + System.getProperty("line.separator");
			}
			// Acreage and all four side lengths are printed together, and only for a positive
			// acreage.
			if (inStruct.iACRES > 0)
			{
				sInString += " Approximately " + inStruct.iACRES + " acres" + System.getProperty("line.separator");
				sInString += "length of north line = " + inStruct.iLenN_Side_Ft + " Ft" + System.getProperty("line.separator");
				sInString += "length of south line = " + inStruct.iLenS_Side_Ft  + " Ft" + System.getProperty("line.separator");
				sInString += "length of east line  = " + inStruct.iLenE_Side_Ft + " Ft" + System.getProperty("line.separator");
				sInString += "length of west line  = " + inStruct.iLenW_Side_Ft + " Ft" + System.getProperty("line.separator");
			}
			
			// Any non-zero footage, including a negative one, prints the line. Example: corner NW,
			// 660 with direction S and 330 with direction E gives "Spot Footage 660' S of North
			// line & 330' E of West line", followed by a blank line.
			if ((inStruct.iNSFootage != 0) || (inStruct.iEWFootage != 0))
			{
				if(inStruct.sFootageCorner.equals("SE")) {sNSline = "South line"; sEWline = "East line";}
				if(inStruct.sFootageCorner.equals("SW")) {sNSline = "South line"; sEWline = "West line";}
				if(inStruct.sFootageCorner.equals("NE")) {sNSline = "North line"; sEWline = "East line";}
				if(inStruct.sFootageCorner.equals("NW")) {sNSline = "North line"; sEWline = "West line";}

				sInString += "Spot Footage " + inStruct.iNSFootage + "' " + inStruct.sNSFootageDir + " of " + sNSline + " & " + inStruct.iEWFootage + "' " + inStruct.sEWFootageDir + " of " + sEWline + System.getProperty("line.separator")+System.getProperty("line.separator");
			}
			if (inStruct.sSpotX != "")
			{
				// Each recognised code appends one phrase with no line break. An unrecognised code
				// appends nothing, but the " of Section" tail below is still added.
				if (inStruct.sSpotX.equals("C"))
				{
					sInString += "Spot Center";
				}
				if (inStruct.sSpotX.equals("N"))
				{
					sInString += "Spot Center of North line";
				}
				if (inStruct.sSpotX.equals("S"))
				{
					sInString += "Spot Center of South line";
				}
				if (inStruct.sSpotX.equals("E"))
				{
					sInString += "Spot Center of East line";
				}
				if (inStruct.sSpotX.equals("W"))
				{
					sInString += "Spot Center of West line";
				}
				if (inStruct.sSpotX.equals("NE"))
				{
					sInString += "Spot Northeast corner";
				}
				if (inStruct.sSpotX.equals("NW"))
				{
					sInString += "Spot Northwest corner";
				}
				if (inStruct.sSpotX.equals("SE"))
				{
					sInString += "Spot Southeast corner";
				}
				if (inStruct.sSpotX.equals("SW"))
				{
					sInString += "Spot Southwest corner";
				}
				// Quarters are listed smallest first, from Q4 up to Q1_Largest, and empty ones are
				// skipped. Example: Q3 "NE", Q2 "SW", Q1_Largest "NW" with spot code C gives "Spot
				// Center of NE SW NW subdivision of Section".
				if (!inStruct.sQ1_Largest.equals(""))
				{
					sInString += " of";
					if (!inStruct.sQ4.equals(""))
					{
						sInString += " " + inStruct.sQ4;
					}
					if (!inStruct.sQ3.equals(""))
					{
						sInString += " " + inStruct.sQ3;
					}
					if (!inStruct.sQ2.equals(""))
					{
						sInString += " " + inStruct.sQ2;
					}
					sInString += " " + inStruct.sQ1_Largest + " subdivision";
				}
				sInString += " of Section";
				sInString += System.getProperty("line.separator");
			}
			
		// Display NAD83 and/or NAD27 info
		
			// Process NAD27 legal area	
		    if (inStruct.sUserDatum.equals("NAD27"))
			{
				// Only the block whose name equals sUserDatum runs; any other value leaves the
				// report without coordinates.
				sInString += "NAD27 Datum" + System.getProperty("line.separator");
				// Spot coordinates are printed only for a positive spot latitude, while the corner
				// grids that follow are printed either way. Each grid puts NW and NE on one pair
				// of lines and SW and SE on another, latitude above longitude (or northing above
				// easting), with three spaces standing in for the NE or SE label on the second
				// line.
				if (inStruct.dSPOT_DDLAT_NAD27 > 0)
				{
					sInString += "Latitude  = " + df.format(inStruct.dSPOT_DDLAT_NAD27) + " Longitude = " + df.format(inStruct.dSPOT_DDLON_NAD27) + System.getProperty("line.separator");
					// display Deg Min Sec
					sInString += "DMS Lat " + inStruct.iSPOT_DegLAT_NAD27 + "\u00b0" + "  " + inStruct.iSPOT_MinLAT_NAD27 + "'" + "  " + dsf.format(inStruct.dSPOT_SecLAT_NAD27) + "''" + " Lon " + inStruct.iSPOT_DegLON_NAD27 + "\u00b0" + "  " + inStruct.iSPOT_MinLON_NAD27 + "'" + "  " + dsf.format(inStruct.dSPOT_SecLON_NAD27) + "''" + System.getProperty("line.separator");
					// display deg Min.min
					sInString += "Deg MM.mm Lat " + inStruct.iSPOT_DegLAT_NAD27 + "\u00b0" + "  " + dmf.format(inStruct.dSPOT_MMmmLAT_NAD27) + "'" + "  " + " Lon " + inStruct.iSPOT_DegLON_NAD27 + "\u00b0" + "  " + dmf.format(inStruct.dSPOT_MMmmLON_NAD27) + "'" + "  " + System.getProperty("line.separator");
					// display UTM coords
					sInString += "UTM Northing = " + duf.format(inStruct.dSPOT_UTMN_NAD27) + " Easting = " + duf.format(inStruct.dSPOT_UTME_NAD27) + " Zone = " + inStruct.iUTMZone_NAD27 + System.getProperty("line.separator");
				}
				
				// display NAD27 lat/long corners
				sInString += System.getProperty("line.separator") + "NW " + df.format(inStruct.dNW_CORNER_LAT_NAD27) + s14Spaces + "NE " + df.format(inStruct.dNE_CORNER_LAT_NAD27) + System.getProperty("line.separator")+ s7Spaces + df.format(inStruct.dNW_CORNER_LON_NAD27) + s14Spaces + "   " + df.format(inStruct.dNE_CORNER_LON_NAD27) + System.getProperty("line.separator")+ System.getProperty("line.separator") + System.getProperty("line.separator") + "SW " + df.format(inStruct.dSW_CORNER_LAT_NAD27) + s14Spaces + "SE " + df.format(inStruct.dSE_CORNER_LAT_NAD27) + System.getProperty("line.separator") + s7Spaces + df.format(inStruct.dSW_CORNER_LON_NAD27) + s14Spaces + "   " +  df.format(inStruct.dSE_CORNER_LON_NAD27);
				// display NAD27 UTM corners
				sInString += System.getProperty("line.separator") + System.getProperty("line.separator") + "UTM coordinates:" + System.getProperty("line.separator") + "NW " + duf.format(inStruct.dNW_CORNER_UTMN_NAD27) + " N " + s14Spaces + "NE " + duf.format(inStruct.dNE_CORNER_UTMN_NAD27) + " N " + System.getProperty("line.separator")+ s11Spaces + duf.format(inStruct.dNW_CORNER_UTME_NAD27) + " E" + s14Spaces + "   " + duf.format(inStruct.dNE_CORNER_UTME_NAD27) + " E " + System.getProperty("line.separator")+ System.getProperty("line.separator") + System.getProperty("line.separator") + "SW " + duf.format(inStruct.dSW_CORNER_UTMN_NAD27) + " N " + s14Spaces + "SE " + duf.format(inStruct.dSE_CORNER_UTMN_NAD27) + " N " + System.getProperty("line.separator") + s11Spaces  + duf.format(inStruct.dSW_CORNER_UTME_NAD27) + " E" + s14Spaces + "   " + duf.format(inStruct.dSE_CORNER_UTME_NAD27) + " E ";
			}

			// Process NAD83 legal area	
		    if (inStruct.sUserDatum.equals("NAD83"))
			{
				// Same layout as the NAD27 block, reading the _NAD83 fields.
				sInString += "NAD83 Datum" + System.getProperty("line.separator");
				if (inStruct.dSPOT_DDLAT_NAD83 > 0)
				{
					sInString += "Latitude  = " + df.format(inStruct.dSPOT_DDLAT_NAD83) + " Longitude = " + df.format(inStruct.dSPOT_DDLON_NAD83) + System.getProperty("line.separator");
					// display Deg Min Sec
					sInString += "DMS Lat " + inStruct.iSPOT_DegLAT_NAD83 + "\u00b0" + "  " + inStruct.iSPOT_MinLAT_NAD83 + "'" + "  " + dsf.format(inStruct.dSPOT_SecLAT_NAD83) + "''" + " Lon " + inStruct.iSPOT_DegLON_NAD83 + "\u00b0" + "  " + inStruct.iSPOT_MinLON_NAD83 + "'" + "  " + dsf.format(inStruct.dSPOT_SecLON_NAD83) + "''" + System.getProperty("line.separator");
					// display deg Min.min
					sInString += "Deg MM.mm Lat " + inStruct.iSPOT_DegLAT_NAD83 + "\u00b0" + "  " + dmf.format(inStruct.dSPOT_MMmmLAT_NAD83) + "'" + "  " + " Lon " + inStruct.iSPOT_DegLON_NAD83 + "\u00b0" + "  " + dmf.format(inStruct.dSPOT_MMmmLON_NAD83) + "'" + "  " + System.getProperty("line.separator");
					// display UTM coords
					sInString += "UTM Northing = " + duf.format(inStruct.dSPOT_UTMN_NAD83) + " Easting = " + duf.format(inStruct.dSPOT_UTME_NAD83) + " Zone = " + inStruct.iUTMZone_NAD83 + System.getProperty("line.separator");
				}
	
				// display NAD83 lat/long corners
				sInString += System.getProperty("line.separator") + "NW " + df.format(inStruct.dNW_CORNER_LAT_NAD83) + s14Spaces + "NE " + df.format(inStruct.dNE_CORNER_LAT_NAD83) + System.getProperty("line.separator")+ s7Spaces + df.format(inStruct.dNW_CORNER_LON_NAD83) + s14Spaces + "   " + df.format(inStruct.dNE_CORNER_LON_NAD83) + System.getProperty("line.separator")+ System.getProperty("line.separator") + System.getProperty("line.separator") + "SW " + df.format(inStruct.dSW_CORNER_LAT_NAD83) + s14Spaces + "SE " + df.format(inStruct.dSE_CORNER_LAT_NAD83) + System.getProperty("line.separator") + s7Spaces + df.format(inStruct.dSW_CORNER_LON_NAD83) + s14Spaces + "   " +  df.format(inStruct.dSE_CORNER_LON_NAD83);
				// display NAD83 UTM corners
				sInString += System.getProperty("line.separator") + System.getProperty("line.separator") + "UTM coordinates:" + System.getProperty("line.separator") + "NW " + duf.format(inStruct.dNW_CORNER_UTMN_NAD83) + " N " + s14Spaces + "NE " + duf.format(inStruct.dNE_CORNER_UTMN_NAD83) + " N " + System.getProperty("line.separator")+ s11Spaces + duf.format(inStruct.dNW_CORNER_UTME_NAD83) + " E" + s14Spaces + "   " + duf.format(inStruct.dNE_CORNER_UTME_NAD83) + " E " + System.getProperty("line.separator")+ System.getProperty("line.separator") + System.getProperty("line.separator") + "SW " + duf.format(inStruct.dSW_CORNER_UTMN_NAD83) + " N " + s14Spaces + "SE " + duf.format(inStruct.dSE_CORNER_UTMN_NAD83) + " N " + System.getProperty("line.separator") + s11Spaces  + duf.format(inStruct.dSW_CORNER_UTME_NAD83) + " E" + s14Spaces + "   " + duf.format(inStruct.dSE_CORNER_UTME_NAD83) + " E ";
			}

			// Leaves HTML mode so the padded columns and line separators show as written instead
			// of being collapsed by HTML rendering.
			jEditorPaneCon.setContentType("text");
			jEditorPaneCon.setEditable(false);
			jEditorPaneCon.setText(sInString);  
			// Moves the caret to the start so the scroll pane shows the top of the report.
			jEditorPaneCon.setCaretPosition(0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	
}
