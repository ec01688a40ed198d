/*
 * Finds the public land survey section containing a spot and fills the caller's structure with
 * that section's corners and their UTM coordinates. The constructor picks the spot's latitude and
 * longitude for the user's datum, asks the township and range indexes for candidate numbers, and
 * searches each township–range pair for a section. updateStructure must be called afterwards: it
 * copies the found record into the given structure and converts each corner in both NAD27 and
 * NAD83, keeping all corners of one datum in a single zone.
 */
package src;

public class LEO_07LatLon2TRS
{

LEO_Struct TRSRec = new LEO_Struct();

  public LEO_07LatLon2TRS(LEO_Struct inStruct)
  {
  LEO_07SearchBinFile SearchBF = new LEO_07SearchBinFile();

    // NAD27 coordinates are the default; any datum value other than exactly "NAD83" searches with
    // the NAD27 spot.
    double dFindLat = inStruct.dSPOT_DDLAT_NAD27;
    double dFindLon = inStruct.dSPOT_DDLON_NAD27;
    if(inStruct.sUserDatum.equals("NAD83"))
    {
    dFindLat = inStruct.dSPOT_DDLAT_NAD83;
    dFindLon = inStruct.dSPOT_DDLON_NAD83;
    }
    // Get Township array or arrays and then range array or arrays and loop through all combinations
    LEO_07TownshipIDX myTIDX = new LEO_07TownshipIDX();
    int[] aTIDX = myTIDX.getTownship(dFindLat,inStruct.sUserDatum);
    // Element 0 of each index array holds the count of candidates, which sit in elements 1 to
    // count, so both loops start at 1.
    int iTIDXSize = aTIDX[0];
    LEO_07RangeIDX myRIDX = new LEO_07RangeIDX();
    int[] aRIDX = myRIDX.getRange(dFindLon,inStruct.sUserDatum);
    int iRIDXSize = aRIDX[0];
    this.TRSRec.resetVals();
    for (int t=1;t<=iTIDXSize ;t++ )
       {
       // Once getSection returns a record with a nonzero section number, the remaining pairs are
       // skipped, so the first matching pair wins.
       for (int r=1;r<=iRIDXSize;r++ )
       {
         // only search while no section has been found yet
         if(this.TRSRec.iSECTION_NUM == 0)
         this.TRSRec = SearchBF.getSection(dFindLat,dFindLon,inStruct.sUserDatum,aTIDX[t],aRIDX[r]);
       }
       }
  } // constructor

