package src;

import java.io.IOException;
import java.io.RandomAccessFile;

//********************************************************************************
//
// Searches the binary file for the section containing a given lat/lon
//
//********************************************************************************
public class LEO_07SearchBinFile {

  //******************************************************************************
  // Method:      getSection()
  //
  // Description: Searches the sections of a township and range for the one
  //              containing the given lat/lon
  //
  //******************************************************************************

	protected LEO_Struct getSection(double dInLat, double dInLon,
									String sDatum, int iInTown, int iInRange) {

		LEO_Struct TRSRec = new LEO_Struct();
		LEO_07SearchLLWindow SearchWindow = new LEO_07SearchLLWindow();

		String sQualFile = new String("src/binaryfile/Leo20070716.bin");
		boolean bFoundRec = false;
		boolean bSearching = true;
		int iSeekSect = 1;

		// Housekeeping variables
		long reclength = 128;
		long mypointer = 0;

		// The file is closed however the search ends.
		try (RandomAccessFile myfile = new RandomAccessFile(sQualFile, "r")) {

			while (bSearching) {

				// The stop flag is set before the read, so section 36 is still checked and is the
				// last one.
				if (iSeekSect == 36) bSearching = false;

				// This uses the same layout as the reader: 68 ranges of 36 sections per township,
				// 128 bytes each. iInRange is the combined number, 1-43 West and 44-68 East.
				mypointer = (((iInTown - 1) * 68 * 36) +
							 ((iInRange - 1) * 36) +
							 ((iSeekSect - 1))) * reclength;

				//****************************************************************************
				//	Make sure not trying to read past end of file
				//****************************************************************************
				if (mypointer < myfile.length()) {

					myfile.seek(mypointer);


					//****************************************************************************
					//	Now read in the Tract Record Structure
					//****************************************************************************
					TRSRec.resetVals();

					TRSRec.dSW_CORNER_LAT_NAD27 = myfile.readDouble();
					TRSRec.dSW_CORNER_LON_NAD27 = myfile.readDouble();
					TRSRec.dNW_CORNER_LAT_NAD27 = myfile.readDouble();
					TRSRec.dNW_CORNER_LON_NAD27 = myfile.readDouble();
					TRSRec.dNE_CORNER_LAT_NAD27 = myfile.readDouble();
					TRSRec.dNE_CORNER_LON_NAD27 = myfile.readDouble();
					TRSRec.dSE_CORNER_LAT_NAD27 = myfile.readDouble();
					TRSRec.dSE_CORNER_LON_NAD27 = myfile.readDouble();
					TRSRec.dSW_CORNER_LAT_NAD83 = myfile.readDouble();
					TRSRec.dSW_CORNER_LON_NAD83 = myfile.readDouble();
					TRSRec.dNW_CORNER_LAT_NAD83 = myfile.readDouble();
					TRSRec.dNW_CORNER_LON_NAD83 = myfile.readDouble();
					TRSRec.dNE_CORNER_LAT_NAD83 = myfile.readDouble();
					TRSRec.dNE_CORNER_LON_NAD83 = myfile.readDouble();
					TRSRec.dSE_CORNER_LAT_NAD83 = myfile.readDouble();
					TRSRec.dSE_CORNER_LON_NAD83 = myfile.readDouble();

					//****************************************************************************
					// determine if lat,lon is within a section
					//****************************************************************************
					bFoundRec = SearchWindow.InSection(dInLat, dInLon , sDatum, TRSRec);
					// The first section that InSection accepts ends the search, and later sections
					// are not checked even if they also match.
					if ( bFoundRec ) {
							//Records is good
							bSearching = false;

							TRSRec.sGoodRec = "T";


							//****************************************************************************
							// Rebuild twn, range and section
							//****************************************************************************
							TRSRec.iTOWNSHIP = iInTown;
							// This splits the combined range back out; for example, 46 becomes
							// range 3 E.
							if (iInRange > 43) {
								TRSRec.iRANGE_NUM = iInRange - 43;
								TRSRec.sRANGE_DIR = "E";
							}
							else {
								TRSRec.iRANGE_NUM = iInRange;
								TRSRec.sRANGE_DIR = "W";
							}
							TRSRec.iSECTION_NUM = iSeekSect;

							//****************************************************************************
							// Build up a TRS and STR on the fly
							//****************************************************************************
							{
								String sTownship = String.valueOf(TRSRec.iTOWNSHIP);
								String sRange    = String.valueOf(TRSRec.iRANGE_NUM);
								String sSection  = String.valueOf(TRSRec.iSECTION_NUM);

								// Numbers are padded to two digits, and the township is always
								// marked S. Township 5, range 3 E, section 7 gives sTRS "05S03E07"
								// and sSTR "07 T05S R03E".
								if (TRSRec.iTOWNSHIP < 10) sTownship = '0' + sTownship + "S";
								else sTownship = sTownship + "S";
								if (TRSRec.iRANGE_NUM < 10) sRange = '0' + sRange + TRSRec.sRANGE_DIR;
								else sRange = sRange + TRSRec.sRANGE_DIR;
								if (TRSRec.iSECTION_NUM < 10) sSection = '0' + sSection;

								TRSRec.sTRS = sTownship + sRange + sSection;
								TRSRec.sSTR = sSection + " T" + sTownship + " R" + sRange;
							}
						}
				}
				else {
					// An offset past end of file ends the search with no match.
					bSearching = false;
				}

				// Now increment the counter since there are still more records to be read.
				// The search stops after section 36.

				iSeekSect = iSeekSect + 1;
			}
		}
		catch(IOException	ioe) {
			System.out.println("IO Exception = " + ioe);
			// A file that cannot be read is a failure, not a section that was not found.
			throw new IllegalStateException("Section-corner file " + sQualFile + " could not be read", ioe);
		}
		// When nothing matched, the record holds whatever was last read, and its township, range,
		// section and TRS strings are not set here.
		return TRSRec;
	}
}
