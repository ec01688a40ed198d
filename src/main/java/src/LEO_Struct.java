/*
 * Holds one land-section record as a flat set of package-visible fields: ints prefixed i, doubles
 * prefixed d and Strings prefixed s, with no accessors, so other classes in the package read and
 * write them directly. The fields cover township, range and section, the four corners and a spot
 * point in both NAD27 and NAD83 (as longitude/latitude, degree-minute-second parts and UTM
 * easting/northing), plus footage, side lengths and status text. resetVals puts every field back
 * to a fixed default, so one instance can be reused from record to record.
 */
package src;

public class LEO_Struct
{
	protected int iOBJECTID;
	protected int iLEO_COV_ID;
	protected String sTRS;
	protected String sSTR;
	protected String sGoodRec;
	protected int iTOWNSHIP;
	protected int iRANGE_NUM;
	protected String sRANGE_DIR;
	protected int iSECTION_NUM;
	/**
	 * Each corner takes a longitude and latitude pair, once per datum; the NAD83 block below
	 * follows the same SW, NW, NE, SE order.
	 */
	protected double dSW_CORNER_LON_NAD27;
	protected double dSW_CORNER_LAT_NAD27;
	protected double dNW_CORNER_LON_NAD27;
	protected double dNW_CORNER_LAT_NAD27;
	protected double dNE_CORNER_LON_NAD27;
	protected double dNE_CORNER_LAT_NAD27;
	protected double dSE_CORNER_LON_NAD27;
	protected double dSE_CORNER_LAT_NAD27;
	protected int iSECTION_FLAG;
	protected double dSW_CORNER_LON_NAD83;
	protected double dSW_CORNER_LAT_NAD83;
	protected double dNW_CORNER_LON_NAD83;
	protected double dNW_CORNER_LAT_NAD83;
	protected double dNE_CORNER_LON_NAD83;
	protected double dNE_CORNER_LAT_NAD83;
	protected double dSE_CORNER_LON_NAD83;
	protected double dSE_CORNER_LAT_NAD83;
	protected double dSPOT_DDLON_NAD27;
	protected double dSPOT_DDLAT_NAD27;
	protected double dSPOT_DDLON_NAD83;
	protected double dSPOT_DDLAT_NAD83;
	/**
	 * The spot point split into parts: degrees and minutes are ints and seconds is a double, kept
	 * apart from the decimal-degree spot fields above.
	 */
	protected int iSPOT_DegLON_NAD27;
	protected int iSPOT_DegLAT_NAD27;
	protected int iSPOT_MinLON_NAD27;
	protected int iSPOT_MinLAT_NAD27;
	protected double dSPOT_SecLON_NAD27;
	protected double dSPOT_SecLAT_NAD27;
	protected double dSPOT_MMmmLAT_NAD27;
	protected double dSPOT_MMmmLON_NAD27;
	protected int iSPOT_DegLON_NAD83;
	protected int iSPOT_DegLAT_NAD83;
	protected int iSPOT_MinLON_NAD83;
	protected int iSPOT_MinLAT_NAD83;
	protected double dSPOT_SecLON_NAD83;
	protected double dSPOT_SecLAT_NAD83;
	protected double dSPOT_MMmmLAT_NAD83;
	protected double dSPOT_MMmmLON_NAD83;
	protected int iACRES;
	protected int iSHAPE;
	protected int iNSFootage;
	protected int iEWFootage;
	protected String sFootageCorner;
	protected String sNSFootageDir;
	protected String sEWFootageDir;
	protected String sUserDatum;
	/**
	 * Northing and easting are ints here, while the corner and spot UTM fields further down are
	 * doubles.
	 */
	protected int iUTMNorthing;
	protected int iUTMEasting;
	protected int iUTMZone_NAD27;
	protected int iUTMZone_NAD83;
	protected String sUTM_UM;
	protected int iLenN_Side_Ft;
	protected int iLenS_Side_Ft;
	protected int iLenE_Side_Ft;
	protected int iLenW_Side_Ft;
	/**
	 * UTM easting and northing for each corner, in the same corner order and datum split as the
	 * longitude/latitude fields.
	 */
	protected double dSW_CORNER_UTME_NAD27;
	protected double dSW_CORNER_UTMN_NAD27;
	protected double dNW_CORNER_UTME_NAD27;
	protected double dNW_CORNER_UTMN_NAD27;
	protected double dNE_CORNER_UTME_NAD27;
	protected double dNE_CORNER_UTMN_NAD27;
	protected double dSE_CORNER_UTME_NAD27;
	protected double dSE_CORNER_UTMN_NAD27;
	protected double dSW_CORNER_UTME_NAD83;
	protected double dSW_CORNER_UTMN_NAD83;
	protected double dNW_CORNER_UTME_NAD83;
	protected double dNW_CORNER_UTMN_NAD83;
	protected double dNE_CORNER_UTME_NAD83;
	protected double dNE_CORNER_UTMN_NAD83;
	protected double dSE_CORNER_UTME_NAD83;
	protected double dSE_CORNER_UTMN_NAD83;
	protected double dSPOT_UTME_NAD27;
	protected double dSPOT_UTMN_NAD27;
	protected double dSPOT_UTME_NAD83;
	protected double dSPOT_UTMN_NAD83;
	protected int iSubdLevel;
	protected double dClosest9PtLat;
	protected double dClosest9PtLon;
	protected String sSpotX;
	protected String sQ1_Largest;
	protected String sQ2;
	protected String sQ3;
	protected String sQ4;
	protected String sStatus;
	protected String sIndex;
	
