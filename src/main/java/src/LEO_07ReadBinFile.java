/*
 * Reads one fixed-length section record from a binary file and fills a caller's structure with its
 * corner coordinates. The constructor turns a township, range, range direction and section number
 * into a byte offset, seeks there and reads sixteen doubles into TRSRec, setting bFoundRec to say
 * whether a usable record was read. updateStructure must be called afterwards: it copies those
 * corners into the structure it is given, adds UTM northings and eastings in both datums and, when
 * a spot is given, the spot position. TRSRec, SubPts and bFoundRec are the state the two calls
 * share.
 */
package src;

import java.io.IOException;
import java.io.RandomAccessFile;

//********************************************************************************
//
// Reads a section record from the binary file
//
//********************************************************************************
public class LEO_07ReadBinFile {



//********************************************************************************
//
// Declare global properties
//
//********************************************************************************

// Global flags
	boolean		bFoundRec	= true;
	/**
	 * Holds the corners read by the constructor until updateStructure copies them out; its values
	 * mean nothing when bFoundRec is false.
	 */
	LEO_Struct TRSRec = new LEO_Struct();
	/**
	 * Replaced in updateStructure by the object the spot calculator returns, so the reset there
	 * applies only to the object held before the call.
	 */
	LEO_SubPoints SubPts = new LEO_SubPoints();


//******************************************************************************
//
// Method:  ReadBinFile
// Description:	This method reads record from the binary file
//
//******************************************************************************
public LEO_07ReadBinFile(LEO_Struct inStruct) {

	String sQualFile = new String("src/binaryfile/Leo20070716.bin");
	

	// Misc variables
	int	iSection	= 0;
	int	iTownship	= 0;
	int iRelRange = 0;

	// Housekeeping variables
	long reclength = 128;
	// Byte offset of the wanted record, computed in the int arithmetic below and then widened to
	// long by multiplying with reclength.
	long mypointer = 0;


	//****************************************************************************
	//	Read in the record - determine location by mypointer
	//****************************************************************************
	iSection = inStruct.iSECTION_NUM;
	// These inputs are used with no range check; a township, range or section below 1 gives a
	// negative offset, and the seek below then throws an IOException, which leaves bFoundRec
	// false.
	iTownship = inStruct.iTOWNSHIP;
	iRelRange = inStruct.iRANGE_NUM;

	//****************************************************************************
	// Translate range and range direction into a single range number.
	// Ranges 1-43 are West, East ranges are offset by 43.
	//****************************************************************************

	if (inStruct.sRANGE_DIR.equals("E"))
		{iRelRange = iRelRange + 43;}

	// Records are laid out as 68 range slots of 36 sections per township. For example, township 2,
	// range 3 E and section 5 give iRelRange 46 and an offset of (1*68*36 + 45*36 + 4) * 128 =
	// 4072 * 128 = 521216.
	mypointer = ( ((iTownship - 1) * 68 * 36) + ((iRelRange - 1) * 36) +
				  ((iSection - 1))) * reclength;

	// Reset here so a result from an earlier read never carries over; each path below can only
	// clear it.
	bFoundRec = true;

	// The file is closed however the read ends.
	try (RandomAccessFile myfile =new RandomAccessFile(sQualFile,"r")) {

		//****************************************************************************
		//	Make sure not trying to read past end of file
		//****************************************************************************
		if (mypointer < myfile.length()) {
			// The sixteen reads that follow take 8 bytes each, 128 in all, which is why reclength
			// is 128. RandomAccessFile reads each double as big-endian bytes.
			myfile.seek(mypointer);
			
			//****************************************************************************
			//	Now read in the Tract Record Structure			
			//****************************************************************************
			TRSRec.resetVals();
			
			TRSRec.dSW_CORNER_LAT_NAD27 		= myfile.readDouble();
			TRSRec.dSW_CORNER_LON_NAD27 		= myfile.readDouble();
			TRSRec.dNW_CORNER_LAT_NAD27 		= myfile.readDouble();
			TRSRec.dNW_CORNER_LON_NAD27 		= myfile.readDouble();
			TRSRec.dNE_CORNER_LAT_NAD27 		= myfile.readDouble();
			TRSRec.dNE_CORNER_LON_NAD27 		= myfile.readDouble();
			TRSRec.dSE_CORNER_LAT_NAD27 		= myfile.readDouble();
			TRSRec.dSE_CORNER_LON_NAD27 		= myfile.readDouble();
			TRSRec.dSW_CORNER_LAT_NAD83 		= myfile.readDouble();
			TRSRec.dSW_CORNER_LON_NAD83 		= myfile.readDouble();
			TRSRec.dNW_CORNER_LAT_NAD83 		= myfile.readDouble();
			TRSRec.dNW_CORNER_LON_NAD83 		= myfile.readDouble();
			TRSRec.dNE_CORNER_LAT_NAD83 		= myfile.readDouble();
			TRSRec.dNE_CORNER_LON_NAD83 		= myfile.readDouble();
			TRSRec.dSE_CORNER_LAT_NAD83 		= myfile.readDouble();
			TRSRec.dSE_CORNER_LON_NAD83 		= myfile.readDouble();
			
			//****************************************************************************
			// Make sure I'm not reading empty space in the Township and Range files
			//****************************************************************************

			if (	TRSRec.dSW_CORNER_LAT_NAD27 == 0.0
				||	TRSRec.dSW_CORNER_LON_NAD27 == 0.0
				||	TRSRec.dNW_CORNER_LAT_NAD27 == 0.0
				||	TRSRec.dNW_CORNER_LON_NAD27 == 0.0
				||	TRSRec.dNE_CORNER_LAT_NAD27 == 0.0
				||	TRSRec.dNE_CORNER_LON_NAD27 == 0.0
				||	TRSRec.dSE_CORNER_LAT_NAD27 == 0.0
				||	TRSRec.dSE_CORNER_LON_NAD27 == 0.0
				||	TRSRec.dSW_CORNER_LAT_NAD83 == 0.0
				||	TRSRec.dSW_CORNER_LON_NAD83 == 0.0
				||	TRSRec.dNW_CORNER_LAT_NAD83 == 0.0
				||	TRSRec.dNW_CORNER_LON_NAD83 == 0.0
				||	TRSRec.dNE_CORNER_LAT_NAD83 == 0.0
				||	TRSRec.dNE_CORNER_LON_NAD83 == 0.0
				||	TRSRec.dSE_CORNER_LAT_NAD83 == 0.0
				||	TRSRec.dSE_CORNER_LON_NAD83 == 0.0)
			{
				// A zero in any of the sixteen coordinates marks the slot as holding no section,
				// even though the bytes were read.
				bFoundRec = false;
			}
		}
		else
		{
			// An offset at or past the end of the file means no section is stored for this
			// township and range.
			bFoundRec = false;
		}
	}
	catch(IOException	ioe) {
		// Covers a failed open or seek and a record cut short at end of file, since EOFException
		// is an IOException; the caller sees only a missing record.
		bFoundRec = false;
	}

}

//******************************************************************************
//
// Method:  updateStructure
// Description:	This method moves the contents of TRSRect to LEO_Struct and
//				Converts Lat/Lons to UTMs and visa versa
//
//******************************************************************************
public LEO_Struct updateStructure(LEO_Struct	inStruct) {

	// Clears the spot results from any earlier call before this one may fill them.
	SubPts.resetVals();

	LEO_07LL2UTM_NAD27 myLL2UTM27 = new LEO_07LL2UTM_NAD27();
	LEO_07LL2UTM_NAD83 myLL2UTM83 = new LEO_07LL2UTM_NAD83();
	LEO_07QC2LLEqualSubd myQC2LL = new LEO_07QC2LLEqualSubd();
	int iWorkZone = 0;

	// Set only by the constructor, so this branch reflects the last read made by this object.
	if (bFoundRec) {
		//Mark the inStruct as a valid record (F is invalid)
		inStruct.sGoodRec = "T";


		//****************************************************************************
		// Get LL values in Nad 27 and Nad 83
		//****************************************************************************
		inStruct.dSW_CORNER_LAT_NAD27 		= TRSRec.dSW_CORNER_LAT_NAD27;
		inStruct.dSW_CORNER_LON_NAD27 		= TRSRec.dSW_CORNER_LON_NAD27;
		inStruct.dNW_CORNER_LAT_NAD27 		= TRSRec.dNW_CORNER_LAT_NAD27;
		inStruct.dNW_CORNER_LON_NAD27 		= TRSRec.dNW_CORNER_LON_NAD27;
		inStruct.dNE_CORNER_LAT_NAD27 		= TRSRec.dNE_CORNER_LAT_NAD27;
		inStruct.dNE_CORNER_LON_NAD27 		= TRSRec.dNE_CORNER_LON_NAD27;
		inStruct.dSE_CORNER_LAT_NAD27 		= TRSRec.dSE_CORNER_LAT_NAD27;
		inStruct.dSE_CORNER_LON_NAD27 		= TRSRec.dSE_CORNER_LON_NAD27;
		inStruct.dSW_CORNER_LAT_NAD83 		= TRSRec.dSW_CORNER_LAT_NAD83;
		inStruct.dSW_CORNER_LON_NAD83 		= TRSRec.dSW_CORNER_LON_NAD83;
		inStruct.dNW_CORNER_LAT_NAD83 		= TRSRec.dNW_CORNER_LAT_NAD83;
		inStruct.dNW_CORNER_LON_NAD83 		= TRSRec.dNW_CORNER_LON_NAD83;
		inStruct.dNE_CORNER_LAT_NAD83 		= TRSRec.dNE_CORNER_LAT_NAD83;
		inStruct.dNE_CORNER_LON_NAD83 		= TRSRec.dNE_CORNER_LON_NAD83;
		inStruct.dSE_CORNER_LAT_NAD83 		= TRSRec.dSE_CORNER_LAT_NAD83;
		inStruct.dSE_CORNER_LON_NAD83 		= TRSRec.dSE_CORNER_LON_NAD83;


		//****************************************************************************
		// GET UTM Nad27 Values from LL values
		//****************************************************************************

		myLL2UTM27.calcUTM(inStruct.dSW_CORNER_LAT_NAD27,inStruct.dSW_CORNER_LON_NAD27);
		// The zone reported for the SW corner becomes the zone stored for the whole section in
		// this datum.
		iWorkZone	= myLL2UTM27.zoneUsed();
		inStruct.dSW_CORNER_UTMN_NAD27	= myLL2UTM27.getNort();
		inStruct.dSW_CORNER_UTME_NAD27	= myLL2UTM27.getEast();
		// Must come after the SW conversion and before the other three, so that zone is set on the
		// converter before the NW, NE and SE corners are computed.
		myLL2UTM27.setZone(iWorkZone);
		inStruct.iUTMZone_NAD27			= iWorkZone;


		// Each calcUTM call overwrites the converter's last result, so every getNort and getEast
		// pair must be read before the next corner is converted.
		myLL2UTM27.calcUTM(inStruct.dNW_CORNER_LAT_NAD27,inStruct.dNW_CORNER_LON_NAD27);
		inStruct.dNW_CORNER_UTMN_NAD27	= myLL2UTM27.getNort();
		inStruct.dNW_CORNER_UTME_NAD27	= myLL2UTM27.getEast();
		myLL2UTM27.calcUTM(inStruct.dNE_CORNER_LAT_NAD27,inStruct.dNE_CORNER_LON_NAD27);
		inStruct.dNE_CORNER_UTMN_NAD27	= myLL2UTM27.getNort();
		inStruct.dNE_CORNER_UTME_NAD27	= myLL2UTM27.getEast();
		myLL2UTM27.calcUTM(inStruct.dSE_CORNER_LAT_NAD27,inStruct.dSE_CORNER_LON_NAD27);
		inStruct.dSE_CORNER_UTMN_NAD27	= myLL2UTM27.getNort();
		inStruct.dSE_CORNER_UTME_NAD27	= myLL2UTM27.getEast();

		if (inStruct.sSpotX.equals("")) {

		}

		//****************************************************************************
		// GET UTM Nad83 Values from LL values
		//****************************************************************************

		myLL2UTM83.calcUTM(inStruct.dSW_CORNER_LAT_NAD83,inStruct.dSW_CORNER_LON_NAD83);
		// Same steps as the NAD27 block, with a separate converter, so each datum keeps its own
		// zone.
		iWorkZone	= myLL2UTM83.zoneUsed();
		inStruct.dSW_CORNER_UTMN_NAD83	= myLL2UTM83.getNort();
		inStruct.dSW_CORNER_UTME_NAD83	= myLL2UTM83.getEast();
		// Placed after the SW conversion for the same reason as in the NAD27 block.
		myLL2UTM83.setZone(iWorkZone);
		inStruct.iUTMZone_NAD83			= iWorkZone;



		myLL2UTM83.calcUTM(inStruct.dNW_CORNER_LAT_NAD83,inStruct.dNW_CORNER_LON_NAD83);
		inStruct.dNW_CORNER_UTMN_NAD83	= myLL2UTM83.getNort();
		inStruct.dNW_CORNER_UTME_NAD83	= myLL2UTM83.getEast();
		myLL2UTM83.calcUTM(inStruct.dNE_CORNER_LAT_NAD83,inStruct.dNE_CORNER_LON_NAD83);
		inStruct.dNE_CORNER_UTMN_NAD83	= myLL2UTM83.getNort();
		inStruct.dNE_CORNER_UTME_NAD83	= myLL2UTM83.getEast();
		myLL2UTM83.calcUTM(inStruct.dSE_CORNER_LAT_NAD83,inStruct.dSE_CORNER_LON_NAD83);
		inStruct.dSE_CORNER_UTMN_NAD83	= myLL2UTM83.getNort();
		inStruct.dSE_CORNER_UTME_NAD83	= myLL2UTM83.getEast();

		//****************************************************************************
		// Compute the spot location when one was given
		//****************************************************************************
		if (!inStruct.sSpotX.equals("")) {

			// Runs only after all corners and UTM values are stored in inStruct, so the spot
			// calculation receives the filled structure.
			myQC2LL.calcLLSpot(inStruct);
			// The spot results are read from the returned object and copied field by field into
			// inStruct.
			SubPts	= myQC2LL.getSubPoints();
			inStruct.dSPOT_UTMN_NAD27 = SubPts.dNAD27Spot_Nort;
			inStruct.dSPOT_UTME_NAD27 = SubPts.dNAD27Spot_East;
			inStruct.dSPOT_UTMN_NAD83 = SubPts.dNAD83Spot_Nort;
			inStruct.dSPOT_UTME_NAD83 = SubPts.dNAD83Spot_East;
			inStruct.dSPOT_DDLAT_NAD27 = SubPts.dNAD27Spot_Lat;
			inStruct.dSPOT_DDLON_NAD27 = SubPts.dNAD27Spot_Lon;
			inStruct.dSPOT_DDLAT_NAD83 = SubPts.dNAD83Spot_Lat;
			inStruct.dSPOT_DDLON_NAD83 = SubPts.dNAD83Spot_Lon;

		}
	} else {

		//****************************************************************************
		// didn't find a record, mark it as invalid
		//****************************************************************************
		inStruct.sGoodRec = "F";
		// The failure is also reported to the caller through sGoodRec "F"; no corner or UTM fields
		// are written in this case.
		System.out.println("Sorry could not locate section");
	}

	// The same object passed in is returned, changed in place.
	return inStruct;
}
}