  public LEO_Struct updateStructure(LEO_Struct inStruct)
  {
    LEO_07LL2UTM_NAD27 myLL2UTM27 = new LEO_07LL2UTM_NAD27();
    LEO_07LL2UTM_NAD83 myLL2UTM83 = new LEO_07LL2UTM_NAD83();
    int iWorkZone=0;
    // The found flag is copied even on failure, so the caller can test it on the returned
    // structure.
    inStruct.sGoodRec = TRSRec.sGoodRec ;

    if (this.TRSRec.sGoodRec.equals("T"))
    {
    // copy the found section record into the input structure
     inStruct.sTRS = this.TRSRec.sTRS;
     inStruct.sSTR = this.TRSRec.sSTR;
     inStruct.iTOWNSHIP = this.TRSRec.iTOWNSHIP     ;
     inStruct.iRANGE_NUM = this.TRSRec.iRANGE_NUM  ;
     inStruct.sRANGE_DIR = this.TRSRec.sRANGE_DIR     ;
     inStruct.iSECTION_NUM = this.TRSRec.iSECTION_NUM;
     inStruct.dSW_CORNER_LAT_NAD27 = this.TRSRec.dSW_CORNER_LAT_NAD27;
     inStruct.dSW_CORNER_LON_NAD27 = this.TRSRec.dSW_CORNER_LON_NAD27;
     inStruct.dNW_CORNER_LAT_NAD27 = this.TRSRec.dNW_CORNER_LAT_NAD27;
     inStruct.dNW_CORNER_LON_NAD27 = this.TRSRec.dNW_CORNER_LON_NAD27;
     inStruct.dNE_CORNER_LAT_NAD27 = this.TRSRec.dNE_CORNER_LAT_NAD27;
     inStruct.dNE_CORNER_LON_NAD27 = this.TRSRec.dNE_CORNER_LON_NAD27;
     inStruct.dSE_CORNER_LAT_NAD27 = this.TRSRec.dSE_CORNER_LAT_NAD27;
     inStruct.dSE_CORNER_LON_NAD27 = this.TRSRec.dSE_CORNER_LON_NAD27;
     inStruct.dSW_CORNER_LAT_NAD83 = this.TRSRec.dSW_CORNER_LAT_NAD83;
     inStruct.dSW_CORNER_LON_NAD83 = this.TRSRec.dSW_CORNER_LON_NAD83;
     inStruct.dNW_CORNER_LAT_NAD83 = this.TRSRec.dNW_CORNER_LAT_NAD83;
     inStruct.dNW_CORNER_LON_NAD83 = this.TRSRec.dNW_CORNER_LON_NAD83;
     inStruct.dNE_CORNER_LAT_NAD83 = this.TRSRec.dNE_CORNER_LAT_NAD83;
     inStruct.dNE_CORNER_LON_NAD83 = this.TRSRec.dNE_CORNER_LON_NAD83;
     inStruct.dSE_CORNER_LAT_NAD83 = this.TRSRec.dSE_CORNER_LAT_NAD83;
     inStruct.dSE_CORNER_LON_NAD83 = this.TRSRec.dSE_CORNER_LON_NAD83;

  myLL2UTM27.calcUTM(inStruct.dSW_CORNER_LAT_NAD27, inStruct.dSW_CORNER_LON_NAD27);
  iWorkZone = myLL2UTM27.zoneUsed()    ;
  inStruct.dSW_CORNER_UTMN_NAD27 = myLL2UTM27.getNort();
  inStruct.dSW_CORNER_UTME_NAD27 = myLL2UTM27.getEast();
  // Forcing the SW corner's zone keeps all four corners in one zone even when the section
  // straddles a boundary: SW longitude -102.01 gives 1 + (int)(77.99 / 6) = 13, while NE longitude
  // -101.99 alone would give 14.
  myLL2UTM27.setZone(iWorkZone);
  inStruct.iUTMZone_NAD27 = iWorkZone;
  myLL2UTM27.calcUTM(inStruct.dNW_CORNER_LAT_NAD27, inStruct.dNW_CORNER_LON_NAD27);
  inStruct.dNW_CORNER_UTMN_NAD27 = myLL2UTM27.getNort();
  inStruct.dNW_CORNER_UTME_NAD27 = myLL2UTM27.getEast();
  myLL2UTM27.calcUTM(inStruct.dNE_CORNER_LAT_NAD27, inStruct.dNE_CORNER_LON_NAD27);
  inStruct.dNE_CORNER_UTMN_NAD27 = myLL2UTM27.getNort();
  inStruct.dNE_CORNER_UTME_NAD27 = myLL2UTM27.getEast();
  myLL2UTM27.calcUTM(inStruct.dSE_CORNER_LAT_NAD27, inStruct.dSE_CORNER_LON_NAD27);
  inStruct.dSE_CORNER_UTMN_NAD27 = myLL2UTM27.getNort();
  inStruct.dSE_CORNER_UTME_NAD27 = myLL2UTM27.getEast();
  // Only the spot in the user's datum gets UTM values; the other datum's spot fields are left as
  // they were.
  if (inStruct.sUserDatum.equals("NAD27"))
  {
  myLL2UTM27.calcUTM(inStruct.dSPOT_DDLAT_NAD27, inStruct.dSPOT_DDLON_NAD27);
  inStruct.dSPOT_UTMN_NAD27 = myLL2UTM27.getNort();
  inStruct.dSPOT_UTME_NAD27 = myLL2UTM27.getEast();
  }
  // now NAD83 coordinates
  myLL2UTM83.calcUTM(inStruct.dSW_CORNER_LAT_NAD83, inStruct.dSW_CORNER_LON_NAD83);
  // The NAD83 converter is a separate instance, so its zone comes from its own SW corner rather
  // than the zone forced on the NAD27 converter.
  iWorkZone = myLL2UTM83.zoneUsed()    ;
  inStruct.dSW_CORNER_UTMN_NAD83 = myLL2UTM83.getNort();
  inStruct.dSW_CORNER_UTME_NAD83 = myLL2UTM83.getEast();
  myLL2UTM83.setZone(iWorkZone);
  inStruct.iUTMZone_NAD83 = iWorkZone;
  myLL2UTM83.calcUTM(inStruct.dNW_CORNER_LAT_NAD83, inStruct.dNW_CORNER_LON_NAD83);
  inStruct.dNW_CORNER_UTMN_NAD83 = myLL2UTM83.getNort();
  inStruct.dNW_CORNER_UTME_NAD83 = myLL2UTM83.getEast();
  myLL2UTM83.calcUTM(inStruct.dNE_CORNER_LAT_NAD83, inStruct.dNE_CORNER_LON_NAD83);
  inStruct.dNE_CORNER_UTMN_NAD83 = myLL2UTM83.getNort();
  inStruct.dNE_CORNER_UTME_NAD83 = myLL2UTM83.getEast();
  myLL2UTM83.calcUTM(inStruct.dSE_CORNER_LAT_NAD83, inStruct.dSE_CORNER_LON_NAD83);
  inStruct.dSE_CORNER_UTMN_NAD83 = myLL2UTM83.getNort();
  inStruct.dSE_CORNER_UTME_NAD83 = myLL2UTM83.getEast();
  if (inStruct.sUserDatum.equals("NAD83"))
  {
  myLL2UTM83.calcUTM(inStruct.dSPOT_DDLAT_NAD83, inStruct.dSPOT_DDLON_NAD83);
  inStruct.dSPOT_UTMN_NAD83 = myLL2UTM83.getNort();
  inStruct.dSPOT_UTME_NAD83 = myLL2UTM83.getEast();
  }
    }
    else
    {
    // On failure the structure is returned with only its found flag changed.
    System.out.println("Sorry could not locate section") ;
    }
    return inStruct;
  } // update Structure

} // Class
