/*
 * Finds a spot inside a four-cornered tract given in both NAD27 and NAD83 latitude/longitude. It
 * does this by repeatedly cutting the tract into quarters or halves, then converting the chosen
 * point to UTM. calcLLSpot seeds level 0 of the mySP corner arrays from the input struct. It then
 * runs up to four subdivide steps in the fixed order Q1, Q2, Q3, Q4; each step reads level inQ-1
 * and writes level inQ. getSpotLocation then picks the spot on the deepest level written. Every
 * step mutates and returns the same mySP object, and callers read the outcome through getSubPoints
 * after calcLLSpot has run.
 */
package src;

public class LEO_07QC2LLEqualSubd {
    /**
     * Shared working state: per-level corner arrays for both datums plus the spot fields.
     * calcLLSpot resets and refills it on every call. subdivide and getSpotLocation return the
     * very object they were given, so reassigning mySP from their results keeps the same
     * reference.
     */
    LEO_SubPoints mySP = new LEO_SubPoints();

    /**
     * Drives one full lookup, from input corners to spot. Each sQ string and sSpotX is compared
     * with equals, so a null there throws NullPointerException rather than being treated as empty.
     * A given quarter at level n reads level n-1, so it relies on the previous level having been
     * written earlier in this same call. Quarters are therefore expected to be filled from Q1
     * onward without gaps.
     */
    protected void calcLLSpot (LEO_Struct inStruct) {
        // Tracks the deepest level written so far. If no quarter is given it stays 0, and the spot
        // is then taken straight from the input corners.
        int iCurSub = 0;
        int iN27Zone = inStruct.iUTMZone_NAD27;
        int iN83Zone = inStruct.iUTMZone_NAD83;
        mySP.resetVals();

        //Load initial values from input parameters into arrays at position 0
        //NAD27
        mySP.dQNAD27SE_Lat[0] = inStruct.dSE_CORNER_LAT_NAD27;
        mySP.dQNAD27SE_Lon[0] = inStruct.dSE_CORNER_LON_NAD27;
        mySP.dQNAD27SW_Lat[0] = inStruct.dSW_CORNER_LAT_NAD27;
        mySP.dQNAD27SW_Lon[0] = inStruct.dSW_CORNER_LON_NAD27;
        mySP.dQNAD27NW_Lat[0] = inStruct.dNW_CORNER_LAT_NAD27;
        mySP.dQNAD27NW_Lon[0] = inStruct.dNW_CORNER_LON_NAD27;
        mySP.dQNAD27NE_Lat[0] = inStruct.dNE_CORNER_LAT_NAD27;
        mySP.dQNAD27NE_Lon[0] = inStruct.dNE_CORNER_LON_NAD27;

        // Level 0 UTM values are copied from the input, not computed. Only levels 1 to 4 go
        // through calcUTM, so level 0 northings and eastings are exactly as supplied by the
        // struct.
        mySP.dQNAD27SE_Nort[0] = inStruct.dSE_CORNER_UTMN_NAD27;
        mySP.dQNAD27SE_East[0] = inStruct.dSE_CORNER_UTME_NAD27;
        mySP.dQNAD27SW_Nort[0] = inStruct.dSW_CORNER_UTMN_NAD27;
        mySP.dQNAD27SW_East[0] = inStruct.dSW_CORNER_UTME_NAD27;
        mySP.dQNAD27NW_Nort[0] = inStruct.dNW_CORNER_UTMN_NAD27;
        mySP.dQNAD27NW_East[0] = inStruct.dNW_CORNER_UTME_NAD27;
        mySP.dQNAD27NE_Nort[0] = inStruct.dNE_CORNER_UTMN_NAD27;
        mySP.dQNAD27NE_East[0] = inStruct.dNE_CORNER_UTME_NAD27;


        //NAD83
        mySP.dQNAD83SE_Lat[0] = inStruct.dSE_CORNER_LAT_NAD83;
        mySP.dQNAD83SE_Lon[0] = inStruct.dSE_CORNER_LON_NAD83;
        mySP.dQNAD83SW_Lat[0] = inStruct.dSW_CORNER_LAT_NAD83;
        mySP.dQNAD83SW_Lon[0] = inStruct.dSW_CORNER_LON_NAD83;
        mySP.dQNAD83NW_Lat[0] = inStruct.dNW_CORNER_LAT_NAD83;
        mySP.dQNAD83NW_Lon[0] = inStruct.dNW_CORNER_LON_NAD83;
        mySP.dQNAD83NE_Lat[0] = inStruct.dNE_CORNER_LAT_NAD83;
        mySP.dQNAD83NE_Lon[0] = inStruct.dNE_CORNER_LON_NAD83;

        mySP.dQNAD83SE_Nort[0] = inStruct.dSE_CORNER_UTMN_NAD83;
        mySP.dQNAD83SE_East[0] = inStruct.dSE_CORNER_UTME_NAD83;
        mySP.dQNAD83SW_Nort[0] = inStruct.dSW_CORNER_UTMN_NAD83;
        mySP.dQNAD83SW_East[0] = inStruct.dSW_CORNER_UTME_NAD83;
        mySP.dQNAD83NW_Nort[0] = inStruct.dNW_CORNER_UTMN_NAD83;
        mySP.dQNAD83NW_East[0] = inStruct.dNW_CORNER_UTME_NAD83;
        mySP.dQNAD83NE_Nort[0] = inStruct.dNE_CORNER_UTMN_NAD83;
        mySP.dQNAD83NE_East[0] = inStruct.dNE_CORNER_UTME_NAD83;

        // Worked case: Q1="NE", Q2="SW", spot "C". Level 1 is the NE quarter of the tract and
        // level 2 is the SW quarter of that. The spot is the centre of level 2, a point one
        // sixteenth of the tract in size away from nothing in particular but inside the NE
        // quarter.
        if (!inStruct.sQ1_Largest.equals("")) {  //Quarter 1 given
            iCurSub = 1;
            mySP = subdivide(mySP, iCurSub, inStruct.sQ1_Largest, iN27Zone, iN83Zone);
        }

        if (!inStruct.sQ2.equals("")) {  //Quarter 2 given
            iCurSub = 2;
            mySP = subdivide(mySP, iCurSub, inStruct.sQ2, iN27Zone, iN83Zone);
        }

        if (!inStruct.sQ3.equals("")) {  //Quarter 3 given
            iCurSub = 3;
            mySP = subdivide(mySP, iCurSub, inStruct.sQ3, iN27Zone, iN83Zone);
        }

        if (!inStruct.sQ4.equals("")) {  //Quarter 4 given
            iCurSub = 4;
            mySP = subdivide(mySP, iCurSub, inStruct.sQ4, iN27Zone, iN83Zone);
        }

        // iCurSub is the last level written, so the spot is located on the smallest subdivision
        // produced above.
        mySP = getSpotLocation(inStruct.sSpotX, mySP, iCurSub, iN27Zone, iN83Zone);
    }