	/**
	 * Before the first call, Java's defaults leave every String field null and every number zero;
	 * after it, no String field is null. Most numbers return to zero, but some fields get non-zero
	 * defaults, so tests for "unset" must allow for those values.
	 */
	protected void resetVals()
	{
		iOBJECTID = 0;
		iLEO_COV_ID = 0;
		sTRS = "";
		sSTR = "";
		// Starts as "F" rather than an empty string.
		sGoodRec = "F";
		iTOWNSHIP=0;
		iRANGE_NUM =0;
		sRANGE_DIR = "";
		iSECTION_NUM = 0;
		dSW_CORNER_LON_NAD27 = 0.0;
		dSW_CORNER_LAT_NAD27 = 0.0;
		dNW_CORNER_LON_NAD27 = 0.0;
		dNW_CORNER_LAT_NAD27 = 0.0;
		dNE_CORNER_LON_NAD27 = 0.0;
		dNE_CORNER_LAT_NAD27 = 0.0;
		dSE_CORNER_LON_NAD27 = 0.0;
		dSE_CORNER_LAT_NAD27 = 0.0;
		iSECTION_FLAG = 0;
		dSW_CORNER_LON_NAD83 = 0.0;
		dSW_CORNER_LAT_NAD83 = 0.0;
		dNW_CORNER_LON_NAD83 = 0.0;
		dNW_CORNER_LAT_NAD83 = 0.0;
		dNE_CORNER_LON_NAD83 = 0.0;
		dNE_CORNER_LAT_NAD83 = 0.0;
		dSE_CORNER_LON_NAD83 = 0.0;
		dSE_CORNER_LAT_NAD83 = 0.0;
		dSPOT_DDLON_NAD27 = 0.0;
		dSPOT_DDLAT_NAD27 = 0.0;
		dSPOT_DDLON_NAD83 = 0.0;
		dSPOT_DDLAT_NAD83 = 0.0;
		iSPOT_DegLON_NAD27 = 0;
		iSPOT_DegLAT_NAD27 = 0;
		iSPOT_MinLON_NAD27 = 0;
		iSPOT_MinLAT_NAD27 = 0;
		dSPOT_SecLON_NAD27 = 0.0;
		dSPOT_SecLAT_NAD27 = 0.0;
		dSPOT_MMmmLAT_NAD27 = 0.0;
		dSPOT_MMmmLON_NAD27 = 0.0;
		iSPOT_DegLON_NAD83 = 0;
		iSPOT_DegLAT_NAD83 = 0;
		iSPOT_MinLON_NAD83 = 0;
		iSPOT_MinLAT_NAD83 = 0;
		dSPOT_SecLON_NAD83 = 0.0;
		dSPOT_SecLAT_NAD83 = 0.0;
		dSPOT_MMmmLAT_NAD83 = 0.0;
		dSPOT_MMmmLON_NAD83 = 0.0;
		iACRES = 0;
		iSHAPE = 0;
		iNSFootage = 0;
		iEWFootage = 0;
		// Footage defaults are corner "SE", north-south direction "N" and east-west direction "W",
		// not empty strings.
		sFootageCorner= "SE";
		sNSFootageDir= "N";
		sEWFootageDir= "W";
		sUserDatum= "NAD27";
		iUTMNorthing= 0;
		iUTMEasting= 0;
		// Both zone fields default to 14. Passed to LEO_07UTM2LL_NAD83.calcLL as inZone, 14 gives
		// a central meridian of -(180 - 14*6 + 3) = -99 degrees.
		iUTMZone_NAD27 = 14;
		iUTMZone_NAD83 = 14;
		sUTM_UM= "m";
		iLenN_Side_Ft = 0;
		iLenS_Side_Ft= 0;
		iLenE_Side_Ft= 0;
		iLenW_Side_Ft= 0;
		dSW_CORNER_UTME_NAD27 = 0.0;
		dSW_CORNER_UTMN_NAD27 = 0.0;
		dNW_CORNER_UTME_NAD27 = 0.0;
		dNW_CORNER_UTMN_NAD27 = 0.0;
		dNE_CORNER_UTME_NAD27 = 0.0;
		dNE_CORNER_UTMN_NAD27 = 0.0;
		dSE_CORNER_UTME_NAD27 = 0.0;
		dSE_CORNER_UTMN_NAD27 = 0.0;
		dSW_CORNER_UTME_NAD83 = 0.0;
		dSW_CORNER_UTMN_NAD83 = 0.0;
		dNW_CORNER_UTME_NAD83 = 0.0;
		dNW_CORNER_UTMN_NAD83 = 0.0;
		dNE_CORNER_UTME_NAD83 = 0.0;
		dNE_CORNER_UTMN_NAD83 = 0.0;
		dSE_CORNER_UTME_NAD83 = 0.0;
		dSE_CORNER_UTMN_NAD83 = 0.0;
		dSPOT_UTME_NAD27 = 0.0;
		dSPOT_UTMN_NAD27 = 0.0;
		dSPOT_UTME_NAD83 = 0.0;
		dSPOT_UTMN_NAD83 = 0.0;
		// Defaults to 4 rather than 0.
		iSubdLevel = 4;
		dClosest9PtLat = 0.0;
		dClosest9PtLon = 0.0;
		sSpotX = "";
		sQ1_Largest = "";
		sQ2 = "";
		sQ3 = "";
		sQ4 = "";
		sStatus = "";
		sIndex = "";
	}
}
