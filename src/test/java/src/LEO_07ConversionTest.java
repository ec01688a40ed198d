/*
 * Drives each conversion mode in memory: a LEO_Struct is filled as the frame would fill it, passed
 * to the mode's processor constructor, and read back, because the processors write their results
 * into that same struct. newStruct sets datum, spot option, subdivision level and footage corner;
 * newSection7 adds the township, range and section of the reference point; runDD fills the chosen
 * datum's lat/lon and runs the DD processor. The reference point is reached from DMS, DDM,
 * footage, quarter calls and UTM, and the text and graphic panels are checked against a DD result.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

//********************************************************************************
//
// One test a conversion job, each filling LEO_Struct as
// LEO_07Frame.calculateConversion does for that mode and running the class
// that mode calls. The point NAD83 38.5, -98.25 lies in 18S 08W section 7 of
// the section file.
//
//********************************************************************************
public class LEO_07ConversionTest {

	/**
	 * The expected footage, calls and UTM values below all come from this point.
	 */
	static final double dLAT = 38.5;
	static final double dLON = -98.25;

	//****************************************************************************
	// A struct as calculateConversion leaves it before the mode's own fields
	//****************************************************************************
	static LEO_Struct newStruct(String sDatum, String sCorner) {
		LEO_Struct myStruc = new LEO_Struct();
		myStruc.resetVals();
		myStruc.sUserDatum = sDatum;
		// C9P replaces the centre spot with the closest named point, where C keeps the centre;
		// level 4 asks for four quarter calls.
		myStruc.sSpotX = "C9P";
		myStruc.iSubdLevel = 4;
		myStruc.sFootageCorner = sCorner;
		return myStruc;
	}

	static LEO_Struct newSection7(String sCorner) {
		LEO_Struct myStruc = newStruct("NAD83", sCorner);
		myStruc.iTOWNSHIP = 18;
		myStruc.iRANGE_NUM = 8;
		myStruc.sRANGE_DIR = "W";
		myStruc.iSECTION_NUM = 7;
		return myStruc;
	}

	/**
	 * Only the chosen datum's lat/lon fields are set; the other datum's keep their reset values.
	 */
	static LEO_Struct runDD(String sDatum, double dLat, double dLon, String sSpot, int iLevel, String sCorner) {
		LEO_Struct myStruc = newStruct(sDatum, sCorner);
		myStruc.sSpotX = sSpot;
		myStruc.iSubdLevel = iLevel;
		if (sDatum.equals("NAD27")) {
			myStruc.dSPOT_DDLAT_NAD27 = dLat;
			myStruc.dSPOT_DDLON_NAD27 = dLon;
		} else {
			myStruc.dSPOT_DDLAT_NAD83 = dLat;
			myStruc.dSPOT_DDLON_NAD83 = dLon;
		}
		// The processor changes the struct in place; the constructed object itself is not kept.
		new LEO_07ProcDD(myStruc);
		return myStruc;
	}

	static void assertSection7(LEO_Struct myStruc) {
		assertEquals("T", myStruc.sGoodRec);
		assertEquals("18S08W07", myStruc.sTRS);
		assertEquals(18, myStruc.iTOWNSHIP);
		assertEquals(8, myStruc.iRANGE_NUM);
		assertEquals("W", myStruc.sRANGE_DIR);
		assertEquals(7, myStruc.iSECTION_NUM);
	}

	@Test
	public void decimalDegreesGiveSectionFootageQuarterCallsAndUTM() {
		LEO_Struct myStruc = runDD("NAD83", dLAT, dLON, "C9P", 4, "SE");
		assertSection7(myStruc);
		assertEquals(2316, myStruc.iNSFootage);
		assertEquals("N", myStruc.sNSFootageDir);
		assertEquals(4283, myStruc.iEWFootage);
		assertEquals("W", myStruc.sEWFootageDir);
		assertEquals("SW", myStruc.sSpotX);
		// Calls run largest first: the SW quarter, then its NW, then NE, then NE again.
		assertEquals("SW NW NE NE", myStruc.sQ1_Largest + " " + myStruc.sQ2 + " " + myStruc.sQ3 + " " + myStruc.sQ4);
		// UTM is checked to a hundredth of a metre; the same values appear in the text report and
		// the UTM test.
		assertEquals(565398.83, myStruc.dSPOT_UTME_NAD83, 0.01);
		assertEquals(4261559.89, myStruc.dSPOT_UTMN_NAD83, 0.01);
		assertEquals(14, myStruc.iUTMZone_NAD83);
	}

	@Test
	public void degreesMinutesSecondsGiveTheSameSection() {
		LEO_Struct myStruc = newStruct("NAD83", "SE");
		myStruc.iSPOT_DegLAT_NAD83 = 38;
		myStruc.iSPOT_MinLAT_NAD83 = 30;
		myStruc.dSPOT_SecLAT_NAD83 = 0.0;
		// The degrees carry the sign and the minutes and seconds follow it, so -98 15 0 gives
		// -98.25.
		myStruc.iSPOT_DegLON_NAD83 = -98;
		myStruc.iSPOT_MinLON_NAD83 = 15;
		myStruc.dSPOT_SecLON_NAD83 = 0.0;
		new LEO_07ProcDMS(myStruc);
		assertSection7(myStruc);
		assertEquals(dLAT, myStruc.dSPOT_DDLAT_NAD83, 1e-9);
		assertEquals(dLON, myStruc.dSPOT_DDLON_NAD83, 1e-9);
		assertEquals(2316, myStruc.iNSFootage);
	}

	@Test
	public void degreesDecimalMinutesGiveTheSameSection() {
		LEO_Struct myStruc = newStruct("NAD83", "SE");
		myStruc.iSPOT_DegLAT_NAD83 = 38;
		myStruc.dSPOT_MMmmLAT_NAD83 = 30.0;
		myStruc.iSPOT_DegLON_NAD83 = -98;
		myStruc.dSPOT_MMmmLON_NAD83 = 15.0;
		new LEO_07ProcDDM(myStruc);
		assertSection7(myStruc);
		assertEquals(dLON, myStruc.dSPOT_DDLON_NAD83, 1e-9);
		assertEquals(4283, myStruc.iEWFootage);
	}

	@Test
	public void footageGivesASpotThatConvertsBack() {
		LEO_Struct myStruc = newSection7("SE");
		myStruc.iNSFootage = 1000;
		myStruc.sNSFootageDir = "N";
		myStruc.iEWFootage = 2000;
		myStruc.sEWFootageDir = "W";
		// 1000 ft north of the south line and 2000 ft west of the east line, measured from the SE
		// corner.
		new LEO_07ProcTRSFT(myStruc);
		assertEquals("T", myStruc.sGoodRec);
		assertTrue(myStruc.dSPOT_DDLAT_NAD83 > myStruc.dSE_CORNER_LAT_NAD83 && myStruc.dSPOT_DDLAT_NAD83 < myStruc.dNE_CORNER_LAT_NAD83);
		assertTrue(myStruc.dSPOT_DDLON_NAD83 > myStruc.dSW_CORNER_LON_NAD83 && myStruc.dSPOT_DDLON_NAD83 < myStruc.dSE_CORNER_LON_NAD83);

		// Running the computed spot back through DD must return the same footage within a foot.
		LEO_Struct myBack = runDD("NAD83", myStruc.dSPOT_DDLAT_NAD83, myStruc.dSPOT_DDLON_NAD83, "C9P", 4, "SE");
		assertSection7(myBack);
		assertEquals(1000, myBack.iNSFootage, 1);
		assertEquals(2000, myBack.iEWFootage, 1);
	}

	@Test
	public void quarterCallCentreLiesHalfWayToTheCornerAndTakesTheChosenCorner() {
		LEO_Struct myStruc = newSection7("NW");
		// C with only Q1 set to NE asks for the centre of the NE quarter.
		myStruc.sSpotX = "C";
		myStruc.sQ1_Largest = "NE";
		myStruc.sQ2 = new String(""); // empty, but not the literal
		new LEO_07ProcTRSQC(myStruc);
		assertEquals("T", myStruc.sGoodRec);
		// The section centre is the mean of its four corners; the NE quarter's centre is half way
		// from there to the NE corner.
		double dCentreLat = (myStruc.dNE_CORNER_LAT_NAD83 + myStruc.dNW_CORNER_LAT_NAD83 + myStruc.dSE_CORNER_LAT_NAD83 + myStruc.dSW_CORNER_LAT_NAD83) / 4.0;
		double dCentreLon = (myStruc.dNE_CORNER_LON_NAD83 + myStruc.dNW_CORNER_LON_NAD83 + myStruc.dSE_CORNER_LON_NAD83 + myStruc.dSW_CORNER_LON_NAD83) / 4.0;
		assertEquals((dCentreLat + myStruc.dNE_CORNER_LAT_NAD83) / 2.0, myStruc.dSPOT_DDLAT_NAD83, 1e-6);
		assertEquals((dCentreLon + myStruc.dNE_CORNER_LON_NAD83) / 2.0, myStruc.dSPOT_DDLON_NAD83, 1e-6);
		// Footage from the NW corner: a quarter of the section south, three quarters east
		assertEquals("S", myStruc.sNSFootageDir);
		assertEquals("E", myStruc.sEWFootageDir);
		// From the NW corner that centre lies a quarter of the west side south and three quarters
		// of the north side east, within 2 ft.
		assertEquals(myStruc.iLenW_Side_Ft / 4.0, myStruc.iNSFootage, 2);
		assertEquals(myStruc.iLenN_Side_Ft * 3 / 4.0, myStruc.iEWFootage, 2);
	}

	@Test
	public void negativeLongitudeDegreesTakeTheMinutesWest() {
		LEO_07ParameterPanel myPanel = new LEO_07ParameterPanel();
		// With negative degrees the minutes are subtracted: -98 - 30/60 = -98.5.
		myPanel.jTFDegLon.setText("-98");
		myPanel.jTFMinLon.setText("30");
		myPanel.jTFSecLon.setText("0");
		assertEquals(-98.5, myPanel.getDMStoDDLon(), 1e-9);
		myPanel.jTFDegreeLon.setText("-98");
		myPanel.jTFDMinLon.setText("15.0");
		assertEquals(-98.25, myPanel.getDDMtoDDLon(), 1e-9);
	}

	@Test
	public void utmGivesTheSameSectionAsItsLatLon() {
		LEO_Struct myStruc = newStruct("NAD83", "SE");
		myStruc.iUTMZone_NAD83 = 14;
		// UTM mode reads northing from the latitude field and easting from the longitude field;
		// the processor replaces them with the lat/lon checked below.
		myStruc.dSPOT_DDLAT_NAD83 = 4261559.89;
		myStruc.dSPOT_DDLON_NAD83 = 565398.83;
		new LEO_07ProcUTM(myStruc);
		assertSection7(myStruc);
		assertEquals(dLAT, myStruc.dSPOT_DDLAT_NAD83, 1e-6);
		assertEquals(dLON, myStruc.dSPOT_DDLON_NAD83, 1e-6);
		assertEquals(2316, myStruc.iNSFootage, 1);
	}

	@Test
	public void textReportShowsTheSectionAndTheDatumsCoordinates() {
		LEO_07TextPanel myPanel = new LEO_07TextPanel();
		myPanel.setConversionResults(runDD("NAD83", dLAT, dLON, "C9P", 4, "SE"));
		String sText = myPanel.jEditorPaneCon.getText();
		assertTrue(sText, sText.contains("Kansas TRS = 18S08W07"));
		assertTrue(sText, sText.contains("Township 18 Range 8W Section 7"));
		assertTrue(sText, sText.contains("Spot Footage 2316' N of South line & 4283' W of East line"));
		assertTrue(sText, sText.contains("NAD83 Datum"));
		// Latitude and longitude are printed with seven decimals.
		assertTrue(sText, sText.contains("Latitude  = 38.5000000 Longitude = -98.2500000"));
		assertTrue(sText, sText.contains("UTM Northing = 4261559.89 Easting = 565398.83 Zone = 14"));
		// Only NAD83 was given, so the report has no NAD27 block.
		assertTrue(sText, !sText.contains("NAD27"));
	}

	/**
	 * Paints the panel into the image, then counts pixels whose RGB equals the colour exactly.
	 */
	static int countColour(LEO_07GraphicPanel myPanel, BufferedImage myImage, Color myColour) {
		myPanel.paint(myImage.getGraphics());
		int iCount = 0;
		for (int x = 0; x < myImage.getWidth(); x++)
			for (int y = 0; y < myImage.getHeight(); y++)
				if (myImage.getRGB(x, y) == myColour.getRGB()) iCount++;
		return iCount;
	}

	@Test
	public void graphicDrawsTheSectionAfterAResizeAndClearsItOnReset() {
		LEO_07GraphicPanel myPanel = new LEO_07GraphicPanel();
		BufferedImage myImage = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		myPanel.setStructure(runDD("NAD83", dLAT, dLON, "C9P", 4, "SE"));
		// Height comes first, then width, matching the 400 by 300 image; painting happens only
		// after this size is set.
		myPanel.resetHeightWidth(300, 400);
		// The blue and red counts show only that both colours were drawn for this result.
		assertTrue(countColour(myPanel, myImage, Color.blue) > 400);
		assertTrue(countColour(myPanel, myImage, Color.red) > 10);
		// After the reset neither colour is left in a fresh paint.
		myPanel.resetScreen();
		assertEquals(0, countColour(myPanel, myImage, Color.blue));
		assertEquals(0, countColour(myPanel, myImage, Color.red));
	}
}