    /**
     * Builds level inQ of both datums from level inQ-1. The four corner codes (SE, NE, NW, SW)
     * keep one quarter, and the four half codes (N2, S2, E2, W2) keep one half. inQ must be at
     * least 1, since index inQ-1 is read. If QCall matches none of the codes, no
     * latitude/longitude at level inQ is written here, and the UTM conversion below still runs on
     * whatever that level already holds.
     */
    protected LEO_SubPoints subdivide (LEO_SubPoints inSP, int inQ, String QCall, int iZone27, int iZone83  ) {
        // Fresh converters per call, each given its zone before any calcUTM. Every corner of a
        // datum is converted in the single zone taken from the input struct.
        LEO_07LL2UTM_NAD27 myLL2UTM27 = new LEO_07LL2UTM_NAD27();
        LEO_07LL2UTM_NAD83 myLL2UTM83 = new LEO_07LL2UTM_NAD83();

        myLL2UTM27.setZone(iZone27);
        myLL2UTM83.setZone(iZone83);

        //Corner = SE - Subdivide accordingly
        if (QCall.equals("SE")) {
            inSP.dQNAD27SE_Lat[inQ] = inSP.dQNAD27SE_Lat[inQ - 1];
            inSP.dQNAD27SE_Lon[inQ] = inSP.dQNAD27SE_Lon[inQ - 1];
            inSP.dQNAD27SW_Lat[inQ] = (inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lon[inQ] = (inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lat[inQ] = (inSP.dQNAD27NE_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lon[inQ] = (inSP.dQNAD27NE_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD27NW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 4;

            inSP.dQNAD83SE_Lat[inQ] = inSP.dQNAD83SE_Lat[inQ - 1];
            inSP.dQNAD83SE_Lon[inQ] = inSP.dQNAD83SE_Lon[inQ - 1];
            inSP.dQNAD83SW_Lat[inQ] = (inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lon[inQ] = (inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lat[inQ] = (inSP.dQNAD83NE_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lon[inQ] = (inSP.dQNAD83NE_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD83NW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 4;
        }

        //Corner = NE - Subdivide accordingly
        if (QCall.equals("NE")) {
            inSP.dQNAD27NE_Lat[inQ] = inSP.dQNAD27NE_Lat[inQ - 1];
            inSP.dQNAD27NE_Lon[inQ] = inSP.dQNAD27NE_Lon[inQ - 1];
            inSP.dQNAD27SE_Lat[inQ] = (inSP.dQNAD27NE_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lon[inQ] = (inSP.dQNAD27NE_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD27SW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 4;

            inSP.dQNAD83NE_Lat[inQ] = inSP.dQNAD83NE_Lat[inQ - 1];
            inSP.dQNAD83NE_Lon[inQ] = inSP.dQNAD83NE_Lon[inQ - 1];
            inSP.dQNAD83SE_Lat[inQ] = (inSP.dQNAD83NE_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lon[inQ] = (inSP.dQNAD83NE_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD83SW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 4;
        }

        //Corner = NW - Subdivide accordingly
        if (QCall.equals("NW")) {
            inSP.dQNAD27NW_Lat[inQ] = inSP.dQNAD27NW_Lat[inQ - 1];
            inSP.dQNAD27NW_Lon[inQ] = inSP.dQNAD27NW_Lon[inQ - 1];
            inSP.dQNAD27SW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD27SE_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 4;

            inSP.dQNAD83NW_Lat[inQ] = inSP.dQNAD83NW_Lat[inQ - 1];
            inSP.dQNAD83NW_Lon[inQ] = inSP.dQNAD83NW_Lon[inQ - 1];
            inSP.dQNAD83SW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD83SE_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 4;
        }

        //Corner = SW - Subdivide accordingly
        if (QCall.equals("SW")) {
            inSP.dQNAD27SW_Lat[inQ] = inSP.dQNAD27SW_Lat[inQ - 1];
            inSP.dQNAD27SW_Lon[inQ] = inSP.dQNAD27SW_Lon[inQ - 1];
            inSP.dQNAD27NW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lat[inQ] = (inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lon[inQ] = (inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD27NE_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 4;

            inSP.dQNAD83SW_Lat[inQ] = inSP.dQNAD83SW_Lat[inQ - 1];
            inSP.dQNAD83SW_Lon[inQ] = inSP.dQNAD83SW_Lon[inQ - 1];
            inSP.dQNAD83NW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lat[inQ] = (inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lon[inQ] = (inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 4;
            inSP.dQNAD83NE_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 4;
        }

        //N2 - Subdivide accordingly
        if (QCall.equals("N2")) {
            inSP.dQNAD27NW_Lat[inQ] = inSP.dQNAD27NW_Lat[inQ - 1];
            inSP.dQNAD27NW_Lon[inQ] = inSP.dQNAD27NW_Lon[inQ - 1];
            inSP.dQNAD27NE_Lat[inQ] = inSP.dQNAD27NE_Lat[inQ - 1];
            inSP.dQNAD27NE_Lon[inQ] = inSP.dQNAD27NE_Lon[inQ - 1];
            inSP.dQNAD27SW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lat[inQ] = (inSP.dQNAD27NE_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lon[inQ] = (inSP.dQNAD27NE_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;

            inSP.dQNAD83NW_Lat[inQ] = inSP.dQNAD83NW_Lat[inQ - 1];
            inSP.dQNAD83NW_Lon[inQ] = inSP.dQNAD83NW_Lon[inQ - 1];
            inSP.dQNAD83NE_Lat[inQ] = inSP.dQNAD83NE_Lat[inQ - 1];
            inSP.dQNAD83NE_Lon[inQ] = inSP.dQNAD83NE_Lon[inQ - 1];
            inSP.dQNAD83SW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lat[inQ] = (inSP.dQNAD83NE_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lon[inQ] = (inSP.dQNAD83NE_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
        }

        //S2 - Subdivide accordingly
        if (QCall.equals("S2")) {
            inSP.dQNAD27SW_Lat[inQ] = inSP.dQNAD27SW_Lat[inQ - 1];
            inSP.dQNAD27SW_Lon[inQ] = inSP.dQNAD27SW_Lon[inQ - 1];
            inSP.dQNAD27SE_Lat[inQ] = inSP.dQNAD27SE_Lat[inQ - 1];
            inSP.dQNAD27SE_Lon[inQ] = inSP.dQNAD27SE_Lon[inQ - 1];
            inSP.dQNAD27NW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lat[inQ] = (inSP.dQNAD27NE_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lon[inQ] = (inSP.dQNAD27NE_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;

            inSP.dQNAD83SW_Lat[inQ] = inSP.dQNAD83SW_Lat[inQ - 1];
            inSP.dQNAD83SW_Lon[inQ] = inSP.dQNAD83SW_Lon[inQ - 1];
            inSP.dQNAD83SE_Lat[inQ] = inSP.dQNAD83SE_Lat[inQ - 1];
            inSP.dQNAD83SE_Lon[inQ] = inSP.dQNAD83SE_Lon[inQ - 1];
            inSP.dQNAD83NW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83SW_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83SW_Lon[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lat[inQ] = (inSP.dQNAD83NE_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lon[inQ] = (inSP.dQNAD83NE_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
        }

        //E2 - Subdivide accordingly
        if (QCall.equals("E2")) {
            inSP.dQNAD27NE_Lat[inQ] = inSP.dQNAD27NE_Lat[inQ - 1];
            inSP.dQNAD27NE_Lon[inQ] = inSP.dQNAD27NE_Lon[inQ - 1];
            inSP.dQNAD27SE_Lat[inQ] = inSP.dQNAD27SE_Lat[inQ - 1];
            inSP.dQNAD27SE_Lon[inQ] = inSP.dQNAD27SE_Lon[inQ - 1];
            inSP.dQNAD27NW_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NW_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lat[inQ] = (inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SW_Lon[inQ] = (inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;

            inSP.dQNAD83NE_Lat[inQ] = inSP.dQNAD83NE_Lat[inQ - 1];
            inSP.dQNAD83NE_Lon[inQ] = inSP.dQNAD83NE_Lon[inQ - 1];
            inSP.dQNAD83SE_Lat[inQ] = inSP.dQNAD83SE_Lat[inQ - 1];
            inSP.dQNAD83SE_Lon[inQ] = inSP.dQNAD83SE_Lon[inQ - 1];
            inSP.dQNAD83NW_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NW_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lat[inQ] = (inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SW_Lon[inQ] = (inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
        }

        //W2 - Subdivide accordingly
        if (QCall.equals("W2")) {
            inSP.dQNAD27NW_Lat[inQ] = inSP.dQNAD27NW_Lat[inQ - 1];
            inSP.dQNAD27NW_Lon[inQ] = inSP.dQNAD27NW_Lon[inQ - 1];
            inSP.dQNAD27SW_Lat[inQ] = inSP.dQNAD27SW_Lat[inQ - 1];
            inSP.dQNAD27SW_Lon[inQ] = inSP.dQNAD27SW_Lon[inQ - 1];
            inSP.dQNAD27NE_Lat[inQ] = (inSP.dQNAD27NW_Lat[inQ - 1] + inSP.dQNAD27NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27NE_Lon[inQ] = (inSP.dQNAD27NW_Lon[inQ - 1] + inSP.dQNAD27NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lat[inQ] = (inSP.dQNAD27SW_Lat[inQ - 1] + inSP.dQNAD27SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD27SE_Lon[inQ] = (inSP.dQNAD27SW_Lon[inQ - 1] + inSP.dQNAD27SE_Lon[inQ - 1]) / 2;

            inSP.dQNAD83NW_Lat[inQ] = inSP.dQNAD83NW_Lat[inQ - 1];
            inSP.dQNAD83NW_Lon[inQ] = inSP.dQNAD83NW_Lon[inQ - 1];
            inSP.dQNAD83SW_Lat[inQ] = inSP.dQNAD83SW_Lat[inQ - 1];
            inSP.dQNAD83SW_Lon[inQ] = inSP.dQNAD83SW_Lon[inQ - 1];
            inSP.dQNAD83NE_Lat[inQ] = (inSP.dQNAD83NW_Lat[inQ - 1] + inSP.dQNAD83NE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83NE_Lon[inQ] = (inSP.dQNAD83NW_Lon[inQ - 1] + inSP.dQNAD83NE_Lon[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lat[inQ] = (inSP.dQNAD83SW_Lat[inQ - 1] + inSP.dQNAD83SE_Lat[inQ - 1]) / 2;
            inSP.dQNAD83SE_Lon[inQ] = (inSP.dQNAD83SW_Lon[inQ - 1] + inSP.dQNAD83SE_Lon[inQ - 1]) / 2;
        }

        //Convert subdivided corners to UTM coordinates
        //NAD27
        //NW Corner
        myLL2UTM27.calcUTM(inSP.dQNAD27NW_Lat[inQ], inSP.dQNAD27NW_Lon[inQ]);
        inSP.dQNAD27NW_Nort[inQ] = myLL2UTM27.getNort();
        inSP.dQNAD27NW_East[inQ] = myLL2UTM27.getEast();
        //NE Corner
        myLL2UTM27.calcUTM(inSP.dQNAD27NE_Lat[inQ], inSP.dQNAD27NE_Lon[inQ]);
        inSP.dQNAD27NE_Nort[inQ] = myLL2UTM27.getNort();
        inSP.dQNAD27NE_East[inQ] = myLL2UTM27.getEast();

        //SE Corner
        myLL2UTM27.calcUTM(inSP.dQNAD27SE_Lat[inQ], inSP.dQNAD27SE_Lon[inQ]);
        inSP.dQNAD27SE_Nort[inQ] = myLL2UTM27.getNort();
        inSP.dQNAD27SE_East[inQ] = myLL2UTM27.getEast();

        //SW Corner
        myLL2UTM27.calcUTM(inSP.dQNAD27SW_Lat[inQ], inSP.dQNAD27SW_Lon[inQ]);
        inSP.dQNAD27SW_Nort[inQ] = myLL2UTM27.getNort();
        inSP.dQNAD27SW_East[inQ] = myLL2UTM27.getEast();

        //NAD83
        //NW Corner
        myLL2UTM83.calcUTM(inSP.dQNAD83NW_Lat[inQ], inSP.dQNAD83NW_Lon[inQ]);
        inSP.dQNAD83NW_Nort[inQ] = myLL2UTM83.getNort();
        inSP.dQNAD83NW_East[inQ] = myLL2UTM83.getEast();
        //NE Corner
        myLL2UTM83.calcUTM(inSP.dQNAD83NE_Lat[inQ], inSP.dQNAD83NE_Lon[inQ]);
        inSP.dQNAD83NE_Nort[inQ] = myLL2UTM83.getNort();
        inSP.dQNAD83NE_East[inQ] = myLL2UTM83.getEast();

        //SE Corner
        myLL2UTM83.calcUTM(inSP.dQNAD83SE_Lat[inQ], inSP.dQNAD83SE_Lon[inQ]);
        inSP.dQNAD83SE_Nort[inQ] = myLL2UTM83.getNort();
        inSP.dQNAD83SE_East[inQ] = myLL2UTM83.getEast();

        //SW Corner
        myLL2UTM83.calcUTM(inSP.dQNAD83SW_Lat[inQ], inSP.dQNAD83SW_Lon[inQ]);
        inSP.dQNAD83SW_Nort[inQ] = myLL2UTM83.getNort();
        inSP.dQNAD83SW_East[inQ] = myLL2UTM83.getEast();

        // The argument object itself is returned, with level inQ filled in for both datums.
        return inSP;
    }


    /**
     * Sets the spot's latitude/longitude for both datums from level inQ, using C for the centre,
     * N/S/E/W for edge midpoints, or a corner code. It then converts the spot to UTM. An unmatched
     * code leaves the spot latitude/longitude as they were, and the UTM conversion still runs on
     * those values. At most one branch matches, since each compares against a distinct literal.
     */
    protected LEO_SubPoints getSpotLocation(String sSpotX, LEO_SubPoints inSP, int inQ, int iZone27, int iZone83) {
        LEO_07LL2UTM_NAD27 myLL2UTM27 = new LEO_07LL2UTM_NAD27();
        LEO_07LL2UTM_NAD83 myLL2UTM83 = new LEO_07LL2UTM_NAD83();

        myLL2UTM27.setZone(iZone27);
        myLL2UTM83.setZone(iZone83);

        //Spot at center
        if (sSpotX.equals("C")) {
            // The centre is the plain average of the four corners. For the example square,
            // (36.0+36.1+36.1+36.0)/4 gives 36.05 and the longitudes average to -98.05.
            inSP.dNAD27Spot_Lat = (inSP.dQNAD27NW_Lat[inQ] + inSP.dQNAD27SW_Lat[inQ] + inSP.dQNAD27SE_Lat[inQ] + inSP.dQNAD27NE_Lat[inQ]) / 4;
            inSP.dNAD27Spot_Lon = (inSP.dQNAD27NW_Lon[inQ] + inSP.dQNAD27SW_Lon[inQ] + inSP.dQNAD27SE_Lon[inQ] + inSP.dQNAD27NE_Lon[inQ]) / 4;
            inSP.dNAD83Spot_Lat = (inSP.dQNAD83NW_Lat[inQ] + inSP.dQNAD83SW_Lat[inQ] + inSP.dQNAD83SE_Lat[inQ] + inSP.dQNAD83NE_Lat[inQ]) / 4;
            inSP.dNAD83Spot_Lon = (inSP.dQNAD83NW_Lon[inQ] + inSP.dQNAD83SW_Lon[inQ] + inSP.dQNAD83SE_Lon[inQ] + inSP.dQNAD83NE_Lon[inQ]) / 4;
        }
     //Spot at middle of north edge
        if(sSpotX.equals("N")) {
            // The midpoint of the north edge: with NW (36.1,-98.1) and NE (36.1,-98.0), the spot
            // is (36.1,-98.05).
            inSP.dNAD27Spot_Lat = (inSP.dQNAD27NW_Lat[inQ] + inSP.dQNAD27NE_Lat[inQ]) / 2;
            inSP.dNAD27Spot_Lon = (inSP.dQNAD27NW_Lon[inQ] + inSP.dQNAD27NE_Lon[inQ]) / 2;
            inSP.dNAD83Spot_Lat = (inSP.dQNAD83NW_Lat[inQ] + inSP.dQNAD83NE_Lat[inQ]) / 2;
            inSP.dNAD83Spot_Lon = (inSP.dQNAD83NW_Lon[inQ] + inSP.dQNAD83NE_Lon[inQ]) / 2;
        }
    //Spot at middle of south edge
        if(sSpotX.equals("S")) {
            // The midpoint of the south edge, averaging the SW and SE corners of level inQ in each
            // datum separately.
            inSP.dNAD27Spot_Lat = (inSP.dQNAD27SW_Lat[inQ] + inSP.dQNAD27SE_Lat[inQ]) / 2;
            inSP.dNAD27Spot_Lon = (inSP.dQNAD27SW_Lon[inQ] + inSP.dQNAD27SE_Lon[inQ]) / 2;
            inSP.dNAD83Spot_Lat = (inSP.dQNAD83SW_Lat[inQ] + inSP.dQNAD83SE_Lat[inQ]) / 2;
            inSP.dNAD83Spot_Lon = (inSP.dQNAD83SW_Lon[inQ] + inSP.dQNAD83SE_Lon[inQ]) / 2;
        }
    //Spot at middle of east edge
        if(sSpotX.equals("E")) {
            // The midpoint of the east edge: with SE (36.0,-98.0) and NE (36.1,-98.0), the spot is
            // (36.05,-98.0).
            inSP.dNAD27Spot_Lat = (inSP.dQNAD27SE_Lat[inQ] + inSP.dQNAD27NE_Lat[inQ]) / 2;
            inSP.dNAD27Spot_Lon = (inSP.dQNAD27SE_Lon[inQ] + inSP.dQNAD27NE_Lon[inQ]) / 2;
            inSP.dNAD83Spot_Lat = (inSP.dQNAD83SE_Lat[inQ] + inSP.dQNAD83NE_Lat[inQ]) / 2;
            inSP.dNAD83Spot_Lon = (inSP.dQNAD83SE_Lon[inQ] + inSP.dQNAD83NE_Lon[inQ]) / 2;
        }
    //Spot at middle of west edge
        if(sSpotX.equals("W")) {
            // The midpoint of the west edge, averaging the NW and SW corners of level inQ for each
            // datum.
            inSP.dNAD27Spot_Lat = (inSP.dQNAD27NW_Lat[inQ] + inSP.dQNAD27SW_Lat[inQ]) / 2;
            inSP.dNAD27Spot_Lon = (inSP.dQNAD27NW_Lon[inQ] + inSP.dQNAD27SW_Lon[inQ]) / 2;
            inSP.dNAD83Spot_Lat = (inSP.dQNAD83NW_Lat[inQ] + inSP.dQNAD83SW_Lat[inQ]) / 2;
            inSP.dNAD83Spot_Lon = (inSP.dQNAD83NW_Lon[inQ] + inSP.dQNAD83SW_Lon[inQ]) / 2;
        }

    //Spot at NE corner
        if(sSpotX.equals("NE")) {
            // Corner codes copy the level inQ corner exactly, so the spot's latitude/longitude
            // match that corner's stored values.
            inSP.dNAD27Spot_Lat = inSP.dQNAD27NE_Lat[inQ];
            inSP.dNAD27Spot_Lon = inSP.dQNAD27NE_Lon[inQ];
            inSP.dNAD83Spot_Lat = inSP.dQNAD83NE_Lat[inQ];
            inSP.dNAD83Spot_Lon = inSP.dQNAD83NE_Lon[inQ];
        }

    //Spot at NW corner
        if(sSpotX.equals("NW")) {
            inSP.dNAD27Spot_Lat = inSP.dQNAD27NW_Lat[inQ];
            inSP.dNAD27Spot_Lon = inSP.dQNAD27NW_Lon[inQ];
            inSP.dNAD83Spot_Lat = inSP.dQNAD83NW_Lat[inQ];
            inSP.dNAD83Spot_Lon = inSP.dQNAD83NW_Lon[inQ];
        }

    //Spot at SE corner
        if(sSpotX.equals("SE")) {
            inSP.dNAD27Spot_Lat = inSP.dQNAD27SE_Lat[inQ];
            inSP.dNAD27Spot_Lon = inSP.dQNAD27SE_Lon[inQ];
            inSP.dNAD83Spot_Lat = inSP.dQNAD83SE_Lat[inQ];
            inSP.dNAD83Spot_Lon = inSP.dQNAD83SE_Lon[inQ];
        }

    //Spot at SW corner
        if(sSpotX.equals("SW")) {
            inSP.dNAD27Spot_Lat = inSP.dQNAD27SW_Lat[inQ];
            inSP.dNAD27Spot_Lon = inSP.dQNAD27SW_Lon[inQ];
            inSP.dNAD83Spot_Lat = inSP.dQNAD83SW_Lat[inQ];
            inSP.dNAD83Spot_Lon = inSP.dQNAD83SW_Lon[inQ];
        }

        //Convert Spot Lats/Lons to UTMs
        //NAD27
        myLL2UTM27.calcUTM(inSP.dNAD27Spot_Lat, inSP.dNAD27Spot_Lon);
        inSP.dNAD27Spot_Nort = myLL2UTM27.getNort();
        inSP.dNAD27Spot_East = myLL2UTM27.getEast();

        //NAD83
        myLL2UTM83.calcUTM(inSP.dNAD83Spot_Lat, inSP.dNAD83Spot_Lon);
        inSP.dNAD83Spot_Nort = myLL2UTM83.getNort();
        inSP.dNAD83Spot_East = myLL2UTM83.getEast();

        // The same object is returned, with the spot fields for both datums now set.
        return inSP;
    }


    /**
     * Returns the live working object rather than a copy, so its contents are replaced by the next
     * calcLLSpot call on this instance.
     */
    public LEO_SubPoints getSubPoints() {
        return mySP;
    }
}
