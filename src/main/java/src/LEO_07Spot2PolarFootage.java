/*
 * Converts a spot location into distances in feet from one chosen corner of a section, written
 * back into the given LEO_Struct as east-west and north-south footage. The constructor does all
 * the work: sFootageCorner picks the corner, the two section lines running from it and the footage
 * directions, and sUserDatum picks the NAD27 or NAD83 corner and spot fields. It then projects the
 * spot onto each line along a constant longitude or latitude and measures both gaps in UTM meters.
 * If sFootageCorner matches none of the four corners, every corner stays 0.0 and no direction is
 * set.
 */
package src;

public class LEO_07Spot2PolarFootage {
    /**
     * Holds the same struct that was passed in, after the footage and direction fields have been
     * written into it.
     */
    LEO_Struct myLS;

    public LEO_07Spot2PolarFootage(LEO_Struct inStruct) {

        double Mns = 0.0;
        double Mew = 0.0;
        double Xcorner = 0.0;
        double Ycorner = 0.0;
        double Xns2 = 0.0;
        double Yns2 = 0.0;
        double Xew2 = 0.0;
        double Yew2 = 0.0;
        double Xnsi = 0.0;
        double Ynsi = 0.0;
        double Xewi = 0.0;
        double Yewi = 0.0;
        double EWOffset = 0.0;
        double NSOffset = 0.0;
        double tmpNort1 = 0.0;
        double tmpEast1 = 0.0;
        double tmpNort2 = 0.0;
        double tmpEast2 = 0.0;

        // Only the converter for the user's datum is used; the other one is created but left idle.
        LEO_07LL2UTM_NAD27 thisLL2UTM27 = new LEO_07LL2UTM_NAD27();
        LEO_07LL2UTM_NAD83 thisLL2UTM83 = new LEO_07LL2UTM_NAD83();
        int iWorkZone = 0;

        // Feet per meter, applied to the UTM distances, which are in meters.
        double mtr2feet = 3.2808399;

        // Xns2/Yns2 is the corner sharing this corner's north or south side, and Xew2/Yew2 is the
        // corner sharing its east or west side, so each pair with the footage corner defines one
        // section line.
        if (inStruct.sFootageCorner.equals("SW")) {
            inStruct.sEWFootageDir = "E";
            inStruct.sNSFootageDir = "N";
            if (inStruct.sUserDatum.equals("NAD27")) {
                Xcorner = inStruct.dSW_CORNER_LON_NAD27;
                Ycorner = inStruct.dSW_CORNER_LAT_NAD27;
                Xns2 = inStruct.dSE_CORNER_LON_NAD27;
                Yns2 = inStruct.dSE_CORNER_LAT_NAD27;
                Xew2 = inStruct.dNW_CORNER_LON_NAD27;
                Yew2 = inStruct.dNW_CORNER_LAT_NAD27;
            } else {
                Xcorner = inStruct.dSW_CORNER_LON_NAD83;
                Ycorner = inStruct.dSW_CORNER_LAT_NAD83;
                Xns2 = inStruct.dSE_CORNER_LON_NAD83;
                Yns2 = inStruct.dSE_CORNER_LAT_NAD83;
                Xew2 = inStruct.dNW_CORNER_LON_NAD83;
                Yew2 = inStruct.dNW_CORNER_LAT_NAD83;
            }
        }
        if (inStruct.sFootageCorner.equals("NW")) {
            inStruct.sEWFootageDir = "E";
            inStruct.sNSFootageDir = "S";
            if (inStruct.sUserDatum.equals("NAD27")) {
                Xcorner = inStruct.dNW_CORNER_LON_NAD27;
                Ycorner = inStruct.dNW_CORNER_LAT_NAD27;
                Xns2 = inStruct.dNE_CORNER_LON_NAD27;
                Yns2 = inStruct.dNE_CORNER_LAT_NAD27;
                Xew2 = inStruct.dSW_CORNER_LON_NAD27;
                Yew2 = inStruct.dSW_CORNER_LAT_NAD27;
            } else {
                Xcorner = inStruct.dNW_CORNER_LON_NAD83;
                Ycorner = inStruct.dNW_CORNER_LAT_NAD83;
                Xns2 = inStruct.dNE_CORNER_LON_NAD83;
                Yns2 = inStruct.dNE_CORNER_LAT_NAD83;
                Xew2 = inStruct.dSW_CORNER_LON_NAD83;
                Yew2 = inStruct.dSW_CORNER_LAT_NAD83;
            }
        }


        if (inStruct.sFootageCorner.equals("NE")) {
            inStruct.sEWFootageDir = "W";
            inStruct.sNSFootageDir = "S";
            if (inStruct.sUserDatum.equals("NAD27")) {
                Xcorner = inStruct.dNE_CORNER_LON_NAD27;
                Ycorner = inStruct.dNE_CORNER_LAT_NAD27;
                Xns2 = inStruct.dNW_CORNER_LON_NAD27;
                Yns2 = inStruct.dNW_CORNER_LAT_NAD27;
                Xew2 = inStruct.dSE_CORNER_LON_NAD27;
                Yew2 = inStruct.dSE_CORNER_LAT_NAD27;
            } else {
                Xcorner = inStruct.dNE_CORNER_LON_NAD83;
                Ycorner = inStruct.dNE_CORNER_LAT_NAD83;
                Xns2 = inStruct.dNW_CORNER_LON_NAD83;
                Yns2 = inStruct.dNW_CORNER_LAT_NAD83;
                Xew2 = inStruct.dSE_CORNER_LON_NAD83;
                Yew2 = inStruct.dSE_CORNER_LAT_NAD83;
            }
        }

        if (inStruct.sFootageCorner.equals("SE")) {
            inStruct.sEWFootageDir = "W";
            inStruct.sNSFootageDir = "N";
            if (inStruct.sUserDatum.equals("NAD27")) {
                Xcorner = inStruct.dSE_CORNER_LON_NAD27;
                Ycorner = inStruct.dSE_CORNER_LAT_NAD27;
                Xns2 = inStruct.dSW_CORNER_LON_NAD27;
                Yns2 = inStruct.dSW_CORNER_LAT_NAD27;
                Xew2 = inStruct.dNE_CORNER_LON_NAD27;
                Yew2 = inStruct.dNE_CORNER_LAT_NAD27;
            } else {
                Xcorner = inStruct.dSE_CORNER_LON_NAD83;
                Ycorner = inStruct.dSE_CORNER_LAT_NAD83;
                Xns2 = inStruct.dSW_CORNER_LON_NAD83;
                Yns2 = inStruct.dSW_CORNER_LAT_NAD83;
                Xew2 = inStruct.dNE_CORNER_LON_NAD83;
                Yew2 = inStruct.dNE_CORNER_LAT_NAD83;
            }
        }

        // The spot's longitude is used on the north-south measure and its latitude on the
        // east-west measure.
        if (inStruct.sUserDatum.equals("NAD27")) {
            Xnsi = inStruct.dSPOT_DDLON_NAD27;
            Yewi = inStruct.dSPOT_DDLAT_NAD27;
        }
            else {
                Xnsi = inStruct.dSPOT_DDLON_NAD83;
                Yewi = inStruct.dSPOT_DDLAT_NAD83;
            }


    // Get the slopes of the two section lines through the footage corner,
    // then the point on the N-S reference line at the spot's lon and
    // the point on the E-W reference line at the spot's lat.


        if (Xcorner == Xns2) Mns = 0.0;
            else Mns = (Ycorner - Yns2) / (Xcorner - Xns2);

        // Line through the corner with slope Mns, solved for latitude at the spot's longitude,
        // e.g. SW (38.0, -98.0), SE (38.002, -97.98): Mns = 0.1, and spot lon -97.99 gives Ynsi =
        // 38.001.
        if (Mns == 0.0) Ynsi = Ycorner;
            else Ynsi = -1 * (Mns * (Xcorner - Xnsi) - Ycorner);

        // A vertical side would divide by zero in the slope, so its crossing longitude is the
        // corner's own longitude.
        if (Xcorner == Xew2){
            Mew = 999999.0;
            Xewi = Xcorner;
        }
        else {
            Mew = (Ycorner - Yew2) / (Xcorner - Xew2);
            // Solves the side line for longitude at the spot's latitude.
            Xewi = -1 * (((Ycorner - Yewi) / Mew - Xcorner));
        }

        if (inStruct.sUserDatum.equals("NAD27")) {
            thisLL2UTM27.calcUTM(Yewi,Xnsi);
            tmpEast1 = thisLL2UTM27.getEast();
            tmpNort1 = thisLL2UTM27.getNort();

            // Pinning the zone found for the spot makes both later conversions use the same grid,
            // so the differences between eastings and northings stay meaningful near a zone edge.
            iWorkZone = thisLL2UTM27.zoneUsed();
            thisLL2UTM27.setZone(iWorkZone);

            thisLL2UTM27.calcUTM(Ynsi,Xnsi);
            tmpEast2 = thisLL2UTM27.getEast();
            tmpNort2 = thisLL2UTM27.getNort();
            // Straight-line UTM distance from the spot to its crossing on the corner's north or
            // south side, converted to feet.
            NSOffset = mtr2feet * Math.sqrt((Math.pow(tmpNort2 - tmpNort1,2.0) + Math.pow(tmpEast2 - tmpEast1,2.0)));


            thisLL2UTM27.calcUTM(Yewi,Xewi);
            tmpEast2 = thisLL2UTM27.getEast();
            tmpNort2 = thisLL2UTM27.getNort();
            // Distance from the spot to its crossing on the corner's east or west side, still
            // measured from the spot's first conversion in tmpEast1/tmpNort1.
            EWOffset = mtr2feet * Math.sqrt((Math.pow(tmpNort2 - tmpNort1,2.0) + Math.pow(tmpEast2 - tmpEast1,2.0)));

        }
        else {
            thisLL2UTM83.calcUTM(Yewi,Xnsi);
            tmpEast1 = thisLL2UTM83.getEast();
            tmpNort1 = thisLL2UTM83.getNort();

            iWorkZone = thisLL2UTM83.zoneUsed();
            thisLL2UTM83.setZone(iWorkZone);

            thisLL2UTM83.calcUTM(Ynsi,Xnsi);
            tmpEast2 = thisLL2UTM83.getEast();
            tmpNort2 = thisLL2UTM83.getNort();
            NSOffset = mtr2feet * Math.sqrt((Math.pow(tmpNort2 - tmpNort1,2.0) + Math.pow(tmpEast2 - tmpEast1,2.0)));

            thisLL2UTM83.calcUTM(Yewi,Xewi);
            tmpEast2 = thisLL2UTM83.getEast();
            tmpNort2 = thisLL2UTM83.getNort();
            EWOffset = mtr2feet * Math.sqrt((Math.pow(tmpNort2 - tmpNort1,2.0) + Math.pow(tmpEast2 - tmpEast1,2.0)));
        }

        // The cast truncates toward zero, so 1320.9 feet is stored as 1320.
        inStruct.iEWFootage = (int)EWOffset;
        inStruct.iNSFootage = (int)NSOffset;

        myLS = inStruct;

    }
}
