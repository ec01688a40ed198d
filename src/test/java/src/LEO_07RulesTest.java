/*
 * Pins down rules the conversions follow, mostly by running runDD from LEO_07ConversionTest near
 * the reference point and comparing TRS codes, footage and calls. calls joins the spot and the
 * four quarter calls into one string, so an unset call shows as an empty slot between slashes. The
 * remaining tests cover the closest-point search of LEO_07LL2QCEqualSubd, the edge rule of
 * LEO_07InPolygon, and points that no section contains.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static src.LEO_07ConversionTest.runDD;

import org.junit.Test;

//********************************************************************************
//
// The rules the conversions rest on: datum columns, footage corners, spot
// option, subdivision level, and points outside the survey.
//
//********************************************************************************
public class LEO_07RulesTest {

	static String calls(LEO_Struct myStruc) {
		return myStruc.sSpotX + " of " + myStruc.sQ1_Largest + "/" + myStruc.sQ2 + "/" + myStruc.sQ3 + "/" + myStruc.sQ4;
	}

	@Test
	public void eachDatumSearchesItsOwnColumns() {
		// The 8W/9W line lies at -98.253174 in NAD27 and at -98.253513 in NAD83
		LEO_Struct my27 = runDD("NAD27", 38.5, -98.2533, "C9P", 4, "SE");
		// -98.2533 lies west of the NAD27 line and east of the NAD83 one, so the same numbers fall
		// in 9W section 12 for NAD27 and 8W section 7 for NAD83.
		LEO_Struct my83 = runDD("NAD83", 38.5, -98.2533, "C9P", 4, "SE");
		assertEquals("18S09W12", my27.sTRS);
		assertEquals("18S08W07", my83.sTRS);
		// UTM is filled only for the datum that was searched; the other stays zero.
		assertEquals(0.0, my27.dSPOT_UTME_NAD83, 0.0);
		assertEquals(565112.72, my27.dSPOT_UTME_NAD27, 0.01);
		assertEquals(0.0, my83.dSPOT_UTME_NAD27, 0.0);
	}

	@Test
	public void footageIsMeasuredFromTheChosenCorner() {
		// Each row holds a corner, the expected north-south direction and the expected east-west
		// direction.
		String[][] aCorners = { {"SE", "N", "W"}, {"SW", "N", "E"}, {"NE", "S", "W"}, {"NW", "S", "E"} };
		LEO_Struct[] aRes = new LEO_Struct[4];
		for (int i = 0; i < 4; i++) {
			aRes[i] = runDD("NAD83", 38.5, -98.25, "C9P", 4, aCorners[i][0]);
			assertEquals(aCorners[i][0], aCorners[i][1], aRes[i].sNSFootageDir);
			assertEquals(aCorners[i][0], aCorners[i][2], aRes[i].sEWFootageDir);
		}
		// From the south and from the north lines add up to the east line; likewise east and west
		assertEquals(aRes[0].iLenE_Side_Ft, aRes[0].iNSFootage + aRes[2].iNSFootage, 3);
		assertEquals(aRes[0].iLenS_Side_Ft, aRes[0].iEWFootage + aRes[1].iEWFootage, 3);
		// SE and SW both measure from the south line, and SW and NW both from the west line, so
		// those footages match.
		assertEquals(aRes[1].iNSFootage, aRes[0].iNSFootage);
		assertEquals(aRes[3].iEWFootage, aRes[1].iEWFootage);
	}

	@Test
	public void centreSpotKeepsCAndNinePointsTakeTheClosest() {
		assertEquals("C of SW/NW/NE/NE", calls(runDD("NAD83", 38.5, -98.25, "C", 4, "SE")));
		assertEquals("SW of SW/NW/NE/NE", calls(runDD("NAD83", 38.5, -98.25, "C9P", 4, "SE")));
	}

	@Test
	public void spotAtTheCentreOfAHalfIsItsCentre() {
		LEO_Struct myCorners = runDD("NAD83", 38.5, -98.25, "C9P", 4, "SE");
		double dS = myCorners.dSE_CORNER_LAT_NAD83, dN = myCorners.dNE_CORNER_LAT_NAD83;
		double dW = myCorners.dSW_CORNER_LON_NAD83, dE = myCorners.dSE_CORNER_LON_NAD83;
		// Centre of the east half, and centre of the north half
		double dE2Lat = (dS + dN) / 2, dE2Lon = ((dW + dE) / 2 + dE) / 2;
		assertEquals("C of E2///", calls(runDD("NAD83", dE2Lat, dE2Lon, "C9P", 2, "SE")));
		// At level 4 the centre of N2 still calls C of N2, with no smaller calls after it.
		assertEquals("C of N2///", calls(runDD("NAD83", ((dS + dN) / 2 + dN) / 2, (dW + dE) / 2, "C9P", 4, "SE")));
		// The closest point is the centre of E2 itself, not of a half of it
		myCorners.dSPOT_DDLAT_NAD83 = dE2Lat;
		myCorners.dSPOT_DDLON_NAD83 = dE2Lon;
		myCorners.sSpotX = "C9P";
		myCorners.iSubdLevel = 2;
		// Built directly to read its closest-point fields for the same spot.
		LEO_07LL2QCEqualSubd mySubd = new LEO_07LL2QCEqualSubd(myCorners);
		assertEquals(dE2Lat, mySubd.dClosestLat, 1e-9);
		assertEquals(dE2Lon, mySubd.dClosestLon, 1e-9);
	}

	@Test
	public void aPointBesideAHorizontalEdgeIsOutside() {
		double[] aX = {0, 10, 10, 0};
		double[] aY = {0, 0, 10, 10};
		LEO_07InPolygon myPoly = new LEO_07InPolygon();
		// On the 0-10 square, (5, 0) on the bottom edge counts as inside, while (20, 0), on that
		// edge's line but past its end, is outside.
		assertTrue(myPoly.isInPolygon(aX, aY, 4, 5, 0));
		assertFalse(myPoly.isInPolygon(aX, aY, 4, 20, 0));
	}

	@Test
	public void subdivisionLevelSetsHowManyCallsAreMade() {
		// Level 0 gives only the spot call with no quarters; level 2 gives two quarter calls.
		assertEquals("W of ///", calls(runDD("NAD83", 38.5, -98.25, "C9P", 0, "SE")));
		assertEquals("NE of SW/NW//", calls(runDD("NAD83", 38.5, -98.25, "C9P", 2, "SE")));
	}

	@Test
	public void pointsOutsideTheSurveyAreNotFound() {
		// Both points lie outside the survey, so no section is found and the record is marked F.
		assertEquals("F", runDD("NAD83", 36.5, -98.25, "C9P", 4, "SE").sGoodRec);
		assertEquals("F", runDD("NAD27", 38.5, -94.0, "C9P", 4, "SE").sGoodRec);
		LEO_Struct myStruc = LEO_07ConversionTest.newSection7("SE");
		// Township 36 finds no section for a quarter-call conversion either.
		myStruc.iTOWNSHIP = 36;
		myStruc.sSpotX = "C";
		new LEO_07ProcTRSQC(myStruc);
		assertEquals("F", myStruc.sGoodRec);
	}
}
